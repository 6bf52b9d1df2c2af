/*
 * Hands the tapped Operator back to the screen that opened this list: a click sets RESULT_OK with
 * the item under "pojo" and then finishes the Activity that owns the clicked view.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.model.Operator;

import com.norrivik.client.hrcabsemployee.my_library.AppLog;

class ResultClickListener implements View.OnClickListener {
    final OwnerAdapter host;
    final Operator item;

    ResultClickListener(OwnerAdapter adapter, Operator item) {
        this.host = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        intent = new Intent();
        AppLog.logWithContextTag(host.context, "ADAPTER");
        intent.putExtra("pojo", this.item);
        ((Activity) v.getContext()).setResult(Activity.RESULT_OK, intent);
        ((Activity) v.getContext()).finish();
    }
}

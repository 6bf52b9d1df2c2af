/*
 * Opens OwnerProfileActivity for an OwnerAdapter row, passing the operator as a Parcelable under
 * "pojo" with type 2. The adapter's context must be an AppCompatActivity, or the cast throws on
 * tap.
 */
package app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.norrivik.client.hrcabsemployee.my_account.fragment.OwnerProfileActivity;

import app.model.Operator;

class OwnerDetailsClickListener implements View.OnClickListener {
    final OwnerAdapter adapter;
    final Operator owner;

    OwnerDetailsClickListener(OwnerAdapter adapter, Operator owner) {
        this.adapter = adapter;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(adapter.context, OwnerProfileActivity.class);
        bundle.putParcelable("pojo", owner);
        bundle.putInt("type", 2);
        intent.putExtras(bundle);
        ((AppCompatActivity) adapter.context).startActivity(intent);
    }
}

/*
 * Opens UpdateFollowUpActivity for the tapped enquiry, which travels as a Parcelable under "pojo"
 * with type 2. It is started for a result with request code 1 so the host activity can react when
 * it returns; the context must be an AppCompatActivity.
 */
package app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.norrivik.client.hrcabsemployee.activities.UpdateFollowUpActivity;

import app.model.EnquiryItem;

class EnquiryFollowUpClickListener implements View.OnClickListener {
    final EnquiryAdapter adapter;
    final EnquiryItem enquiry;

    EnquiryFollowUpClickListener(EnquiryAdapter adapter, EnquiryItem enquiry) {
        this.adapter = adapter;
        this.enquiry = enquiry;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        Intent followUp = new Intent(adapter.context, UpdateFollowUpActivity.class);
        bundle.putParcelable("pojo", enquiry);
        bundle.putInt("type", 2);
        followUp.putExtras(bundle);
        ((AppCompatActivity) adapter.context).startActivityForResult(followUp, 1);
    }
}

/*
 * Opens the enlarged profile photo of an owner row; OwnerAdapter builds a new one on each bind
 * with that row's owner and holder.
 */
package app.adapter;

import android.view.View;

import com.norrivik.client.hrcabsemployee.my_library.ImageDialogs;

import app.model.Operator;

/**
 * Shows the operator's profile image enlarged, titled with the name currently shown in the row.
 */
class OwnerImageClickListener implements View.OnClickListener {
    final OwnerAdapter adapter;
    final Operator owner;
    final OwnerAdapter.OwnerViewHolder holder;

    OwnerImageClickListener(OwnerAdapter adapter, Operator owner, OwnerAdapter.OwnerViewHolder holder) {
        this.adapter = adapter;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The title is read from the holder's name view at click time, so it shows the first name,
        // a tab and the last name.
        ImageDialogs.showProfileDialog(adapter.context, "http://fleet.example/files/ownerProfile/" + owner.getProfileImage(), holder.ownerNameText.getText().toString());
    }
}

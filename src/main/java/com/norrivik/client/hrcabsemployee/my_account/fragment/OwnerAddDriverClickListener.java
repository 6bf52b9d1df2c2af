/*
 * Click handler for the add button on the owner profile's driver page that opens
 * CreateUpdateDriverActivity for the owner held by OwnerProfileActivity.
 */
package com.norrivik.client.hrcabsemployee.my_account.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norrivik.client.hrcabsemployee.my_account.CreateUpdateDriverActivity;

class OwnerAddDriverClickListener implements View.OnClickListener
{
    private final OwnerProfilePageChangeListener pageListener;

    OwnerAddDriverClickListener(OwnerProfilePageChangeListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void onClick(View v) {
        Bundle       bData            = new Bundle();
        Intent                  createIntent    = new Intent(pageListener.ownerProfileActivity, CreateUpdateDriverActivity.class);
        bData.putInt("type", 4);
        // ownerData is read at click time, not when the listener is built, and the editor receives
        // it under "op_pojo" along with type 4.
        bData.putParcelable("op_pojo", pageListener.ownerProfileActivity.ownerData);
        createIntent.putExtras(bData);
        pageListener.ownerProfileActivity.startActivity(createIntent);
    }
}

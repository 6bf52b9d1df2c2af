/*
 * Commits the state, city and taluka picked in the location dialog: it reads each spinner's
 * position, looks up the id at that index in the activity's id list and the label in the matching
 * name list, stores the ids as the selection and shows the labels, then closes the dialog.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class ConfirmSelectionClickListener implements View.OnClickListener {
    final CreateUpdateOwnerActivity activity;
    final Dialog dialog;

    ConfirmSelectionClickListener(CreateUpdateOwnerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // Only cityIds is checked; a city without talukas leaves the taluka empty.
        if (activity.cityIds.size() > 0) {
            int talukaPosition = activity.talukaSpinner.getSelectedItemPosition();
            activity.selectedStateId = activity.stateIds.get(activity.stateSpinner.getSelectedItemPosition());
            activity.selectedCityId = activity.cityIds.get(activity.citySpinner.getSelectedItemPosition());
            // getSelectedItemPosition() returns -1 when the taluka spinner has no item, so both
            // the id and the label fall back to an empty string.
            activity.selectedTalukaId = talukaPosition < 0 ? "" : activity.talukaIds.get(talukaPosition);
            Toast.makeText(activity, "" + activity.selectedTalukaId, Toast.LENGTH_SHORT).show();

            activity.tv_city_name.setText(activity.cityNames.get(activity.citySpinner.getSelectedItemPosition()));
            activity.tv_state_name.setText(activity.stateNames.get(activity.stateSpinner.getSelectedItemPosition()));
            activity.tv_taluka_name.setText(talukaPosition < 0 ? "" : activity.talukaNames.get(talukaPosition));

        }
        dialog.dismiss();
    }
}

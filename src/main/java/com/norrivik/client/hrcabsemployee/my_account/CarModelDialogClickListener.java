/*
 * Confirms a brand and model choice made in a dialog. It copies the ids at the two spinners'
 * selected positions into the activity, shows the brand and model names, loads the model's image
 * and locks the model field, then closes the dialog.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.app.Dialog;
import android.view.View;

import com.norrivik.client.hrcabsemployee.my_library.ImageDialogs;

class CarModelDialogClickListener implements View.OnClickListener {
    final CreateUpdateCarActivity activity;
    final Dialog dialog;

    CarModelDialogClickListener(CreateUpdateCarActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Brand ids, brand names, model ids, model names and model images are all indexed by
        // spinner position, so each list must stay in the same order as its spinner's items.
        if (this.activity.modelIds.size() > 0) {
            this.activity.selectedBrandId = this.activity.brandIds.get(this.activity.brandSpinner.getSelectedItemPosition());
            this.activity.selectedModelId = this.activity.modelIds.get(this.activity.modelSpinner.getSelectedItemPosition());
            this.activity.tv_brand_name.setText(this.activity.brandNames.get(this.activity.brandSpinner.getSelectedItemPosition()));
            this.activity.edt_vehicle_model.setText(this.activity.modelNames.get(this.activity.modelSpinner.getSelectedItemPosition()));
            ImageDialogs.loadImage(this.activity, "http://fleet-portal.example/files/vehicleModels/" + this.activity.modelImages.get(this.activity.modelSpinner.getSelectedItemPosition()), this.activity.iv_vehicle_profile_image);
            // The model field is locked so the text shown cannot drift from selectedModelId.
            this.activity.edt_vehicle_model.setEnabled(false);
        }
        // The dialog closes in either case, so pressing with no models loaded closes it without
        // changing the selection.
        this.dialog.dismiss();
    }
}

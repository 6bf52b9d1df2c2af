/*
 * Reacts to a new choice in the car form's brand spinner by emptying the activity's model lists
 * and asking it to load the models for the chosen brand's id.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;
import android.widget.AdapterView;

class CarItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final CreateUpdateCarActivity activity;

    CarItemSelectedListener(CreateUpdateCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // With no brand ids loaded there is no id at position i, so the selection is ignored and
        // the model lists stay as they are.
        if (this.activity.brandIds.size() > 0) {
            this.activity.modelIds.clear();
            this.activity.modelNames.clear();
            if (this.activity.modelAdapter != null) {
                this.activity.modelAdapter.notifyDataSetChanged();
            }
            // Models are cleared and the adapter notified before the load starts, so the model
            // spinner never shows the previous brand's models while the new request runs.
            CreateUpdateCarActivity.loadModels(this.activity, "1", "" + this.activity.brandIds.get(i));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}

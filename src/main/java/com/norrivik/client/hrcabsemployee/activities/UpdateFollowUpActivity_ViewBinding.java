/*
 * Binds every view field of UpdateFollowUpActivity to its layout view by id, and attaches click
 * listeners to the follow-up date field and the submit button. This binder also keeps those two
 * views in its own fields, so unbind can detach their listeners after the activity's fields are
 * nulled. unbind may run at most once; a second call throws.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrivik.client.hrcabsemployee.R;

public class UpdateFollowUpActivity_ViewBinding implements Unbinder {
    private UpdateFollowUpActivity target;
    /**
     * The same views as edt_followup_date and btn_submit, held here because unbind nulls the
     * activity's copies before removing the listeners.
     */
    private View viewFollowUpDate;
    private View viewSubmit;

    public UpdateFollowUpActivity_ViewBinding(final UpdateFollowUpActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is not in the layout or the view has a different
        // type, and the quoted text names the field in the error.
        target.tv_owner_name = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tv_owner_name'", TextView.class);
        target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
        target.tv_alt_mobile = Utils.findRequiredViewAsType(source, R.id.tv_alt_mobile, "field 'tv_alt_mobile'", TextView.class);
        target.tv_email_id = Utils.findRequiredViewAsType(source, R.id.tv_email_id, "field 'tv_email_id'", TextView.class);
        target.tv_owner_address = Utils.findRequiredViewAsType(source, R.id.tv_owner_address, "field 'tv_owner_address'", TextView.class);
        target.tv_vehicle_model = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_model, "field 'tv_vehicle_model'", TextView.class);
        target.tv_vehicle_name = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_name, "field 'tv_vehicle_name'", TextView.class);
        target.tv_vehicle_number = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_number, "field 'tv_vehicle_number'", TextView.class);
        target.tv_fuel_type = Utils.findRequiredViewAsType(source, R.id.tv_fuel_type, "field 'tv_fuel_type'", TextView.class);
        target.tv_vehicle_present_work = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_present_work, "field 'tv_vehicle_present_work'", TextView.class);
        target.tv_tr_licence_type = Utils.findRequiredViewAsType(source, R.id.tv_tr_licence_type, "field 'tv_tr_licence_type'", TextView.class);
        target.tv_enquiry_source = Utils.findRequiredViewAsType(source, R.id.tv_enquiry_source, "field 'tv_enquiry_source'", TextView.class);
        target.tv_enquiry_status = Utils.findRequiredViewAsType(source, R.id.tv_enquiry_status, "field 'tv_enquiry_status'", TextView.class);
        target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
        target.ll_add_followup = Utils.findRequiredViewAsType(source, R.id.ll_add_followup, "field 'll_add_followup'", LinearLayout.class);
        target.card_create_followup = Utils.findRequiredViewAsType(source, R.id.card_create_followup, "field 'card_create_followup'", CardView.class);

        // Fetched as a plain View and then cast, so one object serves as the typed field, the
        // stored view and the click target.
        view = Utils.findRequiredView(source, R.id.edt_followup_date, "field 'edt_followup_date' and method 'getDate'");
        target.edt_followup_date = Utils.castView(view, R.id.edt_followup_date, "field 'edt_followup_date'", EditText.class);
        viewFollowUpDate = view;
        // The listener is built with this binder and the activity.
        view.setOnClickListener(new DateClickListener(this, target));

        target.edt_followup = Utils.findRequiredViewAsType(source, R.id.edt_followup, "field 'edt_followup'", EditText.class);

        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'getUpload'");
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
        viewSubmit = view;
        view.setOnClickListener(new UploadClickListener(this, target));

        // Each lookup is independent, so this one could sit anywhere in the constructor.
        target.ll_followups_list = Utils.findRequiredViewAsType(source, R.id.ll_followups_list, "field 'll_followups_list'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UpdateFollowUpActivity target = this.target;
        // Clearing target first makes any second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_owner_name = null;
        target.tv_mobile = null;
        target.tv_alt_mobile = null;
        target.tv_email_id = null;
        target.tv_owner_address = null;
        target.tv_vehicle_model = null;
        target.tv_vehicle_name = null;
        target.tv_vehicle_number = null;
        target.tv_fuel_type = null;
        target.tv_vehicle_present_work = null;
        target.tv_tr_licence_type = null;
        target.tv_enquiry_source = null;
        target.tv_enquiry_status = null;
        target.tv_order_status = null;
        target.ll_add_followup = null;
        target.card_create_followup = null;
        target.edt_followup_date = null;
        target.edt_followup = null;
        target.btn_submit = null;
        target.ll_followups_list = null;

        // Detaches the listeners, which were built with this binder and the activity, and then
        // releases the stored views.
        viewFollowUpDate.setOnClickListener(null);
        viewFollowUpDate = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}

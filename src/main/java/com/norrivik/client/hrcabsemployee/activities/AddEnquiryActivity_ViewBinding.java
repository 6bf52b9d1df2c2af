/*
 * Binds AddEnquiryActivity's views. The constructor looks up each view by id in source, casts it
 * and writes it into the activity's package-visible fields. It also attaches click listeners to
 * the follow-up date field and the submit button. unbind clears every field and detaches both
 * listeners. The two clickable views are also stored here, so unbind can still reach them after
 * the activity's fields are cleared.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrivik.client.hrcabsemployee.R;

public class AddEnquiryActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private AddEnquiryActivity target;

  /**
   * Held so unbind can remove this view's click listener.
   */
  private View followupDateView;

  private View submitView;

  public AddEnquiryActivity_ViewBinding(AddEnquiryActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted description if the id is missing from source or the view
    // has the wrong type.
    target.edt_owner_name = Utils.findRequiredViewAsType(source, R.id.edt_owner_name, "field 'edt_owner_name'", EditText.class);
    target.edt_owner_mobile = Utils.findRequiredViewAsType(source, R.id.edt_owner_mobile, "field 'edt_owner_mobile'", EditText.class);
    target.edt_owner_alt_mobile = Utils.findRequiredViewAsType(source, R.id.edt_owner_alt_mobile, "field 'edt_owner_alt_mobile'", EditText.class);
    target.edt_owner_email = Utils.findRequiredViewAsType(source, R.id.edt_owner_email, "field 'edt_owner_email'", EditText.class);
    target.edt_owner_address = Utils.findRequiredViewAsType(source, R.id.edt_owner_address, "field 'edt_owner_address'", EditText.class);
    target.edt_vehicle_model = Utils.findRequiredViewAsType(source, R.id.edt_vehicle_model, "field 'edt_vehicle_model'", EditText.class);
    target.edt_vehicle_name = Utils.findRequiredViewAsType(source, R.id.edt_vehicle_name, "field 'edt_vehicle_name'", EditText.class);
    target.edt_vehicle_registration_no = Utils.findRequiredViewAsType(source, R.id.edt_vehicle_registration_no, "field 'edt_vehicle_registration_no'", EditText.class);
    View view;
    // Found first as a plain View, so the same object can be cast into the field and also kept for
    // the listener and unbind.
    view = Utils.findRequiredView(source, R.id.edt_followup_date, "field 'edt_followup_date' and method 'getDate'");
    target.edt_followup_date = Utils.castView(view, R.id.edt_followup_date, "field 'edt_followup_date'", EditText.class);
    followupDateView = view;
    // The listener is given both this binding and the activity.
    view.setOnClickListener(new AddEnquiryDateClickListener(this, target));
    target.edt_followup = Utils.findRequiredViewAsType(source, R.id.edt_followup, "field 'edt_followup'", EditText.class);
    target.edt_vehicle_work_text = Utils.findRequiredViewAsType(source, R.id.edt_vehicle_work_text, "field 'edt_vehicle_work_text'", EditText.class);
    target.sp_vehicle_fuel_type = Utils.findRequiredViewAsType(source, R.id.sp_vehicle_fuel_type, "field 'sp_vehicle_fuel_type'", Spinner.class);
    target.sp_enquiry_source = Utils.findRequiredViewAsType(source, R.id.sp_enquiry_source, "field 'sp_enquiry_source'", Spinner.class);
    target.sp_licence_type = Utils.findRequiredViewAsType(source, R.id.sp_licence_type, "field 'sp_licence_type'", Spinner.class);
    target.sp_enquiry_status = Utils.findRequiredViewAsType(source, R.id.sp_enquiry_status, "field 'sp_enquiry_status'", Spinner.class);
    target.sp_order_status = Utils.findRequiredViewAsType(source, R.id.sp_order_status, "field 'sp_order_status'", Spinner.class);
    // The error description names getUpload as the method tied to this button's click.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'getUpload'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
    submitView = view;
    view.setOnClickListener(new AddEnquiryUploadClickListener(this, target));
    target.ll_add_followup = Utils.findRequiredViewAsType(source, R.id.ll_add_followup, "field 'll_add_followup'", LinearLayout.class);
    target.ll_followups_list = Utils.findRequiredViewAsType(source, R.id.ll_followups_list, "field 'll_followups_list'", LinearLayout.class);
    // The card is bound but gets no listener here.
    target.card_create_followup = Utils.findRequiredViewAsType(source, R.id.card_create_followup, "field 'card_create_followup'", CardView.class);
  }

  @Override
  public void unbind() {
    AddEnquiryActivity target = this.target;
    // A second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later call hits the check above.
    this.target = null;

    target.edt_owner_name = null;
    target.edt_owner_mobile = null;
    target.edt_owner_alt_mobile = null;
    target.edt_owner_email = null;
    target.edt_owner_address = null;
    target.edt_vehicle_model = null;
    target.edt_vehicle_name = null;
    target.edt_vehicle_registration_no = null;
    target.edt_followup_date = null;
    target.edt_followup = null;
    target.edt_vehicle_work_text = null;
    target.sp_vehicle_fuel_type = null;
    target.sp_enquiry_source = null;
    target.sp_licence_type = null;
    target.sp_enquiry_status = null;
    target.sp_order_status = null;
    target.btn_submit = null;
    target.ll_add_followup = null;
    target.ll_followups_list = null;
    target.card_create_followup = null;

    // Listeners are removed after the fields are cleared, using the views stored in this object.
    followupDateView.setOnClickListener(null);
    followupDateView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

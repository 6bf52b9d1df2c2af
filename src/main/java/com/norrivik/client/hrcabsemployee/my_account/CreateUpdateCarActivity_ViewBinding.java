/*
 * Connects a CreateUpdateCarActivity to the views of its layout through Butterknife. The
 * constructor looks up each view by its R.id under the given source view and stores most of them
 * in fields of the activity. For each clickable view it also attaches a listener object built from
 * this binding and the activity. Views that carry a listener are kept in this object's private
 * View fields so that unbind can later detach each listener. The expected order is to construct
 * once and unbind once: unbind nulls every activity field the constructor set and every stored
 * view, and a second call throws.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.norrivik.client.hrcabsemployee.R;

public class CreateUpdateCarActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set in the constructor and cleared by unbind,
   * whose null check uses it to detect a repeated call.
   */
  private CreateUpdateCarActivity target;

  /**
   * Each private View field below holds one clickable view only so that unbind can detach its
   * listener. None of them is exposed to the activity.
   */
  private View vehicleProfileImageView;

  private View selectOwnerView;

  private View selectVehicleRcImageView;

  private View selectVehiclePermitImageView;

  private View selectRtoTaxReceiptImageView;

  private View selectFitnessImageView;

  private View selectInsuranceImageView;

  private View selectNocImageView;

  private View submitView;

  private View registrationDateView;

  private View rtoTaxReceiptExpDateView;

  private View permitExpDateView;

  private View fitnessExpDateView;

  private View insuranceExpDateView;

  private View authorizationPermitExpDateView;

  private View pucExpDateView;

  private View nocExpDateView;

  /**
   * This field and the three after it hold click-only views that have no field on the activity, so
   * this binding keeps the only reference to them here.
   */
  private View selectProfileImageView;

  private View selectAuthorizationImageView;

  private View selectPucImageView;

  private View selectBrandView;

  /**
   * Every lookup is required, so a layout without any one of these ids, or with a different widget
   * type for one of them, stops binding with an exception at that view. Views bound before the
   * failing one stay assigned on the activity, and target must not be null because the first field
   * assignment dereferences it.
   */
  public CreateUpdateCarActivity_ViewBinding(CreateUpdateCarActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener. The same lookup result is cast
    // into the activity field and kept in a private field, so both steps must finish before view
    // is reassigned.
    View view;
    // The description text names the field and the handler method, and the library puts it into
    // the error raised when the id is absent. Keep it matching the field names when renaming.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_vehicle_profile_image, "field 'iv_vehicle_profile_image' and method 'getProfileImage'");
    // castView checks that the found view is an ImageView before storing it, so a layout that uses
    // another widget for this id fails here rather than at first use.
    target.iv_vehicle_profile_image = butterknife.internal.Utils.castView(view, R.id.iv_vehicle_profile_image, "field 'iv_vehicle_profile_image'", ImageView.class);
    vehicleProfileImageView = view;
    // The listener receives both this binding and the activity. The binding keeps
    // vehicleProfileImageView so that unbind can set this listener back to null.
    vehicleProfileImageView.setOnClickListener(new CarProfileImageListener(this, target));
    // Display-only views use findRequiredViewAsType, which does the lookup and the type check in
    // one call and keeps no copy in this binding. For these views, unbind only nulls the activity
    // field.
    target.iv_owner_profile = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_owner_profile, "field 'iv_owner_profile'", ImageView.class);
    target.iv_vehicle_rc_image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_vehicle_rc_image, "field 'iv_vehicle_rc_image'", ImageView.class);
    target.iv_vehicle_permit_image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_vehicle_permit_image, "field 'iv_vehicle_permit_image'", ImageView.class);
    target.iv_rto_tax_receipt_image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_rto_tax_receipt_image, "field 'iv_rto_tax_receipt_image'", ImageView.class);
    target.iv_vehicle_fitness_certi_image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_vehicle_fitness_certi_image, "field 'iv_vehicle_fitness_certi_image'", ImageView.class);
    target.iv_vehicle_authorization_permit_image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_vehicle_authorization_permit_image, "field 'iv_vehicle_authorization_permit_image'", ImageView.class);
    target.iv_vehicle_puc_image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_vehicle_puc_image, "field 'iv_vehicle_puc_image'", ImageView.class);
    target.iv_vehicle_insurence_image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_vehicle_insurence_image, "field 'iv_vehicle_insurence_image'", ImageView.class);
    target.iv_vehicle_noc_image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_vehicle_noc_image, "field 'iv_vehicle_noc_image'", ImageView.class);
    // The spinner is bound here without any listener.
    target.sp_vehicle_segment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sp_vehicle_segment, "field 'sp_vehicle_segment'", Spinner.class);
    target.tv_owner_name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tv_owner_name'", TextView.class);
    // tv_select_owner is stored on the activity as a TextView and is also kept as selectOwnerView,
    // so its listener can be removed.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_select_owner, "field 'tv_select_owner' and method 'getOwnerList'");
    target.tv_select_owner = butterknife.internal.Utils.castView(view, R.id.tv_select_owner, "field 'tv_select_owner'", TextView.class);
    selectOwnerView = view;
    selectOwnerView.setOnClickListener(new CarOwnerListClickListener(this, target));
    // The document pickers from here to the NOC picker each pair a TextView field with its own
    // listener class. For example, the RC image picker uses CarRcImageClickListener and is kept as
    // selectVehicleRcImageView.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_select_vehicle_rc_image, "field 'tv_select_vehicle_rc_image' and method 'getRCImage'");
    target.tv_select_vehicle_rc_image = butterknife.internal.Utils.castView(view, R.id.tv_select_vehicle_rc_image, "field 'tv_select_vehicle_rc_image'", TextView.class);
    selectVehicleRcImageView = view;
    selectVehicleRcImageView.setOnClickListener(new CarRcImageClickListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_select_vehicle_permit_image, "field 'tv_select_vehicle_permit_image' and method 'getPermitImage'");
    target.tv_select_vehicle_permit_image = butterknife.internal.Utils.castView(view, R.id.tv_select_vehicle_permit_image, "field 'tv_select_vehicle_permit_image'", TextView.class);
    selectVehiclePermitImageView = view;
    selectVehiclePermitImageView.setOnClickListener(new PermitImageListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_select_rto_tax_receipt_image, "field 'tv_select_rto_tax_receipt_image' and method 'getRTOTaxReceiptImage'");
    target.tv_select_rto_tax_receipt_image = butterknife.internal.Utils.castView(view, R.id.tv_select_rto_tax_receipt_image, "field 'tv_select_rto_tax_receipt_image'", TextView.class);
    selectRtoTaxReceiptImageView = view;
    selectRtoTaxReceiptImageView.setOnClickListener(new RTOTaxReceiptImageListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_select_vehicle_fitness_certi_image, "field 'tv_select_vehicle_fitness_certi_image' and method 'getFitnessImage'");
    target.tv_select_vehicle_fitness_certi_image = butterknife.internal.Utils.castView(view, R.id.tv_select_vehicle_fitness_certi_image, "field 'tv_select_vehicle_fitness_certi_image'", TextView.class);
    selectFitnessImageView = view;
    selectFitnessImageView.setOnClickListener(new FitnessImageListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_select_vehicle_insurance_image, "field 'tv_select_vehicle_insurance_image' and method 'getInsuranceImage'");
    target.tv_select_vehicle_insurance_image = butterknife.internal.Utils.castView(view, R.id.tv_select_vehicle_insurance_image, "field 'tv_select_vehicle_insurance_image'", TextView.class);
    selectInsuranceImageView = view;
    selectInsuranceImageView.setOnClickListener(new InsuranceImageListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_select_vehicle_noc_image, "field 'tv_select_vehicle_noc_image' and method 'getNOCImage'");
    target.tv_select_vehicle_noc_image = butterknife.internal.Utils.castView(view, R.id.tv_select_vehicle_noc_image, "field 'tv_select_vehicle_noc_image'", TextView.class);
    selectNocImageView = view;
    selectNocImageView.setOnClickListener(new NocImageListener(this, target));
    // tv_submit follows the same field-plus-listener pattern, and its description names
    // 'submitData' as the handler method.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'submitData'");
    target.tv_submit = butterknife.internal.Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    submitView = view;
    submitView.setOnClickListener(new CarSubmitClickListener(this, target));
    target.edt_vehicle_model = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_vehicle_model, "field 'edt_vehicle_model'", EditText.class);
    target.edt_vehicle_seating_capacity = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_vehicle_seating_capacity, "field 'edt_vehicle_seating_capacity'", EditText.class);
    target.edt_vehicle_registration_no = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_vehicle_registration_no, "field 'edt_vehicle_registration_no'", EditText.class);
    // Date fields are EditText views that also take clicks. For example,
    // edt_vehicle_registration_date is both an input field on the activity and the click source
    // for VehicleRegDateClickListener.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.edt_vehicle_registration_date, "field 'edt_vehicle_registration_date' and method 'getVehicleRegDate'");
    target.edt_vehicle_registration_date = butterknife.internal.Utils.castView(view, R.id.edt_vehicle_registration_date, "field 'edt_vehicle_registration_date'", EditText.class);
    registrationDateView = view;
    registrationDateView.setOnClickListener(new VehicleRegDateClickListener(this, target));
    target.edt_vehicle_chasis_no = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_vehicle_chasis_no, "field 'edt_vehicle_chasis_no'", EditText.class);
    target.edt_vehicle_engine_no = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_vehicle_engine_no, "field 'edt_vehicle_engine_no'", EditText.class);
    target.edt_fuel_tank_capacity = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_fuel_tank_capacity, "field 'edt_fuel_tank_capacity'", EditText.class);
    target.sp_vehicle_fuel_type = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sp_vehicle_fuel_type, "field 'sp_vehicle_fuel_type'", Spinner.class);
    target.edt_vehicle_address = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_vehicle_address, "field 'edt_vehicle_address'", EditText.class);
    // The RTO tax receipt expiry date is bound with RtoTaxExpDateListener, which is a different
    // class from RTOTaxReceiptImageListener on the receipt image picker above.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.edt_rto_tax_receipt_exp_date, "field 'edt_rto_tax_receipt_exp_date' and method 'getRTOTaxReceiptExpDate'");
    target.edt_rto_tax_receipt_exp_date = butterknife.internal.Utils.castView(view, R.id.edt_rto_tax_receipt_exp_date, "field 'edt_rto_tax_receipt_exp_date'", EditText.class);
    rtoTaxReceiptExpDateView = view;
    rtoTaxReceiptExpDateView.setOnClickListener(new RtoTaxExpDateListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.edt_vehicle_permit_exp_date, "field 'edt_vehicle_permit_exp_date' and method 'getPermitExpDate'");
    target.edt_vehicle_permit_exp_date = butterknife.internal.Utils.castView(view, R.id.edt_vehicle_permit_exp_date, "field 'edt_vehicle_permit_exp_date'", EditText.class);
    permitExpDateView = view;
    permitExpDateView.setOnClickListener(new CarPermitExpDateClickListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.edt_vehicle_fitness_certi_exp_date, "field 'edt_vehicle_fitness_certi_exp_date' and method 'getFitnessExpDate'");
    target.edt_vehicle_fitness_certi_exp_date = butterknife.internal.Utils.castView(view, R.id.edt_vehicle_fitness_certi_exp_date, "field 'edt_vehicle_fitness_certi_exp_date'", EditText.class);
    fitnessExpDateView = view;
    fitnessExpDateView.setOnClickListener(new FitnessExpDateClickListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.edt_vehicle_insurence_exp_date, "field 'edt_vehicle_insurence_exp_date' and method 'getInsuranceExpDate'");
    target.edt_vehicle_insurence_exp_date = butterknife.internal.Utils.castView(view, R.id.edt_vehicle_insurence_exp_date, "field 'edt_vehicle_insurence_exp_date'", EditText.class);
    insuranceExpDateView = view;
    insuranceExpDateView.setOnClickListener(new InsuranceExpDateClickListener(this, target));
    // The authorization permit date uses PermitExpDateClickListener, while the vehicle permit date
    // above uses CarPermitExpDateClickListener. Match these by class when editing, not by their
    // similar names.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.edt_vehicle_authorization_permit_exp_date, "field 'edt_vehicle_authorization_permit_exp_date' and method 'getAPExpDate'");
    target.edt_vehicle_authorization_permit_exp_date = butterknife.internal.Utils.castView(view, R.id.edt_vehicle_authorization_permit_exp_date, "field 'edt_vehicle_authorization_permit_exp_date'", EditText.class);
    authorizationPermitExpDateView = view;
    authorizationPermitExpDateView.setOnClickListener(new PermitExpDateClickListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.edt_vehicle_puc_exp_date, "field 'edt_vehicle_puc_exp_date' and method 'getPUCExpDate'");
    target.edt_vehicle_puc_exp_date = butterknife.internal.Utils.castView(view, R.id.edt_vehicle_puc_exp_date, "field 'edt_vehicle_puc_exp_date'", EditText.class);
    pucExpDateView = view;
    pucExpDateView.setOnClickListener(new PucExpDateClickListener(this, target));
    // edt_vehicle_luggage_limit sits between two date bindings but takes no listener.
    target.edt_vehicle_luggage_limit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_vehicle_luggage_limit, "field 'edt_vehicle_luggage_limit'", EditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.edt_noc_exp_date, "field 'edt_noc_exp_date' and method 'getNOCEXPDATE'");
    target.edt_noc_exp_date = butterknife.internal.Utils.castView(view, R.id.edt_noc_exp_date, "field 'edt_noc_exp_date'", EditText.class);
    nocExpDateView = view;
    nocExpDateView.setOnClickListener(new NocExpDateClickListener(this, target));
    target.tv_brand_name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tv_brand_name'", TextView.class);
    // From here on each view is bound for clicks only. findRequiredView still fails if the id is
    // missing, but no castView runs, so any View type is accepted and the activity gets no field.
    // The description for iv_select_image names 'getProfileImage', as iv_vehicle_profile_image
    // does, yet it gets its own listener class, CarSelectProfileImageListener.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_select_image, "method 'getProfileImage'");
    selectProfileImageView = view;
    // The listener is attached through the local view, which at this point is the same object as
    // selectProfileImageView.
    view.setOnClickListener(new CarSelectProfileImageListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_select_vehicle_authorization_image, "method 'getAuthorizationImage'");
    selectAuthorizationImageView = view;
    view.setOnClickListener(new CarAuthorizationImageClickListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_select_puc_image, "method 'getPUCImage'");
    selectPucImageView = view;
    view.setOnClickListener(new CarPucImageClickListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_select_brand, "method 'getBrandModelsDialog'");
    selectBrandView = view;
    view.setOnClickListener(new CarBrandModelsClickListener(this, target));
  }

  /**
   * Releases the activity's view fields and detaches every listener attached in the constructor.
   * It may be called only once per binding.
   */
  @Override
  public void unbind() {
    // Copies target into a local before the check, so the nulling below still reaches the activity
    // after this.target is cleared.
    CreateUpdateCarActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so any later call is stopped by the check above.
    this.target = null;

    // Every activity field set in the constructor is nulled, including clickable ones such as
    // tv_submit. Click-only views like iv_select_image have no activity field and are handled only
    // in the listener block below.
    target.iv_vehicle_profile_image = null;
    target.iv_owner_profile = null;
    target.iv_vehicle_rc_image = null;
    target.iv_vehicle_permit_image = null;
    target.iv_rto_tax_receipt_image = null;
    target.iv_vehicle_fitness_certi_image = null;
    target.iv_vehicle_authorization_permit_image = null;
    target.iv_vehicle_puc_image = null;
    target.iv_vehicle_insurence_image = null;
    target.iv_vehicle_noc_image = null;
    target.sp_vehicle_segment = null;
    target.tv_owner_name = null;
    target.tv_select_owner = null;
    target.tv_select_vehicle_rc_image = null;
    target.tv_select_vehicle_permit_image = null;
    target.tv_select_rto_tax_receipt_image = null;
    target.tv_select_vehicle_fitness_certi_image = null;
    target.tv_select_vehicle_insurance_image = null;
    target.tv_select_vehicle_noc_image = null;
    target.tv_submit = null;
    target.edt_vehicle_model = null;
    target.edt_vehicle_seating_capacity = null;
    target.edt_vehicle_registration_no = null;
    target.edt_vehicle_registration_date = null;
    target.edt_vehicle_chasis_no = null;
    target.edt_vehicle_engine_no = null;
    target.edt_fuel_tank_capacity = null;
    target.sp_vehicle_fuel_type = null;
    target.edt_vehicle_address = null;
    target.edt_rto_tax_receipt_exp_date = null;
    target.edt_vehicle_permit_exp_date = null;
    target.edt_vehicle_fitness_certi_exp_date = null;
    target.edt_vehicle_insurence_exp_date = null;
    target.edt_vehicle_authorization_permit_exp_date = null;
    target.edt_vehicle_puc_exp_date = null;
    target.edt_vehicle_luggage_limit = null;
    target.edt_noc_exp_date = null;
    target.tv_brand_name = null;

    // Each stored view has its listener set to null before the reference is dropped. This way the
    // view no longer holds a listener built from this binding and the activity.
    vehicleProfileImageView.setOnClickListener(null);
    vehicleProfileImageView = null;
    selectOwnerView.setOnClickListener(null);
    selectOwnerView = null;
    selectVehicleRcImageView.setOnClickListener(null);
    selectVehicleRcImageView = null;
    selectVehiclePermitImageView.setOnClickListener(null);
    selectVehiclePermitImageView = null;
    selectRtoTaxReceiptImageView.setOnClickListener(null);
    selectRtoTaxReceiptImageView = null;
    selectFitnessImageView.setOnClickListener(null);
    selectFitnessImageView = null;
    selectInsuranceImageView.setOnClickListener(null);
    selectInsuranceImageView = null;
    selectNocImageView.setOnClickListener(null);
    selectNocImageView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    registrationDateView.setOnClickListener(null);
    registrationDateView = null;
    rtoTaxReceiptExpDateView.setOnClickListener(null);
    rtoTaxReceiptExpDateView = null;
    permitExpDateView.setOnClickListener(null);
    permitExpDateView = null;
    fitnessExpDateView.setOnClickListener(null);
    fitnessExpDateView = null;
    insuranceExpDateView.setOnClickListener(null);
    insuranceExpDateView = null;
    authorizationPermitExpDateView.setOnClickListener(null);
    authorizationPermitExpDateView = null;
    pucExpDateView.setOnClickListener(null);
    pucExpDateView = null;
    nocExpDateView.setOnClickListener(null);
    nocExpDateView = null;
    // The last four are the click-only views, and this is the only place their listeners are
    // removed.
    selectProfileImageView.setOnClickListener(null);
    selectProfileImageView = null;
    selectAuthorizationImageView.setOnClickListener(null);
    selectAuthorizationImageView = null;
    selectPucImageView.setOnClickListener(null);
    selectPucImageView = null;
    selectBrandView.setOnClickListener(null);
    selectBrandView = null;
  }
}

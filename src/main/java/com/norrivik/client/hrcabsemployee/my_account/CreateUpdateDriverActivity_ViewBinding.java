/*
 * Connects a CreateUpdateDriverActivity to its layout's views through Butterknife. The constructor
 * finds each required view by id under source, type-checks most of them and stores them in
 * activity fields. It attaches a listener, built from this binding and the activity, to each
 * clickable view. Clickable views are also held in private View fields so that unbind can detach
 * their listeners. The expected order is to construct once and unbind once: unbind nulls the
 * activity fields and the stored views, and a repeated call throws.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.norrivik.client.hrcabsemployee.R;

public class CreateUpdateDriverActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a repeated unbind is detected.
   */
  private CreateUpdateDriverActivity target;

  /**
   * Each field from here down keeps one clickable view for unbind to detach. The present address
   * picker, the permanent address picker and submit have no matching field on the activity.
   */
  private View driverProfileImageView;

  private View dobView;

  private View policeVerificationExpDateView;

  private View licenceExpDateView;

  private View selectAdharCardImageView;

  private View selectLicenceImageView;

  private View selectAdharImageView;

  private View selectPoliceVerificationImageView;

  private View selectOwnerView;

  private View selectCityView;

  private View genderView;

  private View selectPresentAddressImageView;

  private View selectPermanentAddressImageView;

  private View submitView;

  /**
   * Every lookup is required, so a missing id or a wrong widget type stops binding with an
   * exception at the first failing view. Fields assigned before that point stay set on the
   * activity.
   */
  public CreateUpdateDriverActivity_ViewBinding(CreateUpdateDriverActivity target, View source) {
    this.target = target;

    View view;
    // iv_driver_profile is both an ImageView field on the activity and the click source for
    // DriverProfileImageClickListener, which stays removable through driverProfileImageView.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_driver_profile, "field 'iv_driver_profile' and method 'getProfileImage'");
    target.iv_driver_profile = butterknife.internal.Utils.castView(view, R.id.iv_driver_profile, "field 'iv_driver_profile'", ImageView.class);
    driverProfileImageView = view;
    driverProfileImageView.setOnClickListener(new DriverProfileImageClickListener(this, target));
    // Views bound with findRequiredViewAsType, like the document previews here, are type-checked
    // and stored on the activity only. No copy is kept in this binding.
    target.iv_owner_profile = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_owner_profile, "field 'iv_owner_profile'", ImageView.class);
    target.iv_adhar_card_doc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_adhar_card_doc, "field 'iv_adhar_card_doc'", ImageView.class);
    target.iv_present_address_doc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_present_address_doc, "field 'iv_present_address_doc'", ImageView.class);
    target.iv_permanent_address_doc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_permanent_address_doc, "field 'iv_permanent_address_doc'", ImageView.class);
    // The layout id is iv_driver_licence_image while the activity field is
    // iv_driving_licence_image. Renaming either one means changing this line, and unbind refers
    // only to the field name.
    target.iv_driving_licence_image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_driver_licence_image, "field 'iv_driving_licence_image'", ImageView.class);
    target.iv_driver_adhar_image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_driver_adhar_image, "field 'iv_driver_adhar_image'", ImageView.class);
    target.iv_police_verification_image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_police_verification_image, "field 'iv_police_verification_image'", ImageView.class);
    target.tv_owner_name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tv_owner_name'", TextView.class);
    target.edt_driver_first_name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_driver_first_name, "field 'edt_driver_first_name'", EditText.class);
    target.edt_driver_last_name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_driver_last_name, "field 'edt_driver_last_name'", EditText.class);
    target.edt_driver_mobile = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_driver_mobile, "field 'edt_driver_mobile'", EditText.class);
    target.edt_driver_email = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_driver_email, "field 'edt_driver_email'", EditText.class);
    // tv_driver_dob is a TextView that takes clicks, and its description names 'getDOB' as the
    // handler.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_driver_dob, "field 'tv_driver_dob' and method 'getDOB'");
    target.tv_driver_dob = butterknife.internal.Utils.castView(view, R.id.tv_driver_dob, "field 'tv_driver_dob'", TextView.class);
    dobView = view;
    dobView.setOnClickListener(new DriverDobClickListener(this, target));
    target.edt_adhar_card_number = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_adhar_card_number, "field 'edt_adhar_card_number'", EditText.class);
    target.edt_pan_card_number = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_pan_card_number, "field 'edt_pan_card_number'", EditText.class);
    // The police verification and driving licence expiry dates are TextViews with a listener each,
    // whereas gender further down is an EditText.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_prof_police_verification_expiry_date, "field 'tv_prof_police_verification_expiry_date' and method 'getPoliceVerificationExpDate'");
    target.tv_prof_police_verification_expiry_date = butterknife.internal.Utils.castView(view, R.id.tv_prof_police_verification_expiry_date, "field 'tv_prof_police_verification_expiry_date'", TextView.class);
    policeVerificationExpDateView = view;
    policeVerificationExpDateView.setOnClickListener(new DriverPoliceVerificationExpDateClickListener(this, target));
    target.edt_driving_licence_number = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_driving_licence_number, "field 'edt_driving_licence_number'", EditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_driving_licence_expiry_date, "field 'tv_driving_licence_expiry_date' and method 'getLicenceExpDate'");
    target.tv_driving_licence_expiry_date = butterknife.internal.Utils.castView(view, R.id.tv_driving_licence_expiry_date, "field 'tv_driving_licence_expiry_date'", TextView.class);
    licenceExpDateView = view;
    licenceExpDateView.setOnClickListener(new DriverLicenceExpDateClickListener(this, target));
    target.edt_driver_badge_number = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_driver_badge_number, "field 'edt_driver_badge_number'", EditText.class);
    target.edt_driver_profile_city_name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_driver_profile_city_name, "field 'edt_driver_profile_city_name'", EditText.class);
    target.edt_present_address = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_present_address, "field 'edt_present_address'", EditText.class);
    target.edt_permanent_address = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_permanent_address, "field 'edt_permanent_address'", EditText.class);
    // Both check boxes are bound here without listeners.
    target.checkbox_same_as = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.checkbox_same_as, "field 'checkbox_same_as'", CheckBox.class);
    target.checkbox_owner_as_driver = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.checkbox_owner_as_driver, "field 'checkbox_owner_as_driver'", CheckBox.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_select_adhar_card_image, "field 'tv_select_adhar_card_image' and method 'getAdharImage'");
    target.tv_select_adhar_card_image = butterknife.internal.Utils.castView(view, R.id.tv_select_adhar_card_image, "field 'tv_select_adhar_card_image'", TextView.class);
    selectAdharCardImageView = view;
    selectAdharCardImageView.setOnClickListener(new DriverSelectAdharCardImageClickListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_select_driving_licence_image, "field 'tv_select_driving_licence_image' and method 'getLicenceImage'");
    target.tv_select_driving_licence_image = butterknife.internal.Utils.castView(view, R.id.tv_select_driving_licence_image, "field 'tv_select_driving_licence_image'", TextView.class);
    selectLicenceImageView = view;
    selectLicenceImageView.setOnClickListener(new DriverSelectLicenceImageClickListener(this, target));
    // tv_select_adhar_image is a separate view from tv_select_adhar_card_image above. It has its
    // own listener class, its own stored view and the handler name 'getAdharImageNew'.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_select_adhar_image, "field 'tv_select_adhar_image' and method 'getAdharImageNew'");
    target.tv_select_adhar_image = butterknife.internal.Utils.castView(view, R.id.tv_select_adhar_image, "field 'tv_select_adhar_image'", TextView.class);
    selectAdharImageView = view;
    selectAdharImageView.setOnClickListener(new DriverSelectAdharImageClickListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_select_police_verification_image, "field 'tv_select_police_verification_image' and method 'getPVDOC'");
    target.tv_select_police_verification_image = butterknife.internal.Utils.castView(view, R.id.tv_select_police_verification_image, "field 'tv_select_police_verification_image'", TextView.class);
    selectPoliceVerificationImageView = view;
    selectPoliceVerificationImageView.setOnClickListener(new DriverPvdocClickListener(this, target));
    // These two name TextViews are display-only and take no listener.
    target.tv_driving_licence_image_name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_driving_licence_image_name, "field 'tv_driving_licence_image_name'", TextView.class);
    target.tv_police_verification_image_name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_police_verification_image_name, "field 'tv_police_verification_image_name'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_select_owner, "field 'tv_select_owner' and method 'getOwnerList'");
    target.tv_select_owner = butterknife.internal.Utils.castView(view, R.id.tv_select_owner, "field 'tv_select_owner'", TextView.class);
    selectOwnerView = view;
    selectOwnerView.setOnClickListener(new DriverOwnerListClickListener(this, target));
    target.edt_pin_code = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_pin_code, "field 'edt_pin_code'", EditText.class);
    // The city picker is clickable, while the taluka, city and state names below are plain
    // TextViews bound for display only.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_select_city, "field 'tv_select_city' and method 'getCitySpinnerDialog'");
    target.tv_select_city = butterknife.internal.Utils.castView(view, R.id.tv_select_city, "field 'tv_select_city'", TextView.class);
    selectCityView = view;
    selectCityView.setOnClickListener(new DriverCitySpinnerDialogClickListener(this, target));
    target.tv_taluka_name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_taluka_name, "field 'tv_taluka_name'", TextView.class);
    target.tv_city_name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tv_city_name'", TextView.class);
    target.tv_state_name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_state_name, "field 'tv_state_name'", TextView.class);
    // edt_driver_gender is an EditText bound with a click listener, so it is stored both on the
    // activity and in genderView.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.edt_driver_gender, "field 'edt_driver_gender' and method 'getGender'");
    target.edt_driver_gender = butterknife.internal.Utils.castView(view, R.id.edt_driver_gender, "field 'edt_driver_gender'", EditText.class);
    genderView = view;
    genderView.setOnClickListener(new DriverGenderClickListener(this, target));
    // The remaining three views are bound for clicks only. No castView runs, any View type passes,
    // and the activity gets no field for them.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_select_present_add_image, "method 'getPresentAddImage'");
    selectPresentAddressImageView = view;
    view.setOnClickListener(new DriverPresentAddressClickListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_select_permanent_add_image, "method 'getPermanentAddressImage'");
    selectPermanentAddressImageView = view;
    view.setOnClickListener(new DriverPermanentAddressClickListener(this, target));
    // tv_submit is click-only here, so unbind clears submitView but there is no tv_submit field on
    // the activity to null.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_submit, "method 'callSubmit'");
    submitView = view;
    view.setOnClickListener(new DriverSubmitClickListener(this, target));
  }

  /**
   * Detaches this binding from the activity, and may be called only once.
   */
  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the nulling below after this.target is
    // cleared.
    CreateUpdateDriverActivity target = this.target;
    // A repeated call sees the null target and throws instead of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even a call that reaches this point once is stopped by the
    // check on any later call.
    this.target = null;

    // Nulls each activity field the constructor assigned. The three click-only views have no field
    // and are cleared only in the listener block below.
    target.iv_driver_profile = null;
    target.iv_owner_profile = null;
    target.iv_adhar_card_doc = null;
    target.iv_present_address_doc = null;
    target.iv_permanent_address_doc = null;
    target.iv_driving_licence_image = null;
    target.iv_driver_adhar_image = null;
    target.iv_police_verification_image = null;
    target.tv_owner_name = null;
    target.edt_driver_first_name = null;
    target.edt_driver_last_name = null;
    target.edt_driver_mobile = null;
    target.edt_driver_email = null;
    target.tv_driver_dob = null;
    target.edt_adhar_card_number = null;
    target.edt_pan_card_number = null;
    target.tv_prof_police_verification_expiry_date = null;
    target.edt_driving_licence_number = null;
    target.tv_driving_licence_expiry_date = null;
    target.edt_driver_badge_number = null;
    target.edt_driver_profile_city_name = null;
    target.edt_present_address = null;
    target.edt_permanent_address = null;
    target.checkbox_same_as = null;
    target.checkbox_owner_as_driver = null;
    target.tv_select_adhar_card_image = null;
    target.tv_select_driving_licence_image = null;
    target.tv_select_adhar_image = null;
    target.tv_select_police_verification_image = null;
    target.tv_driving_licence_image_name = null;
    target.tv_police_verification_image_name = null;
    target.tv_select_owner = null;
    target.edt_pin_code = null;
    target.tv_select_city = null;
    target.tv_taluka_name = null;
    target.tv_city_name = null;
    target.tv_state_name = null;
    target.edt_driver_gender = null;

    // Listeners were built with this binding and the activity, so each one is removed before its
    // stored view is dropped. Afterwards no listener on these views refers back to either object.
    driverProfileImageView.setOnClickListener(null);
    driverProfileImageView = null;
    dobView.setOnClickListener(null);
    dobView = null;
    policeVerificationExpDateView.setOnClickListener(null);
    policeVerificationExpDateView = null;
    licenceExpDateView.setOnClickListener(null);
    licenceExpDateView = null;
    selectAdharCardImageView.setOnClickListener(null);
    selectAdharCardImageView = null;
    selectLicenceImageView.setOnClickListener(null);
    selectLicenceImageView = null;
    selectAdharImageView.setOnClickListener(null);
    selectAdharImageView = null;
    selectPoliceVerificationImageView.setOnClickListener(null);
    selectPoliceVerificationImageView = null;
    selectOwnerView.setOnClickListener(null);
    selectOwnerView = null;
    selectCityView.setOnClickListener(null);
    selectCityView = null;
    genderView.setOnClickListener(null);
    genderView = null;
    // These last three views are held only by this binding, so this is the only place their
    // listeners are detached.
    selectPresentAddressImageView.setOnClickListener(null);
    selectPresentAddressImageView = null;
    selectPermanentAddressImageView.setOnClickListener(null);
    selectPermanentAddressImageView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

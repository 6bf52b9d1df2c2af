/*
 * Binds CreateUpdateVendorActivity's view fields to the views under a source view and attaches
 * click listeners to ten of them, each built with this binding and the activity. It follows the
 * owner binding's pattern, with three differences: two extra EditText fields,
 * edt_owner_profile_shop_name and edt_owner_profile_commision; no pay-mode field or listener; and
 * the city-name field looked up earlier. The views that carry listeners are stored privately so
 * unbind can detach them. unbind clears the activity's fields and can run only once.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrivik.client.hrcabsemployee.R;

public class CreateUpdateVendorActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, which is what blocks a second unbind call.
   */
  private CreateUpdateVendorActivity target;

  /**
   * The ten View fields here hold exactly the views that received a click listener. They exist
   * only so unbind can remove those listeners; views without listeners are not kept.
   */
  private View viewOwnerProfile;

  private View viewOwnerGender;

  private View viewOwnerDob;

  private View viewSelectAdharImage;

  private View viewSelectPanImage;

  private View viewSelectPresentAddImage;

  private View viewSelectPermanentAddImage;

  private View viewSubmit;

  private View viewSelectCity;

  private View viewSelectBankImage;

  /**
   * Each lookup under source is required. A missing id or a view of the wrong class makes the
   * Utils call throw an IllegalStateException quoting its description, for example "field
   * 'edt_owner_profile_shop_name'". Fields assigned before the failing line stay set.
   */
  public CreateUpdateVendorActivity_ViewBinding(final CreateUpdateVendorActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that gets a listener is fetched untyped first, then cast for the activity field. The
    // untyped reference is kept for the listener and for unbind, while plain fields use
    // findRequiredViewAsType in one call.
    view = Utils.findRequiredView(source, R.id.iv_owner_profile, "field 'iv_owner_profile' and method 'getProfileImage'");
    target.iv_owner_profile = Utils.castView(view, R.id.iv_owner_profile, "field 'iv_owner_profile'", ImageView.class);
    viewOwnerProfile = view;
    // The listener is handed this binding together with the activity.
    view.setOnClickListener(new VendorProfileImageClickListener(this,target));
    target.iv_adhar_card_doc = Utils.findRequiredViewAsType(source, R.id.iv_adhar_card_doc, "field 'iv_adhar_card_doc'", ImageView.class);
    target.iv_pan_card_doc = Utils.findRequiredViewAsType(source, R.id.iv_pan_card_doc, "field 'iv_pan_card_doc'", ImageView.class);
    target.iv_present_address_doc = Utils.findRequiredViewAsType(source, R.id.iv_present_address_doc, "field 'iv_present_address_doc'", ImageView.class);
    target.iv_permanent_address_doc = Utils.findRequiredViewAsType(source, R.id.iv_permanent_address_doc, "field 'iv_permanent_address_doc'", ImageView.class);
    target.iv_bank_doc = Utils.findRequiredViewAsType(source, R.id.iv_bank_doc, "field 'iv_bank_doc'", ImageView.class);
    target.edt_owner_first_name = Utils.findRequiredViewAsType(source, R.id.edt_owner_first_name, "field 'edt_owner_first_name'", EditText.class);
    target.edt_owner_last_name = Utils.findRequiredViewAsType(source, R.id.edt_owner_last_name, "field 'edt_owner_last_name'", EditText.class);
    target.edt_owner_profile_mobile = Utils.findRequiredViewAsType(source, R.id.edt_owner_profile_mobile, "field 'edt_owner_profile_mobile'", EditText.class);
    target.edt_owner_profile_email = Utils.findRequiredViewAsType(source, R.id.edt_owner_profile_email, "field 'edt_owner_profile_email'", EditText.class);
    target.edt_owner_profile_adhar_number = Utils.findRequiredViewAsType(source, R.id.edt_owner_profile_adhar_number, "field 'edt_owner_profile_adhar_number'", EditText.class);
    target.edt_owner_profile_pan_number = Utils.findRequiredViewAsType(source, R.id.edt_owner_profile_pan_number, "field 'edt_owner_profile_pan_number'", EditText.class);
    // These two EditText fields are not bound by the owner binding, so the vendor layout must
    // define both ids or construction throws here.
    target.edt_owner_profile_shop_name = Utils.findRequiredViewAsType(source, R.id.edt_owner_profile_shop_name, "field 'edt_owner_profile_shop_name'", EditText.class);
    target.edt_owner_profile_commision = Utils.findRequiredViewAsType(source, R.id.edt_owner_profile_commision, "field 'edt_owner_profile_commision'", EditText.class);
    // Although it is an EditText, the gender field is bound with a click listener, so taps on it
    // go to VendorGenderClickListener.
    view = Utils.findRequiredView(source, R.id.edt_owner_gender, "field 'edt_owner_gender' and method 'getGender'");
    target.edt_owner_gender = Utils.castView(view, R.id.edt_owner_gender, "field 'edt_owner_gender'", EditText.class);
    viewOwnerGender = view;
    view.setOnClickListener(new VendorGenderClickListener(this,target));
    // Unlike the owner binding, this class binds edt_owner_profile_city_name here rather than at
    // the end. The order of lookups only decides which missing id gets reported first, since the
    // first failure stops the constructor.
    target.edt_owner_profile_city_name = Utils.findRequiredViewAsType(source, R.id.edt_owner_profile_city_name, "field 'edt_owner_profile_city_name'", EditText.class);
    target.edt_present_address = Utils.findRequiredViewAsType(source, R.id.edt_present_address, "field 'edt_present_address'", EditText.class);
    target.edt_permanent_address = Utils.findRequiredViewAsType(source, R.id.edt_permanent_address, "field 'edt_permanent_address'", EditText.class);
    target.edt_pin_code = Utils.findRequiredViewAsType(source, R.id.edt_pin_code, "field 'edt_pin_code'", EditText.class);
    target.checkbox_same_as = Utils.findRequiredViewAsType(source, R.id.checkbox_same_as, "field 'checkbox_same_as'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_owner_profile_dob, "field 'tv_owner_profile_dob' and method 'getDOB'");
    target.tv_owner_profile_dob = Utils.castView(view, R.id.tv_owner_profile_dob, "field 'tv_owner_profile_dob'", TextView.class);
    viewOwnerDob = view;
    view.setOnClickListener(new VendorDobClickListener(this,target));
    target.tv_edit_profile_aadhar_name = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile_aadhar_name, "field 'tv_edit_profile_aadhar_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_adhar_card_image, "field 'tv_select_adhar_card_image' and method 'getAdharImage'");
    target.tv_select_adhar_card_image = Utils.castView(view, R.id.tv_select_adhar_card_image, "field 'tv_select_adhar_card_image'", TextView.class);
    viewSelectAdharImage = view;
    view.setOnClickListener(new VendorAadharImageClickListener(this,target));
    target.tv_edit_profile_pan_name = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile_pan_name, "field 'tv_edit_profile_pan_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_pan_card_image, "field 'tv_select_pan_card_image' and method 'getPanCardImage'");
    target.tv_select_pan_card_image = Utils.castView(view, R.id.tv_select_pan_card_image, "field 'tv_select_pan_card_image'", TextView.class);
    viewSelectPanImage = view;
    view.setOnClickListener(new VendorPanCardClickListener(this,target));
    target.tv_edit_profile_present_address_name = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile_present_address_name, "field 'tv_edit_profile_present_address_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_present_add_image, "field 'tv_select_present_add_image' and method 'getPresentAddImage'");
    target.tv_select_present_add_image = Utils.castView(view, R.id.tv_select_present_add_image, "field 'tv_select_present_add_image'", TextView.class);
    viewSelectPresentAddImage = view;
    view.setOnClickListener(new VendorPresentAddressClickListener(this,target));
    target.tv_edit_profile_permrnt_address_name = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile_permrnt_address_name, "field 'tv_edit_profile_permrnt_address_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_permanent_add_image, "field 'tv_select_permanent_add_image' and method 'getPermanentAddressImage'");
    target.tv_select_permanent_add_image = Utils.castView(view, R.id.tv_select_permanent_add_image, "field 'tv_select_permanent_add_image'", TextView.class);
    viewSelectPermanentAddImage = view;
    view.setOnClickListener(new VendorPermanentAddressClickListener(this,target));
    // The submit trigger is bound the same way as the other clickable views: the typed field goes
    // to the activity and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'callSubmit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new VendorSubmitClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_select_city, "field 'tv_select_city' and method 'getCitySpinnerDialog'");
    target.tv_select_city = Utils.castView(view, R.id.tv_select_city, "field 'tv_select_city'", TextView.class);
    viewSelectCity = view;
    view.setOnClickListener(new VendorCitySpinnerDialogClickListener(this,target));
    target.tv_taluka_name = Utils.findRequiredViewAsType(source, R.id.tv_taluka_name, "field 'tv_taluka_name'", TextView.class);
    target.tv_city_name = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tv_city_name'", TextView.class);
    target.tv_state_name = Utils.findRequiredViewAsType(source, R.id.tv_state_name, "field 'tv_state_name'", TextView.class);
    target.edt_acc_name = Utils.findRequiredViewAsType(source, R.id.edt_acc_name, "field 'edt_acc_name'", EditText.class);
    target.edt_acc_number = Utils.findRequiredViewAsType(source, R.id.edt_acc_number, "field 'edt_acc_number'", EditText.class);
    target.edt_conf_acc_number = Utils.findRequiredViewAsType(source, R.id.edt_conf_acc_number, "field 'edt_conf_acc_number'", EditText.class);
    target.edt_ifsc_code = Utils.findRequiredViewAsType(source, R.id.edt_ifsc_code, "field 'edt_ifsc_code'", EditText.class);
    target.edt_bank_name = Utils.findRequiredViewAsType(source, R.id.edt_bank_name, "field 'edt_bank_name'", EditText.class);
    target.edt_branch_name = Utils.findRequiredViewAsType(source, R.id.edt_branch_name, "field 'edt_branch_name'", EditText.class);
    // There is no activity field for the bank image trigger. The description therefore names only
    // the method, no cast is done, and the view lives only in viewSelectBankImage.
    view = Utils.findRequiredView(source, R.id.tv_select_bank_image, "method 'getBankImage'");
    viewSelectBankImage = view;
    view.setOnClickListener(new VendorBankImageClickListener(this,target));
  }

  /**
   * Undoes the constructor. It resets every view field on the activity, then strips the listener
   * from each stored view and drops the stored reference.
   */
  @Override
  public void unbind() {
    CreateUpdateVendorActivity target = this.target;
    // A second call would otherwise reach the already-nulled stored views and fail with a
    // NullPointerException. The guard turns that into an explicit IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any reset, so a failure partway through still leaves repeat calls blocked by
    // the guard.
    this.target = null;

    // The resets follow the constructor's order, including the two vendor-only fields. Any field
    // newly bound above needs its own reset line here.
    target.iv_owner_profile = null;
    target.iv_adhar_card_doc = null;
    target.iv_pan_card_doc = null;
    target.iv_present_address_doc = null;
    target.iv_permanent_address_doc = null;
    target.iv_bank_doc = null;
    target.edt_owner_first_name = null;
    target.edt_owner_last_name = null;
    target.edt_owner_profile_mobile = null;
    target.edt_owner_profile_email = null;
    target.edt_owner_profile_adhar_number = null;
    target.edt_owner_profile_pan_number = null;
    target.edt_owner_profile_shop_name = null;
    target.edt_owner_profile_commision = null;
    target.edt_owner_gender = null;
    target.edt_owner_profile_city_name = null;
    target.edt_present_address = null;
    target.edt_permanent_address = null;
    target.edt_pin_code = null;
    target.checkbox_same_as = null;
    target.tv_owner_profile_dob = null;
    target.tv_edit_profile_aadhar_name = null;
    target.tv_select_adhar_card_image = null;
    target.tv_edit_profile_pan_name = null;
    target.tv_select_pan_card_image = null;
    target.tv_edit_profile_present_address_name = null;
    target.tv_select_present_add_image = null;
    target.tv_edit_profile_permrnt_address_name = null;
    target.tv_select_permanent_add_image = null;
    target.tv_submit = null;
    target.tv_select_city = null;
    target.tv_taluka_name = null;
    target.tv_city_name = null;
    target.tv_state_name = null;
    target.edt_acc_name = null;
    target.edt_acc_number = null;
    target.edt_conf_acc_number = null;
    target.edt_ifsc_code = null;
    target.edt_bank_name = null;
    target.edt_branch_name = null;

    // All ten stored views were assigned by a completed constructor. Each has its listener set to
    // null before the field is cleared.
    viewOwnerProfile.setOnClickListener(null);
    viewOwnerProfile = null;
    viewOwnerGender.setOnClickListener(null);
    viewOwnerGender = null;
    viewOwnerDob.setOnClickListener(null);
    viewOwnerDob = null;
    viewSelectAdharImage.setOnClickListener(null);
    viewSelectAdharImage = null;
    viewSelectPanImage.setOnClickListener(null);
    viewSelectPanImage = null;
    viewSelectPresentAddImage.setOnClickListener(null);
    viewSelectPresentAddImage = null;
    viewSelectPermanentAddImage.setOnClickListener(null);
    viewSelectPermanentAddImage = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewSelectCity.setOnClickListener(null);
    viewSelectCity = null;
    viewSelectBankImage.setOnClickListener(null);
    viewSelectBankImage = null;
  }
}

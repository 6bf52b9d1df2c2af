/*
 * Binds CreateUpdateOwnerActivity's view fields to the views found under a source view and
 * attaches click listeners to eleven of them. Each listener is built with both this binding and
 * the activity. The views that carry listeners are also kept in private fields, so that unbind can
 * detach them later. The constructor must finish before other code reads the activity's view
 * fields: for example, PaymodeDialogListener writes into edt_owner_paymode. unbind may run only
 * once, and afterwards every bound field on the activity is null.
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

public class CreateUpdateOwnerActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose view fields this binding fills. unbind sets it to null, and that null is
   * how a second unbind call is detected.
   */
  private CreateUpdateOwnerActivity target;

  /**
   * Each View field below holds a view that got a click listener in the constructor. It is kept
   * only so unbind can call setOnClickListener(null) on it. Views bound without a listener are not
   * stored in this class.
   */
  private View viewOwnerProfile;

  private View viewOwnerGender;

  private View viewOwnerPaymode;

  private View viewOwnerDob;

  private View viewSelectAdharImage;

  private View viewSelectPanImage;

  private View viewSelectPresentAddImage;

  private View viewSelectPermanentAddImage;

  private View viewSubmit;

  private View viewSelectCity;

  private View viewSelectBankImage;

  /**
   * source is the root view searched for every id, and the target is stored first. Every lookup is
   * required. If the layout lacks an id, or the view found is not of the expected class, the
   * ButterKnife Utils call throws an IllegalStateException whose message includes the quoted
   * description, such as "field 'tv_submit' and method 'callSubmit'". The constructor then stops
   * partway, and the fields assigned before that point stay set.
   */
  public CreateUpdateOwnerActivity_ViewBinding(final CreateUpdateOwnerActivity target,
      View source) {
    this.target = target;

    View view;
    // Views that also get a listener are looked up in two steps, findRequiredView then castView.
    // This keeps the untyped View for the listener field and the unbind step while the activity
    // gets the typed field. Views with no listener use the single findRequiredViewAsType call
    // instead.
    view = Utils.findRequiredView(source, R.id.iv_owner_profile, "field 'iv_owner_profile' and method 'getProfileImage'");
    target.iv_owner_profile = Utils.castView(view, R.id.iv_owner_profile, "field 'iv_owner_profile'", ImageView.class);
    viewOwnerProfile = view;
    // The listener is given this binding as well as the activity, so either object is within its
    // reach when a click arrives.
    view.setOnClickListener(new OwnerProfileImageClickListener(this,target));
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
    // The gender field is an EditText, yet it is bound like the click targets: taps on it are
    // routed to OwnerGenderClickListener.
    view = Utils.findRequiredView(source, R.id.edt_owner_gender, "field 'edt_owner_gender' and method 'getGender'");
    target.edt_owner_gender = Utils.castView(view, R.id.edt_owner_gender, "field 'edt_owner_gender'", EditText.class);
    viewOwnerGender = view;
    view.setOnClickListener(new OwnerGenderClickListener(this,target));

    view = Utils.findRequiredView(source, R.id.edt_owner_paymode, "field 'edt_owner_paymode' and method 'getAmountMode'");
    // PaymodeDialogListener later writes the chosen label into this field, so that write depends
    // on this assignment having run.
    target.edt_owner_paymode = Utils.castView(view, R.id.edt_owner_paymode, "field 'edt_owner_paymode'", EditText.class);
    viewOwnerPaymode = view;
    view.setOnClickListener(new OwnerAmountModeClickListener(this,target));
    target.edt_owner_profile_payment_amount = Utils.findRequiredViewAsType(source, R.id.edt_owner_profile_payment_amount, "field 'edt_owner_profile_payment_amount'", EditText.class);
    target.edt_present_address = Utils.findRequiredViewAsType(source, R.id.edt_present_address, "field 'edt_present_address'", EditText.class);
    target.edt_permanent_address = Utils.findRequiredViewAsType(source, R.id.edt_permanent_address, "field 'edt_permanent_address'", EditText.class);
    target.edt_pin_code = Utils.findRequiredViewAsType(source, R.id.edt_pin_code, "field 'edt_pin_code'", EditText.class);
    target.checkbox_same_as = Utils.findRequiredViewAsType(source, R.id.checkbox_same_as, "field 'checkbox_same_as'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_owner_profile_dob, "field 'tv_owner_profile_dob' and method 'getDOB'");
    target.tv_owner_profile_dob = Utils.castView(view, R.id.tv_owner_profile_dob, "field 'tv_owner_profile_dob'", TextView.class);
    viewOwnerDob = view;
    view.setOnClickListener(new OwnerDobClickListener(this,target));
    target.tv_edit_profile_aadhar_name = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile_aadhar_name, "field 'tv_edit_profile_aadhar_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_adhar_card_image, "field 'tv_select_adhar_card_image' and method 'getAdharImage'");
    target.tv_select_adhar_card_image = Utils.castView(view, R.id.tv_select_adhar_card_image, "field 'tv_select_adhar_card_image'", TextView.class);
    viewSelectAdharImage = view;
    view.setOnClickListener(new OwnerAadharImageClickListener(this,target));
    target.tv_edit_profile_pan_name = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile_pan_name, "field 'tv_edit_profile_pan_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_pan_card_image, "field 'tv_select_pan_card_image' and method 'getPanCardImage'");
    target.tv_select_pan_card_image = Utils.castView(view, R.id.tv_select_pan_card_image, "field 'tv_select_pan_card_image'", TextView.class);
    viewSelectPanImage = view;
    view.setOnClickListener(new PanCardImageListener(this,target));
    target.tv_edit_profile_present_address_name = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile_present_address_name, "field 'tv_edit_profile_present_address_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_present_add_image, "field 'tv_select_present_add_image' and method 'getPresentAddImage'");
    target.tv_select_present_add_image = Utils.castView(view, R.id.tv_select_present_add_image, "field 'tv_select_present_add_image'", TextView.class);
    viewSelectPresentAddImage = view;
    view.setOnClickListener(new PresentAddressImageListener(this,target));
    target.tv_edit_profile_permrnt_address_name = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile_permrnt_address_name, "field 'tv_edit_profile_permrnt_address_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_permanent_add_image, "field 'tv_select_permanent_add_image' and method 'getPermanentAddressImage'");
    target.tv_select_permanent_add_image = Utils.castView(view, R.id.tv_select_permanent_add_image, "field 'tv_select_permanent_add_image'", TextView.class);
    viewSelectPermanentAddImage = view;
    view.setOnClickListener(new PermanentAddressImageListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'callSubmit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new SubmitListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_select_city, "field 'tv_select_city' and method 'getCitySpinnerDialog'");
    target.tv_select_city = Utils.castView(view, R.id.tv_select_city, "field 'tv_select_city'", TextView.class);
    viewSelectCity = view;
    view.setOnClickListener(new CitySpinnerDialogClickListener(this,target));
    target.tv_taluka_name = Utils.findRequiredViewAsType(source, R.id.tv_taluka_name, "field 'tv_taluka_name'", TextView.class);
    target.tv_city_name = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tv_city_name'", TextView.class);
    target.tv_state_name = Utils.findRequiredViewAsType(source, R.id.tv_state_name, "field 'tv_state_name'", TextView.class);
    target.edt_acc_name = Utils.findRequiredViewAsType(source, R.id.edt_acc_name, "field 'edt_acc_name'", EditText.class);
    target.edt_acc_number = Utils.findRequiredViewAsType(source, R.id.edt_acc_number, "field 'edt_acc_number'", EditText.class);
    target.edt_conf_acc_number = Utils.findRequiredViewAsType(source, R.id.edt_conf_acc_number, "field 'edt_conf_acc_number'", EditText.class);
    target.edt_ifsc_code = Utils.findRequiredViewAsType(source, R.id.edt_ifsc_code, "field 'edt_ifsc_code'", EditText.class);
    target.edt_bank_name = Utils.findRequiredViewAsType(source, R.id.edt_bank_name, "field 'edt_bank_name'", EditText.class);
    target.edt_branch_name = Utils.findRequiredViewAsType(source, R.id.edt_branch_name, "field 'edt_branch_name'", EditText.class);
    target.edt_owner_profile_city_name = Utils.findRequiredViewAsType(source, R.id.edt_owner_profile_city_name, "field 'edt_owner_profile_city_name'", EditText.class);
    // The bank image trigger has no field on the activity. Its description therefore names only
    // the method, no castView call is made, and the view is kept solely in viewSelectBankImage so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_select_bank_image, "method 'getBankImage'");
    viewSelectBankImage = view;
    view.setOnClickListener(new OwnerBankImageClickListener(this,target));
  }

  /**
   * Releases everything the constructor set up. It nulls each view field on the activity and then
   * removes the click listener from each stored view, so no bound view or listener is reachable
   * through the activity or this binding afterwards.
   */
  @Override
  public void unbind() {
    CreateUpdateOwnerActivity target = this.target;
    // Without this guard, a repeat call would fail with a NullPointerException on the
    // already-cleared stored views. The guard makes it fail with a clear message instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below, so that if any later line throws, a repeat call still trips
    // the guard above.
    this.target = null;

    // The fields are reset in the same order the constructor assigned them. A field added to the
    // constructor needs a matching reset here, or the activity keeps a reference to that view.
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
    target.edt_owner_gender = null;
    target.edt_owner_paymode = null;
    target.edt_owner_profile_payment_amount = null;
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
    target.edt_owner_profile_city_name = null;

    // These eleven fields are non-null only if the constructor ran to its end, because it assigns
    // each of them. Each view's listener is set to null before the field itself is cleared.
    viewOwnerProfile.setOnClickListener(null);
    viewOwnerProfile = null;
    viewOwnerGender.setOnClickListener(null);
    viewOwnerGender = null;
    viewOwnerPaymode.setOnClickListener(null);
    viewOwnerPaymode = null;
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

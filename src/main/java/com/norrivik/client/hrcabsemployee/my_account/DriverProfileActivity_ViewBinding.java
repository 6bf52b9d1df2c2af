/*
 * ButterKnife view binding for DriverProfileActivity. The constructor assigns the profile's text
 * and image views to the activity's fields and attaches debounced click listeners to five image
 * views, each of which calls one public handler on the activity; the adhar image gets a listener
 * but no field. The clicked views are kept in private fields, so unbind can detach their listeners
 * after clearing the activity's fields. Utils lookups throw IllegalStateException when an id is
 * missing or a view has the wrong type.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrivik.client.hrcabsemployee.R;

public class DriverProfileActivity_ViewBinding implements Unbinder {
  private DriverProfileActivity target;

  /**
   * Raw references to the five clickable views, held only so unbind can remove their listeners.
   */
  private View viewAdharImage;

  private View viewLicenceImage;

  private View viewDriverProfile;

  private View viewPresentAddressImage;

  private View viewPermanentAddressImage;

  public DriverProfileActivity_ViewBinding(final DriverProfileActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is looked up once, cast into
    // the field, then stored and given its listener.
    View view;
    target.tv_owner_name = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tv_owner_name'", TextView.class);
    // Field names and layout ids differ in places; for example, tv_profile_name comes from
    // tv_first_name and tv_profile_mobilno from tv_mobile_number.
    target.tv_profile_name = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'tv_profile_name'", TextView.class);
    target.tv_profile_mobilno = Utils.findRequiredViewAsType(source, R.id.tv_mobile_number, "field 'tv_profile_mobilno'", TextView.class);
    target.tv_profile_email_id = Utils.findRequiredViewAsType(source, R.id.tv_email_id, "field 'tv_profile_email_id'", TextView.class);
    target.tv_profile_dob = Utils.findRequiredViewAsType(source, R.id.tv_dob, "field 'tv_profile_dob'", TextView.class);
    target.tv_driver_driving_lic_number = Utils.findRequiredViewAsType(source, R.id.tv_driver_driving_lic_number, "field 'tv_driver_driving_lic_number'", TextView.class);
    target.tv_driving_licence_expiry_date = Utils.findRequiredViewAsType(source, R.id.tv_driving_licence_expiry_date, "field 'tv_driving_licence_expiry_date'", TextView.class);
    target.tv_driver_driver_badge_number = Utils.findRequiredViewAsType(source, R.id.tv_driver_driver_badge_number, "field 'tv_driver_driver_badge_number'", TextView.class);
    target.tv_present_address = Utils.findRequiredViewAsType(source, R.id.tv_present_address, "field 'tv_present_address'", TextView.class);
    target.tv_permanent_address = Utils.findRequiredViewAsType(source, R.id.tv_permanent_address, "field 'tv_permanent_address'", TextView.class);
    target.tv_driver_gender = Utils.findRequiredViewAsType(source, R.id.tv_driver_gender, "field 'tv_driver_gender'", TextView.class);
    target.tv_pincode = Utils.findRequiredViewAsType(source, R.id.tv_pincode, "field 'tv_pincode'", TextView.class);
    target.tv_police_verification_expiry_date = Utils.findRequiredViewAsType(source, R.id.tv_police_verification_expiry_date, "field 'tv_police_verification_expiry_date'", TextView.class);
    // The description string names both the field and the method, and Utils puts it into the
    // exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_driver_licence_image, "field 'iv_driver_licence_image' and method 'tv_view_pan_doc'");
    target.iv_driver_licence_image = Utils.castView(view, R.id.iv_driver_licence_image, "field 'iv_driver_licence_image'", ImageView.class);
    viewLicenceImage = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step has run on the
    // main thread, so a quick double tap opens one dialog; tapping the licence image calls
    // tv_view_pan_doc.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_view_pan_doc();
      }
    });
    target.iv_police_verification_image = Utils.findRequiredViewAsType(source, R.id.iv_police_verification_image, "field 'iv_police_verification_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_present_address_image, "field 'iv_present_address_image' and method 'tv_view_present_add_doc'");
    target.iv_present_address_image = Utils.castView(view, R.id.iv_present_address_image, "field 'iv_present_address_image'", ImageView.class);
    viewPresentAddressImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_view_present_add_doc();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_permanent_address_image, "field 'iv_permanent_address_image' and method 'tv_view_permanent_add_doc'");
    target.iv_permanent_address_image = Utils.castView(view, R.id.iv_permanent_address_image, "field 'iv_permanent_address_image'", ImageView.class);
    viewPermanentAddressImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_view_permanent_add_doc();
      }
    });
    // The owner photo gets no listener here; the activity sets one itself in populateProfile.
    target.iv_owner_profile = Utils.findRequiredViewAsType(source, R.id.iv_owner_profile, "field 'iv_owner_profile'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_driver_profile, "field 'iv_driver_profile' and method 'iv_vehicle_profile_image'");
    target.iv_driver_profile = Utils.castView(view, R.id.iv_driver_profile, "field 'iv_driver_profile'", ImageView.class);
    viewDriverProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_vehicle_profile_image();
      }
    });
    // Only a click listener is bound for the adhar image, because the activity has no field for
    // this view.
    view = Utils.findRequiredView(source, R.id.iv_driver_adhar_image, "method 'tv_view_adhar_doc'");
    viewAdharImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_view_adhar_doc();
      }
    });
  }

  @Override
  public void unbind() {
    DriverProfileActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_owner_name = null;
    target.tv_profile_name = null;
    target.tv_profile_mobilno = null;
    target.tv_profile_email_id = null;
    target.tv_profile_dob = null;
    target.tv_driver_driving_lic_number = null;
    target.tv_driving_licence_expiry_date = null;
    target.tv_driver_driver_badge_number = null;
    target.tv_present_address = null;
    target.tv_permanent_address = null;
    target.tv_driver_gender = null;
    target.tv_pincode = null;
    target.tv_police_verification_expiry_date = null;
    target.iv_driver_licence_image = null;
    target.iv_police_verification_image = null;
    target.iv_present_address_image = null;
    target.iv_permanent_address_image = null;
    target.iv_owner_profile = null;
    target.iv_driver_profile = null;

    // Each listener is an anonymous class that holds the final target, so detaching it stops these
    // views from keeping the activity reachable.
    viewLicenceImage.setOnClickListener(null);
    viewLicenceImage = null;
    viewPresentAddressImage.setOnClickListener(null);
    viewPresentAddressImage = null;
    viewPermanentAddressImage.setOnClickListener(null);
    viewPermanentAddressImage = null;
    viewDriverProfile.setOnClickListener(null);
    viewDriverProfile = null;
    viewAdharImage.setOnClickListener(null);
    viewAdharImage = null;
  }
}

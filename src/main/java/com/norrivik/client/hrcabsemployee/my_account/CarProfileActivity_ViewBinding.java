/*
 * Connects the car profile layout to a CarProfileActivity. The constructor looks up each view by
 * id under the given root, stores it in the activity's matching field, and attaches click
 * listeners to eight image views. unbind later reverses all of it. Views that get a listener are
 * also kept in this object's own fields, so unbind can detach the listener. Every lookup is
 * required, so a missing id or a view of the wrong type fails with an exception whose text comes
 * from the description string passed with it. unbind may run only once per binding.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrivik.client.hrcabsemployee.R;

/**
 * One instance serves one activity and one view tree. The activity fields it writes cannot be
 * private, because this class assigns them directly from the same package.
 */
public class CarProfileActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind resets it to null, so it also marks that
     * unbinding has already happened.
     */
    private CarProfileActivity target;

    /**
     * Kept only so unbind can remove their listeners: one field for each of the eight
     * setOnClickListener calls in the constructor.
     */
    private View profileImageView;
    private View authorizationImageView;
    private View rcView;
    private View permitView;
    private View fitnessCertificateView;
    private View insuranceView;
    private View nocView;
    private View pucImageView;

    /**
     * view is the root searched for every id, so it must already contain the whole layout, since
     * each lookup is required.
     */
    public CarProfileActivity_ViewBinding(CarProfileActivity target, View view) {
        this.target = target;

        // Where one view is both a field and a click target, findRequiredView and a separate
        // castView are used. The untyped View can then be kept for unbind while the typed
        // ImageView goes to the activity.
        View view1 = Utils.findRequiredView(view, R.id.iv_vehicle_profile_image, "field 'iv_vehicle_profile_image' and method 'iv_vehicle_profile_image'");
        target.iv_vehicle_profile_image = Utils.castView(view1, R.id.iv_vehicle_profile_image, "field 'iv_vehicle_profile_image'", ImageView.class);
        profileImageView = view1;
        // The listener receives this binding and the activity; unbind removes it again through
        // profileImageView.
        view1.setOnClickListener(new CarProfileImageClickListener(this, target));

        // Views without a click handler use findRequiredViewAsType, which looks up and casts in
        // one step and is not remembered here.
        target.iv_owner_profile = Utils.findRequiredViewAsType(view, R.id.iv_owner_profile, "field 'iv_owner_profile'", ImageView.class);


        // The description names method 'iv_vehicle_ap' while the field is
        // iv_vehicle_authorization_image_display. The string only feeds the error message, so it
        // has no effect when the view is found.
        View view2 = Utils.findRequiredView(view, R.id.iv_vehicle_authorization_image_display, "field 'iv_vehicle_authorization_image_display' and method 'iv_vehicle_ap'");
        target.iv_vehicle_authorization_image_display = Utils.castView(view2, R.id.iv_vehicle_authorization_image_display, "field 'iv_vehicle_authorization_image_display'", ImageView.class);
        authorizationImageView = view2;
        view2.setOnClickListener(new CarProfileApClickListener(this, target));

        target.tv_owner_name = Utils.findRequiredViewAsType(view, R.id.tv_owner_name, "field 'tv_owner_name'", TextView.class);
        target.tv_vehicle_ap_expiry_date_display = Utils.findRequiredViewAsType(view, R.id.tv_vehicle_ap_expiry_date_display, "field 'tv_vehicle_ap_expiry_date_display'", TextView.class);
        target.tv_vehicle_puc_expiry_date_display = Utils.findRequiredViewAsType(view, R.id.tv_vehicle_puc_expiry_date_display, "field 'tv_vehicle_puc_expiry_date_display'", TextView.class);
        target.tv_vehicle_segment = Utils.findRequiredViewAsType(view, R.id.tv_vehicle_segment, "field 'tv_vehicle_segment'", TextView.class);
        target.tv_vehicle_model = Utils.findRequiredViewAsType(view, R.id.tv_vehicle_model, "field 'tv_vehicle_model'", TextView.class);
        target.tv_vehicle_seat_count = Utils.findRequiredViewAsType(view, R.id.tv_vehicle_seat_count, "field 'tv_vehicle_seat_count'", TextView.class);
        target.tv_vehicle_luggage_limit = Utils.findRequiredViewAsType(view, R.id.tv_vehicle_luggage_limit, "field 'tv_vehicle_luggage_limit'", TextView.class);

        target.tv_vehicle_regi_no = Utils.findRequiredViewAsType(view, R.id.tv_vehicle_regi_no, "field 'tv_vehicle_regi_no'", TextView.class);
        target.tv_tv_vehicle_regi_date = Utils.findRequiredViewAsType(view, R.id.tv_tv_vehicle_regi_date, "field 'tv_tv_vehicle_regi_date'", TextView.class);
        target.tv_vehicle_chasis_number = Utils.findRequiredViewAsType(view, R.id.tv_vehicle_chasis_number, "field 'tv_vehicle_chasis_number'", TextView.class);
        target.tv_vehicle_engine_number = Utils.findRequiredViewAsType(view, R.id.tv_vehicle_engine_number, "field 'tv_vehicle_engine_number'", TextView.class);
        target.tv_fuel_tank_capacity = Utils.findRequiredViewAsType(view, R.id.tv_fuel_tank_capacity, "field 'tv_fuel_tank_capacity'", TextView.class);
        target.tv_fuel_type = Utils.findRequiredViewAsType(view, R.id.tv_fuel_type, "field 'tv_fuel_type'", TextView.class);
        target.tv_vehicle_address = Utils.findRequiredViewAsType(view, R.id.tv_vehicle_address, "field 'tv_vehicle_address'", TextView.class);

        View view3 = Utils.findRequiredView(view, R.id.iv_vehicle_rc, "field 'iv_vehicle_rc' and method 'iv_vehicle_rc'");
        target.iv_vehicle_rc = Utils.castView(view3, R.id.iv_vehicle_rc, "field 'iv_vehicle_rc'", ImageView.class);
        rcView = view3;
        view3.setOnClickListener(new CarProfileRcClickListener(this, target));


        View view4 = Utils.findRequiredView(view, R.id.iv_vehicle_permit, "field 'iv_vehicle_permit' and method 'iv_vehicle_permit'");
        target.iv_vehicle_permit = Utils.castView(view4, R.id.iv_vehicle_permit, "field 'iv_vehicle_permit'", ImageView.class);
        permitView = view4;
        view4.setOnClickListener(new CarProfilePermitClickListener(this, target));

        target.tv_vehicle_permit_expiry_date = Utils.findRequiredViewAsType(view, R.id.tv_vehicle_permit_expiry_date, "field 'tv_vehicle_permit_expiry_date'", TextView.class);

        target.tv_rto_tax_receipt_expiry_date = Utils.findRequiredViewAsType(view, R.id.tv_rto_tax_receipt_expiry_date, "field 'tv_rto_tax_receipt_expiry_date'", TextView.class);
        target.tv_noc_expiry_date = Utils.findRequiredViewAsType(view, R.id.tv_noc_expiry_date, "field 'tv_noc_expiry_date'", TextView.class);


        View view5 = Utils.findRequiredView(view, R.id.iv_vehicle_fitness_certificate, "field 'iv_vehicle_fitness_certificate' and method 'iv_vehicle_fitness_certificate'");
        target.iv_vehicle_fitness_certificate = Utils.castView(view5, R.id.iv_vehicle_fitness_certificate, "field 'iv_vehicle_fitness_certificate'", ImageView.class);
        fitnessCertificateView = view5;
        view5.setOnClickListener(new CarProfileFitnessClickListener(this, target));

        target.tv_vehicle_fitness_certificate_expiry_date = Utils.findRequiredViewAsType(view, R.id.tv_vehicle_fitness_certificate_expiry_date, "field 'tv_vehicle_fitness_certificate_expiry_date'", TextView.class);


        View view6 = Utils.findRequiredView(view, R.id.iv_vehicle_insurance, "field 'iv_vehicle_insurance' and method 'iv_vehicle_insurance'");
        target.iv_vehicle_insurance = Utils.castView(view6, R.id.iv_vehicle_insurance, "field 'iv_vehicle_insurance'", ImageView.class);
        insuranceView = view6;
        view6.setOnClickListener(new VehicleInsuranceClickListener(this, target));

        target.tv_vehicle_insurance_expiry_date = Utils.findRequiredViewAsType(view, R.id.tv_vehicle_insurance_expiry_date, "field 'tv_vehicle_insurance_expiry_date'", TextView.class);

        target.iv_rto_tax_receipt_image = Utils.findRequiredViewAsType(view, R.id.iv_rto_tax_receipt_image, "field 'iv_rto_tax_receipt_image'", ImageView.class);


        View view7 = Utils.findRequiredView(view, R.id.iv_vehicle_noc, "field 'iv_vehicle_noc' and method 'iv_vehicle_noc'");
        target.iv_vehicle_noc = Utils.castView(view7, R.id.iv_vehicle_noc, "field 'iv_vehicle_noc'", ImageView.class);
        nocView = view7;
        view7.setOnClickListener(new VehicleNocClickListener(this, target));

        // Bound only for its click handler, no field on the activity
        View view8 = Utils.findRequiredView(view, R.id.iv_vehicle_puc_image_display, "method 'iv_vehicle_puc'");
        // Stored here only so unbind can detach its listener, since no activity field refers to
        // this view.
        pucImageView = view8;
        view8.setOnClickListener(new VehiclePucClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CarProfileActivity target = this.target;
        // Guards against unbinding twice: the second call finds target already null and throws
        // with a message naming the cause.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work, so the guard above trips on any later call.
        this.target = null;

        // Every field set in the constructor is nulled here, 28 in all, so the activity no longer
        // holds references to the views after unbinding.
        target.iv_vehicle_profile_image = null;
        target.iv_owner_profile = null;
        target.iv_vehicle_authorization_image_display = null;
        target.tv_owner_name = null;
        target.tv_vehicle_ap_expiry_date_display = null;
        target.tv_vehicle_puc_expiry_date_display = null;
        target.tv_vehicle_segment = null;
        target.tv_vehicle_model = null;
        target.tv_vehicle_seat_count = null;
        target.tv_vehicle_luggage_limit = null;
        target.tv_vehicle_regi_no = null;
        target.tv_tv_vehicle_regi_date = null;
        target.tv_vehicle_chasis_number = null;
        target.tv_vehicle_engine_number = null;
        target.tv_fuel_tank_capacity = null;
        target.tv_fuel_type = null;
        target.tv_vehicle_address = null;
        target.iv_vehicle_rc = null;
        target.iv_vehicle_permit = null;
        target.tv_vehicle_permit_expiry_date = null;
        target.tv_rto_tax_receipt_expiry_date = null;
        target.tv_noc_expiry_date = null;
        target.iv_vehicle_fitness_certificate = null;
        target.tv_vehicle_fitness_certificate_expiry_date = null;
        target.iv_vehicle_insurance = null;
        target.tv_vehicle_insurance_expiry_date = null;
        target.iv_rto_tax_receipt_image = null;
        target.iv_vehicle_noc = null;

        // Removing each listener before dropping the reference breaks the link from the view back
        // to the binding and activity the listener was constructed with.
        profileImageView.setOnClickListener(null);
        profileImageView = null;
        authorizationImageView.setOnClickListener(null);
        authorizationImageView = null;
        rcView.setOnClickListener(null);
        rcView = null;
        permitView.setOnClickListener(null);
        permitView = null;
        fitnessCertificateView.setOnClickListener(null);
        fitnessCertificateView = null;
        insuranceView.setOnClickListener(null);
        insuranceView = null;
        nocView.setOnClickListener(null);
        nocView = null;
        // The PUC image has no activity field, so detaching its listener is the only cleanup it
        // needs.
        pucImageView.setOnClickListener(null);
        pucImageView = null;
    }
}

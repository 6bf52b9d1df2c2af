/*
 * Connects EmployeeProfileActivity's view fields to the inflated layout and attaches its click
 * handlers. The constructor looks up each view by id and casts it into the matching field; for the
 * five clickable views it also keeps the view and sets a debounced listener that calls one
 * activity method. unbind reverses all of this, once. ButterKnife.bind in the activity creates
 * this object.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrivik.client.hrcabsemployee.R;

public class EmployeeProfileActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that to detect a second call.
     */
    private EmployeeProfileActivity target;

    /**
     * Each clickable view is kept so unbind can remove its listener; they are set only in the
     * constructor and cleared only in unbind.
     */
    private View getProfileImageView;
    private View editMobileView;
    private View addOwnerView;
    private View ownerListView;
    private View changePasswordView;

    public EmployeeProfileActivity_ViewBinding(EmployeeProfileActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException carrying the quoted description if
        // the id is missing from the layout or the view has another type, so a layout mismatch
        // shows up at bind time.
        target.tv_profile_name = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'tv_profile_name'", TextView.class);
        target.tv_profile_mobilno = Utils.findRequiredViewAsType(source, R.id.tv_mobile_number, "field 'tv_profile_mobilno'", TextView.class);
        target.tv_profile_email_id = Utils.findRequiredViewAsType(source, R.id.tv_email_id, "field 'tv_profile_email_id'", TextView.class);
        target.tv_profile_birthday = Utils.findRequiredViewAsType(source, R.id.tv_dob, "field 'tv_profile_birthday'", TextView.class);
        target.tv_present_address = Utils.findRequiredViewAsType(source, R.id.tv_present_address, "field 'tv_present_address'", TextView.class);
        target.tv_permanent_address = Utils.findRequiredViewAsType(source, R.id.tv_permanent_address, "field 'tv_permanent_address'", TextView.class);

        View viewById;
        // Clickable views are found as plain Views first, so the same reference serves both the
        // typed field and the listener; tapping the profile image calls showProf.
        viewById = Utils.findRequiredView(source, R.id.iv_emp_profile_image, "field 'iv_emp_profile_image' and method 'showProf'");
        target.iv_emp_profile_image = Utils.castView(viewById, R.id.iv_emp_profile_image, "field 'iv_emp_profile_image'", ImageView.class);
        getProfileImageView = viewById;
        viewById.setOnClickListener(new ProfileClickListener(this, target));

        viewById = Utils.findRequiredView(source, R.id.iv_edit_mobile, "field 'iv_edit_mobile' and method 'editMobile'");
        target.iv_edit_mobile = Utils.castView(viewById, R.id.iv_edit_mobile, "field 'iv_edit_mobile'", ImageView.class);
        editMobileView = viewById;
        viewById.setOnClickListener(new EditMobileListener(this, target));

        viewById = Utils.findRequiredView(source, R.id.tv_add_new_owner, "field 'tv_add_new_owner' and method 'tv_add_new_owner'");
        target.tv_add_new_owner = Utils.castView(viewById, R.id.tv_add_new_owner, "field 'tv_add_new_owner'", TextView.class);
        addOwnerView = viewById;
        viewById.setOnClickListener(new AddOwnerClickListener(this, target));

        // This view's handler is getMyCarList, which opens OwnerListActivity.
        viewById = Utils.findRequiredView(source, R.id.tv_my_owner_list, "field 'tv_my_owner_list' and method 'getMyCarList'");
        target.tv_my_owner_list = Utils.castView(viewById, R.id.tv_my_owner_list, "field 'tv_my_owner_list'", TextView.class);
        ownerListView = viewById;
        viewById.setOnClickListener(new OwnerListClickListener(this, target));

        viewById = Utils.findRequiredView(source, R.id.ll_change_password, "field 'll_change_password' and method 'changePassword'");
        target.ll_change_password = Utils.castView(viewById, R.id.ll_change_password, "field 'll_change_password'", LinearLayout.class);
        changePasswordView = viewById;
        viewById.setOnClickListener(new ChangePasswordClickListener(this, target));

    }


    @Override
    @CallSuper
    public void unbind() {
        EmployeeProfileActivity target = this.target;
        // A second unbind throws here instead of failing on views already set to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_profile_name = null;
        target.tv_profile_mobilno = null;
        target.tv_profile_email_id = null;
        target.tv_profile_birthday = null;
        target.tv_present_address = null;
        target.tv_permanent_address = null;
        target.iv_emp_profile_image = null;
        target.iv_edit_mobile = null;
        target.tv_add_new_owner = null;
        target.tv_my_owner_list = null;
        target.ll_change_password = null;

        // Removing the listeners drops their references to this binding and the activity, so taps
        // no longer call into an unbound activity.
        getProfileImageView.setOnClickListener(null);
        getProfileImageView = null;
        editMobileView.setOnClickListener(null);
        editMobileView = null;
        addOwnerView.setOnClickListener(null);
        addOwnerView = null;
        ownerListView.setOnClickListener(null);
        ownerListView = null;
        changePasswordView.setOnClickListener(null);
        changePasswordView = null;
    }
}

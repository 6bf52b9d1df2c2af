/*
 * Fills the three password EditText fields of ChangePasswordActivity from its layout and clears
 * them again on unbind. Every lookup is required and typed, so a missing id or a view that is not
 * an EditText throws during binding.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrivik.client.hrcabsemployee.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View view) {
        this.target = target;

        target.edt_current_password = Utils.findRequiredViewAsType(view, R.id.edt_current_password, "field 'edt_current_password'", EditText.class);
        target.edt_new_password = Utils.findRequiredViewAsType(view, R.id.edt_new_password, "field 'edt_new_password'", EditText.class);
        target.edt_confirm_password = Utils.findRequiredViewAsType(view, R.id.edt_confirm_password, "field 'edt_confirm_password'", EditText.class);

    }

    /**
     * Clears this.target before the fields, so any repeated call hits the IllegalStateException
     * guard.
     */
    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edt_current_password = null;
        target.edt_new_password = null;
        target.edt_confirm_password = null;
    }
}

/*
 * Fills the two EditText fields of ChangeMobileActivity from its layout and clears them on unbind.
 * Each lookup is required and typed, so a missing id or a view that is not an EditText throws
 * during binding.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrivik.client.hrcabsemployee.R;

public class ChangeMobileActivity_ViewBinding implements Unbinder {
    private ChangeMobileActivity target;

    public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target, View view) {
        this.target = target;

        target.edt_new_mobile = Utils.findRequiredViewAsType(view, R.id.edt_new_mobile, "field 'edt_new_mobile'", EditText.class);
        target.edt_confirm_mobile = Utils.findRequiredViewAsType(view, R.id.edt_confirm_mobile, "field 'edt_confirm_mobile'", EditText.class);

    }

    /**
     * Nulls the target before clearing the fields, so a second call throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        ChangeMobileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edt_new_mobile = null;
        target.edt_confirm_mobile = null;
    }
}

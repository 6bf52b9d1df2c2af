/*
 * Connects an InformationFragment to its inflated layout. The constructor finds twenty views by id
 * and writes them into the fragment's fields. unbind nulls those same fields and drops the
 * fragment reference. ButterKnife.bind(this, view) in the fragment's onCreateView runs this
 * constructor, so every field populateData touches is set before populateData reads it.
 */
package com.norrivik.client.hrcabsemployee.my_account.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrivik.client.hrcabsemployee.R;

public class InformationFragment_ViewBinding implements Unbinder {
  /**
   * This holds the fragment only while the binding is live; once it is null, the binding is spent.
   */
  private InformationFragment target;

  /**
   * The five RecyclerViews are not bound here; the fragment finds them itself with findViewById.
   */
  public InformationFragment_ViewBinding(InformationFragment target, View source) {
    this.target = target;

    // Each call throws, with a message naming the field, when the layout lacks the id or the view
    // is of another class. A renamed or retyped view in fragment_information therefore fails at
    // binding instead of leaving a null field for later use.
    target.tv_first_name = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'tv_first_name'", TextView.class);
    target.tv_last_name = Utils.findRequiredViewAsType(source, R.id.tv_last_name, "field 'tv_last_name'", TextView.class);
    target.tv_mobile_number = Utils.findRequiredViewAsType(source, R.id.tv_mobile_number, "field 'tv_mobile_number'", TextView.class);
    target.tv_email_id = Utils.findRequiredViewAsType(source, R.id.tv_email_id, "field 'tv_email_id'", TextView.class);
    target.tv_dob = Utils.findRequiredViewAsType(source, R.id.tv_dob, "field 'tv_dob'", TextView.class);
    // iv_adhar_card, iv_pan_card and iv_bank_doc are the views populateData makes visible when
    // their document lists are empty.
    target.iv_adhar_card = Utils.findRequiredViewAsType(source, R.id.iv_adhar_card, "field 'iv_adhar_card'", ImageView.class);
    target.iv_pan_card = Utils.findRequiredViewAsType(source, R.id.iv_pan_card, "field 'iv_pan_card'", ImageView.class);
    target.iv_present_address = Utils.findRequiredViewAsType(source, R.id.iv_present_address, "field 'iv_present_address'", ImageView.class);
    target.iv_permanent_address = Utils.findRequiredViewAsType(source, R.id.iv_permanent_address, "field 'iv_permanent_address'", ImageView.class);
    target.iv_bank_doc = Utils.findRequiredViewAsType(source, R.id.iv_bank_doc, "field 'iv_bank_doc'", ImageView.class);
    target.tv_adhar_card_number = Utils.findRequiredViewAsType(source, R.id.tv_adhar_card_number, "field 'tv_adhar_card_number'", TextView.class);
    target.tv_pan_card_number = Utils.findRequiredViewAsType(source, R.id.tv_pan_card_number, "field 'tv_pan_card_number'", TextView.class);
    target.tv_present_address = Utils.findRequiredViewAsType(source, R.id.tv_present_address, "field 'tv_present_address'", TextView.class);
    target.tv_permanent_address = Utils.findRequiredViewAsType(source, R.id.tv_permanent_address, "field 'tv_permanent_address'", TextView.class);
    target.tv_pincode = Utils.findRequiredViewAsType(source, R.id.tv_pincode, "field 'tv_pincode'", TextView.class);
    target.tv_acc_name = Utils.findRequiredViewAsType(source, R.id.tv_acc_name, "field 'tv_acc_name'", TextView.class);
    target.tv_acc_number = Utils.findRequiredViewAsType(source, R.id.tv_acc_number, "field 'tv_acc_number'", TextView.class);
    target.tv_ifsc_code = Utils.findRequiredViewAsType(source, R.id.tv_ifsc_code, "field 'tv_ifsc_code'", TextView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.tv_branch_name = Utils.findRequiredViewAsType(source, R.id.tv_branch_name, "field 'tv_branch_name'", TextView.class);
  }

  @Override
  public void unbind() {
    InformationFragment target = this.target;
    // target is cleared before any field, so a second call arrives here with null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the views from the fragment. After this, a populateData
    // call would fail on its first setText.
    target.tv_first_name = null;
    target.tv_last_name = null;
    target.tv_mobile_number = null;
    target.tv_email_id = null;
    target.tv_dob = null;
    target.iv_adhar_card = null;
    target.iv_pan_card = null;
    target.iv_present_address = null;
    target.iv_permanent_address = null;
    target.iv_bank_doc = null;
    target.tv_adhar_card_number = null;
    target.tv_pan_card_number = null;
    target.tv_present_address = null;
    target.tv_permanent_address = null;
    target.tv_pincode = null;
    target.tv_acc_name = null;
    target.tv_acc_number = null;
    target.tv_ifsc_code = null;
    target.tv_bank_name = null;
    target.tv_branch_name = null;
  }
}

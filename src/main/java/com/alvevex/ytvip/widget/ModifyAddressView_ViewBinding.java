/*
 * Assigns ModifyAddressView's tip, edit field, right icon and name fields from the views with
 * matching ids under a source view, and nulls them again on unbind.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class ModifyAddressView_ViewBinding implements Unbinder {
  private ModifyAddressView target;

  @UiThread
  public ModifyAddressView_ViewBinding(ModifyAddressView target) {
    // Uses the target as its own search root, so all four ids must be inside its hierarchy.
    this(target, target);
  }

  @UiThread
  public ModifyAddressView_ViewBinding(ModifyAddressView target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if its id is absent or the view has
    // another type.
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_name_tip, "field 'mTvTip'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mIcRight = Utils.findRequiredViewAsType(source, R.id.ic_right, "field 'mIcRight'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyAddressView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.mTvTip = null;
    target.mEtName = null;
    target.mIcRight = null;
    target.mTvName = null;
  }
}

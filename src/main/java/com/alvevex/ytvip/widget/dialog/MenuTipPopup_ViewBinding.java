/*
 * Binds MenuTipPopup's icon view from source into mIvAction and throws if that view is missing or
 * of another type; unbind() clears the field and throws if the bindings were already cleared.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class MenuTipPopup_ViewBinding implements Unbinder {
  private MenuTipPopup target;

  @UiThread
  public MenuTipPopup_ViewBinding(MenuTipPopup target, View source) {
    this.target = target;

    target.mIvAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'mIvAction'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuTipPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAction = null;
  }
}

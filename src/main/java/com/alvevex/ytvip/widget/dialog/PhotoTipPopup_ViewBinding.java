/*
 * Binds the tip popup's action image into its field. Unbind clears it and throws if it is called a
 * second time.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class PhotoTipPopup_ViewBinding implements Unbinder {
  private PhotoTipPopup target;

  @UiThread
  public PhotoTipPopup_ViewBinding(PhotoTipPopup target, View source) {
    this.target = target;

    // No click listener is set here; the popup attaches its own in its constructor.
    target.mIvAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'mIvAction'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoTipPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAction = null;
  }
}

/*
 * Fills StudyNewGiftTipPopup's single image field by id from the given view, and nulls it again in
 * unbind.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class StudyNewGiftTipPopup_ViewBinding implements Unbinder {
  private StudyNewGiftTipPopup target;

  @UiThread
  public StudyNewGiftTipPopup_ViewBinding(StudyNewGiftTipPopup target, View source) {
    this.target = target;

    target.mIvAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'mIvAction'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyNewGiftTipPopup target = this.target;
    // unbind can only succeed once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAction = null;
  }
}

/*
 * Sets the banner's close image field from the view with that id, checking that it is an
 * ImageView, and nulls the field on unbind, which may run only once before it throws.
 */
package com.alvevex.ytvip.widget;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class MyCourseRectangleTipView_ViewBinding<T extends MyCourseRectangleTipView> implements Unbinder {
  protected T mTarget;

  @UiThread
  public MyCourseRectangleTipView_ViewBinding(T target, View source) {
    this.mTarget = target;

    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_rectangle_close, "field 'mIvClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.mTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvClose = null;

    this.mTarget = null;
  }
}

/*
 * Fills HasSendView's title field and row-container field from the view tree by id, and sets them
 * to null on unbind. A missing view, or one of the wrong type, fails at bind time with the field
 * named in the error. Unbinding twice throws IllegalStateException.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class HasSendView_ViewBinding implements Unbinder {
  private HasSendView target;

  @UiThread
  public HasSendView_ViewBinding(HasSendView target) {
    // The view itself is used as the root to search for the ids.
    this(target, target);
  }

  @UiThread
  public HasSendView_ViewBinding(HasSendView target, View source) {
    this.target = target;

    target.mTvParentTitle = Utils.findRequiredViewAsType(source, R.id.tv_parent_title, "field 'mTvParentTitle'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HasSendView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so a repeated unbind hits the check
    // above.
    this.target = null;

    target.mTvParentTitle = null;
    target.llTop = null;
  }
}

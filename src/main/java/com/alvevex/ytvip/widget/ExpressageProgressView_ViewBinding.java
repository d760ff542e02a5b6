/*
 * ButterKnife binding for ExpressageProgressView. It assigns the content, time, dot and line
 * children, found by id inside source, to the target's fields, and unbind sets them back to null.
 * The single-argument constructor uses the target itself as the view to search.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class ExpressageProgressView_ViewBinding implements Unbinder {
  private ExpressageProgressView target;

  @UiThread
  public ExpressageProgressView_ViewBinding(ExpressageProgressView target) {
    this(target, target);
  }

  @UiThread
  public ExpressageProgressView_ViewBinding(ExpressageProgressView target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or, for typed lookups, if the view's class
    // does not match.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'mIvDot'", ImageView.class);
    // An untyped lookup is used because mLineView is declared as a plain View.
    target.mLineView = Utils.findRequiredView(source, R.id.view_line, "field 'mLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressageProgressView target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvTime = null;
    target.mIvDot = null;
    target.mLineView = null;
  }
}

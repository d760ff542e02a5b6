/*
 * ButterKnife binding for ExpressageCompleteView. It finds each child by id inside source and
 * assigns it to the target's package-private field; unbind clears those fields again. The
 * single-argument constructor searches the target view itself.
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

public class ExpressageCompleteView_ViewBinding implements Unbinder {
  private ExpressageCompleteView target;

  @UiThread
  public ExpressageCompleteView_ViewBinding(ExpressageCompleteView target) {
    this(target, target);
  }

  @UiThread
  public ExpressageCompleteView_ViewBinding(ExpressageCompleteView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout missing one of these ids fails at bind time.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'mIvDot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressageCompleteView target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvTime = null;
    target.mIvDot = null;
  }
}

/*
 * Assigns MineItemView1's five view fields from the views with matching ids under a source view,
 * and nulls them again on unbind.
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

public class MineItemView1_ViewBinding implements Unbinder {
  private MineItemView1 target;

  @UiThread
  public MineItemView1_ViewBinding(MineItemView1 target) {
    // Uses the target as its own search root, so every id must be inside its hierarchy.
    this(target, target);
  }

  @UiThread
  public MineItemView1_ViewBinding(MineItemView1 target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field in the message, if the id is
    // absent or the view has another type.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSubTxt = Utils.findRequiredViewAsType(source, R.id.tv_sub_txt, "field 'mTvSubTxt'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvRedDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'mIvRedDot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineItemView1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind call fails the check above and
    // throws instead of running again.
    this.target = null;

    target.mIvLogo = null;
    target.mTvName = null;
    target.mTvSubTxt = null;
    target.mIvRight = null;
    target.mIvRedDot = null;
  }
}

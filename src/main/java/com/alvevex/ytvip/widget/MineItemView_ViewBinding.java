/*
 * Assigns six view fields of MineItemView, including mTvImportantTag, from the views with matching
 * ids under a source view, and nulls them all on unbind.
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

public class MineItemView_ViewBinding implements Unbinder {
  private MineItemView target;

  @UiThread
  public MineItemView_ViewBinding(MineItemView target) {
    // Uses the target itself as the source, so all six ids must lie inside its own hierarchy.
    this(target, target);
  }

  @UiThread
  public MineItemView_ViewBinding(MineItemView target, View source) {
    this.target = target;

    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSubTxt = Utils.findRequiredViewAsType(source, R.id.tv_sub_txt, "field 'mTvSubTxt'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvRedDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'mIvRedDot'", ImageView.class);
    // Like the five lookups before it, this throws IllegalStateException if tv_important_tag is
    // absent or is not a TextView.
    target.mTvImportantTag = Utils.findRequiredViewAsType(source, R.id.tv_important_tag, "field 'mTvImportantTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw, so the fields are nulled only once.
    this.target = null;

    target.mIvLogo = null;
    target.mTvName = null;
    target.mTvSubTxt = null;
    target.mIvRight = null;
    target.mIvRedDot = null;
    target.mTvImportantTag = null;
  }
}

/*
 * Fills the row holder of CourseListMenuPopup's child list with the text view and divider view
 * found by id in the row's inflated layout. Unbind nulls those fields and this binding's own
 * target, so calling it twice throws.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class CourseListMenuPopup$SubMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseListMenuPopup.SubMenuAdapter.ViewHolder target;

  @UiThread
  public CourseListMenuPopup$SubMenuAdapter$ViewHolder_ViewBinding(
      CourseListMenuPopup.SubMenuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // The divider is looked up as a plain View because the adapter only toggles its visibility.
    target.mRuleLine = Utils.findRequiredView(source, R.id.rule_line, "field 'mRuleLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListMenuPopup.SubMenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mRuleLine = null;
  }
}

/*
 * Fills the row holder of CourseListMenuPopup's top-level list with the text view and
 * corner-marker view found by id in the row's inflated layout, and clears both on unbind. The
 * constructor runs when the holder binds itself to its item view.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class CourseListMenuPopup$MenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseListMenuPopup.MenuAdapter.ViewHolder target;

  @UiThread
  public CourseListMenuPopup$MenuAdapter$ViewHolder_ViewBinding(
      CourseListMenuPopup.MenuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mViewCorner = Utils.findRequiredView(source, R.id.view_corner, "field 'mViewCorner'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListMenuPopup.MenuAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a binding unbinds once and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mViewCorner = null;
  }
}

/*
 * Fills CourseListMenuPopup's two RecyclerViews, its animation root and its tap-to-dismiss frame
 * with the views found by id in the popup's layout. The unbind call nulls all four fields and this
 * binding's target, so a second unbind throws.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class CourseListMenuPopup_ViewBinding implements Unbinder {
  private CourseListMenuPopup target;

  @UiThread
  public CourseListMenuPopup_ViewBinding(CourseListMenuPopup target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type; the quoted field name
    // goes into that error message.
    target.mRcvMenu = Utils.findRequiredViewAsType(source, R.id.rcv_menu, "field 'mRcvMenu'", RecyclerView.class);
    target.mRcvSubmenu = Utils.findRequiredViewAsType(source, R.id.rcv_submenu, "field 'mRcvSubmenu'", RecyclerView.class);
    target.mPopupAnimRoot = Utils.findRequiredViewAsType(source, R.id.popup_anim_root, "field 'mPopupAnimRoot'", LinearLayout.class);
    target.mClickToDismiss = Utils.findRequiredViewAsType(source, R.id.click_to_dismiss, "field 'mClickToDismiss'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListMenuPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvMenu = null;
    target.mRcvSubmenu = null;
    target.mPopupAnimRoot = null;
    target.mClickToDismiss = null;
  }
}

/*
 * Binds the list, refresh layout and title bar fields of CourseUpgradeListActivity to their views
 * by id, and clears those fields again on unbind.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class CourseUpgradeListActivity_ViewBinding implements Unbinder {
  private CourseUpgradeListActivity target;

  @UiThread
  public CourseUpgradeListActivity_ViewBinding(CourseUpgradeListActivity target) {
    // With no explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseUpgradeListActivity_ViewBinding(CourseUpgradeListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has a
    // different type.
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mNormalTitleBar = Utils.findRequiredViewAsType(source, R.id.ntb_Title, "field 'mNormalTitleBar'", NormalTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseUpgradeListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so any later unbind hits the check
    // above.
    this.target = null;

    target.mRcvContent = null;
    target.mSmartRefresh = null;
    target.mNormalTitleBar = null;
  }
}

/*
 * Binds the activity's four annotated view fields to views found by id under a root view, and sets
 * them back to null on unbind.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class AnswerNotificationActivity_ViewBinding implements Unbinder {
  private AnswerNotificationActivity activity;

  @UiThread
  public AnswerNotificationActivity_ViewBinding(AnswerNotificationActivity activity) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AnswerNotificationActivity_ViewBinding(AnswerNotificationActivity activity, View source) {
    this.activity = activity;
    // ButterKnife's findRequired helpers throw when the id is absent or the view has the wrong
    // type; the quoted text names the field in that error.
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    activity.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    activity.mNoResult = Utils.findRequiredView(source, R.id.no_result, "field 'mNoResult'");
    activity.titleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'titleBar'", NormalTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerNotificationActivity activity = this.activity;
    // A second unbind fails immediately instead of quietly clearing the fields again.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the activity is dropped first, so the binding no longer holds it.
    this.activity = null;
    activity.mRecyclerView = null;
    activity.mSmartRefreshLayout = null;
    activity.mNoResult = null;
    activity.titleBar = null;
  }
}

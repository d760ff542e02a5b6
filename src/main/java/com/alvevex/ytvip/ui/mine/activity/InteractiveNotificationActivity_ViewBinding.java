/*
 * Binds the recycler view, refresh layout and empty-state view of an
 * InteractiveNotificationActivity, and releases them on unbind. The one-argument constructor
 * searches the window's decor view, so the content view must already be set.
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

public class InteractiveNotificationActivity_ViewBinding implements Unbinder {
  private InteractiveNotificationActivity target;

  @UiThread
  public InteractiveNotificationActivity_ViewBinding(InteractiveNotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InteractiveNotificationActivity_ViewBinding(InteractiveNotificationActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // This is kept as a plain View because only its visibility is changed.
    target.mNoResult = Utils.findRequiredView(source, R.id.no_result, "field 'mNoResult'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractiveNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mNoResult = null;
  }
}

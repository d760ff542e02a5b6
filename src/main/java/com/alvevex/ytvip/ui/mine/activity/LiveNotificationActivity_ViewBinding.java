/*
 * Binds LiveNotificationActivity's recycler view, refresh layout and empty-result view to views
 * found by id in the source hierarchy, and clears those fields in unbind. Each lookup is required,
 * so a missing id or the wrong view class throws in the constructor. unbind works once; a second
 * call throws because target is cleared at the end.
 */
package com.alvevex.ytvip.ui.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;

public class LiveNotificationActivity_ViewBinding<T extends LiveNotificationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LiveNotificationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // mNoResult is a plain View, so no type check is made for it.
    target.mNoResult = Utils.findRequiredView(source, R.id.no_result, "field 'mNoResult'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mNoResult = null;

    // Cleared last so a repeated unbind reaches the IllegalStateException check.
    this.target = null;
  }
}

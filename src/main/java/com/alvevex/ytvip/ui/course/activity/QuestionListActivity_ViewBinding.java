/*
 * Binds QuestionListActivity's recycler view, refresh layout and action frame by id into its
 * fields, and unbind nulls them again. It installs no listeners, since the activity sets its own
 * in initView. A missing or mistyped view throws during construction, and a second unbind throws.
 */
package com.alvevex.ytvip.ui.course.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;

public class QuestionListActivity_ViewBinding<T extends QuestionListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public QuestionListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mFmAction = Utils.findRequiredViewAsType(source, R.id.fm_action, "field 'mFmAction'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRcvContent = null;
    target.mSmartRefresh = null;
    target.mFmAction = null;

    this.target = null;
  }
}

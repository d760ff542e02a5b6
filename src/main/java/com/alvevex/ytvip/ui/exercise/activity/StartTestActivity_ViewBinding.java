/*
 * Binds the StartTestActivity views with ButterKnife. The constructor assigns toolbar and
 * mTvResult from the source view and attaches a debouncing click listener on tv_go_home that calls
 * onViewClicked, and unbind reverses all of it. unbind may run only once; a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class StartTestActivity_ViewBinding<T extends StartTestActivity> implements Unbinder {
  protected T target;

  private View viewGoHome;

  @UiThread
  public StartTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", NormalTitleBar.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_home, "method 'onViewClicked'");
    // The clicked view is kept in a field so unbind can remove its listener later.
    viewGoHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.mTvResult = null;

    viewGoHome.setOnClickListener(null);
    viewGoHome = null;

    this.target = null;
  }
}

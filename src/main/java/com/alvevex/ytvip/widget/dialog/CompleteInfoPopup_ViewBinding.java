package com.alvevex.ytvip.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class CompleteInfoPopup_ViewBinding implements Unbinder {
  private CompleteInfoPopup target;

  private View tvActionView;
  private View ivCloseView;

  @UiThread
  public CompleteInfoPopup_ViewBinding(final CompleteInfoPopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onViewClicked'");
    tvActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvActionView.setOnClickListener(null);
    tvActionView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}

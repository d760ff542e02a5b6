/*
 * Attaches onClick listeners to the close and wx_official views of the booking popup for Butter
 * Knife. The popup's constructor runs it through ButterKnife.bind. No fields are set on the
 * target, so the two clicked views are held only here for unbind to detach. unbind throws if it is
 * called a second time.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class LiveBookSuccessPopup_ViewBinding implements Unbinder {
  private LiveBookSuccessPopup target;

  private View viewClose;

  private View viewWxOfficial;

  @UiThread
  public LiveBookSuccessPopup_ViewBinding(final LiveBookSuccessPopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_official, "method 'onClick'");
    viewWxOfficial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The first call nulls target, so a second call fails here before it reaches the
    // already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes that capture the popup, so the views stop
    // keeping it reachable.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewWxOfficial.setOnClickListener(null);
    viewWxOfficial = null;
  }
}

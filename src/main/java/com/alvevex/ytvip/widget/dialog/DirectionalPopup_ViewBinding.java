/*
 * Connects a DirectionalPopup's annotated fields to views found in a source view and routes clicks
 * on five of them to its onViewClicked. The constructor fills every field and installs the
 * listeners. unbind reverses this by nulling the popup's fields and detaching the listeners, and
 * it may run only once. Each clickable view is also kept here so that unbind can clear its
 * listener.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class DirectionalPopup_ViewBinding implements Unbinder {
  /**
   * Popup being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private DirectionalPopup target;

  /**
   * Views that hold click listeners, kept so unbind can detach each one.
   */
  private View confirmView;

  private View schoolView;

  private View directView;

  private View cancelView;

  private View closeView;

  /**
   * Each lookup throws if the id is missing or has the wrong type, and the description string
   * names the field in that error. A layout lacking any of these ids therefore fails here rather
   * than later.
   */
  @UiThread
  public DirectionalPopup_ViewBinding(final DirectionalPopup target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'mIvContent'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.tv_content_direct = Utils.findRequiredViewAsType(source, R.id.tv_content_direct, "field 'tv_content_direct'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    confirmView = view;
    // DebouncingOnClickListener ignores clicks that follow the first one too closely, so a quick
    // double tap on confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All five listeners call the same onViewClicked, which tells the views apart by comparing
    // them with the bound fields.
    view = Utils.findRequiredView(source, R.id.rl_select_school, "field 'mRlSelectSchool' and method 'onViewClicked'");
    target.mRlSelectSchool = Utils.castView(view, R.id.rl_select_school, "field 'mRlSelectSchool'", RelativeLayout.class);
    schoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_direct, "field 'rl_select_direct' and method 'onViewClicked'");
    target.rl_select_direct = Utils.castView(view, R.id.rl_select_direct, "field 'rl_select_direct'", RelativeLayout.class);
    directView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pop_close, "field 'mIvPopClose' and method 'onViewClicked'");
    target.mIvPopClose = Utils.castView(view, R.id.iv_pop_close, "field 'mIvPopClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_right_school gets no listener; setSchool only toggles its visibility.
    target.iv_right_school = Utils.findRequiredViewAsType(source, R.id.iv_right_school, "field 'iv_right_school'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectionalPopup target = this.target;
    // A second unbind throws, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvContent = null;
    target.mTvContent = null;
    target.tv_content_direct = null;
    target.mTvConfirm = null;
    target.mRlSelectSchool = null;
    target.rl_select_direct = null;
    target.mTvCancel = null;
    target.mIvPopClose = null;
    target.iv_right_school = null;

    // Removing the listeners drops the anonymous classes' references to the popup; the kept view
    // fields are then nulled.
    confirmView.setOnClickListener(null);
    confirmView = null;
    schoolView.setOnClickListener(null);
    schoolView = null;
    directView.setOnClickListener(null);
    directView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}

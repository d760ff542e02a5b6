/*
 * Connects RefusePopup's view fields and click handling to an inflated view hierarchy, and later
 * undoes that. The constructor looks up each required id, casts it, and stores it in the target's
 * field. Clicks on confirm, close and cancel are routed to target.onViewClicked through debouncing
 * listeners. The binding keeps its own references to those three views so unbind can remove their
 * listeners. unbind works once; a second call throws IllegalStateException.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class RefusePopup_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the already-unbound marker.
   */
  private RefusePopup target;

  private View confirmView;

  private View closeView;

  private View cancelView;

  @UiThread
  public RefusePopup_ViewBinding(final RefusePopup target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException naming the field when the
    // id is absent or of another type. A layout without et_reason therefore fails here, at
    // construction.
    target.mEtReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mEtReason'", EditText.class);
    target.mTvCharsNum = Utils.findRequiredViewAsType(source, R.id.tv_chars_num, "field 'mTvCharsNum'", TextView.class);
    target.mPopupAnim = Utils.findRequiredViewAsType(source, R.id.popup_anim, "field 'mPopupAnim'", LinearLayout.class);
    target.mClickToDismiss = Utils.findRequiredViewAsType(source, R.id.click_to_dismiss, "field 'mClickToDismiss'", FrameLayout.class);
    // The confirm view is both a field and a click source, so it is looked up once and cast
    // separately. The description string covers both uses.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    confirmView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks on any of its listeners until a
    // reset posted to the main thread runs. A fast double tap on confirm therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    // The close and cancel views only feed onViewClicked and have no field in the target. That is
    // why this binding holds closeView and cancelView itself.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefusePopup target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtReason = null;
    target.mTvCharsNum = null;
    target.mPopupAnim = null;
    target.mClickToDismiss = null;
    target.mTvConfirm = null;
    target.mTvTitle = null;

    // Listeners are removed through this binding's own references, because the target's fields
    // were cleared above and two of the views never had one.
    confirmView.setOnClickListener(null);
    confirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}

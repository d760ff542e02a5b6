/*
 * Wires RefundConfirmView to its layout by assigning its view, ViewStub and Group fields from
 * children found by id. It also routes taps on the expand text to onViewClicked. Construction does
 * every lookup at once, so a missing or mistyped id fails immediately with an exception naming the
 * field. unbind reverses this by nulling every field and detaching the click listener, after which
 * this binding cannot be unbound again.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class RefundConfirmView_ViewBinding implements Unbinder {
  private RefundConfirmView target;

  /**
   * Kept only so unbind can remove the click listener from the expand text.
   */
  private View expandView;

  @UiThread
  public RefundConfirmView_ViewBinding(RefundConfirmView target) {
    // The view is its own search root.
    this(target, target);
  }

  @UiThread
  public RefundConfirmView_ViewBinding(final RefundConfirmView target, View source) {
    this.target = target;

    View view;
    // The expand view is looked up once untyped and then cast, because the same reference serves
    // both as the field and as the click listener's host.
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'mTvExpand' and method 'onViewClicked'");
    target.mTvExpand = Utils.castView(view, R.id.tv_expand, "field 'mTvExpand'", TextView.class);
    expandView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been
    // processed, so a fast double tap toggles the detail section once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Fetched without a type check because the field is a plain View.
    target.mConExpandContentView = Utils.findRequiredView(source, R.id.con_expand_content, "field 'mConExpandContentView'");
    target.mVsWaitConfirm = Utils.findRequiredViewAsType(source, R.id.wait_confirm, "field 'mVsWaitConfirm'", ViewStub.class);
    target.mVsRefundIng = Utils.findRequiredViewAsType(source, R.id.refund_ing, "field 'mVsRefundIng'", ViewStub.class);
    target.mVsRefundOk = Utils.findRequiredViewAsType(source, R.id.refund_ok, "field 'mVsRefundOk'", ViewStub.class);
    target.mVsRefundFail = Utils.findRequiredViewAsType(source, R.id.refund_fail, "field 'mVsRefundFail'", ViewStub.class);
    target.mVsRefundFail2 = Utils.findRequiredViewAsType(source, R.id.refund_fail2, "field 'mVsRefundFail2'", ViewStub.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    target.mTvStartTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_start_time_tip, "field 'mTvStartTimeTip'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvRefundConfirmTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_refund_confirm_tip, "field 'mTvRefundConfirmTimeTip'", TextView.class);
    target.mTvRefundConfirmTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_confirm_time, "field 'mTvRefundConfirmTime'", TextView.class);
    target.mTvRefundOkTip = Utils.findRequiredViewAsType(source, R.id.tv_refund_ok_tip, "field 'mTvRefundOkTip'", TextView.class);
    target.mTvRefundOk = Utils.findRequiredViewAsType(source, R.id.tv_refund_ok_time, "field 'mTvRefundOk'", TextView.class);
    target.mShowOneLineGroup = Utils.findRequiredViewAsType(source, R.id.group_1_line, "field 'mShowOneLineGroup'", Group.class);
    target.mShowTwoLineGroup = Utils.findRequiredViewAsType(source, R.id.group_2_line, "field 'mShowTwoLineGroup'", Group.class);
    target.mShowThreeLineGroup = Utils.findRequiredViewAsType(source, R.id.group_3_line, "field 'mShowThreeLineGroup'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundConfirmView target = this.target;
    // A second unbind throws. The target is cleared first so the check sees null next time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvExpand = null;
    target.mConExpandContentView = null;
    target.mVsWaitConfirm = null;
    target.mVsRefundIng = null;
    target.mVsRefundOk = null;
    target.mVsRefundFail = null;
    target.mVsRefundFail2 = null;
    target.mTvReason = null;
    target.mTvStartTimeTip = null;
    target.mTvStartTime = null;
    target.mTvRefundConfirmTimeTip = null;
    target.mTvRefundConfirmTime = null;
    target.mTvRefundOkTip = null;
    target.mTvRefundOk = null;
    target.mShowOneLineGroup = null;
    target.mShowTwoLineGroup = null;
    target.mShowThreeLineGroup = null;

    // Removing the listener stops the expand text from calling onViewClicked on a view whose
    // fields are now null, which would throw on the next tap.
    expandView.setOnClickListener(null);
    expandView = null;
  }
}

/*
 * Binds the views of a RefundConfirmActivity layout into that activity's fields and attaches its
 * click handlers, then undoes both in unbind. The constructor looks up each view by resource id
 * under the source view. Butter Knife's Utils lookups throw if a required view is absent, and the
 * typed lookups also throw if the view has the wrong class, so the layout must contain every id
 * listed. The confirm and refuse views both forward clicks to target.onViewClicked through
 * debouncing listeners. Their references are kept so unbind can detach those listeners later.
 */
package com.alvevex.ytvip.ui.order.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.RefundConfirmCourseView;
import com.alvevex.ytvip.widget.RefundConfirmView;

public class RefundConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; a null value marks the binding as
   * already cleared.
   */
  private RefundConfirmActivity target;

  /**
   * Kept only so unbind can remove the refuse view's click listener.
   */
  private View viewTvRefuse;

  /**
   * Kept only so unbind can remove the confirm view's click listener.
   */
  private View viewTvConfirm;

  @UiThread
  public RefundConfirmActivity_ViewBinding(RefundConfirmActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window; the
    // activity's content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundConfirmActivity_ViewBinding(final RefundConfirmActivity target, View source) {
    this.target = target;

    target.mNormalTitleBar = Utils.findRequiredViewAsType(source, R.id.normal_title, "field 'mNormalTitleBar'", NormalTitleBar.class);
    target.mRefundConfirmCourseView = Utils.findRequiredViewAsType(source, R.id.refund_course_view, "field 'mRefundConfirmCourseView'", RefundConfirmCourseView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNum'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    target.mTvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'mTvPayWay'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvList = Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'mTvList'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTotalPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_actual_tip, "field 'mTvTotalPriceTip'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTvDiscountTip = Utils.findRequiredViewAsType(source, R.id.tv_minus_tip, "field 'mTvDiscountTip'", TextView.class);
    target.mTvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_minus_price, "field 'mTvDiscountPrice'", TextView.class);
    target.tv_deduct_tip = Utils.findRequiredViewAsType(source, R.id.tv_deduct_tip, "field 'tv_deduct_tip'", TextView.class);
    target.tv_deduct_price = Utils.findRequiredViewAsType(source, R.id.tv_deduct_price, "field 'tv_deduct_price'", TextView.class);
    target.mTvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_final, "field 'mTvFinalPrice'", TextView.class);
    target.mRefundConfirmView = Utils.findRequiredViewAsType(source, R.id.refund_view, "field 'mRefundConfirmView'", RefundConfirmView.class);
    target.mRefundConfirmStatusRv = Utils.findRequiredViewAsType(source, R.id.rv_order_status, "field 'mRefundConfirmStatusRv'", RecyclerView.class);
    target.mLinDeductDetail = Utils.findRequiredViewAsType(source, R.id.lin_deduct_detail, "field 'mLinDeductDetail'", LinearLayout.class);
    target.mLinRefundReason = Utils.findRequiredViewAsType(source, R.id.lin_refund_reason, "field 'mLinRefundReason'", LinearLayout.class);
    target.mTvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'mTvRefundReason'", TextView.class);
    // Bound as a plain View with no type check, so any view class is accepted for this id.
    target.mBottomView = Utils.findRequiredView(source, R.id.con_bottom, "field 'mBottomView'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewTvConfirm = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons call the same method with the clicked view, so onViewClicked must tell
        // confirm from refuse by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse, "method 'onViewClicked'");
    viewTvRefuse = view;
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
    RefundConfirmActivity target = this.target;
    // A second unbind call throws here instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked cleared before the fields are reset.
    this.target = null;

    target.mNormalTitleBar = null;
    target.mRefundConfirmCourseView = null;
    target.mTvNum = null;
    target.mTvTime = null;
    target.mTvPayTime = null;
    target.mTvPayWay = null;
    target.mTvUserName = null;
    target.mTvPhone = null;
    target.mTvList = null;
    target.mRecyclerView = null;
    target.mTvTotalPriceTip = null;
    target.mTvTotalPrice = null;
    target.mTvDiscountTip = null;
    target.mTvDiscountPrice = null;
    target.tv_deduct_tip = null;
    target.tv_deduct_price = null;
    target.mTvFinalPrice = null;
    target.mRefundConfirmView = null;
    target.mRefundConfirmStatusRv = null;
    target.mLinDeductDetail = null;
    target.mLinRefundReason = null;
    target.mTvRefundReason = null;
    target.mBottomView = null;

    // Removing the listeners drops the anonymous handlers that still reference the activity.
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvRefuse.setOnClickListener(null);
    viewTvRefuse = null;
  }
}

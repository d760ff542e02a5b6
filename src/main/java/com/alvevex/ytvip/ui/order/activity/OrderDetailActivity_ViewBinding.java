/*
 * Attaches an OrderDetailActivity to the views in its content. The constructor looks up each view
 * by resource id, casts it to the declared type and stores it in a field of the activity. It also
 * gives four text views click listeners that all call the activity's single onViewClicked method.
 * unbind undoes this: it nulls the activity's view fields, removes the listeners and drops its own
 * references. A binding can therefore be cleared only once.
 */
package com.alvevex.ytvip.ui.order.activity;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.order.widget.SubOrderWidget;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.countdown.CountdownView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a second unbind call is
   * detected.
   */
  private OrderDetailActivity target;

  /**
   * This and the three fields below keep the four clickable views so unbind can remove their
   * listeners after the activity's own fields have been set to null.
   */
  private View actionCancelView;

  private View seeExpressView;

  private View actionConfirmView;

  private View serviceForView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Binds against the window's decor view, so the activity's content layout must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the hierarchy or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.nl_title = Utils.findRequiredViewAsType(source, R.id.nl_title, "field 'nl_title'", NormalTitleBar.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mRcvGoods = Utils.findRequiredViewAsType(source, R.id.rcv_goods, "field 'mRcvGoods'", RecyclerView.class);
    target.widget_sub_order = Utils.findRequiredViewAsType(source, R.id.widget_sub_order, "field 'widget_sub_order'", SubOrderWidget.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'mTvPayWay'", TextView.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    // The stubs are stored before they are inflated, and these fields keep pointing at the stub
    // objects even after inflation replaces them in the layout.
    target.mViewstubPrice = Utils.findRequiredViewAsType(source, R.id.viewstub_price, "field 'mViewstubPrice'", ViewStub.class);
    target.mViewstubPriceDone = Utils.findRequiredViewAsType(source, R.id.viewstub_price_done, "field 'mViewstubPriceDone'", ViewStub.class);
    target.mViewstubInstallment = Utils.findRequiredViewAsType(source, R.id.viewstub_installment, "field 'mViewstubInstallment'", ViewStub.class);
    // Clickable views are fetched as a plain View first, so one reference can be cast into the
    // activity field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_action_cancel, "field 'mTvActionCancel' and method 'onViewClicked'");
    target.mTvActionCancel = Utils.castView(view, R.id.tv_action_cancel, "field 'mTvActionCancel'", TextView.class);
    actionCancelView = view;
    // Every listener passes the clicked view to the same onViewClicked method, so that method must
    // tell the cancel, express, confirm and service buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_express, "field 'mTvSeeExpress' and method 'onViewClicked'");
    target.mTvSeeExpress = Utils.castView(view, R.id.tv_see_express, "field 'mTvSeeExpress'", TextView.class);
    seeExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action_confirm, "field 'mTvActionConfirm' and method 'onViewClicked'");
    target.mTvActionConfirm = Utils.castView(view, R.id.tv_action_confirm, "field 'mTvActionConfirm'", TextView.class);
    actionConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'mAddressName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mAddressViewGroup = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mAddressViewGroup'", ViewGroup.class);
    target.mJointRecycler = Utils.findRequiredViewAsType(source, R.id.recy_joint, "field 'mJointRecycler'", RecyclerView.class);
    target.tv_time_count = Utils.findRequiredViewAsType(source, R.id.tv_time_count, "field 'tv_time_count'", CountdownView.class);
    target.ll_deposit_time_count = Utils.findRequiredViewAsType(source, R.id.ll_deposit_time_count, "field 'll_deposit_time_count'", LinearLayout.class);
    target.tv_time_tip = Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'tv_time_tip'", TextView.class);
    // Uses the same find, cast, save and listen steps as the three action buttons above, and
    // routes clicks to the same shared handler.
    view = Utils.findRequiredView(source, R.id.tv_service_for, "field 'tv_service_for' and method 'onViewClicked'");
    target.tv_service_for = Utils.castView(view, R.id.tv_service_for, "field 'tv_service_for'", TextView.class);
    serviceForView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cl_bottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'cl_bottom'", ConstraintLayout.class);
    // Bound as an uninflated ViewStub, like the price and installment stubs above.
    target.mDXMFq = Utils.findRequiredViewAsType(source, R.id.dxm_fq, "field 'mDXMFq'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local so the field can be cleared right away while the local is
    // still used to null the views.
    OrderDetailActivity target = this.target;
    // A second unbind fails fast here instead of silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nl_title = null;
    target.mTvStatus = null;
    target.mTvDesc = null;
    target.mIvBg = null;
    target.mRcvGoods = null;
    target.widget_sub_order = null;
    target.mTvNumber = null;
    target.mTvTime = null;
    target.mTvPayWay = null;
    target.mTvPayTime = null;
    target.mViewstubPrice = null;
    target.mViewstubPriceDone = null;
    target.mViewstubInstallment = null;
    target.mTvActionCancel = null;
    target.mTvSeeExpress = null;
    target.mTvActionConfirm = null;
    target.mAddressName = null;
    target.mTvAddress = null;
    target.mAddressViewGroup = null;
    target.mJointRecycler = null;
    target.tv_time_count = null;
    target.ll_deposit_time_count = null;
    target.tv_time_tip = null;
    target.tv_service_for = null;
    target.cl_bottom = null;
    target.mDXMFq = null;

    // Listeners are removed through the saved references because the activity's fields were
    // already nulled above; this also releases the anonymous listeners, each of which holds the
    // activity.
    actionCancelView.setOnClickListener(null);
    actionCancelView = null;
    seeExpressView.setOnClickListener(null);
    seeExpressView = null;
    actionConfirmView.setOnClickListener(null);
    actionConfirmView = null;
    serviceForView.setOnClickListener(null);
    serviceForView = null;
  }
}

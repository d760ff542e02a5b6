/*
 * Binds five view fields of the fragment and routes clicks on the coupon and course header actions
 * to its onClick. Those two views are kept in fields so that unbind can detach their listeners
 * after the view fields and the target are cleared. A second unbind throws IllegalStateException.
 */
package com.alvevex.ytvip.ui.exercise.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;

public class EngPrizeFragment_ViewBinding implements Unbinder {
  private EngPrizeFragment target;

  private View viewHeaderActionCoupon;

  private View viewHeaderActionCourse;

  @UiThread
  public EngPrizeFragment_ViewBinding(final EngPrizeFragment target, View source) {
    this.target = target;

    View view;
    target.mLinHeaderCoupon = Utils.findRequiredViewAsType(source, R.id.lin_header_coupon, "field 'mLinHeaderCoupon'", LinearLayout.class);
    target.mLinHeaderCourse = Utils.findRequiredViewAsType(source, R.id.lin_header_course, "field 'mLinHeaderCourse'", LinearLayout.class);
    target.mLinHeaderMaterial = Utils.findRequiredViewAsType(source, R.id.lin_header_material, "field 'mLinHeaderMaterial'", LinearLayout.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_header_action_coupon, "method 'onClick'");
    viewHeaderActionCoupon = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the current one has been
    // released, so a quick double tap does not start the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_header_action_course, "method 'onClick'");
    viewHeaderActionCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EngPrizeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinHeaderCoupon = null;
    target.mLinHeaderCourse = null;
    target.mLinHeaderMaterial = null;
    target.mRcvContent = null;
    target.mSmartRefresh = null;

    // The listeners are removed because they hold the fragment, and the views themselves may
    // outlive the binding.
    viewHeaderActionCoupon.setOnClickListener(null);
    viewHeaderActionCoupon = null;
    viewHeaderActionCourse.setOnClickListener(null);
    viewHeaderActionCourse = null;
  }
}

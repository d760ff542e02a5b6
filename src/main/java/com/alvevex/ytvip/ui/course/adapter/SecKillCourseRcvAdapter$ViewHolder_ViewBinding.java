/*
 * Looks up each view of a seckill course row by its resource id and stores it in the matching
 * field of the row's ViewHolder, then clears those fields again on unbind. The constructor must
 * run before the holder's views are used, and unbind may run only once per binding. The holder
 * calls ButterKnife.bind with itself and its row view to get its fields filled.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.alvevex.ytvip.R;

public class SecKillCourseRcvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder from construction until unbind; unbind sets it to null so that a second
   * unbind call throws.
   */
  private SecKillCourseRcvAdapter.ViewHolder target;

  @UiThread
  public SecKillCourseRcvAdapter$ViewHolder_ViewBinding(SecKillCourseRcvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the row layout or the view has another
    // type; the quoted field name goes into that error message, so layout and field must stay in
    // step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvUserNum = Utils.findRequiredViewAsType(source, R.id.tv_user_num, "field 'mTvUserNum'", TextView.class);
    target.mRcvTeacherInfo = Utils.findRequiredViewAsType(source, R.id.rcv_teacher_info, "field 'mRcvTeacherInfo'", RecyclerView.class);
    target.mLinCounter = Utils.findRequiredViewAsType(source, R.id.lin_counter, "field 'mLinCounter'", LinearLayout.class);
    target.mTvCounter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'mTvCounter'", TextView.class);
    target.mHbTv = Utils.findRequiredViewAsType(source, R.id.tv_hb, "field 'mHbTv'", TextView.class);
    target.mTvAudition = Utils.findRequiredViewAsType(source, R.id.tv_audition, "field 'mTvAudition'", TextView.class);
    target.ll_flash_sale_price_order = Utils.findRequiredViewAsType(source, R.id.ll_flash_sale_price_order, "field 'll_flash_sale_price_order'", LinearLayout.class);
    target.tv_origin_price_order = Utils.findRequiredViewAsType(source, R.id.tv_origin_price_order, "field 'tv_origin_price_order'", TextView.class);
    target.tv_price_symbol_order = Utils.findRequiredViewAsType(source, R.id.tv_price_symbol_order, "field 'tv_price_symbol_order'", TextView.class);
    target.tv_cur_price_order = Utils.findRequiredViewAsType(source, R.id.tv_cur_price_order, "field 'tv_cur_price_order'", TextView.class);
    target.tv_order_flash = Utils.findRequiredViewAsType(source, R.id.tv_order_flash, "field 'tv_order_flash'", TextView.class);
    target.tv_flash_sale_order_start_time = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_order_start_time, "field 'tv_flash_sale_order_start_time'", TextView.class);
    target.cl_flash_sale_price = Utils.findRequiredViewAsType(source, R.id.cl_flash_sale_price, "field 'cl_flash_sale_price'", ConstraintLayout.class);
    target.tv_origin_price = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tv_origin_price'", TextView.class);
    target.tv_cur_price = Utils.findRequiredViewAsType(source, R.id.tv_cur_price, "field 'tv_cur_price'", TextView.class);
    target.tv_price_symbol = Utils.findRequiredViewAsType(source, R.id.tv_price_symbol, "field 'tv_price_symbol'", TextView.class);
    // The countdown view comes from the countdownview library; the adapter starts and stops it to
    // show the time left in a flash sale.
    target.ct_flash_sale_order_timer = Utils.findRequiredViewAsType(source, R.id.ct_flash_sale_order_timer, "field 'ct_flash_sale_order_timer'", CountdownView.class);
    target.ll_timer = Utils.findRequiredViewAsType(source, R.id.ll_timer, "field 'll_timer'", LinearLayout.class);
    target.iv_coupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'iv_coupon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and checks it before clearing, so a repeated unbind fails at
    // once instead of nulling fields twice.
    SecKillCourseRcvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so this object no longer holds the holder even
    // while its fields are being cleared.
    this.target = null;

    // Each view reference is nulled so the holder no longer keeps the row's views reachable once
    // the binding is released.
    target.mTvTitle = null;
    target.mTvUserNum = null;
    target.mRcvTeacherInfo = null;
    target.mLinCounter = null;
    target.mTvCounter = null;
    target.mHbTv = null;
    target.mTvAudition = null;
    target.ll_flash_sale_price_order = null;
    target.tv_origin_price_order = null;
    target.tv_price_symbol_order = null;
    target.tv_cur_price_order = null;
    target.tv_order_flash = null;
    target.tv_flash_sale_order_start_time = null;
    target.cl_flash_sale_price = null;
    target.tv_origin_price = null;
    target.tv_cur_price = null;
    target.tv_price_symbol = null;
    target.ct_flash_sale_order_timer = null;
    target.ll_timer = null;
    target.iv_coupon = null;
  }
}

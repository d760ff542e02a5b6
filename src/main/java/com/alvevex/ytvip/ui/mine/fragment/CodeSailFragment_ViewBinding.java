/*
 * Connects CodeSailFragment's annotated fields to views found in the inflated source. Every lookup
 * is required and throws if the id is missing or the view has the wrong type. Five views route
 * taps to onViewClicked through debouncing listeners. unbind clears all fields and listeners, and
 * a second call throws.
 */
package com.alvevex.ytvip.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class CodeSailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private CodeSailFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners, including tv_study,
   * tv_back_main_page and fl_click, which have no field on the fragment.
   */
  private View viewIvQrCode;

  private View viewTvCopy;

  private View viewTvStudy;

  private View viewTvBackMainPage;

  private View viewFlClick;

  @UiThread
  public CodeSailFragment_ViewBinding(final CodeSailFragment target, View source) {
    this.target = target;

    View view;
    target.mTvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'mTvOpen'", TextView.class);
    target.mWhiteLineView = Utils.findRequiredView(source, R.id.view_white_line, "field 'mWhiteLineView'");
    target.mRightView = Utils.findRequiredView(source, R.id.ll_right, "field 'mRightView'");
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'mTvPayNum'", TextView.class);
    target.mQrCodeView = Utils.findRequiredView(source, R.id.ll_qrcode, "field 'mQrCodeView'");
    // iv_qr_code is both a field and a click source, so it is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'mIvQrCode' and method 'onViewClicked'");
    target.mIvQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    viewIvQrCode = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread re-enables
    // it. onViewClicked then applies its own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_group_code, "field 'mTvCode'", TextView.class);
    target.mPersonQrCodeView = Utils.findRequiredView(source, R.id.group_code, "field 'mPersonQrCodeView'");
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'mTvCopy' and method 'onViewClicked'");
    target.mTvCopy = Utils.castView(view, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
    viewTvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewQQ = Utils.findRequiredView(source, R.id.ll_qq, "field 'mViewQQ'");
    target.mTvQQ = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'mTvQQ'", TextView.class);
    target.mBottomView = Utils.findRequiredView(source, R.id.con_bottom, "field 'mBottomView'");
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.iv_animator = Utils.findRequiredViewAsType(source, R.id.iv_animator, "field 'iv_animator'", ImageView.class);
    target.iv_code_wechat = Utils.findRequiredViewAsType(source, R.id.iv_code_wechat, "field 'iv_code_wechat'", ImageView.class);
    // These views are bound for clicks only and are not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_study, "method 'onViewClicked'");
    viewTvStudy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_main_page, "method 'onViewClicked'");
    viewTvBackMainPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_click, "method 'onViewClicked'");
    viewFlClick = view;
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
    CodeSailFragment target = this.target;
    // Guards against a second unbind after the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOpen = null;
    target.mWhiteLineView = null;
    target.mRightView = null;
    target.mTvOrderNum = null;
    target.mTvPayNum = null;
    target.mQrCodeView = null;
    target.mIvQrCode = null;
    target.mTvCode = null;
    target.mPersonQrCodeView = null;
    target.mTvCopy = null;
    target.mViewQQ = null;
    target.mTvQQ = null;
    target.mBottomView = null;
    target.mTvTip = null;
    target.ll_loading = null;
    target.iv_animator = null;
    target.iv_code_wechat = null;

    // Detaching the listeners stops the views from calling back into a fragment whose bindings are
    // gone.
    viewIvQrCode.setOnClickListener(null);
    viewIvQrCode = null;
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
    viewTvStudy.setOnClickListener(null);
    viewTvStudy = null;
    viewTvBackMainPage.setOnClickListener(null);
    viewTvBackMainPage = null;
    viewFlClick.setOnClickListener(null);
    viewFlClick = null;
  }
}

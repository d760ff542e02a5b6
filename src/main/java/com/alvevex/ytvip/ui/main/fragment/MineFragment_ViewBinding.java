/*
 * Connects MineFragment to its layout: it finds each annotated view, stores it in the fragment's
 * fields, and sends clicks to onViewClicked or noLoginClick. The constructor must run after the
 * fragment's view exists. unbind reverses every step and may run only once. Every click listener
 * debounces, so a rapid second tap does not run the handler twice.
 */
package com.alvevex.ytvip.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.MineItemView;

/**
 * One instance serves one fragment view. The view references it keeps exist so unbind can remove
 * their listeners.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is caught.
   */
  protected T target;

  /**
   * This field and the ones below hold each view that got a click listener, so unbind can detach
   * it.
   */
  private View viewExamInfo;

  private View viewVersion;

  private View viewWechatInfo;

  private View viewConHead;

  private View viewMessage;

  private View viewOrder;

  private View viewCache;

  private View viewCoupon;

  private View viewExpressage;

  private View viewCode;

  private View viewSafety;

  private View viewPieceGroup;

  private View viewFeedback;

  private View viewOnlineService;

  private View viewSetting;

  /**
   * Must run on the UI thread with the inflated root as source.
   */
  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable lookup; its value at each step belongs to the id just looked up.
    View view;
    // A missing id makes the lookup throw IllegalStateException, with the quoted description in
    // its message. A view of the wrong type throws too.
    target.mIvDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'mIvDot'", ImageView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.ic_head, "field 'mIvHead'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    // This id fills a field and also takes clicks, so it is looked up as a plain View first and
    // then cast.
    view = Utils.findRequiredView(source, R.id.mine_exam_info, "field 'mExamView' and method 'onViewClicked'");
    target.mExamView = Utils.castView(view, R.id.mine_exam_info, "field 'mExamView'", MineItemView.class);
    viewExamInfo = view;
    // The debouncing listener ignores more clicks until the main thread resets its shared flag, so
    // a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The version row goes to noLoginClick, so it responds even when logged out.
    view = Utils.findRequiredView(source, R.id.mine_version, "field 'mVersion' and method 'noLoginClick'");
    target.mVersion = Utils.castView(view, R.id.mine_version, "field 'mVersion'", MineItemView.class);
    viewVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wechat_info, "field 'mWechatInfo' and method 'onViewClicked'");
    target.mWechatInfo = Utils.castView(view, R.id.mine_wechat_info, "field 'mWechatInfo'", MineItemView.class);
    viewWechatInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout and download dot are display-only and get no listener.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mIvDownloadDot = Utils.findRequiredViewAsType(source, R.id.iv_download_dot, "field 'mIvDownloadDot'", ImageView.class);
    // The header only takes clicks and has no field. Its description names the method alone.
    view = Utils.findRequiredView(source, R.id.con_head, "method 'onViewClicked'");
    viewConHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    viewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'onViewClicked'");
    viewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cache, "method 'onViewClicked'");
    viewCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon, "method 'onViewClicked'");
    viewCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expressage, "method 'onViewClicked'");
    viewExpressage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_code, "method 'onViewClicked'");
    viewCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_safety, "method 'onViewClicked'");
    viewSafety = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_piece_group, "method 'onViewClicked'");
    viewPieceGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The feedback, online-service and settings views go to noLoginClick and work without a login.
    view = Utils.findRequiredView(source, R.id.mine_feedback, "method 'noLoginClick'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_online_service, "method 'noLoginClick'");
    viewOnlineService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_setting, "method 'noLoginClick'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noLoginClick(p0);
      }
    });
  }

  /**
   * Clears every field the constructor set and detaches every listener, so the fragment stops
   * holding views and the views stop calling the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, after target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment's view fields become null, so any use of them after unbind throws
    // NullPointerException.
    target.mIvDot = null;
    target.mIvHead = null;
    target.mTvUserName = null;
    target.mTvTip = null;
    target.mExamView = null;
    target.mVersion = null;
    target.mWechatInfo = null;
    target.mSmartRefreshLayout = null;
    target.mIvDownloadDot = null;

    // Each stored view first loses its listener, then the reference itself is dropped.
    viewExamInfo.setOnClickListener(null);
    viewExamInfo = null;
    viewVersion.setOnClickListener(null);
    viewVersion = null;
    viewWechatInfo.setOnClickListener(null);
    viewWechatInfo = null;
    viewConHead.setOnClickListener(null);
    viewConHead = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewOrder.setOnClickListener(null);
    viewOrder = null;
    viewCache.setOnClickListener(null);
    viewCache = null;
    viewCoupon.setOnClickListener(null);
    viewCoupon = null;
    viewExpressage.setOnClickListener(null);
    viewExpressage = null;
    viewCode.setOnClickListener(null);
    viewCode = null;
    viewSafety.setOnClickListener(null);
    viewSafety = null;
    viewPieceGroup.setOnClickListener(null);
    viewPieceGroup = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewOnlineService.setOnClickListener(null);
    viewOnlineService = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;

    // Set last so the check at the top of unbind catches any later call.
    this.target = null;
  }
}

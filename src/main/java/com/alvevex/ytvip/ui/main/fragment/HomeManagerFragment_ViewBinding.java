package com.alvevex.ytvip.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.HomeTopAddWechatView;

public class HomeManagerFragment_ViewBinding implements Unbinder {
  private HomeManagerFragment target;

  private View ivTabStatusView;
  private View linSearchView;
  private View ivServiceView;
  private View ivCouponView;
  private View clSubjectView;

  @UiThread
  public HomeManagerFragment_ViewBinding(final HomeManagerFragment target, View source) {
    this.target = target;

    View view;
    target.mLinTitleBar = Utils.findRequiredViewAsType(source, R.id.lin_title_bar, "field 'mLinTitleBar'", LinearLayout.class);
    target.mTvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'mTvSubject'", TextView.class);
    target.mRightArrowTv = Utils.findRequiredViewAsType(source, R.id.tv_kaoyan_right_arrow, "field 'mRightArrowTv'", TextView.class);
    target.mMajorDotIv = Utils.findRequiredViewAsType(source, R.id.iv_major_dot, "field 'mMajorDotIv'", ImageView.class);
    target.mCountdownUnit = Utils.findRequiredViewAsType(source, R.id.tv_header_countdown_unit, "field 'mCountdownUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_tab_status, "field 'mTabStatusIv' and method 'onClick'");
    target.mTabStatusIv = Utils.castView(view, R.id.iv_tab_status, "field 'mTabStatusIv'", ImageView.class);
    ivTabStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_search, "field 'mSearchLl' and method 'onClick'");
    target.mSearchLl = Utils.castView(view, R.id.lin_search, "field 'mSearchLl'", LinearLayout.class);
    linSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'mViewFlipper'", ViewFlipper.class);
    target.mFindTv = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'mFindTv'", TextView.class);
    target.mTvHeaderCountdown = Utils.findRequiredViewAsType(source, R.id.tv_header_countdown, "field 'mTvHeaderCountdown'", TextView.class);
    target.mTopHeaderBgIv = Utils.findRequiredViewAsType(source, R.id.iv_top_header_bg, "field 'mTopHeaderBgIv'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.iv_service, "field 'mServiceIv' and method 'onClick'");
    target.mServiceIv = Utils.castView(view, R.id.iv_service, "field 'mServiceIv'", ImageView.class);
    ivServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_coupon, "field 'iv_coupon' and method 'onClick'");
    target.iv_coupon = Utils.castView(view, R.id.iv_coupon, "field 'iv_coupon'", ImageView.class);
    ivCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mAddWechatPopup = Utils.findRequiredViewAsType(source, R.id.view_add_wechat_popup, "field 'mAddWechatPopup'", HomeTopAddWechatView.class);
    view = Utils.findRequiredView(source, R.id.cl_subject, "method 'onClick'");
    clSubjectView = view;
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
    HomeManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinTitleBar = null;
    target.mTvSubject = null;
    target.mRightArrowTv = null;
    target.mMajorDotIv = null;
    target.mCountdownUnit = null;
    target.mTabStatusIv = null;
    target.mTabLayout = null;
    target.mSearchLl = null;
    target.mViewFlipper = null;
    target.mFindTv = null;
    target.mTvHeaderCountdown = null;
    target.mTopHeaderBgIv = null;
    target.mViewPager = null;
    target.mServiceIv = null;
    target.iv_coupon = null;
    target.mAddWechatPopup = null;

    ivTabStatusView.setOnClickListener(null);
    ivTabStatusView = null;
    linSearchView.setOnClickListener(null);
    linSearchView = null;
    ivServiceView.setOnClickListener(null);
    ivServiceView = null;
    ivCouponView.setOnClickListener(null);
    ivCouponView = null;
    clSubjectView.setOnClickListener(null);
    clSubjectView = null;
  }
}

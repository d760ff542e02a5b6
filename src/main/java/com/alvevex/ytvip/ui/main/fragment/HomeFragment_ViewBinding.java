package com.alvevex.ytvip.ui.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.common.commonwidget.ControlViewPager;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.main.widget.HelpWidget;
import com.alvevex.ytvip.ui.main.widget.HomeExperienceWidget;
import com.alvevex.ytvip.ui.main.widget.HomeSelectSchoolWidget;
import com.alvevex.ytvip.ui.main.widget.LivingWidget;
import com.alvevex.ytvip.ui.main.widget.MiddleAdWidget;
import com.alvevex.ytvip.ui.main.widget.OpenCourseWidget;
import com.alvevex.ytvip.ui.main.widget.RecommendWidget;
import com.alvevex.ytvip.ui.main.widget.SecKillWidget;
import com.alvevex.ytvip.ui.main.widget.TrainCourseWidget;
import com.alvevex.ytvip.widget.treeview.CountdownViewComponent;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View ivFloatCloseView;
  private View ivFloatPlayView;
  private View ivCouponBottomView;
  private View ivBottomCouponCloseView;
  private View llBottomLiveView;
  private View ivCloseBottomLiveView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mRcvMenu = Utils.findRequiredViewAsType(source, R.id.rcv_menu, "field 'mRcvMenu'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mHelpWidget = Utils.findRequiredViewAsType(source, R.id.widget_help, "field 'mHelpWidget'", HelpWidget.class);
    target.mOpenCourseWidget = Utils.findRequiredViewAsType(source, R.id.widget_open_course, "field 'mOpenCourseWidget'", OpenCourseWidget.class);
    target.mTrainCourseWidget = Utils.findRequiredViewAsType(source, R.id.widget_training, "field 'mTrainCourseWidget'", TrainCourseWidget.class);
    target.mLivingWidget = Utils.findRequiredViewAsType(source, R.id.widget_living, "field 'mLivingWidget'", LivingWidget.class);
    target.mSecKillWidget = Utils.findRequiredViewAsType(source, R.id.widget_sec_kill, "field 'mSecKillWidget'", SecKillWidget.class);
    target.mRecommendWidget = Utils.findRequiredViewAsType(source, R.id.widget_recommend, "field 'mRecommendWidget'", RecommendWidget.class);
    target.mTvFinalFooter = Utils.findRequiredViewAsType(source, R.id.tv_final_footer, "field 'mTvFinalFooter'", TextView.class);
    target.mMenuBottomShadowIv = Utils.findRequiredViewAsType(source, R.id.iv_menu_bottom_shadow, "field 'mMenuBottomShadowIv'", ImageView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_load_view, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mHeaderCustomBgIv = Utils.findRequiredViewAsType(source, R.id.iv_header_custom_bg, "field 'mHeaderCustomBgIv'", ImageView.class);
    target.mHeaderCustomImg = Utils.findRequiredViewAsType(source, R.id.iv_head_temp, "field 'mHeaderCustomImg'", ImageView.class);
    target.mHeaderCustomBgBottomIv = Utils.findRequiredViewAsType(source, R.id.iv_header_custom_bg_bottom, "field 'mHeaderCustomBgBottomIv'", ImageView.class);
    target.tv_bottom_float_title = Utils.findRequiredViewAsType(source, R.id.tv_bottom_float_title, "field 'tv_bottom_float_title'", TextView.class);
    target.ll_open_and_living = Utils.findRequiredViewAsType(source, R.id.ll_open_and_living, "field 'll_open_and_living'", LinearLayout.class);
    target.mBannerCl = Utils.findRequiredViewAsType(source, R.id.cl_banner, "field 'mBannerCl'", ConstraintLayout.class);
    target.mBannerFl = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBannerFl'", FrameLayout.class);
    target.mLinDots = Utils.findRequiredViewAsType(source, R.id.lin_dots, "field 'mLinDots'", LinearLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ControlViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_float_close, "field 'iv_float_close' and method 'onViewClicked'");
    target.iv_float_close = Utils.castView(view, R.id.iv_float_close, "field 'iv_float_close'", ImageView.class);
    ivFloatCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_float_play, "field 'iv_float_play' and method 'onViewClicked'");
    target.iv_float_play = Utils.castView(view, R.id.iv_float_play, "field 'iv_float_play'", ImageView.class);
    ivFloatPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_float_header = Utils.findRequiredViewAsType(source, R.id.iv_float_header, "field 'iv_float_header'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_coupon_bottom, "field 'iv_coupon_bottom' and method 'onViewClicked'");
    target.iv_coupon_bottom = Utils.castView(view, R.id.iv_coupon_bottom, "field 'iv_coupon_bottom'", ImageView.class);
    ivCouponBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom_coupon_close, "field 'iv_bottom_coupon_close' and method 'onViewClicked'");
    target.iv_bottom_coupon_close = Utils.castView(view, R.id.iv_bottom_coupon_close, "field 'iv_bottom_coupon_close'", ImageView.class);
    ivBottomCouponCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fl_home_coupon_bottom = Utils.findRequiredViewAsType(source, R.id.fl_home_coupon_bottom, "field 'fl_home_coupon_bottom'", FrameLayout.class);
    target.widget_select_school_major = Utils.findRequiredViewAsType(source, R.id.widget_select_school_major, "field 'widget_select_school_major'", HomeSelectSchoolWidget.class);
    target.middle_ads = Utils.findRequiredViewAsType(source, R.id.middle_ads, "field 'middle_ads'", MiddleAdWidget.class);
    target.rl_bottom_live = Utils.findRequiredViewAsType(source, R.id.rl_bottom_live, "field 'rl_bottom_live'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom_live, "field 'll_bottom_live' and method 'onViewClicked'");
    target.ll_bottom_live = Utils.castView(view, R.id.ll_bottom_live, "field 'll_bottom_live'", LinearLayout.class);
    llBottomLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_bottom_live, "field 'iv_close_bottom_live' and method 'onViewClicked'");
    target.iv_close_bottom_live = Utils.castView(view, R.id.iv_close_bottom_live, "field 'iv_close_bottom_live'", ImageView.class);
    ivCloseBottomLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cvc_time = Utils.findRequiredViewAsType(source, R.id.cvc_time, "field 'cvc_time'", CountdownViewComponent.class);
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
    target.sv_bottom_close_live = Utils.findRequiredViewAsType(source, R.id.sv_bottom_close_live, "field 'sv_bottom_close_live'", SVGAImageView.class);
    target.sv_bottom_expand_live = Utils.findRequiredViewAsType(source, R.id.sv_bottom_expand_live, "field 'sv_bottom_expand_live'", SVGAImageView.class);
    target.widget_exprience = Utils.findRequiredViewAsType(source, R.id.widget_exprience, "field 'widget_exprience'", HomeExperienceWidget.class);
    target.rcv_together_course = Utils.findRequiredViewAsType(source, R.id.rcv_together_course, "field 'rcv_together_course'", RecyclerView.class);
    target.mIvNoticeGift = Utils.findRequiredViewAsType(source, R.id.iv_novice_gift, "field 'mIvNoticeGift'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mRcvMenu = null;
    target.mSmartRefresh = null;
    target.mHelpWidget = null;
    target.mOpenCourseWidget = null;
    target.mTrainCourseWidget = null;
    target.mLivingWidget = null;
    target.mSecKillWidget = null;
    target.mRecommendWidget = null;
    target.mTvFinalFooter = null;
    target.mMenuBottomShadowIv = null;
    target.mSwipeRefreshLayout = null;
    target.mHeaderCustomBgIv = null;
    target.mHeaderCustomImg = null;
    target.mHeaderCustomBgBottomIv = null;
    target.tv_bottom_float_title = null;
    target.ll_open_and_living = null;
    target.mBannerCl = null;
    target.mBannerFl = null;
    target.mLinDots = null;
    target.mViewpager = null;
    target.iv_float_close = null;
    target.iv_float_play = null;
    target.iv_float_header = null;
    target.iv_coupon_bottom = null;
    target.iv_bottom_coupon_close = null;
    target.fl_home_coupon_bottom = null;
    target.widget_select_school_major = null;
    target.middle_ads = null;
    target.rl_bottom_live = null;
    target.ll_bottom_live = null;
    target.iv_close_bottom_live = null;
    target.cvc_time = null;
    target.rl_header = null;
    target.sv_bottom_close_live = null;
    target.sv_bottom_expand_live = null;
    target.widget_exprience = null;
    target.rcv_together_course = null;
    target.mIvNoticeGift = null;

    ivFloatCloseView.setOnClickListener(null);
    ivFloatCloseView = null;
    ivFloatPlayView.setOnClickListener(null);
    ivFloatPlayView = null;
    ivCouponBottomView.setOnClickListener(null);
    ivCouponBottomView = null;
    ivBottomCouponCloseView.setOnClickListener(null);
    ivBottomCouponCloseView = null;
    llBottomLiveView.setOnClickListener(null);
    llBottomLiveView = null;
    ivCloseBottomLiveView.setOnClickListener(null);
    ivCloseBottomLiveView = null;
  }
}

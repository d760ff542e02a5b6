/*
 * Looks up twenty views by id in a fragment's inflated layout, stores them in the fragment's
 * fields, and clears those fields again on unbind. The constructor runs on the UI thread once the
 * source view exists. Each lookup fails fast if its id is absent or the view has a different type,
 * so a layout change shows up at bind time rather than as a later null. The binder holds the
 * fragment until unbind, which nulls every field it set and may be called only once.
 */
package com.alvevex.ytvip.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.common.commonwidget.ControlViewPager;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.main.widget.LivingWidget;
import com.alvevex.ytvip.ui.main.widget.MiddleAdWidget;
import com.alvevex.ytvip.ui.main.widget.OpenCourseWidget;
import com.alvevex.ytvip.ui.main.widget.TrainCourseWidget;
import com.alvevex.ytvip.widget.jzvideo.JzvdBanner;

public class HomeSubjFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It is kept only so unbind can null them, and it is set to
   * null there to mark the binding as cleared.
   */
  private HomeSubjFragment target;

  @UiThread
  public HomeSubjFragment_ViewBinding(HomeSubjFragment target, View source) {
    this.target = target;

    // Each string names the field for the error message thrown when the id is missing or the found
    // view cannot be cast to the given class.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_load_view, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mHeaderCustomImg = Utils.findRequiredViewAsType(source, R.id.iv_head_temp, "field 'mHeaderCustomImg'", ImageView.class);
    target.mHeaderCustomBgIv = Utils.findRequiredViewAsType(source, R.id.iv_header_custom_bg, "field 'mHeaderCustomBgIv'", ImageView.class);
    target.mHeaderCustomBgBottomIv = Utils.findRequiredViewAsType(source, R.id.iv_header_custom_bg_bottom, "field 'mHeaderCustomBgBottomIv'", ImageView.class);
    target.mMenuBottomShadowIv = Utils.findRequiredViewAsType(source, R.id.iv_menu_bottom_shadow, "field 'mMenuBottomShadowIv'", ImageView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", NestedScrollView.class);
    target.mBannerCl = Utils.findRequiredViewAsType(source, R.id.cl_banner, "field 'mBannerCl'", ConstraintLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ControlViewPager.class);
    target.mLinDots = Utils.findRequiredViewAsType(source, R.id.lin_dots, "field 'mLinDots'", LinearLayout.class);
    target.mJzBanner = Utils.findRequiredViewAsType(source, R.id.jz_banner, "field 'mJzBanner'", JzvdBanner.class);
    target.middle_ads = Utils.findRequiredViewAsType(source, R.id.middle_ads, "field 'middle_ads'", MiddleAdWidget.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mTvFinalFooter = Utils.findRequiredViewAsType(source, R.id.tv_final_footer, "field 'mTvFinalFooter'", TextView.class);
    target.mRcvMenu = Utils.findRequiredViewAsType(source, R.id.rcv_menu, "field 'mRcvMenu'", RecyclerView.class);
    target.tv_recommend_title = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tv_recommend_title'", TextView.class);
    target.mLivingWidget = Utils.findRequiredViewAsType(source, R.id.widget_living, "field 'mLivingWidget'", LivingWidget.class);
    target.mOpenCourseWidget = Utils.findRequiredViewAsType(source, R.id.widget_open_course, "field 'mOpenCourseWidget'", OpenCourseWidget.class);
    target.mTrainCourseWidget = Utils.findRequiredViewAsType(source, R.id.widget_training, "field 'mTrainCourseWidget'", TrainCourseWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The member is copied to a local and nulled before any field is cleared, so a second unbind
    // fails the null check and throws instead of running again.
    HomeSubjFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the fragment keeps no references to views from a torn-down
    // hierarchy. Any later access to these fields sees null and not a stale view.
    target.mSwipeRefreshLayout = null;
    target.mHeaderCustomImg = null;
    target.mHeaderCustomBgIv = null;
    target.mHeaderCustomBgBottomIv = null;
    target.mMenuBottomShadowIv = null;
    target.mSmartRefresh = null;
    target.mScrollView = null;
    target.mBannerCl = null;
    target.mViewpager = null;
    target.mLinDots = null;
    target.mJzBanner = null;
    target.middle_ads = null;
    target.mTabLayout = null;
    target.mRcvContent = null;
    target.mTvFinalFooter = null;
    target.mRcvMenu = null;
    target.tv_recommend_title = null;
    target.mLivingWidget = null;
    target.mOpenCourseWidget = null;
    target.mTrainCourseWidget = null;
  }
}

/*
 * Binds CourseSearchActivity's search box, history list, keyword and tag areas, coupon panel,
 * result tabs and pager, and AI and school entries from its layout with ButterKnife. Six views get
 * debounced listeners that all call the activity's single onViewClicked(View): the clear-text
 * icon, search button, clear-history icon, coupon close icon and the two coupon buttons. Those six
 * are kept in private fields so unbind() can detach their listeners after nulling every field it
 * bound. Construction needs the layout already in place, and unbind() works only once.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.common.commonwidget.ControlViewPager;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.widget.HotKeywordCategoryWidget;

public class CourseSearchActivity_ViewBinding implements Unbinder {
  private CourseSearchActivity target;

  /**
   * The six View fields mirror the clickable views so their listeners can be removed in unbind()
   * independently of the activity's fields.
   */
  private View viewDeleteContent;

  private View viewDeleteHistory;

  private View viewGetMoreCoupon;

  private View viewSearch;

  private View viewGetCoupon;

  private View viewCouponClose;

  @UiThread
  public CourseSearchActivity_ViewBinding(CourseSearchActivity target) {
    // Searches the window decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseSearchActivity_ViewBinding(final CourseSearchActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: a missing id or a view of another type throws at bind time,
    // naming the field from the quoted text.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    // The clickable views use findRequiredView and then castView, so the same View can both fill
    // the field and carry the listener.
    view = Utils.findRequiredView(source, R.id.iv_delete_content, "field 'mIvDeleteContent' and method 'onViewClicked'");
    target.mIvDeleteContent = Utils.castView(view, R.id.iv_delete_content, "field 'mIvDeleteContent'", ImageView.class);
    viewDeleteContent = view;
    // Debounced: a second tap before the listener's posted reset runs is ignored, so rapid taps
    // reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'mTvHistory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_history, "field 'mIvDeleteHistory' and method 'onViewClicked'");
    target.mIvDeleteHistory = Utils.castView(view, R.id.iv_delete_history, "field 'mIvDeleteHistory'", ImageView.class);
    viewDeleteHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRcvHistory = Utils.findRequiredViewAsType(source, R.id.rcv_history, "field 'mRcvHistory'", RecyclerView.class);
    // Group is a ConstraintLayout helper, so setting its visibility on the activity side shows or
    // hides all the views it references together.
    target.mGroupHistory = Utils.findRequiredViewAsType(source, R.id.group_history, "field 'mGroupHistory'", Group.class);
    target.mConsTagsRoot = Utils.findRequiredViewAsType(source, R.id.cons_tags_root, "field 'mConsTagsRoot'", ConstraintLayout.class);
    target.ns_search = Utils.findRequiredViewAsType(source, R.id.ns_search, "field 'ns_search'", NestedScrollView.class);
    // Bound as the project's ControlViewPager, so the layout view must be that type or a subclass
    // for the cast to pass.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ControlViewPager.class);
    target.mLinDots = Utils.findRequiredViewAsType(source, R.id.lin_dots, "field 'mLinDots'", LinearLayout.class);
    // Typed only as ViewGroup, so any container in the layout satisfies the cast.
    target.mViewPagerWrapper = Utils.findRequiredViewAsType(source, R.id.view_pager_wrapper, "field 'mViewPagerWrapper'", ViewGroup.class);
    target.cl_search_coupon = Utils.findRequiredViewAsType(source, R.id.cl_search_coupon, "field 'cl_search_coupon'", ConstraintLayout.class);
    // The coupon close icon and the two coupon buttons below share onViewClicked with the search
    // controls, so the activity's handler must tell all six apart from the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_search_coupon_close, "field 'iv_search_coupon_close' and method 'onViewClicked'");
    target.iv_search_coupon_close = Utils.castView(view, R.id.iv_search_coupon_close, "field 'iv_search_coupon_close'", ImageView.class);
    viewCouponClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_coupon, "field 'tv_get_coupon' and method 'onViewClicked'");
    target.tv_get_coupon = Utils.castView(view, R.id.tv_get_coupon, "field 'tv_get_coupon'", TextView.class);
    viewGetCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_more_coupon, "field 'tv_get_more_coupon' and method 'onViewClicked'");
    target.tv_get_more_coupon = Utils.castView(view, R.id.tv_get_more_coupon, "field 'tv_get_more_coupon'", TextView.class);
    viewGetMoreCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rcv_search_coupon = Utils.findRequiredViewAsType(source, R.id.rcv_search_coupon, "field 'rcv_search_coupon'", RecyclerView.class);
    target.mKeyWordsLl = Utils.findRequiredViewAsType(source, R.id.ll_keywords, "field 'mKeyWordsLl'", LinearLayout.class);
    target.mSearchTagsContainer = Utils.findRequiredViewAsType(source, R.id.ll_search_tags_container, "field 'mSearchTagsContainer'", LinearLayout.class);
    target.mSearchTab = Utils.findRequiredViewAsType(source, R.id.tb_search, "field 'mSearchTab'", TabLayout.class);
    target.mSearchVp = Utils.findRequiredViewAsType(source, R.id.vp_search_result, "field 'mSearchVp'", ViewPager.class);
    // tv_back is bound as a field only, and no click listener is attached to it here.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.widget_hot_keyword_category = Utils.findRequiredViewAsType(source, R.id.widget_hot_keyword_category, "field 'widget_hot_keyword_category'", HotKeywordCategoryWidget.class);
    // These last four entry views are fields only and get no listener from this binding.
    target.ivSearchAddWechat = Utils.findRequiredViewAsType(source, R.id.iv_search_add_wechat, "field 'ivSearchAddWechat'", ImageView.class);
    target.llSearchSchool = Utils.findRequiredViewAsType(source, R.id.ll_search_school, "field 'llSearchSchool'", LinearLayout.class);
    target.tvSchoolAi = Utils.findRequiredViewAsType(source, R.id.tv_school_ai, "field 'tvSchoolAi'", TextView.class);
    target.llSearchAiEntry = Utils.findRequiredViewAsType(source, R.id.ll_search_ai_entry, "field 'llSearchAiEntry'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSearchActivity target = this.target;
    // target is cleared before any field is touched, so a repeated unbind() fails here rather than
    // partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mIvDeleteContent = null;
    target.mTvSearch = null;
    target.mTvHistory = null;
    target.mIvDeleteHistory = null;
    target.mRcvHistory = null;
    target.mGroupHistory = null;
    target.mConsTagsRoot = null;
    target.ns_search = null;
    target.mViewpager = null;
    target.mLinDots = null;
    target.mViewPagerWrapper = null;
    target.cl_search_coupon = null;
    target.iv_search_coupon_close = null;
    target.tv_get_coupon = null;
    target.tv_get_more_coupon = null;
    target.rcv_search_coupon = null;
    target.mKeyWordsLl = null;
    target.mSearchTagsContainer = null;
    target.mSearchTab = null;
    target.mSearchVp = null;
    target.tv_back = null;
    target.widget_hot_keyword_category = null;
    target.ivSearchAddWechat = null;
    target.llSearchSchool = null;
    target.tvSchoolAi = null;
    target.llSearchAiEntry = null;

    // Listeners are detached only after the activity fields are nulled, which is why the views are
    // held here. Removing them drops each view's reference to the activity captured by its
    // listener.
    viewDeleteContent.setOnClickListener(null);
    viewDeleteContent = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewDeleteHistory.setOnClickListener(null);
    viewDeleteHistory = null;
    viewCouponClose.setOnClickListener(null);
    viewCouponClose = null;
    viewGetCoupon.setOnClickListener(null);
    viewGetCoupon = null;
    viewGetMoreCoupon.setOnClickListener(null);
    viewGetMoreCoupon = null;
  }
}

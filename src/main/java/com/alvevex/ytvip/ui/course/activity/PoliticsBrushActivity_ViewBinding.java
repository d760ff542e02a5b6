/*
 * Connects a PoliticsBrushActivity to its layout. The constructor looks up each required view by
 * id and stores it in the activity's fields. It also attaches debounced click listeners that all
 * forward to the activity's single onViewClicked method, which must tell the views apart by the
 * View it receives. The eight clickable views are also kept in this object's own fields so that
 * unbind can detach their listeners later. unbind may run only once after construction: it nulls
 * every activity field and listener, and a second call throws.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.AllCheckView;

/**
 * Holds the target only between construction and unbind; a null target means the bindings are
 * already cleared.
 */
public class PoliticsBrushActivity_ViewBinding implements Unbinder {
  private PoliticsBrushActivity target;

  /**
   * References to the views that got click listeners. They are kept here because three of them
   * (iv_adv_close, iv_check_all, tv_study_search) have no field on the activity, and unbind needs
   * all eight to clear their listeners.
   */
  private View viewTvValidateTime;

  private View viewIvSwitchGuide;

  private View viewIvGuide;

  private View viewConAdv;

  private View viewIvMore;

  private View viewIvAdvClose;

  private View viewIvCheckAll;

  private View viewTvStudySearch;

  @UiThread
  public PoliticsBrushActivity_ViewBinding(PoliticsBrushActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoliticsBrushActivity_ViewBinding(final PoliticsBrushActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws when the id is missing from source or the view is not of
    // the given class. The quoted text names the field in that error message.
    target.mTvStepTitle = Utils.findRequiredViewAsType(source, R.id.tv_step_title, "field 'mTvStepTitle'", TextView.class);
    target.mIvMyDownloadDot = Utils.findRequiredViewAsType(source, R.id.iv_step_download_dot, "field 'mIvMyDownloadDot'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mIvDownloadAnim = Utils.findRequiredViewAsType(source, R.id.iv_download_anim, "field 'mIvDownloadAnim'", ImageView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // For clickable views the lookup and the cast are split. findRequiredView fetches the view
    // once, castView fills the typed field, and the same View is kept for removing the listener
    // later.
    view = Utils.findRequiredView(source, R.id.tv_validate_time, "field 'mTvStudyProgress' and method 'onViewClicked'");
    target.mTvStudyProgress = Utils.castView(view, R.id.tv_validate_time, "field 'mTvStudyProgress'", TextView.class);
    viewTvValidateTime = view;
    // DebouncingOnClickListener drops a repeated tap that arrives before the previous one has been
    // handled, so a burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch_guide, "field 'mIvSwitchGuide' and method 'onViewClicked'");
    target.mIvSwitchGuide = Utils.castView(view, R.id.iv_switch_guide, "field 'mIvSwitchGuide'", ImageView.class);
    viewIvSwitchGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guide, "field 'mIvGuide' and method 'onViewClicked'");
    target.mIvGuide = Utils.castView(view, R.id.iv_guide, "field 'mIvGuide'", ImageView.class);
    viewIvGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAllCheckView = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'mAllCheckView'", AllCheckView.class);
    // mAdvRootView is declared as a plain View, so no cast step is needed here.
    view = Utils.findRequiredView(source, R.id.con_adv, "field 'mAdvRootView' and method 'onViewClicked'");
    target.mAdvRootView = view;
    viewConAdv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvAdv = Utils.findRequiredViewAsType(source, R.id.iv_adv, "field 'mIvAdv'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onViewClicked'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, views are bound for clicks only. Their description names just the method
    // because no activity field receives them.
    view = Utils.findRequiredView(source, R.id.iv_adv_close, "method 'onViewClicked'");
    viewIvAdvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_all, "method 'onViewClicked'");
    viewIvCheckAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_study_search, "method 'onViewClicked'");
    viewTvStudySearch = view;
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
    // Copying target to a local and nulling the field first means a second call fails at the check
    // below instead of touching the activity again.
    PoliticsBrushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStepTitle = null;
    target.mIvMyDownloadDot = null;
    target.mTvRight = null;
    target.mIvDownloadAnim = null;
    target.mTvBack = null;
    target.mTvName = null;
    target.mTvStudyProgress = null;
    target.mIvSwitchGuide = null;
    target.mIvGuide = null;
    target.mAllCheckView = null;
    target.mAdvRootView = null;
    target.mIvAdv = null;
    target.tabLayout = null;
    target.mViewPager = null;
    target.mAppBarLayout = null;
    target.mCoordinatorLayout = null;
    target.mSmartRefresh = null;
    target.mIvMore = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so views
    // that outlive it no longer hold it.
    viewTvValidateTime.setOnClickListener(null);
    viewTvValidateTime = null;
    viewIvSwitchGuide.setOnClickListener(null);
    viewIvSwitchGuide = null;
    viewIvGuide.setOnClickListener(null);
    viewIvGuide = null;
    viewConAdv.setOnClickListener(null);
    viewConAdv = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewIvAdvClose.setOnClickListener(null);
    viewIvAdvClose = null;
    viewIvCheckAll.setOnClickListener(null);
    viewIvCheckAll = null;
    viewTvStudySearch.setOnClickListener(null);
    viewTvStudySearch = null;
  }
}

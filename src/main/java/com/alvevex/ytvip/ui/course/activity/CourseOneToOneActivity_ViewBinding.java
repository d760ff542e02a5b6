/*
 * Connects a CourseOneToOneActivity to its layout with ButterKnife. The constructor looks up each
 * required view by id and stores it, cast, in the activity's fields. It also hooks three clickable
 * views to the activity's onViewClicked(View) through debouncing listeners. Those three views are
 * kept in this object as well, so unbind() can detach their listeners after the activity's fields
 * are nulled. Bind once on the UI thread after the layout is set, and call unbind() only once per
 * binding.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.AllCheckView;

public class CourseOneToOneActivity_ViewBinding implements Unbinder {
  private CourseOneToOneActivity target;

  /**
   * Held apart from the activity field so unbind() can still reach the view to remove its
   * listener.
   */
  private View viewSwitchGuide;

  private View viewGuide;

  /**
   * The check-all icon is bound only for clicks and has no activity field, so this is the one
   * reference used to clear its listener.
   */
  private View viewCheckAll;

  @UiThread
  public CourseOneToOneActivity_ViewBinding(CourseOneToOneActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseOneToOneActivity_ViewBinding(final CourseOneToOneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.mTvStepTitle = Utils.findRequiredViewAsType(source, R.id.tv_step_title, "field 'mTvStepTitle'", TextView.class);
    target.mIvMyDownloadDot = Utils.findRequiredViewAsType(source, R.id.iv_step_download_dot, "field 'mIvMyDownloadDot'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mIvDownloadAnim = Utils.findRequiredViewAsType(source, R.id.iv_download_anim, "field 'mIvDownloadAnim'", ImageView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvMyDownload = Utils.findRequiredViewAsType(source, R.id.tv_my_download, "field 'mTvMyDownload'", TextView.class);
    target.mTabView = Utils.findRequiredView(source, R.id.con_tab, "field 'mTabView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_switch_guide, "field 'mIvSwitchGuide' and method 'onViewClicked'");
    target.mIvSwitchGuide = Utils.castView(view, R.id.iv_switch_guide, "field 'mIvSwitchGuide'", ImageView.class);
    viewSwitchGuide = view;
    // All three click handlers go to the same onViewClicked(View), which has to tell them apart by
    // the view passed in. The debouncing base ignores a second tap that arrives before its posted
    // reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guide, "field 'mIvGuide' and method 'onViewClicked'");
    target.mIvGuide = Utils.castView(view, R.id.iv_guide, "field 'mIvGuide'", ImageView.class);
    viewGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAllCheckView = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'mAllCheckView'", AllCheckView.class);
    target.mLineView = Utils.findRequiredView(source, R.id.view_line_3, "field 'mLineView'");
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.net_scroll, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.comm_tablayout, "field 'mCommonTabLayout'", CommonTabLayout.class);
    target.mTvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'mTvNoResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_check_all, "method 'onViewClicked'");
    viewCheckAll = view;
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
    CourseOneToOneActivity target = this.target;
    // Clearing target first makes a second unbind() throw here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStepTitle = null;
    target.mIvMyDownloadDot = null;
    target.mTvRight = null;
    target.mIvDownloadAnim = null;
    target.mTvBack = null;
    target.mTvMyDownload = null;
    target.mTabView = null;
    target.mRecyclerView = null;
    target.mIvSwitchGuide = null;
    target.mIvGuide = null;
    target.mAllCheckView = null;
    target.mLineView = null;
    target.mNestedScrollView = null;
    target.mCommonTabLayout = null;
    target.mTvNoResult = null;

    // Removing the listeners stops each view from holding the anonymous listener and, through it,
    // the activity.
    viewSwitchGuide.setOnClickListener(null);
    viewSwitchGuide = null;
    viewGuide.setOnClickListener(null);
    viewGuide = null;
    viewCheckAll.setOnClickListener(null);
    viewCheckAll = null;
  }
}

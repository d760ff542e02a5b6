/*
 * Binds a StudyFragment's view fields to views found by id in the given source hierarchy, and
 * sends clicks on four of those views to the fragment's onViewClicked. The constructor does all
 * lookups and listener setup at once; unbind undoes both, clearing the fragment's fields and
 * detaching the listeners. The four clickable views are kept in private fields so unbind can reach
 * them. unbind may succeed only once, because it clears target at the end and checks target at the
 * start.
 */
package com.alvevex.ytvip.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.CourseBottomView;
import com.alvevex.ytvip.widget.MyCourseRectangleTipView;

/**
 * Holds the fragment until unbind; a null target means the bindings are already gone.
 */
public class StudyFragment_ViewBinding<T extends StudyFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are stored here only so that unbind can remove their listeners; the
   * fragment keeps no field for three of them.
   */
  private View viewHeadView;

  private View viewTvRight;

  private View viewTvGoHome;

  private View viewTvOvertime;

  /**
   * Each lookup is a required one: ButterKnife's Utils throws if the id is missing from source or
   * the view is not of the requested class, so the layout must contain every id below. The quoted
   * string only names the binding in that error message.
   */
  @UiThread
  public StudyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A plain lookup followed by a separate cast gives the same result as findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.smart_refresh, "field 'mSmartRefresh'");
    target.mSmartRefresh = Utils.castView(view, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mIvDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'mIvDot'", ImageView.class);
    target.mTvStudyTitle = Utils.findRequiredViewAsType(source, R.id.tv_study_title, "field 'mTvStudyTitle'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mIvStart'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoResult = Utils.findRequiredViewAsType(source, R.id.no_result, "field 'mNoResult'", ViewGroup.class);
    target.mCourseBottomView = Utils.findRequiredViewAsType(source, R.id.con_bottom, "field 'mCourseBottomView'", CourseBottomView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.net_scroll, "field 'mScrollView'", NestedScrollView.class);
    // head_view gets both a fragment field and a click listener, so it is stored twice: once on
    // the fragment and once for unbind.
    view = Utils.findRequiredView(source, R.id.head_view, "field 'mHeadView' and method 'onViewClicked'");
    target.mHeadView = view;
    viewHeadView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before it re-enables
    // clicks, so quick double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mMyCourseRectangleTipView = Utils.findRequiredViewAsType(source, R.id.my_rectangle_view, "field 'mMyCourseRectangleTipView'", MyCourseRectangleTipView.class);
    // tv_right, tv_go_home and tv_overtime all share onViewClicked, so that method must tell them
    // apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_home, "method 'onViewClicked'");
    viewTvGoHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_overtime, "method 'onViewClicked'");
    viewTvOvertime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target was set to null by the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment drop its references to views that may outlive or
    // predate it.
    target.mSmartRefresh = null;
    target.mIvDot = null;
    target.mTvStudyTitle = null;
    target.mTvTitle = null;
    target.mIvStart = null;
    target.mIvAvatar = null;
    target.mTvTeacherName = null;
    target.mTvTime = null;
    target.mTvDay = null;
    target.mRecyclerView = null;
    target.mNoResult = null;
    target.mCourseBottomView = null;
    target.mScrollView = null;
    target.mHeadView = null;
    target.mMyCourseRectangleTipView = null;

    // The listeners are anonymous classes that capture target, so they are removed to stop the
    // views keeping the fragment reachable.
    viewHeadView.setOnClickListener(null);
    viewHeadView = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvGoHome.setOnClickListener(null);
    viewTvGoHome = null;
    viewTvOvertime.setOnClickListener(null);
    viewTvOvertime = null;

    // Cleared last so any later unbind hits the null check above.
    this.target = null;
  }
}

/*
 * Binds RecentLiveFragment's filter bar, live list, prepare and recommend sections, refresh layout
 * and scroll view from an inflated layout. unbind nulls every field. Every lookup is required, so
 * the layout must contain all sixteen ids. No click handlers are bound here, and unbind may run
 * only once.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;

public class RecentLiveFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live and cleared on the first unbind.
   */
  private RecentLiveFragment target;

  @UiThread
  public RecentLiveFragment_ViewBinding(RecentLiveFragment target, View source) {
    this.target = target;

    // The filter row and its time, type and subject labels are bound as plain fields with no
    // listeners.
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'mFilterLl'", LinearLayout.class);
    target.mFilterTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_filter_time, "field 'mFilterTimeTv'", TextView.class);
    target.mFilterTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_filter_type, "field 'mFilterTypeTv'", TextView.class);
    target.mFilterSubjectTv = Utils.findRequiredViewAsType(source, R.id.tv_filter_subject, "field 'mFilterSubjectTv'", TextView.class);
    // Three separate RecyclerViews are bound, one each for the live, prepare and recommend lists.
    target.mRcvContentLiving = Utils.findRequiredViewAsType(source, R.id.rcv_content_living, "field 'mRcvContentLiving'", RecyclerView.class);
    target.mTvPrepareTitle = Utils.findRequiredViewAsType(source, R.id.tv_prepare_title, "field 'mTvPrepareTitle'", TextView.class);
    target.mTvPrepareCount = Utils.findRequiredViewAsType(source, R.id.tv_prepare_count, "field 'mTvPrepareCount'", TextView.class);
    target.mRcvPrepare = Utils.findRequiredViewAsType(source, R.id.rcv_prepare, "field 'mRcvPrepare'", RecyclerView.class);
    // Each section's container is bound next to its title and count labels.
    target.mConstPrepare = Utils.findRequiredViewAsType(source, R.id.const_prepare, "field 'mConstPrepare'", ConstraintLayout.class);
    target.mTvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'mTvRecommendTitle'", TextView.class);
    target.mTvRecommendCount = Utils.findRequiredViewAsType(source, R.id.tv_recommend_count, "field 'mTvRecommendCount'", TextView.class);
    target.mRcvRecommend = Utils.findRequiredViewAsType(source, R.id.rcv_recommend, "field 'mRcvRecommend'", RecyclerView.class);
    target.mTvRecommendFooter = Utils.findRequiredViewAsType(source, R.id.tv_recommend_footer, "field 'mTvRecommendFooter'", TextView.class);
    target.mConstRecommend = Utils.findRequiredViewAsType(source, R.id.const_recommend, "field 'mConstRecommend'", ConstraintLayout.class);
    // The refresh layout and the nested scroll view are bound alongside the lists they hold.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentLiveFragment target = this.target;
    // A second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all sixteen fields keeps the fragment from holding views after they are destroyed.
    target.mFilterLl = null;
    target.mFilterTimeTv = null;
    target.mFilterTypeTv = null;
    target.mFilterSubjectTv = null;
    target.mRcvContentLiving = null;
    target.mTvPrepareTitle = null;
    target.mTvPrepareCount = null;
    target.mRcvPrepare = null;
    target.mConstPrepare = null;
    target.mTvRecommendTitle = null;
    target.mTvRecommendCount = null;
    target.mRcvRecommend = null;
    target.mTvRecommendFooter = null;
    target.mConstRecommend = null;
    target.mSmartRefresh = null;
    target.mNestedScrollView = null;
  }
}

/*
 * Binds the views of an English book detail screen into EngBookDetailActivity's fields by looking
 * each id up under a root view, and sends clicks on the prize-receive image, prize-visit text and
 * menu icon to the activity's single onClick method. The constructor does all the binding and
 * unbind reverses it. Call unbind at most once per binder. After unbind, the activity's view
 * fields are null and those three views no longer hold listeners.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.youth.banner.Banner;

public class EngBookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here means the bindings are already
   * gone, and unbind uses that to detect a second call.
   */
  private EngBookDetailActivity target;

  /**
   * This field and the two below keep the clickable views so that unbind can detach the listeners
   * it installed, even after the activity fields are nulled.
   */
  private View prizeReceiveView;

  private View menuView;

  private View prizeVisitView;

  @UiThread
  public EngBookDetailActivity_ViewBinding(EngBookDetailActivity target) {
    // For an activity, the window's decor view is the search root, so every bound id must exist
    // somewhere in the inflated window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngBookDetailActivity_ViewBinding(final EngBookDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException that names the field when the id is
    // missing or the view has another type. A layout change therefore fails at bind time instead
    // of causing a null pointer later.
    target.mIvPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_book_title, "field 'mTvTitle'", TextView.class);
    // For click targets, the view is found first and cast separately, because that same instance
    // also receives the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_prize_receive, "field 'mIvPrizeReceive' and method 'onClick'");
    target.mIvPrizeReceive = Utils.castView(view, R.id.iv_prize_receive, "field 'mIvPrizeReceive'", ImageView.class);
    prizeReceiveView = view;
    // DebouncingOnClickListener drops a click that arrives before it resets, so a quick double tap
    // calls onClick once. All three listeners forward to one method, which must branch on
    // v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_prize_visit, "field 'mTvPrizeVisit' and method 'onClick'");
    target.mTvPrizeVisit = Utils.castView(view, R.id.tv_prize_visit, "field 'mTvPrizeVisit'", TextView.class);
    prizeVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'mIvMenu' and method 'onClick'");
    target.mIvMenu = Utils.castView(view, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvFloating = Utils.findRequiredViewAsType(source, R.id.iv_floating, "field 'mIvFloating'", ImageView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mLinCourseListTitle = Utils.findRequiredViewAsType(source, R.id.lin_course_list_title, "field 'mLinCourseListTitle'", LinearLayout.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngBookDetailActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPoster = null;
    target.mTitleBar = null;
    target.mProgressbar = null;
    target.mTvProgress = null;
    target.mTvSubTitle = null;
    target.mTvTitle = null;
    target.mIvPrizeReceive = null;
    target.mTvPrizeVisit = null;
    target.mIvMenu = null;
    target.mIvFloating = null;
    target.mBanner = null;
    target.mLinCourseListTitle = null;
    target.mRcvContent = null;
    target.mSmartRefresh = null;

    // The anonymous listeners capture target, so leaving them attached would keep the activity
    // reachable from these views; each is cleared before its reference is dropped.
    prizeReceiveView.setOnClickListener(null);
    prizeReceiveView = null;
    prizeVisitView.setOnClickListener(null);
    prizeVisitView = null;
    menuView.setOnClickListener(null);
    menuView = null;
  }
}

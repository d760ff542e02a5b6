/*
 * Binds the series detail activity's views for ButterKnife, looking each bound id up in a source
 * view and storing it in the matching activity field. Four of those views also get debounced click
 * listeners that all forward to the activity's onclick, which tells them apart by id. The binding
 * holds the activity and those four views, so unbind can clear the fields, detach the listeners
 * and drop its own references. A second unbind throws.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.alvevex.ytvip.R;

public class SeriesLiveDetailActivity_ViewBinding implements Unbinder {
  private SeriesLiveDetailActivity target;

  private View titleBarOrderView;

  private View headerOrderView;

  private View backView;

  private View shareView;

  @UiThread
  public SeriesLiveDetailActivity_ViewBinding(SeriesLiveDetailActivity target) {
    // Binds against the window's decor view, so every id must be present in the activity's content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeriesLiveDetailActivity_ViewBinding(final SeriesLiveDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given type, so a
    // layout mismatch fails at bind time rather than later.
    target.mAblAppBar = Utils.findRequiredViewAsType(source, R.id.ablAppBar, "field 'mAblAppBar'", AppBarLayout.class);
    target.coll_toolbar = Utils.findRequiredViewAsType(source, R.id.coll_toolbar, "field 'coll_toolbar'", CollapsingToolbarLayout.class);
    target.mTbToolbar = Utils.findRequiredViewAsType(source, R.id.tbToolbar, "field 'mTbToolbar'", Toolbar.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.vpPager, "field 'mViewpager'", ViewPager.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    // Clickable views are found and cast in two steps, because the untyped view is also kept and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_title_bar_order, "field 'tv_title_bar_order' and method 'onclick'");
    target.tv_title_bar_order = Utils.castView(view, R.id.tv_title_bar_order, "field 'tv_title_bar_order'", TextView.class);
    titleBarOrderView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, so a
    // double tap on the order button sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_heder_order, "field 'tv_heder_order' and method 'onclick'");
    target.tv_heder_order = Utils.castView(view, R.id.tv_heder_order, "field 'tv_heder_order'", TextView.class);
    headerOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onclick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_series_share, "field 'iv_series_share' and method 'onclick'");
    target.iv_series_share = Utils.castView(view, R.id.iv_series_share, "field 'iv_series_share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesLiveDetailActivity target = this.target;
    // The cleared target marks a finished unbind, so calling unbind twice fails instead of acting
    // on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAblAppBar = null;
    target.coll_toolbar = null;
    target.mTbToolbar = null;
    target.mTabs = null;
    target.mViewpager = null;
    target.iv_bg = null;
    target.tv_title_bar_order = null;
    target.tv_heder_order = null;
    target.tvTitle = null;
    target.tv_header_title = null;
    target.tv_name = null;
    target.tv_order_count = null;
    target.ivBack = null;
    target.iv_series_share = null;

    // Listeners are detached so the views no longer hold listeners that reach the activity through
    // onclick.
    titleBarOrderView.setOnClickListener(null);
    titleBarOrderView = null;
    headerOrderView.setOnClickListener(null);
    headerOrderView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}

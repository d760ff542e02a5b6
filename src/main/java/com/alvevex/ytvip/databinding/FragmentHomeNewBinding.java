/*
 * Declares typed references to the views of the new home fragment layout and the static entry
 * points that inflate that layout or attach to an existing view of it. Each inflate and bind
 * overload without a component argument passes the default binding component to the deprecated
 * overload that takes one. That overload then calls inflateInternal or bind with
 * R.layout.fragment_home_new. The views are filled in once by the protected constructor, which a
 * concrete subclass calls with views it has already located. Callers then read the public fields
 * directly.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.widget.HomeSmallWindowView;
import com.alvevex.ytvip.ui.main.widget.HomeCourseAnchorView;

public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  /**
   * Every view field below is final and assigned once in the constructor, so a binding keeps the
   * same view instances for its whole life.
   */
  @NonNull
  public final FrameLayout flLiving;

  @NonNull
  public final ImageView ivCloseBottomLive;

  @NonNull
  public final ImageView ivFloatClose;

  @NonNull
  public final ImageView ivFloatHeader;

  @NonNull
  public final ImageView ivFloatPlay;

  @NonNull
  public final ImageView ivHeadTemp;

  @NonNull
  public final ImageView ivHeaderCustomBg;

  @NonNull
  public final ImageView ivHeaderCustomBgBottom;

  @NonNull
  public final ImageView ivNoviceGift;

  @NonNull
  public final LinearLayout llBottomLive;

  @NonNull
  public final LinearLayout llFakeToolbar;

  @NonNull
  public final LinearLayout llHomeContainer;

  @NonNull
  public final RelativeLayout rlBottomLive;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final HomeSmallWindowView smallWindow;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final SVGAImageView svBottomCloseLive;

  @NonNull
  public final SVGAImageView svBottomExpandLive;

  /**
   * In FragmentHomeNewBindingImpl this comes from slot 0, the layout's root view, rather than from
   * a view looked up by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLoadView;

  @NonNull
  public final TextView tvBottomFloatTitle;

  @NonNull
  public final HomeCourseAnchorView viewAnchor;

  /**
   * Views arrive in the same order as the fields, sorted by name rather than by their place in the
   * layout. _localFieldCount is the number of observed fields the base class tracks; the
   * implementation passes 0.
   */
  protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLiving, ImageView ivCloseBottomLive, ImageView ivFloatClose,
      ImageView ivFloatHeader, ImageView ivFloatPlay, ImageView ivHeadTemp,
      ImageView ivHeaderCustomBg, ImageView ivHeaderCustomBgBottom, ImageView ivNoviceGift,
      LinearLayout llBottomLive, LinearLayout llFakeToolbar, LinearLayout llHomeContainer,
      RelativeLayout rlBottomLive, RelativeLayout rlHeader, NestedScrollView scrollView,
      HomeSmallWindowView smallWindow, SmartRefreshLayout smartRefresh,
      SVGAImageView svBottomCloseLive, SVGAImageView svBottomExpandLive,
      SwipeRefreshLayout swipeLoadView, TextView tvBottomFloatTitle,
      HomeCourseAnchorView viewAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLiving = flLiving;
    this.ivCloseBottomLive = ivCloseBottomLive;
    this.ivFloatClose = ivFloatClose;
    this.ivFloatHeader = ivFloatHeader;
    this.ivFloatPlay = ivFloatPlay;
    this.ivHeadTemp = ivHeadTemp;
    this.ivHeaderCustomBg = ivHeaderCustomBg;
    this.ivHeaderCustomBgBottom = ivHeaderCustomBgBottom;
    this.ivNoviceGift = ivNoviceGift;
    this.llBottomLive = llBottomLive;
    this.llFakeToolbar = llFakeToolbar;
    this.llHomeContainer = llHomeContainer;
    this.rlBottomLive = rlBottomLive;
    this.rlHeader = rlHeader;
    this.scrollView = scrollView;
    this.smallWindow = smallWindow;
    this.smartRefresh = smartRefresh;
    this.svBottomCloseLive = svBottomCloseLive;
    this.svBottomExpandLive = svBottomExpandLive;
    this.swipeLoadView = swipeLoadView;
    this.tvBottomFloatTitle = tvBottomFloatTitle;
    this.viewAnchor = viewAnchor;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no parent-based layout params.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves it to the caller to attach the returned root
    // view.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
  }

  /**
   * Use this when a container is known, so the layout root's params are resolved against it.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root during inflation; the binding is returned
    // either way.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding looked up for R.layout.fragment_home_new being of this type.
    return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
  }
}

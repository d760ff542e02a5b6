/*
 * Gives typed access to the sixteen id-tagged views of the widget_home_living layout: a RadioGroup
 * with two RadioButtons, a RecyclerView, a JzvdBanner in a RoundFrameLayout field, an
 * SVGAImageView, a NiceImageView, further ImageViews and TextViews, and two plain Views. The
 * protected constructor takes every view reference and stores it in a final field, so a subclass
 * must resolve all sixteen before calling it. Static factories either inflate the layout or bind
 * to a tree already inflated from it. Every overload funnels into ViewDataBinding with layout id
 * widget_home_living; those without a component argument pass DataBindingUtil's default component.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundFrameLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.alvevex.common.widget.NiceImageView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.jzvideo.JzvdBanner;

public abstract class WidgetHomeLivingBinding extends ViewDataBinding {
  @NonNull
  public final RoundFrameLayout flVideoBig;

  /**
   * Typed as SVGAImageView, so the layout view with this id must be one, or the subclass's cast
   * fails when the binding is built.
   */
  @NonNull
  public final SVGAImageView iconHomeHasLive;

  @NonNull
  public final ImageView ivChangeVoice;

  @NonNull
  public final NiceImageView ivLiveCover;

  @NonNull
  public final ImageView ivLiveGif;

  @NonNull
  public final RadioButton rbLiveNormal;

  @NonNull
  public final RadioButton rbLiveRecent;

  @NonNull
  public final RecyclerView rcvLiveCourses;

  @NonNull
  public final RadioGroup rgLiveCoursesTitle;

  /**
   * rgRuleLine, like viewMask below, is typed only as View, so callers get just View methods on it
   * without a further cast.
   */
  @NonNull
  public final View rgRuleLine;

  @NonNull
  public final TextView tvGoLiving;

  @NonNull
  public final TextView tvLiveTag;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final View viewMask;

  @NonNull
  public final TextView widgetLivingMore;

  @NonNull
  public final JzvdBanner widgetPlayer;

  /**
   * Parameters follow alphabetical field order, not layout order. Several share a type, such as
   * tvGoLiving, tvLiveTag and tvLiveTitle, so swapping two arguments would still compile but would
   * wire the wrong view to a field.
   */
  protected WidgetHomeLivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundFrameLayout flVideoBig, SVGAImageView iconHomeHasLive, ImageView ivChangeVoice,
      NiceImageView ivLiveCover, ImageView ivLiveGif, RadioButton rbLiveNormal,
      RadioButton rbLiveRecent, RecyclerView rcvLiveCourses, RadioGroup rgLiveCoursesTitle,
      View rgRuleLine, TextView tvGoLiving, TextView tvLiveTag, TextView tvLiveTitle, View viewMask,
      TextView widgetLivingMore, JzvdBanner widgetPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoBig = flVideoBig;
    this.iconHomeHasLive = iconHomeHasLive;
    this.ivChangeVoice = ivChangeVoice;
    this.ivLiveCover = ivLiveCover;
    this.ivLiveGif = ivLiveGif;
    this.rbLiveNormal = rbLiveNormal;
    this.rbLiveRecent = rbLiveRecent;
    this.rcvLiveCourses = rcvLiveCourses;
    this.rgLiveCoursesTitle = rgLiveCoursesTitle;
    this.rgRuleLine = rgRuleLine;
    this.tvGoLiving = tvGoLiving;
    this.tvLiveTag = tvLiveTag;
    this.tvLiveTitle = tvLiveTitle;
    this.viewMask = viewMask;
    this.widgetLivingMore = widgetLivingMore;
    this.widgetPlayer = widgetPlayer;
  }

  @NonNull
  public static WidgetHomeLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomeLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeLivingBinding>inflateInternal(inflater, R.layout.widget_home_living, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomeLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeLivingBinding>inflateInternal(inflater, R.layout.widget_home_living, null, false, component);
  }

  public static WidgetHomeLivingBinding bind(@NonNull View view) {
    // view must be the root of a widget_home_living tree; the base result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomeLivingBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetHomeLivingBinding)bind(component, view, R.layout.widget_home_living);
  }
}

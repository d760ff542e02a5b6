/*
 * Typed holder for the view_current_calendar layout plus one bindable value, a
 * FloorBean.LeftAttrsInfo kept in mEngInfo. Callers create it with an inflate overload or wrap an
 * existing hierarchy with bind, then call setEngInfo. The subclass then copies that value's image
 * and title into ivFileType and tvTitle on the next binding pass. getEngInfo returns whatever was
 * last set, null before any set.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.FloorBean;

public abstract class ViewCurrentCalendarBinding extends ViewDataBinding {

   @NonNull
   public final ImageView ivAds;

   @NonNull
   public final ShapeableImageView ivFileType;

   @NonNull
   public final LinearLayout llTags;

   @NonNull
   public final ProgressBar progressbar;

   @NonNull
   public final RoundFrameLayout rfLayout;

   @NonNull
   public final RoundTextView tvClock;

   @NonNull
   public final TextView tvHasGet;

   @NonNull
   public final RoundFrameLayout tvRecite;

   @NonNull
   public final TextView tvTitle;

   @Bindable
   protected FloorBean.LeftAttrsInfo mEngInfo;

   /**
    * Receives the views the subclass looked up; ivFileType and tvTitle are the two that the
    * binding pass writes to.
    */
   protected ViewCurrentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ImageView ivAds, ShapeableImageView ivFileType, LinearLayout llTags, ProgressBar progressbar,
       RoundFrameLayout rfLayout, RoundTextView tvClock, TextView tvHasGet,
       RoundFrameLayout tvRecite, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAds = ivAds;
    this.ivFileType = ivFileType;
    this.llTags = llTags;
    this.progressbar = progressbar;
    this.rfLayout = rfLayout;
    this.tvClock = tvClock;
    this.tvHasGet = tvHasGet;
    this.tvRecite = tvRecite;
    this.tvTitle = tvTitle;
  }

  /**
   * Default-component inflate; the root joins parent only when attachToParent is true.
   */
  @NonNull
  public static ViewCurrentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCurrentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewCurrentCalendarBinding>inflateInternal(inflater, R.layout.view_current_calendar, parent, attachToParent, component);
  }

  /**
   * Parentless inflate that returns a detached root.
   */
  @NonNull
  public static ViewCurrentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCurrentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCurrentCalendarBinding>inflateInternal(inflater, R.layout.view_current_calendar, null, false, component);
  }

  public static ViewCurrentCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCurrentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding by layout id; the cast assumes view was inflated from
    // view_current_calendar.
    return (ViewCurrentCalendarBinding)bind(component, view, R.layout.view_current_calendar);
  }

  /**
   * The subclass stores the value, raises its dirty bit and schedules a pass; a null value makes
   * that pass write null image and title.
   */
  public abstract void setEngInfo(@Nullable FloorBean.LeftAttrsInfo engInfo);

  @Nullable
  public FloorBean.LeftAttrsInfo getEngInfo() {
    return mEngInfo;
  }
}

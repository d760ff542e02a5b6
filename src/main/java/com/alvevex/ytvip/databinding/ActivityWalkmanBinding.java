/*
 * Holds typed references to the thirteen views of the activity_walkman layout: a header group with
 * back, title, setting and mode controls, a ViewPager2 for content, a playlist text, images for
 * previous, play status and next, a clock text and a gradient progress view. It declares no
 * bindable variables, so its only job is to give code direct access to these views. Instances come
 * from the inflate overloads, which all end in ViewDataBinding.inflateInternal with this layout
 * id, or from bind on a view inflated from it.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.english.widget.GradientRectProgressView;

public abstract class ActivityWalkmanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final LinearLayout llPlayerStatus;

  @NonNull
  public final GradientRectProgressView rectProgress;

  @NonNull
  public final RoundTextView rtvMode;

  @NonNull
  public final RoundLinearLayout rtvSetting;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvPlaylist;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Stores each view argument unchanged. The subclass passes the views in this exact parameter
   * order, so any reordering here must be matched by the casts in the subclass constructor.
   */
  protected ActivityWalkmanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHead, ImageView icBack, ImageView ivNext, ImageView ivPlayStatus,
      ImageView ivPre, LinearLayout llPlayerStatus, GradientRectProgressView rectProgress,
      RoundTextView rtvMode, RoundLinearLayout rtvSetting, TextView tvClock, TextView tvPlaylist,
      TextView tvTitle, ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.icBack = icBack;
    this.ivNext = ivNext;
    this.ivPlayStatus = ivPlayStatus;
    this.ivPre = ivPre;
    this.llPlayerStatus = llPlayerStatus;
    this.rectProgress = rectProgress;
    this.rtvMode = rtvMode;
    this.rtvSetting = rtvSetting;
    this.tvClock = tvClock;
    this.tvPlaylist = tvPlaylist;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityWalkmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.activity_walkman; with a non-null root and
    // attachToRoot false, the root's layout params still apply to the inflated view.
    return ViewDataBinding.<ActivityWalkmanBinding>inflateInternal(inflater, R.layout.activity_walkman, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWalkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalkmanBinding>inflateInternal(inflater, R.layout.activity_walkman, null, false, component);
  }

  public static ActivityWalkmanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalkmanBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding creates for the view, so the view must have been
    // inflated from activity_walkman.
    return (ActivityWalkmanBinding)bind(component, view, R.layout.activity_walkman);
  }
}

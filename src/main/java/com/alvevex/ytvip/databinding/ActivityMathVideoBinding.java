/*
 * Gives typed, non-null access to the nine views of the activity_math_video layout, along with the
 * static entry points that create that access. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. Each bind overload ends in
 * ViewDataBinding.bind. A subclass constructor supplies the view references, which stay fixed for
 * the life of the binding.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.widget.PlayerWidget;
import com.alvevex.ytvip.widget.NormalTitleBar;

/**
 * Abstract, so instances come only from a subclass. Each field is final and is assigned exactly
 * once, in the constructor.
 */
public abstract class ActivityMathVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final NormalTitleBar nlTitle;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final RecyclerView rcvQuestion;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitleMain;

  @NonNull
  public final PlayerWidget widgetPlayer;

  protected ActivityMathVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideo, ImageView ivAd, LinearLayout llTip, NormalTitleBar nlTitle,
      NestedScrollView nsContent, RecyclerView rcvQuestion, TextView tvSubTitle,
      TextView tvTitleMain, PlayerWidget widgetPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
    this.ivAd = ivAd;
    this.llTip = llTip;
    this.nlTitle = nlTitle;
    this.nsContent = nsContent;
    this.rcvQuestion = rcvQuestion;
    this.tvSubTitle = tvSubTitle;
    this.tvTitleMain = tvTitleMain;
    this.widgetPlayer = widgetPlayer;
  }

  @NonNull
  public static ActivityMathVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so this is the same as calling the component
    // overload with that default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMathVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether to attach. Passing null and false gives a detached
    // tree, like the one-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMathVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from any parent.
    return ViewDataBinding.<ActivityMathVideoBinding>inflateInternal(inflater, R.layout.activity_math_video, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMathVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMathVideoBinding>inflateInternal(inflater, R.layout.activity_math_video, root, attachToRoot, component);
  }

  public static ActivityMathVideoBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from activity_math_video instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMathVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind receives this layout's id. The cast assumes the view really came from
    // activity_math_video.
    return (ActivityMathVideoBinding)bind(component, view, R.layout.activity_math_video);
  }
}

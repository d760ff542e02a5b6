/*
 * Declares typed view references and a view model slot for the AI slice fragment layout. Every
 * inflate and bind overload is routed to the data binding library with
 * R.layout.fragment_video_ai_slice, while the concrete subclass fills the fields and performs the
 * binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.vm.VideoAiSliceViewModel;

/**
 * Each view field is final and is assigned once in the constructor from views the subclass has
 * already located.
 */
public abstract class FragmentVideoAiSliceBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBarStatus;

  @NonNull
  public final ImageView ivCommentCai;

  @NonNull
  public final ImageView ivCommentZan;

  @NonNull
  public final ImageView ivSummary;

  @NonNull
  public final ImageView ivSummarySlice;

  @NonNull
  public final ImageView ivSummaryTips;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvChapters;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tvOverview;

  @NonNull
  public final TextView tvShowDetail;

  /**
   * Stored by the subclass in setViewmodel. getViewmodel returns whatever was last set, and null
   * before any call.
   */
  @Bindable
  protected VideoAiSliceViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observed fields to track for this layout.
   */
  protected FragmentVideoAiSliceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivBarStatus, ImageView ivCommentCai, ImageView ivCommentZan,
      ImageView ivSummary, ImageView ivSummarySlice, ImageView ivSummaryTips, LinearLayout llTitle,
      RecyclerView rvChapters, View top, TextView tvOverview, TextView tvShowDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivBarStatus = ivBarStatus;
    this.ivCommentCai = ivCommentCai;
    this.ivCommentZan = ivCommentZan;
    this.ivSummary = ivSummary;
    this.ivSummarySlice = ivSummarySlice;
    this.ivSummaryTips = ivSummaryTips;
    this.llTitle = llTitle;
    this.rvChapters = rvChapters;
    this.top = top;
    this.tvOverview = tvOverview;
    this.tvShowDetail = tvShowDetail;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable VideoAiSliceViewModel viewmodel);

  @Nullable
  public VideoAiSliceViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Overloads without a component argument pass DataBindingUtil's default component along.
   */
  @NonNull
  public static FragmentVideoAiSliceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoAiSliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so the returned binding always belongs to
   * fragment_video_ai_slice.
   */
  @Deprecated
  @NonNull
  public static FragmentVideoAiSliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoAiSliceBinding>inflateInternal(inflater, R.layout.fragment_video_ai_slice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoAiSliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentVideoAiSliceBinding>inflateInternal(inflater, R.layout.fragment_video_ai_slice, null, false, component);
  }

  public static FragmentVideoAiSliceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoAiSliceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind to this binding type for a view inflated from this layout.
    return (FragmentVideoAiSliceBinding)bind(component, view, R.layout.fragment_video_ai_slice);
  }
}

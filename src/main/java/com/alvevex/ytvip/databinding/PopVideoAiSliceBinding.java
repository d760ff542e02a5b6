/*
 * Binds the pop_video_ai_slice layout's twelve views to typed fields and holds a bindable
 * VideoAiSliceViewModel. Among those views are a scrolling parent, a chapter list, overview and
 * detail texts, and several icons. Instances come from the static inflate and bind methods. These
 * reach data-binding library calls keyed by R.layout.pop_video_ai_slice, which build the concrete
 * subclass and pass the found views into the protected constructor. The view fields are final and
 * are set once. The model is a separate field: a caller supplies it through setViewmodel after
 * creation and reads it back with getViewmodel.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.vm.VideoAiSliceViewModel;

public abstract class PopVideoAiSliceBinding extends ViewDataBinding {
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
  public final NestedScrollView nslParent;

  @NonNull
  public final RecyclerView rvChapters;

  @NonNull
  public final TextView tvOverview;

  @NonNull
  public final TextView tvShowDetail;

  /**
   * Marked bindable for the data-binding library; it is protected so the concrete subclass can
   * assign it when setViewmodel is called.
   */
  @Bindable
  protected VideoAiSliceViewModel mViewmodel;

  /**
   * Called only by the concrete subclass, with views already located in the hierarchy. The order
   * of the twelve view parameters must match the order the subclass passes them in, because
   * several share the type ImageView and a swap would not fail to compile.
   */
  protected PopVideoAiSliceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivBarStatus, ImageView ivCommentCai, ImageView ivCommentZan,
      ImageView ivSummary, ImageView ivSummarySlice, ImageView ivSummaryTips,
      LinearLayout llTitle, NestedScrollView nslParent, RecyclerView rvChapters, TextView tvOverview,
      TextView tvShowDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivBarStatus = ivBarStatus;
    this.ivCommentCai = ivCommentCai;
    this.ivCommentZan = ivCommentZan;
    this.ivSummary = ivSummary;
    this.ivSummarySlice = ivSummarySlice;
    this.ivSummaryTips = ivSummaryTips;
    this.llTitle = llTitle;
    this.nslParent = nslParent;
    this.rvChapters = rvChapters;
    this.tvOverview = tvOverview;
    this.tvShowDetail = tvShowDetail;
  }

  @NonNull
  public static PopVideoAiSliceBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent, with attachToRoot false, so the caller must place the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopVideoAiSliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopVideoAiSliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here; inflateInternal inflates pop_video_ai_slice and returns its
    // binding.
    return ViewDataBinding.<PopVideoAiSliceBinding>inflateInternal(inflater, R.layout.pop_video_ai_slice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopVideoAiSliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopVideoAiSliceBinding>inflateInternal(inflater, R.layout.pop_video_ai_slice, null, false, component);
  }

  /**
   * Binds to a view already inflated from pop_video_ai_slice rather than inflating a new one.
   */
  public static PopVideoAiSliceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopVideoAiSliceBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopVideoAiSliceBinding)bind(component, view, R.layout.pop_video_ai_slice);
  }

  /**
   * Implemented by the concrete binding class, which decides how a new model is stored and
   * rebound; a null model is allowed.
   */
  public abstract void setViewmodel(@Nullable VideoAiSliceViewModel viewmodel);

  @Nullable
  public VideoAiSliceViewModel getViewmodel() {
    return mViewmodel;
  }
}

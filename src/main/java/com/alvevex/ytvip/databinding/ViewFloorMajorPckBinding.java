/*
 * Declares the binding for view_floor_major_pck: two nullable variables, a click proxy and a
 * floor, each with a getter and an abstract setter, plus final references to the cover image, the
 * two round button layouts and four text views. The subclass constructor passes these views in its
 * mapped order. The static inflate and bind overloads all go to ViewDataBinding.inflateInternal or
 * bind with R.layout.view_floor_major_pck, using DataBindingUtil's default component when none is
 * given.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.ytvip.R;

public abstract class ViewFloorMajorPckBinding extends androidx.databinding.ViewDataBinding {
  @Nullable
  @Bindable
  protected com.alvevex.ytvip.ui.main.adapter.FloorClickProxy mClick;
  @Nullable
  @Bindable
  protected com.alvevex.ytvip.bean.FloorBean mFloor;
  @NonNull
  public final ShapeableImageView ivFloorPckCover;
  @NonNull
  public final RoundLinearLayout llBuyBook;
  @NonNull
  public final RoundLinearLayout llPlayVideo;
  @NonNull
  public final TextView tvBuyBook;
  @NonNull
  public final TextView tvPlayVideo;
  @NonNull
  public final TextView tvSubtitle;
  @NonNull
  public final TextView tvTitle;

  /**
   * The views are stored as given; their order must match the order in which the subclass passes
   * its mapped slots.
   */
  protected ViewFloorMajorPckBinding(@Nullable java.lang.Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ShapeableImageView ivFloorPckCover,
      @NonNull RoundLinearLayout llBuyBook, @NonNull RoundLinearLayout llPlayVideo,
      @NonNull TextView tvBuyBook, @NonNull TextView tvPlayVideo, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFloorPckCover = ivFloorPckCover;
    this.llBuyBook = llBuyBook;
    this.llPlayVideo = llPlayVideo;
    this.tvBuyBook = tvBuyBook;
    this.tvPlayVideo = tvPlayVideo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }
  @Nullable
  public com.alvevex.ytvip.ui.main.adapter.FloorClickProxy getClick() {
    return mClick;
  }
  /**
   * The base class only keeps the field; how a new value reaches the views is decided by the
   * subclass.
   */
  public abstract void setClick(@Nullable com.alvevex.ytvip.ui.main.adapter.FloorClickProxy Click);
  @Nullable
  public com.alvevex.ytvip.bean.FloorBean getFloor() {
    return mFloor;
  }
  public abstract void setFloor(@Nullable com.alvevex.ytvip.bean.FloorBean Floor);
  @NonNull
  public static ViewFloorMajorPckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the deprecated overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewFloorMajorPckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewFloorMajorPckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable  java.lang.Object bindingComponent) {
    // With no parent, the layout is inflated detached (attachToRoot is false).
    return (ViewFloorMajorPckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_floor_major_pck, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ViewFloorMajorPckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
    return (ViewFloorMajorPckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_floor_major_pck, root, attachToRoot, bindingComponent);
  }
  public static ViewFloorMajorPckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewFloorMajorPckBinding bind(@NonNull View view,
      @Nullable java.lang.Object bindingComponent) {
    // Binds an already-inflated view, which must come from view_floor_major_pck for the cast to
    // hold.
    return (ViewFloorMajorPckBinding)bind(bindingComponent, view, R.layout.view_floor_major_pck);
  }
}

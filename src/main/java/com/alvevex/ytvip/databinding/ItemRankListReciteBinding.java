/*
 * Typed access to the item_rank_list_recite layout: an avatar, a rounded root row, a sort text,
 * and the bindable rank entry the layout shows. The abstract setRank leaves storing and rebinding
 * to the implementation, while getRank hands back whatever was last stored, null before the first
 * call. All static factories end in ViewDataBinding with R.layout.item_rank_list_recite, so the
 * library chooses the implementation by that id.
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
import com.alvevex.ytvip.bean.exercise.words.RankInfo;

public abstract class ItemRankListReciteBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final RoundLinearLayout rllRoot;

  @NonNull
  public final TextView tvSort;

  @Bindable
  protected RankInfo.Data mRank;

  protected ItemRankListReciteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, RoundLinearLayout rllRoot, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.rllRoot = rllRoot;
    this.tvSort = tvSort;
  }

  /**
   * A null rank is accepted and binds null nickname and count text.
   */
  public abstract void setRank(@Nullable RankInfo.Data rank);

  @Nullable
  public RankInfo.Data getRank() {
    return mRank;
  }

  @NonNull
  public static ItemRankListReciteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankListReciteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankListReciteBinding>inflateInternal(inflater, R.layout.item_rank_list_recite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankListReciteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankListReciteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the view gets no parent or container layout parameters
    // until the caller adds it.
    return ViewDataBinding.<ItemRankListReciteBinding>inflateInternal(inflater, R.layout.item_rank_list_recite, null, false, component);
  }

  public static ItemRankListReciteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankListReciteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of item_rank_list_recite, because the layout id selects
    // the binding class.
    return (ItemRankListReciteBinding)bind(component, view, R.layout.item_rank_list_recite);
  }
}

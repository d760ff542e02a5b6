/*
 * Holds typed references to the fragment_rank_list views and the RankInfo value they show, with
 * static bind and inflate entry points. setRankInfo is left to a concrete subclass, which stores
 * the value in mRankInfo and refreshes the views. getRankInfo returns whatever was last stored.
 * The overloads without a component pass the default one to the deprecated overloads, which call
 * the base helpers with R.layout.fragment_rank_list and cast to this type.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.RankInfo;

public abstract class FragmentRankListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final RoundTextView tvAction;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvWordsCount;

  /**
   * Marked Bindable so that changes are announced under its own property id; the subclass writes
   * it in setRankInfo and reads it when rebinding, and it is null until first set.
   */
  @Bindable
  protected RankInfo mRankInfo;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing inside RankInfo is observed.
   */
  protected FragmentRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, LinearLayout llBottom, RecyclerView rcvContent,
      RoundTextView tvAction, TextView tvNickName, TextView tvRank, TextView tvWordsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llBottom = llBottom;
    this.rcvContent = rcvContent;
    this.tvAction = tvAction;
    this.tvNickName = tvNickName;
    this.tvRank = tvRank;
    this.tvWordsCount = tvWordsCount;
  }

  public static FragmentRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns null before setRankInfo has been called, or after it was called with null.
   */
  @Nullable
  public RankInfo getRankInfo() {
    return mRankInfo;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted, and it then leads to
   * the fallback rank text.
   */
  public abstract void setRankInfo(@Nullable RankInfo rankInfo);

  @Deprecated
  public static FragmentRankListBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (FragmentRankListBinding)bind(_bindingComponent, view, R.layout.fragment_rank_list);
  }

  @Deprecated
  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // As with LayoutInflater, attachToRoot only takes effect when root is non-null.
    return (FragmentRankListBinding)inflateInternal(inflater, R.layout.fragment_rank_list, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given, so the returned tree is detached and the caller must add the root view
    // itself.
    return (FragmentRankListBinding)inflateInternal(inflater, R.layout.fragment_rank_list, null, false, _bindingComponent);
  }
}

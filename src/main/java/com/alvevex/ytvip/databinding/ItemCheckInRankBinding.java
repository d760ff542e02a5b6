/*
 * Holds typed references to the six views of a check-in rank row and the three values that drive
 * them: the rank entry, the self flag and the title color. A caller gets an instance through
 * inflate or bind and then pushes values through the setters. The concrete subclass writes those
 * values into the views. Each getter returns whatever the last setter call stored, or null before
 * any call.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CheckInRankItem;

public abstract class ItemCheckInRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopBadge;

  @NonNull
  public final ImageView rivAvatar;

  @NonNull
  public final TextView tvCheckInDays;

  @NonNull
  public final TextView tvMakeUpCard;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected CheckInRankItem mBean;

  @Bindable
  protected Boolean mIsSelf;

  @Bindable
  protected Integer mTitleColor;

  /**
   * The views arrive already resolved from the inflated layout, in the order the subclass passes
   * them. _localFieldCount tells the base class how many observable fields this binding tracks.
   */
  protected ItemCheckInRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopBadge, ImageView rivAvatar, TextView tvCheckInDays, TextView tvMakeUpCard,
      TextView tvRank, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopBadge = ivTopBadge;
    this.rivAvatar = rivAvatar;
    this.tvCheckInDays = tvCheckInDays;
    this.tvMakeUpCard = tvMakeUpCard;
    this.tvRank = tvRank;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract so the implementation can mark the value dirty and schedule a view update, not only
   * store it; a null bean is allowed.
   */
  public abstract void setBean(@Nullable CheckInRankItem bean);

  @Nullable
  public CheckInRankItem getBean() {
    return mBean;
  }

  public abstract void setIsSelf(@Nullable Boolean isSelf);

  @Nullable
  public Boolean getIsSelf() {
    return mIsSelf;
  }

  public abstract void setTitleColor(@Nullable Integer titleColor);

  @Nullable
  public Integer getTitleColor() {
    return mTitleColor;
  }

  /**
   * Uses the default binding component. Passing a parent lets the inflater build layout params for
   * the row even when attachToRoot is false.
   */
  @NonNull
  public static ItemCheckInRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the row root gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemCheckInRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckInRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    return ViewDataBinding.<ItemCheckInRankBinding>inflateInternal(inflater, R.layout.item_check_in_rank, null, false, component);
  }

  /**
   * All inflate overloads end here, loading item_check_in_rank with the given parent, attach flag
   * and component.
   */
  @NonNull
  @Deprecated
  public static ItemCheckInRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckInRankBinding>inflateInternal(inflater, R.layout.item_check_in_rank, root, attachToRoot, component);
  }

  /**
   * Returns the binding for a view that was already inflated from item_check_in_rank, using the
   * default component.
   */
  public static ItemCheckInRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckInRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCheckInRankBinding)bind(component, view, R.layout.item_check_in_rank);
  }
}

/*
 * Declares the typed view holder for the item_clock_reword_new layout. It has the same five views
 * as ItemClockRewordBinding but four bindable inputs: an item bean, a position, a reward
 * description and a show-line flag. The abstract setters leave it to a concrete subclass how each
 * input is stored and whether it schedules a rebind; the getters return the stored fields.
 * Instances come from the inflate overloads, all ending in inflateInternal with the
 * item_clock_reword_new layout id, or from bind on an already inflated view.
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

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean;

public abstract class ItemClockRewordNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each bindable field is null until its setter runs, and the getters return it as is, so callers
   * must handle null.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected String mRewardDes;

  @Bindable
  protected Boolean mShowLine;

  @Bindable
  protected ClockMainResultBean.SingleRewardBean mItem;

  protected ItemClockRewordNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent, TextView tvDes, TextView tvPosition, TextView tvReceive,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.tvDes = tvDes;
    this.tvPosition = tvPosition;
    this.tvReceive = tvReceive;
    this.tvTitle = tvTitle;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setRewardDes(@Nullable String rewardDes);

  @Nullable
  public String getRewardDes() {
    return mRewardDes;
  }

  public abstract void setShowLine(@Nullable Boolean showLine);

  @Nullable
  public Boolean getShowLine() {
    return mShowLine;
  }

  public abstract void setItem(@Nullable ClockMainResultBean.SingleRewardBean item);

  @Nullable
  public ClockMainResultBean.SingleRewardBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemClockRewordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the call ends in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClockRewordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClockRewordNewBinding>inflateInternal(inflater, R.layout.item_clock_reword_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClockRewordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClockRewordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root, and container layout params
    // are not applied.
    return ViewDataBinding.<ItemClockRewordNewBinding>inflateInternal(inflater, R.layout.item_clock_reword_new, null, false, component);
  }

  public static ItemClockRewordNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClockRewordNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_clock_reword_new.
    return (ItemClockRewordNewBinding)bind(component, view, R.layout.item_clock_reword_new);
  }
}

/*
 * Declares the typed view holder for the item_clock_reword layout: five view references set once
 * in the constructor and five bindable inputs (an item bean, a position, a reward description, a
 * show-line flag and a not-finish message). Each input has an abstract setter, where a concrete
 * subclass stores the value and decides whether to schedule a rebind. Each also has a getter that
 * just returns the stored field. Instances come from the inflate overloads, which all reach
 * inflateInternal with the item_clock_reword layout id, or from bind on an existing view.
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

public abstract class ItemClockRewordBinding extends ViewDataBinding {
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
   * All five bindable fields start null and the getters return them unchanged, so callers must
   * handle null from any of them.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected String mRewardDes;

  @Bindable
  protected Boolean mShowLine;

  @Bindable
  protected String mNotFinishMsg;

  @Bindable
  protected ClockMainResultBean.SingleRewardBean mItem;

  protected ItemClockRewordBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setNotFinishMsg(@Nullable String notFinishMsg);

  @Nullable
  public String getNotFinishMsg() {
    return mNotFinishMsg;
  }

  public abstract void setItem(@Nullable ClockMainResultBean.SingleRewardBean item);

  @Nullable
  public ClockMainResultBean.SingleRewardBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemClockRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both non-deprecated inflate calls end in the
    // deprecated overloads' logic.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClockRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClockRewordBinding>inflateInternal(inflater, R.layout.item_clock_reword, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClockRewordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClockRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and container layout params are not
    // applied until the caller adds it.
    return ViewDataBinding.<ItemClockRewordBinding>inflateInternal(inflater, R.layout.item_clock_reword, null, false, component);
  }

  public static ItemClockRewordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClockRewordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_clock_reword.
    return (ItemClockRewordBinding)bind(component, view, R.layout.item_clock_reword);
  }
}

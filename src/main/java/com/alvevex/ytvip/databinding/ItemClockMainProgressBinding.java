/*
 * Declares the typed view holder for the item_clock_main_progress layout: four view references
 * fixed at construction, plus one bindable CumulativeRewardBean that a subclass turns into screen
 * text. Callers get an instance in one of two ways: an inflate overload, each of which ends in
 * inflateInternal with the same layout id, or bind on a view that is already inflated. The
 * abstract setItem is where the concrete subclass stores the bean and schedules a rebind, while
 * getItem only reads back what was last stored.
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

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean;

public abstract class ItemClockMainProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last bean passed to setItem and is null until one is set; reading it through getItem
   * does not trigger a rebind.
   */
  @Bindable
  protected ClockMainResultBean.CumulativeRewardBean mItem;

  protected ItemClockMainProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView iv2, LinearLayout llParent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.llParent = llParent;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable ClockMainResultBean.CumulativeRewardBean item);

  @Nullable
  public ClockMainResultBean.CumulativeRewardBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemClockMainProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this call behaves like the four-argument overload with no
    // custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClockMainProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClockMainProgressBinding>inflateInternal(inflater, R.layout.item_clock_main_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClockMainProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClockMainProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and no container layout params are
    // applied to it.
    return ViewDataBinding.<ItemClockMainProgressBinding>inflateInternal(inflater, R.layout.item_clock_main_progress, null, false, component);
  }

  public static ItemClockMainProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClockMainProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_clock_main_progress.
    return (ItemClockMainProgressBinding)bind(component, view, R.layout.item_clock_main_progress);
  }
}

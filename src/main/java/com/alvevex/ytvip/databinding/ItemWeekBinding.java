/*
 * Binds the week item layout to a holder for its rounded date view, current-date text and title
 * text, with one bindable variable, the CalendarBean engInfo. Instances come from the inflate
 * overloads, which pass the item_week layout id to the ViewDataBinding base, or from bind on an
 * existing view. setEngInfo is abstract, and getEngInfo returns whatever was last stored.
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

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.YcylDataBean;

public abstract class ItemWeekBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView tvDate;

  @NonNull
  public final TextView tvDateCurrent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Calendar entry for this week item; null until setEngInfo stores one.
   */
  @Bindable
  protected YcylDataBean.CalendarBean mEngInfo;

  protected ItemWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView tvDate, TextView tvDateCurrent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvDateCurrent = tvDateCurrent;
    this.tvTitle = tvTitle;
  }

  public abstract void setEngInfo(@Nullable YcylDataBean.CalendarBean engInfo);

  @Nullable
  public YcylDataBean.CalendarBean getEngInfo() {
    return mEngInfo;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeekBinding>inflateInternal(inflater, R.layout.item_week, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the root-less overload but with an explicit component; the view is inflated with no
   * parent.
   */
  @Deprecated
  @NonNull
  public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeekBinding>inflateInternal(inflater, R.layout.item_week, null, false, component);
  }

  public static ItemWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class result, which for a view inflated from item_week is this type.
   */
  @Deprecated
  public static ItemWeekBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeekBinding)bind(component, view, R.layout.item_week);
  }
}

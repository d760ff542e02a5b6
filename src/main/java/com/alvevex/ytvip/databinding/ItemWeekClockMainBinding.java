/*
 * Binds the week clock row layout to a holder for its image, parent LinearLayout, rounded circle
 * text, date text and title text, with one bindable variable, the CalendarBean item. The inflate
 * overloads pass the item_week_clock_main layout id to the ViewDataBinding base, with the shorter
 * ones supplying the default component, and bind wraps a view already inflated from that layout.
 * setItem is abstract; getItem returns the last stored bean.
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

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.YcylDataBean;

public abstract class ItemWeekClockMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  /**
   * Root of the layout in the concrete binding shown here, which fills it from slot 0.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RoundTextView tvCircle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Calendar entry whose status, today flag and selection drive the row; null until setItem runs.
   */
  @Bindable
  protected YcylDataBean.CalendarBean mItem;

  protected ItemWeekClockMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, LinearLayout llParent, RoundTextView tvCircle, TextView tvDate,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.llParent = llParent;
    this.tvCircle = tvCircle;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable YcylDataBean.CalendarBean item);

  @Nullable
  public YcylDataBean.CalendarBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWeekClockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeekClockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns this layout's binding type; with attachToRoot false the root only supplies layout
    // params.
    return ViewDataBinding.<ItemWeekClockMainBinding>inflateInternal(inflater, R.layout.item_week_clock_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeekClockMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeekClockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeekClockMainBinding>inflateInternal(inflater, R.layout.item_week_clock_main, null, false, component);
  }

  public static ItemWeekClockMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeekClockMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout id and casts the result.
    return (ItemWeekClockMainBinding)bind(component, view, R.layout.item_week_clock_main);
  }
}

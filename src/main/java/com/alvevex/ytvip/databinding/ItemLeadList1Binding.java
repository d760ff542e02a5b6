/*
 * Declares the typed binding for item_lead_list_1, exposing its countdown view and the bound
 * LeadPlanSummary. The static inflate and bind overloads all use R.layout.item_lead_list_1, with
 * the shorter ones filling in the default binding component. They return this abstract type, so
 * callers work with it rather than with the concrete class. A subclass passes the countdown view
 * into the constructor and implements setSummary, the only writer of mSummary.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.LeadPlanSummary;
import com.alvevex.ytvip.widget.countdown.CountdownView;

public abstract class ItemLeadList1Binding extends ViewDataBinding {
  /**
   * Filled by the subclass constructor from mapped slot 3. The implementation's executeBindings
   * never writes to it, so any countdown state has to be set through this field.
   */
  @NonNull
  public final CountdownView countdownView;

  /**
   * Null until setSummary runs; getSummary hands it back unchanged.
   */
  @Bindable
  protected LeadPlanSummary mSummary;

  protected ItemLeadList1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownView countdownView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
  }

  public abstract void setSummary(@Nullable LeadPlanSummary summary);

  @Nullable
  public LeadPlanSummary getSummary() {
    return mSummary;
  }

  @NonNull
  public static ItemLeadList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeadList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeadList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeadList1Binding>inflateInternal(inflater, R.layout.item_lead_list_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLeadList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLeadList1Binding>inflateInternal(inflater, R.layout.item_lead_list_1, null, false, component);
  }

  public static ItemLeadList1Binding bind(@NonNull View view) {
    // Relies on the component set globally in DataBindingUtil, so any binding adapters come from
    // there.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeadList1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLeadList1Binding)bind(component, view, R.layout.item_lead_list_1);
  }
}

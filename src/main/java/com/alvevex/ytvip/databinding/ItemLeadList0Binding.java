/*
 * Declares the typed binding for the item_lead_list_0 layout. It holds the bound LeadPlanSummary
 * and offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Every inflate overload ends in inflateInternal with R.layout.item_lead_list_0, and
 * both bind overloads reach the base bind with that same layout id. The shorter overloads fill in
 * DataBindingUtil's default component. Subclasses must implement setSummary, the only writer of
 * mSummary.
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

public abstract class ItemLeadList0Binding extends ViewDataBinding {
  /**
   * Stays null until setSummary runs; getSummary returns it as is, so readers must allow for null.
   */
  @Bindable
  protected LeadPlanSummary mSummary;

  protected ItemLeadList0Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSummary(@Nullable LeadPlanSummary summary);

  @Nullable
  public LeadPlanSummary getSummary() {
    return mSummary;
  }

  @NonNull
  public static ItemLeadList0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeadList0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeadList0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeadList0Binding>inflateInternal(inflater, R.layout.item_lead_list_0, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLeadList0Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLeadList0Binding>inflateInternal(inflater, R.layout.item_lead_list_0, null, false, component);
  }

  public static ItemLeadList0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeadList0Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLeadList0Binding)bind(component, view, R.layout.item_lead_list_0);
  }
}

/*
 * Abstract binding for the item_lead_list_4 layout that carries one LeadPlanSummary and offers
 * static ways to create it. Each inflate or bind overload without a component argument forwards to
 * the matching overload with DataBindingUtil's default component. Those overloads call
 * ViewDataBinding.inflateInternal or bind with the layout id. The subclass must implement
 * setSummary, which stores the value and schedules the rebind that getSummary's field feeds.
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

public abstract class ItemLeadList4Binding extends ViewDataBinding {
  /**
   * Stays null until the subclass's setSummary assigns it; getSummary returns this field as is.
   */
  @Bindable
  protected LeadPlanSummary mSummary;

  protected ItemLeadList4Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSummary(@Nullable LeadPlanSummary summary);

  @Nullable
  public LeadPlanSummary getSummary() {
    return mSummary;
  }

  @NonNull
  public static ItemLeadList4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeadList4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeadList4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so attachToRoot false returns a view that is
    // not yet added to root.
    return ViewDataBinding.<ItemLeadList4Binding>inflateInternal(inflater, R.layout.item_lead_list_4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLeadList4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<ItemLeadList4Binding>inflateInternal(inflater, R.layout.item_lead_list_4, null, false, component);
  }

  public static ItemLeadList4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeadList4Binding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding returned for the item_lead_list_4 id is cast back to this type.
    return (ItemLeadList4Binding)bind(component, view, R.layout.item_lead_list_4);
  }
}

/*
 * Declares the typed binding for item_lead_list_3, exposing a status TextView and the bound
 * LeadPlanSummary. Every inflate overload resolves to R.layout.item_lead_list_3, and both bind
 * overloads reach the base bind with that id. The overloads without a component use
 * DataBindingUtil's default one. A subclass provides the TextView through the constructor and
 * implements setSummary, the only writer of mSummary.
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

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.LeadPlanSummary;

public abstract class ItemLeadList3Binding extends ViewDataBinding {
  /**
   * Filled from slot 3 by the implementation. Its executeBindings never writes to this view, so
   * its text comes from the layout or from code that uses this field.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * Null until setSummary runs; getSummary returns whatever was last set.
   */
  @Bindable
  protected LeadPlanSummary mSummary;

  protected ItemLeadList3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
  }

  public abstract void setSummary(@Nullable LeadPlanSummary summary);

  @Nullable
  public LeadPlanSummary getSummary() {
    return mSummary;
  }

  @NonNull
  public static ItemLeadList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeadList3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeadList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeadList3Binding>inflateInternal(inflater, R.layout.item_lead_list_3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLeadList3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLeadList3Binding>inflateInternal(inflater, R.layout.item_lead_list_3, null, false, component);
  }

  public static ItemLeadList3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeadList3Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up with this layout id, and its result is cast to this type.
    return (ItemLeadList3Binding)bind(component, view, R.layout.item_lead_list_3);
  }
}

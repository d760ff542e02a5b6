/*
 * Abstract binding for the item_lead_list_5 layout that holds a LeadPlanSummary and exposes the
 * layout's status TextView. Each inflate or bind overload without a component forwards to the
 * overload that takes DataBindingUtil's default component. Those overloads call ViewDataBinding
 * with the item_lead_list_5 id. The subclass supplies the TextView through the constructor and
 * implements setSummary.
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

public abstract class ItemLeadList5Binding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped views; the subclass's bindings never write to it,
   * so callers fill it in directly.
   */
  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected LeadPlanSummary mSummary;

  protected ItemLeadList5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    // Kept final, so it refers to the same view for the binding's whole life.
    this.tvStatus = tvStatus;
  }

  public abstract void setSummary(@Nullable LeadPlanSummary summary);

  @Nullable
  public LeadPlanSummary getSummary() {
    return mSummary;
  }

  @NonNull
  public static ItemLeadList5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeadList5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeadList5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is inflated against root but not added to it.
    return ViewDataBinding.<ItemLeadList5Binding>inflateInternal(inflater, R.layout.item_lead_list_5, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLeadList5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root, so the caller adds the returned view to a parent itself.
    return ViewDataBinding.<ItemLeadList5Binding>inflateInternal(inflater, R.layout.item_lead_list_5, null, false, component);
  }

  public static ItemLeadList5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeadList5Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding returned for the item_lead_list_5 id back to this type.
    return (ItemLeadList5Binding)bind(component, view, R.layout.item_lead_list_5);
  }
}

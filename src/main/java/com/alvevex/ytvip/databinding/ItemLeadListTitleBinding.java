/*
 * Abstract binding for the item_lead_list_title layout, which both lead list item bindings include
 * and feed with the same LeadPlanSummary. The summary's name and plan time are shown by the
 * subclass. Each inflate or bind overload without a component forwards to the overload with
 * DataBindingUtil's default component. That overload in turn calls ViewDataBinding with this
 * layout's id.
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

public abstract class ItemLeadListTitleBinding extends ViewDataBinding {
  /**
   * Stays null until setSummary assigns it; a parent binding writes it through setSummary during
   * its own executeBindings.
   */
  @Bindable
  protected LeadPlanSummary mSummary;

  protected ItemLeadListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Called by the list-4 and list-5 bindings, not only by adapter code.
   */
  public abstract void setSummary(@Nullable LeadPlanSummary summary);

  @Nullable
  public LeadPlanSummary getSummary() {
    return mSummary;
  }

  @NonNull
  public static ItemLeadListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeadListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeadListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged to the inflater.
    return ViewDataBinding.<ItemLeadListTitleBinding>inflateInternal(inflater, R.layout.item_lead_list_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLeadListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ItemLeadListTitleBinding>inflateInternal(inflater, R.layout.item_lead_list_title, null, false, component);
  }

  public static ItemLeadListTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeadListTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for the item_lead_list_title id to this type.
    return (ItemLeadListTitleBinding)bind(component, view, R.layout.item_lead_list_title);
  }
}

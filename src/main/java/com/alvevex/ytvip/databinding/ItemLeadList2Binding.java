/*
 * Declares the typed binding for item_lead_list_2, holding the bound LeadPlanSummary. Its static
 * factories either inflate R.layout.item_lead_list_2 or bind an existing view of it, and the
 * shorter overloads add the default component. Unlike the item_lead_list_1 binding, it exposes no
 * view fields: the countdown in this layout stays private to the implementation. Subclasses
 * implement setSummary, which alone writes mSummary.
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

public abstract class ItemLeadList2Binding extends ViewDataBinding {
  /**
   * Null until setSummary is called; getSummary returns it without change.
   */
  @Bindable
  protected LeadPlanSummary mSummary;

  protected ItemLeadList2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSummary(@Nullable LeadPlanSummary summary);

  @Nullable
  public LeadPlanSummary getSummary() {
    return mSummary;
  }

  @NonNull
  public static ItemLeadList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeadList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeadList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeadList2Binding>inflateInternal(inflater, R.layout.item_lead_list_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLeadList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent layout
    // params until a caller adds it somewhere.
    return ViewDataBinding.<ItemLeadList2Binding>inflateInternal(inflater, R.layout.item_lead_list_2, null, false, component);
  }

  public static ItemLeadList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeadList2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLeadList2Binding)bind(component, view, R.layout.item_lead_list_2);
  }
}

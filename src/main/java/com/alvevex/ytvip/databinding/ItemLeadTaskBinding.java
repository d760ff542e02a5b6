/*
 * Abstract data binding for the item_lead_task layout, holding one LeadPlanDayInfo.Task. It
 * exposes the two TextViews that carry ids, tvHandouts and tvStatus, as public final fields. The
 * static inflate overloads resolve to ViewDataBinding.inflateInternal with
 * R.layout.item_lead_task, and the bind overloads wrap an already inflated view; those without a
 * component supply DataBindingUtil.getDefaultComponent(). The subclass constructor passes in the
 * two views and implements setTask.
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
import com.alvevex.ytvip.bean.course2024.LeadPlanDayInfo;

public abstract class ItemLeadTaskBinding extends ViewDataBinding {
  /**
   * Public so that callers can reach this view directly; the task binding shown here never writes
   * a value to it.
   */
  @NonNull
  public final TextView tvHandouts;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected LeadPlanDayInfo.Task mTask;

  protected ItemLeadTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHandouts, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here from views that the subclass found through the layout's ids.
    this.tvHandouts = tvHandouts;
    this.tvStatus = tvStatus;
  }

  public abstract void setTask(@Nullable LeadPlanDayInfo.Task task);

  @Nullable
  public LeadPlanDayInfo.Task getTask() {
    return mTask;
  }

  @NonNull
  public static ItemLeadTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeadTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeadTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeadTaskBinding>inflateInternal(inflater, R.layout.item_lead_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLeadTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLeadTaskBinding>inflateInternal(inflater, R.layout.item_lead_task, null, false, component);
  }

  public static ItemLeadTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeadTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind helper returns a general ViewDataBinding, so the result is cast to this
    // layout's binding.
    return (ItemLeadTaskBinding)bind(component, view, R.layout.item_lead_task);
  }
}

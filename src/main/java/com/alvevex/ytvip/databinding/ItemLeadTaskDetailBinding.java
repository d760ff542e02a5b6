/*
 * Abstract data binding for the item_lead_task_detail layout. It declares no variables of its own
 * and exposes the nested task row as the public itemLeadTask field of type ItemLeadTaskBinding.
 * The inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.item_lead_task_detail, and the bind overloads cast the result of the shared bind helper
 * for an existing view. Overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemLeadTaskDetailBinding extends ViewDataBinding {
  /**
   * This class has no setter, so a task can only reach the nested row through this field's own
   * setTask.
   */
  @NonNull
  public final ItemLeadTaskBinding itemLeadTask;

  protected ItemLeadTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemLeadTaskBinding itemLeadTask) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the binding that the subclass constructor passes in.
    this.itemLeadTask = itemLeadTask;
  }

  @NonNull
  public static ItemLeadTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeadTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeadTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false gives the new view root's layout params without adding
    // it to root.
    return ViewDataBinding.<ItemLeadTaskDetailBinding>inflateInternal(inflater, R.layout.item_lead_task_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLeadTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLeadTaskDetailBinding>inflateInternal(inflater, R.layout.item_lead_task_detail, null, false, component);
  }

  public static ItemLeadTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeadTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLeadTaskDetailBinding)bind(component, view, R.layout.item_lead_task_detail);
  }
}

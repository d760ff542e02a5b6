/*
 * Abstract data binding for the item_lead_share_task_lvl0 layout, holding one
 * LeadPoster.Share.TaskLvl0 task. Callers get an instance either by inflating the layout through
 * the static inflate overloads, which end in ViewDataBinding.inflateInternal with the layout id,
 * or by attaching to an already inflated view through bind. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to the ones that take it. A subclass implements
 * setTask, which stores the task and schedules a view refresh, while getTask only reads the stored
 * field back.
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
import com.alvevex.ytvip.bean.course2024.LeadPoster;

public abstract class ItemLeadShareTaskLvl0Binding extends ViewDataBinding {
  @Bindable
  protected LeadPoster.Share.TaskLvl0 mTask;

  protected ItemLeadShareTaskLvl0Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTask(@Nullable LeadPoster.Share.TaskLvl0 task);

  @Nullable
  public LeadPoster.Share.TaskLvl0 getTask() {
    return mTask;
  }

  @NonNull
  public static ItemLeadShareTaskLvl0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeadShareTaskLvl0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeadShareTaskLvl0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view takes layout params from root but is not added to
    // it, which is the usual LayoutInflater contract.
    return ViewDataBinding.<ItemLeadShareTaskLvl0Binding>inflateInternal(inflater, R.layout.item_lead_share_task_lvl0, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLeadShareTaskLvl0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root has no parent layout params
    // until the caller adds it to a container.
    return ViewDataBinding.<ItemLeadShareTaskLvl0Binding>inflateInternal(inflater, R.layout.item_lead_share_task_lvl0, null, false, component);
  }

  public static ItemLeadShareTaskLvl0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeadShareTaskLvl0Binding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind helper returns the general ViewDataBinding type, so the result is cast to
    // this layout's binding.
    return (ItemLeadShareTaskLvl0Binding)bind(component, view, R.layout.item_lead_share_task_lvl0);
  }
}

/*
 * Abstract data binding for the item_lead_share_task_lvl1 layout, holding one
 * LeadPoster.Share.TaskLvl0.TaskLvl1 task. The static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal with its layout id, and the bind overloads wrap a view that is
 * already inflated. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The subclass implements setTask to store the task and
 * schedule a refresh, and getTask returns whatever was last stored.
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

public abstract class ItemLeadShareTaskLvl1Binding extends ViewDataBinding {
  @Bindable
  protected LeadPoster.Share.TaskLvl0.TaskLvl1 mTask;

  protected ItemLeadShareTaskLvl1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTask(@Nullable LeadPoster.Share.TaskLvl0.TaskLvl1 task);

  @Nullable
  public LeadPoster.Share.TaskLvl0.TaskLvl1 getTask() {
    return mTask;
  }

  @NonNull
  public static ItemLeadShareTaskLvl1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeadShareTaskLvl1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeadShareTaskLvl1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false gives the new view root's layout params without adding
    // it to root.
    return ViewDataBinding.<ItemLeadShareTaskLvl1Binding>inflateInternal(inflater, R.layout.item_lead_share_task_lvl1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLeadShareTaskLvl1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLeadShareTaskLvl1Binding>inflateInternal(inflater, R.layout.item_lead_share_task_lvl1, null, false, component);
  }

  public static ItemLeadShareTaskLvl1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeadShareTaskLvl1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind helper returns the general ViewDataBinding type.
    return (ItemLeadShareTaskLvl1Binding)bind(component, view, R.layout.item_lead_share_task_lvl1);
  }
}

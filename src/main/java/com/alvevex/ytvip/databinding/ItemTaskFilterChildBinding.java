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
import com.alvevex.ytvip.ui.course.vm.TaskFilter;

public abstract class ItemTaskFilterChildBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mHasSelect;

  @Bindable
  protected TaskFilter mItem;

  protected ItemTaskFilterChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHasSelect(@Nullable Boolean hasSelect);

  @Nullable
  public Boolean getHasSelect() {
    return mHasSelect;
  }

  public abstract void setItem(@Nullable TaskFilter item);

  @Nullable
  public TaskFilter getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTaskFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskFilterChildBinding>inflateInternal(inflater, R.layout.item_task_filter_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskFilterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskFilterChildBinding>inflateInternal(inflater, R.layout.item_task_filter_child, null, false, component);
  }

  public static ItemTaskFilterChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskFilterChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskFilterChildBinding)bind(component, view, R.layout.item_task_filter_child);
  }
}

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
import com.alvevex.ytvip.bean.course2024.HomeworkItem;

public abstract class ItemHomeworkListBinding extends ViewDataBinding {
  @Bindable
  protected HomeworkItem mItem;

  protected ItemHomeworkListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable HomeworkItem item);

  @Nullable
  public HomeworkItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeworkListBinding>inflateInternal(inflater, R.layout.item_homework_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeworkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeworkListBinding>inflateInternal(inflater, R.layout.item_homework_list, null, false, component);
  }

  public static ItemHomeworkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeworkListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeworkListBinding)bind(component, view, R.layout.item_homework_list);
  }
}

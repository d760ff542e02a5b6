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
import com.alvevex.ytvip.bean.course2024.DeliveryInfo.SwitchRule.Outline;

public abstract class ItemConfirmSubjectChildBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mHasSelect;

  @Bindable
  protected Outline mItem;

  protected ItemConfirmSubjectChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHasSelect(@Nullable Boolean hasSelect);

  @Nullable
  public Boolean getHasSelect() {
    return mHasSelect;
  }

  public abstract void setItem(@Nullable Outline item);

  @Nullable
  public Outline getItem() {
    return mItem;
  }

  @NonNull
  public static ItemConfirmSubjectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmSubjectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConfirmSubjectChildBinding>inflateInternal(inflater, R.layout.item_confirm_subject_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConfirmSubjectChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmSubjectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConfirmSubjectChildBinding>inflateInternal(inflater, R.layout.item_confirm_subject_child, null, false, component);
  }

  public static ItemConfirmSubjectChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfirmSubjectChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConfirmSubjectChildBinding)bind(component, view, R.layout.item_confirm_subject_child);
  }
}

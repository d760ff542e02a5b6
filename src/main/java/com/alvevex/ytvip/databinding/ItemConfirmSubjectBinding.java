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
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.DeliveryInfo.SwitchRule;

public abstract class ItemConfirmSubjectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView tvTimes;

  @Bindable
  protected SwitchRule mItem;

  protected ItemConfirmSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChild, TextView tvTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChild = rvChild;
    this.tvTimes = tvTimes;
  }

  public abstract void setItem(@Nullable SwitchRule item);

  @Nullable
  public SwitchRule getItem() {
    return mItem;
  }

  @NonNull
  public static ItemConfirmSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConfirmSubjectBinding>inflateInternal(inflater, R.layout.item_confirm_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConfirmSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConfirmSubjectBinding>inflateInternal(inflater, R.layout.item_confirm_subject, null, false, component);
  }

  public static ItemConfirmSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfirmSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConfirmSubjectBinding)bind(component, view, R.layout.item_confirm_subject);
  }
}

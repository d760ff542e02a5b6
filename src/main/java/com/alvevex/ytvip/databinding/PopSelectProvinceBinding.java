package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class PopSelectProvinceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvProvince;

  @NonNull
  public final RadioGroup rgSort;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvNext;

  protected PopSelectProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvProvince, RadioGroup rgSort, TextView tvItem, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvProvince = rcvProvince;
    this.rgSort = rgSort;
    this.tvItem = tvItem;
    this.tvNext = tvNext;
  }

  @NonNull
  public static PopSelectProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSelectProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopSelectProvinceBinding>inflateInternal(inflater, R.layout.pop_select_province, root, attachToRoot, component);
  }

  @NonNull
  public static PopSelectProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSelectProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopSelectProvinceBinding>inflateInternal(inflater, R.layout.pop_select_province, null, false, component);
  }

  public static PopSelectProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSelectProvinceBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopSelectProvinceBinding)bind(component, view, R.layout.pop_select_province);
  }
}

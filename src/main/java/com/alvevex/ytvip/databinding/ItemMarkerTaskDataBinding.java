package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.flyco.roundview.RoundFrameLayout;

public abstract class ItemMarkerTaskDataBinding extends ViewDataBinding {
  @NonNull
  public final RoundFrameLayout fmDot;

  @NonNull
  public final TextView tvContent;

  protected ItemMarkerTaskDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundFrameLayout fmDot, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmDot = fmDot;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemMarkerTaskDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarkerTaskDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarkerTaskDataBinding>inflateInternal(inflater, R.layout.item_marker_task_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarkerTaskDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarkerTaskDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMarkerTaskDataBinding>inflateInternal(inflater, R.layout.item_marker_task_data, null, false, component);
  }

  public static ItemMarkerTaskDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarkerTaskDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMarkerTaskDataBinding)bind(component, view, R.layout.item_marker_task_data);
  }
}

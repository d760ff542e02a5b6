package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class WidgetDetailSubOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvCourseTotal;

  protected WidgetDetailSubOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvCourseCount, TextView tvCourseTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCourseCount = tvCourseCount;
    this.tvCourseTotal = tvCourseTotal;
  }

  @NonNull
  public static WidgetDetailSubOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDetailSubOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetDetailSubOrderBinding>inflateInternal(inflater, R.layout.widget_detail_sub_order, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetDetailSubOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDetailSubOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetDetailSubOrderBinding>inflateInternal(inflater, R.layout.widget_detail_sub_order, null, false, component);
  }

  public static WidgetDetailSubOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDetailSubOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetDetailSubOrderBinding)bind(component, view, R.layout.widget_detail_sub_order);
  }
}

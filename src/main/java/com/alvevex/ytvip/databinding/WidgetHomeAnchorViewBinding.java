package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class WidgetHomeAnchorViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvAnchor;

  @NonNull
  public final LinearLayout tabContent;

  @NonNull
  public final TextView tvAnchor;

  protected WidgetHomeAnchorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvAnchor, LinearLayout tabContent, TextView tvAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvAnchor = rcvAnchor;
    this.tabContent = tabContent;
    this.tvAnchor = tvAnchor;
  }

  @NonNull
  public static WidgetHomeAnchorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeAnchorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeAnchorViewBinding>inflateInternal(inflater, R.layout.widget_home_anchor_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeAnchorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeAnchorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeAnchorViewBinding>inflateInternal(inflater, R.layout.widget_home_anchor_view, null, false, component);
  }

  public static WidgetHomeAnchorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomeAnchorViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetHomeAnchorViewBinding)bind(component, view, R.layout.widget_home_anchor_view);
  }
}

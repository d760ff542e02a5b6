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
import com.alvevex.ytvip.widget.MaxHeightRecyclerView;

public abstract class PopupCommonSelectorBinding extends ViewDataBinding {
  @NonNull
  public final MaxHeightRecyclerView rcvOptions;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final IncludeActionBarBinding viewActionBar;

  protected PopupCommonSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxHeightRecyclerView rcvOptions, TextView tvTitle, IncludeActionBarBinding viewActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvOptions = rcvOptions;
    this.tvTitle = tvTitle;
    this.viewActionBar = viewActionBar;
  }

  @NonNull
  public static PopupCommonSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommonSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCommonSelectorBinding>inflateInternal(inflater, R.layout.popup_common_selector, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCommonSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommonSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupCommonSelectorBinding>inflateInternal(inflater, R.layout.popup_common_selector, null, false, component);
  }

  public static PopupCommonSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCommonSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupCommonSelectorBinding)bind(component, view, R.layout.popup_common_selector);
  }
}

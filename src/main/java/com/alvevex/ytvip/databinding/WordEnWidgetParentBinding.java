package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class WordEnWidgetParentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  protected WordEnWidgetParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static WordEnWidgetParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WordEnWidgetParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WordEnWidgetParentBinding>inflateInternal(inflater, R.layout.word_en_widget_parent, root, attachToRoot, component);
  }

  @NonNull
  public static WordEnWidgetParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WordEnWidgetParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WordEnWidgetParentBinding>inflateInternal(inflater, R.layout.word_en_widget_parent, null, false, component);
  }

  public static WordEnWidgetParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordEnWidgetParentBinding bind(@NonNull View view, @Nullable Object component) {
    return (WordEnWidgetParentBinding)bind(component, view, R.layout.word_en_widget_parent);
  }
}

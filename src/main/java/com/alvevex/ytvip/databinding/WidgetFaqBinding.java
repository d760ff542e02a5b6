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

public abstract class WidgetFaqBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvFaq;

  protected WidgetFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvFaq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvFaq = rcvFaq;
  }

  @NonNull
  public static WidgetFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetFaqBinding>inflateInternal(inflater, R.layout.widget_faq, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetFaqBinding>inflateInternal(inflater, R.layout.widget_faq, null, false, component);
  }

  public static WidgetFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetFaqBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetFaqBinding)bind(component, view, R.layout.widget_faq);
  }
}

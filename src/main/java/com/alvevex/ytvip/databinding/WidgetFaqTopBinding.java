package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class WidgetFaqTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFaqMore;

  @NonNull
  public final RecyclerView rvFaqTop;

  @NonNull
  public final TextView tvQuestionContent;

  protected WidgetFaqTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFaqMore, RecyclerView rvFaqTop, TextView tvQuestionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFaqMore = ivFaqMore;
    this.rvFaqTop = rvFaqTop;
    this.tvQuestionContent = tvQuestionContent;
  }

  @NonNull
  public static WidgetFaqTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFaqTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetFaqTopBinding>inflateInternal(inflater, R.layout.widget_faq_top, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetFaqTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFaqTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetFaqTopBinding>inflateInternal(inflater, R.layout.widget_faq_top, null, false, component);
  }

  public static WidgetFaqTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetFaqTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetFaqTopBinding)bind(component, view, R.layout.widget_faq_top);
  }
}

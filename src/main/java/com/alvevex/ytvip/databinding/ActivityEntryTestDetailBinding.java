package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityEntryTestDetailBinding extends ViewDataBinding {
  @NonNull
  public final HeaderEntryTestDetailBinding linHeader;

  @NonNull
  public final NestedScrollView netScroll;

  @NonNull
  public final RecyclerView rcvQuestion;

  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final TextView tvSubmit;

  protected ActivityEntryTestDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderEntryTestDetailBinding linHeader, NestedScrollView netScroll,
      RecyclerView rcvQuestion, NormalTitleBar titleBar, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linHeader = linHeader;
    this.netScroll = netScroll;
    this.rcvQuestion = rcvQuestion;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityEntryTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEntryTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEntryTestDetailBinding>inflateInternal(inflater, R.layout.activity_entry_test_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEntryTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEntryTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEntryTestDetailBinding>inflateInternal(inflater, R.layout.activity_entry_test_detail, null, false, component);
  }

  public static ActivityEntryTestDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEntryTestDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEntryTestDetailBinding)bind(component, view, R.layout.activity_entry_test_detail);
  }
}

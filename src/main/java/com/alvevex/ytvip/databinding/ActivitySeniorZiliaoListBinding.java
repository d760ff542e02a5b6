package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySeniorZiliaoListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFinalFooter;

  @NonNull
  public final RecyclerView rcvSeniorZiliao;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  protected ActivitySeniorZiliaoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llFinalFooter, RecyclerView rcvSeniorZiliao,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFinalFooter = llFinalFooter;
    this.rcvSeniorZiliao = rcvSeniorZiliao;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static ActivitySeniorZiliaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeniorZiliaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeniorZiliaoListBinding>inflateInternal(inflater, R.layout.activity_senior_ziliao_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeniorZiliaoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeniorZiliaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeniorZiliaoListBinding>inflateInternal(inflater, R.layout.activity_senior_ziliao_list, null, false, component);
  }

  public static ActivitySeniorZiliaoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeniorZiliaoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySeniorZiliaoListBinding)bind(component, view, R.layout.activity_senior_ziliao_list);
  }
}

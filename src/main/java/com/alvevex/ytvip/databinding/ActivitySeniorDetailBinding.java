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

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.main.widget.WidgetSeniorInfo;
import com.alvevex.ytvip.ui.main.widget.WidgetSeniorZiliao;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySeniorDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivServiceEnable;

  @NonNull
  public final ImageView ivServiceMethod;

  @NonNull
  public final NormalTitleBar nlTitle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WidgetSeniorInfo wsInfo;

  @NonNull
  public final WidgetSeniorZiliao wsZiliao;

  protected ActivitySeniorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivServiceEnable, ImageView ivServiceMethod, NormalTitleBar nlTitle,
      SmartRefreshLayout smartRefresh, TextView tvConfirm, WidgetSeniorInfo wsInfo,
      WidgetSeniorZiliao wsZiliao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivServiceEnable = ivServiceEnable;
    this.ivServiceMethod = ivServiceMethod;
    this.nlTitle = nlTitle;
    this.smartRefresh = smartRefresh;
    this.tvConfirm = tvConfirm;
    this.wsInfo = wsInfo;
    this.wsZiliao = wsZiliao;
  }

  @NonNull
  public static ActivitySeniorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeniorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeniorDetailBinding>inflateInternal(inflater, R.layout.activity_senior_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeniorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeniorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeniorDetailBinding>inflateInternal(inflater, R.layout.activity_senior_detail, null, false, component);
  }

  public static ActivitySeniorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeniorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySeniorDetailBinding)bind(component, view, R.layout.activity_senior_detail);
  }
}

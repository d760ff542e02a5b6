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

import com.alvevex.common.widget.NiceImageView;
import com.alvevex.ytvip.R;

public abstract class WidgetRealExamShinePointBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView ivCollect;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvWordTransfer;

  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewTip;

  protected WidgetRealExamShinePointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NiceImageView ivCollect, ImageView ivPlay, RecyclerView rvContent,
      TextView tvTitle, TextView tvWord, TextView tvWordTransfer, View viewDivide, View viewTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.ivPlay = ivPlay;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
    this.tvWord = tvWord;
    this.tvWordTransfer = tvWordTransfer;
    this.viewDivide = viewDivide;
    this.viewTip = viewTip;
  }

  @NonNull
  public static WidgetRealExamShinePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetRealExamShinePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetRealExamShinePointBinding>inflateInternal(inflater, R.layout.widget_real_exam_shine_point, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetRealExamShinePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetRealExamShinePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetRealExamShinePointBinding>inflateInternal(inflater, R.layout.widget_real_exam_shine_point, null, false, component);
  }

  public static WidgetRealExamShinePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetRealExamShinePointBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetRealExamShinePointBinding)bind(component, view, R.layout.widget_real_exam_shine_point);
  }
}

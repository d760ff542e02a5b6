package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.widget.TextClickableView;
import com.flyco.roundview.RoundTextView;

public abstract class LayoutRealExamDetailTopContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final RoundTextView rtvRealExamTips;

  @NonNull
  public final TextClickableView tvContent;

  protected LayoutRealExamDetailTopContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivContent, RoundTextView rtvRealExamTips,
      TextClickableView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
    this.rtvRealExamTips = rtvRealExamTips;
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutRealExamDetailTopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRealExamDetailTopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRealExamDetailTopContentBinding>inflateInternal(inflater, R.layout.layout_real_exam_detail_top_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRealExamDetailTopContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRealExamDetailTopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRealExamDetailTopContentBinding>inflateInternal(inflater, R.layout.layout_real_exam_detail_top_content, null, false, component);
  }

  public static LayoutRealExamDetailTopContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRealExamDetailTopContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRealExamDetailTopContentBinding)bind(component, view, R.layout.layout_real_exam_detail_top_content);
  }
}

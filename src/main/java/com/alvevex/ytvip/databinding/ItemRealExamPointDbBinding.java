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
import com.alvevex.ytvip.ui.course.widget.TextClickableView;

public abstract class ItemRealExamPointDbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextClickableView tvFramework;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvWordTransfer;

  @NonNull
  public final View viewDivide;

  protected ItemRealExamPointDbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollect, ImageView ivPlay, TextClickableView tvFramework, TextView tvTag,
      TextView tvWord, TextView tvWordTransfer, View viewDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.ivPlay = ivPlay;
    this.tvFramework = tvFramework;
    this.tvTag = tvTag;
    this.tvWord = tvWord;
    this.tvWordTransfer = tvWordTransfer;
    this.viewDivide = viewDivide;
  }

  @NonNull
  public static ItemRealExamPointDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealExamPointDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRealExamPointDbBinding>inflateInternal(inflater, R.layout.item_real_exam_point_db, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRealExamPointDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealExamPointDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRealExamPointDbBinding>inflateInternal(inflater, R.layout.item_real_exam_point_db, null, false, component);
  }

  public static ItemRealExamPointDbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRealExamPointDbBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRealExamPointDbBinding)bind(component, view, R.layout.item_real_exam_point_db);
  }
}

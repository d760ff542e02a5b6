package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.widget.MajorSelectWidget;

public abstract class PopPassExamMajorSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final MajorSelectWidget majorSelect;

  protected PopPassExamMajorSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ImageView ivTop,
      MajorSelectWidget majorSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivTop = ivTop;
    this.majorSelect = majorSelect;
  }

  @NonNull
  public static PopPassExamMajorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPassExamMajorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopPassExamMajorSelectBinding>inflateInternal(inflater, R.layout.pop_pass_exam_major_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopPassExamMajorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPassExamMajorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopPassExamMajorSelectBinding>inflateInternal(inflater, R.layout.pop_pass_exam_major_select, null, false, component);
  }

  public static PopPassExamMajorSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPassExamMajorSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopPassExamMajorSelectBinding)bind(component, view, R.layout.pop_pass_exam_major_select);
  }
}

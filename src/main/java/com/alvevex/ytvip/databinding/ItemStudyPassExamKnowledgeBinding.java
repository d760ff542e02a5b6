package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemStudyPassExamKnowledgeBinding extends ViewDataBinding {
  protected ItemStudyPassExamKnowledgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemStudyPassExamKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyPassExamKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudyPassExamKnowledgeBinding>inflateInternal(inflater, R.layout.item_study_pass_exam_knowledge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyPassExamKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyPassExamKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStudyPassExamKnowledgeBinding>inflateInternal(inflater, R.layout.item_study_pass_exam_knowledge, null, false, component);
  }

  public static ItemStudyPassExamKnowledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyPassExamKnowledgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStudyPassExamKnowledgeBinding)bind(component, view, R.layout.item_study_pass_exam_knowledge);
  }
}

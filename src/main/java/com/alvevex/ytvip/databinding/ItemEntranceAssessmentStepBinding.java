package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemEntranceAssessmentStepBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  protected ItemEntranceAssessmentStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static ItemEntranceAssessmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntranceAssessmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEntranceAssessmentStepBinding>inflateInternal(inflater, R.layout.item_entrance_assessment_step, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEntranceAssessmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntranceAssessmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEntranceAssessmentStepBinding>inflateInternal(inflater, R.layout.item_entrance_assessment_step, null, false, component);
  }

  public static ItemEntranceAssessmentStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEntranceAssessmentStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEntranceAssessmentStepBinding)bind(component, view, R.layout.item_entrance_assessment_step);
  }
}

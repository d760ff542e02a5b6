package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemComprehensiveEvaluationTabBinding extends ViewDataBinding {
  protected ItemComprehensiveEvaluationTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemComprehensiveEvaluationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComprehensiveEvaluationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComprehensiveEvaluationTabBinding>inflateInternal(inflater, R.layout.item_comprehensive_evaluation_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComprehensiveEvaluationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComprehensiveEvaluationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComprehensiveEvaluationTabBinding>inflateInternal(inflater, R.layout.item_comprehensive_evaluation_tab, null, false, component);
  }

  public static ItemComprehensiveEvaluationTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComprehensiveEvaluationTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComprehensiveEvaluationTabBinding)bind(component, view, R.layout.item_comprehensive_evaluation_tab);
  }
}

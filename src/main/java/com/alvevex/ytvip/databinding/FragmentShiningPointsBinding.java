package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.widget.WidgetRealExamShinePoint;

public abstract class FragmentShiningPointsBinding extends ViewDataBinding {
  @NonNull
  public final WidgetRealExamShinePoint spSentence;

  @NonNull
  public final WidgetRealExamShinePoint spWord;

  protected FragmentShiningPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WidgetRealExamShinePoint spSentence, WidgetRealExamShinePoint spWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spSentence = spSentence;
    this.spWord = spWord;
  }

  @NonNull
  public static FragmentShiningPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShiningPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShiningPointsBinding>inflateInternal(inflater, R.layout.fragment_shining_points, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShiningPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShiningPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShiningPointsBinding>inflateInternal(inflater, R.layout.fragment_shining_points, null, false, component);
  }

  public static FragmentShiningPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShiningPointsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShiningPointsBinding)bind(component, view, R.layout.fragment_shining_points);
  }
}

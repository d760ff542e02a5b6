package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.ScrollListenerDWebview;

public abstract class FragmentExerciseWebBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeLoadView;

  @NonNull
  public final ScrollListenerDWebview webview;

  protected FragmentExerciseWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeLoadView, ScrollListenerDWebview webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeLoadView = swipeLoadView;
    this.webview = webview;
  }

  @NonNull
  public static FragmentExerciseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExerciseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExerciseWebBinding>inflateInternal(inflater, R.layout.fragment_exercise_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExerciseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExerciseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExerciseWebBinding>inflateInternal(inflater, R.layout.fragment_exercise_web, null, false, component);
  }

  public static FragmentExerciseWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExerciseWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExerciseWebBinding)bind(component, view, R.layout.fragment_exercise_web);
  }
}

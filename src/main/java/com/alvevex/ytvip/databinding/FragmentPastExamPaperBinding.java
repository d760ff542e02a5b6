package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class FragmentPastExamPaperBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvContent;

  protected FragmentPastExamPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvContent = rcvContent;
  }

  @NonNull
  public static FragmentPastExamPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastExamPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPastExamPaperBinding>inflateInternal(inflater, R.layout.fragment_past_exam_paper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPastExamPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastExamPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPastExamPaperBinding>inflateInternal(inflater, R.layout.fragment_past_exam_paper, null, false, component);
  }

  public static FragmentPastExamPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPastExamPaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPastExamPaperBinding)bind(component, view, R.layout.fragment_past_exam_paper);
  }
}

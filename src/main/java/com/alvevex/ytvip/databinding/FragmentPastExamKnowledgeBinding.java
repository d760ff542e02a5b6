package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alvevex.ytvip.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentPastExamKnowledgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager;

  protected FragmentPastExamKnowledgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSetting, TabLayout tabs, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSetting = ivSetting;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentPastExamKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastExamKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPastExamKnowledgeBinding>inflateInternal(inflater, R.layout.fragment_past_exam_knowledge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPastExamKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastExamKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPastExamKnowledgeBinding>inflateInternal(inflater, R.layout.fragment_past_exam_knowledge, null, false, component);
  }

  public static FragmentPastExamKnowledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPastExamKnowledgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPastExamKnowledgeBinding)bind(component, view, R.layout.fragment_past_exam_knowledge);
  }
}

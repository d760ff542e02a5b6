package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.flyco.roundview.RoundTextView;

public abstract class PopRecommendSchoolBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rcvSchool;

  @NonNull
  public final RoundTextView tvConfirmSchool;

  @NonNull
  public final TextView tvMoreSchool;

  protected PopRecommendSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, RecyclerView rcvSchool, RoundTextView tvConfirmSchool,
      TextView tvMoreSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.rcvSchool = rcvSchool;
    this.tvConfirmSchool = tvConfirmSchool;
    this.tvMoreSchool = tvMoreSchool;
  }

  @NonNull
  public static PopRecommendSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopRecommendSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopRecommendSchoolBinding>inflateInternal(inflater, R.layout.pop_recommend_school, root, attachToRoot, component);
  }

  @NonNull
  public static PopRecommendSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopRecommendSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopRecommendSchoolBinding>inflateInternal(inflater, R.layout.pop_recommend_school, null, false, component);
  }

  public static PopRecommendSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopRecommendSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopRecommendSchoolBinding)bind(component, view, R.layout.pop_recommend_school);
  }
}

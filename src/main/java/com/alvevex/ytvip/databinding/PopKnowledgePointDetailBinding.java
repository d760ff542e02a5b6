package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.progressbar.CustomCircleProgressBar;
import com.flyco.roundview.RoundTextView;

public abstract class PopKnowledgePointDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDescWrapper;

  @NonNull
  public final CustomCircleProgressBar progressBar;

  @NonNull
  public final TextView tvActionConquer;

  @NonNull
  public final TextView tvActionCs;

  @NonNull
  public final TextView tvActionDiagnose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDifficulty;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvMastery;

  @NonNull
  public final TextView tvProgressPercent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundTextView viewDot;

  protected PopKnowledgePointDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, LinearLayout llDescWrapper,
      CustomCircleProgressBar progressBar, TextView tvActionConquer, TextView tvActionCs,
      TextView tvActionDiagnose, TextView tvDesc, TextView tvDifficulty, TextView tvFrequency,
      TextView tvMastery, TextView tvProgressPercent, TextView tvTitle, RoundTextView viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llDescWrapper = llDescWrapper;
    this.progressBar = progressBar;
    this.tvActionConquer = tvActionConquer;
    this.tvActionCs = tvActionCs;
    this.tvActionDiagnose = tvActionDiagnose;
    this.tvDesc = tvDesc;
    this.tvDifficulty = tvDifficulty;
    this.tvFrequency = tvFrequency;
    this.tvMastery = tvMastery;
    this.tvProgressPercent = tvProgressPercent;
    this.tvTitle = tvTitle;
    this.viewDot = viewDot;
  }

  @NonNull
  public static PopKnowledgePointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopKnowledgePointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopKnowledgePointDetailBinding>inflateInternal(inflater, R.layout.pop_knowledge_point_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PopKnowledgePointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopKnowledgePointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopKnowledgePointDetailBinding>inflateInternal(inflater, R.layout.pop_knowledge_point_detail, null, false, component);
  }

  public static PopKnowledgePointDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopKnowledgePointDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopKnowledgePointDetailBinding)bind(component, view, R.layout.pop_knowledge_point_detail);
  }
}

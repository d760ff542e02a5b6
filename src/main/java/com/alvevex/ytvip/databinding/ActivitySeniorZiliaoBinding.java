package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.github.barteksc.pdfviewer.PDFView;

public abstract class ActivitySeniorZiliaoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final RoundLinearLayout llBottomLock;

  @NonNull
  public final NormalTitleBar nlTitle;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final RoundTextView tvUnlock;

  protected ActivitySeniorZiliaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clImg, ImageView ivContent, RoundLinearLayout llBottomLock,
      NormalTitleBar nlTitle, PDFView pdfView, TextView tvDes, RoundTextView tvUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImg = clImg;
    this.ivContent = ivContent;
    this.llBottomLock = llBottomLock;
    this.nlTitle = nlTitle;
    this.pdfView = pdfView;
    this.tvDes = tvDes;
    this.tvUnlock = tvUnlock;
  }

  @NonNull
  public static ActivitySeniorZiliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeniorZiliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeniorZiliaoBinding>inflateInternal(inflater, R.layout.activity_senior_ziliao, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeniorZiliaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeniorZiliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeniorZiliaoBinding>inflateInternal(inflater, R.layout.activity_senior_ziliao, null, false, component);
  }

  public static ActivitySeniorZiliaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeniorZiliaoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySeniorZiliaoBinding)bind(component, view, R.layout.activity_senior_ziliao);
  }
}

package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.EntranceExamReportBean;
import com.flyco.roundview.RoundLinearLayout;

public abstract class ItemSubjectExamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSubject;

  @NonNull
  public final RoundLinearLayout rlStarttest;

  @NonNull
  public final TextView tvSubject;

  @Bindable
  protected EntranceExamReportBean mBean;

  protected ItemSubjectExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSubject, RoundLinearLayout rlStarttest, TextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSubject = imgSubject;
    this.rlStarttest = rlStarttest;
    this.tvSubject = tvSubject;
  }

  public abstract void setBean(@Nullable EntranceExamReportBean bean);

  @Nullable
  public EntranceExamReportBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSubjectExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubjectExamBinding>inflateInternal(inflater, R.layout.item_subject_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubjectExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubjectExamBinding>inflateInternal(inflater, R.layout.item_subject_exam, null, false, component);
  }

  public static ItemSubjectExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubjectExamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubjectExamBinding)bind(component, view, R.layout.item_subject_exam);
  }
}

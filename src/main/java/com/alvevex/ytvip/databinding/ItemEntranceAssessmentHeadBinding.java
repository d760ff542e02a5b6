package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemEntranceAssessmentHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  protected ItemEntranceAssessmentHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemEntranceAssessmentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntranceAssessmentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEntranceAssessmentHeadBinding>inflateInternal(inflater, R.layout.item_entrance_assessment_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEntranceAssessmentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntranceAssessmentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEntranceAssessmentHeadBinding>inflateInternal(inflater, R.layout.item_entrance_assessment_head, null, false, component);
  }

  public static ItemEntranceAssessmentHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEntranceAssessmentHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEntranceAssessmentHeadBinding)bind(component, view, R.layout.item_entrance_assessment_head);
  }
}

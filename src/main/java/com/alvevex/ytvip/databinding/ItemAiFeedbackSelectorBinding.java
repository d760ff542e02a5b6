package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemAiFeedbackSelectorBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected Boolean mEnableBold;

  @Bindable
  protected String mName;

  protected ItemAiFeedbackSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setEnableBold(@Nullable Boolean enableBold);

  @Nullable
  public Boolean getEnableBold() {
    return mEnableBold;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemAiFeedbackSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiFeedbackSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiFeedbackSelectorBinding>inflateInternal(inflater, R.layout.item_ai_feedback_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiFeedbackSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiFeedbackSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiFeedbackSelectorBinding>inflateInternal(inflater, R.layout.item_ai_feedback_selector, null, false, component);
  }

  public static ItemAiFeedbackSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiFeedbackSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAiFeedbackSelectorBinding)bind(component, view, R.layout.item_ai_feedback_selector);
  }
}

package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemEntryTestQuestionLvl1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvChoice;

  @NonNull
  public final TextView tvOrder;

  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected Boolean mIsLast;

  protected ItemEntryTestQuestionLvl1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvChoice, TextView tvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChoice = tvChoice;
    this.tvOrder = tvOrder;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  @NonNull
  public static ItemEntryTestQuestionLvl1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntryTestQuestionLvl1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEntryTestQuestionLvl1Binding>inflateInternal(inflater, R.layout.item_entry_test_question_lvl1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEntryTestQuestionLvl1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntryTestQuestionLvl1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEntryTestQuestionLvl1Binding>inflateInternal(inflater, R.layout.item_entry_test_question_lvl1, null, false, component);
  }

  public static ItemEntryTestQuestionLvl1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEntryTestQuestionLvl1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEntryTestQuestionLvl1Binding)bind(component, view, R.layout.item_entry_test_question_lvl1);
  }
}

/*
 * Declares the binding for item_pass_exam_week_subject, which has no view fields and three
 * bindable variables: a PassExamTaskStatus.Week.Subject item and two Integer values for background
 * and text color. Each variable has an abstract setter, implemented by the concrete binding, and a
 * getter that returns the stored field. Static bind and inflate overloads get an instance. The
 * shorter ones pass DataBindingUtil's default component, and the overloads that take a parent let
 * the caller choose whether the root is attached.
 */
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
import com.alvevex.ytvip.bean.course2024.PassExamTaskStatus;

public abstract class ItemPassExamWeekSubjectBinding extends ViewDataBinding {
  /**
   * A boxed Integer, so the field stays null until setBgColor stores a value.
   */
  @Bindable
  protected Integer mBgColor;

  @Bindable
  protected PassExamTaskStatus.Week.Subject mItem;

  @Bindable
  protected Integer mTextColor;

  protected ItemPassExamWeekSubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemPassExamWeekSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPassExamWeekSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setBgColor(@Nullable Integer bgColor);

  @Nullable
  public Integer getBgColor() {
    return mBgColor;
  }

  /**
   * getItem returns only what the concrete setter stored in mItem.
   */
  public abstract void setItem(@Nullable PassExamTaskStatus.Week.Subject item);

  @Nullable
  public PassExamTaskStatus.Week.Subject getItem() {
    return mItem;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  @Deprecated
  public static ItemPassExamWeekSubjectBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast holds only for a view tree inflated from item_pass_exam_week_subject.
    return (ItemPassExamWeekSubjectBinding)bind(component, view, R.layout.item_pass_exam_week_subject);
  }

  @Deprecated
  @NonNull
  public static ItemPassExamWeekSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPassExamWeekSubjectBinding)inflateInternal(inflater, R.layout.item_pass_exam_week_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassExamWeekSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPassExamWeekSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root view itself.
    return (ItemPassExamWeekSubjectBinding)inflateInternal(inflater, R.layout.item_pass_exam_week_subject, null, false, component);
  }
}

/*
 * Declares the binding for item_pass_exam_week: a RecyclerView, three TextViews and one bindable
 * PassExamTaskStatus.Week item. The concrete subclass supplies the views to the constructor. It
 * also implements setItem to store the item and refresh tvTitle and tvTitleTime. No bound value
 * targets rvTask or tvNoResult, so filling and showing them is up to callers. Static inflate and
 * bind overloads get an instance, and the shorter ones use DataBindingUtil's default component.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.PassExamTaskStatus;

public abstract class ItemPassExamWeekBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTime;

  /**
   * Null is allowed; the binding then passes null to both title texts.
   */
  @Bindable
  protected PassExamTaskStatus.Week mItem;

  protected ItemPassExamWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTask, TextView tvNoResult, TextView tvTitle, TextView tvTitleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTask = rvTask;
    this.tvNoResult = tvNoResult;
    this.tvTitle = tvTitle;
    this.tvTitleTime = tvTitleTime;
  }

  public static ItemPassExamWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPassExamWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The concrete binding stores the item, marks it dirty and requests a rebind, so the texts
   * change on the next binding pass rather than at once.
   */
  public abstract void setItem(@Nullable PassExamTaskStatus.Week item);

  @Nullable
  public PassExamTaskStatus.Week getItem() {
    return mItem;
  }

  @Deprecated
  public static ItemPassExamWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from item_pass_exam_week.
    return (ItemPassExamWeekBinding)bind(component, view, R.layout.item_pass_exam_week);
  }

  @Deprecated
  @NonNull
  public static ItemPassExamWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPassExamWeekBinding)inflateInternal(inflater, R.layout.item_pass_exam_week, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassExamWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPassExamWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPassExamWeekBinding)inflateInternal(inflater, R.layout.item_pass_exam_week, null, false, component);
  }
}

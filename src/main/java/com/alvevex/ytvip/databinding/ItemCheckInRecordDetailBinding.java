/*
 * Holds typed references to one subject-detail row: a subject name text, a system-generated text
 * and a nested RecyclerView, plus the bound SubjectDetailItem. An instance comes from inflate or
 * bind, and setItem hands the item to the implementation, which writes the subject name. The list
 * and the system-generated text are exposed as public fields and are not written by the binding.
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
import com.alvevex.ytvip.bean.CheckInRecordItemBean;

public abstract class ItemCheckInRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvSystemGenerated;

  @Bindable
  protected CheckInRecordItemBean.SubjectDetailItem mItem;

  /**
   * The three views arrive already resolved from the layout; _localFieldCount is the number of
   * observed fields, which the subclass passes as 0.
   */
  protected ItemCheckInRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, TextView tvSubjectName, TextView tvSystemGenerated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvSubjectName = tvSubjectName;
    this.tvSystemGenerated = tvSystemGenerated;
  }

  /**
   * Abstract so the implementation can mark the item dirty and schedule a view update; a null item
   * is allowed.
   */
  public abstract void setItem(@Nullable CheckInRecordItemBean.SubjectDetailItem item);

  /**
   * Returns the item last passed to setItem, or null if none was set.
   */
  @Nullable
  public CheckInRecordItemBean.SubjectDetailItem getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. A non-null parent supplies layout params even when
   * attachToRoot is false.
   */
  @NonNull
  public static ItemCheckInRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemCheckInRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckInRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCheckInRecordDetailBinding>inflateInternal(inflater, R.layout.item_check_in_record_detail, null, false, component);
  }

  /**
   * All inflate overloads end here, loading item_check_in_record_detail.
   */
  @NonNull
  @Deprecated
  public static ItemCheckInRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckInRecordDetailBinding>inflateInternal(inflater, R.layout.item_check_in_record_detail, root, attachToRoot, component);
  }

  /**
   * Returns the binding for a view already inflated from item_check_in_record_detail, using the
   * default component.
   */
  public static ItemCheckInRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckInRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCheckInRecordDetailBinding)bind(component, view, R.layout.item_check_in_record_detail);
  }
}

/*
 * Holds typed references to a subject-summary row: an edit icon, an image RecyclerView, the check
 * time, the content and the subject name, plus the bound SubjectSummaryItem. An instance comes
 * from inflate or bind; the public view fields give direct access to each part of the row. getItem
 * returns whatever setItem last stored.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CheckInRecordItemBean;

public abstract class ItemCheckInRecordSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RecyclerView rcvImages;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubjectName;

  @Bindable
  protected CheckInRecordItemBean.SubjectSummaryItem mItem;

  /**
   * The five views arrive already resolved from the layout in parameter order; _localFieldCount is
   * passed as 0 by the subclass.
   */
  protected ItemCheckInRecordSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEdit, RecyclerView rcvImages, TextView tvCheckTime,
      TextView tvContent, TextView tvSubjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.rcvImages = rcvImages;
    this.tvCheckTime = tvCheckTime;
    this.tvContent = tvContent;
    this.tvSubjectName = tvSubjectName;
  }

  /**
   * Abstract; the implementation decides whether storing an item also schedules a view update. A
   * null item is allowed.
   */
  public abstract void setItem(@Nullable CheckInRecordItemBean.SubjectSummaryItem item);

  /**
   * Returns the item last passed to setItem, or null if none was set.
   */
  @Nullable
  public CheckInRecordItemBean.SubjectSummaryItem getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. A non-null parent supplies layout params even when
   * attachToRoot is false.
   */
  @NonNull
  public static ItemCheckInRecordSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemCheckInRecordSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckInRecordSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCheckInRecordSummaryBinding>inflateInternal(inflater, R.layout.item_check_in_record_summary, null, false, component);
  }

  /**
   * All inflate overloads end here, loading item_check_in_record_summary.
   */
  @NonNull
  @Deprecated
  public static ItemCheckInRecordSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckInRecordSummaryBinding>inflateInternal(inflater, R.layout.item_check_in_record_summary, root, attachToRoot, component);
  }

  /**
   * Returns the binding for a view already inflated from item_check_in_record_summary, using the
   * default component.
   */
  public static ItemCheckInRecordSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckInRecordSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCheckInRecordSummaryBinding)bind(component, view, R.layout.item_check_in_record_summary);
  }
}

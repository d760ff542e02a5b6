/*
 * Binds the views of the pop_task_adjust_date layout to typed fields, so callers reach the close
 * icon, title, list, date-picker container and confirm button without looking them up by id.
 * Callers get an instance through a static inflate or bind method. Each of these ends in a
 * data-binding library call that creates the concrete subclass for this layout and passes the
 * views it found into the protected constructor. The fields are final and are set once there.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class PopTaskAdjustDateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDatePickerContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by the concrete subclass, which passes the views it located in the inflated
   * hierarchy; the local field count goes to the base class unchanged.
   */
  protected PopTaskAdjustDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llDatePickerContainer, RecyclerView rvList,
      TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llDatePickerContainer = llDatePickerContainer;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopTaskAdjustDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, then inflates with no parent and attachToRoot false, so
    // the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopTaskAdjustDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopTaskAdjustDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; inflateInternal inflates R.layout.pop_task_adjust_date and
    // returns the binding created for it.
    return ViewDataBinding.<PopTaskAdjustDateBinding>inflateInternal(inflater, R.layout.pop_task_adjust_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopTaskAdjustDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopTaskAdjustDateBinding>inflateInternal(inflater, R.layout.pop_task_adjust_date, null, false, component);
  }

  /**
   * Wraps a view already inflated from pop_task_adjust_date, using the default component, instead
   * of inflating a new one.
   */
  public static PopTaskAdjustDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopTaskAdjustDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopTaskAdjustDateBinding)bind(component, view, R.layout.pop_task_adjust_date);
  }
}

/*
 * Binds the views of the pop_task_filters layout to typed fields: a close icon, a title, a list
 * and a confirm button. Static inflate and bind methods funnel into data-binding library calls
 * keyed by R.layout.pop_task_filters. Those calls build the concrete subclass, which passes the
 * views it found into the protected constructor, where each final field is set once.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class PopTaskFiltersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by the concrete subclass with views already found in the hierarchy; the local
   * field count is passed through to the base class.
   */
  protected PopTaskFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvList, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopTaskFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, with attachToRoot false, so the returned root is
    // not yet placed in any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopTaskFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopTaskFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here; inflateInternal inflates pop_task_filters and returns
    // the binding for it.
    return ViewDataBinding.<PopTaskFiltersBinding>inflateInternal(inflater, R.layout.pop_task_filters, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopTaskFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopTaskFiltersBinding>inflateInternal(inflater, R.layout.pop_task_filters, null, false, component);
  }

  /**
   * Binds to a view already inflated from pop_task_filters rather than inflating a new one.
   */
  public static PopTaskFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopTaskFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopTaskFiltersBinding)bind(component, view, R.layout.pop_task_filters);
  }
}

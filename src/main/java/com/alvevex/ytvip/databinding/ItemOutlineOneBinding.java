/*
 * Holds typed references to seven views of the item_outline_one layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The short
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones. Those
 * pass the layout id to ViewDataBinding, which builds the concrete subclass whose constructor
 * fills the fields. The subclass passes the layout's root view as clParent, so that field is the
 * whole item row.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemOutlineOneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTagStudyHistory;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSort;

  /**
   * Called only by the subclass with views already located in the tree. Each final field is
   * assigned once here and never changes afterwards.
   */
  protected ItemOutlineOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView ivArrow, ImageView ivTagStudyHistory, TextView tvDesc,
      TextView tvDisable, TextView tvName, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivArrow = ivArrow;
    this.ivTagStudyHistory = ivTagStudyHistory;
    this.tvDesc = tvDesc;
    this.tvDisable = tvDisable;
    this.tvName = tvName;
    this.tvSort = tvSort;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, the form used when a list
   * adapter creates rows.
   */
  @NonNull
  public static ItemOutlineOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOutlineOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineOneBinding>inflateInternal(inflater, R.layout.item_outline_one, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no container layout parameters.
   */
  @NonNull
  public static ItemOutlineOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOutlineOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineOneBinding>inflateInternal(inflater, R.layout.item_outline_one, null, false, component);
  }

  /**
   * Attaches to an existing view from item_outline_one rather than inflating a new one.
   */
  public static ItemOutlineOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutlineOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOutlineOneBinding)bind(component, view, R.layout.item_outline_one);
  }
}

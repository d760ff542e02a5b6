/*
 * Holds typed references to four views of the item_outline_one_white layout and offers static
 * factories to inflate that layout or attach to an inflated view. The overloads without a
 * component supply DataBindingUtil's default and forward to the deprecated ones. Those hand the
 * layout id to ViewDataBinding to create the concrete subclass. That subclass fills these fields,
 * and unlike the other outline items it keeps its root view private.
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

import com.alvevex.ytvip.R;

public abstract class ItemOutlineOneWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Invoked only from the subclass with views already located. Each final field is assigned once.
   */
  protected ItemOutlineOneWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvCount, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, as when a list adapter
   * creates a row.
   */
  @NonNull
  public static ItemOutlineOneWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOutlineOneWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineOneWhiteBinding>inflateInternal(inflater, R.layout.item_outline_one_white, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static ItemOutlineOneWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOutlineOneWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineOneWhiteBinding>inflateInternal(inflater, R.layout.item_outline_one_white, null, false, component);
  }

  /**
   * Attaches to an existing item_outline_one_white view rather than inflating a new one.
   */
  public static ItemOutlineOneWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutlineOneWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOutlineOneWhiteBinding)bind(component, view, R.layout.item_outline_one_white);
  }
}

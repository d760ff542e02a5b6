/*
 * Holds typed references to six views of the item_outline_one_download layout, including a
 * CheckBox, and offers static factories to inflate that layout or attach to an inflated view. The
 * short overloads fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those pass the layout id to ViewDataBinding to create the concrete subclass. That
 * subclass's constructor assigns every field, and it supplies the layout root as clParent.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemOutlineOneDownloadBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvName;

  /**
   * Only the subclass calls this, with views already found. Each final field is set once, in the
   * order the subclass passes them.
   */
  protected ItemOutlineOneDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCheck, ConstraintLayout clParent, ImageView ivArrow,
      View line, TextView tvDisable, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.clParent = clParent;
    this.ivArrow = ivArrow;
    this.line = line;
    this.tvDisable = tvDisable;
    this.tvName = tvName;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the view is not added
   * to it.
   */
  @NonNull
  public static ItemOutlineOneDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOutlineOneDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineOneDownloadBinding>inflateInternal(inflater, R.layout.item_outline_one_download, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root without container layout parameters.
   */
  @NonNull
  public static ItemOutlineOneDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOutlineOneDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineOneDownloadBinding>inflateInternal(inflater, R.layout.item_outline_one_download, null, false, component);
  }

  /**
   * Wraps an existing item_outline_one_download view instead of inflating one.
   */
  public static ItemOutlineOneDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutlineOneDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOutlineOneDownloadBinding)bind(component, view, R.layout.item_outline_one_download);
  }
}

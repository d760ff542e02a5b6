/*
 * Declares the typed view fields and the nullable expanded flag for the expandable folder-node
 * item layout. Its static inflate and bind entry points all end in ViewDataBinding.inflateInternal
 * or bind with that one layout id. Subclasses supply setExpanded, which must store mExpanded and
 * trigger a rebind; getExpanded only reads that field. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundFrameLayout;
import com.alvevex.ytvip.R;

public abstract class ItemHandoutsFolderNodeExpandableBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RoundFrameLayout fmWrapper;

  @NonNull
  public final ImageView ivExpand;

  /**
   * Binding of the included folder-info layout, so that layout's own views are reached through
   * this object rather than directly.
   */
  @NonNull
  public final IncludeHandoutsFolderNodeBinding viewFolderInfo;

  /**
   * Null until setExpanded is called, so readers must handle null.
   */
  @Bindable
  protected Boolean mExpanded;

  /**
   * The views arrive already found and are only stored here, so their order must match the
   * subclass's call.
   */
  protected ItemHandoutsFolderNodeExpandableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, RoundFrameLayout fmWrapper, ImageView ivExpand,
      IncludeHandoutsFolderNodeBinding viewFolderInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.fmWrapper = fmWrapper;
    this.ivExpand = ivExpand;
    this.viewFolderInfo = viewFolderInfo;
  }

  public abstract void setExpanded(@Nullable Boolean expanded);

  @Nullable
  public Boolean getExpanded() {
    return mExpanded;
  }

  @NonNull
  public static ItemHandoutsFolderNodeExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHandoutsFolderNodeExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHandoutsFolderNodeExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHandoutsFolderNodeExpandableBinding>inflateInternal(inflater, R.layout.item_handouts_folder_node_expandable, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemHandoutsFolderNodeExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHandoutsFolderNodeExpandableBinding>inflateInternal(inflater, R.layout.item_handouts_folder_node_expandable, root, attachToRoot, component);
  }

  public static ItemHandoutsFolderNodeExpandableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHandoutsFolderNodeExpandableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the result is
    // cast to this type.
    return (ItemHandoutsFolderNodeExpandableBinding)bind(component, view, R.layout.item_handouts_folder_node_expandable);
  }
}

/*
 * Abstract binding for the theme-tree-not-compatible layout. It exposes no views and no variables,
 * only its constructor and static entry points. The inflate overloads create the tree from
 * R.layout.item_theme_tree_not_compatible through inflateInternal, and the bind overloads wrap a
 * view that already exists. Both fall back to DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemThemeTreeNotCompatibleBinding extends ViewDataBinding {
  protected ItemThemeTreeNotCompatibleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemThemeTreeNotCompatibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThemeTreeNotCompatibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view has no parent layout parameters and
    // must be added by the caller.
    return ViewDataBinding.<ItemThemeTreeNotCompatibleBinding>inflateInternal(inflater, R.layout.item_theme_tree_not_compatible, null, false, component);
  }

  @NonNull
  public static ItemThemeTreeNotCompatibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout parameters, and the view joins it only if attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThemeTreeNotCompatibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThemeTreeNotCompatibleBinding>inflateInternal(inflater, R.layout.item_theme_tree_not_compatible, root, attachToRoot, component);
  }

  public static ItemThemeTreeNotCompatibleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThemeTreeNotCompatibleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind pick the binding type for this view before the cast.
    return (ItemThemeTreeNotCompatibleBinding)bind(component, view, R.layout.item_theme_tree_not_compatible);
  }
}

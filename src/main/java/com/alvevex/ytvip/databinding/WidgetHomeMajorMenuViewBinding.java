/*
 * Exposes three views of the widget_home_major_menu_view layout, an ImageView, a RecyclerView and
 * a LinearLayout, as final typed fields. Static factories either inflate that layout or bind to a
 * tree already inflated from it. Each one ends in ViewDataBinding with that layout id, and the
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class WidgetHomeMajorMenuViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenuBottomShadow;

  @NonNull
  public final RecyclerView rcvMenu;

  @NonNull
  public final LinearLayout tabContent;

  /**
   * Protected, so only a subclass that has found all three views can construct a binding.
   * Arguments go in alphabetical field order, and the references stay fixed afterwards.
   */
  protected WidgetHomeMajorMenuViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMenuBottomShadow, RecyclerView rcvMenu,
      LinearLayout tabContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenuBottomShadow = ivMenuBottomShadow;
    this.rcvMenu = rcvMenu;
    this.tabContent = tabContent;
  }

  @NonNull
  public static WidgetHomeMajorMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomeMajorMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeMajorMenuViewBinding>inflateInternal(inflater, R.layout.widget_home_major_menu_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeMajorMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomeMajorMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeMajorMenuViewBinding>inflateInternal(inflater, R.layout.widget_home_major_menu_view, null, false, component);
  }

  public static WidgetHomeMajorMenuViewBinding bind(@NonNull View view) {
    // view must be the root of a widget_home_major_menu_view tree; the base result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomeMajorMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetHomeMajorMenuViewBinding)bind(component, view, R.layout.widget_home_major_menu_view);
  }
}

/*
 * Declares typed handles for the writing-template layout, which are a background image, a list and
 * a custom title bar, and the static bind and inflate entry points. Every overload routes to the
 * library's bind or inflateInternal with R.layout.activity_writing_template. The default component
 * is used when none is given. A subclass constructor fills the three final fields exactly once.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityWritingTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWritingBg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NormalTitleBar titleBar;

  /**
   * Stores the views the subclass located; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityWritingTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivWritingBg, RecyclerView rvList, NormalTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWritingBg = ivWritingBg;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  /**
   * The view should be the root of activity_writing_template for the cast in the two-argument bind
   * to hold.
   */
  public static ActivityWritingTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWritingTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component; it casts whatever binding the library returns
   * for this layout id.
   */
  @Deprecated
  public static ActivityWritingTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWritingTemplateBinding)bind(component, view, R.layout.activity_writing_template);
  }

  @Deprecated
  @NonNull
  public static ActivityWritingTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWritingTemplateBinding)inflateInternal(inflater, R.layout.activity_writing_template, root, attachToRoot, component);
  }

  /**
   * Produces a tree with no parent, so it has no parent layout params until attached.
   */
  @NonNull
  public static ActivityWritingTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWritingTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWritingTemplateBinding)inflateInternal(inflater, R.layout.activity_writing_template, null, false, component);
  }
}

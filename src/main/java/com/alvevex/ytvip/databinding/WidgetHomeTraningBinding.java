/*
 * Binding for the widget_home_traning layout that keeps direct references to its title ImageView
 * and its RecyclerView, so callers read fields instead of looking views up. Every static inflate
 * and bind method ends in a ViewDataBinding call that inflates or walks that layout and returns
 * the concrete binding, typed as this abstract class.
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

public abstract class WidgetHomeTraningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWidgetTrainingTitle;

  @NonNull
  public final RecyclerView rvWidgetTraining;

  /**
   * Receives views that the subclass has already resolved and cast. The local field count tells
   * the parent how many observable fields to track.
   */
  protected WidgetHomeTraningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWidgetTrainingTitle, RecyclerView rvWidgetTraining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWidgetTrainingTitle = ivWidgetTrainingTitle;
    this.rvWidgetTraining = rvWidgetTraining;
  }

  @NonNull
  public static WidgetHomeTraningBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and so goes through the two-argument overload, which inflates
    // with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetHomeTraningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component. The parent and attach choice pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeTraningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource under root, attaching it only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<WidgetHomeTraningBinding>inflateInternal(inflater, R.layout.widget_home_traning, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetHomeTraningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view. Its layout params are left
    // for the caller to set when adding it.
    return ViewDataBinding.<WidgetHomeTraningBinding>inflateInternal(inflater, R.layout.widget_home_traning, null, false, component);
  }

  public static WidgetHomeTraningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomeTraningBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view under this layout id. The cast narrows the
    // base ViewDataBinding result to this type.
    return (WidgetHomeTraningBinding)bind(component, view, R.layout.widget_home_traning);
  }
}

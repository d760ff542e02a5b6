/*
 * Declares the experience-class widget binding, which exposes a title ImageView, a content
 * RecyclerView and a "more" TextView as final fields set once by the constructor. It has no
 * bindable variables. Callers get an instance from the static inflate overloads, which create the
 * views from layout_widget_experience_class, or from bind, which wraps an already inflated view.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads.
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

public abstract class LayoutWidgetExperienceClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitle;

  /**
   * The binding only exposes the RecyclerView. Nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final TextView tvExperienceMore;

  protected LayoutWidgetExperienceClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTitle, RecyclerView rcvContent, TextView tvExperienceMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.rcvContent = rcvContent;
    this.tvExperienceMore = tvExperienceMore;
  }

  @NonNull
  public static LayoutWidgetExperienceClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWidgetExperienceClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWidgetExperienceClassBinding>inflateInternal(inflater, R.layout.layout_widget_experience_class, null, false, component);
  }

  @NonNull
  public static LayoutWidgetExperienceClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root, and the call still returns this
    // binding, not the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWidgetExperienceClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWidgetExperienceClassBinding>inflateInternal(inflater, R.layout.layout_widget_experience_class, root, attachToRoot, component);
  }

  public static LayoutWidgetExperienceClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWidgetExperienceClassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the runtime builds or finds for this view, cast to this type.
    return (LayoutWidgetExperienceClassBinding)bind(component, view, R.layout.layout_widget_experience_class);
  }
}

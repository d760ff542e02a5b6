/*
 * Declares the binding for item_banner_course_home_menu, whose only exposed view is the
 * RecyclerView rcvContent. A concrete subclass finds that view and passes it into the protected
 * constructor. Callers get an instance from inflate when creating the layout, or from bind when
 * wrapping a view that already exists. The layout has no bindable variables, so the binding offers
 * only views.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class ItemBannerCourseHomeMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvContent;

  protected ItemBannerCourseHomeMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and non-null: it is set once here and never replaced.
    this.rcvContent = rcvContent;
  }

  @NonNull
  public static ItemBannerCourseHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerCourseHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerCourseHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerCourseHomeMenuBinding>inflateInternal(inflater, R.layout.item_banner_course_home_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBannerCourseHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBannerCourseHomeMenuBinding>inflateInternal(inflater, R.layout.item_banner_course_home_menu, null, false, component);
  }

  public static ItemBannerCourseHomeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerCourseHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, with the lookup keyed by the layout id.
    return (ItemBannerCourseHomeMenuBinding)bind(component, view, R.layout.item_banner_course_home_menu);
  }
}

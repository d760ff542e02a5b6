/*
 * Declares the binding for item_banner_course_home_menu_informal. It has the same shape as the
 * home-menu binding: one exposed RecyclerView, rcvContent, and no bindable variables. The concrete
 * subclass supplies that view through the protected constructor. Instances come either from
 * inflate, which builds the layout and can attach it to a parent, or from bind, which wraps a view
 * built elsewhere.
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

public abstract class ItemBannerCourseHomeMenuInformalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvContent;

  protected ItemBannerCourseHomeMenuInformalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // This field is set once from the subclass and is final, so it always points at the same
    // RecyclerView.
    this.rcvContent = rcvContent;
  }

  @NonNull
  public static ItemBannerCourseHomeMenuInformalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. LayoutInflater honours attachToRoot only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerCourseHomeMenuInformalBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a root with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerCourseHomeMenuInformalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerCourseHomeMenuInformalBinding>inflateInternal(inflater, R.layout.item_banner_course_home_menu_informal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBannerCourseHomeMenuInformalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBannerCourseHomeMenuInformalBinding>inflateInternal(inflater, R.layout.item_banner_course_home_menu_informal, null, false, component);
  }

  public static ItemBannerCourseHomeMenuInformalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerCourseHomeMenuInformalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view inflated from the informal layout, keyed by that layout id.
    return (ItemBannerCourseHomeMenuInformalBinding)bind(component, view, R.layout.item_banner_course_home_menu_informal);
  }
}

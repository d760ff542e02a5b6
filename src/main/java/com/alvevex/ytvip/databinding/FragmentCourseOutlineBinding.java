/*
 * Exposes the single list view of the course outline layout as a final field, set once by a
 * subclass constructor from the inflated views. The static factories either inflate that layout or
 * attach to a view already inflated from it. The overloads without a component argument fetch the
 * default binding component and forward to the ones that take one.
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

public abstract class FragmentCourseOutlineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvContent;

  protected FragmentCourseOutlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvContent = rcvContent;
  }

  @NonNull
  public static FragmentCourseOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseOutlineBinding>inflateInternal(inflater, R.layout.fragment_course_outline, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCourseOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseOutlineBinding>inflateInternal(inflater, R.layout.fragment_course_outline, null, false, component);
  }

  public static FragmentCourseOutlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseOutlineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for the view and the outline layout id.
    return (FragmentCourseOutlineBinding)bind(component, view, R.layout.fragment_course_outline);
  }
}

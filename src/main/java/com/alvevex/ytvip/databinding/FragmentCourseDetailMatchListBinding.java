/*
 * Declares the binding base for the course detail match list layout, whose only typed view is a
 * RecyclerView, together with its inflate and bind entry points. Each overload without a component
 * uses the default component. Every overload ends in the call that inflates or binds this layout's
 * resource and returns the concrete binding as this type.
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

public abstract class FragmentCourseDetailMatchListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass supplies the local field count and the root; the list arrives already found in
   * the layout.
   */
  protected FragmentCourseDetailMatchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCourseDetailMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the view stays detached and root is used only for layout parameters.
   */
  @NonNull
  public static FragmentCourseDetailMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseDetailMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseDetailMatchListBinding>inflateInternal(inflater, R.layout.fragment_course_detail_match_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root still has to be added to a container.
   */
  @Deprecated
  @NonNull
  public static FragmentCourseDetailMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseDetailMatchListBinding>inflateInternal(inflater, R.layout.fragment_course_detail_match_list, null, false, component);
  }

  public static FragmentCourseDetailMatchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was inflated from this layout, using the given component.
   */
  @Deprecated
  public static FragmentCourseDetailMatchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCourseDetailMatchListBinding)bind(component, view, R.layout.fragment_course_detail_match_list);
  }
}

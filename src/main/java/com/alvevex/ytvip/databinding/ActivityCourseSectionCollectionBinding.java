/*
 * Holds the four typed views of the section collection layout and offers bind and inflate
 * factories. These pass this layout's resource id to the library and cast the result. The
 * overloads without a component use DataBindingUtil's default component, and the constructor just
 * stores whatever views a subclass passes.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;

public abstract class ActivityCourseSectionCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlSelection;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final ViewPager2 vpCollection;

  /**
   * The views must arrive in this parameter order; _localFieldCount sizes the base class's
   * observed-field tracking.
   */
  protected ActivityCourseSectionCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tlSelection, TextView tvBack, TextView tvRight,
      ViewPager2 vpCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlSelection = tlSelection;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.vpCollection = vpCollection;
  }

  public static ActivityCourseSectionCollectionBinding bind(@NonNull View view) {
    // The view is expected to be the root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseSectionCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseSectionCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component is passed to the library as an Object, unchanged.
    return (ActivityCourseSectionCollectionBinding)bind(component, view, R.layout.activity_course_section_collection);
  }

  @Deprecated
  @NonNull
  public static ActivityCourseSectionCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCourseSectionCollectionBinding)inflateInternal(inflater, R.layout.activity_course_section_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseSectionCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseSectionCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the caller must add the returned root view to a parent itself.
    return (ActivityCourseSectionCollectionBinding)inflateInternal(inflater, R.layout.activity_course_section_collection, null, false, component);
  }
}

/*
 * Declares the views of the collection subject screen: a tab strip, a pager and an included
 * empty-state binding. Also provides the static entry points that inflate this layout or attach to
 * an existing view. Overloads without a component use the default one, and every overload ends in
 * inflateInternal or bind with this layout's resource. The concrete subclass fills the fields.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;

public abstract class FragmentCollectionSubjectBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the nested binding of the included empty layout rather than a plain view; the subclass
   * drives its rebinding.
   */
  @NonNull
  public final ItemEmptyLayoutBinding viewEmpty;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The fields are final, so the subclass must have every view ready before calling this
   * constructor.
   */
  protected FragmentCollectionSubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ItemEmptyLayoutBinding viewEmpty,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewEmpty = viewEmpty;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCollectionSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static FragmentCollectionSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectionSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionSubjectBinding>inflateInternal(inflater, R.layout.fragment_collection_subject, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root itself.
   */
  @Deprecated
  @NonNull
  public static FragmentCollectionSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionSubjectBinding>inflateInternal(inflater, R.layout.fragment_collection_subject, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of creating a new one.
   */
  public static FragmentCollectionSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionSubjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCollectionSubjectBinding)bind(component, view, R.layout.fragment_collection_subject);
  }
}

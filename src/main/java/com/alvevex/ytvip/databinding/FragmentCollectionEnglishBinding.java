/*
 * Exposes the two views of the fragment_collection_english layout: a TabLayout and a ViewPager2.
 * The static inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.fragment_collection_english, so the data binding library picks the concrete subclass
 * that fills these fields. The shorter overloads use DataBindingUtil's default component.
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

public abstract class FragmentCollectionEnglishBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the two views already cast by the subclass. The fields are final, so they stay fixed
   * for the binding's life.
   */
  protected FragmentCollectionEnglishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * When attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static FragmentCollectionEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectionEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast from the plain ViewDataBinding returned by inflateInternal holds while this layout
    // id maps to a subclass of this type.
    return (FragmentCollectionEnglishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collection_english, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectionEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCollectionEnglishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collection_english, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_collection_english view instead of inflating a new one.
   */
  public static FragmentCollectionEnglishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionEnglishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with the layout id, so the matching binding class is built around
    // the view.
    return (FragmentCollectionEnglishBinding)bind(component, view, R.layout.fragment_collection_english);
  }
}

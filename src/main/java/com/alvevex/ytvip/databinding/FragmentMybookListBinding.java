/*
 * Exposes the views of the fragment_mybook_list layout, a RoundTextView and a RecyclerView, as
 * typed final fields. Static factories either inflate that layout or attach to a view already
 * inflated from it. Each factory that takes no component fills in the default binding component
 * and delegates to its overload. That overload hands the layout id to ViewDataBinding, so the
 * concrete subclass is chosen there and not here.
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

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public abstract class FragmentMybookListBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView rtvTips;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Called only by a subclass, which passes views it has already looked up; both view fields are
   * fixed here for the binding's life.
   */
  protected FragmentMybookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView rtvTips, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rtvTips = rtvTips;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentMybookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false the inflated root is not added to parent, and parent then only
   * supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentMybookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMybookListBinding>inflateInternal(inflater, R.layout.fragment_mybook_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMybookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMybookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMybookListBinding>inflateInternal(inflater, R.layout.fragment_mybook_list, null, false, component);
  }

  public static FragmentMybookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view was inflated from fragment_mybook_list, whose layout id is
   * passed along.
   */
  @Deprecated
  public static FragmentMybookListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMybookListBinding)bind(component, view, R.layout.fragment_mybook_list);
  }
}

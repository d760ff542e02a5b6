/*
 * Typed holder for the item_subject_filter_item layout, exposing its title TextView and
 * RecyclerView as final fields. The short inflate and bind overloads supply DataBindingUtil's
 * default component and forward to the deprecated overloads. All of those overloads end in
 * inflateInternal or ViewDataBinding.bind with the same layout id, so DataBindingUtil picks the
 * concrete subclass for that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class ItemSubjectFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already located by the subclass, so the fields are final and non-null for the
   * binding's life.
   */
  protected ItemSubjectFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSubjectFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubjectFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the row is inflated with a null root and left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSubjectFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubjectFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the layout id through DataBindingUtil, which creates the subclass
    // registered for item_subject_filter_item.
    return ViewDataBinding.<ItemSubjectFilterItemBinding>inflateInternal(inflater, R.layout.item_subject_filter_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSubjectFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubjectFilterItemBinding>inflateInternal(inflater, R.layout.item_subject_filter_item, null, false, component);
  }

  @Deprecated
  public static ItemSubjectFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_subject_filter_item layout, because the result is cast
    // straight to this type.
    return (ItemSubjectFilterItemBinding)bind(component, view, R.layout.item_subject_filter_item);
  }
}

/*
 * Exposes the single RecyclerView of the fragment_mybook_list_send layout as a typed field. Static
 * factories inflate that layout or attach to a view already inflated from it. Overloads without a
 * component pass the default binding component on. All inflation goes through ViewDataBinding with
 * this layout's id, which picks the concrete subclass.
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

public abstract class FragmentMybookListSendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * Only subclasses construct this, and rvList is the one view they must supply.
   */
  protected FragmentMybookListSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentMybookListSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMybookListSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only lends layout parameters and the returned root is
    // not yet in it.
    return ViewDataBinding.<FragmentMybookListSendBinding>inflateInternal(inflater, R.layout.fragment_mybook_list_send, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMybookListSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMybookListSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMybookListSendBinding>inflateInternal(inflater, R.layout.fragment_mybook_list_send, null, false, component);
  }

  public static FragmentMybookListSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMybookListSendBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose layout is fragment_mybook_list_send.
    return (FragmentMybookListSendBinding)bind(component, view, R.layout.fragment_mybook_list_send);
  }
}

/*
 * Holds typed references to the views of the fragment_message_center layout, and builds instances
 * either by inflating that layout or by binding to a view already inflated from it. Each shorter
 * factory fills in DataBindingUtil's default component and forwards to a longer form, which hands
 * the layout id to ViewDataBinding's bind or inflateInternal.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;

public abstract class FragmentMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fmReadAll;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvReadAll;

  /**
   * Subclasses pass in the four views they have already looked up. The super call must come first,
   * and then each reference is stored once, since the fields are final.
   */
  protected FragmentMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fmReadAll, RecyclerView rcvContent, SmartRefreshLayout smartRefresh,
      TextView tvReadAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmReadAll = fmReadAll;
    this.rcvContent = rcvContent;
    this.smartRefresh = smartRefresh;
    this.tvReadAll = tvReadAll;
  }

  public static FragmentMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this class's layout id to ViewDataBinding's bind and casts the binding it returns to
    // this type.
    return (FragmentMessageCenterBinding)bind(component, view, R.layout.fragment_message_center);
  }

  @Deprecated
  @NonNull
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMessageCenterBinding)ViewDataBinding.<FragmentMessageCenterBinding>inflateInternal(inflater, R.layout.fragment_message_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMessageCenterBinding)ViewDataBinding.<FragmentMessageCenterBinding>inflateInternal(inflater, R.layout.fragment_message_center, null, false, component);
  }
}

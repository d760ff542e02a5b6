/*
 * Abstract binding for the fragment_ziliao layout, which exposes a RecyclerView and the
 * SmartRefreshLayout around it. The inflate overloads without a component pass DataBindingUtil's
 * default component to those that take one, and those inflate R.layout.fragment_ziliao through
 * inflateInternal. The bind overloads attach to a view already inflated from that layout, and the
 * concrete subclass supplies both views through the protected constructor.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;

public abstract class FragmentZiliaoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvZiliao;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * watches.
   */
  protected FragmentZiliaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvZiliao, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvZiliao = rcvZiliao;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentZiliaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentZiliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZiliaoBinding>inflateInternal(inflater, R.layout.fragment_ziliao, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentZiliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentZiliaoBinding>inflateInternal(inflater, R.layout.fragment_ziliao, null, false, component);
  }

  public static FragmentZiliaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZiliaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_ziliao.
    return (FragmentZiliaoBinding)bind(component, view, R.layout.fragment_ziliao);
  }
}

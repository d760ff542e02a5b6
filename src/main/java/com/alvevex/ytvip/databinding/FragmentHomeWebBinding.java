/*
 * Declares typed references to the swipe-refresh container and the scroll-listening web view of
 * the home web fragment layout. It also provides static inflate and bind entry points for
 * R.layout.fragment_home_web. Overloads without a component forward the default binding component
 * to the deprecated overloads that do the work.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.ScrollListenerDWebview;

public abstract class FragmentHomeWebBinding extends ViewDataBinding {
  /**
   * Unlike the other home layouts here, this is not the root; FragmentHomeWebBindingImpl takes it
   * from slot 1 under a LinearLayout root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLoadView;

  @NonNull
  public final ScrollListenerDWebview webview;

  /**
   * The views arrive already located by the subclass, which passes 0 as _localFieldCount.
   */
  protected FragmentHomeWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeLoadView, ScrollListenerDWebview webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeLoadView = swipeLoadView;
    this.webview = webview;
  }

  @NonNull
  public static FragmentHomeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeWebBinding>inflateInternal(inflater, R.layout.fragment_home_web, null, false, component);
  }

  @NonNull
  public static FragmentHomeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeWebBinding>inflateInternal(inflater, R.layout.fragment_home_web, root, attachToRoot, component);
  }

  public static FragmentHomeWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view of this layout; the cast relies on the lookup for its layout id.
    return (FragmentHomeWebBinding)bind(component, view, R.layout.fragment_home_web);
  }
}

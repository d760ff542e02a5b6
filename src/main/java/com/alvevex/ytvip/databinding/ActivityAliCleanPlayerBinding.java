/*
 * Holds the single typed view reference for the activity_ali_clean_player layout, a FrameLayout.
 * The static bind and inflate overloads resolve the default component, or accept an explicit one,
 * and hand R.layout.activity_ali_clean_player to ViewDataBinding, which creates the matching
 * binding.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ActivityAliCleanPlayerBinding extends ViewDataBinding {
  /**
   * The only view the binding exposes; the implementation takes it from slot 0, which is also the
   * layout's root.
   */
  @NonNull
  public final FrameLayout chromeHost;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the implementation supplies zero
   * because nothing is observed.
   */
  protected ActivityAliCleanPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout chromeHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chromeHost = chromeHost;
  }

  public static ActivityAliCleanPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAliCleanPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAliCleanPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets data binding choose the implementation for this view; the cast relies on
    // that mapping.
    return (ActivityAliCleanPlayerBinding)bind(component, view, R.layout.activity_ali_clean_player);
  }

  @Deprecated
  @NonNull
  public static ActivityAliCleanPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root.
    return (ActivityAliCleanPlayerBinding)ViewDataBinding.<ActivityAliCleanPlayerBinding>inflateInternal(inflater, R.layout.activity_ali_clean_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAliCleanPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAliCleanPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root.
    return (ActivityAliCleanPlayerBinding)ViewDataBinding.<ActivityAliCleanPlayerBinding>inflateInternal(inflater, R.layout.activity_ali_clean_player, null, false, component);
  }
}

/*
 * Typed binding for the act_clock_change layout, exposing its RecyclerView list and title bar as
 * final fields. The static inflate and bind factories each resolve to R.layout.act_clock_change.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated variants that accept one.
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
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActClockChangeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final NormalTitleBar toolbar;

  /**
   * The implementation's constructor passes the list first and the title bar second, matching this
   * parameter order.
   */
  protected ActClockChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyList, NormalTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyList = recyList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActClockChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActClockChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give back a detached root that the caller must place in
    // a hierarchy.
    return ViewDataBinding.<ActClockChangeBinding>inflateInternal(inflater, R.layout.act_clock_change, null, false, component);
  }

  @NonNull
  public static ActClockChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActClockChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActClockChangeBinding>inflateInternal(inflater, R.layout.act_clock_change, root, attachToRoot, component);
  }

  public static ActClockChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActClockChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from act_clock_change, since the inherited bind is keyed on that layout
    // id before the cast.
    return (ActClockChangeBinding)bind(component, view, R.layout.act_clock_change);
  }
}

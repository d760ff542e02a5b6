/*
 * Binds the act_walkman layout and exposes its AudioFrameLayout content view and the tvNext text
 * view, without any view-model variable. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that call ViewDataBinding.inflateInternal
 * with the layout's resource id. bind wraps a view that is already inflated instead.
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

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.english.widget.AudioFrameLayout;

public abstract class ActWalkmanBinding extends ViewDataBinding {
  @NonNull
  public final AudioFrameLayout flContent;

  @NonNull
  public final TextView tvNext;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which reserves one listener slot for each
   * observable field the subclass watches.
   */
  protected ActWalkmanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioFrameLayout flContent, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActWalkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActWalkmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWalkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the inflated view comes back detached and the
    // caller must add it to a parent.
    return ViewDataBinding.<ActWalkmanBinding>inflateInternal(inflater, R.layout.act_walkman, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActWalkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActWalkmanBinding>inflateInternal(inflater, R.layout.act_walkman, root, attachToRoot, component);
  }

  public static ActWalkmanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWalkmanBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns the general binding type, so the result is cast to this class.
    return (ActWalkmanBinding)bind(component, view, R.layout.act_walkman);
  }
}

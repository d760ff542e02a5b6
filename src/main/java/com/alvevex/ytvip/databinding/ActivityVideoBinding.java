/*
 * Gives typed access to the video layout. One public field holds its PlayerWidget, and the static
 * inflate and bind methods build the binding for R.layout.activity_video through the data binding
 * library. When no component is passed, they fall back to the default component.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.widget.PlayerWidget;

public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final PlayerWidget playerWidget;

  /**
   * Stores the player view that the subclass takes from the mapped array; no lookup happens here.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerWidget playerWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerWidget = playerWidget;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root comes back unattached and the caller must add it,
    // for example with setContentView.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the overload above.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_video, and the result is cast to this type.
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}

/*
 * Binding for the widget_new_user_floor layout. It exposes four ConstraintLayouts, an ImageView,
 * four TextViews and a RewardProgressView from the app's widget package. Each inflate or bind
 * overload supplies the default component when none is given, then delegates to ViewDataBinding
 * with this layout id. The result is typed as this abstract class, whose fields the concrete
 * subclass sets once.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.RewardProgressView;

public abstract class WidgetNewUserFloorBinding extends ViewDataBinding {
  /**
   * Three of the four ConstraintLayout fields are exposed separately, so each container can be
   * reached directly without searching its parent.
   */
  @NonNull
  public final ConstraintLayout clMoreThanOne;

  @NonNull
  public final ConstraintLayout clProgressMoreThanOne;

  @NonNull
  public final ConstraintLayout clProgressOne;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivProgressOne;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountOne;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the app's own RewardProgressView, so its specific methods can be called without a
   * cast.
   */
  @NonNull
  public final RewardProgressView viewProgress;

  /**
   * The subclass must match this parameter order exactly. With four ConstraintLayouts and four
   * TextViews of the same type, a misordered argument would compile and bind the wrong view.
   */
  protected WidgetNewUserFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMoreThanOne, ConstraintLayout clProgressMoreThanOne,
      ConstraintLayout clProgressOne, ConstraintLayout clTitle, ImageView ivProgressOne,
      TextView tvCount, TextView tvCountOne, TextView tvTime, TextView tvTitle,
      RewardProgressView viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMoreThanOne = clMoreThanOne;
    this.clProgressMoreThanOne = clProgressMoreThanOne;
    this.clProgressOne = clProgressOne;
    this.clTitle = clTitle;
    this.ivProgressOne = ivProgressOne;
    this.tvCount = tvCount;
    this.tvCountOne = tvCountOne;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewProgress = viewProgress;
  }

  @NonNull
  public static WidgetNewUserFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component with no parent and no attachment, which yields a standalone root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetNewUserFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetNewUserFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates widget_new_user_floor under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<WidgetNewUserFloorBinding>inflateInternal(inflater, R.layout.widget_new_user_floor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetNewUserFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so adding the returned root to a hierarchy is left to the caller.
    return ViewDataBinding.<WidgetNewUserFloorBinding>inflateInternal(inflater, R.layout.widget_new_user_floor, null, false, component);
  }

  public static WidgetNewUserFloorBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetNewUserFloorBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for this layout id on the view and narrows it to this class.
    return (WidgetNewUserFloorBinding)bind(component, view, R.layout.widget_new_user_floor);
  }
}

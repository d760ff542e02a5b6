/*
 * Holds the three identified views of the activity_new_user_right layout, a title bar, a recycler
 * view and a confirm text, and offers static factories that inflate that layout or attach to an
 * existing view of it. Each factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_new_user_right, and the shorter forms pass DataBindingUtil's default
 * component. The base class returns a ViewDataBinding, which is cast down to this abstract type.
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
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityNewUserRightBinding extends ViewDataBinding {
  @NonNull
  public final NormalTitleBar nlTitle;

  @NonNull
  public final RecyclerView rcvNewUser;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Receives views the subclass has already resolved from the layout, and _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected ActivityNewUserRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalTitleBar nlTitle, RecyclerView rcvNewUser, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nlTitle = nlTitle;
    this.rcvNewUser = rcvNewUser;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Use on a view that was already inflated from activity_new_user_right; the view is attached to,
   * not inflated again.
   */
  public static ActivityNewUserRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewUserRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewUserRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view really belongs to this layout, because the layout id chooses
    // the binding class.
    return (ActivityNewUserRightBinding)bind(component, view, R.layout.activity_new_user_right);
  }

  @Deprecated
  @NonNull
  public static ActivityNewUserRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNewUserRightBinding)inflateInternal(inflater, R.layout.activity_new_user_right, root, attachToRoot, component);
  }

  /**
   * Without a parent, no layout params from a container are applied, and the result is not
   * attached to anything.
   */
  @NonNull
  public static ActivityNewUserRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewUserRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNewUserRightBinding)inflateInternal(inflater, R.layout.activity_new_user_right, null, false, component);
  }
}

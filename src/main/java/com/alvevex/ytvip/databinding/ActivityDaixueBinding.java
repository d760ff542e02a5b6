/*
 * Declares the view fields of the activity_daixue layout and the static ways to get a binding for
 * it, either by inflating the layout or by wrapping a view that already shows it. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * ones, which hand the layout id to ViewDataBinding. ActivityDaixueBindingImpl supplies the found
 * views through the protected constructor.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityDaixueBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NormalTitleBar nlTitle;

  @NonNull
  public final RecyclerView rcvDaixue;

  /**
   * Stores the views that were already looked up in the final fields; the component and field
   * count go to ViewDataBinding unchanged.
   */
  protected ActivityDaixueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout main, NormalTitleBar nlTitle, RecyclerView rcvDaixue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.nlTitle = nlTitle;
    this.rcvDaixue = rcvDaixue;
  }

  @NonNull
  public static ActivityDaixueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container's layout params are applied
    // to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDaixueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDaixueBinding>inflateInternal(inflater, R.layout.activity_daixue, null, false, component);
  }

  @NonNull
  public static ActivityDaixueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDaixueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDaixueBinding>inflateInternal(inflater, R.layout.activity_daixue, root, attachToRoot, component);
  }

  /**
   * Does not inflate; the view must already be the root of activity_daixue, and the cast relies on
   * the base bind returning a binding of this type.
   */
  public static ActivityDaixueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDaixueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDaixueBinding)bind(component, view, R.layout.activity_daixue);
  }
}

/*
 * Declares the abstract data-binding type for the act_handouts layout. It exposes the title bar, a
 * content RecyclerView, a network-error view and an included action-bar binding. The static
 * factories without a component argument pass DataBindingUtil's default component to deprecated
 * overloads, which inflate or bind R.layout.act_handouts through ViewDataBinding. A subclass
 * resolves the views and hands them to the protected constructor.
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

import com.alvevex.common.widget.NetworkErrorView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActHandoutsBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a plain view. The subclass registers it as
   * a contained binding, so its pending work is run together with this binding's.
   */
  @NonNull
  public final IncludeActHandoutsActionbarBinding itemBottom;

  @NonNull
  public final NetworkErrorView networkView;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final NormalTitleBar toolbar;

  /**
   * Stores references the subclass has already resolved. _localFieldCount sizes the base class's
   * tracking of observable fields.
   */
  protected ActHandoutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeActHandoutsActionbarBinding itemBottom, NetworkErrorView networkView,
      RecyclerView rcvContent, NormalTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBottom = itemBottom;
    this.networkView = networkView;
    this.rcvContent = rcvContent;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is returned
   * unattached.
   */
  @NonNull
  public static ActHandoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActHandoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActHandoutsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads end here; inflation itself happens in inflateInternal for this layout id.
   */
  @Deprecated
  @NonNull
  public static ActHandoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActHandoutsBinding>inflateInternal(inflater, R.layout.act_handouts, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActHandoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActHandoutsBinding>inflateInternal(inflater, R.layout.act_handouts, null, false, component);
  }

  @Deprecated
  public static ActHandoutsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActHandoutsBinding)bind(component, view, R.layout.act_handouts);
  }
}

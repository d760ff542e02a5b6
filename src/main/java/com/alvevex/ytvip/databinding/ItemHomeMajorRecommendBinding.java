/*
 * Gives typed access to the item_home_major_recommend layout and holds the HomeMajorFloorBean and
 * HomeMajorFloorClickProxy bound into it. inflate and bind resolve the layout resource through
 * ViewDataBinding and hand back the concrete subclass. Callers then set the two values through the
 * abstract setters, and the subclass updates the recommend widget.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.HomeMajorFloorBean;
import com.alvevex.ytvip.ui.main.activity.HomeMajorFloorClickProxy;
import com.alvevex.ytvip.ui.main.widget.RecommendHomeMajorWidget;

public abstract class ItemHomeMajorRecommendBinding extends ViewDataBinding {
  /**
   * The recommend widget from the layout. It is final and filled by the subclass constructor from
   * the mapped views.
   */
  @NonNull
  public final RecommendHomeMajorWidget widgetHomeMajorRecommend;

  /**
   * Exposed through getFloor. The subclass setter is what marks it dirty, so changing the field
   * alone leaves the widget stale.
   */
  @Bindable
  protected HomeMajorFloorBean mFloor;

  @Bindable
  protected HomeMajorFloorClickProxy mClick;

  /**
   * The subclass passes its local field count straight to ViewDataBinding.
   */
  protected ItemHomeMajorRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecommendHomeMajorWidget widgetHomeMajorRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetHomeMajorRecommend = widgetHomeMajorRecommend;
  }

  /**
   * Implementations store the floor and schedule a rebind instead of updating the widget
   * immediately.
   */
  public abstract void setFloor(@Nullable HomeMajorFloorBean floor);

  public abstract void setClick(@Nullable HomeMajorFloorClickProxy click);

  @Nullable
  public HomeMajorFloorClickProxy getClick() {
    return mClick;
  }

  @Nullable
  public HomeMajorFloorBean getFloor() {
    return mFloor;
  }

  @NonNull
  public static ItemHomeMajorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default component registered with DataBindingUtil, or null when none exists.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMajorRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached. The caller is responsible for adding the root
    // and giving it layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMajorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, when present, provides layout params. attachToRoot controls whether the inflated
    // root is also added to it.
    return ViewDataBinding.<ItemHomeMajorRecommendBinding>inflateInternal(inflater, R.layout.item_home_major_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeMajorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMajorRecommendBinding>inflateInternal(inflater, R.layout.item_home_major_recommend, null, false, component);
  }

  public static ItemHomeMajorRecommendBinding bind(@NonNull View view) {
    // Expects the root view of item_home_major_recommend.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMajorRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout's resource id and narrows it to this type.
    return (ItemHomeMajorRecommendBinding)bind(component, view, R.layout.item_home_major_recommend);
  }
}

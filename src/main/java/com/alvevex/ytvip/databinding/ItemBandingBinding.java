/*
 * Declares the binding for the item_banding layout. It holds four view references, one bindable
 * PlacementTest slot and static factories. The views are passed in by a concrete subclass through
 * the protected constructor. Callers get an instance from inflate or bind and then call
 * setPlacementTest. The subclass stores that value in mPlacementTest and pushes it into the views.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundFrameLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.PlacementTestResponse;

public abstract class ItemBandingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RoundFrameLayout rflGufen;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value handed to setPlacementTest. getPlacementTest returns it unchanged, so it
   * reads null until a value is set.
   */
  @Bindable
  protected PlacementTestResponse.PlacementTest mPlacementTest;

  /**
   * The subclass passes views it has already located in the inflated hierarchy. The local field
   * count goes straight to ViewDataBinding.
   */
  protected ItemBandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTag, RoundFrameLayout rflGufen, TextView tvTest, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTag = ivTag;
    this.rflGufen = rflGufen;
    this.tvTest = tvTest;
    this.tvTitle = tvTitle;
  }

  public abstract void setPlacementTest(@Nullable PlacementTestResponse.PlacementTest placementTest);

  @Nullable
  public PlacementTestResponse.PlacementTest getPlacementTest() {
    return mPlacementTest;
  }

  @NonNull
  public static ItemBandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBandingBinding>inflateInternal(inflater, R.layout.item_banding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBandingBinding>inflateInternal(inflater, R.layout.item_banding, null, false, component);
  }

  public static ItemBandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBandingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated from item_banding elsewhere instead of inflating a new one.
    // The lookup is keyed by that layout id.
    return (ItemBandingBinding)bind(component, view, R.layout.item_banding);
  }
}

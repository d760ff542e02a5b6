/*
 * Declares the typed binding for the item_preset_message layout, holding its RoundTextView as
 * tvContent, and offers static bind and inflate entry points. The overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those call the base class's bind or inflateInternal with the layout id and cast the result to
 * this type.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public abstract class ItemPresetMessageBinding extends ViewDataBinding {

  @NonNull
  public final RoundTextView tvContent;

  /**
   * Subclasses pass in the view that the binding machinery has already located; tvContent is final
   * and is set once here.
   */
  protected ItemPresetMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemPresetMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPresetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPresetMessageBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ItemPresetMessageBinding)bind(_bindingComponent, view, R.layout.item_preset_message);
  }

  @Deprecated
  @NonNull
  public static ItemPresetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemPresetMessageBinding)inflateInternal(inflater, R.layout.item_preset_message, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ItemPresetMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPresetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ItemPresetMessageBinding)inflateInternal(inflater, R.layout.item_preset_message, null, false, _bindingComponent);
  }
}

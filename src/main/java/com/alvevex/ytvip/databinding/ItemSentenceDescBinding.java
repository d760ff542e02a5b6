/*
 * Gives typed access to the item_sentence_desc layout: a ConstraintLayout parent, one text view
 * and a nullable String item. Every inflate overload routes to inflateInternal with that layout
 * id, and bind wraps a view that is already inflated. The subclass that comes back implements
 * setItem and puts the text into tvNormalParaphrase on rebind.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemSentenceDescBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvNormalParaphrase;

  /**
   * Written only through setItem so the subclass can flag a rebind; getItem returns the last value
   * set, null included.
   */
  @Bindable
  protected String mItem;

  protected ItemSentenceDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, TextView tvNormalParaphrase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.tvNormalParaphrase = tvNormalParaphrase;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSentenceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSentenceDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSentenceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSentenceDescBinding>inflateInternal(inflater, R.layout.item_sentence_desc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSentenceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the inflated root has no parent to resolve its layout
    // attributes against.
    return ViewDataBinding.<ItemSentenceDescBinding>inflateInternal(inflater, R.layout.item_sentence_desc, null, false, component);
  }

  public static ItemSentenceDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSentenceDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should come from the item_sentence_desc layout.
    return (ItemSentenceDescBinding)bind(component, view, R.layout.item_sentence_desc);
  }
}

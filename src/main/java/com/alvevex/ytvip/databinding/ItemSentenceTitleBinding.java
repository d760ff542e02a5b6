/*
 * Typed handle for the item_sentence_title layout, exposing clParent, tvNormalParaphrase and a
 * bindable String item whose setter is abstract. The public inflate overloads forward to
 * deprecated ones that carry a component, and those call ViewDataBinding.inflateInternal with
 * R.layout.item_sentence_title. bind(View) forwards the same way and casts the binding found for
 * an inflated view.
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

public abstract class ItemSentenceTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvNormalParaphrase;

  /**
   * Holds the last value passed to setItem, null before the first call; getItem exposes it.
   */
  @Bindable
  protected String mItem;

  /**
   * The subclass supplies both views from slots 0 and 1 of its mapped array.
   */
  protected ItemSentenceTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemSentenceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component; the deprecated overload it calls does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSentenceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSentenceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSentenceTitleBinding>inflateInternal(inflater, R.layout.item_sentence_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSentenceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ItemSentenceTitleBinding>inflateInternal(inflater, R.layout.item_sentence_title, null, false, component);
  }

  public static ItemSentenceTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSentenceTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast of the generic result holds only for a view inflated from item_sentence_title.
    return (ItemSentenceTitleBinding)bind(component, view, R.layout.item_sentence_title);
  }
}

/*
 * Typed handle for the item_sentence_sentence layout: a ConstraintLayout, a TextView and one
 * bindable String whose setter a subclass must supply. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads cast the binding
 * produced for an already inflated view. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSentenceSentenceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvNormalParaphrase;

  /**
   * Null until setItem runs. getItem returns it as is, and the subclass reads it when binding.
   */
  @Bindable
  protected String mItem;

  /**
   * The two views arrive already cast from the subclass's mapped array, and _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected ItemSentenceSentenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemSentenceSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSentenceSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSentenceSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSentenceSentenceBinding>inflateInternal(inflater, R.layout.item_sentence_sentence, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSentenceSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the view is inflated without a parent and returned
    // detached.
    return ViewDataBinding.<ItemSentenceSentenceBinding>inflateInternal(inflater, R.layout.item_sentence_sentence, null, false, component);
  }

  public static ItemSentenceSentenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSentenceSentenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_sentence_sentence.
    return (ItemSentenceSentenceBinding)bind(component, view, R.layout.item_sentence_sentence);
  }
}

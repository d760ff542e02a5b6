/*
 * Gives typed access to tvOriginal and tvTranslate, the two SelectableSentenceView widgets of the
 * item_sentence_part layout. The layout declares no bindable variables, so callers configure both
 * views directly. Every inflate overload routes through inflateInternal with the layout id, and
 * bind wraps a view that is already inflated and casts the result to this type.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.english.activity.enread.widget.SelectableSentenceView;

public abstract class ItemSentencePartBinding extends ViewDataBinding {
  @NonNull
  public final SelectableSentenceView tvOriginal;

  @NonNull
  public final SelectableSentenceView tvTranslate;

  protected ItemSentencePartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectableSentenceView tvOriginal, SelectableSentenceView tvTranslate) {
    // Both view references are set once here and are final, so they stay tied to the views found
    // at inflation.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOriginal = tvOriginal;
    this.tvTranslate = tvTranslate;
  }

  @NonNull
  public static ItemSentencePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSentencePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSentencePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSentencePartBinding>inflateInternal(inflater, R.layout.item_sentence_part, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSentencePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated root is neither attached nor given
    // parent layout params.
    return ViewDataBinding.<ItemSentencePartBinding>inflateInternal(inflater, R.layout.item_sentence_part, null, false, component);
  }

  public static ItemSentencePartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSentencePartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_sentence_part.
    return (ItemSentencePartBinding)bind(component, view, R.layout.item_sentence_part);
  }
}

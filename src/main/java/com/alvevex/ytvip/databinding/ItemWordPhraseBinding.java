/*
 * Wraps the item_word_phrase layout. It exposes five views (the root ConstraintLayout, two
 * LinearLayouts, a nested ConstraintLayout and a RoundTextView) and one bindable VocabWordBean.
 * The subclass must implement setItem, while getItem just returns the stored field. The static
 * inflate and bind overloads build instances either from the layout resource or from an existing
 * view, and use the default component when the caller passes none.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean;

public abstract class ItemWordPhraseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final LinearLayout llParaphrase;

  @NonNull
  public final LinearLayout llParaphraseOther;

  @NonNull
  public final ConstraintLayout llParaphraseOtherParent;

  @NonNull
  public final RoundTextView tvWordParaphrase;

  @Bindable
  protected VocabWordBean mItem;

  /**
   * The generated subclass passes the views in this parameter order, each cast from its own slot
   * of the bindings array.
   */
  protected ItemWordPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, LinearLayout llParaphrase, LinearLayout llParaphraseOther,
      ConstraintLayout llParaphraseOtherParent, RoundTextView tvWordParaphrase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.llParaphrase = llParaphrase;
    this.llParaphraseOther = llParaphraseOther;
    this.llParaphraseOtherParent = llParaphraseOtherParent;
    this.tvWordParaphrase = tvWordParaphrase;
  }

  public abstract void setItem(@Nullable VocabWordBean item);

  @Nullable
  public VocabWordBean getItem() {
    // Returns null until setItem or setVariable has stored a bean.
    return mItem;
  }

  @NonNull
  public static ItemWordPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_word_phrase, optionally attaching the result to root as attachToRoot
    // says.
    return ViewDataBinding.<ItemWordPhraseBinding>inflateInternal(inflater, R.layout.item_word_phrase, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWordPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the inflated row detached from any container.
    return ViewDataBinding.<ItemWordPhraseBinding>inflateInternal(inflater, R.layout.item_word_phrase, null, false, component);
  }

  public static ItemWordPhraseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordPhraseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_word_phrase.
    return (ItemWordPhraseBinding)bind(component, view, R.layout.item_word_phrase);
  }
}

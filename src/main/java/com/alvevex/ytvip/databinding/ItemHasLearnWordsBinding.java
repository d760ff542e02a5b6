/*
 * Declares the views and two bindable variables for the learned-words list item layout: a
 * vocabulary word item and a nullable show-tag flag. Concrete subclasses implement setItem and
 * setShowTag; the getters only return the stored fields. The static inflate overloads and bind all
 * resolve to the item_has_learn_words layout. The shorter overloads supply DataBindingUtil's
 * default component.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean;

public abstract class ItemHasLearnWordsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ConstraintLayout flParent;

  @NonNull
  public final FrameLayout flPh;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llPhrase;

  /**
   * Its shown state is driven in the subclass by the item's maskDesc observable, and
   * rtvWordsMask's by maskWords.
   */
  @NonNull
  public final RoundTextView rtvDescMask;

  @NonNull
  public final RoundTextView rtvWordsMask;

  @NonNull
  public final RoundTextView tvTag;

  @NonNull
  public final TextView tvWords;

  /**
   * Null until setItem is called; with a null item the subclass sets the word text to null.
   */
  @Bindable
  protected VocabWordBean mItem;

  /**
   * Boxed so it can be null; the subclass passes it on without unboxing.
   */
  @Bindable
  protected Boolean mShowTag;

  /**
   * Parameter order must match the casts in the subclass constructor, since each view is matched
   * by position only.
   */
  protected ItemHasLearnWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLayout, ConstraintLayout flParent, FrameLayout flPh, View line,
      LinearLayout llPhrase, RoundTextView rtvDescMask, RoundTextView rtvWordsMask,
      RoundTextView tvTag, TextView tvWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.flParent = flParent;
    this.flPh = flPh;
    this.line = line;
    this.llPhrase = llPhrase;
    this.rtvDescMask = rtvDescMask;
    this.rtvWordsMask = rtvWordsMask;
    this.tvTag = tvTag;
    this.tvWords = tvWords;
  }

  public abstract void setItem(@Nullable VocabWordBean item);

  @Nullable
  public VocabWordBean getItem() {
    return mItem;
  }

  public abstract void setShowTag(@Nullable Boolean showTag);

  @Nullable
  public Boolean getShowTag() {
    return mShowTag;
  }

  @NonNull
  public static ItemHasLearnWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHasLearnWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHasLearnWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller is responsible for adding the returned root.
    return ViewDataBinding.<ItemHasLearnWordsBinding>inflateInternal(inflater, R.layout.item_has_learn_words, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemHasLearnWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHasLearnWordsBinding>inflateInternal(inflater, R.layout.item_has_learn_words, root, attachToRoot, component);
  }

  public static ItemHasLearnWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHasLearnWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_has_learn_words instead of inflating a new one.
    return (ItemHasLearnWordsBinding)bind(component, view, R.layout.item_has_learn_words);
  }
}

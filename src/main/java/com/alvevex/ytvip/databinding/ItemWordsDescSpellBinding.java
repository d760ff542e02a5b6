/*
 * Holds typed references to the two text views of the item_words_desc_spell layout and the single
 * paraphrase item bound into them; unlike the selectable rows it has no selection flag. Static
 * inflate and bind methods create an instance from that layout resource or attach one to an
 * existing view. The concrete subclass implements setItem and writes the item's text into the
 * views, and getItem returns the last value stored, which is null before any call.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean;

public abstract class ItemWordsDescSpellBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNature;

  /**
   * The only bindable value, so this layout's views get text from the binding but no selection
   * styling.
   */
  @Bindable
  protected VocabWordBean.ParaphraseBean mItem;

  /**
   * The subclass supplies both views after mapping the inflated tree and passes zero local fields.
   */
  protected ItemWordsDescSpellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvNature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvNature = tvNature;
  }

  /**
   * Abstract so the subclass can mark the item dirty and schedule a rebind instead of only storing
   * it.
   */
  public abstract void setItem(@Nullable VocabWordBean.ParaphraseBean item);

  @Nullable
  public VocabWordBean.ParaphraseBean getItem() {
    return mItem;
  }

  /**
   * Uses the default component; with attachToRoot false the caller attaches the returned root view
   * itself.
   */
  @NonNull
  public static ItemWordsDescSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordsDescSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWordsDescSpellBinding>inflateInternal(inflater, R.layout.item_words_desc_spell, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout parameters from the layout file are dropped until the view
   * is added to a container.
   */
  @NonNull
  public static ItemWordsDescSpellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordsDescSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWordsDescSpellBinding>inflateInternal(inflater, R.layout.item_words_desc_spell, null, false, component);
  }

  public static ItemWordsDescSpellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The item_words_desc_spell layout id lets the base class map the view's children into this
   * binding type before the cast.
   */
  @Deprecated
  public static ItemWordsDescSpellBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWordsDescSpellBinding)bind(component, view, R.layout.item_words_desc_spell);
  }
}

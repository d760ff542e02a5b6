/*
 * Holds typed references to the two text views of the item_words_desc_v2 layout together with the
 * paraphrase item and selection flag bound into them. Static inflate and bind methods create an
 * instance from that layout resource or attach one to an existing view. The concrete subclass
 * implements both setters, records which value changed, and updates text and colors. Each getter
 * returns what the last setter stored, null before any call.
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

public abstract class ItemWordsDescV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNature;

  /**
   * Nullable box; the subclass reads null as false, so an unset flag gives the unselected colors.
   */
  @Bindable
  protected Boolean mIsSelect;

  @Bindable
  protected VocabWordBean.ParaphraseBean mItem;

  /**
   * The subclass passes both mapped views here, with zero as the local field count since nothing
   * is observed.
   */
  protected ItemWordsDescV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvNature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvNature = tvNature;
  }

  /**
   * Left abstract so setting the flag also marks its dirty bit and schedules a rebind.
   */
  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  /**
   * Left abstract for the same reason as setIsSelect: the subclass must flag the item for
   * rewriting.
   */
  public abstract void setItem(@Nullable VocabWordBean.ParaphraseBean item);

  @Nullable
  public VocabWordBean.ParaphraseBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWordsDescV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; with attachToRoot false the caller adds the
    // root view to its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordsDescV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWordsDescV2Binding>inflateInternal(inflater, R.layout.item_words_desc_v2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not applied until it is added
   * to a container.
   */
  @NonNull
  public static ItemWordsDescV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordsDescV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWordsDescV2Binding>inflateInternal(inflater, R.layout.item_words_desc_v2, null, false, component);
  }

  public static ItemWordsDescV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The item_words_desc_v2 layout id tells the base class how to map the view's children before
   * the cast returns this type.
   */
  @Deprecated
  public static ItemWordsDescV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWordsDescV2Binding)bind(component, view, R.layout.item_words_desc_v2);
  }
}

/*
 * Holds typed references to the two text views of the item_words_desc layout, plus the two values
 * bound into them: a paraphrase item and a selection flag. Static inflate and bind methods create
 * an instance from that layout resource or attach one to an existing view. The concrete subclass
 * implements the two setters, records which value changed and pushes text and colors into the
 * views. The getters return whatever the last setter stored, which is null before any call.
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

public abstract class ItemWordsDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNature;

  /**
   * Boxed and nullable; the subclass unboxes null as false, so a row whose flag was never set is
   * styled as unselected.
   */
  @Bindable
  protected Boolean mIsSelect;

  @Bindable
  protected VocabWordBean.ParaphraseBean mItem;

  /**
   * The subclass calls this after it has located both views in the inflated tree and passes zero
   * as the local field count, since no observable fields are watched.
   */
  protected ItemWordsDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvNature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvNature = tvNature;
  }

  /**
   * Abstract so the subclass can mark the selection bit dirty and schedule a rebind, rather than
   * only storing the value.
   */
  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setItem(@Nullable VocabWordBean.ParaphraseBean item);

  @Nullable
  public VocabWordBean.ParaphraseBean getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters and the caller adds the root view itself.
   */
  @NonNull
  public static ItemWordsDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordsDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWordsDescBinding>inflateInternal(inflater, R.layout.item_words_desc, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the layout file are not applied
   * until the view is added to a container.
   */
  @NonNull
  public static ItemWordsDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordsDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWordsDescBinding>inflateInternal(inflater, R.layout.item_words_desc, null, false, component);
  }

  public static ItemWordsDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the item_words_desc layout id so the base class maps the view's children into this
   * binding type, which the cast then exposes.
   */
  @Deprecated
  public static ItemWordsDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWordsDescBinding)bind(component, view, R.layout.item_words_desc);
  }
}

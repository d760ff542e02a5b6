/*
 * Holds typed references to the two text views of the item_words_paraphrase layout along with the
 * paraphrase item and selection flag bound into them. Static inflate and bind methods create an
 * instance from that layout resource or attach one to an existing view. The setters are abstract,
 * so storing a value, marking it dirty and scheduling the view update are left to a concrete
 * subclass. Each getter returns the last value stored, null before any setter call.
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

public abstract class ItemWordsParaphraseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNature;

  /**
   * Kept boxed, so null stands for a flag that was never set, distinct from an explicit false.
   */
  @Bindable
  protected Boolean mIsSelect;

  @Bindable
  protected VocabWordBean.ParaphraseBean mItem;

  /**
   * A subclass passes in the two views it found in the inflated tree along with its local field
   * count.
   */
  protected ItemWordsParaphraseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvNature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvNature = tvNature;
  }

  /**
   * No body here; the subclass decides how a new value reaches the views.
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
   * Delegates with the default component; attachToRoot false means the parent only provides layout
   * parameters and the caller attaches the view.
   */
  @NonNull
  public static ItemWordsParaphraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordsParaphraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWordsParaphraseBinding>inflateInternal(inflater, R.layout.item_words_paraphrase, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the layout file are dropped
   * until it is added to a container.
   */
  @NonNull
  public static ItemWordsParaphraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordsParaphraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWordsParaphraseBinding>inflateInternal(inflater, R.layout.item_words_paraphrase, null, false, component);
  }

  public static ItemWordsParaphraseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the item_words_paraphrase layout id lets the base class build the binding for that
   * layout, which the cast then returns as this type.
   */
  @Deprecated
  public static ItemWordsParaphraseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWordsParaphraseBinding)bind(component, view, R.layout.item_words_paraphrase);
  }
}

/*
 * Binds the walkman word list row layout to a holder object: it keeps the sound icon, phonetic
 * text and word text views, plus two bindable variables, the adapter's WordItem and a Boolean
 * selection flag. Callers get an instance from one of the inflate overloads or by binding a view
 * that already exists, and every overload ends up passing the item_walkman_word layout id to the
 * ViewDataBinding base. The setters are abstract, so the concrete subclass decides how storing a
 * value schedules a rebind, while the getters just return the last value stored.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.english.adapter.WalkmanWordAdapter;

public abstract class ItemWalkmanWordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final TextView tvSoundMark;

  @NonNull
  public final TextView tvWord;

  /**
   * Last item handed to setItem; null until one is set.
   */
  @Bindable
  protected WalkmanWordAdapter.WordItem mItem;

  @Bindable
  protected Boolean mIsSelect;

  protected ItemWalkmanWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSound, TextView tvSoundMark, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSound = ivSound;
    this.tvSoundMark = tvSoundMark;
    this.tvWord = tvWord;
  }

  public abstract void setItem(@Nullable WalkmanWordAdapter.WordItem item);

  @Nullable
  public WalkmanWordAdapter.WordItem getItem() {
    return mItem;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * params.
   */
  @NonNull
  public static ItemWalkmanWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalkmanWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalkmanWordBinding>inflateInternal(inflater, R.layout.item_walkman_word, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalkmanWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalkmanWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWalkmanWordBinding>inflateInternal(inflater, R.layout.item_walkman_word, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_walkman_word instead of inflating a new one.
   */
  public static ItemWalkmanWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalkmanWordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemWalkmanWordBinding)bind(component, view, R.layout.item_walkman_word);
  }
}

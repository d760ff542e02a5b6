/*
 * Wraps the item_words_demo layout. It exposes a sound ImageView and two TextViews, for the demo
 * text and the description. It declares two bindable variables: a ParaphraseBean item and a
 * Boolean selection flag. The generated subclass implements both setters, and the getters return
 * the stored fields. The inflate and bind overloads build the binding from
 * R.layout.item_words_demo or from an existing view, using the default component when none is
 * passed.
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
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean;

public abstract class ItemWordsDemoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvDesc;

  /**
   * A boxed Boolean; the subclass reads null the same as false when it picks colours.
   */
  @Bindable
  protected Boolean mIsSelect;

  /**
   * The paraphrase entry whose content, explanation, year, source and audio fields feed the row's
   * views.
   */
  @Bindable
  protected VocabWordBean.ParaphraseBean mItem;

  protected ItemWordsDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSound, TextView tvDemo, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSound = ivSound;
    this.tvDemo = tvDemo;
    this.tvDesc = tvDesc;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    // Returns null until setIsSelect or setVariable stores a value.
    return mIsSelect;
  }

  public abstract void setItem(@Nullable VocabWordBean.ParaphraseBean item);

  @Nullable
  public VocabWordBean.ParaphraseBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWordsDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordsDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_words_demo, attaching it to root only if attachToRoot is true.
    return ViewDataBinding.<ItemWordsDemoBinding>inflateInternal(inflater, R.layout.item_words_demo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWordsDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordsDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return a detached view tree.
    return ViewDataBinding.<ItemWordsDemoBinding>inflateInternal(inflater, R.layout.item_words_demo, null, false, component);
  }

  public static ItemWordsDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordsDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_words_demo.
    return (ItemWordsDemoBinding)bind(component, view, R.layout.item_words_demo);
  }
}

/*
 * Declares the binding contract for the item_collection_words row. It holds eleven view references
 * and three bindable variables: the VocabWordBean being shown, an AppViewModel read for the
 * phonetics mode, and a CollectionProViewModel read for the row type. The setters are abstract, so
 * the implementation can mark dirty bits and observe the phonetics model's LiveData; the getters
 * return the stored values. Static inflate and bind methods create or attach the binding through
 * the default binding component.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.alvevex.ytvip.event.AppViewModel;
import com.alvevex.ytvip.ui.exercise.vm.CollectionProViewModel;

public abstract class ItemCollectionWordsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flPh;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout llSentence;

  @NonNull
  public final RoundTextView rtvMode;

  @NonNull
  public final TextView tvPhDes;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvWords;

  @NonNull
  public final TextView tvWords1;

  /**
   * The word whose text, content, source string and soundmarks fill the row; null leaves those
   * texts empty.
   */
  @Bindable
  protected VocabWordBean mItem;

  /**
   * Supplies the mark mode LiveData that decides which soundmark and which mode label the row
   * shows.
   */
  @Bindable
  protected AppViewModel mPhoneticsViewModel;

  /**
   * Only its type is read: 0 and 1 each hide a different part of the row.
   */
  @Bindable
  protected CollectionProViewModel mViewmodel;

  /**
   * _localFieldCount reserves observer slots in the base class for LiveData the subclass listens
   * to.
   */
  protected ItemCollectionWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flPh, ImageView ivPlayer, View line, View line1, ConstraintLayout llSentence,
      RoundTextView rtvMode, TextView tvPhDes, TextView tvTips, TextView tvTips1, TextView tvWords,
      TextView tvWords1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPh = flPh;
    this.ivPlayer = ivPlayer;
    this.line = line;
    this.line1 = line1;
    this.llSentence = llSentence;
    this.rtvMode = rtvMode;
    this.tvPhDes = tvPhDes;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.tvWords = tvWords;
    this.tvWords1 = tvWords1;
  }

  /**
   * Abstract so the implementation can flag the item dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable VocabWordBean item);

  @Nullable
  public VocabWordBean getItem() {
    return mItem;
  }

  public abstract void setPhoneticsViewModel(@Nullable AppViewModel phoneticsViewModel);

  @Nullable
  public AppViewModel getPhoneticsViewModel() {
    return mPhoneticsViewModel;
  }

  public abstract void setViewmodel(@Nullable CollectionProViewModel viewmodel);

  @Nullable
  public CollectionProViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemCollectionWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectionWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout rather than creating one.
   */
  public static ItemCollectionWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other overloads forward to these, which name the layout resource so the library can build
   * the matching binding.
   */
  @Deprecated
  @NonNull
  public static ItemCollectionWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionWordsBinding>inflateInternal(inflater, R.layout.item_collection_words, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCollectionWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionWordsBinding>inflateInternal(inflater, R.layout.item_collection_words, null, false, component);
  }

  @Deprecated
  public static ItemCollectionWordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollectionWordsBinding)bind(component, view, R.layout.item_collection_words);
  }
}

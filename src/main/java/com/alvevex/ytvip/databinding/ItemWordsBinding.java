/*
 * Wraps the item_words layout. It exposes seven views: two ImageViews, two TextViews (one of them
 * named ivShu), a line View, a LinearLayout and a RecyclerView. It also declares three bindable
 * variables: a Boolean expands flag, the VocabWordBean item and the parent WordsListViewModel.
 * Each setter is abstract, so the generated subclass decides how a change reaches the views, while
 * each getter returns the stored field. The inflate and bind overloads create or wrap the view
 * tree from R.layout.item_words, and supply the default component when the caller gives none.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean;
import com.alvevex.ytvip.ui.exercise.vm.WordsListViewModel;

public abstract class ItemWordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCollect;

  @NonNull
  public final ImageView ivFd;

  @NonNull
  public final TextView ivShu;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDateLayout;

  @NonNull
  public final RecyclerView rvDesc;

  @NonNull
  public final TextView tvWords;

  /**
   * A boxed Boolean, so it can be null as well as true or false until setExpands is called.
   */
  @Bindable
  protected Boolean mExpands;

  @Bindable
  protected VocabWordBean mItem;

  /**
   * Holds the list's view model for the row, set through setParentViewModel.
   */
  @Bindable
  protected WordsListViewModel mParentViewModel;

  /**
   * The views arrive as already-cast slots of the bindings array and are stored once; the fields
   * are final.
   */
  protected ItemWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icCollect, ImageView ivFd, TextView ivShu, View line, LinearLayout llDateLayout,
      RecyclerView rvDesc, TextView tvWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCollect = icCollect;
    this.ivFd = ivFd;
    this.ivShu = ivShu;
    this.line = line;
    this.llDateLayout = llDateLayout;
    this.rvDesc = rvDesc;
    this.tvWords = tvWords;
  }

  public abstract void setExpands(@Nullable Boolean expands);

  @Nullable
  public Boolean getExpands() {
    // May return null, both before any call to setExpands and after a null is set.
    return mExpands;
  }

  public abstract void setItem(@Nullable VocabWordBean item);

  @Nullable
  public VocabWordBean getItem() {
    return mItem;
  }

  public abstract void setParentViewModel(@Nullable WordsListViewModel parentViewModel);

  @Nullable
  public WordsListViewModel getParentViewModel() {
    // Returns null until a WordsListViewModel is assigned.
    return mParentViewModel;
  }

  @NonNull
  public static ItemWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_words under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemWordsBinding>inflateInternal(inflater, R.layout.item_words, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the row detached.
    return ViewDataBinding.<ItemWordsBinding>inflateInternal(inflater, R.layout.item_words, null, false, component);
  }

  public static ItemWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_words.
    return (ItemWordsBinding)bind(component, view, R.layout.item_words);
  }
}

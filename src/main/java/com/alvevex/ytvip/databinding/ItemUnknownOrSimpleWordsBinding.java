/*
 * Abstract binding for the unknown-or-simple-words list item. It exposes eleven views as final
 * fields: a CheckBox, the FrameLayout flPh, an ImageView, a divider View, four RoundTextViews and
 * three TextViews. It also declares four bindable variables: a VocabWordBean item, an
 * UnknownOrSimpleWordsViewModel parent, an AppViewModel for phonetics and an
 * UnknownOrSimpleWordsListViewModel. A subclass implements each abstract setter, and each getter
 * returns the stored field, which is null until its setter runs. The inflate and bind overloads
 * resolve R.layout.item_unknown_or_simple_words and use DataBindingUtil.getDefaultComponent() when
 * no component is passed.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean;
import com.alvevex.ytvip.event.AppViewModel;
import com.alvevex.ytvip.ui.exercise.vm.UnknownOrSimpleWordsListViewModel;
import com.alvevex.ytvip.ui.exercise.vm.UnknownOrSimpleWordsViewModel;

public abstract class ItemUnknownOrSimpleWordsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final FrameLayout flPh;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final View line;

  @NonNull
  public final RoundTextView rtvDescMask;

  @NonNull
  public final RoundTextView rtvMode;

  @NonNull
  public final RoundTextView rtvTag;

  @NonNull
  public final RoundTextView rtvWordsMask;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWords;

  /**
   * Holds the word data for one row. It stays null until setItem is called, and getItem returns it
   * as is.
   */
  @Bindable
  protected VocabWordBean mItem;

  /**
   * The parent view model and the list view model are separate variables, so each has to be set
   * through its own setter.
   */
  @Bindable
  protected UnknownOrSimpleWordsViewModel mParentViewModel;

  /**
   * The phonetics variable is typed as AppViewModel, so any AppViewModel instance can be bound
   * here.
   */
  @Bindable
  protected AppViewModel mPhoneticsViewModel;

  @Bindable
  protected UnknownOrSimpleWordsListViewModel mViewmodel;

  /**
   * The view arguments follow alphabetical name order and are assigned one to one, so a subclass
   * must pass its mapped views in exactly this order.
   */
  protected ItemUnknownOrSimpleWordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCheck, FrameLayout flPh, ImageView ivPlayer, View line,
      RoundTextView rtvDescMask, RoundTextView rtvMode, RoundTextView rtvTag,
      RoundTextView rtvWordsMask, TextView tvDesc, TextView tvTips, TextView tvWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.flPh = flPh;
    this.ivPlayer = ivPlayer;
    this.line = line;
    this.rtvDescMask = rtvDescMask;
    this.rtvMode = rtvMode;
    this.rtvTag = rtvTag;
    this.rtvWordsMask = rtvWordsMask;
    this.tvDesc = tvDesc;
    this.tvTips = tvTips;
    this.tvWords = tvWords;
  }

  @NonNull
  public static ItemUnknownOrSimpleWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUnknownOrSimpleWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching. The returned root must be placed into a hierarchy
    // by the caller, as a list adapter does for each row.
    return ViewDataBinding.<ItemUnknownOrSimpleWordsBinding>inflateInternal(inflater, R.layout.item_unknown_or_simple_words, null, false, component);
  }

  @NonNull
  public static ItemUnknownOrSimpleWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout parameters, and the view is added to it only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUnknownOrSimpleWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnknownOrSimpleWordsBinding>inflateInternal(inflater, R.layout.item_unknown_or_simple_words, root, attachToRoot, component);
  }

  public static ItemUnknownOrSimpleWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnknownOrSimpleWordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding type to create for this view before the cast.
    return (ItemUnknownOrSimpleWordsBinding)bind(component, view, R.layout.item_unknown_or_simple_words);
  }

  /**
   * An implementation must store item in mItem and request a rebind so the row's views follow the
   * new word. Passing null clears it.
   */
  public abstract void setItem(@Nullable VocabWordBean item);

  @Nullable
  public VocabWordBean getItem() {
    return mItem;
  }

  /**
   * An implementation stores the value in mParentViewModel, which getParentViewModel then returns.
   */
  public abstract void setParentViewModel(@Nullable UnknownOrSimpleWordsViewModel parentViewModel);

  @Nullable
  public UnknownOrSimpleWordsViewModel getParentViewModel() {
    return mParentViewModel;
  }

  /**
   * An implementation stores the value in mPhoneticsViewModel, which getPhoneticsViewModel returns
   * unchanged.
   */
  public abstract void setPhoneticsViewModel(@Nullable AppViewModel phoneticsViewModel);

  @Nullable
  public AppViewModel getPhoneticsViewModel() {
    return mPhoneticsViewModel;
  }

  /**
   * The parameter is spelled Viewmodel, and the stored field is mViewmodel. An implementation
   * writes it there and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable UnknownOrSimpleWordsListViewModel Viewmodel);

  @Nullable
  public UnknownOrSimpleWordsListViewModel getViewmodel() {
    return mViewmodel;
  }
}

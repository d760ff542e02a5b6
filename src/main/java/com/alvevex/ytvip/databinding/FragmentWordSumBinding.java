/*
 * Declares the typed view handles and bindable variables for the fragment_word_sum layout, along
 * with static factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_word_sum, and both bind overloads end in
 * ViewDataBinding.bind with the same id, so the concrete object returned comes from the layout's
 * generated mapping. The five protected m-fields hold the current variable values. Their getters
 * read them directly, while the setters are abstract so the subclass can record what changed and
 * schedule a rebind.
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

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean;
import com.alvevex.ytvip.event.AppViewModel;

public abstract class FragmentWordSumBinding extends ViewDataBinding {
  /**
   * Toggled against fmContentBook: the subclass passes the negated isBook flag (null read as
   * false) to ViewBindingKt.setGone for this view and the raw isBook value for fmContentBook.
   */
  @NonNull
  public final RoundLinearLayout fmContent;

  @NonNull
  public final RoundLinearLayout fmContentBook;

  @NonNull
  public final ImageView ivSpeed2;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llEasyParent;

  @NonNull
  public final LinearLayout llEg2;

  /**
   * The subclass passes isRemind to setGone for this view and for tvViewDetail, and passes its
   * negation to tvGiveTip and tvHasKnow.
   */
  @NonNull
  public final RoundLinearLayout llPhrase;

  @NonNull
  public final LinearLayout llReciteLayout;

  @NonNull
  public final RoundTextView llStrange;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RoundTextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final RoundTextView tvChangeMarkMode;

  @NonNull
  public final RoundTextView tvEasy;

  @NonNull
  public final TextView tvGiveTip;

  @NonNull
  public final TextView tvHasKnow;

  @NonNull
  public final TextView tvHasLearn;

  @NonNull
  public final TextView tvHasLearnBook;

  @NonNull
  public final TextView tvHasLearnText;

  @NonNull
  public final TextView tvHasLearnTextBook;

  @NonNull
  public final TextView tvHasNotLearnBook;

  @NonNull
  public final TextView tvHasNotLearnTextBook;

  @NonNull
  public final TextView tvHasTotalCount;

  @NonNull
  public final TextView tvHasTotalCountBook;

  @NonNull
  public final TextView tvHasTotalCountLabel;

  @NonNull
  public final TextView tvHasTotalCountLabelBook;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextEn2;

  @NonNull
  public final TextView tvViewDetail;

  /**
   * May be null; the subclass unboxes it with safeUnbox, so null counts as false when the negated
   * flag for fmContent is derived.
   */
  @Bindable
  protected Boolean mIsBook;

  @Bindable
  protected Boolean mIsRemind;

  /**
   * Its setter only stores the value, and the subclass's binding pass never reads this field.
   */
  @Bindable
  protected Boolean mIsShowPhrase;

  @Bindable
  protected VocabWordBean mItem;

  /**
   * Supplies the markModeResult LiveData that the subclass observes. The phonetics string inside
   * it picks the mark-mode label and is handed to the item to build the phonetic text.
   */
  @Bindable
  protected AppViewModel mPhoneticsViewModel;

  /**
   * Stores each view handed in by the subclass. _localFieldCount tells the base class how many
   * observable slots to reserve; the subclass passes 1, for the markModeResult LiveData.
   */
  protected FragmentWordSumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout fmContent, RoundLinearLayout fmContentBook, ImageView ivSpeed2, View line,
      LinearLayout llEasyParent, LinearLayout llEg2, RoundLinearLayout llPhrase,
      LinearLayout llReciteLayout, RoundTextView llStrange, ConstraintLayout main,
      RoundTextView tv1, TextView tv2, TextView tv3, RoundTextView tvChangeMarkMode,
      RoundTextView tvEasy, TextView tvGiveTip, TextView tvHasKnow, TextView tvHasLearn,
      TextView tvHasLearnBook, TextView tvHasLearnText, TextView tvHasLearnTextBook,
      TextView tvHasNotLearnBook, TextView tvHasNotLearnTextBook, TextView tvHasTotalCount,
      TextView tvHasTotalCountBook, TextView tvHasTotalCountLabel,
      TextView tvHasTotalCountLabelBook, TextView tvText, TextView tvTextEn2,
      TextView tvViewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmContent = fmContent;
    this.fmContentBook = fmContentBook;
    this.ivSpeed2 = ivSpeed2;
    this.line = line;
    this.llEasyParent = llEasyParent;
    this.llEg2 = llEg2;
    this.llPhrase = llPhrase;
    this.llReciteLayout = llReciteLayout;
    this.llStrange = llStrange;
    this.main = main;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvChangeMarkMode = tvChangeMarkMode;
    this.tvEasy = tvEasy;
    this.tvGiveTip = tvGiveTip;
    this.tvHasKnow = tvHasKnow;
    this.tvHasLearn = tvHasLearn;
    this.tvHasLearnBook = tvHasLearnBook;
    this.tvHasLearnText = tvHasLearnText;
    this.tvHasLearnTextBook = tvHasLearnTextBook;
    this.tvHasNotLearnBook = tvHasNotLearnBook;
    this.tvHasNotLearnTextBook = tvHasNotLearnTextBook;
    this.tvHasTotalCount = tvHasTotalCount;
    this.tvHasTotalCountBook = tvHasTotalCountBook;
    this.tvHasTotalCountLabel = tvHasTotalCountLabel;
    this.tvHasTotalCountLabelBook = tvHasTotalCountLabelBook;
    this.tvText = tvText;
    this.tvTextEn2 = tvTextEn2;
    this.tvViewDetail = tvViewDetail;
  }

  /**
   * Implementations must store the value in mIsBook so that getIsBook reflects it; the subclass
   * also marks the value dirty and requests a rebind.
   */
  public abstract void setIsBook(@Nullable Boolean isBook);

  /**
   * Returns the last value given to setIsBook, or null before the first call; the other getters
   * below behave the same way for their fields.
   */
  @Nullable
  public Boolean getIsBook() {
    return mIsBook;
  }

  public abstract void setIsRemind(@Nullable Boolean isRemind);

  @Nullable
  public Boolean getIsRemind() {
    return mIsRemind;
  }

  public abstract void setIsShowPhrase(@Nullable Boolean isShowPhrase);

  @Nullable
  public Boolean getIsShowPhrase() {
    return mIsShowPhrase;
  }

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

  /**
   * Inflates with no parent and the default binding component, so the returned root is not
   * attached to any ViewGroup.
   */
  @NonNull
  public static FragmentWordSumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static FragmentWordSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so callers choose only the parent, whether to attach, and the
   * component.
   */
  @Deprecated
  @NonNull
  public static FragmentWordSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWordSumBinding>inflateInternal(inflater, R.layout.fragment_word_sum, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWordSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWordSumBinding>inflateInternal(inflater, R.layout.fragment_word_sum, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_word_sum instead of inflating a new one, using
   * the default component.
   */
  public static FragmentWordSumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordSumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.fragment_word_sum mapping to a FragmentWordSumBinding subclass.
    return (FragmentWordSumBinding)bind(component, view, R.layout.fragment_word_sum);
  }
}

/*
 * Declares the views and bindable state for the word paraphrase fragment layout: a
 * ConstraintLayout holding the paraphrase widget, a bottom bar and several text actions. Five
 * nullable variables are kept in protected fields that the getters read: a VocabWordBean item and
 * four Boolean switches. The subclass implements the abstract setters and records which views need
 * refreshing. When no component is given, the static bind and inflate overloads resolve to
 * R.layout.fragment_word_pa with the default binding component.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.alvevex.ytvip.ui.english.widget.WordParaphraseWidget;

public abstract class FragmentWordPaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvCollectCollection;

  @NonNull
  public final TextView tvDialogMessageCancel;

  @NonNull
  public final TextView tvDialogMessageConfirm;

  @NonNull
  public final RoundTextView tvDialogMessageReset;

  @NonNull
  public final RoundTextView tvGoToPre;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final WordParaphraseWidget viewWordParaphrase;

  /**
   * Change this only through setItem so the dependent views get rebound. Writing the field
   * directly marks nothing dirty, so the views would keep the old values.
   */
  @Bindable
  protected VocabWordBean mItem;

  /**
   * These Boolean wrappers may be null. In the subclass only isLastWord is unboxed, with
   * safeUnbox, where null counts as false; the other three reach setGone as Boolean objects.
   */
  @Bindable
  protected Boolean mIsShowRevoke;

  @Bindable
  protected Boolean mIsShowError;

  @Bindable
  protected Boolean mIsBook;

  @Bindable
  protected Boolean mIsLastWord;

  protected FragmentWordPaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, ConstraintLayout main, TextView tvCollectCollection,
      TextView tvDialogMessageCancel, TextView tvDialogMessageConfirm,
      RoundTextView tvDialogMessageReset, RoundTextView tvGoToPre, TextView tvReport,
      WordParaphraseWidget viewWordParaphrase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.main = main;
    this.tvCollectCollection = tvCollectCollection;
    this.tvDialogMessageCancel = tvDialogMessageCancel;
    this.tvDialogMessageConfirm = tvDialogMessageConfirm;
    this.tvDialogMessageReset = tvDialogMessageReset;
    this.tvGoToPre = tvGoToPre;
    this.tvReport = tvReport;
    this.viewWordParaphrase = viewWordParaphrase;
  }

  public static FragmentWordPaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWordPaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the last value given to setIsBook, or null if it was never set.
   */
  @Nullable
  public Boolean getIsBook() {
    return mIsBook;
  }

  @Nullable
  public Boolean getIsLastWord() {
    return mIsLastWord;
  }

  @Nullable
  public Boolean getIsShowError() {
    return mIsShowError;
  }

  @Nullable
  public Boolean getIsShowRevoke() {
    return mIsShowRevoke;
  }

  @Nullable
  public VocabWordBean getItem() {
    return mItem;
  }

  @Deprecated
  public static FragmentWordPaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_word_pa, the layout id handed to the helper.
    return (FragmentWordPaBinding)bind(component, view, R.layout.fragment_word_pa);
  }

  @Deprecated
  @NonNull
  public static FragmentWordPaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWordPaBinding)inflateInternal(inflater, R.layout.fragment_word_pa, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWordPaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWordPaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller adds the returned root to a container
    // itself.
    return (FragmentWordPaBinding)inflateInternal(inflater, R.layout.fragment_word_pa, null, false, component);
  }

  /**
   * In the subclass, each setter stores its value, sets its own dirty bit, notifies listeners and
   * schedules a rebind.
   */
  public abstract void setIsBook(@Nullable Boolean isBook);

  public abstract void setIsLastWord(@Nullable Boolean isLastWord);

  public abstract void setIsShowError(@Nullable Boolean isShowError);

  public abstract void setIsShowRevoke(@Nullable Boolean isShowRevoke);

  public abstract void setItem(@Nullable VocabWordBean item);
}

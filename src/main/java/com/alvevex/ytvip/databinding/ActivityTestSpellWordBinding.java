/*
 * Holds typed references to the views of activity_test_spell_word along with a bindable
 * TestSpellWordViewModel. The static bind and inflate overloads route to ViewDataBinding.bind or
 * inflateInternal with R.layout.activity_test_spell_word and cast the result. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The views, including custom
 * ones such as NormalTitleBar, RoundLinearLayout and RoundTextView, are final fields set once in
 * the constructor. The view model is the one mutable piece: subclasses store it through the
 * abstract setViewmodel, and getViewmodel reads it back.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.english.model.TestSpellWordViewModel;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityTestSpellWordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivSpeed2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEg2;

  @NonNull
  public final LinearLayout llErrorTip;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final RoundLinearLayout llShowPhonetics;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NormalTitleBar ntTitle;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvDesc;

  @NonNull
  public final RoundTextView tvCheckWords;

  @NonNull
  public final RoundTextView tvNextQuestion;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Declared as an EditText, so the user can type into this view despite its tv prefix.
   */
  @NonNull
  public final EditText tvText;

  @NonNull
  public final TextView tvTextAfter;

  @NonNull
  public final TextView tvTextEn2;

  @NonNull
  public final TextView tvWord;

  @Bindable
  protected TestSpellWordViewModel mViewmodel;

  /**
   * Stores twenty views handed in by the subclass, in the parameter order shown. _localFieldCount
   * is forwarded to ViewDataBinding as the number of observed fields.
   */
  protected ActivityTestSpellWordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFront, ImageView ivSpeed2, LinearLayout llBottom,
      LinearLayout llEg2, LinearLayout llErrorTip, LinearLayout llLayout, LinearLayout llProgress,
      RoundLinearLayout llShowPhonetics, ConstraintLayout main, NormalTitleBar ntTitle,
      ProgressBar progressbar, RecyclerView rvDesc, RoundTextView tvCheckWords,
      RoundTextView tvNextQuestion, TextView tvProgress, TextView tvSubmit, EditText tvText,
      TextView tvTextAfter, TextView tvTextEn2, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFront = ivFront;
    this.ivSpeed2 = ivSpeed2;
    this.llBottom = llBottom;
    this.llEg2 = llEg2;
    this.llErrorTip = llErrorTip;
    this.llLayout = llLayout;
    this.llProgress = llProgress;
    this.llShowPhonetics = llShowPhonetics;
    this.main = main;
    this.ntTitle = ntTitle;
    this.progressbar = progressbar;
    this.rvDesc = rvDesc;
    this.tvCheckWords = tvCheckWords;
    this.tvNextQuestion = tvNextQuestion;
    this.tvProgress = tvProgress;
    this.tvSubmit = tvSubmit;
    this.tvText = tvText;
    this.tvTextAfter = tvTextAfter;
    this.tvTextEn2 = tvTextEn2;
    this.tvWord = tvWord;
  }

  public static ActivityTestSpellWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestSpellWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is stored and whether a rebind
   * is requested. Null is allowed.
   */
  public abstract void setViewmodel(@Nullable TestSpellWordViewModel viewmodel);

  /**
   * Returns only what a subclass has put in mViewmodel. It is null until setViewmodel stores a
   * value.
   */
  @Nullable
  public TestSpellWordViewModel getViewmodel() {
    return mViewmodel;
  }

  @Deprecated
  public static ActivityTestSpellWordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id given to bind selects the binding class that is built, so the cast to this
    // type holds for it.
    return (ActivityTestSpellWordBinding)bind(bindingComponent, view, R.layout.activity_test_spell_word);
  }

  @Deprecated
  @NonNull
  public static ActivityTestSpellWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_test_spell_word under root, and attachToRoot controls whether the tree is
    // added to root at once.
    return (ActivityTestSpellWordBinding)inflateInternal(inflater, R.layout.activity_test_spell_word, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTestSpellWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestSpellWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and must be
    // attached by the caller.
    return (ActivityTestSpellWordBinding)inflateInternal(inflater, R.layout.activity_test_spell_word, null, false, bindingComponent);
  }
}

/*
 * Holds typed references to the views of the activity_word_analysis layout and one bindable
 * WordAnalysisViewModel. Callers create it through an inflate overload or bind, then call
 * setViewModel so the subclass can evaluate the layout's expressions against the model;
 * getViewModel just returns the last stored value. The view fields are final and are filled once
 * by the protected constructor, in a fixed parameter order that the subclass constructor follows.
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
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.english.model.WordAnalysisViewModel;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityWordAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fmContent;

  @NonNull
  public final ConstraintLayout llTopLayout;

  /**
   * The root ConstraintLayout of the layout, exposed as a field in the same way as the child
   * views.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NormalTitleBar ntTitle;

  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final RoundTextView rtvStrengthWord;

  @NonNull
  public final TextView tvHasLearn;

  @NonNull
  public final TextView tvHasLearnText;

  @NonNull
  public final TextView tvHasNotLearn;

  @NonNull
  public final TextView tvHasNotLearnText;

  @NonNull
  public final TextView tvHasTotalCount;

  @NonNull
  public final TextView tvHasTotalCountLabel;

  /**
   * Backing field for the single bindable variable; it stays null until setViewModel is called.
   */
  @Bindable
  protected WordAnalysisViewModel mViewModel;

  /**
   * _localFieldCount comes from the subclass and sizes the observable registrations; the remaining
   * parameters are stored unchanged.
   */
  protected ActivityWordAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fmContent, ConstraintLayout llTopLayout, ConstraintLayout main,
      NormalTitleBar ntTitle, RecyclerView recyList, RoundTextView rtvStrengthWord,
      TextView tvHasLearn, TextView tvHasLearnText, TextView tvHasNotLearn,
      TextView tvHasNotLearnText, TextView tvHasTotalCount, TextView tvHasTotalCountLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmContent = fmContent;
    this.llTopLayout = llTopLayout;
    this.main = main;
    this.ntTitle = ntTitle;
    this.recyList = recyList;
    this.rtvStrengthWord = rtvStrengthWord;
    this.tvHasLearn = tvHasLearn;
    this.tvHasLearnText = tvHasLearnText;
    this.tvHasNotLearn = tvHasNotLearn;
    this.tvHasNotLearnText = tvHasNotLearnText;
    this.tvHasTotalCount = tvHasTotalCount;
    this.tvHasTotalCountLabel = tvHasTotalCountLabel;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind; the annotation allows
   * null.
   */
  public abstract void setViewModel(@Nullable WordAnalysisViewModel viewModel);

  @Nullable
  public WordAnalysisViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWordAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWordAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWordAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call with R.layout.activity_word_analysis.
    return ViewDataBinding.<ActivityWordAnalysisBinding>inflateInternal(inflater, R.layout.activity_word_analysis, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWordAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWordAnalysisBinding>inflateInternal(inflater, R.layout.activity_word_analysis, null, false, component);
  }

  public static ActivityWordAnalysisBinding bind(@NonNull View view) {
    // Binds an existing view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from
    // activity_word_analysis.
    return (ActivityWordAnalysisBinding)bind(component, view, R.layout.activity_word_analysis);
  }
}

/*
 * Typed handle for the item_special_test_paper layout. It holds four action views (one
 * RoundTextView and three TextViews) as final fields, plus a bindable SpecialTestPaper whose
 * setter a subclass implements. The inflate overloads resolve to ViewDataBinding.inflateInternal
 * with that layout, and the ones without a component use DataBindingUtil.getDefaultComponent().
 * bind casts the binding attached to an existing view.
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

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestPaper;

public abstract class ItemSpecialTestPaperBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView tvActionAnalysis;

  @NonNull
  public final TextView tvActionExer;

  @NonNull
  public final TextView tvActionExerContinue;

  @NonNull
  public final TextView tvActionExerRetry;

  /**
   * The single input to this layout. It is null until setPaper is called, and the subclass reads
   * every displayed value from it.
   */
  @Bindable
  protected SpecialTestPaper mPaper;

  /**
   * The subclass passes the analysis view from slot 12 and the three exercise views from slots 6,
   * 7 and 8 of its mapped array.
   */
  protected ItemSpecialTestPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView tvActionAnalysis, TextView tvActionExer, TextView tvActionExerContinue,
      TextView tvActionExerRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActionAnalysis = tvActionAnalysis;
    this.tvActionExer = tvActionExer;
    this.tvActionExerContinue = tvActionExerContinue;
    this.tvActionExerRetry = tvActionExerRetry;
  }

  /**
   * The implementation in this document stores the paper, marks it dirty and schedules a rebind;
   * the views change only on the following pass.
   */
  public abstract void setPaper(@Nullable SpecialTestPaper paper);

  @Nullable
  public SpecialTestPaper getPaper() {
    return mPaper;
  }

  @NonNull
  public static ItemSpecialTestPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpecialTestPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialTestPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpecialTestPaperBinding>inflateInternal(inflater, R.layout.item_special_test_paper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSpecialTestPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpecialTestPaperBinding>inflateInternal(inflater, R.layout.item_special_test_paper, null, false, component);
  }

  public static ItemSpecialTestPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecialTestPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_special_test_paper.
    return (ItemSpecialTestPaperBinding)bind(component, view, R.layout.item_special_test_paper);
  }
}

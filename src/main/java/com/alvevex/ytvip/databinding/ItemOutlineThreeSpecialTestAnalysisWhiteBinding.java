/*
 * Exposes four views of the item_outline_three_special_test_analysis_white layout as final,
 * non-null fields: a RecyclerView, a RoundLinearLayout, a TextView and a plain View. The inflate
 * overloads end in ViewDataBinding.inflateInternal with that layout id and build a fresh view
 * tree. The bind overloads end in ViewDataBinding.bind with the same id and wrap a tree that
 * already exists. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * pass it along. The class is abstract, so the protected constructor is reached only through a
 * subclass that has already located the views.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.alvevex.ytvip.R;

public abstract class ItemOutlineThreeSpecialTestAnalysisWhiteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvPaper;

  @NonNull
  public final RoundLinearLayout rlContentWrapper;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views exactly as passed and does no lookup here, so a subclass must hand them over
   * in this parameter order.
   */
  protected ItemOutlineThreeSpecialTestAnalysisWhiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvPaper, RoundLinearLayout rlContentWrapper,
      TextView tvName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvPaper = rcvPaper;
    this.rlContentWrapper = rlContentWrapper;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemOutlineThreeSpecialTestAnalysisWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOutlineThreeSpecialTestAnalysisWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters, as LayoutInflater does.
   */
  @NonNull
  @Deprecated
  public static ItemOutlineThreeSpecialTestAnalysisWhiteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineThreeSpecialTestAnalysisWhiteBinding>inflateInternal(inflater, R.layout.item_outline_three_special_test_analysis_white, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOutlineThreeSpecialTestAnalysisWhiteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemOutlineThreeSpecialTestAnalysisWhiteBinding>inflateInternal(inflater, R.layout.item_outline_three_special_test_analysis_white, null, false, component);
  }

  public static ItemOutlineThreeSpecialTestAnalysisWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutlineThreeSpecialTestAnalysisWhiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so it is only valid for a view built from the same layout
    // id.
    return (ItemOutlineThreeSpecialTestAnalysisWhiteBinding)bind(component, view, R.layout.item_outline_three_special_test_analysis_white);
  }
}

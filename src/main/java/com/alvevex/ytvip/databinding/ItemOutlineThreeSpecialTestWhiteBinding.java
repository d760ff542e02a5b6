/*
 * Exposes eight views of the item_outline_three_special_test_white layout as final, non-null
 * fields: six TextViews, a RoundLinearLayout and a plain View. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with that layout id to build a new tree. Every bind overload
 * funnels into ViewDataBinding.bind with the same id to wrap an existing one. Overloads with no
 * component argument supply DataBindingUtil.getDefaultComponent(). Because the class is abstract,
 * the views arrive only through a subclass calling the protected constructor.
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

import com.flyco.roundview.RoundLinearLayout;
import com.alvevex.ytvip.R;

public abstract class ItemOutlineThreeSpecialTestWhiteBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout rlContentWrapper;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final View viewLine;

  /**
   * After the local field count, parameters follow alphabetical field order: the wrapper, then the
   * accuracy, action, analysis, count, name and times text views, then the line view. Since six of
   * them share the TextView type, passing two of those out of order still compiles but binds the
   * wrong views.
   */
  protected ItemOutlineThreeSpecialTestWhiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundLinearLayout rlContentWrapper, TextView tvAccuracy,
      TextView tvAction, TextView tvAnalysis, TextView tvCount, TextView tvName, TextView tvTimes,
      View viewLine) {
    // The local field count is handed to ViewDataBinding unchanged before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContentWrapper = rlContentWrapper;
    this.tvAccuracy = tvAccuracy;
    this.tvAction = tvAction;
    this.tvAnalysis = tvAnalysis;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTimes = tvTimes;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemOutlineThreeSpecialTestWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOutlineThreeSpecialTestWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutlineThreeSpecialTestWhiteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineThreeSpecialTestWhiteBinding>inflateInternal(inflater, R.layout.item_outline_three_special_test_white, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOutlineThreeSpecialTestWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root that gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemOutlineThreeSpecialTestWhiteBinding>inflateInternal(inflater, R.layout.item_outline_three_special_test_white, null, false, component);
  }

  public static ItemOutlineThreeSpecialTestWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutlineThreeSpecialTestWhiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from this same layout.
    return (ItemOutlineThreeSpecialTestWhiteBinding)bind(component, view, R.layout.item_outline_three_special_test_white);
  }
}

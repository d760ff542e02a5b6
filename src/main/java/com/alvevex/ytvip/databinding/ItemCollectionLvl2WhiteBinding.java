/*
 * Declares the views of the item_collection_lvl2_white layout as final fields and offers static
 * factories that inflate or bind that layout. The factories go through ViewDataBinding, which
 * creates the concrete binding and passes the located views to this constructor. The type declares
 * no bindable variables. The overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.alvevex.ytvip.R;

public abstract class ItemCollectionLvl2WhiteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fmBadge;

  @NonNull
  public final RecyclerView rcvPaper;

  @NonNull
  public final RoundLinearLayout rlContentWrapper;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views that the concrete subclass has already located, so callers can reach them
   * directly.
   */
  protected ItemCollectionLvl2WhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fmBadge, RecyclerView rcvPaper, RoundLinearLayout rlContentWrapper, TextView tvName,
      TextView tvTimes, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmBadge = fmBadge;
    this.rcvPaper = rcvPaper;
    this.rlContentWrapper = rlContentWrapper;
    this.tvName = tvName;
    this.tvTimes = tvTimes;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemCollectionLvl2WhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; with attachToRoot true the
    // inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionLvl2WhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionLvl2WhiteBinding>inflateInternal(inflater, R.layout.item_collection_lvl2_white, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionLvl2WhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionLvl2WhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemCollectionLvl2WhiteBinding>inflateInternal(inflater, R.layout.item_collection_lvl2_white, null, false, component);
  }

  public static ItemCollectionLvl2WhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionLvl2WhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated; the cast assumes the view came from
    // item_collection_lvl2_white.
    return (ItemCollectionLvl2WhiteBinding)bind(component, view, R.layout.item_collection_lvl2_white);
  }
}

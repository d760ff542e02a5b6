/*
 * Gives typed access to the item_rank_list_header layout, which nests three included layouts whose
 * own bindings are exposed as viewRank1, viewRank2 and viewRank3. The header declares no
 * variables, so callers reach row data only through these child bindings. Static inflate and bind
 * overloads route to ViewDataBinding with R.layout.item_rank_list_header.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemRankListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final IncludeHeaderRank1Binding viewRank1;

  @NonNull
  public final IncludeHeaderRank2Binding viewRank2;

  @NonNull
  public final IncludeHeaderRank3Binding viewRank3;

  protected ItemRankListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeHeaderRank1Binding viewRank1, IncludeHeaderRank2Binding viewRank2,
      IncludeHeaderRank3Binding viewRank3) {
    // The implementation passes 3 as the local field count, one observed slot per included
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewRank1 = viewRank1;
    this.viewRank2 = viewRank2;
    this.viewRank3 = viewRank3;
  }

  @NonNull
  public static ItemRankListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankListHeaderBinding>inflateInternal(inflater, R.layout.item_rank_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the header view has no parent until the caller adds it.
    return ViewDataBinding.<ItemRankListHeaderBinding>inflateInternal(inflater, R.layout.item_rank_list_header, null, false, component);
  }

  public static ItemRankListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_rank_list_header, since the layout id decides which
    // binding class is built.
    return (ItemRankListHeaderBinding)bind(component, view, R.layout.item_rank_list_header);
  }
}

/*
 * Exposes nine views of the item_outline_three_task_small_kitchen layout as final, non-null
 * fields: a ConstraintLayout, a CardView, two LinearLayouts and five TextViews. The inflate
 * overloads go through ViewDataBinding.inflateInternal with this layout id to create a fresh tree.
 * The bind overloads go through ViewDataBinding.bind with the same id to wrap a tree built
 * elsewhere. Calls without a component use DataBindingUtil.getDefaultComponent(). The class is
 * abstract, and a subclass finds the views and supplies them through the protected constructor.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemOutlineThreeTaskSmallKitchenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomInfoContainer;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Parameters follow alphabetical field order, so a subclass that collects views by slot must
   * reorder them to match. With five TextViews in a row, a swap among them compiles silently but
   * fills the wrong fields.
   */
  protected ItemOutlineThreeTaskSmallKitchenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomInfoContainer, CardView card,
      ConstraintLayout clParent, LinearLayout llContent, TextView tvSource, TextView tvStatus,
      TextView tvSubtitle, TextView tvTitle, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomInfoContainer = bottomInfoContainer;
    this.card = card;
    this.clParent = clParent;
    this.llContent = llContent;
    this.tvSource = tvSource;
    this.tvStatus = tvStatus;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
  }

  @NonNull
  public static ItemOutlineThreeTaskSmallKitchenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOutlineThreeTaskSmallKitchenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root supplies only layout
   * parameters, following LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static ItemOutlineThreeTaskSmallKitchenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineThreeTaskSmallKitchenBinding>inflateInternal(inflater, R.layout.item_outline_three_task_small_kitchen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOutlineThreeTaskSmallKitchenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a tree with no parent.
    return ViewDataBinding.<ItemOutlineThreeTaskSmallKitchenBinding>inflateInternal(inflater, R.layout.item_outline_three_task_small_kitchen, null, false, component);
  }

  public static ItemOutlineThreeTaskSmallKitchenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutlineThreeTaskSmallKitchenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, which holds only for a view of the same layout.
    return (ItemOutlineThreeTaskSmallKitchenBinding)bind(component, view, R.layout.item_outline_three_task_small_kitchen);
  }
}

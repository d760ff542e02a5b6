/*
 * Gives typed access to the five views of the item_collection_lvl2 layout and holds the five
 * values that the layout's expressions read. Callers get an instance through the static bind or
 * inflate factories. Those factories fill in the default binding component and pass the layout id
 * to the base class. Because this type is abstract, the object returned is always a concrete
 * subclass that implements the abstract setters. The getters only read the protected fields, so
 * each returns null until something assigns it.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundFrameLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.collection.LeafBean;

public abstract class ItemCollectionLvl2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInner;

  @NonNull
  public final RoundFrameLayout flItem;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Boolean mExpand;

  @Bindable
  protected Boolean mHasChildLevel;

  @Bindable
  protected Boolean mIsLast;

  @Bindable
  protected Boolean mIsParentLast;

  @Bindable
  protected LeafBean mLeaf;

  /**
   * Receives views already located in the inflated hierarchy. The count is forwarded to the base
   * class as the number of observable local fields it should track.
   */
  protected ItemCollectionLvl2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInner, RoundFrameLayout flItem, ImageView ivExpand, TextView tvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInner = clInner;
    this.flItem = flItem;
    this.ivExpand = ivExpand;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setExpand(@Nullable Boolean expand);

  @Nullable
  public Boolean getExpand() {
    return mExpand;
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component from
   * DataBindingUtil.
   */
  public static ItemCollectionLvl2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionLvl2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by layout id through the base class. The cast assumes that layout id
    // maps to this binding type.
    return (ItemCollectionLvl2Binding)bind(component, view, R.layout.item_collection_lvl2);
  }

  public abstract void setHasChildLevel(@Nullable Boolean hasChildLevel);

  @Nullable
  public Boolean getHasChildLevel() {
    return mHasChildLevel;
  }

  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  public abstract void setIsParentLast(@Nullable Boolean isParentLast);

  @Nullable
  public Boolean getIsParentLast() {
    return mIsParentLast;
  }

  public abstract void setLeaf(@Nullable LeafBean leaf);

  @Nullable
  public LeafBean getLeaf() {
    return mLeaf;
  }

  @NonNull
  public static ItemCollectionLvl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component. When attachToRoot is false, root only supplies layout
    // parameters, and the caller must add the view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionLvl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup happen in the base class. The cast to this type rests on the same
    // layout id as bind.
    return (ItemCollectionLvl2Binding)inflateInternal(inflater, R.layout.item_collection_lvl2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionLvl2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionLvl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the view gets no layout parameters from a
    // container until it is added somewhere.
    return (ItemCollectionLvl2Binding)inflateInternal(inflater, R.layout.item_collection_lvl2, null, false, component);
  }
}

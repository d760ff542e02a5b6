/*
 * Gives typed access to the five views of the item_collection_lvl2_d layout and declares the five
 * bindable values its expressions use. Callers reach it through the static bind and inflate
 * factories. Those factories supply DataBindingUtil's default component and pass the layout id to
 * the base class, which returns a concrete subclass implementing the abstract setters. The getters
 * read the protected fields directly and yield null until those fields are assigned.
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

public abstract class ItemCollectionLvl2DBinding extends ViewDataBinding {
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
   * Takes the views already located in the hierarchy. The count is passed on to the base class as
   * the number of observable local fields.
   */
  protected ItemCollectionLvl2DBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Binds an already inflated view of this layout through the default component.
   */
  public static ItemCollectionLvl2DBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionLvl2DBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class resolves the binding from the layout id. The cast depends on
    // item_collection_lvl2_d mapping to this type.
    return (ItemCollectionLvl2DBinding)bind(component, view, R.layout.item_collection_lvl2_d);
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
  public static ItemCollectionLvl2DBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If attachToRoot is false, root only provides layout parameters,
    // and adding the view remains the caller's job.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionLvl2DBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout and finds its views; the cast relies on the same layout
    // id used by bind.
    return (ItemCollectionLvl2DBinding)inflateInternal(inflater, R.layout.item_collection_lvl2_d, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionLvl2DBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionLvl2DBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no container layout parameters apply
    // until the view is added to one.
    return (ItemCollectionLvl2DBinding)inflateInternal(inflater, R.layout.item_collection_lvl2_d, null, false, component);
  }
}

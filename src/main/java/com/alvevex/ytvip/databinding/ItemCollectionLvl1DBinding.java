/*
 * Exposes the three views and four bindable values of the item_collection_lvl1_d layout, leaving
 * the setters abstract. The concrete binding implements them to store each value and schedule a
 * rebind. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * this layout's id. The overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.collection.LeafBean;

public abstract class ItemCollectionLvl1DBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclass setters assign these protected fields directly. The getters return whatever was last
   * set, null included, even before the views have been rebound.
   */
  @Bindable
  protected Boolean mExpand;

  @Bindable
  protected Boolean mIsFirst;

  @Bindable
  protected Boolean mIsLast;

  @Bindable
  protected LeafBean mLeaf;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the base how many
   * observable fields it watches.
   */
  protected ItemCollectionLvl1DBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExpand, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpand = ivExpand;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * The shown implementation marks expand dirty and requests a rebind rather than updating views
   * immediately.
   */
  public abstract void setExpand(@Nullable Boolean expand);

  @Nullable
  public Boolean getExpand() {
    return mExpand;
  }

  public abstract void setIsFirst(@Nullable Boolean isFirst);

  @Nullable
  public Boolean getIsFirst() {
    return mIsFirst;
  }

  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  public abstract void setLeaf(@Nullable LeafBean leaf);

  @Nullable
  public LeafBean getLeaf() {
    return mLeaf;
  }

  @NonNull
  public static ItemCollectionLvl1DBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectionLvl1DBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionLvl1DBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemCollectionLvl1DBinding>inflateInternal(inflater, R.layout.item_collection_lvl1_d, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemCollectionLvl1DBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionLvl1DBinding>inflateInternal(inflater, R.layout.item_collection_lvl1_d, root, attachToRoot, component);
  }

  public static ItemCollectionLvl1DBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionLvl1DBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to have been inflated from item_collection_lvl1_d.
    return (ItemCollectionLvl1DBinding)bind(component, view, R.layout.item_collection_lvl1_d);
  }
}

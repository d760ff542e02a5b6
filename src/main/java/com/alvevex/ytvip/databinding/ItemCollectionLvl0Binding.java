/*
 * Defines the typed binding for the item_collection_lvl0 row, which exposes three views directly
 * (an expand icon, a right-hand label and a title) and holds two inputs: a LeafBean and a nullable
 * expand flag. The getters return the stored inputs, while the setters are abstract and
 * implemented by the subclass, which turns the inputs into text and a background. Instances come
 * from inflate with item_collection_lvl0, or from bind on an existing view. The overloads without
 * a component pass DataBindingUtil's default component.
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

public abstract class ItemCollectionLvl0Binding extends ViewDataBinding {
  /**
   * The expand icon; the subclass gives it no binding expression, so any change to it must come
   * from calling code through this field.
   */
  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvRight;

  /**
   * Filled with the leaf's name by the subclass.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Boxed; the subclass treats null the same as false when it chooses the background.
   */
  @Bindable
  protected Boolean mExpand;

  /**
   * The row's data source; null leaves the title and name fields empty.
   */
  @Bindable
  protected LeafBean mLeaf;

  /**
   * The three views arrive already resolved from the subclass's binding slots, so these fields are
   * set once and never change.
   */
  protected ItemCollectionLvl0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExpand, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * The subclass records the leaf and schedules a rebind that refreshes both text views.
   */
  public abstract void setLeaf(@Nullable LeafBean leaf);

  @Nullable
  public LeafBean getLeaf() {
    return mLeaf;
  }

  @NonNull
  public static ItemCollectionLvl0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot applies only when a non-null root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionLvl0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionLvl0Binding>inflateInternal(inflater, R.layout.item_collection_lvl0, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionLvl0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionLvl0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent layout params.
    return ViewDataBinding.<ItemCollectionLvl0Binding>inflateInternal(inflater, R.layout.item_collection_lvl0, null, false, component);
  }

  public static ItemCollectionLvl0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionLvl0Binding bind(@NonNull View view, @Nullable Object component) {
    // Relies on DataBindingUtil mapping item_collection_lvl0 to this binding class.
    return (ItemCollectionLvl0Binding)bind(component, view, R.layout.item_collection_lvl0);
  }
}

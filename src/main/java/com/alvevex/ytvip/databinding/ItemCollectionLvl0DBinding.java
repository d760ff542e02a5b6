/*
 * Defines the typed binding for the item_collection_lvl0_d row, which has the same shape as the
 * level-0 binding: three views exposed directly (an expand icon, a right-hand label and a title)
 * and two inputs, a LeafBean and a nullable expand flag. The getters return the stored inputs, and
 * the setters are abstract and left to a subclass. Instances are produced by inflating
 * item_collection_lvl0_d or by binding an existing view of that layout. The short overloads supply
 * DataBindingUtil's default component.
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

public abstract class ItemCollectionLvl0DBinding extends ViewDataBinding {
  /**
   * The expand icon view, assigned once in the constructor from the subclass's binding slots.
   */
  @NonNull
  public final ImageView ivExpand;

  /**
   * Right-hand label view, fixed for the life of the binding.
   */
  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Boxed, so null stays distinct from an explicit false.
   */
  @Bindable
  protected Boolean mExpand;

  @Bindable
  protected LeafBean mLeaf;

  protected ItemCollectionLvl0DBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExpand, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpand = ivExpand;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract; the subclass decides how expand affects the row.
   */
  public abstract void setExpand(@Nullable Boolean expand);

  @Nullable
  public Boolean getExpand() {
    return mExpand;
  }

  public abstract void setLeaf(@Nullable LeafBean leaf);

  @Nullable
  public LeafBean getLeaf() {
    return mLeaf;
  }

  @NonNull
  public static ItemCollectionLvl0DBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot takes effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionLvl0DBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionLvl0DBinding>inflateInternal(inflater, R.layout.item_collection_lvl0_d, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionLvl0DBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionLvl0DBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no container layout params are applied.
    return ViewDataBinding.<ItemCollectionLvl0DBinding>inflateInternal(inflater, R.layout.item_collection_lvl0_d, null, false, component);
  }

  public static ItemCollectionLvl0DBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionLvl0DBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes DataBindingUtil maps item_collection_lvl0_d to this type.
    return (ItemCollectionLvl0DBinding)bind(component, view, R.layout.item_collection_lvl0_d);
  }
}

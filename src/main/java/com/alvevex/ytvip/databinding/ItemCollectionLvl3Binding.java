/*
 * Abstract base for the third-level collection row. It exposes the seven views of
 * item_collection_lvl3 as final fields, along with the four bindable inputs isTailEnd, isLast,
 * leaf and isFirst. Getters return the stored fields directly, while the setters are abstract so
 * the concrete binding can mark its dirty bits and schedule a rebind. Static inflate and bind
 * methods create the concrete binding through ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.collection.LeafBean;

public abstract class ItemCollectionLvl3Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clInner;

  @NonNull
  public final RoundFrameLayout flItem;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final RoundTextView viewDot;

  /**
   * The concrete setters write these fields, and executeBindings unboxes the Booleans with null
   * treated as false.
   */
  @Bindable
  protected Boolean mIsTailEnd;

  @Bindable
  protected Boolean mIsLast;

  @Bindable
  protected LeafBean mLeaf;

  @Bindable
  protected Boolean mIsFirst;

  /**
   * Receives the views that the subclass has already located and keeps them for callers.
   */
  protected ItemCollectionLvl3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clInner, RoundFrameLayout flItem, TextView tvRight,
      TextView tvTitle, View viewDivider, RoundTextView viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clInner = clInner;
    this.flItem = flItem;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewDot = viewDot;
  }

  @NonNull
  public static ItemCollectionLvl3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionLvl3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionLvl3Binding>inflateInternal(inflater, R.layout.item_collection_lvl3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionLvl3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionLvl3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ItemCollectionLvl3Binding>inflateInternal(inflater, R.layout.item_collection_lvl3, null, false, component);
  }

  public static ItemCollectionLvl3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionLvl3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_collection_lvl3.
    return (ItemCollectionLvl3Binding)bind(component, view, R.layout.item_collection_lvl3);
  }

  /**
   * Implementations store the value and schedule a rebind; the views change only when the pending
   * bindings run.
   */
  public abstract void setIsTailEnd(@Nullable Boolean isTailEnd);

  @Nullable
  public Boolean getIsTailEnd() {
    // Returns the last value set, or null if none was set.
    return mIsTailEnd;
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

  public abstract void setIsFirst(@Nullable Boolean isFirst);

  @Nullable
  public Boolean getIsFirst() {
    return mIsFirst;
  }
}

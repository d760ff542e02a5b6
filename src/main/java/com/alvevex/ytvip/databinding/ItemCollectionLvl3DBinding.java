/*
 * Declares the binding contract for the item_collection_lvl3_d row. It holds final references to
 * eight views from that layout and four bindable variables: three Boolean position flags and a
 * LeafBean. The variable setters are abstract, so the implementing class can mark each change
 * dirty and schedule a rebind. The getters only return the last value set. Callers get an instance
 * from inflate or bind, both of which use the default binding component, and then set the
 * variables.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.collection.LeafBean;

public abstract class ItemCollectionLvl3DBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clInner;

  @NonNull
  public final RoundFrameLayout flItem;

  @NonNull
  public final LinearLayoutCompat llSubtitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final RoundTextView viewDot;

  /**
   * Null is accepted for each Boolean flag, and the binding treats null as false when it applies
   * the flag.
   */
  @Bindable
  protected Boolean mIsFirst;

  @Bindable
  protected Boolean mIsLast;

  @Bindable
  protected Boolean mIsTailEnd;

  @Bindable
  protected LeafBean mLeaf;

  /**
   * Only stores the view references; _localFieldCount tells the base class how many observable
   * fields the subclass may track.
   */
  protected ItemCollectionLvl3DBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clInner, RoundFrameLayout flItem,
      LinearLayoutCompat llSubtitle, TextView tvRight, TextView tvTitle, View viewDivider,
      RoundTextView viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clInner = clInner;
    this.flItem = flItem;
    this.llSubtitle = llSubtitle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewDot = viewDot;
  }

  /**
   * Abstract so the implementation can record the change in its dirty flags before requesting a
   * rebind.
   */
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

  public abstract void setIsTailEnd(@Nullable Boolean isTailEnd);

  @Nullable
  public Boolean getIsTailEnd() {
    return mIsTailEnd;
  }

  public abstract void setLeaf(@Nullable LeafBean leaf);

  @Nullable
  public LeafBean getLeaf() {
    return mLeaf;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemCollectionLvl3DBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectionLvl3DBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  public static ItemCollectionLvl3DBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The shorter overloads forward to these component overloads, which hand the layout id to the
   * library's inflateInternal to get the typed binding.
   */
  @Deprecated
  @NonNull
  public static ItemCollectionLvl3DBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionLvl3DBinding>inflateInternal(inflater, R.layout.item_collection_lvl3_d, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCollectionLvl3DBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionLvl3DBinding>inflateInternal(inflater, R.layout.item_collection_lvl3_d, null, false, component);
  }

  @Deprecated
  public static ItemCollectionLvl3DBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollectionLvl3DBinding)bind(component, view, R.layout.item_collection_lvl3_d);
  }
}

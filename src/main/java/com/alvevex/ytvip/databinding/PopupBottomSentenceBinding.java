/*
 * Typed holder for the popup_bottom_sentence layout that also carries one bindable VocabWordBean,
 * read through getItem and assigned through setItem. The layout's views, including a rounded
 * container, a list, an expand icon and a collect button, are resolved by the concrete subclass
 * and stored in public final fields. Assigning the item lets the subclass redraw the collect
 * button from it. The inflate and bind overloads all go through ViewDataBinding with the
 * popup_bottom_sentence layout id, and the short forms use the default component.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean;

public abstract class PopupBottomSentenceBinding extends ViewDataBinding {
  @NonNull
  public final RoundFrameLayout clParent;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageView ivExpandPop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RoundTextView tvCollect;

  @NonNull
  public final ImageView viewBg2;

  /**
   * Holds the current item for expression evaluation. The subclass assigns it in setItem, which
   * also marks the binding dirty.
   */
  @Bindable
  protected VocabWordBean mItem;

  protected PopupBottomSentenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundFrameLayout clParent, FrameLayout flLayout, ImageView ivExpandPop, RecyclerView rvList,
      RoundTextView tvCollect, ImageView viewBg2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.flLayout = flLayout;
    this.ivExpandPop = ivExpandPop;
    this.rvList = rvList;
    this.tvCollect = tvCollect;
    this.viewBg2 = viewBg2;
  }

  /**
   * Implementations store the item and schedule a rebind. A null item is accepted and gives the
   * not-collected look for the button.
   */
  public abstract void setItem(@Nullable VocabWordBean item);

  @Nullable
  public VocabWordBean getItem() {
    // Returns the last value passed to setItem, or null if it has never been called.
    return mItem;
  }

  @NonNull
  public static PopupBottomSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupBottomSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupBottomSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation builds the concrete subclass for this layout id, and that constructor schedules a
    // first binding pass while the item is still null.
    return ViewDataBinding.<PopupBottomSentenceBinding>inflateInternal(inflater, R.layout.popup_bottom_sentence, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupBottomSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupBottomSentenceBinding>inflateInternal(inflater, R.layout.popup_bottom_sentence, null, false, component);
  }

  public static PopupBottomSentenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBottomSentenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a popup_bottom_sentence root view, and the result of the lookup is cast to this
    // type.
    return (PopupBottomSentenceBinding)bind(component, view, R.layout.popup_bottom_sentence);
  }
}

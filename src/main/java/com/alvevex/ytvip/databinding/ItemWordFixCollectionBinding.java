/*
 * Exposes the parent layout and paraphrase text view of item_word_fix_collection and a bindable
 * ParaphraseBean, plus static factories that inflate that layout or attach to a view already built
 * from it. The overloads without a component fetch DataBindingUtil's default component and forward
 * to the deprecated overloads, which pass the layout id to inflateInternal or bind. setItem is
 * abstract, so a subclass decides what storing an item does, and getItem reads the field back.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean;

public abstract class ItemWordFixCollectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvWordParaphrase;

  /**
   * Current item returned by getItem. It stays null until something assigns it.
   */
  @Bindable
  protected VocabWordBean.ParaphraseBean mItem;

  /**
   * The subclass supplies both views from its mapped array, and the local field count goes to
   * ViewDataBinding.
   */
  protected ItemWordFixCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent, TextView tvWordParaphrase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.tvWordParaphrase = tvWordParaphrase;
  }

  public abstract void setItem(@Nullable VocabWordBean.ParaphraseBean item);

  @Nullable
  public VocabWordBean.ParaphraseBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWordFixCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWordFixCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWordFixCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWordFixCollectionBinding>inflateInternal(inflater, R.layout.item_word_fix_collection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWordFixCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWordFixCollectionBinding>inflateInternal(inflater, R.layout.item_word_fix_collection, null, false, component);
  }

  public static ItemWordFixCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordFixCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from item_word_fix_collection, and casts it
    // to this type.
    return (ItemWordFixCollectionBinding)bind(component, view, R.layout.item_word_fix_collection);
  }
}

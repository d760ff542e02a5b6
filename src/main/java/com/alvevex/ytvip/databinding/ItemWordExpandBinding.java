/*
 * Exposes three views of the item_word_expand layout and a bindable ExpandBean, plus static
 * factories that inflate that layout or attach to a view already built from it. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass the layout id to inflateInternal or bind. setItem is abstract, and getItem
 * only returns the stored field.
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

public abstract class ItemWordExpandBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvWordExplain;

  @NonNull
  public final TextView tvWordParaphrase;

  /**
   * Current item read by getItem. It stays null until something assigns it.
   */
  @Bindable
  protected VocabWordBean.ExpandBean mItem;

  /**
   * The views arrive in this order from the subclass constructor's mapped array, and the local
   * field count goes to ViewDataBinding.
   */
  protected ItemWordExpandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent, TextView tvWordExplain, TextView tvWordParaphrase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.tvWordExplain = tvWordExplain;
    this.tvWordParaphrase = tvWordParaphrase;
  }

  public abstract void setItem(@Nullable VocabWordBean.ExpandBean item);

  @Nullable
  public VocabWordBean.ExpandBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWordExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWordExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWordExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWordExpandBinding>inflateInternal(inflater, R.layout.item_word_expand, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWordExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWordExpandBinding>inflateInternal(inflater, R.layout.item_word_expand, null, false, component);
  }

  public static ItemWordExpandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordExpandBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from item_word_expand, and casts it to this
    // type.
    return (ItemWordExpandBinding)bind(component, view, R.layout.item_word_expand);
  }
}

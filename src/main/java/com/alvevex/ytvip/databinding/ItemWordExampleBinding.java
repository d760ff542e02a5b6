/*
 * Exposes the views of the item_word_example layout and a bindable ParaphraseBean, plus static
 * factories that either inflate that layout or attach to a view already built from it. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to inflateInternal or bind. setItem is abstract,
 * so a subclass decides how a new item reaches the views, while getItem just reads the stored
 * field.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean;
import com.alvevex.ytvip.ui.course.widget.TextClickableView;

public abstract class ItemWordExampleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSpeed2;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RoundTextView tv1;

  @NonNull
  public final TextView tvWordExplain;

  @NonNull
  public final TextClickableView tvWordParaphrase;

  /**
   * Holds the current item. getItem returns it as is, and it stays null until something assigns
   * it.
   */
  @Bindable
  protected VocabWordBean.ParaphraseBean mItem;

  /**
   * The subclass passes the views in this order, taken from its mapped binding array. The count of
   * observed local fields goes straight to ViewDataBinding.
   */
  protected ItemWordExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSpeed2, LinearLayout llParent, RoundTextView tv1, TextView tvWordExplain,
      TextClickableView tvWordParaphrase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSpeed2 = ivSpeed2;
    this.llParent = llParent;
    this.tv1 = tv1;
    this.tvWordExplain = tvWordExplain;
    this.tvWordParaphrase = tvWordParaphrase;
  }

  public abstract void setItem(@Nullable VocabWordBean.ParaphraseBean item);

  @Nullable
  public VocabWordBean.ParaphraseBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWordExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the default component from DataBindingUtil is used, and the parent
    // and attach choices are kept as passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWordExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, through the two-argument overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWordExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWordExampleBinding>inflateInternal(inflater, R.layout.item_word_example, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWordExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWordExampleBinding>inflateInternal(inflater, R.layout.item_word_example, null, false, component);
  }

  public static ItemWordExampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordExampleBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from item_word_example, and casts it to
    // this type.
    return (ItemWordExampleBinding)bind(component, view, R.layout.item_word_example);
  }
}

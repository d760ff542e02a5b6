/*
 * Exposes the views of item_word_help_memory, including a RadioGroup holding two RadioButtons. It
 * also holds three bindable values: a VocabWordBean item and two Boolean flags for showing an
 * image and text. Static factories inflate the layout or attach to a view already built from it.
 * The overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to inflateInternal or bind. The three setters are
 * abstract, so a subclass decides how each value reaches the views, while each getter only returns
 * its field.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean;

public abstract class ItemWordHelpMemoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final RadioGroup radioLayout;

  @NonNull
  public final RadioButton tvPlanA;

  @NonNull
  public final TextView tvPlanAText;

  @NonNull
  public final TextView tvPlanATextThor;

  @NonNull
  public final RadioButton tvPlanB;

  /**
   * Current word item returned by getItem. It stays null until something assigns it.
   */
  @Bindable
  protected VocabWordBean mItem;

  /**
   * Kept boxed, so null is a separate state from false. Unboxing a null here throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean mShowImage;

  @Bindable
  protected Boolean mShowText;

  /**
   * The subclass passes the seven views in this order from its mapped array, and the local field
   * count goes to ViewDataBinding.
   */
  protected ItemWordHelpMemoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView ivFileType, RadioGroup radioLayout, RadioButton tvPlanA,
      TextView tvPlanAText, TextView tvPlanATextThor, RadioButton tvPlanB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivFileType = ivFileType;
    this.radioLayout = radioLayout;
    this.tvPlanA = tvPlanA;
    this.tvPlanAText = tvPlanAText;
    this.tvPlanATextThor = tvPlanATextThor;
    this.tvPlanB = tvPlanB;
  }

  public abstract void setItem(@Nullable VocabWordBean item);

  public abstract void setShowImage(@Nullable Boolean showImage);

  public abstract void setShowText(@Nullable Boolean showText);

  @Nullable
  public VocabWordBean getItem() {
    return mItem;
  }

  @Nullable
  public Boolean getShowImage() {
    // May return null, for example before any value has been set, so callers should check before
    // unboxing.
    return mShowImage;
  }

  @Nullable
  public Boolean getShowText() {
    return mShowText;
  }

  @NonNull
  public static ItemWordHelpMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWordHelpMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWordHelpMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWordHelpMemoryBinding>inflateInternal(inflater, R.layout.item_word_help_memory, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWordHelpMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWordHelpMemoryBinding>inflateInternal(inflater, R.layout.item_word_help_memory, null, false, component);
  }

  public static ItemWordHelpMemoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordHelpMemoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from item_word_help_memory, and casts it to
    // this type.
    return (ItemWordHelpMemoryBinding)bind(component, view, R.layout.item_word_help_memory);
  }
}

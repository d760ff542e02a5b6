/*
 * Declares the word-phrase binding: twelve view references and three bindable variables, an item
 * bean, an AppViewModel held as phoneticsViewModel and an Integer sourceType. The constructor only
 * stores the views it receives, in the order of its parameters. Getters return the protected
 * fields as last assigned. The matching setters are abstract, so storing a value and refreshing
 * the views belong to a concrete subclass. The static inflate and bind overloads all resolve to
 * the layout_word_pharase resource and use DataBindingUtil's default component when none is given.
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
import com.alvevex.ytvip.event.AppViewModel;
import com.alvevex.ytvip.ui.english.widget.WordEnWidget;

public abstract class LayoutWordPharaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSpeed2;

  @NonNull
  public final LinearLayout llEasyLayout;

  @NonNull
  public final LinearLayout llEg2;

  @NonNull
  public final LinearLayout llSoundMark;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LinearLayout llTopLayout;

  /**
   * Typed as WordEnWidget, so callers can reach it without a cast.
   */
  @NonNull
  public final WordEnWidget llWordWidget;

  @Bindable
  protected VocabWordBean mItem;

  @Bindable
  protected AppViewModel mPhoneticsViewModel;

  /**
   * This is a boxed Integer, so an unset source type reads back as null rather than 0.
   */
  @Bindable
  protected Integer mSourceType;

  @NonNull
  public final RoundTextView tvChangeMarkMode;

  @NonNull
  public final TextView tvEasy;

  @NonNull
  public final TextView tvRightAnther;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextEn2;

  /**
   * Arguments are assigned one-to-one to the final view fields, so a subclass must pass them in
   * this parameter order.
   */
  protected LayoutWordPharaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSpeed2, LinearLayout llEasyLayout, LinearLayout llEg2, LinearLayout llSoundMark,
      LinearLayout llTags, LinearLayout llTopLayout, WordEnWidget llWordWidget,
      RoundTextView tvChangeMarkMode, TextView tvEasy, TextView tvRightAnther, TextView tvText,
      TextView tvTextEn2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSpeed2 = ivSpeed2;
    this.llEasyLayout = llEasyLayout;
    this.llEg2 = llEg2;
    this.llSoundMark = llSoundMark;
    this.llTags = llTags;
    this.llTopLayout = llTopLayout;
    this.llWordWidget = llWordWidget;
    this.tvChangeMarkMode = tvChangeMarkMode;
    this.tvEasy = tvEasy;
    this.tvRightAnther = tvRightAnther;
    this.tvText = tvText;
    this.tvTextEn2 = tvTextEn2;
  }

  @Nullable
  public VocabWordBean getItem() {
    return mItem;
  }

  /**
   * Abstract: this class neither stores the item nor schedules a rebind.
   */
  public abstract void setItem(@Nullable VocabWordBean item);

  @Nullable
  public AppViewModel getPhoneticsViewModel() {
    return mPhoneticsViewModel;
  }

  public abstract void setPhoneticsViewModel(@Nullable AppViewModel phoneticsViewModel);

  @Nullable
  public Integer getSourceType() {
    return mSourceType;
  }

  public abstract void setSourceType(@Nullable Integer sourceType);

  @NonNull
  public static LayoutWordPharaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWordPharaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the views without a parent and without attaching them, so no parent layout params
    // are applied.
    return ViewDataBinding.<LayoutWordPharaseBinding>inflateInternal(inflater, R.layout.layout_word_pharase, null, false, component);
  }

  @NonNull
  public static LayoutWordPharaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWordPharaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWordPharaseBinding>inflateInternal(inflater, R.layout.layout_word_pharase, root, attachToRoot, component);
  }

  public static LayoutWordPharaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWordPharaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the runtime supplies for this view and layout resource.
    return (LayoutWordPharaseBinding)bind(component, view, R.layout.layout_word_pharase);
  }
}

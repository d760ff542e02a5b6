/*
 * Holds the single rounded text view of the item_question_detail_expand_placeholder layout,
 * together with a nullable expanded flag exposed as a bindable property. The setter is abstract,
 * so a concrete subclass decides how the flag reaches tvExpand. getExpanded only returns the last
 * stored value, which stays null until one is set. Instances come from the static inflate methods
 * or from bind on a view already inflated from that layout.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public abstract class ItemQuestionDetailExpandPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView tvExpand;

  @Bindable
  protected Boolean mExpanded;

  /**
   * Keeps the tvExpand reference handed in after the layout has been mapped to views.
   */
  protected ItemQuestionDetailExpandPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView tvExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExpand = tvExpand;
  }

  public abstract void setExpanded(@Nullable Boolean expanded);

  @Nullable
  public Boolean getExpanded() {
    return mExpanded;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is true the row is added to
   * root.
   */
  @NonNull
  public static ItemQuestionDetailExpandPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuestionDetailExpandPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionDetailExpandPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionDetailExpandPlaceholderBinding>inflateInternal(inflater, R.layout.item_question_detail_expand_placeholder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemQuestionDetailExpandPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionDetailExpandPlaceholderBinding>inflateInternal(inflater, R.layout.item_question_detail_expand_placeholder, null, false, component);
  }

  /**
   * The cast assumes the runtime returns this binding type for a view of this layout.
   */
  public static ItemQuestionDetailExpandPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionDetailExpandPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemQuestionDetailExpandPlaceholderBinding)bind(component, view, R.layout.item_question_detail_expand_placeholder);
  }
}

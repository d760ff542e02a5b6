/*
 * Binds the word title item layout to a holder for its parent ConstraintLayout and two text views,
 * normal feed and normal paraphrase. It also has two bindable variables: a String item and a
 * Boolean showErrorText flag. Instances come from the inflate overloads, which hand the
 * item_word_en_title layout id and a binding component to the ViewDataBinding base, or from bind
 * on an existing view. The setters are abstract, so a concrete binding decides how a new value
 * reaches the views; the getters only return the stored value.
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

import com.alvevex.ytvip.R;

public abstract class ItemWordEnTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvNormalFeed;

  @NonNull
  public final TextView tvNormalParaphrase;

  /**
   * Text value for the row; null until setItem stores one.
   */
  @Bindable
  protected String mItem;

  /**
   * Boxed flag, so it stays null until setShowErrorText is called.
   */
  @Bindable
  protected Boolean mShowErrorText;

  protected ItemWordEnTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, TextView tvNormalFeed, TextView tvNormalParaphrase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.tvNormalFeed = tvNormalFeed;
    this.tvNormalParaphrase = tvNormalParaphrase;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setShowErrorText(@Nullable Boolean showErrorText);

  @Nullable
  public Boolean getShowErrorText() {
    return mShowErrorText;
  }

  @NonNull
  public static ItemWordEnTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordEnTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWordEnTitleBinding>inflateInternal(inflater, R.layout.item_word_en_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWordEnTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordEnTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWordEnTitleBinding>inflateInternal(inflater, R.layout.item_word_en_title, null, false, component);
  }

  public static ItemWordEnTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordEnTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout id; the cast assumes the view came from that
    // layout.
    return (ItemWordEnTitleBinding)bind(component, view, R.layout.item_word_en_title);
  }
}

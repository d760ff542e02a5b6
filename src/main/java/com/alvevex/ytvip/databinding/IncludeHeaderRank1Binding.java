/*
 * Holds final references to the four views of the include_header_rank_1 layout: a
 * ShapeableImageView avatar and three text views. Every overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() on. The overloads that take a component call the
 * library's bind or inflateInternal with the layout id and cast the result to this type.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.ytvip.R;

public abstract class IncludeHeaderRank1Binding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvWordsCount;

  /**
   * The views must come in the order ivAvatar, tvNickName, tvStatusDesc, tvWordsCount. The three
   * TextViews share a type, so a call with them out of order still runs but stores each view under
   * the wrong name.
   */
  protected IncludeHeaderRank1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, TextView tvNickName, TextView tvStatusDesc,
      TextView tvWordsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvNickName = tvNickName;
    this.tvStatusDesc = tvStatusDesc;
    this.tvWordsCount = tvWordsCount;
  }

  public static IncludeHeaderRank1Binding bind(@NonNull View view) {
    // The view must be the root of an inflated include_header_rank_1 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHeaderRank1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHeaderRank1Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding found for this layout is of another type.
    return (IncludeHeaderRank1Binding)bind(bindingComponent, view, R.layout.include_header_rank_1);
  }

  @Deprecated
  @NonNull
  public static IncludeHeaderRank1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root supplies layout parameters to the new view, and attachToRoot decides whether
    // the view is also added to it.
    return (IncludeHeaderRank1Binding)inflateInternal(inflater, R.layout.include_header_rank_1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeHeaderRank1Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHeaderRank1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the inflater does not apply the layout parameters declared on the
    // layout's root element.
    return (IncludeHeaderRank1Binding)inflateInternal(inflater, R.layout.include_header_rank_1, null, false, bindingComponent);
  }
}

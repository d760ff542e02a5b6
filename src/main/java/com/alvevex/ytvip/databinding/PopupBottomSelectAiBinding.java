/*
 * Typed holder for the views of the popup_bottom_select_ai layout: a title, a subtitle, a list, a
 * text input with a length counter, and cancel and confirm buttons. Every static inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view
 * that is already inflated. The shorter forms supply DataBindingUtil.getDefaultComponent(). The
 * concrete subclass looks up each view and hands it to the protected constructor, which stores it
 * in a public final field, so callers reach the views through these fields instead of
 * findViewById.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public abstract class PopupBottomSelectAiBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTextLimit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view argument has already been resolved from the layout, and each field is assigned once
   * here and never reassigned.
   */
  protected PopupBottomSelectAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, LinearLayout inputContainer, RecyclerView rcvContent,
      RoundTextView tvCancel, TextView tvConfirm, TextView tvSubtitle, TextView tvTextLimit,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.inputContainer = inputContainer;
    this.rcvContent = rcvContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSubtitle = tvSubtitle;
    this.tvTextLimit = tvTextLimit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupBottomSelectAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both public inflate
    // forms share one path into inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupBottomSelectAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupBottomSelectAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupBottomSelectAiBinding>inflateInternal(inflater, R.layout.popup_bottom_select_ai, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupBottomSelectAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<PopupBottomSelectAiBinding>inflateInternal(inflater, R.layout.popup_bottom_select_ai, null, false, component);
  }

  public static PopupBottomSelectAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBottomSelectAiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a popup_bottom_select_ai layout, and the result of the lookup
    // is cast to this type.
    return (PopupBottomSelectAiBinding)bind(component, view, R.layout.popup_bottom_select_ai);
  }
}

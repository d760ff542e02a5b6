/*
 * Gives typed access to the popup_book_short layout: a rounded content container, a close text, a
 * title, and two WidgetBookShort views. It also holds one bindable dismiss listener that the
 * subclass sets. Every inflate and bind factory ends in ViewDataBinding with
 * R.layout.popup_book_short, uses DataBindingUtil's default component when none is passed, and
 * casts the result to this type.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.main.widget.WidgetBookShort;

public abstract class PopupBookShortBinding extends ViewDataBinding {

  @NonNull public final RoundLinearLayout llBookContent;

  @NonNull public final RoundTextView tvClose;

  @NonNull public final TextView tvPopTitle;

  /**
   * Both this field and widgetBookShort have the same type; they differ only by the view id they
   * were found under, widget_book_send or widget_book_short.
   */
  @NonNull public final WidgetBookShort widgetBookSend;

  @NonNull public final WidgetBookShort widgetBookShort;

  /**
   * Null until setDismiss runs; getDismiss returns the last stored reference as is.
   */
  @Bindable
  protected View.OnClickListener mDismiss;

  protected PopupBookShortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout llBookContent, RoundTextView tvClose, TextView tvPopTitle,
      WidgetBookShort widgetBookSend, WidgetBookShort widgetBookShort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBookContent = llBookContent;
    this.tvClose = tvClose;
    this.tvPopTitle = tvPopTitle;
    this.widgetBookSend = widgetBookSend;
    this.widgetBookShort = widgetBookShort;
  }

  /**
   * The subclass also reaches this setter from setVariable for the listener's id, so both paths
   * write the same field.
   */
  public abstract void setDismiss(@Nullable View.OnClickListener dismiss);

  @Nullable
  public View.OnClickListener getDismiss() {
    return mDismiss;
  }

  @NonNull
  public static PopupBookShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent or only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupBookShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupBookShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach make this the detached form the one-argument inflate relies
    // on.
    return ViewDataBinding.<PopupBookShortBinding>inflateInternal(inflater, R.layout.popup_book_short, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PopupBookShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupBookShortBinding>inflateInternal(inflater, R.layout.popup_book_short, root, attachToRoot, component);
  }

  public static PopupBookShortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBookShortBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast holds only if that view was inflated from popup_book_short.
    return (PopupBookShortBinding)bind(component, view, R.layout.popup_book_short);
  }
}

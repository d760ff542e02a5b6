/*
 * Typed holder for the popup_bottom_select_date layout, exposing a TimeSelectView together with
 * cancel and confirm text views. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads wrap an existing root view. The shorter forms fill
 * in DataBindingUtil.getDefaultComponent(). The concrete subclass resolves the three views and
 * passes them to the protected constructor, which stores them in public final fields.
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

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.time.TimeSelectView;

public abstract class PopupBottomSelectDateBinding extends ViewDataBinding {
  @NonNull
  public final TimeSelectView timeSelect;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Receives views that the subclass has already found, and stores each one once in a final field.
   */
  protected PopupBottomSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimeSelectView timeSelect, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeSelect = timeSelect;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static PopupBottomSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both public inflate forms share one path into
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupBottomSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupBottomSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupBottomSelectDateBinding>inflateInternal(inflater, R.layout.popup_bottom_select_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupBottomSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are generated for
    // the root element.
    return ViewDataBinding.<PopupBottomSelectDateBinding>inflateInternal(inflater, R.layout.popup_bottom_select_date, null, false, component);
  }

  public static PopupBottomSelectDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBottomSelectDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a popup_bottom_select_date root, and the result is cast to this type.
    return (PopupBottomSelectDateBinding)bind(component, view, R.layout.popup_bottom_select_date);
  }
}

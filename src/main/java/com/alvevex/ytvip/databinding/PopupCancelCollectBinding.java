/*
 * Holds the close icon, cancel button, confirm text and message text of the cancel-collect popup,
 * along with factories for R.layout.popup_cancel_collect. Each factory without a component
 * forwards to one with DataBindingUtil's default component, and those call inflateInternal or the
 * base bind. The views are final and set once by the constructor.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public abstract class PopupCancelCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundTextView tvDialogMessageCancel;

  @NonNull
  public final TextView tvDialogMessageConfirm;

  @NonNull
  public final TextView tvDialogMessageMessage;

  /**
   * tvDialogMessageCancel is a RoundTextView while the other texts are plain TextViews, so callers
   * that need the round styling must use that field.
   */
  protected PopupCancelCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RoundTextView tvDialogMessageCancel, TextView tvDialogMessageConfirm,
      TextView tvDialogMessageMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDialogMessageCancel = tvDialogMessageCancel;
    this.tvDialogMessageConfirm = tvDialogMessageConfirm;
    this.tvDialogMessageMessage = tvDialogMessageMessage;
  }

  @NonNull
  public static PopupCancelCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root right away; false leaves adding it to the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCancelCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCancelCollectBinding>inflateInternal(inflater, R.layout.popup_cancel_collect, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCancelCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCancelCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout's root cannot resolve its layout parameters against one.
    return ViewDataBinding.<PopupCancelCollectBinding>inflateInternal(inflater, R.layout.popup_cancel_collect, null, false, component);
  }

  public static PopupCancelCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCancelCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of popup_cancel_collect; a view from another layout does not
    // produce this type, and the cast fails.
    return (PopupCancelCollectBinding)bind(component, view, R.layout.popup_cancel_collect);
  }
}

/*
 * Exposes the bulletin popup's blur frame, close icon, confirm, content and read-more views, along
 * with factories that inflate or bind R.layout.popup_bulletin. Overloads without a component use
 * DataBindingUtil's default one, then go through inflateInternal or the base bind. The constructor
 * stores the views it receives in final fields.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class PopupBulletinBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fmBlur;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReadMore;

  /**
   * The five view parameters follow the field order, not their slot positions, so subclasses must
   * match this order.
   */
  protected PopupBulletinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fmBlur, ImageView ivClose, TextView tvConfirm, TextView tvContent,
      TextView tvReadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmBlur = fmBlur;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvReadMore = tvReadMore;
  }

  @NonNull
  public static PopupBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as they do in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupBulletinBinding>inflateInternal(inflater, R.layout.popup_bulletin, root, attachToRoot, component);
  }

  @NonNull
  public static PopupBulletinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<PopupBulletinBinding>inflateInternal(inflater, R.layout.popup_bulletin, null, false, component);
  }

  public static PopupBulletinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBulletinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing this type for the popup_bulletin layout id; the
    // view must be that layout's root.
    return (PopupBulletinBinding)bind(component, view, R.layout.popup_bulletin);
  }
}

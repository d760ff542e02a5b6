/*
 * Declares the view fields of the year-and-subject bottom popup and the static factories that
 * inflate or bind its layout. The inflate overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one. Those overloads call inflateInternal with
 * R.layout.popup_bottom_year_subject_select, and bind casts the base bind result for the same
 * layout. A subclass looks the views up once and passes them to the constructor, which stores them
 * in final fields.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public abstract class PopupBottomYearSubjectSelectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clickToDismiss;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rcvSubject;

  @NonNull
  public final RecyclerView rcvYear;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observables the subclass watches. Views arrive as positional
   * parameters, so a subclass must pass them in exactly this order.
   */
  protected PopupBottomYearSubjectSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout clickToDismiss, FrameLayout flParent,
      ImageView ivDialogClose, LinearLayout llContent, RecyclerView rcvSubject,
      RecyclerView rcvYear, RoundTextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickToDismiss = clickToDismiss;
    this.flParent = flParent;
    this.ivDialogClose = ivDialogClose;
    this.llContent = llContent;
    this.rcvSubject = rcvSubject;
    this.rcvYear = rcvYear;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupBottomYearSubjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBottomYearSubjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupBottomYearSubjectSelectBinding>inflateInternal(inflater, R.layout.popup_bottom_year_subject_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopupBottomYearSubjectSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBottomYearSubjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters on the layout's root element have no parent to
    // resolve against.
    return ViewDataBinding.<PopupBottomYearSubjectSelectBinding>inflateInternal(inflater, R.layout.popup_bottom_year_subject_select, null, false, component);
  }

  public static PopupBottomYearSubjectSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBottomYearSubjectSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding by layout id, so the view passed in must be the root of this
    // layout for the cast to hold.
    return (PopupBottomYearSubjectSelectBinding)bind(component, view, R.layout.popup_bottom_year_subject_select);
  }
}

/*
 * Abstract binding type for the popup_comment_lead layout. It exposes the comment EditText, close
 * ImageView, rating RecyclerView, confirm TextView and text-limit TextView as final public fields.
 * Static inflate overloads create the layout from a LayoutInflater, optionally under a parent, and
 * bind overloads wrap a view that is already inflated. The short forms supply DataBindingUtil's
 * default component and delegate to the deprecated forms that take it explicitly.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class PopupCommentLeadBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcvRating;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTextLimit;

  /**
   * Only stores the views found by the subclass; _localFieldCount tells the base class how many
   * observable fields to track, and the subclass passes 0.
   */
  protected PopupCommentLeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComment, ImageView ivClose, RecyclerView rcvRating, TextView tvConfirm,
      TextView tvTextLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.ivClose = ivClose;
    this.rcvRating = rcvRating;
    this.tvConfirm = tvConfirm;
    this.tvTextLimit = tvTextLimit;
  }

  @NonNull
  public static PopupCommentLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupCommentLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommentLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_comment_lead under root; attachToRoot decides whether the new tree is added
    // to root or root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.popup_comment_lead, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupCommentLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is created detached and without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.popup_comment_lead, null, false, component);
  }

  public static PopupCommentLeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCommentLeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupCommentLeadBinding)bind(component, view, R.layout.popup_comment_lead);
  }
}

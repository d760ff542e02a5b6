/*
 * Abstract binding type for popup_comment_word_error, holding six views: the comment EditText,
 * close ImageView, tags RecyclerView, and the confirm, text-limit and word TextViews. Callers
 * obtain an instance through inflate, which builds the layout and returns its binding, or through
 * bind, which wraps a view tree already inflated from this layout. Every overload without a
 * component argument fetches DataBindingUtil's default component and calls the deprecated overload
 * that takes one.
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

public abstract class PopupCommentWordErrorBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcvTags;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTextLimit;

  @NonNull
  public final TextView tvWord;

  /**
   * Fields are set once here from views the subclass has already found in the tree.
   */
  protected PopupCommentWordErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComment, ImageView ivClose, RecyclerView rcvTags, TextView tvConfirm,
      TextView tvTextLimit, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.ivClose = ivClose;
    this.rcvTags = rcvTags;
    this.tvConfirm = tvConfirm;
    this.tvTextLimit = tvTextLimit;
    this.tvWord = tvWord;
  }

  @NonNull
  public static PopupCommentWordErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupCommentWordErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommentWordErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.popup_comment_word_error, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupCommentWordErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.popup_comment_word_error, null, false, component);
  }

  public static PopupCommentWordErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCommentWordErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class builds for the view; the result is cast
    // to this type.
    return (PopupCommentWordErrorBinding)bind(component, view, R.layout.popup_comment_word_error);
  }
}

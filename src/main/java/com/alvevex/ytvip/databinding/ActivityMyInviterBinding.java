/*
 * Holds final, typed references to the views of the activity_my_inviter layout: an EditText for an
 * inviter code, a confirm text, title texts and images, and a NormalTitleBar, all under a
 * ConstraintLayout root. It also provides the factory methods that produce such a holder. Each
 * inflate overload ends in inflateInternal with R.layout.activity_my_inviter, and bind attaches to
 * a tree already inflated from that layout. No bindable variable is declared, so callers read and
 * write the views directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityMyInviterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInviterCode;

  @NonNull
  public final ShapeableImageView ivMyActivityEnter;

  @NonNull
  public final ImageView ivMyInviterTitle;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NormalTitleBar nlTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInviter;

  @NonNull
  public final TextView tvMyInviterTitle;

  /**
   * Receives the eight views that a subclass has located, including the root as main, and stores
   * them in final fields; _localFieldCount goes to the base class.
   */
  protected ActivityMyInviterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInviterCode, ShapeableImageView ivMyActivityEnter, ImageView ivMyInviterTitle,
      ConstraintLayout main, NormalTitleBar nlTitle, TextView tvConfirm, TextView tvInviter,
      TextView tvMyInviterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInviterCode = etInviterCode;
    this.ivMyActivityEnter = ivMyActivityEnter;
    this.ivMyInviterTitle = ivMyInviterTitle;
    this.main = main;
    this.nlTitle = nlTitle;
    this.tvConfirm = tvConfirm;
    this.tvInviter = tvInviter;
    this.tvMyInviterTitle = tvMyInviterTitle;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static ActivityMyInviterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInviterBinding>inflateInternal(inflater, R.layout.activity_my_inviter, null, false, component);
  }

  /**
   * Adds the tree to root only when attachToRoot is true; otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityMyInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInviterBinding>inflateInternal(inflater, R.layout.activity_my_inviter, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_my_inviter, using the default binding component.
   */
  public static ActivityMyInviterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInviterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build; the cast relies on it being this
    // type.
    return (ActivityMyInviterBinding)bind(component, view, R.layout.activity_my_inviter);
  }
}

/*
 * Holds references to the eleven views of the activity_fx_gift layout: three ConstraintLayouts,
 * four ImageViews and four TextViews. It also supplies static factories. Inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_fx_gift, and bind overloads wrap an
 * already inflated view. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that accept one.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ActivityFxGiftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFxParent;

  @NonNull
  public final ConstraintLayout clFxStudent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFxBg;

  @NonNull
  public final ImageView ivFxParent;

  @NonNull
  public final ImageView ivFxStudent;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvParentSubtitle;

  @NonNull
  public final TextView tvParentTitle;

  @NonNull
  public final TextView tvStudentSubtitle;

  @NonNull
  public final TextView tvStudentTitle;

  /**
   * The views are expected in alphabetical order of field name. Within each type several views
   * share a class, so a subclass passing two of them swapped compiles yet binds the wrong view to
   * a field.
   */
  protected ActivityFxGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFxParent, ConstraintLayout clFxStudent, ImageView ivClose,
      ImageView ivFxBg, ImageView ivFxParent, ImageView ivFxStudent, ConstraintLayout main,
      TextView tvParentSubtitle, TextView tvParentTitle, TextView tvStudentSubtitle,
      TextView tvStudentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFxParent = clFxParent;
    this.clFxStudent = clFxStudent;
    this.ivClose = ivClose;
    this.ivFxBg = ivFxBg;
    this.ivFxParent = ivFxParent;
    this.ivFxStudent = ivFxStudent;
    this.main = main;
    this.tvParentSubtitle = tvParentSubtitle;
    this.tvParentTitle = tvParentTitle;
    this.tvStudentSubtitle = tvStudentSubtitle;
    this.tvStudentTitle = tvStudentTitle;
  }

  @NonNull
  public static ActivityFxGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFxGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFxGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. The binding is built for
    // the layout either way.
    return ViewDataBinding.<ActivityFxGiftBinding>inflateInternal(inflater, R.layout.activity_fx_gift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFxGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFxGiftBinding>inflateInternal(inflater, R.layout.activity_fx_gift, null, false, component);
  }

  public static ActivityFxGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFxGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_fx_gift layout.
    return (ActivityFxGiftBinding)bind(component, view, R.layout.activity_fx_gift);
  }
}

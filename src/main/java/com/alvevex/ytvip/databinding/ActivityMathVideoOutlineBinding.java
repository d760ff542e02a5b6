/*
 * Exposes the four views of activity_math_video_outline as non-null final fields and offers the
 * inflate and bind factories for that layout. Each overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. They use
 * DataBindingUtil's default component unless one is passed in.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

/**
 * Instances come only from a subclass, and each view reference is fixed once the constructor
 * returns.
 */
public abstract class ActivityMathVideoOutlineBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAdBottom;

  @NonNull
  public final ImageView ivAdTop;

  @NonNull
  public final NormalTitleBar nlTitle;

  @NonNull
  public final RecyclerView rcvOutline;

  /**
   * The first view parameter is typed ShapeableImageView, so passing a plain ImageView there fails
   * to compile. The remaining references are stored as given.
   */
  protected ActivityMathVideoOutlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivAdBottom, ImageView ivAdTop,
      NormalTitleBar nlTitle, RecyclerView rcvOutline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdBottom = ivAdBottom;
    this.ivAdTop = ivAdTop;
    this.nlTitle = nlTitle;
    this.rcvOutline = rcvOutline;
  }

  @NonNull
  public static ActivityMathVideoOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving an unattached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMathVideoOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMathVideoOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot mean the root view is returned detached.
    return ViewDataBinding.<ActivityMathVideoOutlineBinding>inflateInternal(inflater, R.layout.activity_math_video_outline, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMathVideoOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root before
    // the binding is returned.
    return ViewDataBinding.<ActivityMathVideoOutlineBinding>inflateInternal(inflater, R.layout.activity_math_video_outline, root, attachToRoot, component);
  }

  public static ActivityMathVideoOutlineBinding bind(@NonNull View view) {
    // Reuses an existing view tree inflated from this layout rather than creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMathVideoOutlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from activity_math_video_outline.
    return (ActivityMathVideoOutlineBinding)bind(component, view, R.layout.activity_math_video_outline);
  }
}

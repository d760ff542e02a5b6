/*
 * Declares the typed handle for the image-clipping layout, exposing the clip view, back icon and
 * confirm text as public final fields set by the protected constructor. The class has no bindable
 * variable. Every static bind and inflate overload resolves to ViewDataBinding.bind or
 * inflateInternal with R.layout.activity_clip_image, using DataBindingUtil.getDefaultComponent()
 * when no component is supplied.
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

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.ClipImageView;

public abstract class ActivityClipImageBinding extends ViewDataBinding {
  @NonNull
  public final ClipImageView clipImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvClipConfirm;

  /**
   * _localFieldCount is forwarded to the base class, and the three views arrive already cast by
   * the caller.
   */
  protected ActivityClipImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClipImageView clipImg, ImageView ivBack, TextView tvClipConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clipImg = clipImg;
    this.ivBack = ivBack;
    this.tvClipConfirm = tvClipConfirm;
  }

  public static ActivityClipImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_clip_image.
   */
  @Deprecated
  public static ActivityClipImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClipImageBinding)bind(component, view, R.layout.activity_clip_image);
  }

  @Deprecated
  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityClipImageBinding)inflateInternal(inflater, R.layout.activity_clip_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the root view.
   */
  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityClipImageBinding)inflateInternal(inflater, R.layout.activity_clip_image, null, false, component);
  }
}

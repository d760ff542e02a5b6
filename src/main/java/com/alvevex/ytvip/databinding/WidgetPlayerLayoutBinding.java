/*
 * Declares the binding for widget_player_layout: fixed references to a cover image, a play icon, a
 * TorlevoPlayerView and the binding of an included toolbar layout, plus five bindable values
 * (image URL, cover and play flags, video id and video URL). The setters for those values are
 * abstract, so storing a value and refreshing the views is left to a subclass. The getters only
 * read back the protected fields. The static inflate and bind overloads all resolve through the
 * widget_player_layout id, using DataBindingUtil.getDefaultComponent() unless a component is
 * passed.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.newplayer.TorlevoPlayerView;

public abstract class WidgetPlayerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivWidgetPlayerPlay;

  @NonNull
  public final TorlevoPlayerView plPlayer;

  @Bindable
  protected String mImgUrl;

  /**
   * Boxed Boolean, so besides true and false it can be null, which it is until a setter assigns
   * it; the same holds for mShowPlay.
   */
  @Bindable
  protected Boolean mShowCover;

  @Bindable
  protected Boolean mShowPlay;

  @Bindable
  protected String mVideoId;

  @Bindable
  protected String mVideoUrl;

  @NonNull
  public final ViewCoursePlayerToolbarLandBinding topController;

  /**
   * Only the four view references are set here; the five bindable fields keep Java's default null.
   */
  protected WidgetPlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivWidgetPlayerPlay, TorlevoPlayerView plPlayer,
      ViewCoursePlayerToolbarLandBinding topController) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivWidgetPlayerPlay = ivWidgetPlayerPlay;
    this.plPlayer = plPlayer;
    this.topController = topController;
  }

  public abstract void setImgUrl(@Nullable String imgUrl);

  /**
   * Returns whatever was last stored in mImgUrl, or null before any assignment; it does not read
   * from the views.
   */
  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  public abstract void setShowCover(@Nullable Boolean showCover);

  @Nullable
  public Boolean getShowCover() {
    return mShowCover;
  }

  public abstract void setShowPlay(@Nullable Boolean showPlay);

  @Nullable
  public Boolean getShowPlay() {
    return mShowPlay;
  }

  public abstract void setVideoId(@Nullable String videoId);

  @Nullable
  public String getVideoId() {
    return mVideoId;
  }

  public abstract void setVideoUrl(@Nullable String videoUrl);

  @Nullable
  public String getVideoUrl() {
    return mVideoUrl;
  }

  @NonNull
  public static WidgetPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached result: with a null parent, the root's layout_ attributes are not resolved, and the
    // caller must add the view to a container.
    return ViewDataBinding.<WidgetPlayerLayoutBinding>inflateInternal(inflater, R.layout.widget_player_layout, null, false, component);
  }

  @NonNull
  public static WidgetPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetPlayerLayoutBinding>inflateInternal(inflater, R.layout.widget_player_layout, root, attachToRoot, component);
  }

  public static WidgetPlayerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPlayerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of widget_player_layout; the cast relies on the library resolving
    // that id to this binding type.
    return (WidgetPlayerLayoutBinding)bind(component, view, R.layout.widget_player_layout);
  }
}

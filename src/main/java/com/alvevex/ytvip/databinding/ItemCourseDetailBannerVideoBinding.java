package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.widget.PlayerWidget;

public abstract class ItemCourseDetailBannerVideoBinding extends ViewDataBinding {
  @NonNull
  public final PlayerWidget widgetPlayer;

  protected ItemCourseDetailBannerVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerWidget widgetPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetPlayer = widgetPlayer;
  }

  @NonNull
  public static ItemCourseDetailBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseDetailBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseDetailBannerVideoBinding>inflateInternal(inflater, R.layout.item_course_detail_banner_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseDetailBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseDetailBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseDetailBannerVideoBinding>inflateInternal(inflater, R.layout.item_course_detail_banner_video, null, false, component);
  }

  public static ItemCourseDetailBannerVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseDetailBannerVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseDetailBannerVideoBinding)bind(component, view, R.layout.item_course_detail_banner_video);
  }
}

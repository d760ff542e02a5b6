package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.activity.player.widget.YCYLPlayFinishAd.YCYLPlayFinishAdViewModel;

public abstract class ItemYcylPlayerAdInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCourseDetail;

  @Bindable
  protected YCYLPlayFinishAdViewModel mViewModel;

  protected ItemYcylPlayerAdInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCourseDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCourseDetail = tvCourseDetail;
  }

  public abstract void setViewModel(@Nullable YCYLPlayFinishAdViewModel viewModel);

  @Nullable
  public YCYLPlayFinishAdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemYcylPlayerAdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYcylPlayerAdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemYcylPlayerAdInfoBinding>inflateInternal(inflater, R.layout.item_ycyl_player_ad_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYcylPlayerAdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYcylPlayerAdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemYcylPlayerAdInfoBinding>inflateInternal(inflater, R.layout.item_ycyl_player_ad_info, null, false, component);
  }

  public static ItemYcylPlayerAdInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYcylPlayerAdInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemYcylPlayerAdInfoBinding)bind(component, view, R.layout.item_ycyl_player_ad_info);
  }
}

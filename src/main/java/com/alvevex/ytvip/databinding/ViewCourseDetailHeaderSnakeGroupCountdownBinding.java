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
import com.alvevex.ytvip.bean.CourseDetailBean;

public abstract class ViewCourseDetailHeaderSnakeGroupCountdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPriceStrike;

  @Bindable
  protected CourseDetailBean.PieceGroupInfoBean mPieceGroup;

  protected ViewCourseDetailHeaderSnakeGroupCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPriceStrike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPriceStrike = tvPriceStrike;
  }

  public abstract void setPieceGroup(@Nullable CourseDetailBean.PieceGroupInfoBean pieceGroup);

  @Nullable
  public CourseDetailBean.PieceGroupInfoBean getPieceGroup() {
    return mPieceGroup;
  }

  @NonNull
  public static ViewCourseDetailHeaderSnakeGroupCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseDetailHeaderSnakeGroupCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCourseDetailHeaderSnakeGroupCountdownBinding>inflateInternal(inflater, R.layout.view_course_detail_header_snake_group_countdown, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCourseDetailHeaderSnakeGroupCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseDetailHeaderSnakeGroupCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCourseDetailHeaderSnakeGroupCountdownBinding>inflateInternal(inflater, R.layout.view_course_detail_header_snake_group_countdown, null, false, component);
  }

  public static ViewCourseDetailHeaderSnakeGroupCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourseDetailHeaderSnakeGroupCountdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCourseDetailHeaderSnakeGroupCountdownBinding)bind(component, view, R.layout.view_course_detail_header_snake_group_countdown);
  }
}

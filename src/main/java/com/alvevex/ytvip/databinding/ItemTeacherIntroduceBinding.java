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
import com.alvevex.ytvip.bean.TeacherInfoBean;

public abstract class ItemTeacherIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected TeacherInfoBean mTeacherInfo;

  protected ItemTeacherIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setTeacherInfo(@Nullable TeacherInfoBean teacherInfo);

  @Nullable
  public TeacherInfoBean getTeacherInfo() {
    return mTeacherInfo;
  }

  @NonNull
  public static ItemTeacherIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherIntroduceBinding>inflateInternal(inflater, R.layout.item_teacher_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherIntroduceBinding>inflateInternal(inflater, R.layout.item_teacher_introduce, null, false, component);
  }

  public static ItemTeacherIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeacherIntroduceBinding)bind(component, view, R.layout.item_teacher_introduce);
  }
}

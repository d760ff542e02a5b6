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
import com.alvevex.ytvip.bean.PieceGroupItemBean;

public abstract class ItemCourseDetailPieceGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionGoDetail;

  @Bindable
  protected PieceGroupItemBean mPieceGroupItem;

  protected ItemCourseDetailPieceGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionGoDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionGoDetail = actionGoDetail;
  }

  public abstract void setPieceGroupItem(@Nullable PieceGroupItemBean pieceGroupItem);

  @Nullable
  public PieceGroupItemBean getPieceGroupItem() {
    return mPieceGroupItem;
  }

  @NonNull
  public static ItemCourseDetailPieceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseDetailPieceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseDetailPieceGroupBinding>inflateInternal(inflater, R.layout.item_course_detail_piece_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseDetailPieceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseDetailPieceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseDetailPieceGroupBinding>inflateInternal(inflater, R.layout.item_course_detail_piece_group, null, false, component);
  }

  public static ItemCourseDetailPieceGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseDetailPieceGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseDetailPieceGroupBinding)bind(component, view, R.layout.item_course_detail_piece_group);
  }
}

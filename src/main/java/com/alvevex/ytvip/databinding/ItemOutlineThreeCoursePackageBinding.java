package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class ItemOutlineThreeCoursePackageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rcvPaper;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSimilar;

  protected ItemOutlineThreeCoursePackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, RecyclerView rcvPaper, TextView tvName,
      TextView tvSimilar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.rcvPaper = rcvPaper;
    this.tvName = tvName;
    this.tvSimilar = tvSimilar;
  }

  @NonNull
  public static ItemOutlineThreeCoursePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutlineThreeCoursePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineThreeCoursePackageBinding>inflateInternal(inflater, R.layout.item_outline_three_course_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutlineThreeCoursePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutlineThreeCoursePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineThreeCoursePackageBinding>inflateInternal(inflater, R.layout.item_outline_three_course_package, null, false, component);
  }

  public static ItemOutlineThreeCoursePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutlineThreeCoursePackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOutlineThreeCoursePackageBinding)bind(component, view, R.layout.item_outline_three_course_package);
  }
}

package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.BookBean.BookListBean;

public abstract class LayoutCurrentBookBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChangeBook;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvFileDesAb;

  @NonNull
  public final TextView tvHasGetAb;

  @NonNull
  public final TextView tvWordList;

  @Bindable
  protected BookListBean mEngInfo;

  protected LayoutCurrentBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChangeBook, ProgressBar progressbar, TextView tvFileDesAb, TextView tvHasGetAb,
      TextView tvWordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChangeBook = llChangeBook;
    this.progressbar = progressbar;
    this.tvFileDesAb = tvFileDesAb;
    this.tvHasGetAb = tvHasGetAb;
    this.tvWordList = tvWordList;
  }

  public abstract void setEngInfo(@Nullable BookListBean engInfo);

  @Nullable
  public BookListBean getEngInfo() {
    return mEngInfo;
  }

  @NonNull
  public static LayoutCurrentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCurrentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCurrentBookBinding>inflateInternal(inflater, R.layout.layout_current_book, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCurrentBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCurrentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCurrentBookBinding>inflateInternal(inflater, R.layout.layout_current_book, null, false, component);
  }

  public static LayoutCurrentBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCurrentBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCurrentBookBinding)bind(component, view, R.layout.layout_current_book);
  }
}

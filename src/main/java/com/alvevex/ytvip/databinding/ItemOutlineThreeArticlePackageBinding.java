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

public abstract class ItemOutlineThreeArticlePackageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExam;

  @NonNull
  public final ImageView tvLastPoint;

  @NonNull
  public final TextView tvListener;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRead;

  protected ItemOutlineThreeArticlePackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvExam, ImageView tvLastPoint, TextView tvListener,
      TextView tvName, TextView tvRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExam = tvExam;
    this.tvLastPoint = tvLastPoint;
    this.tvListener = tvListener;
    this.tvName = tvName;
    this.tvRead = tvRead;
  }

  @NonNull
  public static ItemOutlineThreeArticlePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutlineThreeArticlePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineThreeArticlePackageBinding>inflateInternal(inflater, R.layout.item_outline_three_article_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutlineThreeArticlePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutlineThreeArticlePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineThreeArticlePackageBinding>inflateInternal(inflater, R.layout.item_outline_three_article_package, null, false, component);
  }

  public static ItemOutlineThreeArticlePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutlineThreeArticlePackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOutlineThreeArticlePackageBinding)bind(component, view, R.layout.item_outline_three_article_package);
  }
}

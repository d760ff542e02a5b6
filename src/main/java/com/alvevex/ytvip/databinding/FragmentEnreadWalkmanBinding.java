package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class FragmentEnreadWalkmanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseStatus;

  @NonNull
  public final RecyclerView rvArticleList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  protected Boolean mCloseArticle;

  protected FragmentEnreadWalkmanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseStatus, RecyclerView rvArticleList, RecyclerView rvList,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseStatus = ivCloseStatus;
    this.rvArticleList = rvArticleList;
    this.rvList = rvList;
    this.scrollView = scrollView;
  }

  public abstract void setCloseArticle(@Nullable Boolean closeArticle);

  @Nullable
  public Boolean getCloseArticle() {
    return mCloseArticle;
  }

  @NonNull
  public static FragmentEnreadWalkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnreadWalkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnreadWalkmanBinding>inflateInternal(inflater, R.layout.fragment_enread_walkman, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnreadWalkmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnreadWalkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnreadWalkmanBinding>inflateInternal(inflater, R.layout.fragment_enread_walkman, null, false, component);
  }

  public static FragmentEnreadWalkmanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnreadWalkmanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEnreadWalkmanBinding)bind(component, view, R.layout.fragment_enread_walkman);
  }
}

package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.english.model.SearchEnWordViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SearchEnWordResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected SearchEnWordViewModel mViewmodel;

  protected SearchEnWordResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSearchResult, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSearchResult = rvSearchResult;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewmodel(@Nullable SearchEnWordViewModel viewmodel);

  @Nullable
  public SearchEnWordViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SearchEnWordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchEnWordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchEnWordResultBinding>inflateInternal(inflater, R.layout.search_en_word_result, root, attachToRoot, component);
  }

  @NonNull
  public static SearchEnWordResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchEnWordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchEnWordResultBinding>inflateInternal(inflater, R.layout.search_en_word_result, null, false, component);
  }

  public static SearchEnWordResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchEnWordResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchEnWordResultBinding)bind(component, view, R.layout.search_en_word_result);
  }
}

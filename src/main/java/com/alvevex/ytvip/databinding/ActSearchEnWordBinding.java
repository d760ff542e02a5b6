package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.english.model.SearchEnWordViewModel;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

public abstract class ActSearchEnWordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icClear;

  @NonNull
  public final RoundLinearLayout llSearchLayout;

  @NonNull
  public final SearchEnWordHistoryBinding searchEnWordHistory;

  @NonNull
  public final SearchEnWordResultBinding searchEnWordResult;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvText;

  @Bindable
  protected SearchEnWordViewModel mViewmodel;

  protected ActSearchEnWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icClear, RoundLinearLayout llSearchLayout,
      SearchEnWordHistoryBinding searchEnWordHistory, SearchEnWordResultBinding searchEnWordResult,
      RoundTextView tvCancel, TextView tvContent, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClear = icClear;
    this.llSearchLayout = llSearchLayout;
    this.searchEnWordHistory = searchEnWordHistory;
    this.searchEnWordResult = searchEnWordResult;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvText = tvText;
  }

  public abstract void setViewmodel(@Nullable SearchEnWordViewModel viewmodel);

  @Nullable
  public SearchEnWordViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActSearchEnWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSearchEnWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSearchEnWordBinding>inflateInternal(inflater, R.layout.act_search_en_word, root, attachToRoot, component);
  }

  @NonNull
  public static ActSearchEnWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSearchEnWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActSearchEnWordBinding>inflateInternal(inflater, R.layout.act_search_en_word, null, false, component);
  }

  public static ActSearchEnWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSearchEnWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActSearchEnWordBinding)bind(component, view, R.layout.act_search_en_word);
  }
}

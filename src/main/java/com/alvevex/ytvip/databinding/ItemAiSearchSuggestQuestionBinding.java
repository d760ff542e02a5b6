package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemAiSearchSuggestQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  protected ItemAiSearchSuggestQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemAiSearchSuggestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiSearchSuggestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiSearchSuggestQuestionBinding>inflateInternal(inflater, R.layout.item_ai_search_suggest_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiSearchSuggestQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiSearchSuggestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiSearchSuggestQuestionBinding>inflateInternal(inflater, R.layout.item_ai_search_suggest_question, null, false, component);
  }

  public static ItemAiSearchSuggestQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiSearchSuggestQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAiSearchSuggestQuestionBinding)bind(component, view, R.layout.item_ai_search_suggest_question);
  }
}

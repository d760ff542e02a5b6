package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemDictionaryPopExplainDetailBinding extends ViewDataBinding {
  protected ItemDictionaryPopExplainDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDictionaryPopExplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDictionaryPopExplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDictionaryPopExplainDetailBinding>inflateInternal(inflater, R.layout.item_dictionary_pop_explain_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDictionaryPopExplainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDictionaryPopExplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDictionaryPopExplainDetailBinding>inflateInternal(inflater, R.layout.item_dictionary_pop_explain_detail, null, false, component);
  }

  public static ItemDictionaryPopExplainDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDictionaryPopExplainDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDictionaryPopExplainDetailBinding)bind(component, view, R.layout.item_dictionary_pop_explain_detail);
  }
}

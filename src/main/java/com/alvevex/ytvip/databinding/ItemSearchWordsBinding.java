package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.EnWordHistory;

public abstract class ItemSearchWordsBinding extends ViewDataBinding {
  @Bindable
  protected EnWordHistory mItem;

  protected ItemSearchWordsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable EnWordHistory item);

  @Nullable
  public EnWordHistory getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchWordsBinding>inflateInternal(inflater, R.layout.item_search_words, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchWordsBinding>inflateInternal(inflater, R.layout.item_search_words, null, false, component);
  }

  public static ItemSearchWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchWordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchWordsBinding)bind(component, view, R.layout.item_search_words);
  }
}

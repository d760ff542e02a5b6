package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.flyco.roundview.RoundTextView;

public abstract class ItemCollectionWrongBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final RoundTextView tvQuestionType;

  @NonNull
  public final TextView tvSourceType;

  @NonNull
  public final TextView tvWrongTimes;

  protected ItemCollectionWrongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constRoot, TextView tvContent, TextView tvIndex,
      RoundTextView tvQuestionType, TextView tvSourceType, TextView tvWrongTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constRoot = constRoot;
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
    this.tvQuestionType = tvQuestionType;
    this.tvSourceType = tvSourceType;
    this.tvWrongTimes = tvWrongTimes;
  }

  @NonNull
  public static ItemCollectionWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionWrongBinding>inflateInternal(inflater, R.layout.item_collection_wrong, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionWrongBinding>inflateInternal(inflater, R.layout.item_collection_wrong, null, false, component);
  }

  public static ItemCollectionWrongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionWrongBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollectionWrongBinding)bind(component, view, R.layout.item_collection_wrong);
  }
}

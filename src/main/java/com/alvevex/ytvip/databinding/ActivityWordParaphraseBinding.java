package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityWordParaphraseBinding extends ViewDataBinding {
  @NonNull
  public final NormalTitleBar ntTitle;

  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final TextView tvDialogMessageConfirm;

  protected ActivityWordParaphraseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NormalTitleBar ntTitle, RecyclerView recyList,
      TextView tvDialogMessageConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ntTitle = ntTitle;
    this.recyList = recyList;
    this.tvDialogMessageConfirm = tvDialogMessageConfirm;
  }

  @NonNull
  public static ActivityWordParaphraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordParaphraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWordParaphraseBinding>inflateInternal(inflater, R.layout.activity_word_paraphrase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWordParaphraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordParaphraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWordParaphraseBinding>inflateInternal(inflater, R.layout.activity_word_paraphrase, null, false, component);
  }

  public static ActivityWordParaphraseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordParaphraseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWordParaphraseBinding)bind(component, view, R.layout.activity_word_paraphrase);
  }
}

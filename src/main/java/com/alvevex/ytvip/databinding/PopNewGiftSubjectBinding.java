package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.flyco.roundview.RoundTextView;

public abstract class PopNewGiftSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rcvSelectSubject;

  @NonNull
  public final RecyclerView rcvSubject;

  @NonNull
  public final RadioGroup rgSort;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final RoundTextView tvNext;

  @NonNull
  public final RoundTextView tvRank;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final RoundTextView tvTitle;

  protected PopNewGiftSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView ivDelete, RecyclerView rcvSelectSubject,
      RecyclerView rcvSubject, RadioGroup rgSort, TextView tvItem, RoundTextView tvNext,
      RoundTextView tvRank, TextView tvSelectCount, RoundTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivDelete = ivDelete;
    this.rcvSelectSubject = rcvSelectSubject;
    this.rcvSubject = rcvSubject;
    this.rgSort = rgSort;
    this.tvItem = tvItem;
    this.tvNext = tvNext;
    this.tvRank = tvRank;
    this.tvSelectCount = tvSelectCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopNewGiftSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNewGiftSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopNewGiftSubjectBinding>inflateInternal(inflater, R.layout.pop_new_gift_subject, root, attachToRoot, component);
  }

  @NonNull
  public static PopNewGiftSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNewGiftSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopNewGiftSubjectBinding>inflateInternal(inflater, R.layout.pop_new_gift_subject, null, false, component);
  }

  public static PopNewGiftSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopNewGiftSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopNewGiftSubjectBinding)bind(component, view, R.layout.pop_new_gift_subject);
  }
}

package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.widget.TextClickableView;
import com.flyco.roundview.RoundTextView;

public abstract class FragmentReferenceSampleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llExpandTransfer;

  @NonNull
  public final LinearLayout llTransferContent;

  @NonNull
  public final RoundTextView tvExpand;

  @NonNull
  public final TextClickableView tvSample;

  @NonNull
  public final TextClickableView tvTrans;

  protected FragmentReferenceSampleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivExpand, LinearLayout llExpandTransfer,
      LinearLayout llTransferContent, RoundTextView tvExpand, TextClickableView tvSample,
      TextClickableView tvTrans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpand = ivExpand;
    this.llExpandTransfer = llExpandTransfer;
    this.llTransferContent = llTransferContent;
    this.tvExpand = tvExpand;
    this.tvSample = tvSample;
    this.tvTrans = tvTrans;
  }

  @NonNull
  public static FragmentReferenceSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferenceSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReferenceSampleBinding>inflateInternal(inflater, R.layout.fragment_reference_sample, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferenceSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferenceSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReferenceSampleBinding>inflateInternal(inflater, R.layout.fragment_reference_sample, null, false, component);
  }

  public static FragmentReferenceSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferenceSampleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReferenceSampleBinding)bind(component, view, R.layout.fragment_reference_sample);
  }
}

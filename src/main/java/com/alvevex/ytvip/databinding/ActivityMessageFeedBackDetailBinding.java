/*
 * Exposes the ten views of activity_message_feed_back_detail, including the root ConstraintLayout
 * as main, as non-null final fields, together with inflate and bind factories. The factories use
 * DataBindingUtil's default component when none is given, and they pass this layout's id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Unlike the other bindings here, the
 * root view is a public field rather than a private one in the subclass.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

/**
 * Two fields share the type ConstraintLayout (clReplyTitle and main), and so do three others
 * (ivTip, ivTitle and tvReplyContent against tvReplyTime). The compiler cannot catch a swap
 * between same-typed parameters.
 */
public abstract class ActivityMessageFeedBackDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clReplyTitle;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NormalTitleBar nlTitle;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final RecyclerView rcvFeedbackImg;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final RoundTextView tvTip;

  /**
   * Stores the ten views after ViewDataBinding receives the component, root and local field count.
   * tvTip must be a RoundTextView, so a plain TextView cannot be passed in that position.
   */
  protected ActivityMessageFeedBackDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clReplyTitle, ImageView ivTip, ImageView ivTitle,
      ConstraintLayout main, NormalTitleBar nlTitle, NestedScrollView nsContent,
      RecyclerView rcvFeedbackImg, TextView tvReplyContent, TextView tvReplyTime,
      RoundTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReplyTitle = clReplyTitle;
    this.ivTip = ivTip;
    this.ivTitle = ivTitle;
    this.main = main;
    this.nlTitle = nlTitle;
    this.nsContent = nsContent;
    this.rcvFeedbackImg = rcvFeedbackImg;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyTime = tvReplyTime;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityMessageFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the component overload with the default component and returns a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag but uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no parent layout params.
    return ViewDataBinding.<ActivityMessageFeedBackDetailBinding>inflateInternal(inflater, R.layout.activity_message_feed_back_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMessageFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree joins root.
    return ViewDataBinding.<ActivityMessageFeedBackDetailBinding>inflateInternal(inflater, R.layout.activity_message_feed_back_detail, root, attachToRoot, component);
  }

  public static ActivityMessageFeedBackDetailBinding bind(@NonNull View view) {
    // Binds an already inflated tree from this layout rather than creating views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageFeedBackDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_message_feed_back_detail.
    return (ActivityMessageFeedBackDetailBinding)bind(component, view, R.layout.activity_message_feed_back_detail);
  }
}

package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemCommentRatingStarBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvGradeDesc;

  @NonNull
  public final TextView tvName;

  protected ItemCommentRatingStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar ratingBar, TextView tvGradeDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.tvGradeDesc = tvGradeDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCommentRatingStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentRatingStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentRatingStarBinding>inflateInternal(inflater, R.layout.item_comment_rating_star, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentRatingStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentRatingStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentRatingStarBinding>inflateInternal(inflater, R.layout.item_comment_rating_star, null, false, component);
  }

  public static ItemCommentRatingStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentRatingStarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentRatingStarBinding)bind(component, view, R.layout.item_comment_rating_star);
  }
}

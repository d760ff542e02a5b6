/*
 * Holds direct references to the ten views of a study live item layout and offers the static ways
 * to inflate R.layout.item_study_live or bind an existing view to it. It declares no bindable
 * variables, so these public fields are the only handles it gives to the views. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which call inflateInternal or bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemStudyLiveBinding extends ViewDataBinding {
  /**
   * Root layout of the item; the concrete binding takes it from binding index 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLivingContent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLivingStatus;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  /**
   * Each view argument is stored in the public final field of the same name. The subclass passes
   * them in exactly this order, so adding or moving a view means changing both this parameter list
   * and the subclass's call.
   */
  protected ItemStudyLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLivingContent, ImageView ivAvatar, ImageView ivLivingStatus,
      TextView tvCourseTitle, TextView tvDay, TextView tvState, TextView tvSubTitle, TextView tvTag,
      TextView tvTeacherName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLivingContent = clLivingContent;
    this.ivAvatar = ivAvatar;
    this.ivLivingStatus = ivLivingStatus;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDay = tvDay;
    this.tvState = tvState;
    this.tvSubTitle = tvSubTitle;
    this.tvTag = tvTag;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemStudyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudyLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudyLiveBinding>inflateInternal(inflater, R.layout.item_study_live, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStudyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStudyLiveBinding>inflateInternal(inflater, R.layout.item_study_live, null, false, component);
  }

  public static ItemStudyLiveBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStudyLiveBinding)bind(component, view, R.layout.item_study_live);
  }
}

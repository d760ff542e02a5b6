/*
 * Holds direct references to the twelve views of a study live info item and offers the static ways
 * to inflate R.layout.item_study_live_info or bind an existing view to it. It declares no bindable
 * variables, so its public final view fields are the only state it exposes. Each field is set once
 * in the constructor from the argument of the same name. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated ones.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public abstract class ItemStudyLiveInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLivingStatus;

  @NonNull
  public final ImageView ivParent;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llLivingIng;

  /**
   * The only field of the round text view type; the other fields use platform view classes.
   */
  @NonNull
  public final RoundTextView rtvDesc;

  @NonNull
  public final TextView tvLivingEnd;

  @NonNull
  public final TextView tvLivingNotStart;

  @NonNull
  public final TextView tvSubjectDisplay;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must pass all twelve views in this order. Several share a type (three ImageViews,
   * and five TextViews after rtvDesc), so a swapped argument compiles without error and lands in
   * the wrong field.
   */
  protected ItemStudyLiveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMenu, ImageView ivImg, ImageView ivLivingStatus, ImageView ivParent,
      LinearLayout llDesc, LinearLayout llLivingIng, RoundTextView rtvDesc, TextView tvLivingEnd,
      TextView tvLivingNotStart, TextView tvSubjectDisplay, TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMenu = flMenu;
    this.ivImg = ivImg;
    this.ivLivingStatus = ivLivingStatus;
    this.ivParent = ivParent;
    this.llDesc = llDesc;
    this.llLivingIng = llLivingIng;
    this.rtvDesc = rtvDesc;
    this.tvLivingEnd = tvLivingEnd;
    this.tvLivingNotStart = tvLivingNotStart;
    this.tvSubjectDisplay = tvSubjectDisplay;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemStudyLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudyLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudyLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_study_live_info under root, attaching only when attachToRoot
    // is true, and returns the binding for it.
    return ViewDataBinding.<ItemStudyLiveInfoBinding>inflateInternal(inflater, R.layout.item_study_live_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStudyLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, no parent layout params are applied to the root view.
    return ViewDataBinding.<ItemStudyLiveInfoBinding>inflateInternal(inflater, R.layout.item_study_live_info, null, false, component);
  }

  public static ItemStudyLiveInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyLiveInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for item_study_live_info on an existing view and casts it to this type.
    return (ItemStudyLiveInfoBinding)bind(component, view, R.layout.item_study_live_info);
  }
}

/*
 * Base binding for the pictorial exercise share popup. Its public final fields hold the views and
 * the four included description rows, and mShareItem holds the ExerciseShare being shown. The
 * static inflate and bind methods build an instance for R.layout.popup_share_pictorial_exercise,
 * always using a data-binding component, the default one when none is given. A bean is assigned
 * through the abstract setShareItem, whose subclass marks it dirty and schedules the view update;
 * getShareItem returns the last stored value.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.ExerciseShare;

public abstract class PopupSharePictorialExerciseBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flCj;

  @NonNull
  public final FrameLayout flContent;

  /**
   * The four item fields are nested bindings for included rows, not plain views, so their titles
   * and values are set through those bindings' own setters.
   */
  @NonNull
  public final ItemExercisePopDescBinding item1;

  @NonNull
  public final ItemExercisePopDescBinding item2;

  @NonNull
  public final ItemExercisePopDescBinding item3;

  @NonNull
  public final ItemExercisePopDescBinding item4;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivComeOn;

  @NonNull
  public final ImageView ivComeOnLive;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final ConstraintLayout viewPictorial;

  @Bindable
  protected ExerciseShare mShareItem;

  protected PopupSharePictorialExerciseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flCj, FrameLayout flContent, ItemExercisePopDescBinding item1,
      ItemExercisePopDescBinding item2, ItemExercisePopDescBinding item3,
      ItemExercisePopDescBinding item4, ImageView ivAvatar, ImageView ivClose, ImageView ivComeOn,
      ImageView ivComeOnLive, ImageView ivQrCode, LinearLayout linBottom,
      RecyclerView rcvContent, ConstraintLayout viewPictorial) {
    // The local field count is passed up so the base can reserve that many observable slots; the
    // subclass passes 4, one per included row.
    super(_bindingComponent, _root, _localFieldCount);
    this.flCj = flCj;
    this.flContent = flContent;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivComeOn = ivComeOn;
    this.ivComeOnLive = ivComeOnLive;
    this.ivQrCode = ivQrCode;
    this.linBottom = linBottom;
    this.rcvContent = rcvContent;
    this.viewPictorial = viewPictorial;
  }

  public abstract void setShareItem(@Nullable ExerciseShare shareItem);

  @Nullable
  public ExerciseShare getShareItem() {
    return mShareItem;
  }

  @NonNull
  public static PopupSharePictorialExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component. The four-argument form inflates the layout and, when
    // attachToRoot is true, adds it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSharePictorialExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSharePictorialExerciseBinding>inflateInternal(inflater, R.layout.popup_share_pictorial_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSharePictorialExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSharePictorialExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<PopupSharePictorialExerciseBinding>inflateInternal(inflater, R.layout.popup_share_pictorial_exercise, null, false, component);
  }

  public static PopupSharePictorialExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSharePictorialExerciseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of R.layout.popup_share_pictorial_exercise, since the result is cast
    // to this type.
    return (PopupSharePictorialExerciseBinding)ViewDataBinding.bind(component, view, R.layout.popup_share_pictorial_exercise);
  }
}

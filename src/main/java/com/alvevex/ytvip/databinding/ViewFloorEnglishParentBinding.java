/*
 * Declares the binding surface for the view_floor_english_parent layout. It holds fifteen view
 * references fixed at construction and four bindable values whose setters are abstract and whose
 * getters return the stored field. The static inflate variants fill in the default component where
 * none is given and delegate to inflateInternal with this layout's id. bind looks up the binding
 * for an existing view and casts it to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.FloorBean;
import com.alvevex.ytvip.ui.english.widget.FloorEnglishWidgetNew;
import com.alvevex.ytvip.ui.english.widget.FloorYCYLWidgetNew;

public abstract class ViewFloorEnglishParentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivHot2;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivSelected1;

  @NonNull
  public final FloorEnglishWidgetNew llEnNormalLayout;

  @NonNull
  public final ConstraintLayout llLeft;

  @NonNull
  public final ConstraintLayout llRight;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final ConstraintLayout llTitle2;

  @NonNull
  public final ConstraintLayout llTopTitle;

  @NonNull
  public final FloorYCYLWidgetNew llYcylLayout;

  @NonNull
  public final TextView tvSuTab1;

  @NonNull
  public final TextView tvSuTab2;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  /**
   * These bindable values are nullable objects. Each getter returns null until a subclass setter
   * stores a value.
   */
  @Bindable
  protected Boolean mShowYcylRecite;

  @Bindable
  protected Boolean mShowBookRecite;

  @Bindable
  protected Boolean mIsFirstSelected;

  @Bindable
  protected FloorBean mFloorInfo;

  /**
   * _localFieldCount goes straight to the base class, and each view argument is stored in its
   * matching final field.
   */
  protected ViewFloorEnglishParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHot, ImageView ivHot2, ImageView ivSelected,
      ImageView ivSelected1, FloorEnglishWidgetNew llEnNormalLayout, ConstraintLayout llLeft,
      ConstraintLayout llRight, ConstraintLayout llTitle, ConstraintLayout llTitle2,
      ConstraintLayout llTopTitle, FloorYCYLWidgetNew llYcylLayout, TextView tvSuTab1,
      TextView tvSuTab2, TextView tvTab1, TextView tvTab2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHot = ivHot;
    this.ivHot2 = ivHot2;
    this.ivSelected = ivSelected;
    this.ivSelected1 = ivSelected1;
    this.llEnNormalLayout = llEnNormalLayout;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llTitle = llTitle;
    this.llTitle2 = llTitle2;
    this.llTopTitle = llTopTitle;
    this.llYcylLayout = llYcylLayout;
    this.tvSuTab1 = tvSuTab1;
    this.tvSuTab2 = tvSuTab2;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
  }

  /**
   * This class declares the setter only; an implementation decides how the value reaches the
   * views, while the getter just reads the field.
   */
  public abstract void setShowYcylRecite(@Nullable Boolean showYcylRecite);

  @Nullable
  public Boolean getShowYcylRecite() {
    return mShowYcylRecite;
  }

  public abstract void setShowBookRecite(@Nullable Boolean showBookRecite);

  @Nullable
  public Boolean getShowBookRecite() {
    return mShowBookRecite;
  }

  public abstract void setIsFirstSelected(@Nullable Boolean isFirstSelected);

  @Nullable
  public Boolean getIsFirstSelected() {
    return mIsFirstSelected;
  }

  public abstract void setFloorInfo(@Nullable FloorBean floorInfo);

  @Nullable
  public FloorBean getFloorInfo() {
    return mFloorInfo;
  }

  @NonNull
  public static ViewFloorEnglishParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFloorEnglishParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFloorEnglishParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking forms inflate R.layout.view_floor_english_parent through
    // inflateInternal and return the typed binding.
    return ViewDataBinding.<ViewFloorEnglishParentBinding>inflateInternal(inflater, R.layout.view_floor_english_parent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFloorEnglishParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFloorEnglishParentBinding>inflateInternal(inflater, R.layout.view_floor_english_parent, null, false, component);
  }

  public static ViewFloorEnglishParentBinding bind(@NonNull View view) {
    // Looks up the binding for view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFloorEnglishParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for view and this layout id is cast to this type.
    return (ViewFloorEnglishParentBinding)bind(component, view, R.layout.view_floor_english_parent);
  }
}

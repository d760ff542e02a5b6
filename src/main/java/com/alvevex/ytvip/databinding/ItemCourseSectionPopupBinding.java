/*
 * Declares the binding for the item_course_section_popup layout: final references to a thumbnail
 * image and to action, duration and title text views, plus one bindable CourseSectionResponse
 * item. The view references arrive through the constructor from a subclass, which also implements
 * setItem. The static inflate and bind overloads produce instances for
 * R.layout.item_course_section_popup, using the default component unless one is passed.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.passexam.CourseSectionResponse;

public abstract class ItemCourseSectionPopupBinding extends ViewDataBinding {
  /**
   * Public and final, so callers can reach these views directly without going through the bound
   * item.
   */
  @NonNull
  public final ShapeableImageView ivThumbnail;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  /**
   * The bound item may be null; getItem returns whatever was last stored.
   */
  @Bindable
  protected CourseSectionResponse mItem;

  protected ItemCourseSectionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivThumbnail, TextView tvAction, TextView tvDuration, TextView tvTitle) {
    // The super call must come first; the view fields are then filled from the arguments the
    // subclass found in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.tvAction = tvAction;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass decides how the item reaches the four views.
   */
  public abstract void setItem(@Nullable CourseSectionResponse item);

  @Nullable
  public CourseSectionResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCourseSectionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseSectionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemCourseSectionPopupBinding>inflateInternal(inflater, R.layout.item_course_section_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseSectionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseSectionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no layout params from a parent and is not attached.
    return ViewDataBinding.<ItemCourseSectionPopupBinding>inflateInternal(inflater, R.layout.item_course_section_popup, null, false, component);
  }

  public static ItemCourseSectionPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseSectionPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_course_section_popup, because the result is cast to this
    // binding type.
    return (ItemCourseSectionPopupBinding)bind(component, view, R.layout.item_course_section_popup);
  }
}

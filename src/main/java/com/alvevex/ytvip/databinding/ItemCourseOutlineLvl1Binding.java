/*
 * Declares the typed binding for the item_course_outline_lvl1 layout, which holds four bindable
 * values: a chapter section, whether it is last in the outline, whether it is expanded, and its
 * order-index text. Every static inflate and bind method goes through ViewDataBinding, using the
 * default binding component unless a component is passed in. Callers get an instance this way and
 * then push values through the abstract setters, which leave view updates to the subclass.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseOutlineBean;

public abstract class ItemCourseOutlineLvl1Binding extends ViewDataBinding {
  /**
   * The section supplies the row's name and its course-section list, and it may be null.
   */
  @Bindable
  protected CourseOutlineBean.Outline.OutlineX.Chapter.Section mSection;

  @Bindable
  protected Boolean mIsLastInOutline;

  /**
   * Boxed Boolean so it can be null; the subclass reads null as false when it unboxes.
   */
  @Bindable
  protected Boolean mExpanded;

  @Bindable
  protected String mOrderIndex;

  protected ItemCourseOutlineLvl1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can mark the value dirty and schedule a rebind; the getter only
   * returns the stored field.
   */
  public abstract void setSection(
      @Nullable CourseOutlineBean.Outline.OutlineX.Chapter.Section section);

  @Nullable
  public CourseOutlineBean.Outline.OutlineX.Chapter.Section getSection() {
    return mSection;
  }

  public abstract void setIsLastInOutline(@Nullable Boolean isLastInOutline);

  @Nullable
  public Boolean getIsLastInOutline() {
    return mIsLastInOutline;
  }

  public abstract void setExpanded(@Nullable Boolean expanded);

  @Nullable
  public Boolean getExpanded() {
    return mExpanded;
  }

  public abstract void setOrderIndex(@Nullable String orderIndex);

  @Nullable
  public String getOrderIndex() {
    return mOrderIndex;
  }

  @NonNull
  public static ItemCourseOutlineLvl1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this form and the four-argument form give the same kind of
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseOutlineLvl1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_course_outline_lvl1 under root, attaches it only when attachToRoot is
    // true, and returns the binding typed by the call's type parameter.
    return ViewDataBinding.<ItemCourseOutlineLvl1Binding>inflateInternal(inflater, R.layout.item_course_outline_lvl1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseOutlineLvl1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseOutlineLvl1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row's root gets no layout params from a parent and is not attached
    // anywhere.
    return ViewDataBinding.<ItemCourseOutlineLvl1Binding>inflateInternal(inflater, R.layout.item_course_outline_lvl1, null, false, component);
  }

  public static ItemCourseOutlineLvl1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseOutlineLvl1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_course_outline_lvl1, because the result is cast to this binding
    // type.
    return (ItemCourseOutlineLvl1Binding)bind(component, view, R.layout.item_course_outline_lvl1);
  }
}

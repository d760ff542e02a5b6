/*
 * Declares the typed binding for the item_course_outline_lvl2 layout, which holds four bindable
 * values: an order-index string, whether the row is first in its section, a course section, and
 * whether it is last in the outline. The static inflate and bind overloads create or look up the
 * binding through ViewDataBinding, with the default component unless one is passed. Values then go
 * in through the abstract setters, and a subclass turns them into view updates.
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

public abstract class ItemCourseOutlineLvl2Binding extends ViewDataBinding {
  @Bindable
  protected String mOrderIndex;

  /**
   * May be null; the subclass passes it unchanged to setGone.
   */
  @Bindable
  protected Boolean mIsFirstInSection;

  /**
   * Supplies the row's name; a null value leaves the name text null.
   */
  @Bindable
  protected CourseOutlineBean.Outline.OutlineX.Chapter.Section.CourseSection mCourseSection;

  /**
   * Read with safeUnbox in the subclass, so null counts as false.
   */
  @Bindable
  protected Boolean mIsLastInOutline;

  protected ItemCourseOutlineLvl2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setters are abstract so the subclass can mark each change dirty; getters only return the
   * stored fields.
   */
  public abstract void setOrderIndex(@Nullable String orderIndex);

  @Nullable
  public String getOrderIndex() {
    return mOrderIndex;
  }

  public abstract void setIsFirstInSection(@Nullable Boolean isFirstInSection);

  @Nullable
  public Boolean getIsFirstInSection() {
    return mIsFirstInSection;
  }

  public abstract void setCourseSection(
      @Nullable CourseOutlineBean.Outline.OutlineX.Chapter.Section.CourseSection courseSection);

  @Nullable
  public CourseOutlineBean.Outline.OutlineX.Chapter.Section.CourseSection getCourseSection() {
    return mCourseSection;
  }

  public abstract void setIsLastInOutline(@Nullable Boolean isLastInOutline);

  @Nullable
  public Boolean getIsLastInOutline() {
    return mIsLastInOutline;
  }

  @NonNull
  public static ItemCourseOutlineLvl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching the deprecated overload that takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseOutlineLvl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_course_outline_lvl2 under root, attaches it only if attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<ItemCourseOutlineLvl2Binding>inflateInternal(inflater, R.layout.item_course_outline_lvl2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseOutlineLvl2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseOutlineLvl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view takes no layout params from a parent and is not attached.
    return ViewDataBinding.<ItemCourseOutlineLvl2Binding>inflateInternal(inflater, R.layout.item_course_outline_lvl2, null, false, component);
  }

  public static ItemCourseOutlineLvl2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseOutlineLvl2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_course_outline_lvl2, because the result is cast to this binding
    // type.
    return (ItemCourseOutlineLvl2Binding)bind(component, view, R.layout.item_course_outline_lvl2);
  }
}

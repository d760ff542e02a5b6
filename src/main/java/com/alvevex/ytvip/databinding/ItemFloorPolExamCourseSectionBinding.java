/*
 * Typed handle for the item_floor_pol_exam_course_section layout. It holds three bindable
 * variables: a click proxy, a course section and that course section's parent section. Every
 * static bind and inflate overload ends in the component-taking form, which hands this layout id
 * to the ViewDataBinding helpers and casts the result to this type. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). Values come in only through the
 * abstract setters, so the concrete subclass decides how a change reaches the views. The getters
 * just return the stored fields.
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
import com.alvevex.ytvip.bean.PolExamBean;
import com.alvevex.ytvip.ui.main.widget.FloorPolExamClickProxy;

public abstract class ItemFloorPolExamCourseSectionBinding extends ViewDataBinding {
  /**
   * Null until setClick stores a value; getClick returns whatever was last stored.
   */
  @Bindable
  protected FloorPolExamClickProxy mClick;

  /**
   * The course section and its parent section are separate variables, and neither is derived from
   * the other here, so a caller that needs both must set both.
   */
  @Bindable
  protected PolExamBean.Chapter.Section.CourseSection mCourseSection;

  @Bindable
  protected PolExamBean.Chapter.Section mSection;

  protected ItemFloorPolExamCourseSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new tree.
   */
  public static ItemFloorPolExamCourseSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFloorPolExamCourseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public FloorPolExamClickProxy getClick() {
    return mClick;
  }

  @Nullable
  public PolExamBean.Chapter.Section.CourseSection getCourseSection() {
    return mCourseSection;
  }

  @Nullable
  public PolExamBean.Chapter.Section getSection() {
    return mSection;
  }

  /**
   * Each setter is abstract, so how a new value is stored, marked dirty and pushed to the views
   * lives in the concrete subclass.
   */
  public abstract void setClick(@Nullable FloorPolExamClickProxy click);

  public abstract void setCourseSection(
      @Nullable PolExamBean.Chapter.Section.CourseSection courseSection);

  public abstract void setSection(@Nullable PolExamBean.Chapter.Section section);

  @Deprecated
  public static ItemFloorPolExamCourseSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding mapper which concrete class to build for this view; the
    // result is then cast down to this abstract type.
    return (ItemFloorPolExamCourseSectionBinding)bind(component, view, R.layout.item_floor_pol_exam_course_section);
  }

  @Deprecated
  @NonNull
  public static ItemFloorPolExamCourseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
    // params.
    return (ItemFloorPolExamCourseSectionBinding)inflateInternal(inflater, R.layout.item_floor_pol_exam_course_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFloorPolExamCourseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloorPolExamCourseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the tree unattached, and the layout params of its
    // XML root are not applied until a caller adds it to a parent.
    return (ItemFloorPolExamCourseSectionBinding)inflateInternal(inflater, R.layout.item_floor_pol_exam_course_section, null, false, component);
  }
}

/*
 * Declares the public face of the group course-detail footer binding: three action views as public
 * fields, the bound course detail, and static factories for this footer layout. Callers reach the
 * implementation only through inflate or bind. The overloads without a component use the default
 * DataBindingComponent and end in ViewDataBinding's inflateInternal or bind with this layout id.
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

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseDetailBean;

public abstract class ViewCourseDetailFooterGroupBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout actionBuySpellSingle;

  @NonNull
  public final RoundLinearLayout actionBuyStartSpell;

  @NonNull
  public final RoundTextView actionSeePieceProgress;

  /**
   * Written only through the implementation's setCourseDetail; the getter returns whatever was
   * last set, possibly null.
   */
  @Bindable
  protected CourseDetailBean mCourseDetail;

  /**
   * The implementation passes these views from its binding slots 1, 3 and 5; the base stores them
   * as final fields.
   */
  protected ViewCourseDetailFooterGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundLinearLayout actionBuySpellSingle,
      RoundLinearLayout actionBuyStartSpell, RoundTextView actionSeePieceProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBuySpellSingle = actionBuySpellSingle;
    this.actionBuyStartSpell = actionBuyStartSpell;
    this.actionSeePieceProgress = actionSeePieceProgress;
  }

  public abstract void setCourseDetail(@Nullable CourseDetailBean courseDetail);

  @Nullable
  public CourseDetailBean getCourseDetail() {
    return mCourseDetail;
  }

  /**
   * With attachToRoot false the parent supplies only layout parameters.
   */
  @NonNull
  public static ViewCourseDetailFooterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCourseDetailFooterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCourseDetailFooterGroupBinding>inflateInternal(inflater, R.layout.view_course_detail_footer_group, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCourseDetailFooterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root has no parent layout parameters until it is added
   * somewhere.
   */
  @Deprecated
  @NonNull
  public static ViewCourseDetailFooterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCourseDetailFooterGroupBinding>inflateInternal(inflater, R.layout.view_course_detail_footer_group, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout rather than inflating a new one.
   */
  public static ViewCourseDetailFooterGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourseDetailFooterGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCourseDetailFooterGroupBinding)bind(component, view, R.layout.view_course_detail_footer_group);
  }
}

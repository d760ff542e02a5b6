/*
 * Declares the public face of the joint course-detail footer binding: two action views as public
 * fields, the bound course detail, and static factories for this footer layout. The inflate
 * overloads without a component use the default DataBindingComponent. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with the joint layout id and returns the
 * implementation for that layout.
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
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseDetailBean;

public abstract class ViewCourseDetailFooterJointBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout actionBuyJoint;

  @NonNull
  public final RoundLinearLayout actionBuyJointSingle;

  /**
   * Set only by the implementation's setCourseDetail; getCourseDetail returns it as it is, null
   * included.
   */
  @Bindable
  protected CourseDetailBean mCourseDetail;

  /**
   * The concrete binding supplies both views after mapping the layout; the base keeps them as
   * final fields.
   */
  protected ViewCourseDetailFooterJointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundLinearLayout actionBuyJoint,
      RoundLinearLayout actionBuyJointSingle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBuyJoint = actionBuyJoint;
    this.actionBuyJointSingle = actionBuyJointSingle;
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
  public static ViewCourseDetailFooterJointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCourseDetailFooterJointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCourseDetailFooterJointBinding>inflateInternal(inflater, R.layout.view_course_detail_footer_joint, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCourseDetailFooterJointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root has no parent layout parameters until it is added to a
   * container.
   */
  @Deprecated
  @NonNull
  public static ViewCourseDetailFooterJointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCourseDetailFooterJointBinding>inflateInternal(inflater, R.layout.view_course_detail_footer_joint, null, false, component);
  }

  public static ViewCourseDetailFooterJointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout instead of inflating one, passing the given component on
   * to ViewDataBinding.bind.
   */
  @Deprecated
  public static ViewCourseDetailFooterJointBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCourseDetailFooterJointBinding)bind(component, view, R.layout.view_course_detail_footer_joint);
  }
}

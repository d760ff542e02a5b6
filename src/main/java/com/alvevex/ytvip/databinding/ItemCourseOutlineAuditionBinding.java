/*
 * Base type for the audition row in the course outline. It holds two bindable inputs rather than
 * view handles: whether the row is last, and the Audition entry to show. The setters are abstract;
 * the concrete subclass records the value and schedules a rebind. The getters return the protected
 * fields. Static bind and inflate overloads create instances against the
 * item_course_outline_audition layout, and the versions without a component use DataBindingUtil's
 * default component.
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

public abstract class ItemCourseOutlineAuditionBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so it can be null. The concrete class treats null like false when binding.
   */
  @Bindable
  protected Boolean mIsLast;

  @Bindable
  protected CourseOutlineBean.Audition mAudition;

  protected ItemCourseOutlineAuditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsLast(@Nullable Boolean isLast);

  /**
   * Returns whatever the setter last stored, or null before any set.
   */
  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  public abstract void setAudition(@Nullable CourseOutlineBean.Audition audition);

  @Nullable
  public CourseOutlineBean.Audition getAudition() {
    return mAudition;
  }

  public static ItemCourseOutlineAuditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseOutlineAuditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseOutlineAuditionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemCourseOutlineAuditionBinding)bind(bindingComponent, view, R.layout.item_course_outline_audition);
  }

  @Deprecated
  @NonNull
  public static ItemCourseOutlineAuditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the new tree is added to root. The cast assumes
    // the inflated layout yields this binding type.
    return (ItemCourseOutlineAuditionBinding)inflateInternal(inflater, R.layout.item_course_outline_audition, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCourseOutlineAuditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseOutlineAuditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller adds the returned root view where needed.
    return (ItemCourseOutlineAuditionBinding)inflateInternal(inflater, R.layout.item_course_outline_audition, null, false, bindingComponent);
  }
}

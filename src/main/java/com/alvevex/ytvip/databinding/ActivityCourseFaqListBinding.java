/*
 * Declares typed view fields for the course FAQ list layout, plus static ways to get an instance:
 * by inflating that layout or by binding a view that is already inflated. Every path ends in
 * ViewDataBinding's inflateInternal or bind with the layout resource, so the concrete subclass
 * that fills these fields is chosen from that layout. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.widget.CourseFaqWidget;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityCourseFaqListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NormalTitleBar nlTitle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final CourseFaqWidget widgetCourseFaq;

  /**
   * The fields are final and are set once here by the subclass, which passes the views it found in
   * the inflated tree; _localFieldCount is how many observable fields the subclass tracks.
   */
  protected ActivityCourseFaqListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout main, NormalTitleBar nlTitle, SmartRefreshLayout smartRefresh,
      CourseFaqWidget widgetCourseFaq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.nlTitle = nlTitle;
    this.smartRefresh = smartRefresh;
    this.widgetCourseFaq = widgetCourseFaq;
  }

  @NonNull
  public static ActivityCourseFaqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters, and the returned binding's
   * root view is not added to it.
   */
  @NonNull
  public static ActivityCourseFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseFaqListBinding>inflateInternal(inflater, R.layout.activity_course_faq_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCourseFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<ActivityCourseFaqListBinding>inflateInternal(inflater, R.layout.activity_course_faq_list, null, false, component);
  }

  public static ActivityCourseFaqListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseFaqListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_course_faq_list.
    return (ActivityCourseFaqListBinding)bind(component, view, R.layout.activity_course_faq_list);
  }
}

/*
 * Declares the typed holder for the course intro layout, exposing its NestScrollWebview and the
 * static ways to inflate or attach it. Each bind or inflate overload without a component argument
 * fetches the default component and forwards to the deprecated overload that takes one. That
 * overload passes the fragment_course_intro layout ID to the base class and casts the returned
 * binding to this type.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NestScrollWebview;

public abstract class FragmentCourseIntroBinding extends ViewDataBinding {
  @NonNull
  public final NestScrollWebview webview;

  protected FragmentCourseIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestScrollWebview webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  public static FragmentCourseIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view that is already inflated; the cast relies on that view having been
    // inflated from this layout.
    return (FragmentCourseIntroBinding)bind(component, view, R.layout.fragment_course_intro);
  }

  @Deprecated
  @NonNull
  public static FragmentCourseIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot decide whether the new view joins that parent.
    return (FragmentCourseIntroBinding)inflateInternal(inflater, R.layout.fragment_course_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is inflated but added to no parent.
    return (FragmentCourseIntroBinding)inflateInternal(inflater, R.layout.fragment_course_intro, null, false, component);
  }
}

/*
 * Declares the typed view holder for the activity_manager_my_major_new layout. A caller either
 * inflates the layout or attaches to an existing view, and both ways return an object whose final
 * fields point at the title bar, the content container, the year list and the two school widgets.
 * The static inflate and bind methods only choose a binding component and forward to
 * ViewDataBinding, which builds the concrete subclass. The view fields are filled once in the
 * constructor and are never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.widget.WidgetManagerMajorSchoolNew;
import com.alvevex.ytvip.widget.NormalTitleBar;

/**
 * Declares no bindable variables, so after inflation there is nothing to set; the subclass adds
 * only dirty-flag bookkeeping.
 */
public abstract class ActivityManagerMyMajorNewBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clManagerMajorContent;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WidgetManagerMajorSchoolNew managerMajorSchool1;

  @NonNull
  public final WidgetManagerMajorSchoolNew managerMajorSchool2;

  @NonNull
  public final RecyclerView rcvManagerYear;

  @NonNull
  public final NormalTitleBar titleBar;

  /**
   * The views arrive already located by the subclass, and each is stored exactly as passed;
   * _localFieldCount tells the base class how many observed local fields to track.
   */
  protected ActivityManagerMyMajorNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clManagerMajorContent, ConstraintLayout main,
      WidgetManagerMajorSchoolNew managerMajorSchool1,
      WidgetManagerMajorSchoolNew managerMajorSchool2, RecyclerView rcvManagerYear,
      NormalTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clManagerMajorContent = clManagerMajorContent;
    this.main = main;
    this.managerMajorSchool1 = managerMajorSchool1;
    this.managerMajorSchool2 = managerMajorSchool2;
    this.rcvManagerYear = rcvManagerYear;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityManagerMyMajorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the process-wide default component, so any component installed through DataBindingUtil
    // applies here as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManagerMyMajorNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerMyMajorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so only the parent, the attach mode and the component vary
    // between the inflate overloads.
    return ViewDataBinding.<ActivityManagerMyMajorNewBinding>inflateInternal(inflater, R.layout.activity_manager_my_major_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityManagerMyMajorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManagerMyMajorNewBinding>inflateInternal(inflater, R.layout.activity_manager_my_major_new, null, false, component);
  }

  public static ActivityManagerMyMajorNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerMyMajorNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of activity_manager_my_major_new, because bind
    // resolves the binding class from that layout id.
    return (ActivityManagerMyMajorNewBinding)bind(component, view, R.layout.activity_manager_my_major_new);
  }
}

/*
 * Base type for the outline header row. It has one typed view handle, tvTitle, plus two bindable
 * inputs: an audition flag and a name string. The abstract setters leave storing the values and
 * scheduling a rebind to the concrete subclass. The getters return the protected fields as they
 * stand. All the static bind and inflate overloads go through the base class helpers with the
 * item_course_outline_header layout id, filling in DataBindingUtil's default component when none
 * is given.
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

import com.alvevex.ytvip.R;

public abstract class ItemCourseOutlineHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Both inputs are reference types and start as null, so getIsAudition and getName can return
   * null until a subclass assigns them.
   */
  @Bindable
  protected Boolean mIsAudition;

  @Bindable
  protected String mName;

  /**
   * tvTitle is final and assigned only here, so it stays tied to the view passed in for the
   * binding's whole life.
   */
  protected ItemCourseOutlineHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setIsAudition(@Nullable Boolean isAudition);

  @Nullable
  public Boolean getIsAudition() {
    return mIsAudition;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public static ItemCourseOutlineHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseOutlineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters, and attachToRoot chooses whether the inflated
    // header is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseOutlineHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemCourseOutlineHeaderBinding)bind(bindingComponent, view, R.layout.item_course_outline_header);
  }

  @Deprecated
  @NonNull
  public static ItemCourseOutlineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemCourseOutlineHeaderBinding)inflateInternal(inflater, R.layout.item_course_outline_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCourseOutlineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseOutlineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller places the returned root
    // itself.
    return (ItemCourseOutlineHeaderBinding)inflateInternal(inflater, R.layout.item_course_outline_header, null, false, bindingComponent);
  }
}

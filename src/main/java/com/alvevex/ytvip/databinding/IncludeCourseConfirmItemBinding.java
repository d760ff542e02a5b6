/*
 * Declares the binding for include_course_confirm_item, exposing the tvTitle view and four
 * @Bindable inputs: title, text, highlight and hideRuleLine. Static inflate and bind helpers
 * create or attach the binding for that layout. Getters return the stored fields, and the abstract
 * setters leave dirty tracking and rebinding to the implementation.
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

public abstract class IncludeCourseConfirmItemBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the title view directly; the implementation also writes the title
   * string into it.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static IncludeCourseConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the deprecated overload, which
    // inflates R.layout.include_course_confirm_item through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeCourseConfirmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCourseConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCourseConfirmItemBinding>inflateInternal(inflater, R.layout.include_course_confirm_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeCourseConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCourseConfirmItemBinding>inflateInternal(inflater, R.layout.include_course_confirm_item, null, false, component);
  }

  public static IncludeCourseConfirmItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCourseConfirmItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only when the view comes from this layout.
    return (IncludeCourseConfirmItemBinding)bind(component, view, R.layout.include_course_confirm_item);
  }

  /**
   * The Boolean fields are nullable, and the implementation reads them with safeUnbox, so null
   * acts as false.
   */
  @Bindable
  protected Boolean mHideRuleLine;
  @Bindable
  protected Boolean mHighlight;
  @Bindable
  protected String mText;
  @Bindable
  protected String mTitle;

  protected IncludeCourseConfirmItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass hands in tvTitle from slot 1 of its mapped view array.
    this.tvTitle = tvTitle;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public Boolean getHideRuleLine() {
    return mHideRuleLine;
  }

  public abstract void setHideRuleLine(@Nullable Boolean hideRuleLine);

  @Nullable
  public String getText() {
    return mText;
  }

  @Nullable
  public Boolean getHighlight() {
    return mHighlight;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setHighlight(@Nullable Boolean highlight);
}

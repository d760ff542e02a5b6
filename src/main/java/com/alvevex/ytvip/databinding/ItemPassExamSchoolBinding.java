/*
 * Holds typed references to the four views of the item_pass_exam_school layout and offers static
 * ways to get them: inflate builds the view tree from that layout, and bind wraps a view tree that
 * already exists. The short overloads pass DataBindingUtil's default component to the longer ones.
 * The longer ones cast the ViewDataBinding returned by inflateInternal or bind to this type. The
 * layout declares no variables, so callers only read the view fields once they have an instance.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.alvevex.ytvip.R;

/**
 * Abstract; the concrete subclass finds the views and passes them to the constructor below, which
 * only stores them.
 */
public abstract class ItemPassExamSchoolBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flTags;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvSchoolName;

  protected ItemPassExamSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flTags, ImageView ivCheck, ImageView ivLogo, TextView tvSchoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTags = flTags;
    this.ivCheck = ivCheck;
    this.ivLogo = ivLogo;
    this.tvSchoolName = tvSchoolName;
  }

  /**
   * The view must be the root of an item_pass_exam_school layout, because the cast in the
   * two-argument bind relies on that layout id.
   */
  public static ItemPassExamSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPassExamSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassExamSchoolBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPassExamSchoolBinding)bind(component, view, R.layout.item_pass_exam_school);
  }

  @Deprecated
  @NonNull
  public static ItemPassExamSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPassExamSchoolBinding)inflateInternal(inflater, R.layout.item_pass_exam_school, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false for attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemPassExamSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPassExamSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPassExamSchoolBinding)inflateInternal(inflater, R.layout.item_pass_exam_school, null, false, component);
  }
}

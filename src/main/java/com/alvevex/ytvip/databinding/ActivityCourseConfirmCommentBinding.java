/*
 * Holds typed references to the views of the activity_course_confirm_comment layout (a comment
 * box, a rating list, a title bar and two text views), along with a bindable detail record. All
 * the static inflate and bind overloads pass that one layout id to the data binding library and
 * return the concrete subclass that implements setDetail.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.ClassHoursConfirmDetailBean;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityCourseConfirmCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final RecyclerView rcvRating;

  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTextLimit;

  /**
   * The class-hours detail record the layout displays. It is null until setDetail is called and
   * may be set back to null.
   */
  @Bindable
  protected ClassHoursConfirmDetailBean mDetail;

  /**
   * Stores the views handed in by the subclass; no view lookup happens here.
   */
  protected ActivityCourseConfirmCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etComment, RecyclerView rcvRating, NormalTitleBar titleBar,
      TextView tvPositive, TextView tvTextLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.rcvRating = rcvRating;
    this.titleBar = titleBar;
    this.tvPositive = tvPositive;
    this.tvTextLimit = tvTextLimit;
  }

  public abstract void setDetail(@Nullable ClassHoursConfirmDetailBean detail);

  @Nullable
  public ClassHoursConfirmDetailBean getDetail() {
    return mDetail;
  }

  /**
   * Supplies DataBindingUtil's default component and forwards to the four-argument overload.
   */
  @NonNull
  public static ActivityCourseConfirmCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseConfirmCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseConfirmCommentBinding>inflateInternal(inflater, R.layout.activity_course_confirm_comment, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityCourseConfirmCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseConfirmCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseConfirmCommentBinding>inflateInternal(inflater, R.layout.activity_course_confirm_comment, null, false, component);
  }

  /**
   * Binds to an existing view rather than inflating a new one. The view must come from the same
   * layout for the cast to hold.
   */
  public static ActivityCourseConfirmCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseConfirmCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCourseConfirmCommentBinding)bind(component, view, R.layout.activity_course_confirm_comment);
  }
}

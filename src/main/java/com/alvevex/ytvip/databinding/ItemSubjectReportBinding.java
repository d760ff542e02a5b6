/*
 * Abstract typed holder for item_subject_report, exposing sixteen views as final fields. It also
 * declares three bindable variables: the report bean and the two Boolean switches isGreat and
 * showTop. The setters are abstract so the subclass can raise its dirty bits and schedule a
 * rebind, while the getters just return the protected fields. The static inflate and bind
 * overloads all resolve the same layout id through DataBindingUtil, with the short ones supplying
 * the default component.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.EntranceExamReportBean;

public abstract class ItemSubjectReportBinding extends ViewDataBinding {
  @Bindable
  protected EntranceExamReportBean mBean;

  /**
   * This is a boxed Boolean, so it can be null; the subclass unboxes null as false when choosing
   * colours.
   */
  @Bindable
  protected Boolean mIsGreat;

  /**
   * This is passed to setGone for imgTop exactly as stored, including null.
   */
  @Bindable
  protected Boolean mShowTop;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout llBlank;

  @NonNull
  public final LinearLayout llCorrect;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView tvBlank;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTotalMarks;

  @NonNull
  public final RoundTextView view1;

  @NonNull
  public final View viewLine;

  @NonNull
  public final RoundTextView viewVerticalLine1;

  @NonNull
  public final RoundTextView viewVerticalLine2;

  /**
   * The views are passed positionally from the subclass's bindings array, and several parameters
   * share a type, so swapping two arguments still compiles but wires the wrong views.
   */
  protected ItemSubjectReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgComment, ImageView imgTop, LinearLayout llBlank, LinearLayout llCorrect,
      LinearLayout llError, TextView tvBlank, TextView tvComment, TextView tvCorrect,
      TextView tvError, TextView tvScore, TextView tvSubject, TextView tvTotalMarks,
      RoundTextView view1, View viewLine, RoundTextView viewVerticalLine1,
      RoundTextView viewVerticalLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgComment = imgComment;
    this.imgTop = imgTop;
    this.llBlank = llBlank;
    this.llCorrect = llCorrect;
    this.llError = llError;
    this.tvBlank = tvBlank;
    this.tvComment = tvComment;
    this.tvCorrect = tvCorrect;
    this.tvError = tvError;
    this.tvScore = tvScore;
    this.tvSubject = tvSubject;
    this.tvTotalMarks = tvTotalMarks;
    this.view1 = view1;
    this.viewLine = viewLine;
    this.viewVerticalLine1 = viewVerticalLine1;
    this.viewVerticalLine2 = viewVerticalLine2;
  }

  public abstract void setBean(@Nullable EntranceExamReportBean bean);

  @Nullable
  public EntranceExamReportBean getBean() {
    // This returns whatever setBean last stored, which is null until a bean is set.
    return mBean;
  }

  public abstract void setIsGreat(@Nullable Boolean isGreat);

  @Nullable
  public Boolean getIsGreat() {
    return mIsGreat;
  }

  public abstract void setShowTop(@Nullable Boolean showTop);

  @Nullable
  public Boolean getShowTop() {
    return mShowTop;
  }

  @NonNull
  public static ItemSubjectReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubjectReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSubjectReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubjectReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves item_subject_report through DataBindingUtil, which creates the
    // concrete subclass for that layout.
    return ViewDataBinding.<ItemSubjectReportBinding>inflateInternal(inflater, R.layout.item_subject_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSubjectReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubjectReportBinding>inflateInternal(inflater, R.layout.item_subject_report, null, false, component);
  }

  @Deprecated
  public static ItemSubjectReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_subject_report layout, because the result is cast
    // straight to this type.
    return (ItemSubjectReportBinding)bind(component, view, R.layout.item_subject_report);
  }
}

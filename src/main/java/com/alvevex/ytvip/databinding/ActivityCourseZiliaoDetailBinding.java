/*
 * Declares the twenty typed views of a detail layout and the static bind and inflate factories for
 * it. The views include a PDF viewer, a circular progress bar, a RecyclerView, a plain background
 * view, and several constraint, image, text and rounded views. Each factory passes this layout's
 * resource id to the library's bind or inflateInternal and casts the result to this type. The
 * overloads without a component use DataBindingUtil's default component. The constructor only
 * stores the views it receives, so a subclass decides which view fills which field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.github.barteksc.pdfviewer.PDFView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.progressbar.CircleActionProgressBar;

public abstract class ActivityCourseZiliaoDetailBinding extends ViewDataBinding {
  /**
   * Like every field here, this is final and non-null and is assigned once, in the constructor.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBottomLock;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clImg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivOtherType;

  @NonNull
  public final ImageView ivZiliaoDetailLockTopBg;

  @NonNull
  public final RoundLinearLayout llBottomLock;

  @NonNull
  public final LinearLayout llOtherType;

  /**
   * This field holds a ConstraintLayout named main, separate from the three other ConstraintLayout
   * fields.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout main;

  /**
   * The view comes from the barteksc pdfviewer library and is exposed here for the screen to load
   * a document into.
   */
  @NonNull
  public final PDFView pdfView;

  /**
   * This field uses the project's own circular progress widget, not the platform ProgressBar.
   */
  @NonNull
  public final CircleActionProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvLockHeader;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final RoundTextView tvOpenFile;

  @NonNull
  public final TextView tvOtherTypeSize;

  @NonNull
  public final TextView tvOtherTypeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundTextView tvUnlock;

  /**
   * This is a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewZiliaoBg;

  /**
   * Twenty view parameters follow _localFieldCount, and a subclass must pass them in exactly this
   * order. Swapping two views of the same type, such as two ImageViews, would compile but put each
   * view in the wrong field.
   */
  protected ActivityCourseZiliaoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBottomLock,
      androidx.constraintlayout.widget.ConstraintLayout clImg,
      androidx.constraintlayout.widget.ConstraintLayout clTitle, ImageView ivBack,
      ImageView ivContent, ImageView ivOtherType, ImageView ivZiliaoDetailLockTopBg,
      RoundLinearLayout llBottomLock, LinearLayout llOtherType,
      androidx.constraintlayout.widget.ConstraintLayout main, PDFView pdfView,
      CircleActionProgressBar progressBar, RecyclerView rcvLockHeader, TextView tvDes,
      RoundTextView tvOpenFile, TextView tvOtherTypeSize, TextView tvOtherTypeTitle, TextView tvTitle,
      RoundTextView tvUnlock, View viewZiliaoBg) {
    // _localFieldCount sizes the base class's observed-field tracking and must be set before the
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomLock = clBottomLock;
    this.clImg = clImg;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivContent = ivContent;
    this.ivOtherType = ivOtherType;
    this.ivZiliaoDetailLockTopBg = ivZiliaoDetailLockTopBg;
    this.llBottomLock = llBottomLock;
    this.llOtherType = llOtherType;
    this.main = main;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.rcvLockHeader = rcvLockHeader;
    this.tvDes = tvDes;
    this.tvOpenFile = tvOpenFile;
    this.tvOtherTypeSize = tvOtherTypeSize;
    this.tvOtherTypeTitle = tvOtherTypeTitle;
    this.tvTitle = tvTitle;
    this.tvUnlock = tvUnlock;
    this.viewZiliaoBg = viewZiliaoBg;
  }

  public static ActivityCourseZiliaoDetailBinding bind(@NonNull View view) {
    // Uses the default component. The view is expected to be the root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseZiliaoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseZiliaoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component is passed to the library as an Object, unchanged.
    return (ActivityCourseZiliaoDetailBinding)bind(component, view, R.layout.activity_course_ziliao_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityCourseZiliaoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one library call, tied to this layout's resource id.
    return (ActivityCourseZiliaoDetailBinding)inflateInternal(inflater, R.layout.activity_course_ziliao_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseZiliaoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseZiliaoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must attach the returned root view to a
    // parent itself.
    return (ActivityCourseZiliaoDetailBinding)inflateInternal(inflater, R.layout.activity_course_ziliao_detail, null, false, component);
  }
}

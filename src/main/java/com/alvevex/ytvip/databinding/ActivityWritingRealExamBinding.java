/*
 * Declares the typed view handles for the writing real-exam screen and the static ways to get
 * them. bind attaches to a view tree that already exists, and inflate builds a new tree from
 * R.layout.activity_writing_real_exam. Every overload ends in either the library's bind or
 * inflateInternal with a binding component; when the caller gives no component, DataBindingUtil's
 * default component is used. The object returned is a concrete subclass whose constructor fills
 * each final view field once, and nothing here reassigns them.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;

/**
 * Has no bindable variables, so callers only read the view fields; there is no data to set.
 */
public abstract class ActivityWritingRealExamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivWritingBg;

  @NonNull
  public final LinearLayout llMenuExam;

  @NonNull
  public final LinearLayout llSentence;

  @NonNull
  public final LinearLayout llVocabulary;

  @NonNull
  public final LinearLayout llWritingExam;

  @NonNull
  public final RelativeLayout rlRootview;

  @NonNull
  public final TabLayout tbLayoutExam;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivide;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes views the subclass has already located and only stores them. _localFieldCount is passed
   * up to ViewDataBinding as the number of observable fields it tracks.
   */
  protected ActivityWritingRealExamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRight, ImageView ivWritingBg, LinearLayout llMenuExam,
      LinearLayout llSentence, LinearLayout llVocabulary, LinearLayout llWritingExam,
      RelativeLayout rlRootview, TabLayout tbLayoutExam, TextView tvBack, TextView tvTitle,
      View viewDivide, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.ivWritingBg = ivWritingBg;
    this.llMenuExam = llMenuExam;
    this.llSentence = llSentence;
    this.llVocabulary = llVocabulary;
    this.llWritingExam = llWritingExam;
    this.rlRootview = rlRootview;
    this.tbLayoutExam = tbLayoutExam;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.viewDivide = viewDivide;
    this.viewPager = viewPager;
  }

  /**
   * The view is expected to be the root of activity_writing_real_exam; the cast in the
   * two-argument overload produces this type from whatever binding the library returns.
   */
  public static ActivityWritingRealExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root is used only for layout params and the new tree is returned
   * unattached.
   */
  @NonNull
  public static ActivityWritingRealExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass an explicit component; the cast relies on the layout id matching
   * this binding.
   */
  @Deprecated
  public static ActivityWritingRealExamBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWritingRealExamBinding)bind(component, view, R.layout.activity_writing_real_exam);
  }

  @Deprecated
  @NonNull
  public static ActivityWritingRealExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWritingRealExamBinding)inflateInternal(inflater, R.layout.activity_writing_real_exam, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout params until the caller
   * attaches it, for example with setContentView.
   */
  @NonNull
  public static ActivityWritingRealExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false to inflateInternal, giving the same detached tree as the one-argument
   * inflate but with a chosen component.
   */
  @Deprecated
  @NonNull
  public static ActivityWritingRealExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWritingRealExamBinding)inflateInternal(inflater, R.layout.activity_writing_real_exam, null, false, component);
  }
}

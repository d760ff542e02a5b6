/*
 * Declares the typed view fields and the StudyInfo variable for the view_banding_study_status
 * layout, plus factory methods that inflate or bind that layout. Its concrete subclass fills the
 * fields and turns setStudyInfo into view updates. The shorter inflate and bind overloads pass
 * DataBindingUtil's default component to the overloads that take one.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.ComprehensiveResultResponse;
import com.alvevex.ytvip.widget.GreatImageView;

public abstract class ViewBandingStudyStatusBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clBindingStudy;

  @NonNull
  public final GreatImageView imgComment;

  @NonNull
  public final LinearLayout llStudyStatusHead1;

  @NonNull
  public final LinearLayout llStudyStatusHead2;

  /**
   * Holds the current study info; only the subclass's setStudyInfo writes it, and getStudyInfo
   * returns it as is.
   */
  @Bindable
  protected ComprehensiveResultResponse.ComprehensiveResultInfo.StudyInfo mStudyInfo;

  /**
   * The four views arrive already located by the subclass's mapBindings call; this constructor
   * only stores them.
   */
  protected ViewBandingStudyStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clBindingStudy, GreatImageView imgComment, LinearLayout llStudyStatusHead1,
      LinearLayout llStudyStatusHead2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBindingStudy = clBindingStudy;
    this.imgComment = imgComment;
    this.llStudyStatusHead1 = llStudyStatusHead1;
    this.llStudyStatusHead2 = llStudyStatusHead2;
  }

  public abstract void setStudyInfo(@Nullable ComprehensiveResultResponse.ComprehensiveResultInfo.StudyInfo StudyInfo);

  @Nullable
  public ComprehensiveResultResponse.ComprehensiveResultInfo.StudyInfo getStudyInfo() {
    return mStudyInfo;
  }

  @NonNull
  public static ViewBandingStudyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBandingStudyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBandingStudyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view to a parent
    // itself.
    return ViewDataBinding.<ViewBandingStudyStatusBinding>inflateInternal(inflater, R.layout.view_banding_study_status, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewBandingStudyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBandingStudyStatusBinding>inflateInternal(inflater, R.layout.view_banding_study_status, root, attachToRoot, component);
  }

  public static ViewBandingStudyStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBandingStudyStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already-inflated view of this layout rather than inflating a new
    // one.
    return (ViewBandingStudyStatusBinding)bind(component, view, R.layout.view_banding_study_status);
  }
}

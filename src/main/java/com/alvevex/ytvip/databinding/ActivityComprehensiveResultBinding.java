/*
 * Declares the comprehensive evaluation result screen: its score header, close button, bottom bar
 * and five bindings of included layouts. It also holds three bindable variables that the subclass
 * reads while binding: a click handler, the current subject and the view model. Callers create it
 * through the inflate or bind overloads, which all resolve to the activity_comprehensive_result
 * layout, and then supply the variables through the abstract setters. The getters only return the
 * last stored value, so they give null until the matching setter runs. analysisContent and
 * planContent share one binding type because both come from the same included layout.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.ComprehensiveEvaluationBean;
import com.alvevex.ytvip.ui.exercise.activity.ComprehensiveEvaluationClick;
import com.alvevex.ytvip.ui.exercise.vm.ComprehensiveEvaluationViewModel;
import com.alvevex.ytvip.ui.exercise.widget.ComprehensiveScoreWidget;

public abstract class ActivityComprehensiveResultBinding extends ViewDataBinding {
  @NonNull
  public final MergeComprehensiveResultBinding analysisContent;

  @NonNull
  public final MergeComprehensiveBasicBinding basic;

  /**
   * Binding of an included layout that receives the current subject from the subclass whenever
   * that subject changes.
   */
  @NonNull
  public final MergeComprehensiveQuizResulBinding clQuizResult;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MergeComprehensiveTargetBinding myTarget;

  /**
   * Same type as analysisContent; the two are told apart only by their slot position in the
   * subclass.
   */
  @NonNull
  public final MergeComprehensiveResultBinding planContent;

  @NonNull
  public final RoundTextView rtvClose;

  @NonNull
  public final ComprehensiveScoreWidget widgetHead;

  /**
   * Handler whose startFormulateStudyTask runs when the start-task button is clicked; while it is
   * null, that click does nothing.
   */
  @Bindable
  protected ComprehensiveEvaluationClick mClick;

  /**
   * Subject whose hasNext and hasPrevious results give the navigation buttons their setGone flags;
   * it is also forwarded to clQuizResult.
   */
  @Bindable
  protected ComprehensiveEvaluationBean mCurrentSubject;

  /**
   * Supplies the subject list and index LiveData, isSetTask, and the previous and next actions
   * used by clicks.
   */
  @Bindable
  protected ComprehensiveEvaluationViewModel mViewModel;

  /**
   * The subclass passes 7 as _localFieldCount: five included bindings plus the subjectList and
   * index LiveData.
   */
  protected ActivityComprehensiveResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MergeComprehensiveResultBinding analysisContent,
      MergeComprehensiveBasicBinding basic, MergeComprehensiveQuizResulBinding clQuizResult,
      LinearLayout llBottom, MergeComprehensiveTargetBinding myTarget,
      MergeComprehensiveResultBinding planContent, RoundTextView rtvClose,
      ComprehensiveScoreWidget widgetHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisContent = analysisContent;
    this.basic = basic;
    this.clQuizResult = clQuizResult;
    this.llBottom = llBottom;
    this.myTarget = myTarget;
    this.planContent = planContent;
    this.rtvClose = rtvClose;
    this.widgetHead = widgetHead;
  }

  @NonNull
  public static ActivityComprehensiveResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComprehensiveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComprehensiveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the null-parent variant, so the layout id is fixed
    // for all callers.
    return ViewDataBinding.<ActivityComprehensiveResultBinding>inflateInternal(inflater, R.layout.activity_comprehensive_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityComprehensiveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComprehensiveResultBinding>inflateInternal(inflater, R.layout.activity_comprehensive_result, null, false, component);
  }

  public static ActivityComprehensiveResultBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComprehensiveResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view is expected to come from
    // activity_comprehensive_result.
    return (ActivityComprehensiveResultBinding)bind(component, view, R.layout.activity_comprehensive_result);
  }

  /**
   * Returns the stored field directly; values given through setVariable land here as well, because
   * setVariable routes them to the setters.
   */
  @Nullable
  public ComprehensiveEvaluationClick getClick() {
    return mClick;
  }

  @Nullable
  public ComprehensiveEvaluationBean getCurrentSubject() {
    return mCurrentSubject;
  }

  @Nullable
  public ComprehensiveEvaluationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind.
   */
  public abstract void setClick(@Nullable ComprehensiveEvaluationClick click);

  public abstract void setCurrentSubject(@Nullable ComprehensiveEvaluationBean currentSubject);

  public abstract void setViewModel(@Nullable ComprehensiveEvaluationViewModel viewModel);
}

/*
 * Concrete binding for the comprehensive-result screen. Setting the view model or the click
 * handler ORs a dirty bit and schedules executeBindings. That pass pulls the LiveData result out
 * of the view model, toggles four views with setGone and pushes sub-objects into the three nested
 * bindings, then runs those bindings' own passes. The LiveData and the three nested bindings are
 * watched through slots 0–3. Their changes come back through onFieldChange as further dirty bits.
 * The three button callbacks dispatch by id to _internalCallbackOnClick, which reads mClick at
 * click time.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.alvevex.ytvip.BR;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.ComprehensiveResultResponse;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;

public class ActivityBandingComprehensiveResultBindingImpl extends ActivityBandingComprehensiveResultBinding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

  /**
   * Twelve slots in all. The three includes sit inside the view at index 1 and occupy slots 7, 8
   * and 9.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
            new String[] {"view_banding_test_result", "view_banding_target_school", "view_banding_study_status"},
            new int[] {7, 8, 9},
            new int[] {com.alvevex.ytvip.R.layout.view_banding_test_result,
                    com.alvevex.ytvip.R.layout.view_banding_target_school,
                    com.alvevex.ytvip.R.layout.view_banding_study_status});
    // Only these two views are found by id, at slots 10 and 11. The others get their slots from
    // layout tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.sv_root, 10);
    sViewsWithIds.put(R.id.rtv_close, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final com.flyco.roundview.RoundTextView mboundView2;
  @NonNull
  private final com.flyco.roundview.RoundTextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public ActivityBandingComprehensiveResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the slot count declared in sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityBandingComprehensiveResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 observed fields: slot 0 targetSchool, 1 testResult, 2 studyStatus and 3 the view model's
    // LiveData, matching the onFieldChange switch.
    super(bindingComponent, root, 4
        , (android.widget.LinearLayout) bindings[3]
        , (com.flyco.roundview.RoundTextView) bindings[11]
        , (com.alvevex.ytvip.databinding.ViewBandingStudyStatusBinding) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[10]
        , (com.alvevex.ytvip.databinding.ViewBandingTargetSchoolBinding) bindings[8]
        , (com.alvevex.ytvip.databinding.ViewBandingTestResultBinding) bindings[7]
        , (com.alvevex.ytvip.ui.exercise.widget.BandingComprehensiveScoreWidget) bindings[2]
        );
    this.llBottom.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.flyco.roundview.RoundTextView) bindings[4];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.flyco.roundview.RoundTextView) bindings[5];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[6];
    this.mboundView4.setTag(null);
    // Links each nested binding to this one, so its whole-object changes come back through
    // onFieldChange cases 0–2.
    setContainedBinding(this.studyStatus);
    setContainedBinding(this.targetSchool);
    setContainedBinding(this.testResult);
    this.widgetHead.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 3);
    mCallback3 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 2);
    mCallback2 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit layout: 0x1 targetSchool, 0x2 testResult, 0x4 studyStatus, 0x8 LiveData, 0x10 click,
        // 0x20 viewmodel and 0x40 invalidate-all. This assignment drops any other pending bits in
        // favour of the full pass.
        mDirtyFlags = 0x40L;
    }
    testResult.invalidateAll();
    targetSchool.invalidateAll();
    studyStatus.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding or any nested binding has dirty bits.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (testResult.hasPendingBindings()) {
        return true;
    }
    if (targetSchool.hasPendingBindings()) {
        return true;
    }
    if (studyStatus.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than click or viewmodel, so a caller can tell the variable
    // was not taken.
    if (com.alvevex.ytvip.BR.click == variableId) {
      setClick((com.alvevex.ytvip.ui.exercise.activity.BandingComprehensiveResultClick) variable);
    }
    else if (com.alvevex.ytvip.BR.viewmodel == variableId) {
      setViewmodel((com.alvevex.ytvip.ui.exercise.vm.BandingComprehensiveResultViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.alvevex.ytvip.ui.exercise.vm.BandingComprehensiveResultViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x20 falls in the 0x68 mask, so the next pass re-reads the LiveData from the new view
      // model.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(com.alvevex.ytvip.BR.viewmodel);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable com.alvevex.ytvip.ui.exercise.activity.BandingComprehensiveResultClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x10 falls in the 0x50 mask, which redistributes the handler to the children and
      // widgetHead.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(com.alvevex.ytvip.BR.click);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passed down so the nested bindings can also observe LiveData for the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.testResult.setLifecycleOwner(lifecycleOwner);
    this.targetSchool.setLifecycleOwner(lifecycleOwner);
    this.studyStatus.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given at registration, for example 3 in
    // updateLiveDataRegistration(3, ...).
    switch (localFieldId) {
      case 0 :
        return onChangeTargetSchool((com.alvevex.ytvip.databinding.ViewBandingTargetSchoolBinding) object, fieldId);
      case 1 :
        return onChangeTestResult((com.alvevex.ytvip.databinding.ViewBandingTestResultBinding) object, fieldId);
      case 2 :
        return onChangeStudyStatus((com.alvevex.ytvip.databinding.ViewBandingStudyStatusBinding) object, fieldId);
      case 3 :
        return onChangeViewmodelResultLiveData((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.ComprehensiveResultResponse>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTargetSchool(com.alvevex.ytvip.databinding.ViewBandingTargetSchoolBinding TargetSchool, int fieldId) {
    // Only BR._all marks a change. Any other field id returns false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          // No branch of executeBindings tests 0x1, 0x2 or 0x4. They only make a pass pending, and
          // the nested bindings then rebind through executeBindingsOn.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTestResult(com.alvevex.ytvip.databinding.ViewBandingTestResultBinding TestResult, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStudyStatus(com.alvevex.ytvip.databinding.ViewBandingStudyStatusBinding StudyStatus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelResultLiveData(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.ComprehensiveResultResponse> ViewmodelResultLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x8 is in the 0x68 mask, so a new LiveData value re-evaluates every visibility
          // flag and child input.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so changes arriving during the pass set bits for
    // the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.alvevex.ytvip.ui.exercise.activity.BandingComprehensiveResultClick click = mClick;
    com.alvevex.ytvip.ui.exercise.vm.BandingComprehensiveResultViewModel viewmodel = mViewmodel;
    LiveData<ComprehensiveResultResponse> viewmodelResultLiveData = null;
    ComprehensiveResultResponse viewmodelResult = null;
    ComprehensiveResultResponse.ComprehensiveResultInfo viewmodelResultInfo = null;
    java.lang.Boolean viewmodelResultLearningNew = null;
    java.lang.Boolean viewmodelResultShouldClassDivision = null;
    ComprehensiveResultResponse.ComprehensiveResultInfo.StudyInfo viewmodelResultInfoStudyInfo = null;
    ComprehensiveResultResponse.ComprehensiveResultInfo.QuizResult viewmodelResultInfoQuizResult = null;
    ComprehensiveResultResponse.ComprehensiveResultInfo.TargetSchool viewmodelResultInfoTargetSchool = null;
    boolean notLearningNew = false;
    boolean notClassDivision = false;
    boolean classDivision = false;

    // invalidate all, viewmodel or its live data changed
    if ((dirtyFlags & 0x68L) != 0) {
        if (viewmodel != null) {
            viewmodelResultLiveData = viewmodel.getComprehensiveResultResponse();
        }
        // Runs even when the LiveData is null, which drops the observer left from a previous view
        // model.
        updateLiveDataRegistration(3, viewmodelResultLiveData);

        if (viewmodelResultLiveData != null) {
            viewmodelResult = viewmodelResultLiveData.getValue();
        }

        if (viewmodelResult != null) {
            viewmodelResultInfo = viewmodelResult.getInfo();
            viewmodelResultLearningNew = viewmodelResult.isLearningNew();
            viewmodelResultShouldClassDivision = viewmodelResult.getShouldClassDivision();
        }

        if (viewmodelResultInfo != null) {
            viewmodelResultInfoQuizResult = viewmodelResultInfo.getQuizResult();
            viewmodelResultInfoStudyInfo = viewmodelResultInfo.getStudyInfo();
            viewmodelResultInfoTargetSchool = viewmodelResultInfo.getTargetSchool();
        }

        // safeUnbox turns null into false. A null result therefore gives learningNew false and
        // shouldClassDivision false. notLearningNew becomes true for llBottom, notClassDivision
        // true for mboundView2, and classDivision false for mboundView3 and mboundView4.
        boolean learningNew = safeUnbox(viewmodelResultLearningNew);
        boolean shouldClassDivision = safeUnbox(viewmodelResultShouldClassDivision);
        notLearningNew = !learningNew;
        notClassDivision = !shouldClassDivision;
        classDivision = shouldClassDivision;
    }

    if ((dirtyFlags & 0x68L) != 0) {
        ViewBindingKt.setGone(this.llBottom, notLearningNew);
        ViewBindingKt.setGone(this.mboundView2, notClassDivision);
        ViewBindingKt.setGone(this.mboundView3, classDivision);
        ViewBindingKt.setGone(this.mboundView4, classDivision);
        // When the result or its info is null, each child receives null.
        this.studyStatus.setStudyInfo(viewmodelResultInfoStudyInfo);
        this.targetSchool.setTargetSchool(viewmodelResultInfoTargetSchool);
        this.testResult.setQuizResult(viewmodelResultInfoQuizResult);
    }
    // Listeners are set only on a full pass, because they never change after construction.
    if ((dirtyFlags & 0x40L) != 0) {
        this.mboundView2.setOnClickListener(mCallback2);
        this.mboundView3.setOnClickListener(mCallback3);
        this.mboundView4.setOnClickListener(mCallback4);
    }
    // 0x50 = full pass or new click handler.
    if ((dirtyFlags & 0x50L) != 0) {
        this.targetSchool.setClick(click);
        this.testResult.setClick(click);
        this.widgetHead.setClick(click);
    }
    // Runs the children's pending bindings now, after their inputs were set above.
    executeBindingsOn(testResult);
    executeBindingsOn(targetSchool);
    executeBindingsOn(studyStatus);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.alvevex.ytvip.ui.exercise.activity.BandingComprehensiveResultClick clickContinueLearning= null;
    boolean clickJavaLangObjectNull = false;
    // Reads mClick once, so a null handler at click time means the click does nothing.
    com.alvevex.ytvip.ui.exercise.activity.BandingComprehensiveResultClick click = mClick;
    // click != null
    clickJavaLangObjectNull = (click) != (null);
    switch(sourceId) {
      // Source ids 3 and 1, set on mboundView4 and mboundView2, both call continueLearning. Id 2,
      // on mboundView3, calls studyNewCourse.
      case 3: {
        if (clickJavaLangObjectNull) {
          clickContinueLearning = click;
          // listener callback
          clickContinueLearning.continueLearning();
        }
        break;
      }
      case 2: {
        if (clickJavaLangObjectNull) {
          clickContinueLearning = click;
          // listener callback
          clickContinueLearning.studyNewCourse();
        }
        break;
      }
      case 1: {
        if (clickJavaLangObjectNull) {
          clickContinueLearning = click;
          // listener callback
          clickContinueLearning.continueLearning();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the comprehensive result screen: it maps fourteen view slots, including five included
 * layouts, wires three click listeners and recomputes the navigation buttons from the view model
 * and the current subject. Setters and LiveData changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and recomputes only the
 * outputs whose input bits are set. Invalidation, pending checks, the lifecycle owner and each
 * binding pass are passed on to the included bindings. Clicks arrive through
 * _internalCallbackOnClick, keyed by the source id each listener was built with.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.alvevex.ytvip.R;

public class ActivityComprehensiveResultBindingImpl extends ActivityComprehensiveResultBinding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots in all: root and tagged views 0 to 5, included layouts 6 to 10, and views
        // found by id 11 to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Layouts included inside the slot-1 container fill slots 6, 7 and 8; the constructor
        // casts slot 6 to basic, 7 to myTarget and 8 to clQuizResult.
        sIncludes.setIncludes(1, 
            new String[] {"merge_comprehensive_basic", "merge_comprehensive_target", "merge_comprehensive_quiz_resul"},
            new int[] {6, 7, 8},
            new int[] {com.alvevex.ytvip.R.layout.merge_comprehensive_basic,
                com.alvevex.ytvip.R.layout.merge_comprehensive_target,
                com.alvevex.ytvip.R.layout.merge_comprehensive_quiz_resul});
        // Both includes under slot 2 use merge_comprehensive_result, so only their order separates
        // them: slot 9 becomes analysisContent and slot 10 becomes planContent.
        sIncludes.setIncludes(2, 
            new String[] {"merge_comprehensive_result", "merge_comprehensive_result"},
            new int[] {9, 10},
            new int[] {com.alvevex.ytvip.R.layout.merge_comprehensive_result,
                com.alvevex.ytvip.R.layout.merge_comprehensive_result});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached by id; the three RoundTextView buttons in slots 3 to 5 are not listed
        // here.
        sViewsWithIds.put(R.id.widget_head, 11);
        sViewsWithIds.put(R.id.rtv_close, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView3;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView4;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView5;
    /**
     * Created once in the constructor and attached in executeBindings on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mNextCallback;
    @Nullable
    private final android.view.View.OnClickListener mStartTaskCallback;
    @Nullable
    private final android.view.View.OnClickListener mPreviousCallback;

    public ActivityComprehensiveResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 matches the size given to IncludedLayouts, so every slot index used below is in
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityComprehensiveResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed slots: 0 to 4 for the included bindings and 5 and 6 for the view model's
        // subjectList and index, matching the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (com.alvevex.ytvip.databinding.MergeComprehensiveResultBinding) bindings[9]
            , (com.alvevex.ytvip.databinding.MergeComprehensiveBasicBinding) bindings[6]
            , (com.alvevex.ytvip.databinding.MergeComprehensiveQuizResulBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (com.alvevex.ytvip.databinding.MergeComprehensiveTargetBinding) bindings[7]
            , (com.alvevex.ytvip.databinding.MergeComprehensiveResultBinding) bindings[10]
            , (com.flyco.roundview.RoundTextView) bindings[12]
            , (com.alvevex.ytvip.ui.exercise.widget.ComprehensiveScoreWidget) bindings[11]
            );
        // Marks each included binding as a child of this one; the five calls are split around the
        // view assignments but cover all five includes.
        setContainedBinding(this.analysisContent);
        setContainedBinding(this.basic);
        setContainedBinding(this.clQuizResult);
        // Slots 0 to 5 are containers and buttons this binding keeps itself, and the tag mapping
        // read from each is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.flyco.roundview.RoundTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.flyco.roundview.RoundTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.flyco.roundview.RoundTextView) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.myTarget);
        setContainedBinding(this.planContent);
        setRootTag(root);
        // listeners
        mNextCallback = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 2);
        mStartTaskCallback = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 3);
        mPreviousCallback = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x400, the full-refresh bit, which is part of each of the three
                // input masks in executeBindings, so the next pass recomputes everything. Bits set
                // earlier by setters are dropped, and this loses nothing because 0x400 already
                // selects every output.
                mDirtyFlags = 0x400L;
        }
        // Each included binding is invalidated too, so its own pass reruns when executeBindingsOn
        // reaches it.
        basic.invalidateAll();
        myTarget.invalidateAll();
        clQuizResult.invalidateAll();
        analysisContent.invalidateAll();
        planContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the same lock the setters use; then each included
        // binding is asked, stopping at the first that has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (basic.hasPendingBindings()) {
            return true;
        }
        if (myTarget.hasPendingBindings()) {
            return true;
        }
        if (clQuizResult.hasPendingBindings()) {
            return true;
        }
        if (analysisContent.hasPendingBindings()) {
            return true;
        }
        if (planContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids that match no variable return false so the caller can tell this layout lacks that
        // variable; a value of the wrong type fails its cast with ClassCastException.
        if (30 == variableId) {
            setCurrentSubject((com.alvevex.ytvip.bean.ComprehensiveEvaluationBean) variable);
        }
        else if (17 == variableId) {
            setClick((com.alvevex.ytvip.ui.exercise.activity.ComprehensiveEvaluationClick) variable);
        }
        else if (198 == variableId) {
            setViewModel((com.alvevex.ytvip.ui.exercise.vm.ComprehensiveEvaluationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentSubject(@Nullable com.alvevex.ytvip.bean.ComprehensiveEvaluationBean CurrentSubject) {
        this.mCurrentSubject = CurrentSubject;
        synchronized(this) {
            // Bit 0x80 is in both the 0x6e0 mask for the navigation buttons and the 0x480 mask
            // that forwards the subject to clQuizResult.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.exercise.activity.ComprehensiveEvaluationClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x100 is in no mask of executeBindings, because the handler is read at click
            // time in _internalCallbackOnClick; a new value takes effect without a rebind.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alvevex.ytvip.ui.exercise.vm.ComprehensiveEvaluationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in mask 0x6e0, so a new view model makes the next pass re-read
            // subjectList and index and move the LiveData registrations to them.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is handed to every included binding so the LiveData they observe follows the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        basic.setLifecycleOwner(lifecycleOwner);
        myTarget.setLifecycleOwner(lifecycleOwner);
        clQuizResult.setLifecycleOwner(lifecycleOwner);
        analysisContent.setLifecycleOwner(lifecycleOwner);
        planContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration; 5 and 6 are the slots used by
        // updateLiveDataRegistration in executeBindings, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onMyTargetChanged((com.alvevex.ytvip.databinding.MergeComprehensiveTargetBinding) object, fieldId);
            case 1 :
                return onBasicChanged((com.alvevex.ytvip.databinding.MergeComprehensiveBasicBinding) object, fieldId);
            case 2 :
                return onAnalysisContentChanged((com.alvevex.ytvip.databinding.MergeComprehensiveResultBinding) object, fieldId);
            case 3 :
                return onClQuizResultChanged((com.alvevex.ytvip.databinding.MergeComprehensiveQuizResulBinding) object, fieldId);
            case 4 :
                return onPlanContentChanged((com.alvevex.ytvip.databinding.MergeComprehensiveResultBinding) object, fieldId);
            case 5 :
                return onSubjectListChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.alvevex.ytvip.bean.ComprehensiveEvaluationBean>>) object, fieldId);
            case 6 :
                return onIndexChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onMyTargetChanged(com.alvevex.ytvip.databinding.MergeComprehensiveTargetBinding MyTarget, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other field id from the child is reported
        // as unhandled.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBasicChanged(com.alvevex.ytvip.databinding.MergeComprehensiveBasicBinding Basic, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAnalysisContentChanged(com.alvevex.ytvip.databinding.MergeComprehensiveResultBinding AnalysisContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onClQuizResultChanged(com.alvevex.ytvip.databinding.MergeComprehensiveQuizResulBinding ClQuizResult, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPlanContentChanged(com.alvevex.ytvip.databinding.MergeComprehensiveResultBinding PlanContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSubjectListChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.alvevex.ytvip.bean.ComprehensiveEvaluationBean>> SubjectList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x20 is in mask 0x6e0, so a new list value reruns hasNext and
                        // hasPrevious.
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIndexChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> Index, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x40 is in mask 0x6e0, so a change of index re-evaluates the
                        // navigation buttons.
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a change that arrives
            // during the pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.alvevex.ytvip.bean.ComprehensiveEvaluationBean>> subjectListViewModel = null;
        // Variables are read into locals once, so every output of this pass uses the same subject
        // and view model.
        com.alvevex.ytvip.bean.ComprehensiveEvaluationBean currentSubject = mCurrentSubject;
        boolean isThis = false;
        boolean isTrue = false;
        com.alvevex.ytvip.ui.exercise.vm.ComprehensiveEvaluationViewModel viewModel = mViewModel;
        boolean viewModelThat = false;
        boolean viewModelTrue = false;
        java.lang.Integer subjectListViewModelValueIndexViewModel = null;
        java.util.List<com.alvevex.ytvip.bean.ComprehensiveEvaluationBean> subjectListViewModelValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> indexViewModel = null;
        boolean currentSubjectHasNext = false;
        boolean viewModelThat1 = false;

        // 0x6e0 is 0x20 + 0x40 + 0x80 + 0x200 + 0x400: subjectList, index, currentSubject,
        // viewModel or a full refresh. Any of them recomputes hasNext, hasPrevious and the
        // start-task flag.
        if ((dirtyFlags & 0x6e0L) != 0) {



                // With a null view model both LiveData stay null, and hasNext and hasPrevious are
                // then called with a null list and index.
                if (viewModel != null) {
                    // read subjectList
                    subjectListViewModel = viewModel.getSubjectList();
                    // read index
                    indexViewModel = viewModel.getIndex();
                }
                // Keeps slots 5 and 6 observing the current view model's LiveData, and their
                // changes return through onFieldChange; a null value here clears the slot.
                updateLiveDataRegistration(5, subjectListViewModel);
                updateLiveDataRegistration(6, indexViewModel);


                if (subjectListViewModel != null) {
                    // read subjectList.getValue()
                    subjectListViewModelValue = subjectListViewModel.getValue();
                }
                if (indexViewModel != null) {
                    // read index.getValue()
                    subjectListViewModelValueIndexViewModel = indexViewModel.getValue();
                }


                // If currentSubject is null both results stay false, so there counts as no next
                // subject and the start-task branch is taken.
                if (currentSubject != null) {
                    // read currentSubject.hasNext(subjectListViewModelValue,subjectListViewModelValueIndexViewModel)
                    currentSubjectHasNext = currentSubject.hasNext(subjectListViewModelValue, subjectListViewModelValueIndexViewModel);
                    // read currentSubject.hasPrevious(subjectListViewModelValue,subjectListViewModelValueIndexViewModel)
                    viewModelThat = currentSubject.hasPrevious(subjectListViewModelValue, subjectListViewModelValueIndexViewModel);
                }
            // The hasNext result picks one of two derived bits: 0x1000 when there is no next
            // subject and 0x800 otherwise; only 0x1000 leads to reading isSetTask.
            isThis = !currentSubjectHasNext;
            if((dirtyFlags & 0x6e0L) != 0) {
                if(isThis) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // isSetTask is read only when there is no next subject, and with a null view model it
        // counts as false.
        if ((dirtyFlags & 0x1000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isSetTask()
                    viewModelThat1 = viewModel.isSetTask();
                }
            viewModelTrue = !viewModelThat1;
        }

        if ((dirtyFlags & 0x6e0L) != 0) {

            // The previous button gets hasPrevious and the next button gets hasNext as its setGone
            // flag.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView3, viewModelThat);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView4, currentSubjectHasNext);




            // The start-task flag is true only when hasNext is false and isSetTask is false.
            // Example: the last subject with no task set gives true, while a subject that has a
            // next one gives false without consulting isSetTask.
            if (isThis) {
                    isTrue = viewModelTrue;
            }
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView5, isTrue);
        }
        // 0x480 is currentSubject or a full refresh; the subject is then forwarded to the
        // quiz-result include.
        if ((dirtyFlags & 0x480L) != 0) {

            this.clQuizResult.setCurrentSubject(currentSubject);
        }
        // The listeners are final and never change, so attaching them on the full refresh that the
        // constructor's invalidateAll triggers is enough.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView3.setOnClickListener(mPreviousCallback);
            this.mboundView4.setOnClickListener(mNextCallback);
            this.mboundView5.setOnClickListener(mStartTaskCallback);
        }
        // Each included binding runs its own pending pass after this binding's outputs are set.
        executeBindingsOn(basic);
        executeBindingsOn(myTarget);
        executeBindingsOn(clQuizResult);
        executeBindingsOn(analysisContent);
        executeBindingsOn(planContent);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // viewModel
        com.alvevex.ytvip.ui.exercise.vm.ComprehensiveEvaluationViewModel viewModel = mViewModel;
        // click
        com.alvevex.ytvip.ui.exercise.activity.ComprehensiveEvaluationClick click = mClick;



        // A null view model or handler makes the click do nothing, and an unknown id matches no
        // case.
        switch(sourceId) {
            // Source id 1 belongs to mPreviousCallback, the listener on the button in slot 3.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.previous();
                }
                break;
            }
            // Source id 2 belongs to mNextCallback, the listener on the button in slot 4.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.next();
                }
                break;
            }
            // Source id 3 belongs to mStartTaskCallback, the listener on the button in slot 5, and
            // goes to the click handler rather than the view model.
            case 3: {
                // (click) != (null)
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // click.startFormulateStudyTask()
                    click.startFormulateStudyTask();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myTarget
        flag 1 (0x2L): basic
        flag 2 (0x4L): analysisContent
        flag 3 (0x8L): clQuizResult
        flag 4 (0x10L): planContent
        flag 5 (0x20L): subjectList
        flag 6 (0x40L): index
        flag 7 (0x80L): currentSubject
        flag 8 (0x100L): click
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): currentSubject.hasNext(subjectList.getValue(),index.getValue()) is true
        flag 12 (0x1000L): currentSubject.hasNext(subjectList.getValue(),index.getValue()) is false
    flag mapping end*/
}

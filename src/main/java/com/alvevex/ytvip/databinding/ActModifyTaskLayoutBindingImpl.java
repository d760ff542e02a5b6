/*
 * Binds the modify-task screen. The view model's sampleBean LiveData decides whether the submit
 * view is enabled, and the click handler is handed to the included title bar and invoked from two
 * shared OnClickListener callbacks. Setters and change callbacks set bits in mDirtyFlags under the
 * lock and request a rebind; executeBindings clears the bits, applies only the flagged updates and
 * then lets the title-bar binding run its own. Clicks reach _internalCallbackOnClick with the
 * source id each callback was built with. mClick is read at click time, so replacing the handler
 * needs no listener reassignment.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

/**
 * Dirty bits are 0x1 for a title-bar change, 0x2 for a new sampleBean value, 0x4 for a replaced
 * click, 0x8 for a replaced view model and 0x10 for full invalidation.
 */
public class ActModifyTaskLayoutBindingImpl extends ActModifyTaskLayoutBinding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * mCallback1, source id 1, is attached to tvRetryTest; mCallback2, source id 2, is attached to
     * rvSubmit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Slot 0 holds one include, the course title bar, whose binding lands at index 3 of the
        // bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
            , new String[] {"include_course_modify_task_title_bar"}
            , new int[] {3}
            , new int[] {R.layout.include_course_modify_task_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.tv_tips, 5);
        sViewsWithIds.put(R.id.tv_assess_result_title, 6);
        sViewsWithIds.put(R.id.rv_assess_result, 7);
        sViewsWithIds.put(R.id.tv_entrance_test_title, 8);
        sViewsWithIds.put(R.id.rv_entrance_test, 9);
        sViewsWithIds.put(R.id.rl_submit, 10);
    }

    public ActModifyTaskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are: 0 for the root, 1 and 2 for tagged views, 3 for the title-bar include
        // and 4 to 10 for views found by id. The private constructor casts by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActModifyTaskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.alvevex.ytvip.databinding.IncludeCourseModifyTaskTitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSubmit.setTag(null);
        setContainedBinding(this.titleBar);
        this.tvRetryTest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        // Built before invalidateAll so the first binding pass has listeners to attach.
        mCallback2 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both update masks and is the bit that attaches listeners, so this
                // single bit triggers every update.
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 routes to setClick and 198 to setViewModel; any other id returns false.
        if (17 == variableId) {
            setClick((com.alvevex.ytvip.ui.course.activity.ModifyTaskProxyClick) variable);
        }
        else if (198 == variableId) {
            setViewModel((com.alvevex.ytvip.ui.course.vm.ModifyTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.course.activity.ModifyTaskProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 selects the title-bar click update on the next pass.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alvevex.ytvip.ui.course.vm.ModifyTaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.alvevex.ytvip.databinding.IncludeCourseModifyTaskTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSampleBean((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.ComprehensiveEvaluationSampleBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.alvevex.ytvip.databinding.IncludeCourseModifyTaskTitleBarBinding TitleBar, int fieldId) {
        // Field id 0 means the included binding reported a change. Any other id returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSampleBean(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.ComprehensiveEvaluationSampleBean> ViewModelSampleBean, int fieldId) {
        // Field id 0 is a new whole value in sampleBean, which sets bit 0x2 and so re-evaluates
        // the submit view's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.ui.course.activity.ModifyTaskProxyClick click = mClick;
        com.alvevex.ytvip.ui.course.vm.ModifyTaskViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSampleBeanGetValueGetCanMakeTask = null;
        com.alvevex.ytvip.bean.ComprehensiveEvaluationSampleBean viewModelSampleBeanGetValue = null;
        androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.ComprehensiveEvaluationSampleBean> viewModelSampleBean = null;

        // 0x14 is click or full invalidation, which drives the title-bar click. 0x1a is
        // sampleBean, view model or full invalidation, which drives the enabled state.
        long dirtyFlagsPar = dirtyFlags & 0x14L;
        long dirtyFlagsPar1 = dirtyFlags & 0x1aL;
        if (dirtyFlagsPar1 != 0) {

            if (viewModel != null) {
                // read viewModel.sampleBean
                viewModelSampleBean = viewModel.getSampleBean();
            }
            // Re-registered on each flagged pass so the LiveData observed as local field 1 follows
            // the current view model.
            updateLiveDataRegistration(1, viewModelSampleBean);

            if (viewModelSampleBean != null) {
                // read viewModel.sampleBean.getValue()
                viewModelSampleBeanGetValue = viewModelSampleBean.getValue();
            }

            if (viewModelSampleBeanGetValue != null) {
                // read viewModel.sampleBean.getValue().canMakeTask
                viewModelSampleBeanGetValueGetCanMakeTask = viewModelSampleBeanGetValue.getCanMakeTask();
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            // safeUnbox turns a null Boolean into false. With no view model, no value or a null
            // canMakeTask, the submit view is disabled; it is enabled only when canMakeTask is
            // true.
            this.rvSubmit.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSampleBeanGetValueGetCanMakeTask));
        }
        // The callbacks are fixed objects that look up mClick when clicked, so they are attached
        // once, on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rvSubmit.setOnClickListener(mCallback2);
            this.tvRetryTest.setOnClickListener(mCallback1);
        }
        if ((dirtyFlagsPar) != 0) {

            // Gives the title bar the same handler so its own clicks reach this screen's click
            // object.
            this.titleBar.setClick(click);
        }
        // Runs the title bar's pending bindings after its click was updated above.
        executeBindingsOn(titleBar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 triggers reTest from tvRetryTest and id 2 triggers submit from rvSubmit;
        // unknown ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.alvevex.ytvip.ui.course.activity.ModifyTaskProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                // mClick is copied to a local first so a concurrent setClick cannot null it
                // between the check and the call; with no handler set, the click is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.reTest();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.alvevex.ytvip.ui.course.activity.ModifyTaskProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

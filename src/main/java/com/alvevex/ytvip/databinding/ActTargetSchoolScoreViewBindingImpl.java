/*
 * Concrete binding for act_target_school_score_view that ties a SchoolAndScoreViewModel to the
 * screen and to three included layouts: a tab section, a school-and-major section and a subject
 * section. The constructor maps views and child bindings into ten slots, registers the children as
 * contained bindings and invalidates everything. Setting the view model, or a change in its
 * hasScoreInput LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings uses
 * those bits to decide whether to push the model into the children and whether to recompute the
 * subject section's visibility, then runs the children's own bindings.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alvevex.ytvip.R;

public class ActTargetSchoolScoreViewBindingImpl extends ActTargetSchoolScoreViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the LinearLayout that hosts the includes at 1, the three
        // included bindings at 2 to 4 and five id views at 5 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The includes sit inside the view at slot 1. Each layout name lines up by index with its
        // slot and layout resource; for example, pop_target_school_score_top goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"pop_target_school_score_tab", "pop_target_school_score_top", "pop_target_school_score_bottom"},
            new int[] {2, 3, 4},
            new int[] {com.alvevex.ytvip.R.layout.pop_target_school_score_tab,
                com.alvevex.ytvip.R.layout.pop_target_school_score_top,
                com.alvevex.ytvip.R.layout.pop_target_school_score_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.cl_content, 6);
        sViewsWithIds.put(R.id.ll_head, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
        sViewsWithIds.put(R.id.gif_success_animation, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.alvevex.ytvip.databinding.PopTargetSchoolScoreTabBinding mboundView11;

    public ActTargetSchoolScoreViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActTargetSchoolScoreViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: slot 0 is the hasScoreInput LiveData, and slots 1 and 2 are the
        // subject and schoolAndMajor bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.alvevex.ytvip.widget.GifSuccessAnimationView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.alvevex.ytvip.databinding.PopTargetSchoolScoreTopBinding) bindings[3]
            , (com.alvevex.ytvip.databinding.PopTargetSchoolScoreBottomBinding) bindings[4]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The tab include has no public field; it is kept here so it can be invalidated, given the
        // lifecycle owner and executed along with the other two.
        this.mboundView11 = (com.alvevex.ytvip.databinding.PopTargetSchoolScoreTabBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.schoolAndMajor);
        setContainedBinding(this.subject);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and makes every block in executeBindings run; the
                // children are invalidated too, so their views refresh in the same pass.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        schoolAndMajor.invalidateAll();
        subject.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or any included binding reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (schoolAndMajor.hasPendingBindings()) {
            return true;
        }
        if (subject.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 198 is handled, as the view model; any other id returns false so the caller
        // knows it was not accepted.
        if (198 == variableId) {
            setViewModel((com.alvevex.ytvip.ui.course.vm.SchoolAndScoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvevex.ytvip.ui.course.vm.SchoolAndScoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model as changed, which selects both the 0x19 and the 0x18 blocks
            // in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so the LiveData they observe follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        schoolAndMajor.setLifecycleOwner(lifecycleOwner);
        subject.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observed slot to its dirty bit: slot 0 to 0x1, slot 1 to 0x2, slot 2 to 0x4.
        // Returning true tells the base to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasScoreInput((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSubject((com.alvevex.ytvip.databinding.PopTargetSchoolScoreBottomBinding) object, fieldId);
            case 2 :
                return onChangeSchoolAndMajor((com.alvevex.ytvip.databinding.PopTargetSchoolScoreTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets 0x1 and returns true. The two handlers below follow the same rule with
     * 0x2 and 0x4.
     */
    private boolean onChangeViewModelHasScoreInput(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelHasScoreInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubject(com.alvevex.ytvip.databinding.PopTargetSchoolScoreBottomBinding Subject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSchoolAndMajor(com.alvevex.ytvip.databinding.PopTargetSchoolScoreTopBinding SchoolAndMajor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive while bindings run
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHasScoreInputGetValue = null;
        com.alvevex.ytvip.ui.course.vm.SchoolAndScoreViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelHasScoreInput = null;

        // 0x19 combines the invalidate-all, view model and hasScoreInput bits. For example, a
        // LiveData update sets only 0x1, so this block runs but the 0x18 block below does not.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasScoreInput
                    viewModelHasScoreInput = viewModel.getHasScoreInput();
                }
                // Points the slot 0 observation at the current LiveData, even when it is null, so
                // a new view model's LiveData takes over from the old one's.
                updateLiveDataRegistration(0, viewModelHasScoreInput);


                if (viewModelHasScoreInput != null) {
                    // read viewModel.hasScoreInput.getValue()
                    viewModelHasScoreInputGetValue = viewModelHasScoreInput.getValue();
                }
        }
        // 0x18 is invalidate-all or a changed view model; the model is pushed into the three
        // children only then, not on every LiveData change.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView11.setViewModel(viewModel);
            this.schoolAndMajor.setViewModel(viewModel);
            this.subject.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // If the view model or its LiveData is null, null is passed as the value.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.subject.getRoot(), viewModelHasScoreInputGetValue);
        }
        // Runs each child's pending bindings now, after it has received the view model above.
        executeBindingsOn(mboundView11);
        executeBindingsOn(schoolAndMajor);
        executeBindingsOn(subject);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasScoreInput
        flag 1 (0x2L): subject
        flag 2 (0x4L): schoolAndMajor
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

package com.alvevex.ytvip.databinding;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActCourseCustomTaskBindingImpl extends ActCourseCustomTaskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_course_modify_task_effective", "item_course_modify_task_mode", "item_course_modify_task_rule", "item_course_modify_task_unit"},
            new int[] {1, 2, 3, 7},
            new int[] {com.alvevex.ytvip.R.layout.item_course_modify_task_effective, com.alvevex.ytvip.R.layout.item_course_modify_task_mode, com.alvevex.ytvip.R.layout.item_course_modify_task_rule, com.alvevex.ytvip.R.layout.item_course_modify_task_unit});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActCourseCustomTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActCourseCustomTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.alvevex.ytvip.databinding.ItemCourseModifyTaskEffectiveBinding) bindings[1]
            , (com.alvevex.ytvip.databinding.ItemCourseModifyTaskModeBinding) bindings[2]
            , (com.alvevex.ytvip.databinding.ItemCourseModifyTaskRuleBinding) bindings[3]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.alvevex.ytvip.databinding.ItemCourseModifyTaskUnitBinding) bindings[7]
            );
        setContainedBinding(this.effective);
        setContainedBinding(this.mode);
        setContainedBinding(this.rule);
        setContainedBinding(this.unit);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        effective.invalidateAll();
        mode.invalidateAll();
        rule.invalidateAll();
        unit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (effective.hasPendingBindings()) {
            return true;
        }
        if (mode.hasPendingBindings()) {
            return true;
        }
        if (rule.hasPendingBindings()) {
            return true;
        }
        if (unit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.alvevex.ytvip.ui.course.vm.CustomTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.alvevex.ytvip.ui.course.vm.CustomTaskViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        effective.setLifecycleOwner(lifecycleOwner);
        mode.setLifecycleOwner(lifecycleOwner);
        rule.setLifecycleOwner(lifecycleOwner);
        unit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.alvevex.ytvip.ui.course.vm.CustomTaskViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mode.setViewmodel(viewmodel);
            this.rule.setViewmodel(viewmodel);
            this.unit.setViewmodel(viewmodel);
        }
        executeBindingsOn(effective);
        executeBindingsOn(mode);
        executeBindingsOn(rule);
        executeBindingsOn(unit);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

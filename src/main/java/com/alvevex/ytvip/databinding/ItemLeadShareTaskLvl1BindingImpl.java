/*
 * Concrete binding for the lvl1 share-task row, made of a LinearLayout root, a TextView for the
 * task name and an included item_lead_task_tag binding that receives the task type. Setting the
 * task marks flag 0x1 and requests a rebind. executeBindings reads the name and type, writes the
 * name, hands the type to the included binding and then runs that binding's own pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to the included
 * binding, so the parent and child refresh and observe together.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLeadShareTaskLvl1BindingImpl extends ItemLeadShareTaskLvl1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: the include is declared on slot 0, the root LinearLayout,
        // and its binding object is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_lead_task_tag"},
            new int[] {2},
            new int[] {com.alvevex.ytvip.R.layout.item_lead_task_tag});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final com.alvevex.ytvip.databinding.ItemLeadTaskTagBinding mboundView2;

    public ItemLeadShareTaskLvl1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLeadShareTaskLvl1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.alvevex.ytvip.databinding.ItemLeadTaskTagBinding) bindings[2];
        // Registers the included binding as a child of this one, so the framework treats it as
        // part of this row.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full refresh of this row redraw the tag too.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while the included binding still has work, even when this
        // row's own flags are clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (176 == variableId) {
            setTask((com.alvevex.ytvip.bean.course2024.LeadPoster.Share.TaskLvl0.TaskLvl1) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTask(@Nullable com.alvevex.ytvip.bean.course2024.LeadPoster.Share.TaskLvl0.TaskLvl1 Task) {
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included tag binding observes with the same lifecycle owner as
        // this row.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskType = null;
        java.lang.String taskName = null;
        com.alvevex.ytvip.bean.course2024.LeadPoster.Share.TaskLvl0.TaskLvl1 task = mTask;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null task, both the type and the name stay null and are still pushed to
                // the views below.
                if (task != null) {
                    // read task.type
                    taskType = task.getType();
                    // read task.name
                    taskName = task.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The type is set before executeBindingsOn below, so the child's pass sees the new
            // value.
            this.mboundView2.setType(taskType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, taskName);
        }
        // This runs outside the flag check because the child may have pending changes of its own
        // even when this row has none.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): null
    flag mapping end*/
}

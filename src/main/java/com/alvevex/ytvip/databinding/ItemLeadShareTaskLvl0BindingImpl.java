/*
 * Concrete binding for the lvl0 share-task row: it casts the three mapped views (a LinearLayout
 * root and two TextViews), keeps a dirty-flag word, and in executeBindings copies the task's date
 * and isToday values onto the two text views. setTask and invalidateAll each set a flag bit and
 * request a rebind. executeBindings later snapshots and clears the flags under the object's lock,
 * and writes the views only when bit 0x1 (task) or bit 0x2 (full refresh) is set. The constructor
 * ends with invalidateAll, so the first pass always writes every view.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLeadShareTaskLvl0BindingImpl extends ItemLeadShareTaskLvl0Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no included layouts and no views with ids,
        // so mapBindings locates the three views only through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemLeadShareTaskLvl0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLeadShareTaskLvl0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the view has been cast into its field, its binding-position tag is no longer
        // needed, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view even if setTask is never called; in
        // that case the date passed is null and isToday is false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with just the
                // refresh bit 0x2, which the 0x3 mask in executeBindings accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 176 is the only variable id this binding accepts; any other id leaves the binding
        // unchanged and returns false, so the caller can tell the value was not taken.
        if (176 == variableId) {
            setTask((com.alvevex.ytvip.bean.course2024.LeadPoster.Share.TaskLvl0) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTask(@Nullable com.alvevex.ytvip.bean.course2024.LeadPoster.Share.TaskLvl0 Task) {
        this.mTask = Task;
        synchronized(this) {
            // Example: with the flags at 0, setting a task makes them 0x1, so the next
            // executeBindings sees 0x1 & 0x3 != 0 and rewrites both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setTask that arrives during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskDate = null;
        boolean taskIsToday1 = false;
        com.alvevex.ytvip.bean.course2024.LeadPoster.Share.TaskLvl0 task = mTask;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null task leaves the date null and isToday false, and those defaults are still
                // written to the views below.
                if (task != null) {
                    // read task.date
                    taskDate = task.getDate();
                    // read task.isToday
                    taskIsToday1 = task.isToday();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The raw date string is passed to setDateStr together with a pattern built from MM
            // and dd plus literal characters.
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setDateStr(this.mboundView1, taskDate, "MM\u6708dd\u65e5");
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView2, taskIsToday1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): null
    flag mapping end*/
}

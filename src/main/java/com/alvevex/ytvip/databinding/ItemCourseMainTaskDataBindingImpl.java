/*
 * Binds a course task-statistics item layout in which four copies of the same included item layout
 * sit inside one container and show a total, a right count, a wrong count and a percentage rate
 * taken from a Stat object. Views are located once by mapBindings. setStat records the new object
 * and sets bit 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2. executeBindings later reads
 * and clears those bits under the object lock to decide which include properties to push. Each
 * include runs its own bindings at the end of every pass, and lifecycle owner, invalidation and
 * pending-state checks are forwarded to all four.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCourseMainTaskDataBindingImpl extends ItemCourseMainTaskDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has eight binding slots. The view in slot 1 holds four includes of the same
        // item layout, which mapBindings places in slots 2 to 5 in the order named here.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"include_course_main_component_task_data_item", "include_course_main_component_task_data_item", "include_course_main_component_task_data_item", "include_course_main_component_task_data_item"},
            new int[] {2, 3, 4, 5},
            new int[] {com.alvevex.ytvip.R.layout.include_course_main_component_task_data_item,
                com.alvevex.ytvip.R.layout.include_course_main_component_task_data_item,
                com.alvevex.ytvip.R.layout.include_course_main_component_task_data_item,
                com.alvevex.ytvip.R.layout.include_course_main_component_task_data_item});
        // Views reached only by id get fixed slots: the header image goes to slot 6 and the
        // subject title to slot 7, matching the casts passed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvevex.ytvip.R.id.iv_header, 6);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_subject_title, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout mboundView1;
    @Nullable
    private final com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItemBinding myttoption;
    @Nullable
    private final com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItemBinding mzqoption;
    @Nullable
    private final com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItemBinding mcwoption;
    @Nullable
    private final com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItemBinding mzdloption;

    public ItemCourseMainTaskDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of eight entries indexed
        // by the slot numbers declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCourseMainTaskDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed through onFieldChange. Slots
        // 6 and 7 are handed to the parent, which keeps them as its view fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to locate this view, leaving the tag
        // free after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.flyco.roundview.RoundLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.myttoption = (com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItemBinding) bindings[2];
        // Registering each include as contained lets this binding drive it. The casts assume
        // mapBindings produced binding objects, not plain views, in slots 2 to 5.
        setContainedBinding(this.myttoption);
        this.mzqoption = (com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItemBinding) bindings[3];
        setContainedBinding(this.mzqoption);
        this.mcwoption = (com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItemBinding) bindings[4];
        setContainedBinding(this.mcwoption);
        this.mzdloption = (com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItemBinding) bindings[5];
        setContainedBinding(this.mzdloption);
        setRootTag(root);
        // The first pass starts with bit 0x2 set, so it writes both the fixed labels and the stat
        // values, which stay null until setStat is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full invalidation replaces any pending 0x1 bit, and
                // 0x2 alone is enough because executeBindings tests mask 0x3 for the stat values.
                mDirtyFlags = 0x2L;
        }
        myttoption.invalidateAll();
        mzqoption.invalidateAll();
        mcwoption.invalidateAll();
        mzdloption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myttoption.hasPendingBindings()) {
            return true;
        }
        if (mzqoption.hasPendingBindings()) {
            return true;
        }
        if (mcwoption.hasPendingBindings()) {
            return true;
        }
        if (mzdloption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 169 is recognised, the same id setStat reports through
        // notifyPropertyChanged. Any other id returns false and leaves state untouched, while a
        // non-Stat object for id 169 throws ClassCastException at the cast.
        if (169 == variableId) {
            setStat((com.alvevex.ytvip.bean.course2024.TaskData.QuestionStat.Stat) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStat(@Nullable com.alvevex.ytvip.bean.course2024.TaskData.QuestionStat.Stat Stat) {
        // The field is written outside the lock, and only the dirty bit is set inside it.
        // requestRebind schedules executeBindings instead of running it now, so several calls
        // before the next pass collapse into one update with the latest stat.
        this.mStat = Stat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner so that its own observation follows this item's
        // lifecycle.
        myttoption.setLifecycleOwner(lifecycleOwner);
        mzqoption.setLifecycleOwner(lifecycleOwner);
        mcwoption.setLifecycleOwner(lifecycleOwner);
        mzdloption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setStat arriving during the pass
        // sets a fresh bit and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stattotalNum = null;
        java.lang.Integer statanswerRateInt = null;
        java.lang.String statwrongNum = null;
        java.lang.String statrightNum = null;
        com.alvevex.ytvip.bean.course2024.TaskData.QuestionStat.Stat stat = mStat;

        // Mask 0x3 covers both a stat change and a full invalidation. A null stat leaves all four
        // locals null, and those nulls are still pushed below, blanking the values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (stat != null) {
                    // read stat.rightNum
                    statrightNum = stat.getRightNum();
                    // read stat.wrongNum
                    statwrongNum = stat.getWrongNum();
                    // read stat.totalNum
                    stattotalNum = stat.getTotalNum();
                    // read stat.answerRateInt
                    statanswerRateInt = stat.getAnswerRateInt();
                }
        }
        // Labels and units are constant, so they are written only on a full invalidation (bit
        // 0x2), not after every setStat. The rate include receives a description but no unit.
        if ((dirtyFlags & 0x2L) != 0) {

            this.myttoption.setDesc("\u505a\u9898\u603b\u6570");
            this.myttoption.setUnit("\u9898");
            this.mzqoption.setDesc("\u7b54\u5bf9");
            this.mzqoption.setUnit("\u9898");
            this.mcwoption.setDesc("\u7b54\u9519");
            this.mcwoption.setUnit("\u9898");
            this.mzdloption.setDesc("\u6b63\u786e\u7387");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Trace: after setStat alone, dirtyFlags is 0x1, so this block runs and the label
            // block above is skipped. After the constructor's invalidateAll it is 0x2, so both
            // blocks run. The rate goes through setPercent as an Integer, while the counts go
            // through setValue as strings.
            this.myttoption.setValue(stattotalNum);
            this.mzqoption.setValue(statrightNum);
            this.mcwoption.setValue(statwrongNum);
            this.mzdloption.setPercent(statanswerRateInt);
        }
        // The includes execute after their properties are set, so their views reflect this pass
        // rather than waiting for their own scheduled rebind.
        executeBindingsOn(myttoption);
        executeBindingsOn(mzqoption);
        executeBindingsOn(mcwoption);
        executeBindingsOn(mzdloption);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stat
        flag 1 (0x2L): null
    flag mapping end*/
}

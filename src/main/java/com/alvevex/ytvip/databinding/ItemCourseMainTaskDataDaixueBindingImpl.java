/*
 * Binds a course item with five instances of one included item layout inside a container, filled
 * from the participationDayCnt, punchDayCnt, continuousPunchDayCnt, replacePunchDayCnt and rank
 * values of a DaiXueStatistics object. mDirtyFlags keeps seven bits: 0x1 to 0x10 are set when an
 * include reports a change through onFieldChange, 0x20 by setStat and 0x40 by invalidateAll.
 * executeBindings snapshots and clears those bits, reads the stat, writes fixed labels and the
 * stat values into the includes, then runs each include's own bindings. Lifecycle, invalidation
 * and pending checks are forwarded to all five includes.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCourseMainTaskDataDaixueBindingImpl extends ItemCourseMainTaskDataDaixueBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots. Slot 1 holds five includes of the same item layout, placed in
        // slots 2 to 6 in the order item1, item2, item3, item4, rank.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"include_course_main_component_task_data_item2", "include_course_main_component_task_data_item2", "include_course_main_component_task_data_item2", "include_course_main_component_task_data_item2", "include_course_main_component_task_data_item2"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.alvevex.ytvip.R.layout.include_course_main_component_task_data_item2,
                com.alvevex.ytvip.R.layout.include_course_main_component_task_data_item2,
                com.alvevex.ytvip.R.layout.include_course_main_component_task_data_item2,
                com.alvevex.ytvip.R.layout.include_course_main_component_task_data_item2,
                com.alvevex.ytvip.R.layout.include_course_main_component_task_data_item2});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title text view is found by id, and it goes in slot 7.
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_daixue_title, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemCourseMainTaskDataDaixueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCourseMainTaskDataDaixueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 5, one per include, and it matches the five cases handled in
        // onFieldChange. The parent stores the five include bindings and the title from slots 2 to
        // 7.
        super(bindingComponent, root, 5
            , (com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItem2Binding) bindings[2]
            , (com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItem2Binding) bindings[3]
            , (com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItem2Binding) bindings[4]
            , (com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItem2Binding) bindings[5]
            , (com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItem2Binding) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // These calls read the fields the parent constructor just assigned, so they must follow
        // super. Registering each include as contained lets this binding drive it.
        setContainedBinding(this.item1);
        setContainedBinding(this.item2);
        setContainedBinding(this.item3);
        setContainedBinding(this.item4);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rank);
        setRootTag(root);
        // The first pass starts with bit 0x40, so both labels and values are written; the values
        // stay null until setStat supplies a stat.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x40. That bit alone passes the 0x60 test, so the
                // stat values are re-read as well.
                mDirtyFlags = 0x40L;
        }
        item1.invalidateAll();
        item2.invalidateAll();
        item3.invalidateAll();
        item4.invalidateAll();
        rank.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any include with pending work makes this item report pending too, even when its own
        // flags are clear.
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        if (item3.hasPendingBindings()) {
            return true;
        }
        if (item4.hasPendingBindings()) {
            return true;
        }
        if (rank.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 169 is recognised, the same id setStat notifies. Other ids return false, and a
        // non-DaiXueStatistics object for 169 throws ClassCastException.
        if (169 == variableId) {
            setStat((com.alvevex.ytvip.bean.course2024.TaskData.DaiXueStatistics) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStat(@Nullable com.alvevex.ytvip.bean.course2024.TaskData.DaiXueStatistics Stat) {
        this.mStat = Stat;
        synchronized(this) {
            // Bit 0x20 marks only the stat values for refresh; the constant labels are left alone
            // until a full invalidation.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        item1.setLifecycleOwner(lifecycleOwner);
        item2.setLifecycleOwner(lifecycleOwner);
        item3.setLifecycleOwner(lifecycleOwner);
        item4.setLifecycleOwner(lifecycleOwner);
        rank.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 follow the constructor's include order. An unknown id returns
        // false, so no change is recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeItem1((com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItem2Binding) object, fieldId);
            case 1 :
                return onChangeItem2((com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItem2Binding) object, fieldId);
            case 2 :
                return onChangeItem3((com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItem2Binding) object, fieldId);
            case 3 :
                return onChangeItem4((com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItem2Binding) object, fieldId);
            case 4 :
                return onChangeRank((com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItem2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem1(com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItem2Binding item1, int fieldId) {
        // Only field id 0 counts as a change of the include; other field ids return false and set
        // no bit. item1 maps to bit 0x1, and the following handlers use 0x2, 0x4, 0x8 and 0x10 in
        // the same order.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem2(com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItem2Binding item2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem3(com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItem2Binding item3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem4(com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItem2Binding item4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRank(com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItem2Binding rank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a setStat made during the pass sets a new
        // bit for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statreplacePunchDayCnt = null;
        java.lang.String statcontinuousPunchDayCnt = null;
        com.alvevex.ytvip.bean.course2024.TaskData.DaiXueStatistics stat = mStat;
        java.lang.String statrank = null;
        java.lang.String statparticipationDayCnt = null;
        java.lang.String statpunchDayCnt = null;

        // Mask 0x60 joins the stat bit and the full-invalidation bit. Bits 0x1 to 0x10 are not
        // tested anywhere below, so an include change alone writes no values here, though the
        // includes are still executed at the end. A null stat leaves all five locals null.
        if ((dirtyFlags & 0x60L) != 0) {



                if (stat != null) {
                    // read stat.replacePunchDayCnt
                    statreplacePunchDayCnt = stat.getReplacePunchDayCnt();
                    // read stat.continuousPunchDayCnt
                    statcontinuousPunchDayCnt = stat.getContinuousPunchDayCnt();
                    // read stat.rank
                    statrank = stat.getRank();
                    // read stat.participationDayCnt
                    statparticipationDayCnt = stat.getParticipationDayCnt();
                    // read stat.punchDayCnt
                    statpunchDayCnt = stat.getPunchDayCnt();
                }
        }
        // Constant labels and units go out only on a full invalidation. The rank include gets a
        // description but no unit.
        if ((dirtyFlags & 0x40L) != 0) {

            this.item1.setDesc("\u53c2\u4e0e\u5929\u6570");
            this.item1.setUnit("\u5929");
            this.item2.setDesc("\u6253\u5361\u603b\u5929\u6570");
            this.item2.setUnit("\u5929");
            this.item3.setDesc("\u8fde\u7eed\u6253\u5361");
            this.item3.setUnit("\u5929");
            this.item4.setDesc("\u8865\u5361\u5929\u6570");
            this.item4.setUnit("\u5929");
            this.rank.setDesc("\u6392\u540d");
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Trace: setStat alone gives dirtyFlags 0x20, so 0x60 matches and all five values are
            // pushed while the label block is skipped. invalidateAll gives 0x40, which matches
            // both blocks. With a null stat the five includes receive null values.
            this.item1.setValue(statparticipationDayCnt);
            this.item2.setValue(statpunchDayCnt);
            this.item3.setValue(statcontinuousPunchDayCnt);
            this.item4.setValue(statreplacePunchDayCnt);
            this.rank.setValue(statrank);
        }
        // Each include runs after its properties are set, so its views show this pass's labels and
        // values.
        executeBindingsOn(item1);
        executeBindingsOn(item2);
        executeBindingsOn(item3);
        executeBindingsOn(item4);
        executeBindingsOn(rank);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item1.all
        flag 1 (0x2L): item2.all
        flag 2 (0x4L): item3.all
        flag 3 (0x8L): item4.all
        flag 4 (0x10L): rank.all
        flag 5 (0x20L): stat
        flag 6 (0x40L): null
    flag mapping end*/
}

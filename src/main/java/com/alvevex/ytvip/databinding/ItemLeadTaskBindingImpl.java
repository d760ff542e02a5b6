/*
 * Concrete binding for a lead task row. It maps ten slots (the root, a name text, a container with
 * an included item_lead_task_tag binding, four RoundTextViews and the two id views handed to the
 * superclass) and fills them from a LeadPlanDayInfo.Task. executeBindings reads the task once per
 * dirty pass, derives one visibility value for each of the three status buttons and one for the
 * self-review view, and pushes the living status and type to the included tag binding before
 * running that binding's pass. Local dirty bits 0x4 to 0x200 record which branch each condition
 * took, so the stage test and shouldHideButtons are read only when their result can matter.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to the included binding.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ItemLeadTaskBindingImpl extends ItemLeadTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 to 6 are tagged views, 7 is the include placed inside the LinearLayout in
        // slot 2, and 8 and 9 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"item_lead_task_tag"},
            new int[] {7},
            new int[] {com.alvevex.ytvip.R.layout.item_lead_task_tag});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_status lands in slot 8 and tv_handouts in slot 9, which is why the super call below
        // passes bindings[9] first for tvHandouts and then bindings[8] for tvStatus.
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.tv_handouts, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView3;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView4;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView5;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView6;
    @Nullable
    private final com.alvevex.ytvip.databinding.ItemLeadTaskTagBinding mboundView7;

    public ItemLeadTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLeadTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.flyco.roundview.RoundTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.flyco.roundview.RoundTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.flyco.roundview.RoundTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.flyco.roundview.RoundTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.alvevex.ytvip.databinding.ItemLeadTaskTagBinding) bindings[7];
        // Registers the included tag binding as a child of this row.
        setContainedBinding(this.mboundView7);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is stored; the branch bits 0x4 to 0x200 are recomputed from scratch
                // in each executeBindings pass.
                mDirtyFlags = 0x2L;
        }
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change still waiting in the tag binding keeps the whole row pending.
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 176 is the only variable id accepted; any other id returns false and changes nothing.
        if (176 == variableId) {
            setTask((com.alvevex.ytvip.bean.course2024.LeadPlanDayInfo.Task) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTask(@Nullable com.alvevex.ytvip.bean.course2024.LeadPlanDayInfo.Task Task) {
        this.mTask = Task;
        synchronized(this) {
            // Example: flags at 0 become 0x1, which passes the 0x3 mask, so the next pass re-reads
            // every task field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included tag binding gets the same lifecycle owner as this row.
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can ever report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a task set during this pass raises a new
            // bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String taskType = null;
        java.lang.String taskName = null;
        com.alvevex.ytvip.bean.course2024.LeadPlanDayInfo.Task task = mTask;
        boolean taskChapterTestShouldSelfReview = false;
        // This stays null when the task has no living object, and null is then passed to
        // setLiveStatus.
        java.lang.Integer taskLivingStatus = null;
        com.alvevex.ytvip.bean.course2024.Test taskStageTest = null;
        boolean boolStatusMboundView3StatusNot_finished = false;
        boolean taskStageTestShouldSelfReview = false;
        boolean boolStatusMboundView4StatusFinished = false;
        boolean boolStatusMboundView5StatusNot_started = false;
        com.alvevex.ytvip.bean.course2024.Test taskChapterTest = null;
        boolean boolStatusMboundView3StatusNotFinishedTaskShouldHideButtons = false;
        boolean taskShouldHideButtons = false;
        boolean taskStageTestOrTaskChapterTestShouldSelfReview1 = false;
        boolean boolStatusMboundView4StatusFinishedTaskShouldHideButtons = false;
        boolean boolStatusMboundView5StatusNotStartedTaskShouldHideButtons = false;
        java.lang.String taskStatus = null;
        com.alvevex.ytvip.bean.course2024.Living taskLiving1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null task skips every read below, leaving the texts null and all four
                // visibility results false.
                if (task != null) {
                    // read task.type
                    taskType = task.getType();
                    // read task.living
                    taskLiving1 = task.getLiving();
                    // read task.chapterTest
                    taskChapterTest = task.getChapterTest();
                    // read task.status
                    taskStatus = task.getStatus();
                    // read task.name
                    taskName = task.getName();
                }


                // The living status and the chapter test's shouldSelfReview fall back to null and
                // false when those objects are absent.
                if (taskLiving1 != null) {
                    // read task.living.status
                    taskLivingStatus = taskLiving1.getStatus();
                }
                if (taskChapterTest != null) {
                    // read task.chapterTest.shouldSelfReview
                    taskChapterTestShouldSelfReview = taskChapterTest.getShouldSelfReview();
                }


                // read ("not_finished").equals(task.status)
                boolStatusMboundView3StatusNot_finished = ("not_finished").equals(taskStatus);
                // read ("finished").equals(task.status)
                boolStatusMboundView4StatusFinished = ("finished").equals(taskStatus);
                // read ("not_started").equals(task.status)
                boolStatusMboundView5StatusNot_started = ("not_started").equals(taskStatus);
            // Each of the four blocks below ORs exactly one of two bits into the local copy, never
            // into mDirtyFlags, so the choice lasts only for this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(taskChapterTestShouldSelfReview) {
                        // Bit 0x8 means the chapter test alone makes the self-review result true,
                        // so the stage test is never fetched.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Example: status "finished" gives 0x100 here, 0x80 in the next block and 0x10 in
                // the one after, so only the 0x80 branch bit of mask 0x2a0 is set.
                if(boolStatusMboundView3StatusNot_finished) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(boolStatusMboundView4StatusFinished) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(boolStatusMboundView5StatusNot_started) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // the stage test is only read when the chapter test does not ask for a self review
        if ((dirtyFlags & 0x4L) != 0) {



                // Reached only with bit 0x4 set, which only the false branch of the chapter-test
                // check sets.
                if (task != null) {
                    // read task.stageTest
                    taskStageTest = task.getStageTest();
                }


                if (taskStageTest != null) {
                    // read task.stageTest.shouldSelfReview
                    taskStageTestShouldSelfReview = taskStageTest.getShouldSelfReview();
                }
        }

        // the buttons are only checked for the status that matches
        if ((dirtyFlags & 0x2a0L) != 0) {



                // The mask 0x2a0 is 0x200 | 0x80 | 0x20, the true branches of the three status
                // checks. A status other than those three, including null (equals on a literal
                // returns false for null), sets none of them, so shouldHideButtons is not called.
                if (task != null) {
                    // read task.shouldHideButtons()
                    taskShouldHideButtons = task.shouldHideButtons();
                }
        }
        // Here the branch results are combined; any value not fetched above keeps its default of
        // false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read task.chapterTest.shouldSelfReview ? true : task.stageTest.shouldSelfReview
                taskStageTestOrTaskChapterTestShouldSelfReview1 = (taskChapterTestShouldSelfReview) ? (true) : (taskStageTestShouldSelfReview);
                // read ("not_finished").equals(task.status) ? task.shouldHideButtons() : false
                boolStatusMboundView3StatusNotFinishedTaskShouldHideButtons = (boolStatusMboundView3StatusNot_finished) ? (taskShouldHideButtons) : (false);
                // read ("finished").equals(task.status) ? task.shouldHideButtons() : false
                boolStatusMboundView4StatusFinishedTaskShouldHideButtons = (boolStatusMboundView4StatusFinished) ? (taskShouldHideButtons) : (false);
                // read ("not_started").equals(task.status) ? task.shouldHideButtons() : false
                boolStatusMboundView5StatusNotStartedTaskShouldHideButtons = (boolStatusMboundView5StatusNot_started) ? (taskShouldHideButtons) : (false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, taskName);
            // The living status and type go to the included tag binding; its views change only
            // when executeBindingsOn runs at the end.
            this.mboundView7.setLiveStatus(taskLivingStatus);
            this.mboundView7.setType(taskType);
            // Each status button receives the shouldHideButtons result only when the status
            // matches it, and false otherwise. Example: status "not_started" with
            // shouldHideButtons true passes true for mboundView5 and false for mboundView3 and
            // mboundView4.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView3, boolStatusMboundView3StatusNotFinishedTaskShouldHideButtons);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView4, boolStatusMboundView4StatusFinishedTaskShouldHideButtons);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView5, boolStatusMboundView5StatusNotStartedTaskShouldHideButtons);
            // The value passed is true when the chapter test reports shouldSelfReview, or, failing
            // that, when the stage test does.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView6, taskStageTestOrTaskChapterTestShouldSelfReview1);
        }
        // Called on every pass, outside the flag check, so pending changes inside the tag binding
        // are applied even when the task did not change.
        executeBindingsOn(mboundView7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): null
        flag 2 (0x4L): task.chapterTest.shouldSelfReview ? true : task.stageTest.shouldSelfReview
        flag 3 (0x8L): task.chapterTest.shouldSelfReview ? true : task.stageTest.shouldSelfReview
        flag 4 (0x10L): ("not_started").equals(task.status) ? task.shouldHideButtons() : false
        flag 5 (0x20L): ("not_started").equals(task.status) ? task.shouldHideButtons() : false
        flag 6 (0x40L): ("finished").equals(task.status) ? task.shouldHideButtons() : false
        flag 7 (0x80L): ("finished").equals(task.status) ? task.shouldHideButtons() : false
        flag 8 (0x100L): ("not_finished").equals(task.status) ? task.shouldHideButtons() : false
        flag 9 (0x200L): ("not_finished").equals(task.status) ? task.shouldHideButtons() : false
    flag mapping end*/
}

/*
 * Binds one mission-calendar task row by holding eight views, storing a Task and a click handler,
 * and tracking changes as bit flags. setTask, setClick and invalidateAll only set bits and request
 * a rebind. executeBindings later takes and clears the bits under the lock and pushes the title,
 * status badges and progress text into the views. Clicks on the root container go to
 * _internalCallbackOnClick, which reads the current task and handler when the click happens.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ItemMissionCalendarBindingImpl extends ItemMissionCalendarBinding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout container;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final com.flyco.roundview.RoundTextView statusView;
    @NonNull
    private final com.flyco.roundview.RoundTextView unsupportedView;
    @NonNull
    private final android.widget.TextView progressView;
    @NonNull
    private final com.flyco.roundview.RoundTextView doneView;
    @NonNull
    private final com.flyco.roundview.RoundTextView ongoingView;
    @NonNull
    private final com.flyco.roundview.RoundTextView pendingView;
    // variables
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ItemMissionCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an 8-slot array, and the private constructor
        // reads slots 0 to 7 in the order the view fields are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMissionCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (com.flyco.roundview.RoundLinearLayout) bindings[0];
        // Each setTag(null) clears the tag that was used to locate the view once its reference is
        // stored.
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.statusView = (com.flyco.roundview.RoundTextView) bindings[2];
        this.statusView.setTag(null);
        this.unsupportedView = (com.flyco.roundview.RoundTextView) bindings[3];
        this.unsupportedView.setTag(null);
        this.progressView = (android.widget.TextView) bindings[4];
        this.progressView.setTag(null);
        this.doneView = (com.flyco.roundview.RoundTextView) bindings[5];
        this.doneView.setTag(null);
        this.ongoingView = (com.flyco.roundview.RoundTextView) bindings[6];
        this.ongoingView.setTag(null);
        this.pendingView = (com.flyco.roundview.RoundTextView) bindings[7];
        this.pendingView.setTag(null);
        // Attaches this binding to the root so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        clickListener = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view and the click listener (source id 1) exist, so the first
        // pass sees the all bit 0x4 and sets both the row content and the container listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x4 is part of both masks 0x5 and 0x4, so
                // every view group refreshes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending, including the all-ones start value
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids must match the ones the setters pass to notifyPropertyChanged; an unknown id
            // changes nothing and returns false, and a wrong object type for a known id fails on
            // the cast.
            if (176 == variableId) {
                setTask((com.alvevex.ytvip.bean.MissionCalenderInfo.Task) variable);
        }
        else if (17 == variableId) {
                setClick((com.alvevex.ytvip.ui.exercise.activity.MissionCalendarProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.alvevex.ytvip.bean.MissionCalenderInfo.Task Task) {
        // There is no equality check, so setting the same task again still marks it dirty and
        // schedules a rebind.
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.exercise.activity.MissionCalendarProxyClick Click) {
        // Bit 0x2 has no view group in executeBindings, because the click callback reads mClick at
        // click time, so a new handler takes effect without touching any view.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound (the superclass got 0 local fields), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alvevex.ytvip.bean.MissionCalenderInfo.Task task = mTask;
        // click
        com.alvevex.ytvip.ui.exercise.activity.MissionCalendarProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.taskDetail(task);
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // leaves its bit set for another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String taskTitle = null;
        com.alvevex.ytvip.bean.MissionCalenderInfo.Task task = mTask;
        int mTaskGetStatus2OsIntegerUnboxedInt = 0;
        java.lang.Integer taskProgressFinished1 = null;
        java.lang.Integer taskProgressTotal = null;
        java.lang.Integer mTaskGetStatus = null;
        com.alvevex.ytvip.bean.MissionCalenderInfo.Task.Progress taskProgress = null;
        java.lang.String taskProgressFinishedTaskProgressTotalTaskProgressViewResourcesGetStringRStringMissionTaskProgressTaskProgressFinishedTaskProgressTotal = null;
        java.lang.String taskStatusText = null;
        // status == 2
        boolean mTaskGetStatus2OsIntegerUnboxedIntIsLoadMissionDone = false;
        int taskProgressFinished1Int = 0;
        boolean mTaskIsSupportedNot = false;
        // task.progress.finished == null
        boolean taskProgressFinished1JavaLangObjectNull = false;
        // status == 0
        boolean mTaskGetStatus2OsIntegerUnboxedIntIsLoadMissionPending = false;
        // status == 1
        boolean mTaskGetStatus2OsIntegerUnboxedIntIsLoadMissionInProgress = false;
        // task.progress.total == null
        boolean taskProgressTotalJavaLangObjectNull = false;
        int taskProgressTotal2OsIntegerUnboxedInt = 0;
        // task.isSupported()
        boolean taskIsSupported = false;

        // Bit 0x5 means the task or the all flag changed. With a null task, title is null, status
        // unboxes to 0 and isSupported stays false, so only the pending check is true and the
        // unsupported text is chosen.
        if ((dirtyFlags & 0x5L) != 0) {



                if (task != null) {
                    // read task.title
                    taskTitle = task.getTitle();
                    // read task.status
                    mTaskGetStatus = task.getStatus();
                    // read task.isSupported()
                    taskIsSupported = task.isSupported();
                }


                // Only a supported task gets bit 0x40, which gates the progress lookups below, and
                // an unsupported task leaves the progress text null.
                if((dirtyFlags & 0x5L) != 0) {
                    if(taskIsSupported) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(task.status)
                    mTaskGetStatus2OsIntegerUnboxedInt = androidx.databinding.ViewDataBinding.safeUnbox(mTaskGetStatus);
                    // read !task.isSupported()
                    mTaskIsSupportedNot = !taskIsSupported;
                    // read ViewDataBinding.safeUnbox(task.status) == 2
                    mTaskGetStatus2OsIntegerUnboxedIntIsLoadMissionDone = (mTaskGetStatus2OsIntegerUnboxedInt) == (2);
                    // read ViewDataBinding.safeUnbox(task.status) == 0
                    mTaskGetStatus2OsIntegerUnboxedIntIsLoadMissionPending = (mTaskGetStatus2OsIntegerUnboxedInt) == (0);
                    // read ViewDataBinding.safeUnbox(task.status) == 1
                    mTaskGetStatus2OsIntegerUnboxedIntIsLoadMissionInProgress = (mTaskGetStatus2OsIntegerUnboxedInt) == (1);
        }
        // A missing progress object leaves both finished and total null, and each counts as 0
        // below.
        if ((dirtyFlags & 0x40L) != 0) {

                if (task != null) {
                    // read task.progress
                    taskProgress = task.getProgress();
                }

                if (taskProgress != null) {
                    // read task.progress.finished
                    taskProgressFinished1 = taskProgress.getFinished();
                    // read task.progress.total
                    taskProgressTotal = taskProgress.getTotal();
                }
                // read task.progress.finished == null
                taskProgressFinished1JavaLangObjectNull = (taskProgressFinished1) == (null);
                // read task.progress.total == null
                taskProgressTotalJavaLangObjectNull = (taskProgressTotal) == (null);

            if((dirtyFlags & 0x40L) != 0) {
                if(taskProgressFinished1JavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(taskProgressTotalJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Example: finished 3 and total null pass 3 and 0 to the mission_task_progress string; the
        // format itself lives in the string resource.
        if ((dirtyFlags & 0x40L) != 0) {
                    // missing progress values count as 0
                    taskProgressTotal2OsIntegerUnboxedInt = taskProgressTotalJavaLangObjectNull ? 0 : taskProgressTotal.intValue();
                    taskProgressFinished1Int = taskProgressFinished1JavaLangObjectNull ? 0 : taskProgressFinished1.intValue();
                    taskProgressFinishedTaskProgressTotalTaskProgressViewResourcesGetStringRStringMissionTaskProgressTaskProgressFinishedTaskProgressTotal = progressView.getResources().getString(R.string.mission_task_progress, taskProgressFinished1Int, taskProgressTotal2OsIntegerUnboxedInt);
        }
                // Unsupported tasks show the fixed literal message, and supported ones show the
                // formatted progress, which is only non-null when bit 0x40 was set.
                if((dirtyFlags & 0x5L) != 0) {
                        // read !task.isSupported() ? "请更新APP到最新版本" : context.getString(R.string.mission_task_progress, finished, total)
                        taskStatusText = ((mTaskIsSupportedNot) ? ("请更新APP到最新版本") : (taskProgressFinishedTaskProgressTotalTaskProgressViewResourcesGetStringRStringMissionTaskProgressTaskProgressFinishedTaskProgressTotal));
                }
        // Each badge gets its own boolean through setGone: status gets isSupported, the
        // unsupported badge its negation, and done, ongoing and pending get status 2, 1 and 0. A
        // status outside 0 to 2 gives false to all three.
        if ((dirtyFlags & 0x5L) != 0) {

            com.alvevex.ytvip.ui.binding.ViewBindingKt.setViewPropPositionContent(this.container, taskTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, taskTitle);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.statusView, taskIsSupported);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.unsupportedView, mTaskIsSupportedNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressView, taskStatusText);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.doneView, mTaskGetStatus2OsIntegerUnboxedIntIsLoadMissionDone);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.ongoingView, mTaskGetStatus2OsIntegerUnboxedIntIsLoadMissionInProgress);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.pendingView, mTaskGetStatus2OsIntegerUnboxedIntIsLoadMissionPending);
        }
        // The container listener is set only on a full invalidate, normally once after
        // construction, since the listener object never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
    }
    // dirty flag: 0x1 task, 0x2 click, 0x4 all, 0x40 task is supported
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

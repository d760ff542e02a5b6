/*
 * Binds the course main outline layout to three variables: a TaskModeStatus, a DeliveryInfo and a
 * CourseMainProxyClick. Each setter stores its value, sets its own bit in mDirtyFlags and requests
 * a rebind. executeBindings then snapshots and clears the bits and updates only the views tied to
 * the bits that were set. A status change drives the divider and task header through setGone, and
 * a delivery change rewrites the two task count texts. The full-refresh bit 0x8 also attaches the
 * click callback and the icon text, and the callback reads the current handler when a tap arrives.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alvevex.ytvip.R;

public class FragmentCourseMainOutlineBindingImpl extends FragmentCourseMainOutlineBinding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two views have no binding expressions. They take indices 7 and 8, after the seven
        // views at indices 0 to 6 that the constructor reads.
        sViewsWithIds.put(R.id.tab_outline_group, 7);
        sViewsWithIds.put(R.id.viewpager_outline_group, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCourseMainOutlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCourseMainOutlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.divider.setTag(null);
        this.llTaskHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but it belongs to both masks 0x9 and 0xa and to the 0x8
                // test, so the first pass updates every bound view.
                mDirtyFlags = 0x8L;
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
        // Each known variable ID routes to one setter. An unknown ID leaves all state unchanged
        // and returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (179 == variableId) {
            setTaskModeStatus((com.alvevex.ytvip.bean.course2024.TaskModeStatus) variable);
        }
        else if (33 == variableId) {
            setDeliveryInfo((com.alvevex.ytvip.bean.course2024.DeliveryInfo) variable);
        }
        else if (17 == variableId) {
            setClick((com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskModeStatus(@Nullable com.alvevex.ytvip.bean.course2024.TaskModeStatus TaskModeStatus) {
        this.mTaskModeStatus = TaskModeStatus;
        synchronized(this) {
            // Bit 0x1 is later tested through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear ID 179, the same ID setVariable routes to this setter.
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setDeliveryInfo(@Nullable com.alvevex.ytvip.bean.course2024.DeliveryInfo deliveryInfo) {
        this.mDeliveryInfo = deliveryInfo;
        synchronized(this) {
            // Bit 0x2 is later tested through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings tests, so a new handler updates no
            // view. The tap callback reads mClick at tap time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and requests another rebind, rather than having its change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so the whole pass works from one value of each.
        com.alvevex.ytvip.bean.course2024.TaskModeStatus taskModeStatus = mTaskModeStatus;
        com.alvevex.ytvip.bean.course2024.DeliveryInfo.TaskInfo deliveryInfoTaskInfo = null;
        java.lang.Integer todayFinishedTaskNumGetString = null;
        boolean anyTaskMade = false;
        java.lang.Integer todayTaskNumGetString = null;
        java.lang.String todayTaskNumGetStringToString = null;
        java.lang.String todayFinishedTaskNumGetStringToString = null;
        com.alvevex.ytvip.bean.course2024.DeliveryInfo deliveryInfo = mDeliveryInfo;

        // Mask 0x9 is taskModeStatus plus full refresh. For example, after only setDeliveryInfo,
        // dirtyFlags is 0x2 and 0x2 & 0x9 is 0, so this read and the setGone calls are skipped.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null status leaves anyTaskMade false.
                if (taskModeStatus != null) {
                    // read taskModeStatus.anyTaskMade
                    anyTaskMade = taskModeStatus.getAnyTaskMade();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                if (deliveryInfo != null) {
                    // read deliveryInfo.task_info
                    deliveryInfoTaskInfo = deliveryInfo.getTask_info();
                }
                // A null at any step from deliveryInfo through task_info to a count leaves the
                // matching string null, and the text view then receives that null.
                if (deliveryInfoTaskInfo != null) {
                    // read deliveryInfo.task_info.today_task_num
                    todayTaskNumGetString = deliveryInfoTaskInfo.getToday_task_num();
                    // read deliveryInfo.task_info.today_finished_task_num
                    todayFinishedTaskNumGetString = deliveryInfoTaskInfo.getToday_finished_task_num();
                }

                if (todayTaskNumGetString != null) {
                    // read deliveryInfo.task_info.today_task_num.toString()
                    todayTaskNumGetStringToString = todayTaskNumGetString.toString();
                }
                if (todayFinishedTaskNumGetString != null) {
                    // read deliveryInfo.task_info.today_finished_task_num.toString()
                    todayFinishedTaskNumGetStringToString = todayFinishedTaskNumGetString.toString();
                }
        }
        // Both views get the same flag, so they always share one visibility state.
        if ((dirtyFlags & 0x9L) != 0) {

            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.divider, anyTaskMade);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.llTaskHead, anyTaskMade);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // mboundView2 shows today's task count and mboundView3 today's finished count.
            TextViewBindingAdapter.setText(this.mboundView2, todayTaskNumGetStringToString);
            TextViewBindingAdapter.setText(this.mboundView3, todayFinishedTaskNumGetStringToString);
        }
        // This runs only on full refresh, because neither the listener nor the icon string depends
        // on a variable.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView4.setOnClickListener(mCallback1);
            // The icon text comes from the view's own resources, so it follows that view's
            // configuration.
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setIconFont(this.mboundView5, this.mboundView5.getResources().getString(R.string.icon_exchange));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick click = mClick;



        // mClick was copied into a local above, so a concurrent setClick(null) cannot null it
        // between this check and the call. A tap with no handler does nothing, and sourceId is not
        // examined because only one callback exists.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.changeMode(com.alvevex.ytvip.ui.course.activity.CourseMode.TASK);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskModeStatus
        flag 1 (0x2L): deliveryInfo
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds the study-task fragment layout to a StudyTaskViewModel. The constructor maps thirteen
 * views into the base binding's fields, and the one live binding copies the course name of the
 * view model's current day task into tvCourseName. Setting the view model, or a change in its
 * curDayTask LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the same lock and re-reads the whole chain. Bit 0x1 marks a
 * LiveData change, 0x2 a new view model and 0x4 a full invalidation.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.main.vm.StudyTaskViewModel;

public class FragmentStudyTaskBindingImpl extends FragmentStudyTaskBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null for this.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 (the root refresh layout
     * and tvCourseName) have no entry here, and the highest slot, 12, gives the array size of 13
     * passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so a bind is pending from creation; invalidateAll in the
     * constructor then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.coll_toolbar, 3);
        sViewsWithIds.put(R.id.calendar, 4);
        sViewsWithIds.put(R.id.ll_tj, 5);
        sViewsWithIds.put(R.id.tv_task_time, 6);
        sViewsWithIds.put(R.id.tv_calendar_month, 7);
        sViewsWithIds.put(R.id.line_calendar_month, 8);
        sViewsWithIds.put(R.id.tv_back_2_today, 9);
        sViewsWithIds.put(R.id.tv_exchange_course, 10);
        sViewsWithIds.put(R.id.tab_subject_list, 11);
        sViewsWithIds.put(R.id.vp_task, 12);
    }

    public FragmentStudyTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentStudyTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 is the curDayTask LiveData,
        // registered in executeBindings.
        super(bindingComponent, root, 1
                , (com.alvevex.ytvip.widget.NoBackgroundSizeAppBarLayout) bindings[2]
                , (com.haibin.calendarview.CalendarView) bindings[4]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
                , (android.view.View) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (com.alvevex.ytvip.ui.main.widget.SmartSwipeRefreshLayout) bindings[0]
                , (com.google.android.material.tabs.TabLayout) bindings[11]
                , (com.flyco.roundview.RoundTextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (androidx.viewpager2.widget.ViewPager2) bindings[12]
        );
        // Clears the tags that data binding used to find these two views in the layout.
        this.swipeRefreshLayout.setTag(null);
        this.tvCourseName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the bit, and 0x4 alone is enough to make executeBindings run
            // every binding.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 199 is the generated id of the "viewmodel" variable
        if (199 == variableId) {
            setViewmodel((com.alvevex.ytvip.ui.main.vm.StudyTaskViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable StudyTaskViewModel Viewmodel) {
        // The field is written outside the lock; only the dirty bit is synchronized.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the curDayTask LiveData; returning true tells the base class
                // the change needs a rebind.
                return onChangeCurDayTask((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.DayTaskInfo.DayTask>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCurDayTask(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.DayTaskInfo.DayTask> CurDayTask, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // marks a fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCurDayTaskCourseName = null;
        androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.DayTaskInfo.DayTask> viewmodelCurDayTask = null;
        com.alvevex.ytvip.ui.main.vm.StudyTaskViewModel viewmodel = mViewmodel;
        com.alvevex.ytvip.bean.course2024.DayTaskInfo.DayTask viewmodelCurDayTaskGetValue = null;

        // Any of the three bits leads here, so every change re-reads the full chain: view model,
        // its curDayTask LiveData, that LiveData's value and the course name.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.curDayTask
                    viewmodelCurDayTask = viewmodel.getCurDayTask();
                }
                // This is called even when the LiveData is null. It moves the observer for local
                // field 0 to the new LiveData, or drops it when there is no view model, so later
                // value changes reach onChangeCurDayTask.
                updateLiveDataRegistration(0, viewmodelCurDayTask);


                if (viewmodelCurDayTask != null) {
                    // read viewmodel.curDayTask.getValue()
                    viewmodelCurDayTaskGetValue = viewmodelCurDayTask.getValue();
                }


                if (viewmodelCurDayTaskGetValue != null) {
                    // read viewmodel.curDayTask.getValue().courseName
                    viewmodelCurDayTaskCourseName = viewmodelCurDayTaskGetValue.getCourseName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model, LiveData, value or course name all reach here as null; for
            // example, setViewmodel(null) leaves the text set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, viewmodelCurDayTaskCourseName);
        }
    }
}

/*
 * Concrete binding for the task batch screen: it watches the view model's current page count and
 * selection list, and from them derives the select-all checkbox state and the enabled look of the
 * delete and move buttons. Input arrives through setTaskBatchViewModel (bit 0x4) or through the
 * two LiveData observers (bits 0x1 and 0x2). Each input sets its bit in mDirtyFlags under a lock
 * and schedules a rebind. executeBindings snapshots those bits and reads only the values they
 * require. It then adds internal bits from 0x10 upward to record branch choices, and finally
 * pushes the results to the views.
 */
package com.alvevex.ytvip.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.CourseSection;
import com.alvevex.ytvip.ui.binding.RoundViewBindingKt;
import com.alvevex.ytvip.ui.course.vm.TaskBatchHandleViewModel;

import java.util.List;

public class ActivityLearningTaskBatchHandleBindingImpl extends ActivityLearningTaskBatchHandleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 4 to 9 go to views that only have ids; 0 to 3 are the root, the checkbox and the
        // two buttons that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvevex.ytvip.R.id.title_bar, 4);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.ll_calendar, 5);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.calendar, 6);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tab_subject_list, 7);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.vp_subject_list, 8);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.ll_bottom, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags: 0x1 currentPageCount, 0x2 selectList, 0x4 view model, 0x8 full rebind
    private  long mDirtyFlags = -1L;
    public ActivityLearningTaskBatchHandleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all, one for each index from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLearningTaskBatchHandleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: observer slot 0 watches currentPageCount and slot 1 watches
        // selectList.
        super(bindingComponent, root, 2
            , (com.haibin.calendarview.CalendarView) bindings[6]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.haibin.calendarview.CalendarLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.cbCheckAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDel.setTag(null);
        this.tvMove.setTag(null);
        setRootTag(root);
        // A full rebind at construction derives the initial view states even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone still passes the 0xf, 0xe and 0xd masks in executeBindings, so every
                // view is refreshed.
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
        // 177 is the property id that setTaskBatchViewModel reports; any other id returns false,
        // meaning this binding does not hold that variable.
        if (177 == variableId) {
            setTaskBatchViewModel((com.alvevex.ytvip.ui.course.vm.TaskBatchHandleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskBatchViewModel(@Nullable com.alvevex.ytvip.ui.course.vm.TaskBatchHandleViewModel TaskBatchViewModel) {
        // The reference is stored before the dirty bit is set, so the next executeBindings reads
        // the new model.
        this.mTaskBatchViewModel = TaskBatchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding learn that the variable changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangePageCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSelectList((androidx.lifecycle.MutableLiveData<java.util.List<com.alvevex.ytvip.bean.course2024.CourseSection>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> TaskBatchViewModelCurrentPageCount, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; bit 0x1 forces the page count and
        // check state to be recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectList(androidx.lifecycle.MutableLiveData<java.util.List<com.alvevex.ytvip.bean.course2024.CourseSection>> TaskBatchViewModelSelectList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 brings the selection branch (mask 0xe) back into play, restyling the
                    // buttons and rechecking the box.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken under the lock and cleared, so updates that arrive during this pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskBatchHandleViewModel taskBatchViewModel = mTaskBatchViewModel;
        LiveData<Integer> taskBatchViewModelCurrentPageCount = null;
        Integer taskBatchViewModelCurrentPageCountGetValue = null;
        int pageCount = 0;
        boolean pageCountInt0 = false;
        LiveData<List<CourseSection>> taskBatchViewModelSelectList = null;
        List<CourseSection> taskBatchViewModelSelectListGetValue = null;
        int taskBatchViewModelSelectListGetValueSelectListSize = 0;
        boolean selectListSizeInt0 = false;
        boolean selectListSizeEqualsPageCount = false;
        boolean checkAll = false;
        int tvMoveBackgroundColor = 0;
        Drawable tvMoveDrawableStart = null;
        int tvDelBackgroundColor = 0;
        Drawable tvDelDrawableStart = null;

        // Any of the four external bits recomputes the page count, because the check state depends
        // on it in every case.
        if ((dirtyFlags & 0xfL) != 0) {
            if (taskBatchViewModel != null) {
                // read taskBatchViewModel.currentPageCount
                taskBatchViewModelCurrentPageCount = taskBatchViewModel.getCurrentPageCount();
            }
            // Re-registering slot 0 moves the observer to the current model's LiveData, or drops
            // it when the model is null.
            updateLiveDataRegistration(0, taskBatchViewModelCurrentPageCount);

            if (taskBatchViewModelCurrentPageCount != null) {
                // read taskBatchViewModel.currentPageCount.getValue()
                taskBatchViewModelCurrentPageCountGetValue = taskBatchViewModelCurrentPageCount.getValue();
            }
            // read ViewDataBinding.safeUnbox(taskBatchViewModel.currentPageCount.getValue())
            pageCount = ViewDataBinding.safeUnbox(taskBatchViewModelCurrentPageCountGetValue);
            // safeUnbox turns a null value into 0, so a missing count is treated as an empty page.
            pageCountInt0 = pageCount > 0;
            // 0x2000 means the selection must be compared with the page count further down; 0x1000
            // records the short cut to an unchecked box.
            if((dirtyFlags & 0xfL) != 0) {
                if(pageCountInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // Mask 0xe leaves out the count bit 0x1, so a change to the page count alone neither
            // rereads the selection here nor restyles the buttons.
            if ((dirtyFlags & 0xeL) != 0) {
                if (taskBatchViewModel != null) {
                    // read taskBatchViewModel.selectList
                    taskBatchViewModelSelectList = taskBatchViewModel.getSelectList();
                }
                updateLiveDataRegistration(1, taskBatchViewModelSelectList);

                if (taskBatchViewModelSelectList != null) {
                    // read taskBatchViewModel.selectList.getValue()
                    taskBatchViewModelSelectListGetValue = taskBatchViewModelSelectList.getValue();
                }

                // A null model or a null list leaves the size at 0, which is treated as nothing
                // selected.
                if (taskBatchViewModelSelectListGetValue != null) {
                    // read taskBatchViewModel.selectList.getValue().size()
                    taskBatchViewModelSelectListGetValueSelectListSize = taskBatchViewModelSelectListGetValue.size();
                }
                selectListSizeInt0 = taskBatchViewModelSelectListGetValueSelectListSize > 0;
                // The 0x20/0x80/0x200/0x800 bits mark the non-empty branch and
                // 0x10/0x40/0x100/0x400 the empty one, one pair of bits for each colour or
                // drawable choice.
                if((dirtyFlags & 0xeL) != 0) {
                    if(selectListSizeInt0) {
                            dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L;
                    }
                }

                // Example: with 2 sections selected, both buttons get color_theme_trans_6 and
                // their normal icons; with 0, they get color_background and the _disable icons.
                tvMoveBackgroundColor = selectListSizeInt0 ? getColorFromResource(this.tvMove, R.color.color_theme_trans_6) : getColorFromResource(this.tvMove, R.color.color_background);
                tvMoveDrawableStart = AppCompatResources.getDrawable(this.tvMove.getContext(), selectListSizeInt0 ? R.drawable.ic_task_batch_handle : R.drawable.ic_task_batch_handle_disable);
                tvDelBackgroundColor = selectListSizeInt0 ? getColorFromResource(this.tvDel, R.color.color_theme_trans_6) : getColorFromResource(this.tvDel, R.color.color_background);
                tvDelDrawableStart = AppCompatResources.getDrawable(this.tvDel.getContext(), selectListSizeInt0 ? R.drawable.ic_task_batch_del : R.drawable.ic_task_batch_del_disable);
            }
        }
        // Reached only when the page count is positive. The list is read again here because the
        // 0xe block is skipped when only 0x1 was set.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (taskBatchViewModel != null) {
                // read taskBatchViewModel.selectList
                taskBatchViewModelSelectList = taskBatchViewModel.getSelectList();
            }
            // Registering slot 1 again keeps the list observed even on a pass triggered only by a
            // count change.
            updateLiveDataRegistration(1, taskBatchViewModelSelectList);

            if (taskBatchViewModelSelectList != null) {
                // read taskBatchViewModel.selectList.getValue()
                taskBatchViewModelSelectListGetValue = taskBatchViewModelSelectList.getValue();
            }

            if (taskBatchViewModelSelectListGetValue != null) {
                // read taskBatchViewModel.selectList.getValue().size()
                taskBatchViewModelSelectListGetValueSelectListSize = taskBatchViewModelSelectListGetValue.size();
            }
            // Example: a page count of 5 with 5 sections selected gives true; 5 with 3 selected
            // gives false.
            selectListSizeEqualsPageCount = pageCount == taskBatchViewModelSelectListGetValueSelectListSize;
        }

        // With a page count of 0 the box stays unchecked, even though an empty selection would
        // equal that count.
        if ((dirtyFlags & 0xfL) != 0) {
            // everything on the current page is selected
            checkAll = pageCountInt0 ? selectListSizeEqualsPageCount : false;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // This sets only the checked state; the 0xf mask means any input change re-applies it.
            CompoundButtonBindingAdapter.setChecked(this.cbCheckAll, checkAll);
        }
        // Mask 0xd covers count, model and full rebind, the inputs to pageCountInt0; a selection
        // change alone leaves the checkbox's enabled state as it was.
        if ((dirtyFlags & 0xdL) != 0) {
            this.cbCheckAll.setEnabled(pageCountInt0);
        }
        // Both buttons use selectListSizeInt0: each is enabled, with its active colour and icon,
        // only while at least one section is selected.
        if ((dirtyFlags & 0xeL) != 0) {
            RoundViewBindingKt.setRvBackgroundColor(this.tvDel, tvDelBackgroundColor);
            TextViewBindingAdapter.setDrawableStart(this.tvDel, tvDelDrawableStart);
            this.tvDel.setEnabled(selectListSizeInt0);
            RoundViewBindingKt.setRvBackgroundColor(this.tvMove, tvMoveBackgroundColor);
            TextViewBindingAdapter.setDrawableStart(this.tvMove, tvMoveDrawableStart);
            this.tvMove.setEnabled(selectListSizeInt0);
        }
    }
}

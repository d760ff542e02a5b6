/*
 * Wires the task preview layout's thirteen view slots into its base class; the layout has no
 * variables, observed fields or expressions. Slot 0 is the root LinearLayout, and slots 1 to 12
 * come from the view ids in sViewsWithIds. The constructor hands these to the base constructor in
 * that constructor's parameter order. The dirty-flag cycle still runs: invalidateAll sets one bit,
 * requestRebind schedules executeBindings, and executeBindings only clears the mask.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ActivityCourseMainTaskPreviewBindingImpl extends ActivityCourseMainTaskPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other binding layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.lin_content, 2);
        sViewsWithIds.put(R.id.ll_calendar, 3);
        sViewsWithIds.put(R.id.calendar, 4);
        sViewsWithIds.put(R.id.fl_date_content, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_day_progress, 7);
        sViewsWithIds.put(R.id.tv_back_2_today, 8);
        sViewsWithIds.put(R.id.tab_outline_group, 9);
        sViewsWithIds.put(R.id.viewpager_task, 10);
        sViewsWithIds.put(R.id.tv_reject, 11);
        sViewsWithIds.put(R.id.tv_confirm, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityCourseMainTaskPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityCourseMainTaskPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no local fields are observed, so onFieldChange is never reached with
        // a real field.
        super(bindingComponent, root, 0
                , (com.haibin.calendarview.CalendarView) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (com.haibin.calendarview.CalendarLayout) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[9]
                , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[1]
                , (com.flyco.roundview.RoundTextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (androidx.viewpager2.widget.ViewPager2) bindings[10]
        );
        // The root has no id and so sits in slot 0 as a private view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After this call the mask is 0x1 until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Returns true for every id without storing the value; no variable affects any view.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, there is no change to react to.
        return false ;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask under the lock makes hasPendingBindings false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the calendar layout that only locates views and carries no data variables.
 * The constructor maps five slots, passes four views to the parent, keeps the root calendar layout
 * and then calls invalidateAll. Because nothing is bound, executeBindings just clears the dirty
 * word, after which hasPendingBindings reports false.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ViewStudyLivingCalendarBindingImpl extends ViewStudyLivingCalendarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are found by id; slot 0 holds the root.
        sViewsWithIds.put(R.id.calendar, 1);
        sViewsWithIds.put(R.id.cl_calendar_content, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);
    }
    // views
    @NonNull
    private final com.haibin.calendarview.CalendarLayout calendarLayoutRoot;

    /**
     * -1L keeps the binding reported as pending until the constructor's invalidateAll sets 0x1 and
     * the first bind pass clears it.
     */
    private long mDirtyFlags = -1L;
    public ViewStudyLivingCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root in slot 0 plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewStudyLivingCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            , (com.haibin.calendarview.CalendarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.calendarLayoutRoot = (com.haibin.calendarview.CalendarLayout) bindings[0];
        // Clears the root's mapping tag once the reference is held.
        this.calendarLayoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // There are no variables here; every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or observed fields there is nothing to push to the views, so
            // clearing the flags is all that ends a pending bind.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds item_floor_clock_in_new, whose root is a FloorClockInNewWidget. Each of the three setters
 * stores its value, sets its own dirty bit (floor 0x1, subjectNavigation 0x2, click 0x4) and
 * requests a rebind. executeBindings forwards to the widget only the values whose bit, or the
 * invalidate-all bit 0x8, is set.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFloorClockInNewBindingImpl extends ItemFloorClockInNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.alvevex.ytvip.ui.english.widget.FloorClockInNewWidget mboundView0;

    public ItemFloorClockInNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root view, at index 0, is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFloorClockInNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.alvevex.ytvip.ui.english.widget.FloorClockInNewWidget) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 satisfies all three checks in executeBindings (0x9, 0xc and 0xa), so the
                // first pass pushes the floor, click and subject navigation to the widget even
                // when they are null.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 49, 172 and 17 match the ids the three setters pass to notifyPropertyChanged; a
        // value of the wrong type fails at its cast.
        if (49 == variableId) {
            setFloor((com.alvevex.ytvip.bean.FloorBean) variable);
        }
        else if (172 == variableId) {
            setSubjectNavigation((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setClick((com.alvevex.ytvip.ui.main.adapter.FloorClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFloor(@Nullable com.alvevex.ytvip.bean.FloorBean Floor) {
        this.mFloor = Floor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setSubjectNavigation(@Nullable java.lang.String SubjectNavigation) {
        // A null string is accepted and is passed on to the widget as null.
        this.mSubjectNavigation = SubjectNavigation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.main.adapter.FloorClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets setters called during this pass set new bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        // All three values are read once, even if only one bit is set, so a pass uses one
        // consistent set of values.
        com.alvevex.ytvip.bean.FloorBean floor = mFloor;
        java.lang.String subjectNavigation = mSubjectNavigation;
        com.alvevex.ytvip.ui.main.adapter.FloorClickProxy click = mClick;
        // For example, after setClick alone the flags are 0x4, so only the 0xc check passes and
        // the widget's floor and subject navigation are not reset.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setFloor(floor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setFloorClickProxy(click);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setSubjectNavigation(subjectNavigation);
        }
    }
    /**
     * The initializer runs before the constructor body, and invalidateAll replaces this value with
     * 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): floor
        flag 1 (0x2L): subjectNavigation
        flag 2 (0x4L): click
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}

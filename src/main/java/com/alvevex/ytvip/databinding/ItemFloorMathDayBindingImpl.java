/*
 * Feeds a FloorMathDayWidget nested inside a ConstraintLayout root from the three values declared
 * by ItemFloorMathDayBinding. The setters record which value changed as a bit in mDirtyFlags and
 * request a rebind. executeBindings swaps the bits out under the lock and calls only the widget
 * setters whose value changed, leaving the ConstraintLayout itself untouched. The constructor's
 * invalidateAll ensures one full pass even if nothing is ever set.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemFloorMathDayBindingImpl extends ItemFloorMathDayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the only view the bindings write to. The root is kept but receives no values.
     */
    @NonNull
    private final com.alvevex.ytvip.ui.english.widget.FloorMathDayWidget mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFloorMathDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for two views, the root at index 0 and the widget at index 1, which
        // matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFloorMathDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.alvevex.ytvip.ui.english.widget.FloorMathDayWidget) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any pending per-value bits collapse into the single 0x8
                // bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the constructor
            // leaves 0x8 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Any other id returns false, and in that case no field or flag changes.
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
        // No observable fields are tracked, since the base constructor gets a local field count of
        // 0, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one synchronized block means that a setter running during
            // the pass sets a fresh bit for the next pass instead of having it wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.alvevex.ytvip.bean.FloorBean floor = mFloor;
        java.lang.String subjectNavigation = mSubjectNavigation;
        com.alvevex.ytvip.ui.main.adapter.FloorClickProxy click = mClick;

        // Example: setFloor then setSubjectNavigation before a pass gives 0x3. The masks 0x9 and
        // 0xa match, 0xc does not, so the click proxy is not reassigned.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setFloor(floor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setFloorClickProxy(click);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setSubjectNavigation(subjectNavigation);
        }
    }
}

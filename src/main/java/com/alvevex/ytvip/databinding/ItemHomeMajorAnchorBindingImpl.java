/*
 * Binds the floor and click variables of a row layout onto a HomeMajorAnchorView inside a
 * ConstraintLayout root. Each setter stores its value, sets a bit in mDirtyFlags under the
 * instance lock and requests a rebind. executeBindings later takes and clears those bits and
 * pushes only the changed values into the widget. Bit 0x1 marks floor, 0x2 marks click, and 0x4,
 * set by invalidateAll, forces both to be pushed.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.bean.HomeMajorFloorBean;
import com.alvevex.ytvip.ui.main.activity.HomeMajorFloorClickProxy;
import com.alvevex.ytvip.ui.main.widget.HomeMajorAnchorView;

public class ItemHomeMajorAnchorBindingImpl extends ItemHomeMajorAnchorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemHomeMajorAnchorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 holds the ConstraintLayout root and slot 1
        // holds the anchor widget, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeMajorAnchorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HomeMajorAnchorView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.widgetHomeMajorAnchor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending floor or click bits are
                // replaced by 0x4. That bit alone still makes executeBindings push both values.
                mDirtyFlags = 0x4L;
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
        // Only ids 49 and 17 are handled here. Any other id changes nothing and returns false, so
        // the caller can tell that the variable does not belong to this layout.
        if (49 == variableId) {
            setFloor((HomeMajorFloorBean) variable);
        }
        else if (17 == variableId) {
            setClick((HomeMajorFloorClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFloor(@Nullable HomeMajorFloorBean Floor) {
        this.mFloor = Floor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable HomeMajorFloorClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // The flags are copied and zeroed in one locked step, so each change is applied once.
            // A setter that runs after this point sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeMajorFloorBean floor = mFloor;
        HomeMajorFloorClickProxy click = mClick;

        // 0x5 means floor or invalidate-all. After setFloor alone the flags are 0x1, so this
        // branch runs, the 0x6 test below fails, and the click proxy is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
                this.widgetHomeMajorAnchor.setFloor(floor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.widgetHomeMajorAnchor.setFloorClickProxy(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): floor
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}

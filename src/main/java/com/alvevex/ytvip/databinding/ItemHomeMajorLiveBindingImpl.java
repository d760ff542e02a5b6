/*
 * Moves the floor and click values into the LivingHomeMajorWidget of the live item layout. Each
 * setter stores its value, ORs a dirty bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the bits and forwards only the changed values to the widget, so several
 * setter calls before a pass collapse into one update. Construction maps the two views, clears
 * their tags, registers this binding on the root, and invalidates everything so the first pass
 * sends both values, null ones included.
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
import com.alvevex.ytvip.ui.main.widget.LivingHomeMajorWidget;

public class ItemHomeMajorLiveBindingImpl extends ItemHomeMajorLiveBinding {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flags: 0x1 floor, 0x2 click, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeMajorLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the root ConstraintLayout and index 1 is the
        // widget, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeMajorLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LivingHomeMajorWidget) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so a later
        // lookup does not match them again.
        this.mboundView0.setTag(null);
        this.widgetHomeMajorLiving.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Forces the first executeBindings to push both values even if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs. This is safe here because 0x4 alone matches both masks
                // checked in executeBindings.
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

    // variable ids: 49 = floor, 17 = click
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setFloor((HomeMajorFloorBean) variable);
        }
        else if (17 == variableId) {
            setClick((HomeMajorFloorClickProxy) variable);
        }
        else {
            // An unknown id returns false so the caller can tell the variable does not belong to
            // this layout. A value of the wrong type throws ClassCastException from the cast
            // above.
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
        // Only schedules a pass. Call executePendingBindings when the widget must reflect the
        // value immediately.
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
        // No observable fields are registered (local field count is 0), so only the setters and
        // invalidateAll can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock. A setter that runs during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeMajorFloorBean floor = mFloor;
        HomeMajorFloorClickProxy click = mClick;

        // Mask 0x5 means floor or invalidate-all. After only setFloor the flags are 0x1, and 0x1 &
        // 0x5 is nonzero, so the floor is sent.
        if ((dirtyFlags & 0x5L) != 0) {
                this.widgetHomeMajorLiving.setFloor(floor);
        }
        // Mask 0x6 means click or invalidate-all. With flags 0x1, 0x1 & 0x6 is 0, so the click
        // proxy is left untouched. After invalidateAll the flags are 0x4, which hits both masks.
        if ((dirtyFlags & 0x6L) != 0) {
                this.widgetHomeMajorLiving.setFloorClickProxy(click);
        }
    }
}

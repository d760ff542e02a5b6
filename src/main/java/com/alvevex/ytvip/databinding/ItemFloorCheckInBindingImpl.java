/*
 * Binds item_floor_check_in, whose root view is itself a FloorCheckInWidget held at index 0.
 * setFloor stores the floor, sets bit 0x1 and requests a rebind. executeBindings then hands the
 * floor to the widget. On invalidate-all (0x2), it also applies a fixed string literal through
 * setViewPropPositionContent.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFloorCheckInBindingImpl extends ItemFloorCheckInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.alvevex.ytvip.ui.main.widget.FloorCheckInWidget mboundView0;

    public ItemFloorCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root view is mapped; there are no includes and no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFloorCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.alvevex.ytvip.ui.main.widget.FloorCheckInWidget) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the invalidate-all bit, because the single variable uses 0x1.
                mDirtyFlags = 0x2L;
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
        // Only id 49 is accepted, so any other id, including 17, returns false.
        if (49 == variableId) {
            setFloor((com.alvevex.ytvip.bean.FloorBean) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.FloorBean floor = mFloor;

        // The string is constant, so it is applied only on a full invalidate, such as the first
        // pass after construction.
        if ((dirtyFlags & 0x2L) != 0) {
                com.alvevex.ytvip.ui.binding.ViewBindingKt.setViewPropPositionContent(mboundView0, "\u8d85\u8205\u558a\u4f60\u6765\u6253\u5361");
        }
        // 0x3 matches a floor change or invalidate-all, so the first pass passes the floor to the
        // widget even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setFloor(floor);
        }
    }
    /**
     * The initializer runs before the constructor body, and invalidateAll replaces this value with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): floor
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

/*
 * Forwards the floor and click values of the menu item layout to its HomeMajorMenuWidget. Setters
 * record the value and a dirty bit, then schedule a rebind. executeBindings consumes the bits and
 * calls only the widget setters whose inputs changed. The constructor maps the root and widget,
 * clears their tags, binds itself to the root, and marks everything dirty so both values are
 * delivered on the first pass.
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
import com.alvevex.ytvip.ui.main.widget.HomeMajorMenuWidget;

public class ItemHomeMajorMenuBindingImpl extends ItemHomeMajorMenuBinding {

    /**
     * Null because the menu layout has no includes and no views that need id-only lookup.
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

    public ItemHomeMajorMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bindings are mapped: index 0 is the root ConstraintLayout and index 1 is the menu
        // widget.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeMajorMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HomeMajorMenuWidget) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag was only needed to locate the widget during mapping.
        this.widgetMajorMenu.setTag(null);
        setRootTag(root);
        // Ensures the widget receives both values, even nulls, on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overrides any earlier bits. It already covers both the floor mask and the
                // click mask.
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
            // Returns false for ids this layout does not declare. Passing the wrong type for a
            // known id fails on the cast.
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
        // Defers the widget update to the next binding pass instead of applying it synchronously.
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
        // Nothing observable is watched, so field changes inside the bean do not trigger a rebind
        // by themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a concurrent setter lands in
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeMajorFloorBean floor = mFloor;
        HomeMajorFloorClickProxy click = mClick;

        // After only setClick the flags are 0x2, and 0x2 & 0x5 is 0, so the floor is not re-sent.
        if ((dirtyFlags & 0x5L) != 0) {
                this.widgetMajorMenu.setFloor(floor);
        }
        // The same 0x2 gives 0x2 & 0x6 = 0x2, so only the click proxy is passed to the widget.
        if ((dirtyFlags & 0x6L) != 0) {
                this.widgetMajorMenu.setFloorClickProxy(click);
        }
    }
}

/*
 * Implements the floor item binding by forwarding the three bindable values to one
 * FloorPolZZWidget inside a ConstraintLayout root. Each setter stores its value, sets one bit in
 * mDirtyFlags (floor 1, subject navigation 2, click 4) and requests a rebind. executeBindings
 * later takes and clears those bits under the lock. It calls only the widget setters whose own
 * bit, or the invalidate-all bit 8, is set.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.bean.FloorBean;
import com.alvevex.ytvip.ui.main.adapter.FloorClickProxy;
import com.alvevex.ytvip.ui.main.widget.FloorPolZZWidget;

public class ItemFloorZzNewBindingImpl extends ItemFloorZzNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 8 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout constraintLayout;

    @NonNull
    private final FloorPolZZWidget floorWidget;

    /**
     * mapBindings collects two views from the tree: index 0 is the root layout and index 1 the
     * floor widget, with no included layouts or id-only views.
     */
    public ItemFloorZzNewBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }
    private ItemFloorZzNewBindingImpl(DataBindingComponent component, View view, Object[] bindings) {        super(component, view, 0);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.floorWidget = (FloorPolZZWidget) bindings[1];
        this.floorWidget.setTag(null);
        // invalidateAll runs last, after both view fields are assigned, so the first binding pass
        // pushes all three values, nulls included, to the widget.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock; a setter that runs after this point sets
        // its bit again and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FloorBean floorBean = this.mFloor;
        String subjectNavigation = this.mSubjectNavigation;
        FloorClickProxy floorClickProxy = this.mClick;
        // Each mask joins a value's own bit with 8, so after invalidateAll all three widget
        // setters run. Example: if only setClick was called the flags are 4; 4 & 9 and 4 & 10 give
        // 0 while 4 & 12 gives 4, so only setFloorClickProxy runs.
        boolean subjectNavigationChanged = (dirtyFlags & 10) != 0;
        boolean clickChanged = (dirtyFlags & 12) != 0;
        if ((dirtyFlags & 9) != 0) {
            this.floorWidget.setFloor(floorBean);
        }
        if (clickChanged) {
            this.floorWidget.setFloorClickProxy(floorClickProxy);
        }
        if (subjectNavigationChanged) {
            this.floorWidget.setSubjectNavigation(subjectNavigation);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is assigned rather than or-ed in; it already covers all three values, so any
            // individual bits can be discarded.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a field change never forces a rebind.
        return false;
    }

    @Override
    public void setClick(@Nullable FloorClickProxy floorClickProxy) {
        this.mClick = floorClickProxy;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        // Observers are notified under id 17, the same id setVariable routes to setClick, before
        // the rebind is requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setFloor(@Nullable FloorBean floorBean) {
        this.mFloor = floorBean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setSubjectNavigation(@Nullable String subjectNavigation) {
        this.mSubjectNavigation = subjectNavigation;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches a numeric variable id to the typed setter: 49 to the floor, 172 to subject
        // navigation, 17 to the click proxy. Any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails at the cast.
        if (49 == variableId) {
            setFloor((FloorBean) variable);
        } else if (172 == variableId) {
            setSubjectNavigation((String) variable);
        } else if (17 != variableId) {
            return false;
        } else {
            setClick((FloorClickProxy) variable);
        }
        return true;
    }
}

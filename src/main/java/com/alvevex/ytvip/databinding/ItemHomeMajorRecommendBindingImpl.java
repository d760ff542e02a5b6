/*
 * Delivers the floor and click values of the recommend item layout to its
 * RecommendHomeMajorWidget. Each setter saves its value, ORs in a dirty bit and requests a rebind.
 * executeBindings then reads and resets the bits and calls the matching widget setters. Because
 * the constructor ends with invalidateAll, the first pass always pushes both values, so the widget
 * starts in sync even when nothing was set.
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
import com.alvevex.ytvip.ui.main.widget.RecommendHomeMajorWidget;

public class ItemHomeMajorRecommendBindingImpl extends ItemHomeMajorRecommendBinding {

    /**
     * Left null because the recommend layout has no included layouts and no id-only views.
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

    public ItemHomeMajorRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two slots: 0 is the root ConstraintLayout and 1 is the recommend
        // widget.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeMajorRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecommendHomeMajorWidget) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Both tags are cleared once the views are mapped, since they served only as lookup
        // markers.
        this.mboundView0.setTag(null);
        this.widgetHomeMajorRecommend.setTag(null);
        // Associates this binding with the root so DataBindingUtil can retrieve it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 by itself satisfies both masks in executeBindings, so replacing earlier bits
                // loses nothing.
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
            // False tells the caller the id is not a variable of this layout. A known id with a
            // mismatched type throws on the cast.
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
        // Requests a pass rather than binding now. Repeated setter calls before the pass collapse
        // into one widget update.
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
        // With no observable fields tracked, this binding relies entirely on its setters for
        // change notification.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps a setter racing with this pass from having
            // its bit wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeMajorFloorBean floor = mFloor;
        HomeMajorFloorClickProxy click = mClick;

        // With both setters called, the flags are 0x3. 0x3 & 0x5 = 0x1, so the floor is sent.
        if ((dirtyFlags & 0x5L) != 0) {
                this.widgetHomeMajorRecommend.setFloor(floor);
        }
        // The same 0x3 gives 0x3 & 0x6 = 0x2, so the click proxy is sent too, in that order.
        if ((dirtyFlags & 0x6L) != 0) {
                this.widgetHomeMajorRecommend.setFloorClickProxy(click);
        }
    }
}

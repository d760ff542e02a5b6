/*
 * Binds view_floor_h5, whose root holds an included floor-titles layout and a webview. The single
 * floor variable is not shown by this layout itself but is forwarded to the included binding.
 * Invalidation, pending-work checks, lifecycle owner and each binding pass all reach that child,
 * so the parent and the child refresh together.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.alvevex.ytvip.R;

public class ViewFloorH5BindingImpl extends ViewFloorH5Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes include_item_floor_titles into slot 1, and the webview is
        // found by id into slot 2, which gives the array size of 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_floor_titles"},
            new int[] {1},
            new int[] {R.layout.include_item_floor_titles});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.alvevex.ytvip.databinding.IncludeItemFloorTitlesBinding includeFloorTitles;

    public ViewFloorH5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewFloorH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.alvevex.ytvip.widget.ScrollFirstDWebview) bindings[2]
            );
        // Assigned before invalidateAll runs below, because invalidateAll uses it.
        // setContainedBinding links the child into this binding.
        this.includeFloorTitles = (com.alvevex.ytvip.databinding.IncludeItemFloorTitlesBinding) bindings[1];
        setContainedBinding(this.includeFloorTitles);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also reaches the included titles.
        includeFloorTitles.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work the child still has pending counts as this binding's own.
        if (includeFloorTitles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the included binding follows the same lifecycle.
        includeFloorTitles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.FloorBean floor = mFloor;

        // 0x3 is the floor bit 0x1 or the all-groups bit 0x2. The floor is passed to the include
        // unchanged, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.includeFloorTitles.setFloor(floor);
        }
        // Runs the child's pending bindings on every pass, whether or not the floor changed.
        executeBindingsOn(includeFloorTitles);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

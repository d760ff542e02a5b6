/*
 * Concrete binding for activity_target_form. It locates the eight views that have ids plus the
 * root and hands them to ActivityTargetFormBinding. It then runs the dirty-flag cycle of
 * ViewDataBinding. No variables or observed fields exist here, so a rebind only clears mDirtyFlags
 * and touches no view.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public class ActivityTargetFormBindingImpl extends ActivityTargetFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the array that mapBindings fills. Slot 0 is the root,
        // which is why 9 (eight ids plus the root) is passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_target_xf, 2);
        sViewsWithIds.put(R.id.iv_step_tip, 3);
        sViewsWithIds.put(R.id.tv_step_count, 4);
        sViewsWithIds.put(R.id.progress_step, 5);
        sViewsWithIds.put(R.id.tv_step_title, 6);
        sViewsWithIds.put(R.id.rcv_target, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
    }

    /**
     * Starts with every bit set, so a new binding reports pending bindings until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityTargetFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots follow the put order above, not the field order. Slot 2 is iv_target_xf and slot 3 is
     * iv_step_tip, so those two indexes appear swapped in the parameter list.
     */
    private ActivityTargetFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Clears the tag mapBindings used on the root. setRootTag then stores this binding on the
        // root so a later bind of the same view finds it.
        this.main.setTag(null);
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
            // Nothing is bound, so executing only resets the flags, which makes hasPendingBindings
            // return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

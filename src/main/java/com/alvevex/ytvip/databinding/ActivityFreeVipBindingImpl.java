/*
 * Concrete binding for the free-VIP layout: it locates sixteen views once and binds no
 * expressions. The constructor maps the hierarchy into an array, passes the slots to the
 * superclass, clears the root's tag and schedules a first pass. invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear a single dirty bit. There are no variables or
 * observable fields, so after construction only invalidateAll sets that bit.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ActivityFreeVipBindingImpl extends ActivityFreeVipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Each non-root view is found by id and takes slots 1 to 15
        // in the order listed, with the root at slot 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nl_title, 1);
        sViewsWithIds.put(R.id.iv_day_bg, 2);
        sViewsWithIds.put(R.id.guideline_day_title_top, 3);
        sViewsWithIds.put(R.id.guideline_day_text_top, 4);
        sViewsWithIds.put(R.id.guideline_day_text_bottom, 5);
        sViewsWithIds.put(R.id.iv_day_title, 6);
        sViewsWithIds.put(R.id.tv_vip_left_day, 7);
        sViewsWithIds.put(R.id.iv_task_title, 8);
        sViewsWithIds.put(R.id.tv_task_count, 9);
        sViewsWithIds.put(R.id.cl_task_tip, 10);
        sViewsWithIds.put(R.id.iv_task_tip_bg, 11);
        sViewsWithIds.put(R.id.iv_task_tip, 12);
        sViewsWithIds.put(R.id.tv_task_tip, 13);
        sViewsWithIds.put(R.id.rcv_task_progress, 14);
        sViewsWithIds.put(R.id.rcv_task_list, 15);
    }

    public ActivityFreeVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus fifteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFreeVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches an onFieldChange that handles no field. The casts follow the
        // superclass's parameter order, not the id order above, so slot 10 (cl_task_tip) is passed
        // first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.flyco.roundview.RoundTextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because nothing bound here depends on separate inputs.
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
        // Nothing is stored for any id, and true is returned whatever the id or value.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole pass. hasPendingBindings then reports false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

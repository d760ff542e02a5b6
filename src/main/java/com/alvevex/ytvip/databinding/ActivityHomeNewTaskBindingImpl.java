/*
 * Concrete binding for activity_home_new_task that finds all sixteen views in one hierarchy walk
 * and then does no per-frame work. sViewsWithIds gives each id its slot, 1 through 15, and the
 * root takes slot 0, so the array size passed to mapBindings must be 16. There are no includes,
 * variables or observed fields. The dirty flag is set only by invalidateAll and cleared by
 * executeBindings, and hasPendingBindings reports whether that pass is still owed.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ActivityHomeNewTaskBindingImpl extends ActivityHomeNewTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes read in the private constructor;
        // tv_activity_time lands in slot 1 and becomes tvActivityTime.
        sViewsWithIds.put(R.id.tv_activity_time, 1);
        sViewsWithIds.put(R.id.tv_task_rule, 2);
        sViewsWithIds.put(R.id.cl_coupon_parent, 3);
        sViewsWithIds.put(R.id.iv_coupon_header, 4);
        sViewsWithIds.put(R.id.cl_coupon, 5);
        sViewsWithIds.put(R.id.iv_left, 6);
        sViewsWithIds.put(R.id.iv_right, 7);
        sViewsWithIds.put(R.id.iv_got_tip, 8);
        sViewsWithIds.put(R.id.tv_coupon_discount, 9);
        sViewsWithIds.put(R.id.tv_course_name, 10);
        sViewsWithIds.put(R.id.tv_course_price, 11);
        sViewsWithIds.put(R.id.iv_got_coupon, 12);
        sViewsWithIds.put(R.id.iv_list_header, 13);
        sViewsWithIds.put(R.id.rv_new_task, 14);
        sViewsWithIds.put(R.id.iv_task_back, 15);
    }

    public ActivityHomeNewTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: fifteen id-mapped views plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHomeNewTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.flyco.roundview.RoundTextView) bindings[2]
            );
        // Clears the root's lookup tag before setRootTag stores this binding on it.
        this.main.setTag(null);
        setRootTag(root);
        // Queues the first pass, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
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
        // With no observed fields, no outside change ever marks this binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view values are set from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the gift screen layout: a static table maps 25 view ids to slots 1 through
 * 25, mapBindings fills a 26-slot array from the inflated tree, and the private constructor casts
 * each slot into the matching base-class field. Slot 0 is the root ConstraintLayout, exposed as
 * main. Nothing is observed and no variables exist, so the dirty bit only tracks whether a rebind
 * is pending, and executeBindings does nothing but clear it.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAnotherGiftAbtest2BindingImpl extends ActivityAnotherGiftAbtest2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags, so no included-layout table is needed.
        sIncludes = null;
        // Slot numbers here must agree with the indexes the private constructor reads; for
        // example, the cl_content id goes to slot 14, which becomes clContent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvevex.ytvip.R.id.cl_start, 1);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.iv_base, 2);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.iv_student, 3);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.iv_parent, 4);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.iv_cover_winter, 5);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.iv_close, 6);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.iv_new_gift_cover, 7);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.cl_second, 8);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.nl_title, 9);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.ll_progress, 10);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.ll_desc, 11);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_step_title, 12);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_desc, 13);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.cl_content, 14);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_tips, 15);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.ll_step_content, 16);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.rl_select, 17);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.rg_mold, 18);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.rb_1, 19);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.rb_2, 20);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.view_line, 21);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_title_select, 22);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.rcv_gift_time, 23);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_confirm, 24);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_tip, 25);
    }

    public ActivityAnotherGiftAbtest2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at 0 plus the 25 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAnotherGiftAbtest2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; each cast must match the view type declared in the layout,
        // or the constructor fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.alvevex.ytvip.widget.NewGiftProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[9]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (com.alvevex.ytvip.widget.MaxHeightRecyclerView) bindings[23]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[21]
            );
        // Clears the root's tag after it has been stored as main.
        this.main.setTag(null);
        setRootTag(root);
        // Marks the single bit so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with one bit, because no other state needs
                // tracking.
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
        // No variables exist in this layout, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so executing bindings only resets the pending flag.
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

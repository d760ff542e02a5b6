/*
 * Connects the views of the gift branch screen to the fields of ActivityGiftBranchBinding; the
 * layout declares no variables, so nothing is ever written to the views. The public constructor
 * has mapBindings gather the root and twelve id-listed views into a 13-slot array. The private
 * constructor then casts each slot to the field's view type, in the order the superclass
 * constructor expects. After that, the dirty bit raised by invalidateAll is the only state, and
 * executeBindings merely clears it.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.main.widget.CategoryGridSelectorView;
import com.alvevex.ytvip.widget.MaxHeightRecyclerView;
import com.alvevex.ytvip.widget.NewGiftProgressBar;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class ActivityGiftBranchBindingImpl extends ActivityGiftBranchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
        // is found without an id entry and becomes main.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nl_title, 1);
        sViewsWithIds.put(R.id.ll_progress, 2);
        sViewsWithIds.put(R.id.iv_top_tip, 3);
        sViewsWithIds.put(R.id.iv_top_circle, 4);
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.rcv_tips, 6);
        sViewsWithIds.put(R.id.tv_sub_title, 7);
        sViewsWithIds.put(R.id.ll_step_content, 8);
        sViewsWithIds.put(R.id.rcv_options, 9);
        sViewsWithIds.put(R.id.category_selector, 10);
        sViewsWithIds.put(R.id.tv_confirm, 11);
        sViewsWithIds.put(R.id.tv_empty, 12);
    }

    public ActivityGiftBranchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one slot for the root plus the twelve ids listed above, so the count must grow
        // with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGiftBranchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, since no variable here is observed.
        super(bindingComponent, root, 0
            , (CategoryGridSelectorView) bindings[10]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (NewGiftProgressBar) bindings[2]
            , (LinearLayout) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (NormalTitleBar) bindings[1]
            , (MaxHeightRecyclerView) bindings[9]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            );
        // Clears the plain tag on the root once the views are mapped; setRootTag then links the
        // root to this binding.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, yet every id is reported as accepted.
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
            // Only resets the flag, so hasPendingBindings turns false after a pass; no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

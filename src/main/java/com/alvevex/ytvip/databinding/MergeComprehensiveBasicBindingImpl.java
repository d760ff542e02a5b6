/*
 * Concrete binding for merge_comprehensive_basic that wires three views but binds no data. The
 * constructor maps views from an array of roots, clears their tags and schedules one pass.
 * executeBindings then only clears the dirty flag, so the views keep whatever the layout gave
 * them.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public class MergeComprehensiveBasicBindingImpl extends MergeComprehensiveBasicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 2 is the RecyclerView found by id; slots 0 and 1 hold the ConstraintLayout and a
        // TextView located through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_basic_result, 2);
    }

    // views
    @NonNull
    private final TextView bindingTextView;

    /**
     * Takes an array of roots, as a layout with several top-level views produces, and scans all of
     * them for 3 slots.
     */
    public MergeComprehensiveBasicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private MergeComprehensiveBasicBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings)
    {
        // roots[0] becomes the binding's root view, and 0 observed fields are declared because
        // nothing is observed.
        super(bindingComponent, roots[0], 0
            ,(ConstraintLayout) bindings[0]
            ,(RecyclerView) bindings[2]);
        this.clBasic.setTag(null);
        this.bindingTextView = (TextView) bindings[1];
        this.bindingTextView.setTag(null);
        setRootTag(roots);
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

    /**
     * Stores nothing: every id, known or not, returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * Only resets the flag, so hasPendingBindings turns false after the first pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

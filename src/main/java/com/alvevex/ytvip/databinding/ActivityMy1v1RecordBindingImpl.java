/*
 * Finds the views of activity_my1v1_record and keeps a dirty-flag word that records whether a
 * binding pass is pending. Construction walks the tree once through mapBindings, hands the views
 * to the parent constructor, attaches the binding to the root and calls invalidateAll, which sets
 * a flag and requests a rebind. executeBindings later clears the flags so hasPendingBindings turns
 * false. The view model arrives through setVariable or setViewModel, and no view property is
 * written from it here.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ActivityMy1v1RecordBindingImpl extends ActivityMy1v1RecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // four ids take 1 to 4 and mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_record_empty, 1);
        sViewsWithIds.put(R.id.nt_title, 2);
        sViewsWithIds.put(R.id.smart_refresh, 3);
        sViewsWithIds.put(R.id.rcv_my_records, 4);
    }

    public ActivityMy1v1RecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array indexed by the slots above; for
        // example the view with R.id.rcv_my_records lands at index 4 and is cast to RecyclerView
        // in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMy1v1RecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Clears the root's tag before setRootTag stores this binding on the root, so the view
        // tree can later be mapped back to this binding.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending pass; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 198 is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout.
        if (198 == variableId) {
            setViewModel((com.alvevex.ytvip.ui.course.vm.MyOneToOneRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvevex.ytvip.ui.course.vm.MyOneToOneRecordViewModel ViewModel) {
        // Stores the reference read back by getViewModel; mDirtyFlags is left as it is and no
        // rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since a local field count of 0 was passed up, so no
        // change reported here leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: no view property is set, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

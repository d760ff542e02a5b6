/*
 * Builds the fragment_study_child_new binding. The constructor maps ten views into an array,
 * passes them to the base type in its parameter order, and clears the lookup tags on the two views
 * found without an id. With no variables and no observed fields, rebinding only clears the dirty
 * flag.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class FragmentStudyChildNewBindingImpl extends FragmentStudyChildNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 2 to 9. Slot 0 is the root SmartRefreshLayout and slot 1 is llRecommend,
        // both found by tag rather than by id.
        sViewsWithIds.put(R.id.parentSv, 2);
        sViewsWithIds.put(R.id.rv_course_list, 3);
        sViewsWithIds.put(R.id.ll_empty_parent, 4);
        sViewsWithIds.put(R.id.ll_empty, 5);
        sViewsWithIds.put(R.id.tv_oval, 6);
        sViewsWithIds.put(R.id.ll_diy, 7);
        sViewsWithIds.put(R.id.tv_go_home, 8);
        sViewsWithIds.put(R.id.rcv_recommend, 9);
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x1, which
     * executeBindings resets to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStudyChildNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStudyChildNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange returns false.
        // The casts follow the parent's order, e.g. bindings[7] is llDiy and bindings[3] is
        // rvCourseList.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.flyco.roundview.RoundLinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.llRecommend.setTag(null);
        this.smartRefresh.setTag(null);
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
            // Clearing the flag makes hasPendingBindings report false after the first pass; there
            // are no views to update.
            mDirtyFlags = 0;
        }
    }
}

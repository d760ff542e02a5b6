/*
 * Concrete pop_subject_filter binding that finds its views once and binds no data. mapBindings
 * fills four slots, with slot 0 as the root RelativeLayout and slots 1 to 3 taken from
 * sViewsWithIds. The private constructor passes slot 0 as rlParent rather than keeping a separate
 * root field, then clears its tag and schedules a rebind. The only state is the dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class PopSubjectFilterBindingImpl extends PopSubjectFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are read back by index in the private constructor, so ll_title at 1
        // becomes llTitle through bindings[1].
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.iv_dialog_close, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    /**
     * Any non-zero value marks pending bindings, and the constructor's invalidateAll replaces the
     * initial value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public PopSubjectFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopSubjectFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The root is reached through the rlParent field, because slot 0 was passed as rlParent to
        // the parent constructor.
        this.rlParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Taken under the binding's lock, which hasPendingBindings and executeBindings
                // also use.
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
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pending rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

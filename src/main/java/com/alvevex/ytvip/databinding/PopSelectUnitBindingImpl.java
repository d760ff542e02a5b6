/*
 * Concrete pop_select_unit binding that resolves its views once and binds no data. mapBindings
 * fills a four-slot array, where slot 0 is the root LinearLayout and slots 1 to 3 come from the
 * ids in sViewsWithIds. The private constructor hands those slots to the parent, which maps
 * rv_list to slot 1, fm_bottom to 2 and tv_action to 3. It then clears the root tag and requests a
 * rebind. The dirty flag is the only state, and executeBindings resets it.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class PopSelectUnitBindingImpl extends PopSelectUnitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must agree with the bindings indexes cast in the private constructor;
        // for example, fm_bottom at 2 is read as bindings[2] for fmBottom.
        sViewsWithIds.put(R.id.rv_list, 1);
        sViewsWithIds.put(R.id.fm_bottom, 2);
        sViewsWithIds.put(R.id.tv_action, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Overwritten with 0x1 by invalidateAll during construction, and any non-zero value reports
     * pending bindings.
     */
    private long mDirtyFlags = -1L;

    public PopSelectUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopSelectUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.alvevex.ytvip.widget.MaxHeightRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain layout tag, and setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit, since this layout has only the single
                // invalidate flag.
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
        // Resets the flags under the same lock used by invalidateAll, so hasPendingBindings sees
        // either the old or the cleared value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

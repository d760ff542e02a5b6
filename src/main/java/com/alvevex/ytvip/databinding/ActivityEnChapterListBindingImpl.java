/*
 * Finds the four id-tagged views of the chapter-list layout and hands them, together with the root
 * LinearLayout, to the superclass fields. No fields are observed and no variables are kept.
 * setVariable reports success for any id, onFieldChange always returns false, and executeBindings
 * only clears the flag that invalidateAll set.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ActivityEnChapterListBindingImpl extends ActivityEnChapterListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings needs only the id table below.
        sIncludes = null;
        // Slots 1 to 4 hold the id-tagged views; slot 0 is the root, read back as main.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nt_title, 1);
        sViewsWithIds.put(R.id.rv_outline, 2);
        sViewsWithIds.put(R.id.ll_button_layout, 3);
        sViewsWithIds.put(R.id.rv_button_list, 4);
    }
    // all bits set: everything needs binding until the first pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEnChapterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEnChapterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // main is the root here, so clearing its tag and then calling setRootTag links the root
        // view to this binding.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the single dirty state this binding tracks.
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
        // Returns true for every id without storing the value.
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
            // Clearing the flag is the whole bind pass; no values are pushed into views.
            mDirtyFlags = 0;
        }
    }
}

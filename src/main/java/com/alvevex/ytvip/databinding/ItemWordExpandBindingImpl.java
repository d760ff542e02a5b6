/*
 * Binds an ExpandBean's title as the text of tvWordParaphrase. tvWordExplain is found by id and
 * never written. setItem stores the bean, sets bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the flags and writes the title when bit 0x1 or the invalidate-all bit 0x2 is
 * set.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemWordExpandBindingImpl extends ItemWordExpandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvWordExplain goes into slot 2 of the three-slot array by its id. Slots 0 and 1 come
        // from the tags on llParent and tvWordParaphrase.
        sViewsWithIds.put(R.id.tv_word_explain, 2);
    }

    public ItemWordExpandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWordExpandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears only the mapping tags. tvWordExplain was located by id, so it is skipped.
        this.llParent.setTag(null);
        this.tvWordParaphrase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with just the invalidate-all bit.
                mDirtyFlags = 0x2L;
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
        // This id must match the one setItem passes to notifyPropertyChanged. Other ids return
        // false.
        if (101 == variableId) {
            setItem((com.alvevex.ytvip.bean.exercise.words.VocabWordBean.ExpandBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.alvevex.ytvip.bean.exercise.words.VocabWordBean.ExpandBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setItem that arrives mid-pass marks the next pass.
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.exercise.words.VocabWordBean.ExpandBean item = mItem;
        java.lang.String itemTitle = null;

        long dirtyFlagsItem = dirtyFlags & 0x3L;
        if (dirtyFlagsItem != 0) {



                // A null item leaves itemTitle null, so the view gets null text instead of being
                // skipped.
                if (item != null) {
                    itemTitle = item.getTitle();
                }
        }
        // The mask 0x3 is the item bit plus invalidate-all. For example, the flags 0x2 left by
        // invalidateAll still write the title.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWordParaphrase, itemTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

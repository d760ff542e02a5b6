/*
 * Keeps a question detail placeholder row in step with a Boolean expanded flag. setExpanded stores
 * the value, marks bit 0x1 dirty and asks for a rebind. executeBindings later reads and clears the
 * flags under the lock and rewrites the text and end drawable of tvExpand. Bit 0x2 is the full
 * invalidation set by invalidateAll, and either bit leads to the same update. The constructor ends
 * with invalidateAll so that the first pass fills the view before any variable is set.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemQuestionDetailExpandPlaceholderBindingImpl extends ItemQuestionDetailExpandPlaceholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.flyco.roundview.RoundFrameLayout rfmRoot;

    /**
     * Slot 0 of the two-slot array from mapBindings is the root frame and slot 1 is tvExpand; no
     * includes or id-only views are mapped.
     */
    public ItemQuestionDetailExpandPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemQuestionDetailExpandPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.flyco.roundview.RoundTextView) bindings[1]
        );
        this.rfmRoot = (com.flyco.roundview.RoundFrameLayout) bindings[0];
        // Both views have their tags cleared once they are found, and the root then gets this
        // binding's tag through setRootTag.
        this.rfmRoot.setTag(null);
        this.tvExpand.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by the
                // invalidation bit alone. That bit still covers every update because the mask 0x3
                // includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is waiting for executeBindings. The read is locked
        // because the setters change the bits under the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id, so the caller can tell that the id was not
        // handled.
        boolean variableSet = true;
        // 46 is the generated id of the "expanded" variable
        if (46 == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(@Nullable Boolean Expanded) {
        // The value is stored outside the lock; only the flag update is synchronized.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean expanded = mExpanded;
        java.lang.String expandText = null;
        boolean expandedBoolean = false;
        android.graphics.drawable.Drawable expandDrawable = null;

        // Mask 0x3 means that either a new expanded value or a full invalidation recomputes the
        // text and the arrow.
        if ((dirtyFlags & 0x3L) != 0) {


                // safeUnbox turns a null flag into false, so a null value shows the collapsed
                // state.
                expandedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
            if((dirtyFlags & 0x3L) != 0) {
                if(expandedBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // The text and the arrow come from the same boolean: true picks the first string
                // and ic_arrow_up, and false picks the second string and ic_arrow_down.
                expandText = ((expandedBoolean) ? ("\u6536\u8d77\u7814\u5c0f\u68a6\u56de\u590d") : ("\u5c55\u5f00\u7814\u5c0f\u68a6\u56de\u590d"));
                expandDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvExpand.getContext(), ((expandedBoolean) ? (R.drawable.ic_arrow_up) : (R.drawable.ic_arrow_down)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpand, expandText);
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setCompoundDrawableEnd(this.tvExpand, expandDrawable);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Completes the sku popup binding. The constructor locates three views through mapBindings. After
 * that, a new dismiss listener or a full invalidation sets a bit in mDirtyFlags and schedules a
 * rebind. executeBindings later takes and clears those bits under the lock and reapplies only what
 * they cover: 0x1 marks the listener and 0x2 marks everything. The close text view has no public
 * field; it gets the listener and an icon-font glyph taken from the icon_close_cross string.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class PopupBottomSkuBindingImpl extends PopupBottomSkuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only rcv_content is found by id, at slot 2; slot 0, the root frame, and slot 1, the
        // close text, are found through their binding tags instead.
        sViewsWithIds.put(R.id.rcv_content, 2);
    }
    @NonNull
    private final android.widget.TextView tvClose;

    public PopupBottomSkuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root frame, close text and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupBottomSkuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundFrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Drops the mapping tags from the two tag-located views once they have been found.
        this.fmContent.setTag(null);
        this.tvClose = (android.widget.TextView) bindings[1];
        this.tvClose.setTag(null);
        // Ties this binding to the root view, so DataBindingUtil.getBinding on that view can
        // return it later.
        setRootTag(root);
        // Ensures the first pass sets both the listener, even a null one, and the close icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already covers every binding and makes any
                // pending 0x1 redundant.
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
        // 40 is the id that setDismiss reports through notifyPropertyChanged; any other id is
        // ignored and reported as not set.
        if (40 == variableId) {
            setDismiss((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDismiss(@Nullable View.OnClickListener Dismiss) {
        this.mDismiss = Dismiss;
        synchronized(this) {
            // Sets the bit under the same lock that executeBindings uses, so a change made during
            // a pass lands before the snapshot or survives the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
            // Takes a snapshot and clears it. After only setDismiss, dirtyFlags is 0x1, so the
            // listener is reapplied but the icon is not; after invalidateAll it is 0x2, and both
            // run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener dismiss = mDismiss;

        if ((dirtyFlags & 0x3L) != 0) {

                this.tvClose.setOnClickListener(dismiss);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // The glyph comes only from a string resource, so a full invalidation is the only
                // time it needs setting.
                com.alvevex.ytvip.ui.binding.TextViewBindingKt.setIconFont(this.tvClose, tvClose.getResources().getString(R.string.icon_close_cross));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dismiss
        flag 1 (0x2L): null
    flag mapping end*/
}

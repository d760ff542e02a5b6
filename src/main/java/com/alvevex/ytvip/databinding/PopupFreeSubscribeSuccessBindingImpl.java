/*
 * Binds the free subscription success popup, whose single dismiss listener is wired to two views.
 * setDismiss stores the listener, sets dirty bit 0x1, notifies observers and requests a pass.
 * executeBindings takes a snapshot of the flags under the lock, clears them, and hands the current
 * listener to the close image and the confirm button whenever bit 0x1 or 0x2 was set. The
 * constructor calls invalidateAll, which sets 0x2, so the first pass always applies the listener,
 * even one that is null.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;

public class PopupFreeSubscribeSuccessBindingImpl extends PopupFreeSubscribeSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings fills slots 1 and 2 from the views' binding tags, which is
        // why the constructor clears those tags too.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    public PopupFreeSubscribeSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupFreeSubscribeSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image at slot 2 has no field in the parent, so it is kept here to receive the
        // dismiss listener.
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the tag mapBindings used to find this button, so it no longer reads as a binding
        // marker.
        this.rtvPopConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation flag. Bit 0x1 stays free to mark dismiss
                // changes.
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
        // Stays true only for the dismiss id. Any other id returns false with no state changed.
        boolean variableSet = true;
        // 40 is the id of the "dismiss" variable
        if (40 == variableId) {
            // A value that is not a View.OnClickListener makes the cast throw. null is allowed and
            // later clears the views' listeners.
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
        // ORs in bit 0x1 rather than assigning, so a pending 0x2 from invalidateAll is kept for
        // the same pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that dismiss changed before the pass is scheduled.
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
        // Copies and clears under the lock, so a setDismiss arriving during the pass sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so the pass sees the newest listener even if it changed
        // after the snapshot.
        View.OnClickListener dismiss = mDismiss;

        // The 0x3 mask covers both bits. Flags of 0x1 after setDismiss or 0x2 after invalidateAll
        // each give a nonzero result and rebind, while 0 skips the work.
        if ((dirtyFlags & 0x3L) != 0) {
            // The close image and the confirm button share one listener, so either one runs the
            // same dismiss handler.
            this.mboundView2.setOnClickListener(dismiss);
            this.rtvPopConfirm.setOnClickListener(dismiss);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dismiss
        flag 1 (0x2L): null
    flag mapping end*/
}

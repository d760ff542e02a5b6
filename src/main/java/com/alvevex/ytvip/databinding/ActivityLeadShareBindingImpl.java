/*
 * Concrete binding for activity_lead_share: it locates the views by slot index, nests the
 * include_share_bottom binding as a child, and on a full rebind sets the back text view's
 * icon-font text. Its only state is the mDirtyFlags word, guarded by synchronizing on this.
 * invalidateAll and child changes set bits in it, and executeBindings takes and clears them, then
 * runs the child's bindings in the same pass. Construction ends with invalidateAll, so the first
 * pass always draws the icon.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.alvevex.ytvip.R;

public class ActivityLeadShareBindingImpl extends ActivityLeadShareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all, matching the mapBindings count; the include sits inside slot 1 (the
        // LinearLayout) and its binding is placed at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"include_share_bottom"},
            new int[] {3},
            new int[] {com.alvevex.ytvip.R.layout.include_share_bottom});
        // Views that only have ids get fixed slots 4 and 5 so the constructor can cast them
        // directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvevex.ytvip.R.id.iv_background, 4);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.banner, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flags: 0x1 shareActions changed, 0x2 full rebind
    private  long mDirtyFlags = -1L;
    public ActivityLeadShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-element array; the private
        // constructor casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLeadShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observer slot 0, which watches the included shareActions binding.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.alvevex.ytvip.databinding.IncludeShareBottomBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags used to find these views during mapping are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers shareActions as a child of this binding, so that its rebind requests go
        // through this binding.
        setContainedBinding(this.shareActions);
        this.tvBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the full-rebind bit 0x2 covers any bits already
                // pending.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, because executeBindings only forwards to it and the child
        // computes its own values.
        shareActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (shareActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and reported as set, but nothing is stored or rebound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout observes LiveData with the same owner.
        shareActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeShareActions((com.alvevex.ytvip.databinding.IncludeShareBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareActions(com.alvevex.ytvip.databinding.IncludeShareBottomBinding ShareActions, int fieldId) {
        // Only fieldId 0, a change of the whole child object, marks bit 0x1; other property ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during the pass set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The icon text comes from a fixed string resource, so it is set only on a full rebind
        // (0x2) and not when only the child changed (0x1).
        if ((dirtyFlags & 0x2L) != 0) {
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setIconFont(this.tvBack, tvBack.getResources().getString(R.string.icon_close_round));
        }
        // Runs the child's pending bindings in the same pass as this one.
        executeBindingsOn(shareActions);
    }
}

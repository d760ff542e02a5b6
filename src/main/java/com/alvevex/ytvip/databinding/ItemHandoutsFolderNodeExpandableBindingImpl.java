/*
 * Drives the expandable folder-node row from one Boolean: when it changes, the wrapper's bottom
 * corner radius and the expand arrow's rotation are recomputed. The row embeds the folder-info
 * binding, so invalidation, pending checks, the lifecycle owner and each execution pass are
 * forwarded to that child. A bit field records what changed since the last pass. Setters set bits
 * under a lock, and executeBindings takes and clears them before it touches any view.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ItemHandoutsFolderNodeExpandableBindingImpl extends ItemHandoutsFolderNodeExpandableBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the RoundFrameLayout root, 1 the ConstraintLayout inside it, 2 the
        // arrow, 3 the included layout placed under slot 1, and 4 the checkbox.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_handouts_folder_node"},
            new int[] {3},
            new int[] {R.layout.include_handouts_folder_node});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHandoutsFolderNodeExpandableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHandoutsFolderNodeExpandableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, slot 0, which holds the included binding and is
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (com.flyco.roundview.RoundFrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.alvevex.ytvip.databinding.IncludeHandoutsFolderNodeBinding) bindings[3]
            );
        this.fmWrapper.setTag(null);
        this.ivExpand.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.viewFolderInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and is part of mask 0x6, so the first pass applies
                // the collapsed state even before setExpanded is called.
                mDirtyFlags = 0x4L;
        }
        viewFolderInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewFolderInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 46 is the only variable accepted; any other id returns false and changes nothing.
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
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified with the same id 46 before the rebind is scheduled.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewFolderInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewFolderInfo((com.alvevex.ytvip.databinding.IncludeHandoutsFolderNodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewFolderInfo(com.alvevex.ytvip.databinding.IncludeHandoutsFolderNodeBinding ViewFolderInfo, int fieldId) {
        // Field id 0 means every property of the included binding changed. The resulting 0x1 bit
        // lies outside mask 0x6, so only the child pass at the end reacts to it.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean expanded = mExpanded;
        int viewRadius = 0;
        int imageRotation = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns null into false, so an unset flag gives radius 12 and rotation 0,
            // the collapsed look.
            boolean expandedUnboxed = safeUnbox(expanded);
            // expanded: square bottom corners and arrow turned half way round
            viewRadius = expandedUnboxed ? 0 : 12;
            imageRotation = expandedUnboxed ? 180 : 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusBL(this.fmWrapper, viewRadius);
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusBR(this.fmWrapper, viewRadius);
            // setRotation needs API level 11, so on older platforms the arrow stays unrotated.
            if(getBuildSdkInt() >= 11) {
                this.ivExpand.setRotation(imageRotation);
            }
        }
        // The included binding's pass runs on every call, whatever this binding's own flags are.
        executeBindingsOn(viewFolderInfo);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewFolderInfo
        flag 1 (0x2L): expanded
        flag 2 (0x4L): null
    flag mapping end*/
}

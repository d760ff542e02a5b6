/*
 * Fills the share banner layout with an avatar, a nickname and a sentence built around the share
 * record's plan name. The plan name is also the title of the included barcode binding. Setters
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, then updates only the views whose masks match. The content RecyclerView is
 * only located and is not filled here. The included barcode binding follows this binding's
 * lifecycle owner, invalidation and pending state.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemLeadShareBannerShareBindingImpl extends ItemLeadShareBannerShareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, bound views 1–3, the include at 4, and the id-only RecyclerView at 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_lead_share_barcode"}, new int[]{4}, new int[]{com.alvevex.ytvip.R.layout.include_lead_share_barcode});
        sViewsWithIds = new android.util.SparseIntArray();
        // rcv_content carries no binding expression, so it is only mapped to slot 5 and passed to
        // the base class.
        sViewsWithIds.put(com.alvevex.ytvip.R.id.rcv_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Overwritten with 0x10 by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;
    public ItemLeadShareBannerShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The casts in the private constructor rely on the slot indexes fixed in the static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLeadShareBannerShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.alvevex.ytvip.databinding.IncludeLeadShareBarcodeBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the include as local field 0 for change notifications.
        setContainedBinding(this.viewBarcode);
        setRootTag(root);
        // Triggers the first full bind.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewBarcode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBarcode((com.alvevex.ytvip.databinding.IncludeLeadShareBarcodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBarcode(com.alvevex.ytvip.databinding.IncludeLeadShareBarcodeBinding ViewBarcode, int fieldId) {
        // Only whole-object changes of the include mark bit 0x1.
        if (fieldId == com.alvevex.ytvip.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the include count as pending here too.
        if (viewBarcode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set with =, not |=: bit 0x10 appears in every mask below, so every view rebinds.
                mDirtyFlags = 0x10L;
        }
        viewBarcode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map to share 148, avatar 6 and nickname 115. An unmatched id returns false; a value
        // of the wrong type throws ClassCastException.
        if (148 == variableId) {
            setShare((com.alvevex.ytvip.bean.course2024.LeadPoster.Share) variable);
        }
        else if (6 == variableId) {
            setAvatar((java.lang.String) variable);
        }
        else if (115 == variableId) {
            setNickname((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShare(@Nullable com.alvevex.ytvip.bean.course2024.LeadPoster.Share Share) {
        // Stores the value, marks bit 0x2 and notifies id 148; the views change only on the next
        // binding pass.
        this.mShare = Share;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setNickname(@Nullable String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock keeps a setter that runs mid-pass from
            // losing its bit.
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.course2024.LeadPoster.Share share = mShare;
        java.lang.String avatar = mAvatar;
        java.lang.String nickname = mNickname;
        java.lang.String viewBarcodeTitlemSharePlanName = null;
        java.lang.String stringFormatDateConstableString = null;
        java.lang.String stringShare = null;

        // 0x12 is the share bit 0x2 plus the full-rebind bit 0x10. With a null share the plan name
        // stays null, but the sentence is still assembled from the fixed prefix and suffix.
        if ((dirtyFlags & 0x12L) != 0) {



                if (share != null) {
                    // read share.planName
                    viewBarcodeTitlemSharePlanName = share.getPlanName();
                }


                // read ("我正在参加《") + (viewBarcodeTitlemSharePlanName)
                stringFormatDateConstableString = ("我正在参加《") + (viewBarcodeTitlemSharePlanName);

                // read (("我正在参加《") + (viewBarcodeTitlemSharePlanName)) + ("》，邀请你一起来学！")
                stringShare = (stringFormatDateConstableString) + ("》，邀请你一起来学！");
        }
        // Example: after only setAvatar, dirtyFlags is 0x4; 0x4 & 0x12 and 0x4 & 0x18 are 0, and
        // only 0x4 & 0x14 matches, so just the avatar image reloads.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringShare);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nickname);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Passes the avatar string to the project's display helper, which loads it into the
            // image view.
            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.mboundView1, avatar);
        }
        // Runs the include's pending bindings after this binding's own views are updated.
        executeBindingsOn(viewBarcode);
    }
    /* flag mapping
        flag 0 (0x1L): viewBarcode
        flag 1 (0x2L): share
        flag 2 (0x4L): avatar
        flag 3 (0x8L): nickname
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}

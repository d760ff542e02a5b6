/*
 * Fills the punch banner layout from a daily punch record plus the user's avatar, nickname and a
 * punch name. Setters record which value changed as a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and updates only the views each mask covers.
 * The punch record feeds two formatted renderings of its date, a text, two day counts and the
 * included barcode title. The included barcode binding shares this binding's lifecycle owner,
 * invalidation and pending state.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemLeadShareBannerPunchBindingImpl extends ItemLeadShareBannerPunchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 10 slots: root 0, bound views 1–8, and the included barcode layout in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"include_lead_share_barcode"}, new int[]{9}, new int[]{com.alvevex.ytvip.R.layout.include_lead_share_barcode});
        // Null because every located view in this layout has a binding expression; none is found
        // by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ItemLeadShareBannerPunchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array is indexed by the slot numbers above, so each cast in the private
        // constructor depends on that layout order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLeadShareBannerPunchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.alvevex.ytvip.databinding.IncludeLeadShareBarcodeBinding) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.imageview.ShapeableImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Makes the include local field 0, so its changes arrive through onFieldChange.
        setContainedBinding(this.viewBarcode);
        setRootTag(root);
        // Queues the first full bind, so every view is set from the (still null) values.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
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
        // Only whole-object changes of the include set bit 0x1; changes to one of its fields
        // return false.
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
        // Also reports pending when the include still has work, even with this binding's own flags
        // clear.
        if (viewBarcode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x20 is in every mask tested in executeBindings, so all
                // views rebind.
                mDirtyFlags = 0x20L;
        }
        viewBarcode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map to punch 133, nickname 115, punchName 134 and avatar 6, the same ids the setters
        // notify. Any other id returns false; a value of the wrong type throws ClassCastException.
        if (133 == variableId) {
            setPunch((com.alvevex.ytvip.bean.course2024.LeadPoster.PunchDaily) variable);
        }
        else if (115 == variableId) {
            setNickname((java.lang.String) variable);
        }
        else if (134 == variableId) {
            setPunchName((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setAvatar((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPunch(@Nullable com.alvevex.ytvip.bean.course2024.LeadPoster.PunchDaily Punch) {
        // Each setter stores, marks its bit under the lock, notifies listeners of that id, then
        // requests a deferred rebind.
        this.mPunch = Punch;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setNickname(@Nullable String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setPunchName(@Nullable String PunchName) {
        this.mPunchName = PunchName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setter called during this pass marks
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.course2024.LeadPoster.PunchDaily punch = mPunch;
        java.lang.String nickname = mNickname;
        java.lang.String punchName = mPunchName;
        java.lang.String avatar = mAvatar;
        java.lang.String textViewContinuousDays = null;
        java.lang.String textViewTotalDays = null;
        java.lang.String punchSoup = null;
        java.lang.String punchDate = null;
        java.lang.String viewBarcodeTitlePunchPlanName = null;

        // 0x22 is the punch bit 0x2 plus the full-rebind bit 0x20. If punch is null, all five
        // derived strings stay null and are passed to their views as null.
        if ((dirtyFlags & 0x22L) != 0) {



                if (punch != null) {
                    // read punch.continuousPunchDays
                    textViewContinuousDays = punch.getContinuousPunchDays();
                    // read punch.planName
                    viewBarcodeTitlePunchPlanName = punch.getPlanName();
                    // read punch.totalPunchDays
                    textViewTotalDays = punch.getTotalPunchDays();
                    // read punch.date
                    punchDate = punch.getDate();
                    // read punch.soup
                    punchSoup = punch.getSoup();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The same date string is formatted twice by the project's setDateStr helper: once as
            // the two-digit day, and once as abbreviated month and year in the next line.
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setDateStr(this.mboundView1, punchDate, "dd");
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setDateStr(this.mboundView2, punchDate, "MMM. yyyy");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, punchSoup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, textViewContinuousDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, textViewTotalDays);
            this.viewBarcode.setTitle(viewBarcodeTitlePunchPlanName);
        }
        // Masks pair each value's own bit with 0x20. Example: after only setNickname, dirtyFlags
        // is 0x4; 0x4 & 0x24 is non-zero, so only mboundView5 changes, while 0x22, 0x30 and 0x28
        // all give 0.
        if ((dirtyFlags & 0x30L) != 0) {
            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.mboundView4, avatar);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, nickname);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, punchName);
        }
        // Runs after the title is set, so the include binds with the new plan name.
        executeBindingsOn(viewBarcode);
    }
    /* flag mapping
        flag 0 (0x1L): viewBarcode
        flag 1 (0x2L): punch
        flag 2 (0x4L): nickname
        flag 3 (0x8L): punchName
        flag 4 (0x10L): avatar
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}

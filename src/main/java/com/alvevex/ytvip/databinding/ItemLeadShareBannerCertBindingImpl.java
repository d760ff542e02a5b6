/*
 * Binds a banner layout that shows a user's avatar, a nickname line, a certificate date and an
 * included barcode section whose title is the certificate's plan name. Each setter stores a value,
 * sets one bit in mDirtyFlags and asks for a rebind. The deferred executeBindings pass then checks
 * those bits against masks and pushes only the affected values into the views. It ends by running
 * the included barcode binding's own pending bindings. Lifecycle owner and invalidation are
 * forwarded to that included binding so both stay in step.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemLeadShareBannerCertBindingImpl extends ItemLeadShareBannerCertBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 6, the same slot count passed to mapBindings: slots 0–3 are the bound views,
        // the include under root slot 0 fills slot 4, and slot 5 holds the id-only view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_lead_share_barcode"}, new int[]{4}, new int[]{com.alvevex.ytvip.R.layout.include_lead_share_barcode});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_desc has an id but no binding expression, so it is only located (slot 5) and handed
        // to the base class unchanged.
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_desc, 5);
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
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with the
     * single full-rebind bit 0x10.
     */
    private long mDirtyFlags = -1L;
    public ItemLeadShareBannerCertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 6-entry array that the private
        // constructor casts by index, so the slot order must match the static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLeadShareBannerCertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.alvevex.ytvip.databinding.IncludeLeadShareBarcodeBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to find this view, so the tag does not stay on the live
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the include as local field 0, which routes its change notifications into
        // onFieldChange.
        setContainedBinding(this.viewBarcode);
        setRootTag(root);
        // Schedules the first full bind so the views show the initial (null) values before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observers inside the include use the same lifecycle owner as this binding.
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
        // Only a whole-object change (BR._all) marks the include bit; notifications for a single
        // field of the include return false and mark nothing.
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
        // Pending work inside the include counts as pending here, even when this binding's own
        // flags are all clear.
        if (viewBarcode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x10 is part of every mask tested in
                // executeBindings, so this one bit already forces every view to rebind.
                mDirtyFlags = 0x10L;
        }
        viewBarcode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id (10 cert, 6 avatar, 115 nickname, matching the ids each setter
        // notifies). An unknown id returns false and changes nothing; a value of the wrong type
        // throws ClassCastException at the cast.
        if (10 == variableId) {
            setCert((com.alvevex.ytvip.bean.course2024.LeadPoster.FinishCert) variable);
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
    public void setCert(@Nullable com.alvevex.ytvip.bean.course2024.LeadPoster.FinishCert Cert) {
        // Views are not touched here; they update only on the next executeBindings pass.
        this.mCert = Cert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
            // Copies and clears the flags under the lock, so a setter that runs while binding is
            // in progress sets a new bit for the next pass rather than one lost by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.course2024.LeadPoster.FinishCert cert = mCert;
        java.lang.String avatar = mAvatar;
        java.lang.String nickname = mNickname;
        java.lang.String tvDateandroidTextCertDate = null;
        java.lang.String viewBarcodeTitleandroidTextCertPlanName = null;
        java.lang.String textViewNickname = null;

        // 0x12 is the cert bit 0x2 plus the full-rebind bit 0x10. Example: after only setCert,
        // dirtyFlags is 0x2; 0x2 & 0x12 is 0x2, so the date and title update, while 0x2 & 0x18 is
        // 0, so the nickname view is left alone.
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null cert both the date and the plan name stay null and are passed to the
                // views as null.
                if (cert != null) {
                    // read cert.date
                    tvDateandroidTextCertDate = cert.getDate();
                    // read cert.planName
                    viewBarcodeTitleandroidTextCertPlanName = cert.getPlanName();
                }
        }
        // 0x18 is the nickname bit 0x8 plus 0x10; the nickname gets a fixed suffix appended before
        // display.
        if ((dirtyFlags & 0x18L) != 0) {



                // read (nickname) + ("同学:")
                textViewNickname = (nickname) + ("同学:");
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textViewNickname);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.mboundView1, avatar);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Hands the raw date string and a year-month-day pattern to the project's setDateStr
            // helper, which formats it into the text view.
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setDateStr(this.mboundView3, tvDateandroidTextCertDate, "yyyy年MM月dd日");
            this.viewBarcode.setTitle(viewBarcodeTitleandroidTextCertPlanName);
        }
        // Runs last so the include binds with the title that was just set on it.
        executeBindingsOn(viewBarcode);
    }
    /* flag mapping
        flag 0 (0x1L): viewBarcode
        flag 1 (0x2L): cert
        flag 2 (0x4L): avatar
        flag 3 (0x8L): nickname
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}

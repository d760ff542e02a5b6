/*
 * Fills the rank-share popup from a CheckInRankResponse. setShareData records the value and a
 * dirty bit, requestRebind schedules executeBindings, and executeBindings copies the month text,
 * the day, the motivational text and the self entry's name, avatar, rank and day counts into eight
 * views. Construction first maps the layout's views into a 22-slot array: slots 0 to 8 hold the
 * root and the views with expressions, and slots 9 to 21 hold views found by id. It then marks
 * everything dirty so the first pass always runs. mDirtyFlags is the only mutable state the setter
 * and the binding pass share; after construction, every read or write of it happens under the lock
 * on this object.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class PopCheckInRankShareBindingImpl extends PopCheckInRankShareBinding  {

    /**
     * Null because the layout has no included sub-layouts with their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for views that have an id but no expression. mapBindings uses
     * it to place those views in the slots 9 to 21 that the constructor casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.cl_content, 10);
        sViewsWithIds.put(R.id.cl_share_content, 11);
        sViewsWithIds.put(R.id.iv_banner_bg, 12);
        sViewsWithIds.put(R.id.ll_date, 13);
        sViewsWithIds.put(R.id.rll_user_stats, 14);
        sViewsWithIds.put(R.id.rll_qr_code, 15);
        sViewsWithIds.put(R.id.iv_qr_code, 16);
        sViewsWithIds.put(R.id.iv_app_icon, 17);
        sViewsWithIds.put(R.id.ll_share_options, 18);
        sViewsWithIds.put(R.id.ll_wechat_friend, 19);
        sViewsWithIds.put(R.id.ll_wechat_moments, 20);
        sViewsWithIds.put(R.id.ll_qq_friend, 21);
    }
    /**
     * The root RelativeLayout from slot 0; it is kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 22 is the slot count: the root, 8 bound views and 13 id-only views.
     */
    public PopCheckInRankShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PopCheckInRankShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs one slot with one field. A wrong slot number would throw
        // ClassCastException or wire the wrong view. The 0 means no observable sub-fields are
        // watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (com.flyco.roundview.RoundLinearLayout) bindings[15]
            , (com.flyco.roundview.RoundLinearLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tags on the root and the eight bound views, which mapBindings relied
        // on, so each view's tag is free again.
        this.mboundView0.setTag(null);
        this.rivUserAvatar.setTag(null);
        this.tvConsecutiveDays.setTag(null);
        this.tvDay.setTag(null);
        this.tvMonthYear.setTag(null);
        this.tvMotivationalText.setTag(null);
        this.tvRank.setTag(null);
        this.tvTotalDays.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs last so that the first rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for everything. Together with 0x1 it forms the 0x3 mask that
                // executeBindings tests, so either bit alone triggers a full refresh. Plain
                // assignment is enough because any pending 0x1 is covered by that same mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because the layout has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 149 is the generated id of the shareData variable
        if (149 == variableId) {
            // A value of another type passed under id 149 throws ClassCastException at this cast.
            setShareData((com.alvevex.ytvip.bean.CheckInRankResponse) variable);
        }
        else {
            // Any other id returns false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareData(@Nullable com.alvevex.ytvip.bean.CheckInRankResponse ShareData) {
        this.mShareData = ShareData;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll; in either case the 0x3 test in
            // executeBindings passes.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear the change now, before the views are refreshed on the
        // scheduled pass.
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setShareData that arrives
        // during this pass sets fresh bits and gets its own later pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // shareDataSoup_1 holds the raw soup, and shareDataSoup holds the text shown, where null
        // becomes an empty string.
        java.lang.String shareDataSoup = null;
        java.lang.String shareDataShareContinueDaysString = null;
        java.lang.String shareDataRankString = null;
        java.lang.String shareDataTotalPunchDaysString = null;
        com.alvevex.ytvip.bean.CheckInRankResponse shareData = mShareData;
        java.lang.String shareDataMonthDesc = null;
        java.lang.String shareDataDaysString = null;
        java.lang.String shareDataSelfFace = null;
        java.lang.String shareDataSelfName = null;
        com.alvevex.ytvip.bean.CheckInRankItem shareDataSelf = null;
        java.lang.Integer shareDataDays = null;
        java.lang.Integer shareDataSelfRank = null;
        java.lang.Integer shareDataSelfTotalPunchDays = null;
        java.lang.Integer shareDataSelfShareContinueDays = null;
        java.lang.String shareDataSoup_1 = null;
        // These primitives come from safeUnbox, which turns a null Integer into 0 before
        // String.valueOf formats it.
        int shareDataDaysValue = 0;
        int shareDataRankValue = 0;
        int shareDataShareContinueDaysValue = 0;
        int shareDataTotalPunchDaysValue = 0;

        // Either bit means every value is recomputed; with only two flags there is no partial
        // update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With shareData null, every source stays null. The name and month views then get
                // null text, the motivational view gets "", day, rank and both day counts show
                // "0", and display receives a null face.
                if (shareData != null) {
                    // read ShareData.monthDesc()
                    shareDataMonthDesc = shareData.monthDesc();
                    // read ShareData.days
                    shareDataDays = shareData.getDays();
                    // read ShareData.soup
                    shareDataSoup_1 = shareData.getSoup();
                    // read ShareData.self
                    shareDataSelf = shareData.getSelf();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ShareData.days)
                shareDataDaysValue = androidx.databinding.ViewDataBinding.safeUnbox(shareDataDays);
                // read String.valueOf(ShareData.soup)
                shareDataSoup = shareDataSoup_1 != null ? java.lang.String.valueOf(shareDataSoup_1) : "";


                // self is read only when it is present. Without it, rank and both day counts show
                // "0" and name and face are null, while month, day and soup still show. For
                // example, self rank 3 with totalPunchDays 20 gives tvRank "3" and tvTotalDays
                // "20".
                if (shareDataSelf != null) {
                    // read ShareData.self.name
                    shareDataSelfName = shareDataSelf.getName();
                    // read ShareData.self.rank
                    shareDataSelfRank = shareDataSelf.getRank();
                    // read ShareData.self.shareContinueDays
                    shareDataSelfShareContinueDays = shareDataSelf.getShareContinueDays();
                    // read ShareData.self.totalPunchDays
                    shareDataSelfTotalPunchDays = shareDataSelf.getTotalPunchDays();
                    // read ShareData.self.face
                    shareDataSelfFace = shareDataSelf.getFace();
                }


                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(ShareData.days))
                shareDataDaysString = java.lang.String.valueOf(shareDataDaysValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(ShareData.self.rank)
                shareDataRankValue = androidx.databinding.ViewDataBinding.safeUnbox(shareDataSelfRank);
                // read androidx.databinding.ViewDataBinding.safeUnbox(ShareData.self.shareContinueDays)
                shareDataShareContinueDaysValue = androidx.databinding.ViewDataBinding.safeUnbox(shareDataSelfShareContinueDays);
                // read androidx.databinding.ViewDataBinding.safeUnbox(ShareData.self.totalPunchDays)
                shareDataTotalPunchDaysValue = androidx.databinding.ViewDataBinding.safeUnbox(shareDataSelfTotalPunchDays);


                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(ShareData.self.rank))
                shareDataRankString = java.lang.String.valueOf(shareDataRankValue);
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(ShareData.self.shareContinueDays))
                shareDataShareContinueDaysString = java.lang.String.valueOf(shareDataShareContinueDaysValue);
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(ShareData.self.totalPunchDays))
                shareDataTotalPunchDaysString = java.lang.String.valueOf(shareDataTotalPunchDaysValue);
        }
        // The same mask again, so views are written only in a pass that has just recomputed their
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar source goes to ImageViewBindingKt.display as is, possibly null.
            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.rivUserAvatar, shareDataSelfFace);
            // TextViewBindingAdapter.setText leaves a view untouched when its current text already
            // equals the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsecutiveDays, shareDataShareContinueDaysString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, shareDataDaysString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthYear, shareDataMonthDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMotivationalText, shareDataSoup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, shareDataRankString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalDays, shareDataTotalPunchDaysString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, shareDataSelfName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): shareData
        flag 1 (0x2L): null
    flag mapping end*/
}

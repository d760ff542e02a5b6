/*
 * Fills the check-in share popup from a CheckInDetailShareResponse. setShareData stores the value
 * and sets a dirty bit, requestRebind schedules executeBindings, and that pass writes the total
 * punch days and the check description into two text views and picks the description's color from
 * hasChecked. Views are first mapped into an 18-slot array: slots 0 to 2 hold the root and the two
 * bound text views, and slots 3 to 17 hold views found by id. The constructor then marks
 * everything dirty so the first pass always runs. mDirtyFlags is shared between the setter and the
 * binding pass, and after construction it is touched only under the lock on this object.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class PopCheckInShareBindingImpl extends PopCheckInShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.cl_content, 4);
        sViewsWithIds.put(R.id.ll_share_date, 5);
        sViewsWithIds.put(R.id.cl_check_date, 6);
        sViewsWithIds.put(R.id.iv_nodate_bg, 7);
        sViewsWithIds.put(R.id.tv_continue_days, 8);
        sViewsWithIds.put(R.id.tv_title_continuous_days, 9);
        sViewsWithIds.put(R.id.rv_list, 10);
        sViewsWithIds.put(R.id.rll_qr_code, 11);
        sViewsWithIds.put(R.id.iv_qr_code, 12);
        sViewsWithIds.put(R.id.iv_app_icon, 13);
        sViewsWithIds.put(R.id.ll_share_options, 14);
        sViewsWithIds.put(R.id.ll_wechat_friend, 15);
        sViewsWithIds.put(R.id.ll_wechat_moments, 16);
        sViewsWithIds.put(R.id.ll_qq_friend, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopCheckInShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, two bound text views and fifteen id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PopCheckInShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs one slot with one field, so a wrong number would throw
        // ClassCastException or wire the wrong view. tvDays comes from slot 2 and
        // tvTipsCheckInStatus from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.flyco.roundview.RoundLinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and the two bound text views carry marker tags, so only those three are
        // cleared.
        this.mboundView0.setTag(null);
        this.tvDays.setTag(null);
        this.tvTipsCheckInStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for everything and falls inside the 0x3 mask that executeBindings
                // tests.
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
        // 149 is the generated id of the shareData variable
        if (149 == variableId) {
            setShareData((com.alvevex.ytvip.bean.course2024.passexam.CheckInDetailShareResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareData(@Nullable com.alvevex.ytvip.bean.course2024.passexam.CheckInDetailShareResponse ShareData) {
        this.mShareData = ShareData;
        synchronized(this) {
            // The OR keeps a pending 0x2, and either bit makes the next pass refresh both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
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
            // Reading and clearing the flags in one locked step keeps a setShareData made during
            // this pass for a later pass, so it is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shareDataCheckDesc = null;
        java.lang.String shareDataTotalPunchDays = null;
        // The resolved color int, recomputed on every pass from hasChecked.
        int shareDataHasCheckedTvTipsCheckInStatusAndroidColorColorTitleTvTipsC = 0;
        boolean shareDataHasChecked = false;
        com.alvevex.ytvip.bean.course2024.passexam.CheckInDetailShareResponse shareData = mShareData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With shareData null, both texts stay null and hasChecked stays false, so the
                // status line gets no text and the color_text color.
                if (shareData != null) {
                    // read ShareData.totalPunchDays
                    shareDataTotalPunchDays = shareData.getTotalPunchDays();
                    // read ShareData.hasChecked
                    shareDataHasChecked = shareData.hasChecked();
                    // read ShareData.checkDesc()
                    shareDataCheckDesc = shareData.checkDesc();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(shareDataHasChecked) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read ShareData.hasChecked ? @color/color_title : @color/color_text
                shareDataHasCheckedTvTipsCheckInStatusAndroidColorColorTitleTvTipsC = shareDataHasChecked ? getColorFromResource(tvTipsCheckInStatus, R.color.color_title) : getColorFromResource(tvTipsCheckInStatus, R.color.color_text);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // totalPunchDays is already a String, so it is shown as given, with no "0" default for
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDays, shareDataTotalPunchDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTipsCheckInStatus, shareDataCheckDesc);
            // The color is set on every pass. For example, hasChecked true resolves color_title
            // and false resolves color_text, each through tvTipsCheckInStatus's resources.
            this.tvTipsCheckInStatus.setTextColor(shareDataHasCheckedTvTipsCheckInStatusAndroidColorColorTitleTvTipsC);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): shareData
        flag 1 (0x2L): null
    flag mapping end*/
}

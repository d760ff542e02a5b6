/*
 * Concrete binding for the calendar layout that shows an engInfo value's image and title. Two
 * dirty bits drive it: 0x1 when setEngInfo runs and 0x2 for invalidateAll, and executeBindings
 * acts if either is set. The constructor maps ten slots: the root in slot 0, ivFileType and
 * tvTitle in slots 1 and 2 found by tag, and the other seven found by id. It then clears those
 * tags and schedules the first pass.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.ui.binding.ImageViewBindingKt;

public class ViewCurrentCalendarBindingImpl extends ViewCurrentCalendarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 3 to 9; slots 0 to 2 are kept for the root and the two tagged views, so
        // mapBindings is asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvevex.ytvip.R.id.rf_layout, 3);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.ll_tags, 4);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.progressbar, 5);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_has_get, 6);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.iv_ads, 7);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_recite, 8);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_clock, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewCurrentCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewCurrentCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: ivAds from slot 7, ivFileType from slot
        // 1, tvTitle from slot 2 and so on.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (com.flyco.roundview.RoundFrameLayout) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.flyco.roundview.RoundFrameLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // These three views were found by tag and have those tags cleared once stored.
        this.ivFileType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, kept apart from the engInfo bit 0x1, so a full invalidation is
                // told apart from a variable change.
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
        // Id 43 is the engInfo property; any other id is reported as not accepted. A value of
        // another type under id 43 fails the cast with ClassCastException.
        boolean variableSet = true;
        if (43 == variableId) {
            setEngInfo((com.alvevex.ytvip.bean.FloorBean.LeftAttrsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEngInfo(@Nullable com.alvevex.ytvip.bean.FloorBean.LeftAttrsInfo EngInfo) {
        this.mEngInfo = EngInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshot taken after the flags were cleared; a setEngInfo call after this point raises
        // 0x1 again and causes another pass.
        com.alvevex.ytvip.bean.FloorBean.LeftAttrsInfo engInfo = mEngInfo;
        java.lang.String engInfoYcImg = null;
        java.lang.String engInfoYcTitle = null;

        // 0x3 covers both bits. Example: only setEngInfo ran, so the flags are 0x1, 0x1 & 0x3 is 1
        // and the values are read; with engInfo null both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (engInfo != null) {
                    // read engInfo.yc_img
                    engInfoYcImg = engInfo.getYc_img();
                    // read engInfo.yc_title
                    engInfoYcTitle = engInfo.getYc_title();
                }
        }
        // Runs with nulls too, so after setEngInfo(null) display receives a null image string and
        // tvTitle is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingKt.display(this.ivFileType, engInfoYcImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, engInfoYcTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): engInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

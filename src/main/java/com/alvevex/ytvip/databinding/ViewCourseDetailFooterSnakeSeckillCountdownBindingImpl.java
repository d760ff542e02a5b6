package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewCourseDetailFooterSnakeSeckillCountdownBindingImpl extends ViewCourseDetailFooterSnakeSeckillCountdownBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final cn.iwgang.countdownview.CountdownView mboundView1;

    public ViewCourseDetailFooterSnakeSeckillCountdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewCourseDetailFooterSnakeSeckillCountdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.iwgang.countdownview.CountdownView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (48 == variableId) {
            setFlashSale((com.alvevex.ytvip.bean.CourseDetailBean.FlashSaleInfoBean.FlashSaleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlashSale(@Nullable com.alvevex.ytvip.bean.CourseDetailBean.FlashSaleInfoBean.FlashSaleBean FlashSale) {
        this.mFlashSale = FlashSale;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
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
        long flashSaleCountdownTime = 0;
        com.alvevex.ytvip.bean.CourseDetailBean.FlashSaleInfoBean.FlashSaleBean flashSale = mFlashSale;

        if ((dirtyFlags & 0x3L) != 0) {
            long flashSaleEndTimestamp = 0;
            long flashSaleSystemTimestamp = 0;

                if (flashSale != null) {
                    // read flashSale.end_timestamp
                    flashSaleEndTimestamp = flashSale.getEnd_timestamp();
                    // read flashSale.system_timestamp
                    flashSaleSystemTimestamp = flashSale.getSystem_timestamp();
                }
                flashSaleCountdownTime = (flashSaleEndTimestamp - flashSaleSystemTimestamp) * 1000;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.alvevex.ytvip.ui.binding.CountdownViewBindingKt.setCountdownTime(this.mboundView1, flashSaleCountdownTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flashSale
        flag 1 (0x2L): null
    flag mapping end*/
}

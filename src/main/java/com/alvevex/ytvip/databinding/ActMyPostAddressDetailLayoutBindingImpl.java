/*
 * Concrete binding for the address detail screen. It locates the views of the inflated layout,
 * keeps a bitmask of pending changes, and on each rebind copies fields of the current
 * ExpressParentBean into five text views. setDetail and invalidateAll set a bit and request a
 * rebind. executeBindings later takes and clears the mask under the object's lock; if either bit
 * was set, it reads the bean and writes all five texts.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ActMyPostAddressDetailLayoutBindingImpl extends ActMyPostAddressDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to the array slots 7 to 16 that the constructor casts. Slots 0 to 6 are
        // not listed here; they hold the root and the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty, 7);
        sViewsWithIds.put(R.id.iv_top, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.cl_address, 10);
        sViewsWithIds.put(R.id.iv_address_tag, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.ll_time, 13);
        sViewsWithIds.put(R.id.ll_company, 14);
        sViewsWithIds.put(R.id.rl_content, 15);
        sViewsWithIds.put(R.id.rv_progress, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActMyPostAddressDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indexes 0 to 16, which the private constructor reads; a smaller
        // count would leave the higher casts outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActMyPostAddressDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.flyco.roundview.RoundLinearLayout) bindings[15]
            , (com.flyco.roundview.RoundLinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView2 sits in slot 5 and has no public field, so it is kept here for
        // executeBindings to receive the express number. The root in slot 0 is kept the same way.
        this.mboundView2 = (android.widget.TextView) bindings[5];
        this.mboundView2.setTag(null);
        this.rlEmpty.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCompany.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 0x2 alone already selects every expression in
                // executeBindings, and it replaces the all-ones start value.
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
        // 37 is the generated id of the "detail" variable
        if (37 == variableId) {
            setDetail((com.alvevex.ytvip.bean.ExpressParentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.alvevex.ytvip.bean.ExpressParentBean Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees it. The lock stops
            // this write from racing the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so no field
        // change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask in one locked step matters: a setDetail that arrives
            // while the rest of this method runs sets a fresh bit and triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.ExpressParentBean detail = mDetail;
        java.lang.String detailMobile = null;
        java.lang.String detailExpressCompany = null;
        java.lang.String detailName = null;
        java.lang.String detailAddress = null;
        java.lang.String detailExpressNo = null;
        java.lang.String detailExpressTime = null;
        java.lang.String stringValue = null;

        // Mask 0x3 matches either a new detail (0x1) or a full invalidate (0x2). Both lead to the
        // same reads, because this layout has only one variable.
        if ((dirtyFlags & 0x3L) != 0) {



                // When detail is null, every getter read is skipped. Java concatenation then turns
                // the nulls into the text "null", so tvUserName gets "null    null" while the
                // other four views get null.
                if (detail != null) {
                    // read detail.mobile
                    detailMobile = detail.getMobile();
                    // read detail.express_company
                    detailExpressCompany = detail.getExpress_company();
                    // read detail.address
                    detailAddress = detail.getAddress();
                    // read detail.express_no
                    detailExpressNo = detail.getExpress_no();
                    // read detail.express_time
                    detailExpressTime = detail.getExpress_time();
                    // read detail.name
                    detailName = detail.getName();
                }


                // read (detail.name) + ("    ")
                stringValue = (detailName) + ("    ");


                // read ((detail.name) + ("    ")) + (detail.mobile)
                detailMobile = (stringValue) + (detailMobile);
        }
        // detailMobile now holds the combined label, which goes to tvUserName. For example, name
        // "X" and mobile "123" give "X    123" with four spaces.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailExpressNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, detailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, detailExpressCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, detailExpressTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, detailMobile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}

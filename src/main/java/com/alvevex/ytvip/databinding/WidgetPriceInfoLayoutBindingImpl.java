package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class WidgetPriceInfoLayoutBindingImpl extends WidgetPriceInfoLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_price_info_discount_content, 1);
        sViewsWithIds.put(R.id.iv_more_up, 2);
        sViewsWithIds.put(R.id.ll_price_info_butie_detail, 3);
        sViewsWithIds.put(R.id.ll_price_info_coupon_detail, 4);
        sViewsWithIds.put(R.id.ll_price_info_deposit_detail, 5);
        sViewsWithIds.put(R.id.ll_price_info_discount_head, 6);
        sViewsWithIds.put(R.id.ll_price_info_join_info, 7);
        sViewsWithIds.put(R.id.rl_price_info_activity_discount, 8);
        sViewsWithIds.put(R.id.rtv_price_info_butie_detail, 9);
        sViewsWithIds.put(R.id.rtv_price_info_coupon_detail, 10);
        sViewsWithIds.put(R.id.rtv_price_info_deposit_detail, 11);
        sViewsWithIds.put(R.id.tv_price_info_activity_discount_price, 12);
        sViewsWithIds.put(R.id.tv_price_info_activity_discount_price_unit, 13);
        sViewsWithIds.put(R.id.tv_price_info_butie_price, 14);
        sViewsWithIds.put(R.id.tv_price_info_butie_price_unit, 15);
        sViewsWithIds.put(R.id.tv_price_info_coupon_price, 16);
        sViewsWithIds.put(R.id.tv_price_info_coupon_price_unit, 17);
        sViewsWithIds.put(R.id.tv_price_info_deposit_price, 18);
        sViewsWithIds.put(R.id.tv_price_info_deposit_price_unit, 19);
        sViewsWithIds.put(R.id.tv_price_info_discount_price, 20);
        sViewsWithIds.put(R.id.tv_price_info_discount_price_unit, 21);
        sViewsWithIds.put(R.id.tv_price_info_join_discount_price, 22);
        sViewsWithIds.put(R.id.tv_price_info_join_discount_price_unit, 23);
        sViewsWithIds.put(R.id.tv_price_info_price, 24);
        sViewsWithIds.put(R.id.tv_price_info_title, 25);
        sViewsWithIds.put(R.id.tv_price_info_total_amount, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WidgetPriceInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private WidgetPriceInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.flyco.roundview.RoundTextView) bindings[9]
            , (com.flyco.roundview.RoundTextView) bindings[10]
            , (com.flyco.roundview.RoundTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds the payment-result layout, which has no variables and no observed data. The constructor
 * looks up sixteen views by id into slots 1–16, takes slot 0 as the root ConstraintLayout and
 * hands the rest to the base class. invalidateAll and executeBindings only move mDirtyFlags
 * between 1 and 0, so hasPendingBindings reports true only until a binding pass clears it.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ActivityDepositPayResultBindingImpl extends ActivityDepositPayResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view with an id a fixed slot; mapBindings uses this table to fill its array
        // of 17 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cl_pay_result, 2);
        sViewsWithIds.put(R.id.tv_time_tip, 3);
        sViewsWithIds.put(R.id.tv_time_count, 4);
        sViewsWithIds.put(R.id.iv_ok, 5);
        sViewsWithIds.put(R.id.tv_result, 6);
        sViewsWithIds.put(R.id.view_line_1, 7);
        sViewsWithIds.put(R.id.tv_num_tip, 8);
        sViewsWithIds.put(R.id.tv_num, 9);
        sViewsWithIds.put(R.id.ll_pay_tip, 10);
        sViewsWithIds.put(R.id.tv_pay_tip, 11);
        sViewsWithIds.put(R.id.tv_pay_num, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
        sViewsWithIds.put(R.id.tv_study, 14);
        sViewsWithIds.put(R.id.tv_back_main_page, 15);
        sViewsWithIds.put(R.id.network_view, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * Starts at -1, so the binding counts as pending until invalidateAll sets 0x1 and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityDepositPayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDepositPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, since nothing in this layout is tied to LiveData or
        // observables.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (com.alvevex.common.widget.NetworkErrorView) bindings[16]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (com.alvevex.ytvip.widget.countdown.CountdownView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag, then setRootTag links the root view to this binding.
        this.clRoot.setTag(null);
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can ever call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending bit; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Locates the 22 views of the result layout once and hands them to the superclass; the layout has
 * no variables or expressions to evaluate. The static id table and mapBindings fill a slot array,
 * the private constructor casts each slot to its view type, and the binding pass only clears the
 * dirty flag. setVariable stores nothing, so setting a variable on this binding has no visible
 * effect.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ActivityReciteYcylResultBindingImpl extends ActivityReciteYcylResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 21 come from view ids; slot 0 has no entry and is resolved by mapBindings as
        // the root, which becomes main.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_header_bg, 1);
        sViewsWithIds.put(R.id.iv_ads, 2);
        sViewsWithIds.put(R.id.iv_ads_two, 3);
        sViewsWithIds.put(R.id.iv_ads_three, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_sub_title, 6);
        sViewsWithIds.put(R.id.tv_has_learn, 7);
        sViewsWithIds.put(R.id.tv_has_learn_text, 8);
        sViewsWithIds.put(R.id.tv_has_not_learn, 9);
        sViewsWithIds.put(R.id.tv_has_not_learn_text, 10);
        sViewsWithIds.put(R.id.tv_has_total_count, 11);
        sViewsWithIds.put(R.id.tv_has_total_count_label, 12);
        sViewsWithIds.put(R.id.iv_ads_middle, 13);
        sViewsWithIds.put(R.id.tv_label, 14);
        sViewsWithIds.put(R.id.iv_perfect, 15);
        sViewsWithIds.put(R.id.tv_perfect, 16);
        sViewsWithIds.put(R.id.rv_list, 17);
        sViewsWithIds.put(R.id.nt_title, 18);
        sViewsWithIds.put(R.id.ll_bottom, 19);
        sViewsWithIds.put(R.id.tv_reset, 20);
        sViewsWithIds.put(R.id.tv_test, 21);
    }

    public ActivityReciteYcylResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 22 must exceed the largest slot number in the table, which is 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityReciteYcylResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are shuffled: ivAds is slot 2,
        // while the next argument, ivAdsMiddle, is slot 13.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.flyco.roundview.RoundTextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (com.flyco.roundview.RoundTextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            );
        // After lookup the root's tag is cleared, and setRootTag then records this binding on the
        // root so a later bind on the same view can find it.
        this.main.setTag(null);
        setRootTag(root);
        // Leaves a dirty bit set, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding ever sets.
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
        // Returns true for every variable id, including unknown ones, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind from data, so a pass only clears the flag and ends
            // hasPendingBindings' true state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never requests a rebind.
        return false;
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows this to 0x1 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

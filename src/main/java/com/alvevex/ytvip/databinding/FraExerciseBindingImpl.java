/*
 * Builds the fra_exercise binding from an inflated tree whose root is a CoordinatorLayout.
 * mapBindings fills a fourteen-slot array (root plus thirteen id-tagged views), and the
 * constructor casts each slot to the type the superclass expects. The layout declares no variables
 * and observes no fields, so the dirty flag is the only mutable state. invalidateAll sets the flag
 * and schedules a rebind; executeBindings just clears it.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;

public class FraExerciseBindingImpl extends FraExerciseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns each view id a slot from 1 to 13, with slot 0 kept for the root. The size 14
        // passed to mapBindings must stay one more than the highest slot, or mapBindings would
        // index past the end of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.const_title_bar, 1);
        sViewsWithIds.put(R.id.view_content_bg, 2);
        sViewsWithIds.put(R.id.tv_day_count, 3);
        sViewsWithIds.put(R.id.ll_major_content, 4);
        sViewsWithIds.put(R.id.tv_year, 5);
        sViewsWithIds.put(R.id.tv_major_content, 6);
        sViewsWithIds.put(R.id.iv_more_or_change, 7);
        sViewsWithIds.put(R.id.view_red, 8);
        sViewsWithIds.put(R.id.iv_menu_favor, 9);
        sViewsWithIds.put(R.id.tabs, 10);
        sViewsWithIds.put(R.id.iv_subj_manage, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
        sViewsWithIds.put(R.id.tv_empty, 13);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FraExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FraExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example,
        // const_title_bar in slot 1 is the first argument, while tabs in slot 10 is the sixth.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[4]
            , (TabLayout) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[2]
            , (ViewPager2) bindings[12]
            , (RoundTextView) bindings[8]
            );
        // Slot 0 holds the root, typed here as the CoordinatorLayout the layout declares.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root's tag so that setRootTag can record this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout, because there are no variables to track
                // separately.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so the arguments are not read and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock that invalidateAll takes; there are no
            // expressions, so no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

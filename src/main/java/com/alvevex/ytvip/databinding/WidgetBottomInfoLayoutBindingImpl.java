/*
 * Concrete binding for widget_bottom_info_layout. mapBindings places the root in slot 0, the money
 * symbol in slot 1 and seven id-mapped views in slots 2 to 8. The constructor hands them to the
 * parent in its parameter order. The one expression sets fake-bold text on tvMoneySymbol, applied
 * when executeBindings sees the flag that invalidateAll sets. No variables or observable fields
 * exist, so nothing else triggers a rebind.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.binding.TextViewBindingKt;

public class WidgetBottomInfoLayoutBindingImpl extends WidgetBottomInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots; slot 1 is absent because tvMoneySymbol carries a
        // binding expression and is found by its tag instead.
        sViewsWithIds.put(R.id.tv_bottom_info_join_info_tips, 2);
        sViewsWithIds.put(R.id.rl_bottom_info_policy, 3);
        sViewsWithIds.put(R.id.tv_policy, 4);
        sViewsWithIds.put(R.id.tv_bottom_info_total, 5);
        sViewsWithIds.put(R.id.ll_bottom_info_price, 6);
        sViewsWithIds.put(R.id.tv_bottom_info_price, 7);
        sViewsWithIds.put(R.id.tv_bottom_info_pay, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public WidgetBottomInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in total: the root, the money symbol and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WidgetBottomInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching the unconditional false from onFieldChange.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to locate this view, after the parent has stored
        // it.
        this.tvMoneySymbol.setTag(null);
        setRootTag(root);
        // Sets the flag so the first pass applies the bold setting.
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
        // There are no variables; every id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock so a concurrent invalidateAll schedules a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes Boolean.TRUE to the setFakeBoldText adapter in TextViewBindingKt, only when
            // bit 0x1 was set.
            TextViewBindingKt.setFakeBoldText(this.tvMoneySymbol, Boolean.TRUE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

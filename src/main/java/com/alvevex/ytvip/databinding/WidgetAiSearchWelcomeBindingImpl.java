/*
 * Concrete binding for the AI search welcome layout with no data variables. It maps eleven view
 * slots, hands ten of them to the parent, keeps the root LinearLayout and then calls
 * invalidateAll. Because nothing is bound, a bind pass only clears mDirtyFlags, after which
 * hasPendingBindings reports false.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class WidgetAiSearchWelcomeBindingImpl extends WidgetAiSearchWelcomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot from 1 to 10. The constructor reads these slots in a
        // different order to match the parent constructor's parameters: for example, slot 5
        // (iv_hi) goes second and slot 3 (iv_mascot) third.
        sViewsWithIds.put(R.id.cl_cover_outer, 1);
        sViewsWithIds.put(R.id.v_cover_card_bg, 2);
        sViewsWithIds.put(R.id.iv_mascot, 3);
        sViewsWithIds.put(R.id.ll_hi_title, 4);
        sViewsWithIds.put(R.id.iv_hi, 5);
        sViewsWithIds.put(R.id.tv_greeting_title, 6);
        sViewsWithIds.put(R.id.tv_greeting_desc, 7);
        sViewsWithIds.put(R.id.ll_suggest_card, 8);
        sViewsWithIds.put(R.id.iv_suggest_title_icon, 9);
        sViewsWithIds.put(R.id.rcv_suggest_questions, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;

    private long mDirtyFlags = -1L;
    public WidgetAiSearchWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root in slot 0 plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WidgetAiSearchWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag once the reference is held.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since the layout has no variables to mark separately.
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
        // Every id is reported as set, although nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views; clearing the word ends the pending state.
            mDirtyFlags = 0;
        }
    }
}

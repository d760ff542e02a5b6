/*
 * Fills the retry-mistake popup binding by mapping the layout's root and five id'd views into a
 * six-slot array and passing them to the base constructor. The layout has no variables or observed
 * fields, so the dirty flags only record that the first pass is pending. executeBindings clears
 * those flags without touching any view.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.alvevex.ytvip.R;

public class PopupRetryMistakeBindingImpl extends PopupRetryMistakeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 1 to 5; slot 0 is the root, which the constructor reads separately.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_question_count, 2);
        sViewsWithIds.put(R.id.rcv_question_count, 3);
        sViewsWithIds.put(R.id.cb_remove_question, 4);
        sViewsWithIds.put(R.id.tv_action, 5);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RoundLinearLayout mboundView0;

    public PopupRetryMistakeBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // Array length 6 holds the root plus the five views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private PopupRetryMistakeBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // The slot used for each cast must agree with the index mapped above; swapping two indexes
        // makes the cast fail or binds the wrong view.
        super(bindingComponent, root, 0, (CheckBox) bindings[4],
                (ImageView) bindings[1],
                (RecyclerView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[2]);
        // The root is kept privately as a RoundLinearLayout; the cast throws if the layout's root
        // is a different type.
        this.mboundView0 = (RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used; it simply marks that a pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, since this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, so hasPendingBindings becomes false after the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}

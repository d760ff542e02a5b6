/*
 * Binds the favor popup layout, which has no variables to bind. The constructor has mapBindings
 * gather four views into an array: the root and three id-tagged text views. It passes the text
 * views to the parent class and keeps the root for itself. Without variables, the dirty-flag cycle
 * only records that a pass is due, and executeBindings clears that record without touching any
 * view.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.alvevex.ytvip.R;

public class PopupExerciseFavorBindingImpl extends PopupExerciseFavorBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build for this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot that mapBindings fills for the view with that id. Slot 0 belongs
        // to the root, so these run 1 to 3 and the array size passed below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_close, 1);
        sViewsWithIds.put(R.id.tv_wrong, 2);
        sViewsWithIds.put(R.id.tv_favor, 3);
    }
    // views
    @NonNull
    private final RoundLinearLayout mboundView0;

    public PopupExerciseFavorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupExerciseFavorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts follow the parent constructor's
        // parameter order, not slot order, which is why slot 3 comes before slot 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RoundLinearLayout) bindings[0];
        // Clears the tag the layout left on the root before setRootTag stores this binding on that
        // view, so a later lookup from the view finds this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding out dirty so a first pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout sets. hasPendingBindings checks only for a
                // nonzero value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it on this call.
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
        // Accepts every id and ignores the value, since no variable exists here to receive it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the popup_bottom_select_ai layout that finds its eight named views and
 * passes them to the abstract parent, keeping the root ConstraintLayout in a private field. The
 * static id table tells mapBindings which array slot each view id fills, and the private
 * constructor casts those slots to their view types. The layout binds no variables or expressions,
 * so a rebind only clears the dirty flags. hasPendingBindings reports true from construction or
 * invalidateAll until executeBindings next runs.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public class PopupBottomSelectAiBindingImpl extends PopupBottomSelectAiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 holds the root, so the ids
        // start at 1. Example: R.id.et_content goes to slot 5, which the constructor casts to
        // EditText and passes as etContent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_subtitle, 2);
        sViewsWithIds.put(R.id.rcv_content, 3);
        sViewsWithIds.put(R.id.input_container, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.tv_text_limit, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public PopupBottomSelectAiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers the root in slot 0 plus the eight ids from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupBottomSelectAiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (RoundTextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done, then setRootTag records this binding on the
        // root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a first pass, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The long flag is read and written only under this object's lock, because Java does not
        // guarantee that unsynchronized access to a non-volatile long is atomic.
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
            // Only resets the flags, because no view in this layout takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags; bit 0 means everything is invalid
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

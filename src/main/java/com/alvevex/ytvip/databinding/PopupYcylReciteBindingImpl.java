/*
 * Finds the popup's views by id once, at construction, and exposes them through the base class.
 * Nothing is bound, so a binding pass only clears the dirty mask. The root LinearLayout is kept in
 * a private field and is not exposed publicly.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public class PopupYcylReciteBindingImpl extends PopupYcylReciteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending until a pass clears it.
     */
    private long mDirtyFlags = -1;

    static {
        // Three views are located by id into slots 1 to 3 of a four-slot array; slot 0 holds the
        // root.
        sViewsWithIds.put(R.id.fm_content, 1);
        sViewsWithIds.put(R.id.rcv_content, 2);
        sViewsWithIds.put(R.id.tv_close, 3);
    }

    public PopupYcylReciteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4,
                        sIncludes, sViewsWithIds));
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the mask is all a pass does, because there are no variables or observed
            // fields to apply.
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; it makes hasPendingBindings report true until the
            // requested pass runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    private final LinearLayout rootLayout;

    private PopupYcylReciteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.flyco.roundview.RoundTextView) bindings[3]
        );
        // The root comes from slot 0; its tag is cleared and the root is tagged before the first
        // pass is requested.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

/*
 * Builds the log-off binding by mapping eleven views into an array: the root LinearLayout, an
 * inner LinearLayout without an id, and nine id-tagged views. It passes the nine tagged views to
 * ActLogOffBinding and keeps both layouts in private fields. After mapping, the constructor clears
 * the tags on both layouts, registers the binding on the root and calls invalidateAll.
 * mDirtyFlags, guarded by a lock on this object, is the only binding state, and executeBindings
 * just clears it because no variables exist.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ActLogOffBindingImpl extends com.alvevex.ytvip.databinding.ActLogOffBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2, because slot 0 is the root and slot 1 is the inner layout, which is
        // found without an id.
        sViewsWithIds.put(R.id.layout_tip_1, 2);
        sViewsWithIds.put(R.id.layout_tip_2, 3);
        sViewsWithIds.put(R.id.layout_tip_3, 4);
        sViewsWithIds.put(R.id.layout_tip_4, 5);
        sViewsWithIds.put(R.id.titlebar, 6);
        sViewsWithIds.put(R.id.lin_protocol, 7);
        sViewsWithIds.put(R.id.cb_protocol, 8);
        sViewsWithIds.put(R.id.tv_protocol, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout innerLayout;

    public ActLogOffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: root at 0, inner layout at 1, and the nine ids at 2 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActLogOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent parameters. For example, cbProtocol is read from
        // bindings[8] and tvConfirm from bindings[10].
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag. The inner layout's tag is cleared the same way on the next
        // lines.
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        // Records this binding on the root so the binding can later be found from the view.
        setRootTag(root);
        // Sets the single dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the writers of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value without storing either, and always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole binding pass consists of resetting the flags, which makes
            // hasPendingBindings return false again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

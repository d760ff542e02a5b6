/*
 * Fills the select-core-course popup binding by mapping the root and four id'd views into a
 * five-slot array and handing them to the base constructor. No variables or observed fields exist,
 * so the dirty flags track only the first pending pass. executeBindings clears those flags and
 * updates no view.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundFrameLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.MaxHeightRecyclerView;

public class PopupSelectCoreCourseBindingImpl extends PopupSelectCoreCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 1 to 4; slot 0 is the root, read separately in the constructor.
        sViewsWithIds.put(R.id.tv_desc, 1);
        sViewsWithIds.put(R.id.rcv_options, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RoundFrameLayout mboundView0;

    public PopupSelectCoreCourseBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // Array length 5 holds the root and the four views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private PopupSelectCoreCourseBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // Each cast must use the slot mapped for that id, or the wrong view is stored or the cast
        // throws.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (MaxHeightRecyclerView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        // The root is held as a RoundFrameLayout and its tag is cleared after mapping; the cast
        // throws if the layout root has another type.
        this.mboundView0 = (RoundFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending flag and schedules a pass.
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
        // Returns true for any id without storing anything, since no variables exist here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, after which hasPendingBindings reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}

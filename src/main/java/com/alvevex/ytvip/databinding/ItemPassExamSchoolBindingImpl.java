/*
 * Concrete binding for item_pass_exam_school. It finds the root ConstraintLayout and the four
 * views that carry ids in one pass, hands them to the abstract base, and tracks whether a rebind
 * is pending. With no variables to bind, executeBindings only clears the pending flag that
 * invalidateAll set.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.alvevex.ytvip.R;

public class ItemPassExamSchoolBindingImpl extends ItemPassExamSchoolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {

        sIncludes = null;

        // Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is
        // the root, so the four ids take slots 1 to 4, and the array size passed below is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_school_name, 2);
        sViewsWithIds.put(R.id.fl_tags, 3);
        sViewsWithIds.put(R.id.iv_check, 4);

    }
    @NonNull
    private final ConstraintLayout rootLayout;
    // bits of bindings that still have to be applied
    private long mDirtyFlags = -1L;

    public ItemPassExamSchoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must match the table above; for example, flTags reads slot 3 because fl_tags
     * was put at 3.
     */
    private ItemPassExamSchoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FlexboxLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once the view is held in rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 marks a full rebind as pending; hasPendingBindings reports true until
        // executeBindings resets the flags to zero.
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
        // The layout has no variables, so the id and value are ignored and the call still reports
        // true.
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
            mDirtyFlags = 0;
        }
    }
}

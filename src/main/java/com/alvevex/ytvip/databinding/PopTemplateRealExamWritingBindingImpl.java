/*
 * Concrete binding for pop_template_real_exam_writing. It finds two views by id, and the root
 * LinearLayout at slot 0 serves directly as the parent's llParent field. The constructor marks the
 * binding dirty and requests a rebind. executeBindings then clears the flag without setting any
 * view values. The dirty flag is shared under the instance lock by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class PopTemplateRealExamWritingBindingImpl extends PopTemplateRealExamWritingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two id slots plus the root at slot 0 give the array size of 3 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }

    public PopTemplateRealExamWritingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores views at the slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopTemplateRealExamWritingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slots[0] goes to llParent, so no separate root field is kept, unlike the
        // layouts whose root has no id. tv_content at slot 1 becomes tvContent.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tag on the root, which is llParent here, before setRootTag ties it to this
        // binding.
        this.llParent.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 so a bind is pending until executeBindings resets them to 0.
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
        // Takes any variable id and keeps nothing; the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

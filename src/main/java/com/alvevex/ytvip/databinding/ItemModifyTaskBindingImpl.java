/*
 * Fills a modify-task row from an IModifyItem and a divider flag. The setters store the value, set
 * a dirty bit and request a rebind. executeBindings then reads the title, answer and operations
 * from the item and uses the operation count to choose between the answer view and the operations
 * view. The divider depends only on hasLine, so it refreshes on its own bit while the item-derived
 * views refresh on the item bit, and invalidateAll refreshes both.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemModifyTaskBindingImpl extends ItemModifyTaskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView answerView;
    @NonNull
    private final android.widget.TextView operationsView;
    @NonNull
    private final android.view.View lineView;

    public ItemModifyTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots map in field order: container 0, title 1, answer 2, operations 3, divider 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemModifyTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.answerView = (android.widget.TextView) bindings[2];
        this.answerView.setTag(null);
        this.operationsView = (android.widget.TextView) bindings[3];
        this.operationsView.setTag(null);
        this.lineView = (android.view.View) bindings[4];
        this.lineView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the all bit 0x4 is set; it belongs to both masks 0x5 and 0x6, so both view
                // groups refresh.
                mDirtyFlags = 0x4L;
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
            // An unknown id returns false and changes nothing; a value of the wrong type for a
            // known id throws on the cast.
            if (101 == variableId) {
                setItem((com.alvevex.ytvip.ui.course.adapter.IModifyItem) variable);
        }
        else if (58 == variableId) {
                setHasLine((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.alvevex.ytvip.ui.course.adapter.IModifyItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setHasLine(@Nullable java.lang.Boolean HasLine) {
        // A null Boolean is stored as is and reaches setGone for the divider unconverted.
        this.mHasLine = HasLine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock leaves any bit a concurrent setter sets for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String itemTitleStr = null;
        com.alvevex.ytvip.ui.course.adapter.IModifyItem item = mItem;
        java.lang.String itemAnswerStr = null;
        java.util.List<java.lang.String> itemOperations = null;
        java.lang.Boolean hasLine = mHasLine;
        boolean itemOperationsCountGt0 = false;
        boolean itemOperationsCountGt0Not = false;
        int itemOperationsCount = 0;

        // A null item or null operations list counts as zero operations. Example: two operations
        // give count 2, so setGone receives false for the answer view and true for the operations
        // view; with none the values swap.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.titleStr
                    itemTitleStr = item.titleStr();
                    // read item.answerStr
                    itemAnswerStr = item.answerStr();
                    // read item.operations
                    itemOperations = item.operations();
                }


                    // read item.operations.count
                    itemOperationsCount = (itemOperations != null) ? itemOperations.size() : 0;
                    // read item.operations.count > 0
                    itemOperationsCountGt0 = (itemOperationsCount) > (0);
                    // read !itemOperationsCountGt0
                    itemOperationsCountGt0Not = !itemOperationsCountGt0;
        }
        // The answer and operations views both receive itemAnswerStr as text, and their setGone
        // values are opposite, so the operation count decides between them.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitleStr);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.answerView, itemOperationsCountGt0Not);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerView, itemAnswerStr);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.operationsView, itemOperationsCountGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operationsView, itemAnswerStr);
        }
        // Mask 0x6 covers hasLine and the all bit, so changing only the item leaves the divider as
        // it was.
        if ((dirtyFlags & 0x6L) != 0) {

            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.lineView, hasLine);
        }
    }
    // dirty flag: 0x1 item, 0x2 hasLine, 0x4 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

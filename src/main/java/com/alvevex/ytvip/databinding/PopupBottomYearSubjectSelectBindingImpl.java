/*
 * A concrete binding for the year-and-subject popup that only locates views and binds no variables
 * or observables. mapBindings fills an 8-slot array using the id table, and the constructor hands
 * the slots to the superclass. The dirty flags still run through invalidateAll and
 * executeBindings, so hasPendingBindings reports a queued pass until it runs; after that the flags
 * stay zero.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class PopupBottomYearSubjectSelectBindingImpl extends PopupBottomYearSubjectSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(R.id.fl_parent, 1);
        sViewIdMap.put(R.id.ll_content, 2);
        sViewIdMap.put(R.id.iv_dialog_close, 3);
        sViewIdMap.put(R.id.tv_title, 4);
        sViewIdMap.put(R.id.rcv_year, 5);
        sViewIdMap.put(R.id.rcv_subject, 6);
        sViewIdMap.put(R.id.tv_confirm, 7);
    }

    public PopupBottomYearSubjectSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIdMap));
    }
    private PopupBottomYearSubjectSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange can simply
        // return false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root had a binding tag, so clearing it leaves none on the views.
        this.clickToDismiss.setTag(null);
        setRootTag(root);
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
        // Returns true for every id and value even though the layout has no variables, so every
        // setVariable call reports success and changes nothing.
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
            // With nothing to bind, the pass only resets the flags that make hasPendingBindings
            // true.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

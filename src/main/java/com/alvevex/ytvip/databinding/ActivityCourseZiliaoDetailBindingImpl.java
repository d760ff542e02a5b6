/*
 * Binds a detail screen's views to the fields of its parent binding class, with no data variables
 * involved. The static table gives nineteen view ids slots 1 to 19 in the array that mapBindings
 * fills, with the root in slot 0. The private constructor then casts each slot to its view type,
 * in the order the parent constructor expects. One dirty-flag word drives the rebind cycle:
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ActivityCourseZiliaoDetailBindingImpl extends ActivityCourseZiliaoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot numbers in the bindings array; a view whose id is
        // not listed here gets no slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.ll_other_type, 5);
        sViewsWithIds.put(R.id.iv_other_type, 6);
        sViewsWithIds.put(R.id.tv_other_type_title, 7);
        sViewsWithIds.put(R.id.tv_other_type_size, 8);
        sViewsWithIds.put(R.id.cl_img, 9);
        sViewsWithIds.put(R.id.iv_content, 10);
        sViewsWithIds.put(R.id.pdfView, 11);
        sViewsWithIds.put(R.id.cl_bottom_lock, 12);
        sViewsWithIds.put(R.id.iv_ziliao_detail_lock_top_bg, 13);
        sViewsWithIds.put(R.id.view_ziliao_bg, 14);
        sViewsWithIds.put(R.id.ll_bottom_lock, 15);
        sViewsWithIds.put(R.id.tv_des, 16);
        sViewsWithIds.put(R.id.rcv_lock_header, 17);
        sViewsWithIds.put(R.id.tv_unlock, 18);
        sViewsWithIds.put(R.id.tv_open_file, 19);
    }

    public ActivityCourseZiliaoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size, one more than the highest slot in sViewsWithIds, since slot 0
        // holds the root; it must grow if the table grows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCourseZiliaoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange always returns false. The casts follow the parent's parameter order, not
        // slot order: the first argument is slot 12, and the root main (slot 0) is the tenth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (com.flyco.roundview.RoundLinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[11]
            , (com.alvevex.ytvip.widget.progressbar.CircleActionProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.flyco.roundview.RoundTextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[18]
            , (android.view.View) bindings[14]
            );
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.main.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests its first rebind once the views are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; 0x1 means a full refresh is pending.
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
        // No variable is stored; the id and value are ignored and true is returned for any call.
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
            // Nothing is written to the views; resetting to zero is the whole binding pass, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

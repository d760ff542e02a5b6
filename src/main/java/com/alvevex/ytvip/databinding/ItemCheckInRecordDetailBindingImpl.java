/*
 * Writes the subject name of a SubjectDetailItem into its row. setItem sets bit 0x1 and requests a
 * rebind. executeBindings takes a snapshot of the flags, clears them and, when the item bit or the
 * invalidate-all bit 0x2 is set, reads item.subjectData.subjectName through two null checks. The
 * RecyclerView and the system-generated text are located by id and left untouched.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemCheckInRecordDetailBindingImpl extends ItemCheckInRecordDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_system_generated, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCheckInRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCheckInRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubjectName.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the name is written even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the 0x3 mask in executeBindings includes it.
                mDirtyFlags = 0x2L;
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
        // 101 is the id that setItem also passes to notifyPropertyChanged. Any other id returns
        // false.
        if (101 == variableId) {
            setItem((com.alvevex.ytvip.bean.CheckInRecordItemBean.SubjectDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.alvevex.ytvip.bean.CheckInRecordItemBean.SubjectDetailItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock keeps this bit from being lost when it races with the clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together, so an item set during this pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String itemSubjectDataSubjectName = null;
            com.alvevex.ytvip.bean.course2024.passexam.CheckInDetailResponse.SubjectData itemSubjectData = null;
            com.alvevex.ytvip.bean.CheckInRecordItemBean.SubjectDetailItem item = mItem;

        // 0x3 is item or invalidate-all. A null item or a null subjectData leaves the name null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.subjectData
                    itemSubjectData = item.getSubjectData();
                }


                if (itemSubjectData != null) {
                    // read item.subjectData.subjectName
                    itemSubjectDataSubjectName = itemSubjectData.getSubjectName();
                }
        }
        // The write happens under the same condition, so a first pass with no item sets the text
        // to null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectName, itemSubjectDataSubjectName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

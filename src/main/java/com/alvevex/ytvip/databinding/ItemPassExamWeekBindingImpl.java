/*
 * Concrete binding for item_pass_exam_week. It finds the root LinearLayout, the two title
 * TextViews and the two views that carry ids, and keeps tvTitle and tvTitleTime showing the item's
 * week and time descriptions. setItem sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings rewrites both texts whenever either bit is present.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.PassExamTaskStatus;

public class ItemPassExamWeekBindingImpl extends ItemPassExamWeekBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {

        sIncludes = null;

        // Only rv_task and tv_no_result are found by id, at slots 3 and 4. Slots 1 and 2 hold
        // tvTitle and tvTitleTime, which the constructor takes without an id entry, and slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_task, 3);
        sViewsWithIds.put(R.id.tv_no_result, 4);

    }
    @NonNull
    private final LinearLayout rootLayout;
    // bits of bindings that still have to be applied
    private long mDirtyFlags = -1L;

    public ItemPassExamWeekBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPassExamWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags on the root and on both title views are cleared once the views are held in fields.
        this.tvTitle.setTag(null);
        this.tvTitleTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh, so the first pass sets both texts even before
                // setItem is called.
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
        // Any other id returns false, and a value that is not a Week fails the cast.
        if (101 == variableId) {
            setItem((PassExamTaskStatus.Week) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PassExamTaskStatus.Week Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        // notifyPropertyChanged lets observers of this binding see the new item; requestRebind
        // defers the text update to the next pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock keeps a setItem that arrives during
        // this pass for the following one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PassExamTaskStatus.Week item = mItem;
        String itemGetTimeDesc = null;
        String itemWeekDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, so the old week's text is not left on
                // screen. For example, setItem(null) after a week was shown gives flags 0x1; 0x1 &
                // 0x3 is nonzero, so both texts receive null.
                if (item != null) {
                    // read item.timeDesc
                    itemGetTimeDesc = item.getTimeDesc();
                    // read item.weekDesc
                    itemWeekDesc = item.getWeekDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, itemWeekDesc);
            TextViewBindingAdapter.setText(this.tvTitleTime, itemGetTimeDesc);
        }
    }
}

/*
 * Fills ActivityGotGiftNoLoginBinding with its views; the layout has no variables, so there is
 * nothing to push into them. The public constructor has mapBindings collect the root and eleven
 * id-listed views into a 12-slot array. The private constructor casts each slot in the
 * superclass's parameter order. Then invalidateAll raises the one dirty bit that executeBindings
 * later clears.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public class ActivityGotGiftNoLoginBindingImpl extends ActivityGotGiftNoLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id names its slot in the bindings array; slot 0 is the root, reached without an id,
        // and becomes main.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close_got_gift, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.cl_got_gift_coupon, 3);
        sViewsWithIds.put(R.id.iv_got_gift_title, 4);
        sViewsWithIds.put(R.id.cl_top, 5);
        sViewsWithIds.put(R.id.iv_got_gift_title_plan, 6);
        sViewsWithIds.put(R.id.iv_zxf, 7);
        sViewsWithIds.put(R.id.tv_zxf_title, 8);
        sViewsWithIds.put(R.id.iv_course_title, 9);
        sViewsWithIds.put(R.id.rcv_got_gift_product, 10);
        sViewsWithIds.put(R.id.tv_confirm, 11);
    }

    public ActivityGotGiftNoLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGotGiftNoLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's parameter order, so for example ivCloseGotGift comes
        // from slot 1 but is the fourth view argument.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            );
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass whose only effect is clearing mDirtyFlags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can dirty the binding.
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

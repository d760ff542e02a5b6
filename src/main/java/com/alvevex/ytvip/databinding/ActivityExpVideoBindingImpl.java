/*
 * Concrete binding for activity_exp_video that finds its views once and tracks a single dirty
 * flag. The constructor walks the view tree through mapBindings, which uses sViewsWithIds to place
 * each view with an id in a fixed slot of a 15-entry array. It then hands those slots to the
 * parent constructor, tags the root with this binding and schedules a rebind. executeBindings sets
 * no view properties and only clears the flag, so hasPendingBindings turns false after the first
 * pass.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ActivityExpVideoBindingImpl extends ActivityExpVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view and ids map to slots 1 to 14, which is why 15 is passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_video, 1);
        sViewsWithIds.put(R.id.player, 2);
        sViewsWithIds.put(R.id.ns_content, 3);
        sViewsWithIds.put(R.id.tv_total_section, 4);
        sViewsWithIds.put(R.id.rcv_video, 5);
        sViewsWithIds.put(R.id.tv_origin_course, 6);
        sViewsWithIds.put(R.id.tv_intro, 7);
        sViewsWithIds.put(R.id.rcv_course_list, 8);
        sViewsWithIds.put(R.id.ll_teachers_view, 9);
        sViewsWithIds.put(R.id.rcv_teacher, 10);
        sViewsWithIds.put(R.id.cl_add_wechat, 11);
        sViewsWithIds.put(R.id.iv_add_wechat, 12);
        sViewsWithIds.put(R.id.tv_add_wechat_content, 13);
        sViewsWithIds.put(R.id.tv_confirm, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExpVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array indexed by these slots; for example the view with id
        // cl_add_wechat lands at index 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityExpVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot in sViewsWithIds: bindings[11] is the
        // ConstraintLayout for clAddWechat and bindings[2] the PlayerWidget; a mismatched index
        // would throw ClassCastException or wire the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.alvevex.ytvip.ui.course.widget.PlayerWidget) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value with 0x1 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, as this class has no variables or observed fields that would
                // need other bits.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change ever requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock the readers use keeps hasPendingBindings consistent
            // when called from another thread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the landscape toolbar layout: it locates every view of the hierarchy in one
 * pass, hands them to the abstract parent constructor and runs the binding cycle. The layout binds
 * no expressions, so the dirty flag only records whether a pass is pending, and executeBindings
 * just clears it. The public constructor does the view lookup; the private one takes the resulting
 * array, clears the root tag, registers this binding on the root and schedules the first pass.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewCoursePlayerToolbarLandBindingImpl extends ViewCoursePlayerToolbarLandBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the 18
     * ids take slots 1 to 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_back, 1);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.ll_right_action, 2);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.ll_wrong_question, 3);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.iv_add_question, 4);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_add_question, 5);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.ll_shuati, 6);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_shuati, 7);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.ll_add_comment, 8);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.iv_comment_menu, 9);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_comment, 10);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.ll_collection, 11);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.iv_collection, 12);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_collection, 13);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.ll_section, 14);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.ll_clean_mode, 15);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.iv_clean_mode, 16);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_clean_mode, 17);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.ll_more, 18);
    }

    public ViewCoursePlayerToolbarLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers slot 0 for the root plus slots 1 to 18 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewCoursePlayerToolbarLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: for example
        // ivAddQuestion comes from slot 4 because iv_add_question was mapped to 4 above, and
        // rlToolbarLand from slot 0. A local field count of 0 means no observable values are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root view's tag before setRootTag records this binding on root.
        this.rlToolbarLand.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules a pass, so hasPendingBindings stays true until
        // executeBindings runs.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

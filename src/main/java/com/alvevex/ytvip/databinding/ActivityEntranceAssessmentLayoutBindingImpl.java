/*
 * Maps the thirteen binding slots of the entrance-assessment layout, a RelativeLayout root plus
 * twelve id-tagged views, onto the superclass fields. There are no included layouts and no
 * observed fields, so the only state is a single dirty flag. invalidateAll sets it and schedules a
 * bind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 * setVariable reports success for any id while storing nothing.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ActivityEntranceAssessmentLayoutBindingImpl extends ActivityEntranceAssessmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes, so every slot beyond the root comes from the id table.
        sIncludes = null;
        // Slot indices here pair with the bindings[] casts in the constructor; for example,
        // et_input is slot 9 and becomes etInput.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_step, 2);
        sViewsWithIds.put(R.id.rv_chat, 3);
        sViewsWithIds.put(R.id.cl_send, 4);
        sViewsWithIds.put(R.id.tv_topic_type, 5);
        sViewsWithIds.put(R.id.rv_answer, 6);
        sViewsWithIds.put(R.id.select_major, 7);
        sViewsWithIds.put(R.id.select_school, 8);
        sViewsWithIds.put(R.id.et_input, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
        sViewsWithIds.put(R.id.tv_skip, 12);
    }
    // all bits set: everything needs binding until the first pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEntranceAssessmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEntranceAssessmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.alvevex.ytvip.ui.course.widget.MajorSelectWidget) bindings[7]
            , (com.alvevex.ytvip.ui.course.widget.SchoolSelectWidget) bindings[8]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.flyco.roundview.RoundTextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared and then set through setRootTag, so the view can be mapped
        // back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the only dirty state this binding has.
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
            // Returns true for every id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass; no values are pushed into views.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Wires the real-exam detail layout to its views and keeps the included top-content binding in
 * step with this one. The static tables place nine views in the bindings array, with slot 2 built
 * from the layout included inside the collapsing toolbar. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to headerWrapper. A whole-object change
 * reported by headerWrapper sets a dirty bit here. The layout has no variables, so the binding
 * pass only clears the bits and runs the child's pending bindings.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.BR;
import com.alvevex.ytvip.R;

public class ActivityRealExamDetailBindingImpl extends ActivityRealExamDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the nine binding slots; setIncludes records that the view in slot 1 holds one
        // include, the top-content layout, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"layout_real_exam_detail_top_content"}
            , new int[] {2}
            , new int[] {R.layout.layout_real_exam_detail_top_content});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids for slots 3 to 8; slot 0 is the root and slot 1 the collapsing toolbar, which is
        // found through the include entry.
        sViewsWithIds.put(R.id.nl_title, 3);
        sViewsWithIds.put(R.id.cl_root, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.ll_tab, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRealExamDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRealExamDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for headerWrapper, which onFieldChange then
        // dispatches.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (LayoutRealExamDetailTopContentBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.collapsingToolbar.setTag(null);
        // Registers the child so that its change callbacks reach onFieldChange with local id 0 and
        // can mark this binding dirty.
        setContainedBinding(this.headerWrapper);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascading the refresh keeps the header from holding stale values after a full refresh of
        // the parent.
        headerWrapper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header counts as pending here, so callers waiting on this binding also wait
        // for the header.
        if (headerWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header binding uses the same lifecycle owner as this one.
        headerWrapper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderWrapper((LayoutRealExamDetailTopContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderWrapper(LayoutRealExamDetailTopContentBinding HeaderWrapper, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks this binding dirty; any other field id
            // returns false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bits are read in this pass, so they are simply cleared before the header runs.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings within this same pass.
        executeBindingsOn(headerWrapper);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

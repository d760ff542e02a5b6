/*
 * Concrete title binding, built over an array of root views, that shows a summary's name and plan
 * time display in two TextViews. setSummary or invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads both strings from the summary, or keeps them null when there
 * is none, and writes them to the views. It has no nested bindings, so the pending check looks
 * only at its own flags.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLeadListTitleBindingImpl extends ItemLeadListTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView timeView;

    /**
     * The layout's root views arrive as an array; mapBindings fills 2 slots across them.
     */
    public ItemLeadListTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ItemLeadListTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root stands in as the single root view the base class expects.
        super(bindingComponent, roots[0], 0
            );
        this.nameView = (android.widget.TextView) bindings[0];
        this.nameView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[1];
        this.timeView.setTag(null);
        // Tags all roots in the array with this binding, not just roots[0].
        setRootTag(roots);
        // Starts dirty, so the first pass writes text even if no summary is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either bit is enough, because executeBindings tests them together through 0x3.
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
        // 174 is the binding variable id of summary
        if (174 == variableId) {
            // A null variable is accepted and shows empty text on the next pass.
            setSummary((com.alvevex.ytvip.bean.course2024.LeadPlanSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummary(@Nullable com.alvevex.ytvip.bean.course2024.LeadPlanSummary Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            // Only records the change; the TextViews are written later in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change inside the summary object does not trigger a
        // rebind by itself; setSummary must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a concurrent setSummary mark a fresh change for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.course2024.LeadPlanSummary summary = mSummary;
        // Both strings start null, so a null summary writes null to both TextViews.
        java.lang.String summaryName = null;
        java.lang.String summaryPlanTimeDisplay = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Guards against a null summary; the getters run only on a real object.
                if (summary != null) {
                    // read summary.name
                    summaryName = summary.getName();
                    // read summary.planTimeDisplay
                    summaryPlanTimeDisplay = summary.getPlanTimeDisplay();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves a view untouched when the new text equals what
            // it already shows, so a rebind with equal strings does not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, summaryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, summaryPlanTimeDisplay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summary
        flag 1 (0x2L): null
    */
}

/*
 * Pushes a PlacementTest into the item_banding row. The constructor locates eight views into a
 * slot array, keeps the ones the base class does not expose, and marks everything dirty.
 * setPlacementTest and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads name, paper and report, and writes
 * text and visibility flags. Every flag access is under the instance lock.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemBandingBindingImpl extends ItemBandingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_tag is found by its id, at slot 7. The other slots are filled from tags the
        // layout puts on its views. That is why the constructor clears their tags but never
        // ivTag's.
        sViewsWithIds.put(R.id.iv_tag, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView6;

    public ItemBandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are tracked, which matches the
        // empty onFieldChange. Slots 7, 5, 4 and 1 become ivTag, rflGufen, tvTest and tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.flyco.roundview.RoundFrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.flyco.roundview.RoundTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rflGufen.setTag(null);
        this.tvTest.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding. invalidateAll then schedules a first full pass, so
        // the views are written even before any test is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit. executeBindings tests mask 0x3, which covers it
                // together with the placement-test bit 0x1.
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
        // 129 is the only variable id this layout accepts. Any other id changes nothing and
        // returns false.
        if (129 == variableId) {
            setPlacementTest((com.alvevex.ytvip.bean.course2024.PlacementTestResponse.PlacementTest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlacementTest(@Nullable com.alvevex.ytvip.bean.course2024.PlacementTestResponse.PlacementTest PlacementTest) {
        this.mPlacementTest = PlacementTest;
        synchronized(this) {
            // The bit is ORed in, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for id 129, then schedules executeBindings instead of writing the
        // views right away.
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step. A setter that runs after this point
            // re-marks the binding for the next pass instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String placementTestName = null;
        boolean reportIsNull = false;
        boolean reportIsNotNull = false;
        com.alvevex.ytvip.bean.course2024.PlacementTestResponse.PlacementTest placementTest = mPlacementTest;
        java.lang.Boolean reportIsAnswerChecked = null;
        boolean placementTestIsAnswerChecked = false;
        com.alvevex.ytvip.bean.course2024.PlacementTestResponse.PlacementTest.Report placementTestReport = null;
        java.lang.String placementTestPaperFullMarkDesc = null;
        java.lang.String placementTestPaperSuggestedFinishMinutesDesc = null;
        boolean placementTestIsAnswerChecked1 = false;
        com.alvevex.ytvip.bean.course2024.PlacementTestResponse.PlacementTest.Paper paper = null;

        // Either bit triggers a full recompute. With a null test every string stays null and the
        // report counts as missing.
        if ((dirtyFlags & 0x3L) != 0) {



                if (placementTest != null) {
                    // read placementTest.name
                    placementTestName = placementTest.getName();
                    // read placementTest.report
                    placementTestReport = placementTest.getReport();
                    // read placementTest.paper
                    paper = placementTest.getPaper();
                }


                if (placementTestReport != null) {
                    // read placementTest.report.isAnswerChecked
                    reportIsAnswerChecked = placementTestReport.isAnswerChecked();
                }


                // read (placementTest.report != null)
                reportIsNotNull = placementTestReport != null;
                // read (placementTest.report) == (null)
                reportIsNull = placementTestReport == null;

                if (paper != null) {
                    // read placementTest.paper.fullMarkDesc
                    placementTestPaperFullMarkDesc = paper.getFullMarkDesc();
                    // read placementTest.paper.suggestedFinishMinutesDesc
                    placementTestPaperSuggestedFinishMinutesDesc = paper.getSuggestedFinishMinutesDesc();
                }

                // read safeUnbox(placementTest.report.isAnswerChecked)
                placementTestIsAnswerChecked = androidx.databinding.ViewDataBinding.safeUnbox(reportIsAnswerChecked);
                // read (!safeUnbox(placementTest.report.isAnswerChecked))
                placementTestIsAnswerChecked1 = !placementTestIsAnswerChecked;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, placementTestPaperFullMarkDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, placementTestPaperSuggestedFinishMinutesDesc);
            // mboundView6 gets false only for a report whose answer is checked.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView6, placementTestIsAnswerChecked1);
            // rflGufen and tvTest get opposite flags, so exactly one receives true: rflGufen when
            // a report exists, tvTest when it does not.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.rflGufen, reportIsNotNull);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvTest, reportIsNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, placementTestName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

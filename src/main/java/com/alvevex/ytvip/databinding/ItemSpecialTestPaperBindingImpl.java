/*
 * Renders a SpecialTestPaper into views. It sets the name and description, formats practice-count,
 * right-answer and accuracy texts, and derives three status flags that are passed to
 * ViewBindingKt.setGone on several views. setPaper stores the paper, sets dirty bit 0x1, notifies
 * id 123 and requests a rebind. executeBindings then reads all values from the paper at once,
 * compares its status with three enum constants and applies every view update in one block. The
 * shared state is mPaper plus the dirty flags.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemSpecialTestPaperBindingImpl extends ItemSpecialTestPaperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The analysis view is the only one located by id rather than by binding tag. It sits in
        // slot 12, the highest, which is why the constructor requests 13 slots.
        sViewsWithIds.put(R.id.tv_action_analysis, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView4;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemSpecialTestPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSpecialTestPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 is the analysis view, and slots 6, 7 and 8 are tvActionExer,
        // tvActionExerContinue and tvActionExerRetry.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.flyco.roundview.RoundTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.flyco.roundview.RoundTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvActionExer.setTag(null);
        this.tvActionExerContinue.setTag(null);
        // The three action views were found by tag like the private views, so their tags are
        // cleared too. The analysis view is left alone.
        this.tvActionExerRetry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-pass bit is set here; bit 0x1 is set later by setPaper.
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
        switch (variableId) {
            // 123 is the id that setPaper notifies. Any other id returns false and changes
            // nothing.
            case 123 :
                setPaper((com.alvevex.ytvip.bean.course2024.passexam.SpecialTestPaper) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    @Override
    public void setPaper(@Nullable com.alvevex.ytvip.bean.course2024.passexam.SpecialTestPaper Paper) {
        // Written before the locked flag update; executeBindings reads it back after swapping out
        // the flags.
        this.mPaper = Paper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together means a setPaper during this pass leaves a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }

        com.alvevex.ytvip.bean.course2024.passexam.SpecialTestPaper paper = mPaper;
        // Every local starts as null or false, and those are the values the views receive when the
        // paper is null.
        com.alvevex.ytvip.bean.course2024.passexam.SpecialTestPaper.Status paperStatus = null;
        java.lang.String paperDesc = null;
        java.lang.Integer paperTestCnt = null;
        java.lang.String paperName = null;
        java.lang.String paperRightCnt = null;
        java.lang.String paperAccuracy = null;
        boolean paperStatusTested = false;
        boolean paperStatusNotTest = false;
        boolean paperStatusTesting = false;
        java.lang.String testCntText = null;
        java.lang.String rightCntText = null;
        java.lang.String accuracyText = null;

        // The values are derived and applied under the same 0x3 mask. Inside, each count is joined
        // by string concatenation, so a null count appears as the text "null" between the fixed
        // prefix and suffix. A count of 3 gives the prefix, "3" and the suffix.
        if ((dirtyFlags & 0x3L) != 0) {
                if (paper != null) {
                    // read paper.status
                    paperStatus = paper.getStatus();
                    // read paper.desc
                    paperDesc = paper.getDesc();
                    // read paper.testCnt
                    paperTestCnt = paper.getTestCnt();
                    // read paper.name
                    paperName = paper.getName();
                    // read paper.rightCnt
                    paperRightCnt = paper.getRightCnt();
                    // read paper.accuracy
                    paperAccuracy = paper.getAccuracy();
                }

                // The enum constants are compared by reference. A null status makes all three
                // flags false, and a non-null status sets at most one of them. For example, status
                // testing makes only paperStatusTesting true.
                paperStatusTested = (paperStatus) == (com.alvevex.ytvip.bean.course2024.passexam.SpecialTestPaper.Status.tested);
                paperStatusNotTest = (paperStatus) == (com.alvevex.ytvip.bean.course2024.passexam.SpecialTestPaper.Status.not_test);
                paperStatusTesting = (paperStatus) == (com.alvevex.ytvip.bean.course2024.passexam.SpecialTestPaper.Status.testing);

                // read "已练" + paper.testCnt + "次"
                testCntText = "已练" + paperTestCnt + "次";
                // read "答对" + paper.rightCnt + "题"
                rightCntText = "答对" + paperRightCnt + "题";
                // read "正确率" + paper.accuracy
                accuracyText = "正确率" + paperAccuracy;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The name and description go straight to their text views; with no paper, both are
            // set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, paperName);
            // The testing flag goes to mboundView10 and tvActionExerContinue. The tested flag goes
            // to mboundView11, mboundView3 and tvActionExerRetry, and the not-test flag goes to
            // mboundView9 and tvActionExer. What each flag does to a view is decided inside
            // ViewBindingKt.setGone.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView10, paperStatusTesting);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView11, paperStatusTested);
            // mboundView11 receives both a status flag and the practice-count text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, testCntText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, paperDesc);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView3, paperStatusTested);
            // The right-answer and accuracy texts are set whatever the status is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rightCntText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, accuracyText);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView9, paperStatusNotTest);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvActionExer, paperStatusNotTest);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvActionExerContinue, paperStatusTesting);
            // The analysis view receives no update in this pass.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvActionExerRetry, paperStatusTested);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paper
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills the four description TextViews of the quiz result layout from the current
 * ComprehensiveEvaluationBean. setCurrentSubject stores the bean, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings reads and clears both bits under the
 * lock. It then walks from currentSubject through getInfo to getQuizResult with a null check at
 * each step. Finally it writes the right, wrong and unanswered counts and the answer rate followed
 * by a percent sign.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.ComprehensiveEvaluationBean;

public class MergeComprehensiveQuizResulBindingImpl extends MergeComprehensiveQuizResulBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 7 to 10 are the title views located by id; slots 0 to 6 are the root and the views
        // located through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_1, 7);
        sViewsWithIds.put(R.id.tv_title_2, 8);
        sViewsWithIds.put(R.id.tv_title_3, 9);
        sViewsWithIds.put(R.id.tv_title_4, 10);
    }

    // views
    @NonNull
    private final TextView bindingTextView;

    /**
     * Scans every root for 11 slots, as a layout with several top-level views requires.
     */
    public MergeComprehensiveQuizResulBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }

    private MergeComprehensiveQuizResulBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings)
    {
        // Slot 5 is kept privately as bindingTextView and slot 6 becomes tvQuizAnalysis; the base
        // constructor's parameter order decides which slot lands in which field.
        super(bindingComponent, roots[0], 0
            ,(ConstraintLayout) bindings[0]
            ,(TextView) bindings[1]
            ,(TextView) bindings[2]
            ,(TextView) bindings[3]
            ,(TextView) bindings[4]
            ,(TextView) bindings[6]
            ,(TextView) bindings[7]
            ,(TextView) bindings[8]
            ,(TextView) bindings[9]
            ,(TextView) bindings[10]);
        this.clQuizResult.setTag(null);
        this.bindingTextView = (TextView) bindings[5];
        this.bindingTextView.setTag(null);
        this.tvDesc1.setTag(null);
        this.tvDesc2.setTag(null);
        this.tvDesc3.setTag(null);
        this.tvDesc4.setTag(null);
        this.tvQuizAnalysis.setTag(null);
        setRootTag(roots);
        // Schedules the first pass with bit 0x2, so the texts are written even if no bean is ever
        // set.
        invalidateAll();
    }

    /**
     * Replacing rather than ORing is enough, because 0x2 alone satisfies the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (30 == variableId) {
            setCurrentSubject((ComprehensiveEvaluationBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCurrentSubject(@Nullable ComprehensiveEvaluationBean CurrentSubject) {
        this.mCurrentSubject = CurrentSubject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Both masks are 0x3, so any pending change rebinds all four texts together.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComprehensiveEvaluationBean currentSubject = mCurrentSubject;
        String infoQuizResultAnswerRateInfoQuizResultAnswerRatePercent = null;
        ComprehensiveEvaluationBean.Info.QuizResult infoQuizResult = null;
        String infoQuizResultRightNum = null;
        String infoQuizResultNotAnsweredNum = null;
        String infoQuizResultWrongNum = null;
        ComprehensiveEvaluationBean.Info info = null;

        // When the bean, its info or its quiz result is null, the three count strings stay null
        // and are passed to setText as null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read currentSubject.getInfo()
                info = currentSubject != null ? currentSubject.getInfo() : null;

                // read currentSubject.getInfo().getQuizResult()
                infoQuizResult = info != null ? info.getQuizResult() : null;

                // read currentSubject.getInfo().getQuizResult() != null ? currentSubject.getInfo().getQuizResult().getAnswerRate() : null
                infoQuizResultAnswerRateInfoQuizResultAnswerRatePercent = infoQuizResult != null ? infoQuizResult.getAnswerRate() : null;
                // read currentSubject.getInfo().getQuizResult() != null ? currentSubject.getInfo().getQuizResult().getRightNum() : null
                infoQuizResultRightNum = infoQuizResult != null ? infoQuizResult.getRightNum() : null;
                // read currentSubject.getInfo().getQuizResult() != null ? currentSubject.getInfo().getQuizResult().getNotAnsweredNum(): null
                infoQuizResultNotAnsweredNum = infoQuizResult != null ? infoQuizResult.getNotAnsweredNum() : null;
                // read currentSubject.getInfo().getQuizResult() != null ? currentSubject.getInfo().getQuizResult().getWrongNum(): null
                infoQuizResultWrongNum = infoQuizResult != null ? infoQuizResult.getWrongNum() : null;

                // read (currentSubject.getInfo().getQuizResult() != null ? currentSubject.getInfo().getQuizResult().getAnswerRate() : null) + "%"
                infoQuizResultAnswerRateInfoQuizResultAnswerRatePercent = infoQuizResultAnswerRateInfoQuizResultAnswerRatePercent + "%";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: rightNum "8", wrongNum "2", notAnsweredNum "0" and answerRate "80" show as
            // 8, 2, 0 and 80%.
            TextViewBindingAdapter.setText(this.tvDesc1, infoQuizResultRightNum);
            TextViewBindingAdapter.setText(this.tvDesc2, infoQuizResultWrongNum);
            TextViewBindingAdapter.setText(this.tvDesc3, infoQuizResultNotAnsweredNum);
            TextViewBindingAdapter.setText(this.tvDesc4, infoQuizResultAnswerRateInfoQuizResultAnswerRatePercent);
        }
    }

    /**
     * No LiveData or observable field is registered, so there is never a field change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentSubject
        flag 1 (0x2L): null
        flag mapping end*/
}

/*
 * Connects the comprehensive-score layout to a ComprehensiveEvaluationBean. The constructor pulls
 * nine views out of the inflated tree, setInfo records the bean and marks it dirty, and
 * executeBindings later copies three strings into the subject, score and exceed-proportion
 * TextViews. A long bit mask, guarded by synchronizing on the instance, records what changed:
 * setInfo sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings reads and clears the mask
 * in one locked step. No observable fields are watched, so edits inside the bean only show after
 * setInfo or invalidateAll runs again.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ViewComprehensiveScoreBindingImpl extends ViewComprehensiveScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids to binding slots 4 to 8; slots 0 to 3 hold the root and the three bound
        // TextViews, which are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_comprehensive_content, 4);
        sViewsWithIds.put(R.id.tv_comprehensive, 5);
        sViewsWithIds.put(R.id.iv_warning, 6);
        sViewsWithIds.put(R.id.radarChart, 7);
        sViewsWithIds.put(R.id.rv_desc, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Starts with every bit set, but the constructor's invalidateAll at once replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewComprehensiveScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewComprehensiveScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is watched; slot order must match the
        // parent constructor, so tvScore is slot 2 and tvSubject slot 1.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (com.github.mikephil.charting.charts.RadarChart) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvScore.setTag(null);
        this.tvSubject.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all three texts even if setInfo is never
        // called; with no bean, all three get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending 0x1; this is harmless because 0x2
            // alone already passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 66 is the same id setInfo passes to notifyPropertyChanged; any other id is left
        // unhandled and reported as false.
        if (66 == variableId) {
            setInfo((com.alvevex.ytvip.bean.ComprehensiveEvaluationBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.alvevex.ytvip.bean.ComprehensiveEvaluationBean Info) {
        this.mInfo = Info;
        synchronized (this) {
            // OR keeps a pending 0x2; for example 0x2 | 0x1 = 0x3, and a single pass then covers
            // both requests.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is scheduled, so they already see the new
        // mInfo.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No watched fields exist, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting under the lock means a setInfo that arrives mid-pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.ComprehensiveEvaluationBean info = mInfo;
        java.lang.String infoInfoAssessmentExceedPropStr = null;
        com.alvevex.ytvip.bean.course2024.SubjectEnum infoSubjectEnum = null;
        java.lang.String infoInfoAssessmentScoreStr = null;
        com.alvevex.ytvip.bean.ComprehensiveEvaluationBean.Info infoInfo = null;
        java.lang.String infoSubjectEnumDesc = null;
        com.alvevex.ytvip.bean.ComprehensiveEvaluationBean.Info.Assessment infoInfoAssessment = null;

        // Both bits lead to the same work, since all three texts depend only on info; for example
        // dirtyFlags 0x1 & 0x3 = 0x1 passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each link of the chain is null-checked, so a missing bean, inner info, assessment or
            // subject enum leaves the dependent strings null instead of throwing.
            if (info != null) {
                // read info.info
                infoInfo = info.getInfo();
                // read info.subjectEnum
                infoSubjectEnum = info.getSubjectEnum();
            }

            if (infoInfo != null) {
                // read info.info.assessment
                infoInfoAssessment = infoInfo.getAssessment();
            }
            if (infoSubjectEnum != null) {
                // read info.subjectEnum.desc
                infoSubjectEnumDesc = infoSubjectEnum.getDesc();
            }

            if (infoInfoAssessment != null) {
                // read info.info.assessment.exceedPropStr
                infoInfoAssessmentExceedPropStr = infoInfoAssessment.getExceedPropStr();
                // read info.info.assessment.scoreStr
                infoInfoAssessmentScoreStr = infoInfoAssessment.getScoreStr();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null strings from the guarded chain are passed through as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoInfoAssessmentExceedPropStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, infoInfoAssessmentScoreStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubject, infoSubjectEnumDesc);
        }
    }
}

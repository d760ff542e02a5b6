/*
 * Binds an EntranceExamReportBean to a six-view row: the subject icon, the subject name with a
 * fixed suffix, and labelled question-count and total-marks texts. setBean stores the bean, raises
 * dirty bit 0x1 and requests a rebind. executeBindings later copies and clears the dirty bits
 * under the lock. It then reads the bean's subject and paper, builds the strings and writes them
 * into the views. The constructor ends with invalidateAll, so the first pass fills every view even
 * before any bean is set.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSubjectExamBindingImpl extends ItemSubjectExamBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id, so every slot of the bindings array comes from a tagged view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // 6 views count;
    private static final int sLocalFieldCount = 6;

    // dirty flags: 0x1L bean, 0x2L invalidate all
    private long mDirtyFlags = -1L;

    public ItemSubjectExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a six-slot array indexed by tag
        // number; the private constructor then reads views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, sLocalFieldCount, sIncludes, sViewsWithIds));
    }
    private ItemSubjectExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched by this binding; with none,
        // onFieldChange has no cases to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.flyco.roundview.RoundLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared once the view has been located, leaving the tag free for
        // other uses.
        this.imgSubject.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlStarttest.setTag(null);
        this.tvSubject.setTag(null);
        // setRootTag stores this binding on the root, so a later bind() of the same root returns
        // this instance.
        setRootTag(root);
        // Sets the invalidate bit 0x2, which falls inside the 0x3 mask in executeBindings, so the
        // first pass writes all views even while mBean is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because the invalidate bit alone selects
                // every view group.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, including the initial -1L and bits raised by
            // setBean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id of bean; any other id is left unset and reported with false.
        if (7 == variableId) {
            setBean((com.alvevex.ytvip.bean.EntranceExamReportBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.alvevex.ytvip.bean.EntranceExamReportBean Bean) {
        // The field is written before the dirty bit is raised, so a pass started by that bit reads
        // the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // requestRebind schedules executeBindings instead of running it here, so several setters
        // in a row lead to one pass.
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
            // The flags are copied and zeroed inside the lock, so a setter that runs during the
            // pass raises a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.EntranceExamReportBean bean = mBean;
        java.lang.String beanSubjectName = null;
        java.lang.Object beanPaperCnt = null;
        java.lang.String beanPaperTotalMarks = null;
        java.lang.String stringValueOfBeanPaperCnt = null;
        com.alvevex.ytvip.bean.EntranceExamReportBean.Paper beanPaper = null;
        java.lang.String beanSubjectIcon = null;
        java.lang.String beanSubjectNameToStringValueOf = null;
        com.alvevex.ytvip.bean.EntranceExamReportBean.Subject beanSubject = null;

        // The 0x3 mask is the bean bit 0x1 or the invalidate bit 0x2; either one forces all values
        // to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is null-checked, so a missing bean, subject or paper leaves the
                // values that depend on it as null.
                if (bean != null) {
                    // read bean.paper
                    beanPaper = bean.getPaper();
                    // read bean.subject
                    beanSubject = bean.getSubject();
                }


                if (beanSubject != null) {
                    // read bean.subject.name
                    beanSubjectName = beanSubject.getName();
                    // read bean.subject.icon
                    beanSubjectIcon = beanSubject.getIcon();
                }
                if (beanPaper != null) {
                    // read bean.paper.cnt
                    beanPaperCnt = beanPaper.getCnt();
                    // read bean.paper.total_marks
                    beanPaperTotalMarks = beanPaper.getTotal_marks();
                }


                // read (bean.subject.name) + ("学科入学测试")
                beanSubjectNameToStringValueOf = (beanSubjectName) + ("学科入学测试");


                // read ("题量: ") + (bean.paper.cnt)
                stringValueOfBeanPaperCnt = ("题量: ") + (beanPaperCnt);


                // read ("总分: ") + (bean.paper.total_marks)
                beanPaperTotalMarks = ("总分: ") + (beanPaperTotalMarks);
        }
        // The write uses the same mask as the compute block, so views are written only when the
        // values were just rebuilt; otherwise the null defaults would blank them.
        if ((dirtyFlags & 0x3L) != 0) {

            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.imgSubject, beanSubjectIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfBeanPaperCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanPaperTotalMarks);
            // The composed subject-name string goes to both rlStarttest and tvSubject.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setViewPropPositionContent(this.rlStarttest, beanSubjectNameToStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubject, beanSubjectNameToStringValueOf);
        }
    }
}

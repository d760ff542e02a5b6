/*
 * Fills a subject-report row from three inputs. The bean supplies the subject name, the right,
 * wrong and unanswered counts and a comment. isGreat picks the colours for the score, the comment
 * and the rounded panel, and showTop is passed to setGone for the top image. Each setter raises
 * its own dirty bit (0x1 isGreat, 0x2 showTop, 0x4 bean) and requests a rebind. executeBindings
 * copies and clears the bits, then recomputes and writes only the groups whose bit, or the 0x8
 * invalidate bit, is set.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemSubjectReportBindingImpl extends ItemSubjectReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids 9 to 17 belong to views without binding expressions, found by id; slots 0 to 8 are
        // the tagged views with expressions: the root, subject, score, correct, error, blank,
        // panel, comment and top image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_1, 9);
        sViewsWithIds.put(R.id.tv_total_marks, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.ll_correct, 12);
        sViewsWithIds.put(R.id.view_vertical_line_1, 13);
        sViewsWithIds.put(R.id.ll_error, 14);
        sViewsWithIds.put(R.id.view_vertical_line_2, 15);
        sViewsWithIds.put(R.id.ll_blank, 16);
        sViewsWithIds.put(R.id.img_comment, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout mboundView6;
    // 18 views count;
    private static final int sLocalFieldCount = 18;

    // dirty flags: 0x1L isGreat, 0x2L showTop, 0x4L bean, 0x8L invalidate all
    private long mDirtyFlags = -1L;

    public ItemSubjectReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, sLocalFieldCount, sIncludes, sViewsWithIds));
    }
    private ItemSubjectReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.flyco.roundview.RoundTextView) bindings[9]
            , (android.view.View) bindings[11]
            , (com.flyco.roundview.RoundTextView) bindings[13]
            , (com.flyco.roundview.RoundTextView) bindings[15]
            );
        // Only the tagged, expression-bearing views have their tags cleared; views found by id
        // keep whatever tag they had.
        this.imgTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.flyco.roundview.RoundLinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBlank.setTag(null);
        this.tvComment.setTag(null);
        this.tvCorrect.setTag(null);
        this.tvError.setTag(null);
        this.tvScore.setTag(null);
        this.tvSubject.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside each group mask (0x9, 0xc and 0xa), so a full invalidation
                // recomputes colours, texts and visibility together.
                mDirtyFlags = 0x8L;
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
        // Variable ids 80, 163 and 7 map to isGreat, showTop and bean; any other id is ignored and
        // reported with false.
        if (80 == variableId) {
            setIsGreat((java.lang.Boolean) variable);
        }
        else if (163 == variableId) {
            setShowTop((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setBean((com.alvevex.ytvip.bean.EntranceExamReportBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsGreat(@Nullable java.lang.Boolean IsGreat) {
        // Each setter stores its value first, then raises only its own bit, so a later pass skips
        // the groups that did not change.
        this.mIsGreat = IsGreat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setShowTop(@Nullable java.lang.Boolean ShowTop) {
        this.mShowTop = ShowTop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.alvevex.ytvip.bean.EntranceExamReportBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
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
            // The bits are copied and zeroed under the lock, so a setter arriving mid-pass raises
            // a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isGreat = mIsGreat;
        java.lang.Boolean showTop = mShowTop;
        com.alvevex.ytvip.bean.EntranceExamReportBean bean = mBean;
        com.alvevex.ytvip.bean.EntranceExamReportBean.Subject beanSubject = null;
        boolean safeUnboxIsGreat = false;
        int tvScoreTextColor = 0;
        java.lang.String beanSubjectName = null;
        com.alvevex.ytvip.bean.EntranceExamReportBean.Paper.UserAnswer beanPaperUserAnswer = null;
        java.lang.String beanSubjectNameToString = null;
        int mboundView6BackgroundColor = 0;
        java.lang.String beanPaperUserAnswerRightCnt = null;
        int tvCommentTextColor = 0;
        java.lang.String beanPaperUserAnswerWrongCnt = null;
        java.lang.String beanPaperUserAnswerComment = null;
        java.lang.String beanPaperUserAnswerUnansweredCnt = null;
        com.alvevex.ytvip.bean.EntranceExamReportBean.Paper beanPaper = null;

        // The 0x9 mask is the isGreat bit 0x1 or the invalidate bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

                // read safe unbox isGreat
                safeUnboxIsGreat = androidx.databinding.ViewDataBinding.safeUnbox(isGreat);
            if((dirtyFlags & 0x9L) != 0) {
                if(safeUnboxIsGreat) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read isGreat ? R.color.color_success : R.color.color_forbidden
                tvScoreTextColor = ((safeUnboxIsGreat) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvScore, R.color.color_success)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvScore, R.color.color_forbidden)));
                // read isGreat ? R.color.color_background : R.color.color_mine_red_bg
                mboundView6BackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView6, ((safeUnboxIsGreat) ? (R.color.color_background) : (R.color.color_mine_red_bg)));
                if(safeUnboxIsGreat) {
                    // read R.color.color_text
                    tvCommentTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvComment, R.color.color_text);
                }
                else {
                    // read R.color.color_forbidden
                    tvCommentTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvComment, R.color.color_forbidden);
                }
        }
        // The 0xc mask is the bean bit 0x4 or the invalidate bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {


                // Each level is null-checked, so a missing bean, paper, user_answer or subject
                // leaves the dependent texts null.
                if (bean != null) {
                    // read bean.paper
                    beanPaper = bean.getPaper();
                    // read bean.subject
                    beanSubject = bean.getSubject();
                }


                if (beanPaper != null) {
                    // read bean.paper.user_answer
                    beanPaperUserAnswer = beanPaper.getUser_answer();
                }
                if (beanSubject != null) {
                    // read bean.subject.name
                    beanSubjectName = beanSubject.getName();
                }


                // The counts and the comment are read as Strings and shown exactly as given, with
                // no formatting.
                if (beanPaperUserAnswer != null) {
                    // read bean.paper.user_answer.wrong_cnt
                    beanPaperUserAnswerWrongCnt = beanPaperUserAnswer.getWrong_cnt();
                    // read bean.paper.user_answer.right_cnt
                    beanPaperUserAnswerRightCnt = beanPaperUserAnswer.getRight_cnt();
                    // read bean.paper.user_answer.comment
                    beanPaperUserAnswerComment = beanPaperUserAnswer.getComment();
                    // read bean.paper.user_answer.unanswered_cnt
                    beanPaperUserAnswerUnansweredCnt = beanPaperUserAnswer.getUnanswered_cnt();
                }


                // read (bean.subject.name) + ("得分: ")
                beanSubjectNameToString = (beanSubjectName) + ("得分: ");
        }
        // The 0xa mask is the showTop bit 0x2 or the invalidate bit 0x8; setGone receives the
        // boxed value, which may be null.
        if ((dirtyFlags & 0xaL) != 0) {

            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.imgTop, showTop);
        }
        // Colours are written only when the isGreat group was recomputed in this pass; otherwise
        // the zero defaults would overwrite the current colours.
        if ((dirtyFlags & 0x9L) != 0) {

            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvBackgroundColor(this.mboundView6, mboundView6BackgroundColor);
            this.tvComment.setTextColor(tvCommentTextColor);
            this.tvScore.setTextColor(tvScoreTextColor);
        }
        // When the bean group is dirty but the bean is null, all four count and comment views
        // receive null text.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBlank, beanPaperUserAnswerUnansweredCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, beanPaperUserAnswerComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCorrect, beanPaperUserAnswerRightCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, beanPaperUserAnswerWrongCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubject, beanSubjectNameToString);
        }
    }
}

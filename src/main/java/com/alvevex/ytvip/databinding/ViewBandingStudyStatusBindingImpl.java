/*
 * Fills a block of seven title-and-value rows from a StudyInfo object: study days, video time,
 * daixue times, question count, correct rate, FAQ times and an evaluation. Each row is an included
 * item_banding_title_desc binding held as a child. Setting the study info marks the binding dirty,
 * and executeBindings pushes each value into its child's desc. Only on a full invalidate does it
 * also set the fixed Chinese titles and the evaluation row's styling. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to all seven children, so
 * the children stay in step with this binding.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ViewBandingStudyStatusBindingImpl extends ViewBandingStudyStatusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (llStudyStatusHead1) holds three included rows in slots 3–5, and slot 2
        // (llStudyStatusHead2) holds four in slots 6–9. All seven use the same item layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"item_banding_title_desc", "item_banding_title_desc", "item_banding_title_desc"},
            new int[] {3, 4, 5},
            new int[] {R.layout.item_banding_title_desc, R.layout.item_banding_title_desc,
                R.layout.item_banding_title_desc});
        sIncludes.setIncludes(2, 
            new String[] {"item_banding_title_desc", "item_banding_title_desc", "item_banding_title_desc", "item_banding_title_desc"},
            new int[] {6, 7, 8, 9},
            new int[] {R.layout.item_banding_title_desc, R.layout.item_banding_title_desc,
                R.layout.item_banding_title_desc, R.layout.item_banding_title_desc});
        // Only the outer RelativeLayout and the comment image have ids; they sit in slots 10 and
        // 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_binding_study, 10);
        sViewsWithIds.put(R.id.img_comment, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Child bindings for the included rows. The constructor fills each one from slots 3–9, in the
     * order the fields are declared.
     */
    @Nullable
    private final com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding studyDaysBinding;
    @Nullable
    private final com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding videoDurationBinding;
    @Nullable
    private final com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding daixueTimesBinding;
    @Nullable
    private final com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding questionCountBinding;
    @Nullable
    private final com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding correctRateBinding;
    @Nullable
    private final com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding faqTimesBinding;
    @Nullable
    private final com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding evaluationBinding;
    // pending binding flags: 0x1 studyInfo, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewBandingStudyStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The super call receives slots 10, 11, 1 and 2. The rows are then taken from slots 3–9, and
     * setContainedBinding ties each one to this binding.
     */
    private ViewBandingStudyStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (com.alvevex.ytvip.widget.GreatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.llStudyStatusHead1.setTag(null);
        this.llStudyStatusHead2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.studyDaysBinding = (com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding) bindings[3];
        setContainedBinding(this.studyDaysBinding);
        this.videoDurationBinding = (com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding) bindings[4];
        setContainedBinding(this.videoDurationBinding);
        this.daixueTimesBinding = (com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding) bindings[5];
        setContainedBinding(this.daixueTimesBinding);
        this.questionCountBinding = (com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding) bindings[6];
        setContainedBinding(this.questionCountBinding);
        this.correctRateBinding = (com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding) bindings[7];
        setContainedBinding(this.correctRateBinding);
        this.faqTimesBinding = (com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding) bindings[8];
        setContainedBinding(this.faqTimesBinding);
        this.evaluationBinding = (com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding) bindings[9];
        setContainedBinding(this.evaluationBinding);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets this binding's flags to 0x2 and invalidates every child as well, so one requestRebind
     * redraws titles, styling and values everywhere.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        studyDaysBinding.invalidateAll();
        videoDurationBinding.invalidateAll();
        daixueTimesBinding.invalidateAll();
        questionCountBinding.invalidateAll();
        correctRateBinding.invalidateAll();
        faqTimesBinding.invalidateAll();
        evaluationBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any one of the seven children still has dirty state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (studyDaysBinding.hasPendingBindings()) {
            return true;
        }
        if (videoDurationBinding.hasPendingBindings()) {
            return true;
        }
        if (daixueTimesBinding.hasPendingBindings()) {
            return true;
        }
        if (questionCountBinding.hasPendingBindings()) {
            return true;
        }
        if (correctRateBinding.hasPendingBindings()) {
            return true;
        }
        if (faqTimesBinding.hasPendingBindings()) {
            return true;
        }
        if (evaluationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 171 is accepted, and it goes to setStudyInfo. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (171 == variableId) {
            setStudyInfo((com.alvevex.ytvip.bean.course2024.ComprehensiveResultResponse.ComprehensiveResultInfo.StudyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which the 0x3 mask in executeBindings catches, so the values are refreshed but
     * the titles and styling are not rewritten.
     */
    @Override
    public void setStudyInfo(@Nullable com.alvevex.ytvip.bean.course2024.ComprehensiveResultResponse.ComprehensiveResultInfo.StudyInfo StudyInfo) {
        this.mStudyInfo = StudyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    /**
     * Passes the same owner to each child so that every included row follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        studyDaysBinding.setLifecycleOwner(lifecycleOwner);
        videoDurationBinding.setLifecycleOwner(lifecycleOwner);
        daixueTimesBinding.setLifecycleOwner(lifecycleOwner);
        questionCountBinding.setLifecycleOwner(lifecycleOwner);
        correctRateBinding.setLifecycleOwner(lifecycleOwner);
        faqTimesBinding.setLifecycleOwner(lifecycleOwner);
        evaluationBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a setStudyInfo call during this pass
     * schedules a new one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.course2024.ComprehensiveResultResponse.ComprehensiveResultInfo.StudyInfo studyInfo = mStudyInfo;
        java.lang.String studyInfoGetDaixueTimes = null;
        java.lang.String studyInfoGetStudyDays = null;
        java.lang.String studyInfoGetEvaluationText = null;
        java.lang.String studyInfoCorrectRateTxt = null;
        java.lang.String studyInfoGetFaqTimes = null;
        java.lang.String studyInfoGetVideoDurationDisplay = null;
        java.lang.String studyInfoGetQuestionCnt = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null studyInfo, every desc string stays null and the rows are given null
                // values.
                if (studyInfo != null) {
                    // read studyInfo.daixueTimes
                    studyInfoGetDaixueTimes = studyInfo.getDaixueTimes();
                    // read studyInfo.studyDays
                    studyInfoGetStudyDays = studyInfo.getStudyDays();
                    // read studyInfo.evaluationText
                    studyInfoGetEvaluationText = studyInfo.getEvaluationText();
                    // read studyInfo.videoDurationDisplay
                    studyInfoGetVideoDurationDisplay = studyInfo.getVideoDurationDisplay();
                    // read studyInfo.questionCnt
                    studyInfoGetQuestionCnt = studyInfo.getQuestionCnt();
                    // read studyInfo.correctRateTxt()
                    studyInfoCorrectRateTxt = studyInfo.correctRateTxt();
                    // read studyInfo.faqTimes
                    studyInfoGetFaqTimes = studyInfo.getFaqTimes();
                }


                // read "" +studyInfo.correctRateTxt()+"%"
                studyInfoCorrectRateTxt = (studyInfoCorrectRateTxt) + ("%");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.studyDaysBinding.setDesc(studyInfoGetStudyDays);
            this.videoDurationBinding.setDesc(studyInfoGetVideoDurationDisplay);
            this.daixueTimesBinding.setDesc(studyInfoGetDaixueTimes);
            this.questionCountBinding.setDesc(studyInfoGetQuestionCnt);
            this.correctRateBinding.setDesc(studyInfoCorrectRateTxt);
            this.faqTimesBinding.setDesc(studyInfoGetFaqTimes);
            this.evaluationBinding.setDesc(studyInfoGetEvaluationText);
        }
        // Titles and styling are constants, so they are set only on the invalidate-all bit (0x2)
        // and not on each info change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.studyDaysBinding.setTitle("累计学习天数");
            this.videoDurationBinding.setTitle("视频学习时长");
            this.daixueTimesBinding.setTitle("参与带学次数");
            this.questionCountBinding.setTitle("做题总数");
            this.correctRateBinding.setTitle("正确率");
            this.faqTimesBinding.setTitle("答疑次数");
            // Only the evaluation row gets the font_normal2 size, read in pixels by getDimension,
            // and the color_warning_dark color.
            this.evaluationBinding.setTextSize(this.getRoot().getResources().getDimension(R.dimen.font_normal2));
            this.evaluationBinding.setTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.getRoot(), R.color.color_warning_dark));
            this.evaluationBinding.setTitle("综合评价");
        }
        // Runs each child's pending bindings now, so the desc and title values set above appear in
        // the same frame.
        executeBindingsOn(studyDaysBinding);
        executeBindingsOn(videoDurationBinding);
        executeBindingsOn(daixueTimesBinding);
        executeBindingsOn(questionCountBinding);
        executeBindingsOn(correctRateBinding);
        executeBindingsOn(faqTimesBinding);
        executeBindingsOn(evaluationBinding);
    }
}

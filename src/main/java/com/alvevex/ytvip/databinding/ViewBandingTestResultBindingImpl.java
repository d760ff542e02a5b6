/*
 * Binds a test-result panel: five included title/description items show score, correct count,
 * rate, duration and rank from a QuizResult. A text view shows the result comment parsed as HTML,
 * and two click targets forward to a click handler. Setters and child changes set bits in
 * mDirtyFlags and request a rebind. executeBindings takes those bits, recomputes the QuizResult
 * texts when bit 0x20 or 0x80 is set, does one-time setup on 0x80, and then runs each child
 * binding. Clicks reach _internalCallbackOnClick, which picks the action by callback source id.
 */
package com.alvevex.ytvip.databinding;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ViewBandingTestResultBindingImpl extends ViewBandingTestResultBinding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 15 slots; slot 1, the clBandingData container, includes five
        // item_banding_title_desc layouts, whose bindings fill slots 5 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"item_banding_title_desc", "item_banding_title_desc", "item_banding_title_desc", "item_banding_title_desc", "item_banding_title_desc"},
            new int[] {5, 6, 7, 8, 9},
            new int[] {com.alvevex.ytvip.R.layout.item_banding_title_desc, com.alvevex.ytvip.R.layout.item_banding_title_desc, com.alvevex.ytvip.R.layout.item_banding_title_desc, com.alvevex.ytvip.R.layout.item_banding_title_desc, com.alvevex.ytvip.R.layout.item_banding_title_desc});
        // Views with ids fill slots 10 to 14, which the constructor passes on as the four dividers
        // and the title text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_test_result_divider_1, 10);
        sViewsWithIds.put(R.id.iv_test_result_divider_2, 11);
        sViewsWithIds.put(R.id.iv_test_result_divider_3, 12);
        sViewsWithIds.put(R.id.iv_test_result_divider_4, 13);
        sViewsWithIds.put(R.id.tv_test_result_title, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 4 holds the text view whose click calls testAnalysis.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mCallback15 has source id 1 and goes on tvTestResultDescMore; mCallback16 has source id 2
     * and goes on mboundView4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public ViewBandingTestResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewBandingTestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five local fields are the included item bindings, which onFieldChange numbers 0 to 4
        // for items 1 to 5.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding) bindings[5]
            , (com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding) bindings[6]
            , (com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding) bindings[7]
            , (com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding) bindings[8]
            , (com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        this.clBandingData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Registers each child binding with this one so a change in a child comes back through
        // onFieldChange.
        setContainedBinding(this.testResultItem1);
        setContainedBinding(this.testResultItem2);
        setContainedBinding(this.testResultItem3);
        setContainedBinding(this.testResultItem4);
        setContainedBinding(this.testResultItem5);
        this.tvTestResultDesc.setTag(null);
        this.tvTestResultDescMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 2);
        // Runs after every field is assigned so the first pass sets listeners, titles and texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 passes both the 0xa0 and the 0x80 tests in executeBindings, so it alone
                // triggers every update. The children are invalidated too so their own views
                // refresh.
                mDirtyFlags = 0x80L;
        }
        testResultItem1.invalidateAll();
        testResultItem2.invalidateAll();
        testResultItem3.invalidateAll();
        testResultItem4.invalidateAll();
        testResultItem5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means this binding or any one of the five children still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (testResultItem1.hasPendingBindings()) {
            return true;
        }
        if (testResultItem2.hasPendingBindings()) {
            return true;
        }
        if (testResultItem3.hasPendingBindings()) {
            return true;
        }
        if (testResultItem4.hasPendingBindings()) {
            return true;
        }
        if (testResultItem5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 135 routes to setQuizResult and 17 to setClick; other ids return false.
        if (135 == variableId) {
            setQuizResult((com.alvevex.ytvip.bean.course2024.ComprehensiveResultResponse.ComprehensiveResultInfo.QuizResult) variable);
        }
        else if (17 == variableId) {
            setClick((com.alvevex.ytvip.ui.exercise.activity.BandingComprehensiveResultClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuizResult(@Nullable com.alvevex.ytvip.bean.course2024.ComprehensiveResultResponse.ComprehensiveResultInfo.QuizResult QuizResult) {
        this.mQuizResult = QuizResult;
        synchronized(this) {
            // Bit 0x20 makes the next pass recompute all five descriptions and the comment text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.exercise.activity.BandingComprehensiveResultClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x40 is never tested in executeBindings because the handler is read at click
            // time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is handed to each included binding as well, so all five items share
        // the owner of this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.testResultItem1.setLifecycleOwner(lifecycleOwner);
        this.testResultItem2.setLifecycleOwner(lifecycleOwner);
        this.testResultItem3.setLifecycleOwner(lifecycleOwner);
        this.testResultItem4.setLifecycleOwner(lifecycleOwner);
        this.testResultItem5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An id outside 0 to 4 returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onTestResultItem1Changed((com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding) object, fieldId);
            case 1 :
                return onTestResultItem2Changed((com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding) object, fieldId);
            case 2 :
                return onTestResultItem3Changed((com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding) object, fieldId);
            case 3 :
                return onTestResultItem4Changed((com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding) object, fieldId);
            case 4 :
                return onTestResultItem5Changed((com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTestResultItem1Changed(com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding TestResultItem1, int fieldId) {
        // Only fieldId 0 marks the child dirty and returns true. Bits 0x1 to 0x10 are not tested
        // in executeBindings; the child views are refreshed by executeBindingsOn at the end of the
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTestResultItem2Changed(com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding TestResultItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTestResultItem3Changed(com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding TestResultItem3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTestResultItem4Changed(com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding TestResultItem4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTestResultItem5Changed(com.alvevex.ytvip.databinding.ItemBandingTitleDescBinding TestResultItem5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps setter calls made during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.course2024.ComprehensiveResultResponse.ComprehensiveResultInfo.QuizResult quizResult = mQuizResult;
        java.lang.String quizResultTxt = null;
        java.lang.String quizResultScore = null;
        java.lang.String quizResultRank = null;
        Spanned quizResultCommentHtml = null;
        boolean quizResultCommentIsEmpty = false;
        java.lang.String quizResultCorrectRateTxtJavaLangStringPercentage = null;
        java.lang.String quizResultCorrectAnswerableQuestionCnt = null;
        java.lang.String quizResultComment = null;
        java.lang.String quizResultDuration = null;

        // 0xa0 means the quiz result changed or a full refresh is pending.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (quizResult != null) {
                quizResultScore = quizResult.getScore();
                quizResultTxt = quizResult.correctRateTxt();
                quizResultDuration = quizResult.getDuration();
                quizResultComment = quizResult.getComment();
                quizResultRank = quizResult.getRank();
                quizResultCorrectAnswerableQuestionCnt = quizResult.getCorrectAnswerableQuestionCnt();
            }
            // Example: correctRateTxt() returning "85" gives "85%". With a null quizResult the
            // text stays null, and Java string concatenation gives "null%".
            quizResultCorrectRateTxtJavaLangStringPercentage = quizResultTxt + "%";
            quizResultCommentIsEmpty = TextUtils.isEmpty(quizResultComment);
            // mark whether the comment text or an empty string is shown
            dirtyFlags |= quizResultCommentIsEmpty ? 0x200L : 0x100L;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // TextUtils.isEmpty is true for null too, so a null or empty comment becomes
            // Html.fromHtml(""); any other comment has its HTML tags turned into spans.
            quizResultCommentHtml = Html.fromHtml(quizResultCommentIsEmpty ? "" : quizResultComment);
        }
        // One-time setup on a full refresh only: the click listeners, the fixed titles of the five
        // items, and the color_forbidden text color for the first and fifth items.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView4.setOnClickListener(mCallback16);
            this.testResultItem1.setTextColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.color_forbidden));
            this.testResultItem1.setTitle("得分");
            this.testResultItem2.setTitle("答对");
            this.testResultItem3.setTitle("正确率");
            this.testResultItem4.setTitle("用时");
            this.testResultItem5.setTextColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.color_forbidden));
            this.testResultItem5.setTitle("排名");
            this.tvTestResultDescMore.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // A null quizResult passes null to every setDesc and sets an empty comment.
            this.testResultItem1.setDesc(quizResultScore);
            this.testResultItem2.setDesc(quizResultCorrectAnswerableQuestionCnt);
            this.testResultItem3.setDesc(quizResultCorrectRateTxtJavaLangStringPercentage);
            this.testResultItem4.setDesc(quizResultDuration);
            this.testResultItem5.setDesc(quizResultRank);
            this.tvTestResultDesc.setText(quizResultCommentHtml);
        }
        // Children run after the parent has pushed titles, colors and descriptions into them, so
        // those values appear in the same pass.
        executeBindingsOn(testResultItem1);
        executeBindingsOn(testResultItem2);
        executeBindingsOn(testResultItem3);
        executeBindingsOn(testResultItem4);
        executeBindingsOn(testResultItem5);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 is tvTestResultDescMore and 2 is mboundView4.
        switch(sourceId) {
            // Event 1: tvTestResultDescMore.onClick(click.showPop(...))
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // click
                com.alvevex.ytvip.ui.exercise.activity.BandingComprehensiveResultClick click1 = mClick;
                // quizResult != null
                boolean quizResultJavaLangObjectNull1 = false;
                // quizResult
                com.alvevex.ytvip.bean.course2024.ComprehensiveResultResponse.ComprehensiveResultInfo.QuizResult quizResult1 = mQuizResult;


                clickJavaLangObjectNull1 = (click1) != (null);
                quizResultJavaLangObjectNull1 = (quizResult1) != (null);
                // The popup needs both a handler and a result; if either is null the click is
                // ignored. The comment is read at click time, so it is current even if a rebind is
                // still pending.
                if (clickJavaLangObjectNull1 && quizResultJavaLangObjectNull1) {


                    click1.showPop(("测试结果评价"), quizResult1.getComment(), true);
                }
                break;
            }
            // Event 2: mboundView4.onClick(click.testAnalysis())
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // click
                com.alvevex.ytvip.ui.exercise.activity.BandingComprehensiveResultClick click1 = mClick;

                clickJavaLangObjectNull1 = (click1) != (null);
                // Only the handler is needed here; a null handler makes the click do nothing.
                if (clickJavaLangObjectNull1) {


                    click1.testAnalysis();
                }
                break;
            }
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testResultItem1
        flag 1 (0x2L): testResultItem2
        flag 2 (0x4L): testResultItem3
        flag 3 (0x8L): testResultItem4
        flag 4 (0x10L): testResultItem5
        flag 5 (0x20L): quizResult
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}

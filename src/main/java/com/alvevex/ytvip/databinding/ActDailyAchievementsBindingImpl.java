/*
 * Fills the daily-achievements views from a DailyAchievementsViewModel by watching two LiveData
 * values on it: a ReciteWordBean and a Boolean. setViewModel, the two LiveData callbacks and
 * invalidateAll each set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and uses masks to recompute only the groups that
 * changed. Bits 0, 2 and 3 drive the report texts and two visibility calls, and bits 1, 2 and 3
 * drive the two button-visibility calls. Bits 4 to 9 are set only on a local copy during one pass,
 * to carry branch results forward.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.ReciteWordBean;
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;
import com.alvevex.ytvip.ui.exercise.model.DailyAchievementsViewModel;

import java.util.List;

public class ActDailyAchievementsBindingImpl extends ActDailyAchievementsBinding  {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15 to 29 of the binding array. Slots 0 to 14 hold the root and the
     * views that take expressions, which the constructor reads as bindings[0] to bindings[14].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 15);
        sViewsWithIds.put(R.id.progressBarView, 16);
        sViewsWithIds.put(R.id.iv_head_1, 17);
        sViewsWithIds.put(R.id.ic_head, 18);
        sViewsWithIds.put(R.id.tv_report_1, 19);
        sViewsWithIds.put(R.id.tv_report_2, 20);
        sViewsWithIds.put(R.id.tv_report_3, 21);
        sViewsWithIds.put(R.id.tv_tips_bottom, 22);
        sViewsWithIds.put(R.id.tv_label, 23);
        sViewsWithIds.put(R.id.rv_words, 24);
        sViewsWithIds.put(R.id.ll_test, 25);
        sViewsWithIds.put(R.id.tv_test, 26);
        sViewsWithIds.put(R.id.line_chart, 27);
        sViewsWithIds.put(R.id.ll_bottom, 28);
        sViewsWithIds.put(R.id.rtv_share, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * This and the following private fields are views that only executeBindings writes; the base
     * type exposes no reference to them.
     */
    @NonNull
    private final android.widget.TextView tvKnowRate;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final com.flyco.roundview.RoundTextView rtvStrangeButton;
    @NonNull
    private final android.widget.TextView tvReviewTotal;
    @NonNull
    private final android.widget.TextView tvReviewKnow;
    @NonNull
    private final android.widget.TextView tvReviewStrange;
    @NonNull
    private final android.widget.TextView tvReviewUnknow;
    @NonNull
    private final android.widget.TextView tvTodayDate;
    @NonNull
    private final android.widget.TextView tvNewTotal;
    @NonNull
    private final android.widget.TextView tvNewFirstKnow;
    @NonNull
    private final android.widget.TextView tvNewFirstKnowRate;

    /**
     * mapBindings walks the inflated tree once and fills a 30-slot array, indices 0 to 29, which
     * the private constructor then unpacks by index.
     */
    public ActDailyAchievementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The count 2 covers the two LiveData slots that executeBindings registers: 0 for
     * reciteWordBean and 1 for multiStrangeButton. Each cast depends on the slot numbers that
     * mapBindings and sViewsWithIds assign.
     */
    private ActDailyAchievementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (com.github.mikephil.charting.charts.LineChart) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (com.alvevex.ytvip.ui.exercise.widget.ThirdColorProgressBarView) bindings[16]
            , (com.flyco.roundview.RoundTextView) bindings[14]
            , (com.flyco.roundview.RoundTextView) bindings[29]
            , (com.flyco.roundview.RoundTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate a view with
        // expressions.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvKnowRate = (android.widget.TextView) bindings[1];
        this.tvKnowRate.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.constraintLayout.setTag(null);
        this.rtvStrangeButton = (com.flyco.roundview.RoundTextView) bindings[12];
        this.rtvStrangeButton.setTag(null);
        this.tvReviewTotal = (android.widget.TextView) bindings[2];
        this.tvReviewTotal.setTag(null);
        this.tvReviewKnow = (android.widget.TextView) bindings[3];
        this.tvReviewKnow.setTag(null);
        this.tvReviewStrange = (android.widget.TextView) bindings[4];
        this.tvReviewStrange.setTag(null);
        this.tvReviewUnknow = (android.widget.TextView) bindings[5];
        this.tvReviewUnknow.setTag(null);
        this.tvTodayDate = (android.widget.TextView) bindings[6];
        this.tvTodayDate.setTag(null);
        this.tvNewTotal = (android.widget.TextView) bindings[7];
        this.tvNewTotal.setTag(null);
        this.tvNewFirstKnow = (android.widget.TextView) bindings[8];
        this.tvNewFirstKnow.setTag(null);
        this.tvNewFirstKnowRate = (android.widget.TextView) bindings[9];
        this.tvNewFirstKnowRate.setTag(null);
        // These three views are already stored in public fields by the super constructor, so only
        // their tags need clearing here.
        this.rtvOnceAgain.setTag(null);
        this.rtvStrengthWord.setTag(null);
        this.tvMore.setTag(null);
        // Lets this binding be found again from the root view.
        setRootTag(root);
        // Schedules the first pass so that every view receives its initial values.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 3 (0x8) alone. That bit lies in the masks 0xd, 0xe and
     * 0xf, so the next executeBindings recomputes both expression groups.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that the writers use. Any nonzero bit means a pass is
     * still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 198 and routes it through setViewModel. Any other id returns false
     * so the caller can tell that nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (198 == variableId) {
            setViewModel((com.alvevex.ytvip.ui.exercise.model.DailyAchievementsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 2 (0x4), which lies in both 0xd and 0xe, so the next pass reads the LiveData of the
     * new model for both groups. It then notifies property 198 so that listeners on this binding
     * see the swap.
     */
    @Override
    public void setViewModel(@Nullable com.alvevex.ytvip.ui.exercise.model.DailyAchievementsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration: 0 for reciteWordBean
     * and 1 for multiStrangeButton. Returning true asks the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onReciteWordChanged((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.exercise.words.ReciteWordBean>) object, fieldId);
            case 1 :
                return onMultiStrangeChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData value itself, sets bit 0 (0x1). That bit is in 0xd
     * but not in 0xe, so only the ReciteWordBean group reruns.
     */
    private boolean onReciteWordChanged(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.exercise.words.ReciteWordBean> ReciteWordBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2), which is in 0xe but not in 0xd, so only the two button-visibility calls
     * are redone.
     */
    private boolean onMultiStrangeChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MultiStrange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, then works on the copy. A change that arrives
     * during the pass sets fresh bits and leads to another pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so both groups in this pass use the same instance even if
        // setViewModel runs meanwhile.
        DailyAchievementsViewModel viewModel = mViewModel;
        List<VocabWordBean> viewModelReciteWordBeanStrengthWordList = null;
        String viewModelReciteWordBeanReviewKnowRate = null;
        String viewModelReciteWordBeanTodayDate = null;
        String newFirstKnowRateText = null;
        String reviewKnowCountText = null;
        String reviewStrangeCountText = null;
        String newTotalCountText = null;
        String reviewUnknowCountText = null;
        String newFirstKnowText = null;
        String reviewTotalCountText = null;
        String onceAgainText = null;
        boolean viewModelReciteWordBeanIsNotNull = false;
        boolean strengthWordListSizeMoreThanThree = false;
        boolean viewModelMultiStrangeButtonValue = false;
        boolean notViewModelMultiStrangeButtonValue = false;

        // 0xf covers the four input bits. Bits 4 to 9 are added only to the local copy further
        // down.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<ReciteWordBean> viewModelReciteWordBean = null;
                ReciteWordBean reciteWordBean = null;
                String newFirstKnowRate = null;
                Integer reviewKnowCount = null;
                Integer reviewStrangeCount = null;
                Integer newTotalCount = null;
                Boolean over = null;
                Integer reviewUnknowCount = null;
                Integer reviewTotalCount = null;
                Integer newFirstKnow = null;

                // The registration runs on every pass of this group, so slot 0 follows whichever
                // LiveData the current model returns, including none when the model is null.
                if (viewModel != null) {
                    viewModelReciteWordBean = viewModel.getReciteWordBean();
                }
                updateLiveDataRegistration(0, viewModelReciteWordBean);

                if (viewModelReciteWordBean != null) {
                    reciteWordBean = viewModelReciteWordBean.getValue();
                }

                if (reciteWordBean != null) {
                    newFirstKnowRate = reciteWordBean.getNewFirstKnowRate();
                    reviewKnowCount = reciteWordBean.getReviewKnowCount();
                    viewModelReciteWordBeanReviewKnowRate = reciteWordBean.getReviewKnowRate();
                    reviewStrangeCount = reciteWordBean.getReviewStrangeCount();
                    newTotalCount = reciteWordBean.getNewTotalCount();
                    over = reciteWordBean.isOver();
                    reviewUnknowCount = reciteWordBean.getReviewUnknowCount();
                    reviewTotalCount = reciteWordBean.getReviewTotalCount();
                    viewModelReciteWordBeanStrengthWordList = reciteWordBean.getStrengthWordList();
                    viewModelReciteWordBeanTodayDate = reciteWordBean.getTodayDate();
                    newFirstKnow = reciteWordBean.getNewFirstKnow();
                }

                // Records whether the bean exists as bit 9 (0x200) or bit 8 (0x100) in the local
                // flags, which the strength-list checks after this block read.
                viewModelReciteWordBeanIsNotNull = reciteWordBean != null;
                if (viewModelReciteWordBeanIsNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // Java string concatenation turns a null field into the text "null". For example,
                // newFirstKnowRate "80" gives "80%", reviewKnowCount 12 gives "12" plus the fixed
                // suffix, and "" + newTotalCount turns 5 into "5".
                newFirstKnowRateText = newFirstKnowRate + "%";
                reviewKnowCountText = reviewKnowCount + "\u4e2a";
                reviewStrangeCountText = reviewStrangeCount + "\u4e2a";
                newTotalCountText = "" + newTotalCount;
                // safeUnbox maps a null Boolean to false, so a missing bean or a missing flag
                // selects the second label below.
                boolean isOver = ViewDataBinding.safeUnbox(over);
                reviewUnknowCountText = reviewUnknowCount + "\u4e2a";
                reviewTotalCountText = "\u590d\u4e60\u5355\u8bcd\u603b\u6570\uff1a  " + reviewTotalCount + "\u4e2a";
                newFirstKnowText = "" + newFirstKnow;

                // A null list counts as size 0. For example, 4 words make
                // strengthWordListSizeMoreThanThree true, while 3 words make it false.
                int strengthWordListSize = 0;
                if (viewModelReciteWordBeanStrengthWordList != null) {
                    strengthWordListSize = viewModelReciteWordBeanStrengthWordList.size();
                }
                strengthWordListSizeMoreThanThree = strengthWordListSize > 3;

                // Bits 5 (0x20) and 4 (0x10) record which branch of isOver was taken. The label is
                // chosen from the same boolean just after.
                if (isOver) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if (isOver) {
                    onceAgainText = "\u5b8c\u6210\u8bcd\u4e66\u80cc\u8bf5";
                }
                else {
                    onceAgainText = "\u518d\u80cc\u4e00\u7ec4";
                }
            }

            // Runs for bit 1, 2 or 3, so a change to reciteWordBean alone (bit 0) skips this
            // block.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> viewModelMultiStrangeButton = null;
                Boolean multiStrangeButtonValue = null;

                if (viewModel != null) {
                    viewModelMultiStrangeButton = viewModel.getMultiStrangeButton();
                }
                // Keeps slot 1 observing the current model's multiStrangeButton, the same way slot
                // 0 follows reciteWordBean.
                updateLiveDataRegistration(1, viewModelMultiStrangeButton);

                if (viewModelMultiStrangeButton != null) {
                    multiStrangeButtonValue = viewModelMultiStrangeButton.getValue();
                }
                // A null LiveData or a null value unboxes to false, which gives false here and
                // true for its negation.
                viewModelMultiStrangeButtonValue = ViewDataBinding.safeUnbox(multiStrangeButtonValue);
                notViewModelMultiStrangeButtonValue = !viewModelMultiStrangeButtonValue;
            }
        }

        // the strength word list only counts when the bean and the list are both present
        boolean strengthWordListIsNotNull = (dirtyFlags & 0x200L) != 0 && viewModelReciteWordBeanStrengthWordList != null;
        // Sets bit 7 (0x80) when both the bean and its list exist, otherwise bit 6 (0x40). For
        // example, bean present with list [a, b] gives bit 7; bean present with a null list gives
        // bit 6.
        if ((dirtyFlags & 0xdL) != 0) {
            if (!viewModelReciteWordBeanIsNotNull) {
                strengthWordListIsNotNull = false;
            }
            if (strengthWordListIsNotNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        else {
            strengthWordListIsNotNull = false;
        }
        // Bit 7 is set only when the list is non-null, so this reduces to !isEmpty(). For example,
        // [a, b] gives true and [] gives false.
        boolean strengthWordListIsNotEmpty = (dirtyFlags & 0x80L) != 0
                ? !(viewModelReciteWordBeanStrengthWordList != null ? viewModelReciteWordBeanStrengthWordList.isEmpty() : false)
                : false;
        // For example, a present bean with [a, b] passes true to the constraintLayout visibility
        // call, and an empty list, a null list or an absent bean passes false.
        boolean strengthWordListHasItems = (dirtyFlags & 0xdL) != 0 && strengthWordListIsNotNull ? strengthWordListIsNotEmpty : false;

        // Writes views only when the ReciteWordBean group ran in this pass, so a change to
        // multiStrangeButton alone leaves these texts as they were.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvKnowRate, viewModelReciteWordBeanReviewKnowRate);
            ViewBindingKt.setGone(this.constraintLayout, strengthWordListHasItems);
            TextViewBindingAdapter.setText(this.tvReviewTotal, reviewTotalCountText);
            TextViewBindingAdapter.setText(this.tvReviewKnow, reviewKnowCountText);
            TextViewBindingAdapter.setText(this.tvReviewStrange, reviewStrangeCountText);
            TextViewBindingAdapter.setText(this.tvReviewUnknow, reviewUnknowCountText);
            TextViewBindingAdapter.setText(this.tvTodayDate, viewModelReciteWordBeanTodayDate);
            TextViewBindingAdapter.setText(this.tvNewTotal, newTotalCountText);
            TextViewBindingAdapter.setText(this.tvNewFirstKnow, newFirstKnowText);
            TextViewBindingAdapter.setText(this.tvNewFirstKnowRate, newFirstKnowRateText);
            TextViewBindingAdapter.setText(this.rtvOnceAgain, onceAgainText);
            ViewBindingKt.setGone(this.tvMore, strengthWordListSizeMoreThanThree);
        }
        // The two buttons always receive opposite booleans from one unboxed value, for example
        // true and false when the LiveData holds true.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingKt.setGone(this.rtvStrangeButton, notViewModelMultiStrangeButtonValue);
            ViewBindingKt.setGone(this.rtvStrengthWord, viewModelMultiStrangeButtonValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reciteWordBean
        flag 1 (0x2L): viewModel.multiStrangeButton
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.reciteWordBean.getValue().isOver() is false
        flag 5 (0x20L): viewModel.reciteWordBean.getValue().isOver() is true
        flag 6 (0x40L): strength word list is missing
        flag 7 (0x80L): strength word list is present
        flag 8 (0x100L): viewModel.reciteWordBean.getValue() == null
        flag 9 (0x200L): viewModel.reciteWordBean.getValue() != null
    flag mapping end*/
}

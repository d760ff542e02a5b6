/*
 * Binds the word-test result layout's three variables to its views. Each setter stores its value,
 * sets its own dirty bit under the lock, notifies listeners of the property id and requests a
 * rebind. Later, executeBindings takes a snapshot of the bits, clears them and derives three label
 * texts from isBookToday. It also derives gone flags for the perfect and list views from info's
 * error-word list, and gone flags for two buttons from showRightBtn combined with info's
 * multi-strange button flag. Only the views whose inputs changed are written, and the
 * invalidateAll bit forces every group.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.PracticeQuestionBean;
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;

import java.util.List;

public class ActivityTestWordResultBindingImpl extends ActivityTestWordResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 are absent from this table; they are the views that executeBindings writes,
        // and the constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_header_bg, 9);
        sViewsWithIds.put(R.id.iv_ads, 10);
        sViewsWithIds.put(R.id.iv_ads_two, 11);
        sViewsWithIds.put(R.id.ll_parent, 12);
        sViewsWithIds.put(R.id.iv_ads_four, 13);
        sViewsWithIds.put(R.id.iv_ads_three, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.tv_sub_title, 16);
        sViewsWithIds.put(R.id.tv_has_learn, 17);
        sViewsWithIds.put(R.id.tv_has_not_learn, 18);
        sViewsWithIds.put(R.id.tv_has_total_count, 19);
        sViewsWithIds.put(R.id.iv_ads_middle, 20);
        sViewsWithIds.put(R.id.tv_label, 21);
        sViewsWithIds.put(R.id.nt_title, 22);
        sViewsWithIds.put(R.id.ll_bottom, 23);
        sViewsWithIds.put(R.id.tv_reset, 24);
        sViewsWithIds.put(R.id.tv_share, 25);
    }
    // dirty bits: 0x1 isBookToday, 0x2 info, 0x4 showRightBtn, 0x8 invalidateAll
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView5;

    public ActivityTestWordResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at 0, the bound views at 1 to 8, and the views from the id table at 9
        // to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityTestWordResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[22]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (com.flyco.roundview.RoundTextView) bindings[24]
            , (com.flyco.roundview.RoundTextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags of the root and of every bound view, which together make up slots 0 to
        // 8.
        this.ivPerfect.setTag(null);
        this.main.setTag(null);
        this.mboundView5 = (com.flyco.roundview.RoundTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rtvStrengthWord.setTag(null);
        this.rvList.setTag(null);
        this.tvHasLearnText.setTag(null);
        this.tvHasNotLearnText.setTag(null);
        this.tvHasTotalCountLabel.setTag(null);
        this.tvPerfect.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first executeBindings runs every group, even while all variables are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Each id goes to its setter through an unchecked cast. An unmatched id returns false and
        // stores nothing.
        if (71 == variableId) {
            setIsBookToday((Boolean) variable);
        }
        else if (66 == variableId) {
            setInfo((com.alvevex.ytvip.bean.exercise.words.PracticeQuestionBean) variable);
        }
        else if (159 == variableId) {
            setShowRightBtn((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBookToday(@Nullable Boolean IsBookToday) {
        this.mIsBookToday = IsBookToday;
        // The OR keeps bits set by other setters since the last rebind, and 0x1 makes the next
        // pass redo the three labels.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        // Listeners hear id 71 before the rebind is scheduled. The rebind runs later, so several
        // setters called in a row can share one executeBindings with their bits combined.
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable PracticeQuestionBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2 feeds both the error-list group (mask 0xa) and the button group (mask 0xe),
            // since the button flags also read info.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setShowRightBtn(@Nullable Boolean ShowRightBtn) {
        this.mShowRightBtn = ShowRightBtn;
        synchronized(this) {
            // Bit 0x4 triggers only the button group, mask 0xe.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the snapshot is taken and zeroed under the lock, a setter running during the
        // rest of this method sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isBookToday = mIsBookToday;
        PracticeQuestionBean info = mInfo;
        java.lang.Boolean showRightBtn = mShowRightBtn;
        java.lang.String tvHasLearnTextJavaLangStringNewWordTestJavaLangStringCorrectWordCount = null;
        java.lang.String tvHasNotLearnTextJavaLangStringOldWordTestJavaLangStringErrorWord = null;
        java.lang.String tvHasTotalCountLabelJavaLangStringWholeCaseJavaLangStringTestSum = null;
        boolean infoErrorWordListEmpty = false;
        boolean infoErrorWordListNotEmpty = false;
        boolean showRightBtnUnboxed = false;
        boolean noMultiStrange = false;
        boolean multiStrange = false;
        boolean showRightWithoutMultiStrange = false;
        boolean showRightWithMultiStrange = false;

        // Mask 0x9 is isBookToday or invalidateAll. safeUnbox turns null into false, so a null
        // isBookToday selects the second string of each pair.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean isBookToday_1 = ViewDataBinding.safeUnbox(isBookToday);
            if (isBookToday_1) {
                dirtyFlags |= 0x200L | 0x800L | 0x2000L;
            }
            else {
                dirtyFlags |= 0x100L | 0x400L | 0x1000L;
            }
            // Each label takes the first of its two fixed strings when isBookToday is true and the
            // second otherwise; the three results are written at the end.
            tvHasLearnTextJavaLangStringNewWordTestJavaLangStringCorrectWordCount = isBookToday_1 ? "\u65b0\u8bcd\u6d4b\u8bd5" : "\u6b63\u786e\u8bcd\u6570";
            tvHasNotLearnTextJavaLangStringOldWordTestJavaLangStringErrorWord = isBookToday_1 ? "\u65e7\u8bcd\u6d4b\u8bd5" : "\u9519\u8bef\u8bcd\u6570";
            tvHasTotalCountLabelJavaLangStringWholeCaseJavaLangStringTestSum = isBookToday_1 ? "\u6574\u4f53\u60c5\u51b5" : "\u6d4b\u8bd5\u603b\u6570";
        }
        // Mask 0xa is info or invalidateAll. The empty flag stays false when info or its list is
        // null, so the not-empty flag becomes true. For example, a null info gives empty=false and
        // notEmpty=true, the same result as a list with one word.
        if ((dirtyFlags & 0xaL) != 0) {
            List<VocabWordBean> infoErrorWordList = null;
            if (info != null) {
                infoErrorWordList = info.getErrorWordList();
            }
            if (infoErrorWordList != null) {
                infoErrorWordListEmpty = infoErrorWordList.isEmpty();
            }
            infoErrorWordListNotEmpty = !infoErrorWordListEmpty;
        }
        // Mask 0xe covers info, showRightBtn and invalidateAll. A true value adds 0x20 and 0x80 to
        // the local flags, which opens the next block. A false value adds 0x10 and 0x40 instead,
        // so that block is skipped and both multi flags stay false.
        if ((dirtyFlags & 0xeL) != 0) {
            showRightBtnUnboxed = ViewDataBinding.safeUnbox(showRightBtn);
            if (showRightBtnUnboxed) {
                dirtyFlags |= 0x20L | 0x80L;
            }
            else {
                dirtyFlags |= 0x10L | 0x40L;
            }
        }
        // Reached only when showRightBtn is true in this pass. A null getMultiStrangeButton
        // unboxes to false, which gives noMultiStrange=true and multiStrange=false.
        if ((dirtyFlags & 0xa0L) != 0) {
            java.lang.Boolean infoMultiStrangeButton = null;
            if (info != null) {
                infoMultiStrangeButton = info.getMultiStrangeButton();
            }
            boolean infoMultiStrangeButtonUnboxed = ViewDataBinding.safeUnbox(infoMultiStrangeButton);
            noMultiStrange = (dirtyFlags & 0x20L) != 0 && !infoMultiStrangeButtonUnboxed;
            multiStrange = (dirtyFlags & 0x80L) != 0 && infoMultiStrangeButtonUnboxed;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Worked case: showRightBtn true with the button flag true gives without=false and
            // with=true. A false showRightBtn gives false for both, whatever info holds.
            showRightWithoutMultiStrange = showRightBtnUnboxed ? noMultiStrange : false;
            showRightWithMultiStrange = showRightBtnUnboxed ? multiStrange : false;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // ivPerfect and tvPerfect get the empty flag and rvList gets its negation, so the list
            // always receives the opposite value of the two perfect views.
            ViewBindingKt.setGone(this.ivPerfect, infoErrorWordListEmpty);
            ViewBindingKt.setGone(this.rvList, infoErrorWordListNotEmpty);
            ViewBindingKt.setGone(this.tvPerfect, infoErrorWordListEmpty);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The two flags exclude each other, so at most one of these buttons is passed true.
            ViewBindingKt.setGone(this.mboundView5, showRightWithoutMultiStrange);
            ViewBindingKt.setGone(this.rtvStrengthWord, showRightWithMultiStrange);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Labels are written only in passes where isBookToday or invalidateAll was dirty;
            // otherwise the text already on the views stays.
            TextViewBindingAdapter.setText(this.tvHasLearnText, tvHasLearnTextJavaLangStringNewWordTestJavaLangStringCorrectWordCount);
            TextViewBindingAdapter.setText(this.tvHasNotLearnText, tvHasNotLearnTextJavaLangStringOldWordTestJavaLangStringErrorWord);
            TextViewBindingAdapter.setText(this.tvHasTotalCountLabel, tvHasTotalCountLabelJavaLangStringWholeCaseJavaLangStringTestSum);
        }
    }
}

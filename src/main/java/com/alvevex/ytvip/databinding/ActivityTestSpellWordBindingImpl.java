/*
 * Binds the spell-word test screen to a TestSpellWordViewModel. It observes five LiveData values
 * on the viewmodel and turns them into view visibility, text colors, the submit button's
 * background and the displayed word. A LiveData change or a viewmodel swap only sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, reads only
 * the values whose bits are set, and writes only the affected views. Bits 0x1 to 0x10 belong to
 * observed slots 0 to 4, 0x20 to the viewmodel and 0x40 to a full invalidation, while higher bits
 * exist only in the local copy inside executeBindings.
 */
package com.alvevex.ytvip.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;
import com.alvevex.ytvip.ui.english.model.TestSpellWordViewModel;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class ActivityTestSpellWordBindingImpl extends ActivityTestSpellWordBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to their index in the 21-slot bindings
        // array; indexes 0 to 9 are the views with expressions and are not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nt_title, 10);
        sViewsWithIds.put(R.id.ll_progress, 11);
        sViewsWithIds.put(R.id.progressbar, 12);
        sViewsWithIds.put(R.id.tv_progress, 13);
        sViewsWithIds.put(R.id.ll_layout, 14);
        sViewsWithIds.put(R.id.iv_front, 15);
        sViewsWithIds.put(R.id.ll_eg_2, 16);
        sViewsWithIds.put(R.id.iv_speed2, 17);
        sViewsWithIds.put(R.id.tv_text_en2, 18);
        sViewsWithIds.put(R.id.rv_desc, 19);
        sViewsWithIds.put(R.id.ll_bottom, 20);
    }
    /**
     * This is the one view with expressions that has no field in the superclass, so it is kept
     * here and taken from index 5.
     */
    @NonNull
    private final ImageView ivFeedback;

    public ActivityTestSpellWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one more than the highest index used (20).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityTestSpellWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 5 tells the base class how many observed fields to track, matching slots 0 to 4 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (ImageView) bindings[15]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (RoundLinearLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (NormalTitleBar) bindings[10]
            , (ProgressBar) bindings[12]
            , (RecyclerView) bindings[19]
            , (RoundTextView) bindings[7]
            , (RoundTextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[18]
            , (TextView) bindings[2]
            );
        // Drops the tag each bound view carried in the layout, after mapBindings has already used
        // it to place the view in the array.
        this.llErrorTip.setTag(null);
        this.llShowPhonetics.setTag(null);
        this.main.setTag(null);
        this.ivFeedback = (ImageView) bindings[5];
        this.ivFeedback.setTag(null);
        this.tvCheckWords.setTag(null);
        this.tvNextQuestion.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvText.setTag(null);
        this.tvTextAfter.setTag(null);
        this.tvWord.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings computes every view state, even
        // before a viewmodel is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit, and every mask tested in executeBindings
                // contains it, so every block runs on the next pass.
                mDirtyFlags = 0x40L;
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
        // 199 is the same id that setViewmodel passes to notifyPropertyChanged; any other id
        // leaves state untouched and returns false.
        if (199 == variableId) {
            setViewmodel((TestSpellWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable TestSpellWordViewModel Viewmodel) {
        // Sets bit 0x20, which every executeBindings mask contains, so all LiveData are re-read
        // and re-registered from the new viewmodel.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 submit answer, 1 current
        // word bean, 2 show phonetics, 3 yes answer, 4 has input word; an unknown slot returns
        // false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSubmitAnswer((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeCurrentWordsBean((MutableLiveData<VocabWordBean>) object, fieldId);
            case 2 :
                return onChangeShowPhonetics((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeYesAnswer((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeHasInputWord((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubmitAnswer(MutableLiveData<Boolean> ViewmodelIsSubmitAnswer, int fieldId) {
        // Only fieldId 0 marks the slot dirty; returning true is what makes the base class
        // schedule a rebind, and the other four handlers follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentWordsBean(MutableLiveData<VocabWordBean> ViewmodelMCurrentWordsBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowPhonetics(MutableLiveData<Boolean> ViewmodelIsShowPhonetics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYesAnswer(MutableLiveData<Boolean> ViewmodelIsYesAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasInputWord(MutableLiveData<Boolean> ViewmodelHasInputWord, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestSpellWordViewModel viewmodel = mViewmodel;
        LiveData<Boolean> viewmodelIsSubmitAnswer = null;
        Boolean viewmodelIsSubmitAnswerGetValue = null;
        boolean viewmodelIsSubmitAnswerUnboxed = false;
        boolean notSubmitAnswer = false;
        LiveData<Boolean> viewmodelIsYesAnswer = null;
        Boolean viewmodelIsYesAnswerGetValue = null;
        boolean viewmodelIsYesAnswerUnboxed = false;
        boolean notYesAnswer = false;
        LiveData<VocabWordBean> viewmodelMCurrentWordsBean = null;
        VocabWordBean viewmodelMCurrentWordsBeanGetValue = null;
        String viewmodelMCurrentWordsBeanGetValueWord = null;
        LiveData<Boolean> viewmodelIsShowPhonetics = null;
        boolean notShowPhonetics = false;
        LiveData<Boolean> viewmodelHasInputWord = null;
        boolean viewmodelHasInputWordUnboxed = false;
        int submitTextColor = 0;
        Drawable submitBackground = null;
        boolean submittedWrongAnswer = false;
        boolean submittedRightAnswer = false;
        int textAfterColor = 0;

        // 0x7f is the union of all seven input bits, so this block is skipped only when nothing
        // has changed.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x69 covers submit answer, yes answer, the viewmodel and invalidation, which are the
            // inputs of the feedback views and of the after-answer text color.
            if ((dirtyFlags & 0x69L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isSubmitAnswer
                        viewmodelIsSubmitAnswer = viewmodel.isSubmitAnswer();
                        // read viewmodel.isYesAnswer
                        viewmodelIsYesAnswer = viewmodel.isYesAnswer();
                    }
                    // Registering on every pass makes the binding follow a new LiveData instance
                    // after the viewmodel changes; with no viewmodel the slot receives null.
                    updateLiveDataRegistration(0, viewmodelIsSubmitAnswer);
                    updateLiveDataRegistration(3, viewmodelIsYesAnswer);

                    if (viewmodelIsSubmitAnswer != null) {
                        // read viewmodel.isSubmitAnswer.getValue()
                        viewmodelIsSubmitAnswerGetValue = viewmodelIsSubmitAnswer.getValue();
                    }
                    if (viewmodelIsYesAnswer != null) {
                        // read viewmodel.isYesAnswer.getValue()
                        viewmodelIsYesAnswerGetValue = viewmodelIsYesAnswer.getValue();
                    }

                    // read safeUnbox(viewmodel.isSubmitAnswer.getValue())
                    viewmodelIsSubmitAnswerUnboxed = ViewDataBinding.safeUnbox(viewmodelIsSubmitAnswerGetValue);
                    // read safeUnbox(viewmodel.isYesAnswer.getValue())
                    viewmodelIsYesAnswerUnboxed = ViewDataBinding.safeUnbox(viewmodelIsYesAnswerGetValue);
                if((dirtyFlags & 0x69L) != 0) {
                    if(viewmodelIsYesAnswerUnboxed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x8000L) != 0) {
                    if(viewmodelIsYesAnswerUnboxed) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // safeUnbox turns a missing value into false, so before the viewmodel posts
                    // anything both notSubmitAnswer and notYesAnswer are true.
                    notSubmitAnswer = !viewmodelIsSubmitAnswerUnboxed;
                    notYesAnswer = !viewmodelIsYesAnswerUnboxed;
                // 0x8000 is set only when an answer has been submitted, and it drives the success
                // or forbidden color choice below.
                if((dirtyFlags & 0x69L) != 0) {
                    if(notSubmitAnswer) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x69L) != 0) {
                    if(notYesAnswer) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }

            // 0x62 covers the current word bean, the viewmodel and invalidation; the word stays
            // null if the viewmodel, the LiveData or the bean is missing, and setText then
            // receives null.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mCurrentWordsBean
                        viewmodelMCurrentWordsBean = viewmodel.getMCurrentWordsBean();
                    }
                    updateLiveDataRegistration(1, viewmodelMCurrentWordsBean);

                    if (viewmodelMCurrentWordsBean != null) {
                        // read viewmodel.mCurrentWordsBean.getValue()
                        viewmodelMCurrentWordsBeanGetValue = viewmodelMCurrentWordsBean.getValue();
                    }

                    if (viewmodelMCurrentWordsBeanGetValue != null) {
                        // read viewmodel.mCurrentWordsBean.getValue().getWord()
                        viewmodelMCurrentWordsBeanGetValueWord = viewmodelMCurrentWordsBeanGetValue.getWord();
                    }
            }
            // 0x64 covers the phonetics flag; a missing or null value counts as false, which makes
            // notShowPhonetics true.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowPhonetics
                        viewmodelIsShowPhonetics = viewmodel.isShowPhonetics();
                    }
                    updateLiveDataRegistration(2, viewmodelIsShowPhonetics);

                    // read !safeUnbox(viewmodel.isShowPhonetics.getValue())
                    notShowPhonetics = !ViewDataBinding.safeUnbox(viewmodelIsShowPhonetics != null ? viewmodelIsShowPhonetics.getValue() : null);
            }
            // 0x70 covers the has-input-word flag, which picks both the submit button's drawable
            // and its text color.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.hasInputWord
                        viewmodelHasInputWord = viewmodel.getHasInputWord();
                    }
                    updateLiveDataRegistration(4, viewmodelHasInputWord);

                    // read safeUnbox(viewmodel.hasInputWord.getValue())
                    viewmodelHasInputWordUnboxed = ViewDataBinding.safeUnbox(viewmodelHasInputWord != null ? viewmodelHasInputWord.getValue() : null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewmodelHasInputWordUnboxed) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read safeUnbox(viewmodel.hasInputWord.getValue()) ? @drawable/course_feedback_bg_confirm_btn : @drawable/shape_solid_bg_r22
                    submitBackground = AppCompatResources.getDrawable(tvSubmit.getContext(), viewmodelHasInputWordUnboxed ? R.drawable.course_feedback_bg_confirm_btn : R.drawable.shape_solid_bg_r22);
                    // read safeUnbox(viewmodel.hasInputWord.getValue()) ? @color/white : @color/color_hint
                    submitTextColor = viewmodelHasInputWordUnboxed ? getColorFromResource(tvSubmit, R.color.white) : getColorFromResource(tvSubmit, R.color.color_hint);
            }
        }

        // Example: submitted and correct gives right true and wrong false; submitted and incorrect
        // gives right false and wrong true; not submitted gives both false whatever isYesAnswer
        // holds.
        if ((dirtyFlags & 0x69L) != 0) {
                submittedRightAnswer = viewmodelIsYesAnswerUnboxed && viewmodelIsSubmitAnswerUnboxed;
                submittedWrongAnswer = viewmodelIsSubmitAnswerUnboxed && notYesAnswer;
        }

        // set only while an answer has been submitted
        if ((dirtyFlags & 0x8000L) != 0) {
                // color_success is used for a correct answer and color_forbidden otherwise.
                textAfterColor = viewmodelIsYesAnswerUnboxed ? getColorFromResource(tvTextAfter, R.color.color_success) : getColorFromResource(tvTextAfter, R.color.color_forbidden);
        }
        // Before submission the after-answer text uses color_title; this does not overwrite the
        // color above, since 0x8000 is set only once an answer is submitted.
        if ((dirtyFlags & 0x69L) != 0) {
            if (notSubmitAnswer) {
                textAfterColor = getColorFromResource(tvTextAfter, R.color.color_title);
            }
        }
        else {
            // This value is never applied, because setTextColor below runs only under the same
            // 0x69 mask.
            textAfterColor = 0;
        }

        // Each group of views is written only when one of its own inputs changed, so a has-input
        // change alone leaves the feedback views as they are.
        if ((dirtyFlags & 0x69L) != 0) {
            ViewBindingKt.setGone(this.llErrorTip, submittedWrongAnswer);
            ViewBindingKt.setGone(this.ivFeedback, submittedRightAnswer);
            this.tvTextAfter.setTextColor(textAfterColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBindingKt.setGone(this.llShowPhonetics, notShowPhonetics);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // These three receive the raw Boolean, which may be null, while tvSubmit and tvText
            // receive its negation, so for a non-null value the two groups get opposite arguments.
            ViewBindingKt.setGone(this.tvCheckWords, viewmodelIsSubmitAnswerGetValue);
            ViewBindingKt.setGone(this.tvNextQuestion, viewmodelIsSubmitAnswerGetValue);
            ViewBindingKt.setGone(this.tvSubmit, notSubmitAnswer);
            ViewBindingKt.setGone(this.tvText, notSubmitAnswer);
            ViewBindingKt.setGone(this.tvTextAfter, viewmodelIsSubmitAnswerGetValue);
        }
        // Applies the color and background chosen in the 0x70 block.
        if ((dirtyFlags & 0x70L) != 0) {
            this.tvSubmit.setTextColor(submitTextColor);
            ViewBindingAdapter.setBackground(this.tvSubmit, submitBackground);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvWord, viewmodelMCurrentWordsBeanGetValueWord);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

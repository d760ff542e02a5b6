/*
 * Implements the word-summary binding. Setters record which variables changed as bits in
 * mDirtyFlags and request a rebind; executeBindings later reads and clears those bits and updates
 * only the views whose inputs changed. Bit 0x1 marks a change in the view model's markModeResult
 * LiveData, 0x2 the item, 0x4 isRemind, 0x10 isBook and 0x20 the view model. Bit 0x40, set by
 * invalidateAll, is part of every mask, so a full invalidation refreshes every view. The LiveData
 * is watched through local field slot 0, which is re-registered on each pass that reads it and
 * reported back through onFieldChange.
 */
package com.alvevex.ytvip.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.MarkMode;
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean;
import com.alvevex.ytvip.event.AppViewModel;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;

public class FragmentWordSumBindingImpl extends FragmentWordSumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 14 to 29, for views that have an id but no binding
     * expression. Slots 0 to 13 are the views the constructor later clears tags on.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_has_learn_book, 14);
        sViewsWithIds.put(R.id.tv_has_learn_text_book, 15);
        sViewsWithIds.put(R.id.tv_has_not_learn_book, 16);
        sViewsWithIds.put(R.id.tv_has_not_learn_text_book, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.tv_has_total_count_book, 19);
        sViewsWithIds.put(R.id.tv_has_total_count_label_book, 20);
        sViewsWithIds.put(R.id.tv_has_learn, 21);
        sViewsWithIds.put(R.id.tv_has_learn_text, 22);
        sViewsWithIds.put(R.id.tv_has_total_count, 23);
        sViewsWithIds.put(R.id.tv_has_total_count_label, 24);
        sViewsWithIds.put(R.id.iv_speed2, 25);
        sViewsWithIds.put(R.id.tv_1, 26);
        sViewsWithIds.put(R.id.tv_2, 27);
        sViewsWithIds.put(R.id.tv_3, 28);
        sViewsWithIds.put(R.id.ll_recite_layout, 29);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1;

    public FragmentWordSumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a 30-slot array, indices 0 to 29, which
        // the private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentWordSumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, used for the markModeResult LiveData. Each
        // array index here must match the slot the view received from mapBindings, or the cast
        // fails.
        super(bindingComponent, root, 1
            , (RoundLinearLayout) bindings[3]
            , (RoundLinearLayout) bindings[1]
            , (ImageView) bindings[25]
            , (View) bindings[18]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (RoundLinearLayout) bindings[10]
            , (LinearLayout) bindings[29]
            , (RoundTextView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (RoundTextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (RoundTextView) bindings[6]
            , (RoundTextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[21]
            , (TextView) bindings[14]
            , (TextView) bindings[22]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[23]
            , (TextView) bindings[19]
            , (TextView) bindings[24]
            , (TextView) bindings[20]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            );
        // Clears the tags on views 0 to 13, the ones mapBindings located through their binding
        // tags.
        this.fmContent.setTag(null);
        this.fmContentBook.setTag(null);
        this.llEasyParent.setTag(null);
        this.llEg2.setTag(null);
        this.llPhrase.setTag(null);
        this.llStrange.setTag(null);
        this.main.setTag(null);
        this.tvChangeMarkMode.setTag(null);
        this.tvEasy.setTag(null);
        this.tvGiveTip.setTag(null);
        this.tvHasKnow.setTag(null);
        this.tvText.setTag(null);
        this.tvTextEn2.setTag(null);
        this.tvViewDetail.setTag(null);
        // Stores this binding on the root view so that later lookups on the same root can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x40 alone is enough because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x1 from a LiveData change; only
            // executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell this layout has no such variable. A
        // value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (101 == variableId) {
            setItem((VocabWordBean) variable);
        }
        else if (90 == variableId) {
            setIsRemind((Boolean) variable);
        }
        else if (95 == variableId) {
            setIsShowPhrase((Boolean) variable);
        }
        else if (70 == variableId) {
            setIsBook((Boolean) variable);
        }
        else if (126 == variableId) {
            setPhoneticsViewModel((AppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable VocabWordBean Item) {
        // The field is written outside the lock and only the flag update is guarded.
        // notifyPropertyChanged then informs listeners of this binding that id 101 changed.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setIsRemind(@Nullable Boolean IsRemind) {
        this.mIsRemind = IsRemind;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setIsShowPhrase(@Nullable Boolean IsShowPhrase) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind.
        this.mIsShowPhrase = IsShowPhrase;
    }
    @Override
    public void setIsBook(@Nullable Boolean IsBook) {
        this.mIsBook = IsBook;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setPhoneticsViewModel(@Nullable AppViewModel PhoneticsViewModel) {
        this.mPhoneticsViewModel = PhoneticsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the markModeResult LiveData, is the only registered slot; any other id returns
        // false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeMarkModeResult((MutableLiveData<MarkMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMarkModeResult(MutableLiveData<MarkMode> MarkModeResult, int fieldId) {
        // 0 means any property of the observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 makes the next pass redo the mark-mode label and the phonetic
                    // text, both guarded by masks containing 0x1. Returning true asks the base
                    // class to schedule that pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets fresh bits that survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VocabWordBean item = mItem;
        Boolean isRemind = mIsRemind;
        Boolean isBook = mIsBook;
        AppViewModel phoneticsViewModel = mPhoneticsViewModel;
        String itemWord;
        boolean hasAmericanSoundmark;
        Drawable easyDrawable;
        Drawable strangeDrawable;
        String itemPhonicsStr;
        String markModeText;
        String easyText;

        // 0x63 covers the item, the view model, its LiveData and a full refresh. The LiveData must
        // be re-read whenever any of these change, because the phonetic text depends on both the
        // item and the mark mode.
        if ((dirtyFlags & 0x63L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                Integer itemIsInEasy;
                Integer itemIsInStrange;
                String itemAmericanSoundmark;
                // A null item leaves all four values null. These unbox to 0 and to an empty
                // soundmark, so the item shows as neither easy nor strange and as having no
                // American soundmark.
                if (item != null) {
                    itemIsInEasy = item.isInEasy();
                    itemWord = item.getWord();
                    itemIsInStrange = item.isInStrange();
                    itemAmericanSoundmark = item.getAmericanSoundmark();
                }
                else {
                    itemIsInEasy = null;
                    itemWord = null;
                    itemIsInStrange = null;
                    itemAmericanSoundmark = null;
                }
                // safeUnbox turns null into 0, so only an Integer equal to 1 counts as true; for
                // example, 2 and null both give false.
                boolean isInEasy = ViewDataBinding.safeUnbox(itemIsInEasy) == 1;
                boolean isInStrange = ViewDataBinding.safeUnbox(itemIsInStrange) == 1;
                hasAmericanSoundmark = !StringUtils.isEmpty(itemAmericanSoundmark);
            // These bits record which branch was chosen. Of them, only 0x800 (no American
            // soundmark) is read later, to decide whether the English soundmark must be checked.
            if((dirtyFlags & 0x42L) != 0) {
                if(isInEasy) {
                        dirtyFlags |= 0x400L | 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x8000L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(isInStrange) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(hasAmericanSoundmark) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // Each flag picks one of two fixed labels or one of two drawables; the text is not
                // read from resources.
                easyText = isInEasy ? "\u5df2\u6807\u719f" : "\u6807\u4e3a\u719f\u8bcd";
                easyDrawable = AppCompatResources.getDrawable(tvEasy.getContext(),
                        isInEasy ? R.drawable.ic_word_has_simple : R.drawable.ic_word_simple);
                strangeDrawable = AppCompatResources.getDrawable(llStrange.getContext(),
                        isInStrange ? R.drawable.ic_word_has_add_strange : R.drawable.ic_word_add_strange);
            }
            else {
                // With no item change, these values stay empty in this pass, and the 0x42 check
                // below skips every view that uses them.
                easyDrawable = null;
                itemWord = null;
                strangeDrawable = null;
                easyText = null;
                hasAmericanSoundmark = false;
            }

            // Read on every pass under 0x63 so the registration follows a replaced or removed view
            // model.
            LiveData<MarkMode> phoneticsViewModelMarkModeResult = null;
                if (phoneticsViewModel != null) {
                    // read phoneticsViewModel.markModeResult
                    phoneticsViewModelMarkModeResult = phoneticsViewModel.getMarkModeResult();
                }
            // Registers an observer on the LiveData in slot 0, replacing any earlier one; null
            // clears the slot, so a removed view model stops triggering rebinds. Updates arrive
            // only while a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, phoneticsViewModelMarkModeResult);

            // getValue returns null before any value is set, and the phonetics string then stays
            // null.
            MarkMode phoneticsViewModelMarkModeResultGetValue = null;
                if (phoneticsViewModelMarkModeResult != null) {
                    phoneticsViewModelMarkModeResultGetValue = phoneticsViewModelMarkModeResult.getValue();
                }

            String phoneticsViewModelMarkModeResultGetPhonetics = null;
                if (phoneticsViewModelMarkModeResultGetValue != null) {
                    phoneticsViewModelMarkModeResultGetPhonetics = phoneticsViewModelMarkModeResultGetValue.getPhonetics();
                }

            // The item builds its phonetic text from the phonetics mode, which is null when there
            // is no view model or no value.
            itemPhonicsStr = item != null ? item.getPhonicsStr(phoneticsViewModelMarkModeResultGetPhonetics) : null;

            if ((dirtyFlags & 0x61L) != 0) {
                // Only the exact string USA selects the first label; null or any other string
                // selects the second.
                boolean isUsa = StringUtils.equals(phoneticsViewModelMarkModeResultGetPhonetics, "USA");
                if((dirtyFlags & 0x61L) != 0) {
                    if(isUsa) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                markModeText = isUsa ? "\u7f8e" : "\u82f1";
            }
            else {
                markModeText = null;
            }
        }
        else {
            // No relevant bit is set. These defaults are never shown, because each view update
            // below is guarded by the same masks.
            markModeText = null;
            easyText = null;
            easyDrawable = null;
            itemWord = null;
            strangeDrawable = null;
            itemPhonicsStr = null;
            hasAmericanSoundmark = false;
        }

        // read !androidx.databinding.ViewDataBinding.safeUnbox(isRemind)
        boolean notRemind = (dirtyFlags & 0x44L) != 0 ? !ViewDataBinding.safeUnbox(isRemind) : false;
        // read !androidx.databinding.ViewDataBinding.safeUnbox(isBook)
        boolean notBook = (dirtyFlags & 0x50L) != 0 ? !ViewDataBinding.safeUnbox(isBook) : false;
        // the English soundmark is only checked when there is no American one
        boolean hasSoundmark = (dirtyFlags & 0x800L) != 0
                ? !StringUtils.isEmpty(item != null ? item.getEnglishSoundmark() : null)
                : false;
        // hasSoundmark is true when the item has an American soundmark or, failing that, a
        // non-empty English one; for example, an empty American soundmark with a non-empty English
        // one still gives true. Without an item change it is forced false, but llEg2 is then left
        // untouched.
        if ((dirtyFlags & 0x42L) != 0) {
            if (hasAmericanSoundmark) {
                hasSoundmark = true;
            }
        }
        else {
            hasSoundmark = false;
        }

        // isBook is passed as is to three views, and its negation, with null read as false, to
        // fmContent.
        if ((dirtyFlags & 0x50L) != 0) {
            ViewBindingKt.setGone(this.fmContent, notBook);
            ViewBindingKt.setGone(this.fmContentBook, isBook);
            ViewBindingKt.setGone(this.llEasyParent, isBook);
            ViewBindingKt.setGone(this.tvEasy, isBook);
        }
        // Every update in this block depends only on the item, so it runs under the item mask
        // 0x42.
        if ((dirtyFlags & 0x42L) != 0) {
            ViewBindingKt.setGone(this.llEg2, hasSoundmark);
            TextViewBindingAdapter.setDrawableStart(this.llStrange, strangeDrawable);
            TextViewBindingAdapter.setDrawableStart(this.tvEasy, easyDrawable);
            TextViewBindingAdapter.setText(this.tvEasy, easyText);
            TextViewBindingAdapter.setText(this.tvText, itemWord);
        }
        // isRemind is passed as is to llPhrase and tvViewDetail, and its negation, with null read
        // as false, to tvGiveTip and tvHasKnow.
        if ((dirtyFlags & 0x44L) != 0) {
            ViewBindingKt.setGone(this.llPhrase, isRemind);
            ViewBindingKt.setGone(this.tvGiveTip, notRemind);
            ViewBindingKt.setGone(this.tvHasKnow, notRemind);
            ViewBindingKt.setGone(this.tvViewDetail, isRemind);
        }
        // The mark-mode label depends only on the view model and its LiveData, not on the item.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvChangeMarkMode, markModeText);
        }
        // The phonetic text depends on both the item and the mark mode, hence the wider 0x63 mask.
        if ((dirtyFlags & 0x63L) != 0) {
            TextViewBindingAdapter.setText(this.tvTextEn2, itemPhonicsStr);
        }
    }
}

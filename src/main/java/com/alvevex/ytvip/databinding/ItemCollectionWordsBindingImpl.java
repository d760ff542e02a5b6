/*
 * Implements the words row binding. It maps the layout's views, records in a bit mask which of its
 * three variables or its one observed LiveData changed, and on each executeBindings recomputes
 * only the sections whose bits are set. The item supplies the word, content and source texts. The
 * phonetics model's mark mode LiveData decides between the American and English soundmark and
 * picks the mode label. The view model's type hides either the sentence block or the type
 * container. The LiveData is observed through field slot 0, so a new mark mode value reaches a
 * rebind through onFieldChange without any setter call.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.StringUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.MarkMode;
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean;
import com.alvevex.ytvip.event.AppViewModel;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;
import com.alvevex.ytvip.ui.exercise.vm.CollectionProViewModel;

public class ItemCollectionWordsBindingImpl extends ItemCollectionWordsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expression sit in slots 9 to 13; slots 0 to 8 hold the bound
        // views.
        sViewsWithIds.put(R.id.iv_player, 9);
        sViewsWithIds.put(R.id.fl_ph, 10);
        sViewsWithIds.put(R.id.tv_ph_des, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.line_1, 13);
    }
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clTypeContainer;
    @NonNull
    private final android.widget.TextView tvPhonetics;

    public ItemCollectionWordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover every view this binding references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCollectionWordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot is reserved, and the mark mode LiveData uses it.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.llSentence.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.clTypeContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clTypeContainer.setTag(null);
        this.tvPhonetics = (android.widget.TextView) bindings[4];
        this.tvPhonetics.setTag(null);
        this.rtvMode.setTag(null);
        this.tvTips.setTag(null);
        this.tvTips1.setTag(null);
        this.tvWords.setTag(null);
        this.tvWords1.setTag(null);
        setRootTag(root);
        // Runs a full first pass so the labels and visibility reflect the null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every section mask, so all sections run on the next pass.
                mDirtyFlags = 0x10L;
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

    /**
     * Returns false for any id this layout does not declare; each id matches the one its setter
     * passes to notifyPropertyChanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            setItem((com.alvevex.ytvip.bean.exercise.words.VocabWordBean) variable);
        }
        else if (126 == variableId) {
            setPhoneticsViewModel((com.alvevex.ytvip.event.AppViewModel) variable);
        }
        else if (199 == variableId) {
            setViewmodel((com.alvevex.ytvip.ui.exercise.vm.CollectionProViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.alvevex.ytvip.bean.exercise.words.VocabWordBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit is part of the 0x12 text mask and also of the 0x17 soundmark mask,
            // because the soundmark is read from the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    public void setPhoneticsViewModel(@Nullable com.alvevex.ytvip.event.AppViewModel PhoneticsViewModel) {
        this.mPhoneticsViewModel = PhoneticsViewModel;
        synchronized(this) {
            // Marks 0x4 so the next pass re-reads this model's LiveData and moves the slot 0
            // registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.alvevex.ytvip.ui.exercise.vm.CollectionProViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // 0x8 only affects the two visibility calls that depend on the type.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the mark mode LiveData registered in executeBindings, and no other slot
        // exists.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneticsViewModelMarkModeResult((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.exercise.MarkMode>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 and returns true to ask for a rebind, which re-runs the soundmark and label
     * sections.
     */
    private boolean onChangePhoneticsViewModelMarkModeResult(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.exercise.MarkMode> PhoneticsViewModelMarkModeResult, int fieldId) {
        // 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then clearing under the lock keeps any change that arrives during
            // binding for the next pass.
            mDirtyFlags = 0;
        }
        VocabWordBean item = mItem;
        AppViewModel phoneticsViewModel = mPhoneticsViewModel;
        CollectionProViewModel viewmodel = mViewmodel;
        String itemAggregationSourceStr = null;
        String itemWord = null;
        String itemContent = null;
        boolean isAmerican = false;
        String isAmericanTrueEnglishFalse = null;
        boolean viewmodelTypeEq0 = false;
        boolean viewmodelTypeEq1 = false;
        String itemEnglishSoundmark = null;
        String itemAmericanSoundmark = null;
        String soundmark = null;

        if ((dirtyFlags & 0x12L) != 0) {



                if (item != null) {
                    // read item.getAggregationSourceStr()
                    itemAggregationSourceStr = item.getAggregationSourceStr();
                    // read item.getWord()
                    itemWord = item.getWord();
                    // read item.getContent()
                    itemContent = item.getContent();
                }
        }
        // Runs when the mark mode value, the item or the phonetics model changed, or on a full
        // invalidate; the item is included because the chosen soundmark comes from it.
        if ((dirtyFlags & 0x17L) != 0) {
                LiveData<MarkMode> phoneticsViewModelMarkModeResult = null;
                if (phoneticsViewModel != null) {
                    // read phoneticsViewModel.getMarkModeResult()
                    phoneticsViewModelMarkModeResult = phoneticsViewModel.getMarkModeResult();
                }
                // Points slot 0 at the current LiveData before getValue, so later value changes
                // reach onFieldChange and the value read comes from the observed source.
                updateLiveDataRegistration(0, phoneticsViewModelMarkModeResult);

                MarkMode phoneticsViewModelMarkModeResultGetValue = null;
                if (phoneticsViewModelMarkModeResult != null) {
                    // read phoneticsViewModel.getMarkModeResult().getValue()
                    phoneticsViewModelMarkModeResultGetValue = phoneticsViewModelMarkModeResult.getValue();
                }

                // StringUtils.equals accepts nulls, so a missing model, LiveData, value or
                // phonetics all yield false and the English branch; for example, phonetics "USA"
                // yields true.
                isAmerican = StringUtils.equals(phoneticsViewModelMarkModeResultGetValue != null ? phoneticsViewModelMarkModeResultGetValue.getPhonetics() : null, "USA");

            if((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= isAmerican ? 0x40L : 0x20L;
            }
            // 0x100 selects the American soundmark read below and 0x80 the English one, so only
            // the needed getter is called.
            if((dirtyFlags & 0x17L) != 0) {
                if(isAmerican) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Mask 0x15 leaves out the item bit, so the label is only redone when the mode source
            // changes; it is one character for the USA mode and another otherwise.
            if((dirtyFlags & 0x15L) != 0) {
                    isAmericanTrueEnglishFalse = ((isAmerican) ? ("美") : ("英"));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // A null view model counts as type 0. Example: type 0 passes true to setGone for
                // clTypeContainer, type 1 passes true for llSentence, and any other type hides
                // neither.
                int viewmodelType = 0;
                if (viewmodel != null) {
                    // read viewmodel.getType()
                    viewmodelType = viewmodel.getType();
                }

                // read viewmodel.getType() == 0
                viewmodelTypeEq0 = (viewmodelType) == (0);
                // read viewmodel.getType() == 1
                viewmodelTypeEq1 = (viewmodelType) == (1);
        }
        // Only the soundmark picked above is read; with a null item it stays null and tvPhonetics
        // is cleared.
        if ((dirtyFlags & 0x180L) != 0) {
                if ((dirtyFlags & 0x80L) != 0 && item != null) {
                    // read item.getEnglishSoundmark()
                    itemEnglishSoundmark = item.getEnglishSoundmark();
                }
                if ((dirtyFlags & 0x100L) != 0 && item != null) {
                    // read item.getAmericanSoundmark()
                    itemAmericanSoundmark = item.getAmericanSoundmark();
                }
        }
        if((dirtyFlags & 0x17L) != 0) {
                // Example: with isAmerican true, the item's American soundmark is shown; with
                // false, its English one is shown.
                soundmark = isAmerican ? (itemAmericanSoundmark) : (itemEnglishSoundmark);
        }
        if((dirtyFlags & 0x18L) != 0) {
            ViewBindingKt.setGone(this.llSentence, viewmodelTypeEq1);
            ViewBindingKt.setGone(this.clTypeContainer, viewmodelTypeEq0);
        }
        if((dirtyFlags & 0x17L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhonetics, soundmark);
        }
        if((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.rtvMode, isAmericanTrueEnglishFalse);
        }
        // Both tips views receive the same aggregation source string.
        if((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvTips, itemAggregationSourceStr);
            TextViewBindingAdapter.setText(this.tvTips1, itemAggregationSourceStr);
            TextViewBindingAdapter.setText(this.tvWords, itemWord);
            TextViewBindingAdapter.setText(this.tvWords1, itemContent);
        }
    }
    /* dirty flags:
        0x1L: phoneticsViewModel.markModeResult
        0x2L: item
        0x4L: phoneticsViewModel
        0x8L: viewmodel
        0x10L: invalidate all
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

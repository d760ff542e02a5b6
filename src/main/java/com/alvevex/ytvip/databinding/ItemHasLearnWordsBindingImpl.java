/*
 * Shows one vocabulary word with a status tag and two masks. setItem and setShowTag store their
 * value, set a dirty bit and request a rebind. The item's two ObservableBoolean flags are watched
 * through local field slots 0 and 1, so toggling either one sets its own bit without a new item.
 * executeBindings takes and clears the bits, recomputes only the values whose inputs changed, and
 * applies each view under its matching mask.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ItemHasLearnWordsBindingImpl extends ItemHasLearnWordsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids for views with no binding expression; slots 1 to 4 are the bound views, found
        // through their layout tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.fl_layout, 5);
        sViewsWithIds.put(R.id.fl_ph, 6);
        sViewsWithIds.put(R.id.ll_phrase, 7);
        sViewsWithIds.put(R.id.line, 8);
    }

    public ItemHasLearnWordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHasLearnWordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observed fields that hold the item's maskWords and maskDesc
        // observables.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.flParent.setTag(null);
        this.rtvDescMask.setTag(null);
        this.rtvWordsMask.setTag(null);
        this.tvTag.setTag(null);
        this.tvWords.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x10, which every mask in executeBindings
        // includes, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 101 and 161 are accepted; any other id returns false and stores nothing.
        if (101 == variableId) {
            setItem((com.alvevex.ytvip.bean.exercise.words.VocabWordBean) variable);
        }
        else if (161 == variableId) {
            setShowTag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.alvevex.ytvip.bean.exercise.words.VocabWordBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setShowTag(@Nullable java.lang.Boolean ShowTag) {
        this.mShowTag = ShowTag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the item's maskWords observable and slot 1 its maskDesc,
                // as registered in executeBindings.
                return onChangeMaskWords((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMaskDesc((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaskWords(androidx.databinding.ObservableBoolean MaskWords, int fieldId) {
        // ObservableBoolean reports a value change with field id 0, so the bit set here redraws
        // only that mask on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaskDesc(androidx.databinding.ObservableBoolean MaskDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.exercise.words.VocabWordBean item = mItem;
        java.lang.Boolean showTag = mShowTag;
        java.lang.String itemWord = null;
        java.lang.String tagText = null;
        int tagBackgroundColor = 0;
        int tagTextColor = 0;
        boolean maskWordsValue = false;
        boolean maskDescValue = false;

        // 0x17 is the union of the bits tested below (0x1, 0x2, 0x4, 0x10), so a showTag change
        // alone (0x8) skips every computation. For example, after setItem alone the flags are 0x4,
        // which passes 0x14, 0x15 and 0x16 but not 0x18, so the tag's visibility is left as it
        // was.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                java.lang.String itemStudyType = null;
                if (item != null) {
                    itemWord = item.getWord();
                    itemStudyType = item.getStudyType();
                }
                // Null-safe comparison: a null item or a null study type counts as not unfamiliar
                // and gets the second label and colors.
                boolean unfamiliar = com.blankj.utilcode.util.StringUtils.equals(itemStudyType, "unfamiliar");
                tagBackgroundColor = getColorFromResource(this.tvTag,
                        unfamiliar ? R.color.color_e5f1ff : R.color.color_fff7e5);
                // The label is one of two fixed strings, chosen only by this test.
                tagText = unfamiliar ? "\u4e0d\u719f\u6089" : "\u4e0d\u8ba4\u8bc6";
                tagTextColor = getColorFromResource(this.tvTag,
                        unfamiliar ? R.color.color_1a8cff : R.color.color_warning);
            }
            if ((dirtyFlags & 0x15L) != 0) {
                androidx.databinding.ObservableBoolean maskWords = null;
                if (item != null) {
                    maskWords = item.getMaskWords();
                }
                // Moves the slot-0 listener to the new item's observable, or removes it when that
                // is null, so toggles on a previous item no longer reach this row.
                updateRegistration(0, maskWords);
                if (maskWords != null) {
                    maskWordsValue = maskWords.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                androidx.databinding.ObservableBoolean maskDesc = null;
                if (item != null) {
                    maskDesc = item.getMaskDesc();
                }
                updateRegistration(1, maskDesc);
                if (maskDesc != null) {
                    maskDescValue = maskDesc.get();
                }
            }
        }
        // Views are applied only after every value is computed; a mask whose observable is null
        // gets false.
        if ((dirtyFlags & 0x16L) != 0) {
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.rtvDescMask, maskDescValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.rtvWordsMask, maskWordsValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // showTag is passed boxed, so a null value reaches the helper unchanged.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvTag, showTag);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvBackgroundColor(this.tvTag, tagBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, tagText);
            this.tvTag.setTextColor(tagTextColor);
            // The word text shares the item bit, so it is left untouched when only a mask or
            // showTag changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWords, itemWord);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemMaskWords
        flag 1 (0x2L): itemMaskDesc
        flag 2 (0x4L): item
        flag 3 (0x8L): showTag
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds one paraphrase example row: it shows the entry's content, explanation and source, drives
 * the sound icon and source line from the audio and year fields, and colours the text by selection
 * state. setItem sets flag 0x1 and setIsSelect sets 0x2; each notifies observers of the property
 * and requests a rebind. executeBindings takes a snapshot of the flags under a lock, then
 * refreshes only what changed. Mask 0x5 covers item-driven text and visibility, and mask 0x6
 * covers selection-driven colours. invalidateAll sets 0x4, which both masks include, so it
 * refreshes everything.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemWordsDemoBindingImpl extends ItemWordsDemoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is needed: mapBindings fills the slots from tags in the layout. Slot 0 is the
     * root, 1 tvDemo, 2 ivSound, 3 tvDesc and 4 tvSource, as the constructor casts show.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvSource;

    public ItemWordsDemoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 matches the five slots, 0 through 4, that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWordsDemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once mapping is done.
        this.ivSound.setTag(null);
        // tvSource is bound in executeBindings but not exposed by the superclass, so this class
        // keeps its own field for it.
        this.tvSource = (android.widget.TextView) bindings[4];
        this.tvSource.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDemo.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It lies inside both 0x5 and 0x6, so the next pass
                // recomputes every value.
                mDirtyFlags = 0x4L;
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
        // Id 101 routes to setItem and id 91 to setIsSelect; any other id returns false.
        if (101 == variableId) {
            setItem((com.alvevex.ytvip.bean.exercise.words.VocabWordBean.ParaphraseBean) variable);
        }
        else if (91 == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.alvevex.ytvip.bean.exercise.words.VocabWordBean.ParaphraseBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed and lies inside mask 0x5 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 101 that the value changed before the rebind is requested.
        notifyPropertyChanged(101);
        // Only asks for a rebind, so setting both item and isSelect in a row can be covered by one
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            // Bit 0x2 marks the selection as changed and lies inside mask 0x6, so only the colours
            // are recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemExplain = null;
        com.alvevex.ytvip.bean.exercise.words.VocabWordBean.ParaphraseBean item = mItem;
        java.lang.String itemWalkmanAudio = null;
        java.lang.String itemSourceStr = null;
        java.lang.Boolean isSelect = mIsSelect;
        java.lang.String itemYear = null;
        java.lang.String itemContent = null;
        int tvDescColor = 0;
        int tvSourceColor = 0;
        boolean selected = false;
        boolean hasAudio = false;
        boolean hasYear = false;
        int tvDemoColor = 0;

        // Example: after setItem alone, dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so this block
        // runs while the colour block, 0x1 & 0x6 = 0, is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves every string null, so hasAudio and hasYear stay false and the
                // three text views get null text.
                if (item != null) {
                    // read item.explain
                    itemExplain = item.getExplain();
                    // read item.walkmanAudio
                    itemWalkmanAudio = item.getWalkmanAudio();
                    // read item.sourceStr
                    itemSourceStr = item.getSourceStr();
                    // read item.year
                    itemYear = item.getYear();
                    // read item.content
                    itemContent = item.getContent();
                }

                // read !TextUtils.isEmpty(item.walkmanAudio)
                hasAudio = !android.text.TextUtils.isEmpty(itemWalkmanAudio);
                // read !TextUtils.isEmpty(item.year)
                hasYear = !android.text.TextUtils.isEmpty(itemYear);
        }
        // Runs for setIsSelect (0x2) or a full refresh (0x4), but not for an item change alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // a null isSelect counts as not selected
                selected = safeUnbox(isSelect);
                if((dirtyFlags & 0x6L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // read isSelect ? @color/color_theme : @color/color_subtitle
                tvDescColor = selected ? getColorFromResource(tvDesc, R.color.color_theme) : getColorFromResource(tvDesc, R.color.color_subtitle);
                // read isSelect ? @color/color_theme : @color/color_hint
                tvSourceColor = selected ? getColorFromResource(tvSource, R.color.color_theme) : getColorFromResource(tvSource, R.color.color_hint);
                // read isSelect ? @color/color_theme : @color/color_subtitle
                tvDemoColor = selected ? getColorFromResource(tvDemo, R.color.color_theme) : getColorFromResource(tvDemo, R.color.color_subtitle);
        }
        // Applies the text and visibility values computed under the same 0x5 mask, so the views
        // are written only when those values were freshly read.
        if ((dirtyFlags & 0x5L) != 0) {

            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.ivSound, hasAudio);
            // The source line's visibility follows the year field, while its text comes from
            // sourceStr.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvSource, hasYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, itemSourceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDemo, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemExplain);
        }
        // Colours are written only when selection or a full refresh is pending, so a new item
        // keeps the colours set by the last selection pass.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvSource.setTextColor(tvSourceColor);
            this.tvDemo.setTextColor(tvDemoColor);
            this.tvDesc.setTextColor(tvDescColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

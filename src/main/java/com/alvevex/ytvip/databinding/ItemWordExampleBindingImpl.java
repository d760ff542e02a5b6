/*
 * Binds a ParaphraseBean onto a five-slot layout. Its year becomes tv1's text and its explain
 * value becomes tvWordExplain's text. Whether the year and address are non-empty is passed to
 * setGone for tv1 and ivSpeed2. setItem stores the bean, sets bit 0x1 and asks for a rebind.
 * executeBindings then takes the flags, reads the bean once and writes all four view properties
 * whenever bit 0x1 or the invalidate-all bit 0x2 is set. tvWordParaphrase is only referenced here
 * and never written.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemWordExampleBindingImpl extends ItemWordExampleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvWordParaphrase is found by its view id instead of a binding tag, and lands in slot 4
        // of the five-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.tv_word_paraphrase, 4);
    }

    public ItemWordExampleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWordExampleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.flyco.roundview.RoundTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.alvevex.ytvip.ui.course.widget.TextClickableView) bindings[4]
            );
        // Clears the tags used to locate the four tagged views. tvWordParaphrase was found by id,
        // so its tag is left alone.
        this.ivSpeed2.setTag(null);
        this.llParent.setTag(null);
        this.tv1.setTag(null);
        this.tvWordExplain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, not ORing, drops the starting all-ones value down to the
                // invalidate-all bit.
                mDirtyFlags = 0x2L;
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
        // The id must match the one setItem passes to notifyPropertyChanged. Any other id returns
        // false and leaves mItem unchanged.
        if (101 == variableId) {
            setItem((com.alvevex.ytvip.bean.exercise.words.VocabWordBean.ParaphraseBean) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means an item set while this pass runs marks the next pass.
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.exercise.words.VocabWordBean.ParaphraseBean item = mItem;
        // These defaults hold when the item is null: both texts are set to null, and after the
        // negations below both visibility values are false.
        java.lang.String itemYear = null;
        java.lang.String itemExplain = null;
        boolean itemAddress___TextUtilsIsEmptyItemAddress0 = false;
        boolean itemYear___TextUtilsIsEmptyItemYear0 = false;
        java.lang.String itemAddress = null;

        long dirtyFlagsItem = dirtyFlags & 0x3L;
        if (dirtyFlagsItem != 0) {


                if (item != null) {
                    itemYear = item.getYear();
                    itemAddress = item.getAddress();
                    itemExplain = item.getExplain();
                }


                // the year label and the speaker icon are shown only when their text is not empty
                itemYear___TextUtilsIsEmptyItemYear0 = android.text.TextUtils.isEmpty(itemYear);
                itemAddress___TextUtilsIsEmptyItemAddress0 = android.text.TextUtils.isEmpty(itemAddress);
                // The negations turn "is empty" into "has text". Example: a year of "" and a
                // non-empty address give false for tv1 and true for ivSpeed2.
                itemYear___TextUtilsIsEmptyItemYear0 = !itemYear___TextUtilsIsEmptyItemYear0;
                itemAddress___TextUtilsIsEmptyItemAddress0 = !itemAddress___TextUtilsIsEmptyItemAddress0;
        }
        // Same 0x3 mask as dirtyFlagsItem, one item bit plus invalidate-all, so the four view
        // updates always run together.
        if ((dirtyFlags & 0x3L) != 0) {
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.ivSpeed2, itemAddress___TextUtilsIsEmptyItemAddress0);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tv1, itemYear___TextUtilsIsEmptyItemYear0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, itemYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWordExplain, itemExplain);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

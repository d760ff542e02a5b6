/*
 * Implements the word paraphrase binding by tracking, in a bit mask, which of the five variables
 * changed, then refreshing only the views that depend on them. Each setter stores its value, sets
 * its bit, notifies property listeners and requests a rebind. executeBindings takes and clears the
 * mask under the lock, then tests one mask per view. Bit 0x20 is the all-views bit set by
 * invalidateAll, and every mask tested in executeBindings includes it.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class FragmentWordPaBindingImpl extends FragmentWordPaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only three views are found by id. The root in slot 0 and slots 1 to 5 are filled from
        // the layout's binding tags, which gives an array of 9.
        sViewsWithIds.put(R.id.tv_go_to_pre, 6);
        sViewsWithIds.put(R.id.view_word_paraphrase, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
    }

    public FragmentWordPaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWordPaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.alvevex.ytvip.ui.english.widget.WordParaphraseWidget) bindings[7]
            );
        // Clears the mapping tags on the views that were located by tag, the root included.
        this.main.setTag(null);
        this.tvCollectCollection.setTag(null);
        this.tvDialogMessageCancel.setTag(null);
        this.tvDialogMessageConfirm.setTag(null);
        this.tvDialogMessageReset.setTag(null);
        this.tvReport.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all-views bit, replacing the initial all-ones value, so the next
                // executeBindings refreshes every view.
                mDirtyFlags = 0x20L;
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
        // Routes a variable id to its typed setter. An unknown id returns false, and a value of
        // the wrong type fails at the cast.
        if (101 == variableId) {
            setItem((com.alvevex.ytvip.bean.exercise.words.VocabWordBean) variable);
        }
        else if (96 == variableId) {
            setIsShowRevoke((java.lang.Boolean) variable);
        }
        else if (94 == variableId) {
            setIsShowError((java.lang.Boolean) variable);
        }
        else if (70 == variableId) {
            setIsBook((java.lang.Boolean) variable);
        }
        else if (83 == variableId) {
            setIsLastWord((java.lang.Boolean) variable);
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
            // Each variable has its own bit: item 0x1, revoke 0x2, error 0x4, book 0x8, last word
            // 0x10.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setIsShowRevoke(@Nullable java.lang.Boolean IsShowRevoke) {
        this.mIsShowRevoke = IsShowRevoke;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setIsShowError(@Nullable java.lang.Boolean IsShowError) {
        this.mIsShowError = IsShowError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setIsBook(@Nullable java.lang.Boolean IsBook) {
        this.mIsBook = IsBook;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setIsLastWord(@Nullable java.lang.Boolean IsLastWord) {
        this.mIsLastWord = IsLastWord;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(83);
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
            // Copying and clearing the mask under the lock means bits set by a setter during this
            // pass are kept for the next rebind, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, after the lock is released, and the rest of the
        // pass uses these locals.
        com.alvevex.ytvip.bean.exercise.words.VocabWordBean item = mItem;
        java.lang.Boolean isShowRevoke = mIsShowRevoke;
        java.lang.Boolean isShowError = mIsShowError;
        java.lang.Boolean isBook = mIsBook;
        java.lang.Boolean isLastWord = mIsLastWord;
        java.lang.Integer itemIsInStrange = null;
        android.graphics.drawable.Drawable collectDrawableTop = null;

        // Example: an item whose isInStrange() returns 1 gives inStrange true and the has-added
        // icon. A null item leaves itemIsInStrange null; safeUnbox turns that into 0, so the add
        // icon is used.
        if ((dirtyFlags & 0x21L) != 0) {
        if (item != null) {
            itemIsInStrange = item.isInStrange();
        }
        // isInStrange() == 1 marks a word already added to the strange-word list
        boolean inStrange = androidx.databinding.ViewDataBinding.safeUnbox(itemIsInStrange) == 1;
        if((dirtyFlags & 0x21L) != 0) {
            if(inStrange) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        collectDrawableTop = (inStrange) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCollectCollection.getContext(), R.drawable.ic_word_has_add_strange_de)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCollectCollection.getContext(), R.drawable.ic_word_add_strange_de));
        }
        // Computed only when the last-word bit or the all-views bit is set. safeUnbox maps a null
        // isLastWord to false, so null yields notLastWord true.
        boolean notLastWord = ((dirtyFlags & 0x30L) != 0) ? !androidx.databinding.ViewDataBinding.safeUnbox(isLastWord) : false;

        // Example: after setIsBook alone the mask is 0x8, which matches only 0x28. So only
        // tvCollectCollection's visibility is rebound, and its drawable is left as it was.
        if ((dirtyFlags & 0x28L) != 0) {
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvCollectCollection, isBook);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvCollectCollection, collectDrawableTop);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvDialogMessageCancel, isShowError);
        }
        // Confirm gets the negation of isLastWord and report gets isLastWord itself, so both are
        // refreshed together whenever bit 0x10 or 0x20 is set.
        if ((dirtyFlags & 0x30L) != 0) {
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvDialogMessageConfirm, notLastWord);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvReport, isLastWord);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvDialogMessageReset, isShowRevoke);
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

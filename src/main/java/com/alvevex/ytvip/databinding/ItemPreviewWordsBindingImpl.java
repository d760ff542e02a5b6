/*
 * Turns a VocabWordBean and an expands flag into view state: the word text, a collect icon, the
 * ivShu background, and the visibility and bottom padding of an inner ConstraintLayout, plus the
 * visibility of a Group. Each setter stores its value, sets a dirty bit (item 0x1, expands 0x2),
 * notifies listeners and requests a rebind; invalidateAll sets 0x4 instead. executeBindings
 * snapshots and clears the flags under the lock, then recomputes only the parts whose bits are
 * set. So a change to item leaves the padding alone, and a change to expands leaves the icons
 * alone.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemPreviewWordsBindingImpl extends ItemPreviewWordsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expression get slots 6 to 8, after the bound views at
        // 0 to 5, so that mapBindings can place them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_desc, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.iv_fd, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;

    public ItemPreviewWordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8: six bound views (root, mboundView1, tvWords, ivShu,
        // icCollect, mboundView5) plus the three id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPreviewWordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Only views that take expressions have their tags cleared; ivFd, line and rvDesc are left
        // untouched.
        this.icCollect.setTag(null);
        this.ivShu.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.tvWords.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because both masks used in executeBindings (0x5 and
                // 0x6) include it, so every view is refreshed.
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

    /**
     * Dispatches by id: 101 goes to setItem and 47 to setExpands, each through a cast, so an
     * object of the wrong type throws ClassCastException; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            setItem((com.alvevex.ytvip.bean.exercise.words.VocabWordBean) variable);
        }
        else if (47 == variableId) {
            setExpands((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting bit 0x1, so the rebind that follows reads the new value;
     * notifyPropertyChanged(101) informs observers of this binding.
     */
    @Override
    public void setItem(@Nullable com.alvevex.ytvip.bean.exercise.words.VocabWordBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setItem, using bit 0x2 and id 47.
     */
    @Override
    public void setExpands(@Nullable java.lang.Boolean Expands) {
        this.mExpands = Expands;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String itemDateText = null;
        boolean dateTextEmpty = false;
        java.lang.String itemWord = null;
        android.graphics.drawable.Drawable icCollectDrawable = null;
        android.graphics.drawable.Drawable ivShuBackground = null;
        float paddingBottom = 0f;
        boolean isCollect = false;
        boolean isFamiliar = false;
        boolean expandsUnboxed = false;
        java.lang.Boolean itemIsCollect = null;
        java.lang.Boolean itemFamiliar = null;

        // Copying and then clearing the flags under the lock means a setter that runs meanwhile
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.exercise.words.VocabWordBean item = mItem;
        java.lang.Boolean expands = mExpands;

        if ((dirtyFlags & 0x5L) != 0) {
                // If item is null, every read stays null: the word text is null, and safeUnbox
                // turns the null Booleans into false, so each drawable choice falls to its second
                // option.
                if (item != null) {
                    // read item.dateText
                    itemDateText = item.getDateText();
                    // read item.isCollect
                    itemIsCollect = item.isCollect();
                    // read item.word
                    itemWord = item.getWord();
                    // read item.isFamiliar
                    itemFamiliar = item.isFamiliar();
                }

                // read StringUtils.isEmpty(item.dateText)
                dateTextEmpty = com.blankj.utilcode.util.StringUtils.isEmpty(itemDateText);
                // read safeUnbox(item.isCollect)
                isCollect = androidx.databinding.ViewDataBinding.safeUnbox(itemIsCollect);
                // read safeUnbox(item.isFamiliar)
                isFamiliar = androidx.databinding.ViewDataBinding.safeUnbox(itemFamiliar);
            if((dirtyFlags & 0x5L) != 0) {
                if(isCollect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isFamiliar) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // Each drawable is resolved against its target view's own context; for example,
            // isCollect true picks ic_collect_ycyl and false picks ic_collect_no_ycyl.
            icCollectDrawable = isCollect ? androidx.appcompat.content.res.AppCompatResources.getDrawable(icCollect.getContext(), R.drawable.ic_collect_ycyl) : androidx.appcompat.content.res.AppCompatResources.getDrawable(icCollect.getContext(), R.drawable.ic_collect_no_ycyl);
            ivShuBackground = isFamiliar ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivShu.getContext(), R.drawable.ic_words_back) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivShu.getContext(), R.drawable.ic_words_shu);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(expands)
                expandsUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(expands);
            if((dirtyFlags & 0x6L) != 0) {
                if(expandsUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // Example: expands true gives the dp_12 dimension, while false or null gives dp_16;
            // getDimension returns pixels as a float.
            paddingBottom = expandsUnboxed ? mboundView1.getResources().getDimension(R.dimen.dp_12) : mboundView1.getResources().getDimension(R.dimen.dp_16);
        }
        // Views tied to item are written only when bit 0x1 or 0x4 is set; their values were
        // computed under the same mask above, so none of them is stale.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icCollect, icCollectDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivShu, ivShuBackground);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView1, dateTextEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWords, itemWord);
        }
        // mboundView1 gets the dp_12 or dp_16 padding, while mboundView5 receives the boxed
        // expands value directly rather than the unboxed copy.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView1, paddingBottom);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView5, expands);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

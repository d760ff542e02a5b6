/*
 * Fills a clock-book list item from a YcylDataBean: its cover image, its promotion title and
 * whether it is chosen. The setters record a bit in mDirtyFlags under this object's lock and then
 * request a rebind. executeBindings later takes and clears those bits and, if the item bit or the
 * full-refresh bit is set, reads the item and writes ivFileType, tvHasState and tvTitle. The
 * constructor maps the views, clears their lookup tags and starts with a full refresh, so the
 * first pass runs even when no item has been set.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemChangeClockBookBindingImpl extends ItemChangeClockBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists views that have an id but no bound expression; each value is the view's slot in
        // the bindings array, after slots 0 to 3, which hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rf_layout, 4);
        sViewsWithIds.put(R.id.ll_tags, 5);
    }

    public ItemChangeClockBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 come from views tagged in the layout, 4 and 5 from the ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChangeClockBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.flyco.roundview.RoundLinearLayout) bindings[0]
            , (com.flyco.roundview.RoundFrameLayout) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.ivFileType.setTag(null);
        this.main.setTag(null);
        this.tvHasState.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root so that a later bind on the same view can look up this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because executeBindings handles 0x2
                // exactly like a changed item.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 101 is the only variable id routed to setItem; any other id returns false and leaves the
        // binding unchanged.
        if (101 == variableId) {
            setItem((com.alvevex.ytvip.bean.exercise.words.YcylDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.alvevex.ytvip.bean.exercise.words.YcylDataBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. It is set under the lock, so an executeBindings
            // run at the same moment either sees the bit now or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step keeps any bit set during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPromotionTitle = null;
        com.alvevex.ytvip.bean.exercise.words.YcylDataBean item = mItem;
        boolean itemChooseInvVisible = false;
        java.lang.String itemCoverImg = null;
        java.lang.Boolean itemChoose = null;

        // The 0x3 mask covers the item bit and the full-refresh bit; after setItem the flags are
        // 0x1, 0x1 & 0x3 is 1, and all three views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three values stay null; safeUnbox then turns the null
                // choose flag into false, so the inverted flag becomes true.
                if (item != null) {
                    // read item.promotionTitle
                    itemPromotionTitle = item.getPromotionTitle();
                    // read item.coverImg
                    itemCoverImg = item.getCoverImg();
                    // read item.choose
                    itemChoose = item.isChoose();
                }


                // read !item.choose
                itemChooseInvVisible = !androidx.databinding.ViewDataBinding.safeUnbox(itemChoose);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.ivFileType, itemCoverImg);
            // Receives the inverse of choose: false when the item is chosen, true when it is not
            // chosen or there is no item.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvHasState, itemChooseInvVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemPromotionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

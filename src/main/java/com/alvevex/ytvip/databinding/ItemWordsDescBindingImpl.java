/*
 * Implements the selectable paraphrase row. Each setter stores its value, sets a dirty bit under
 * the object lock and requests a rebind; executeBindings later clears the bits and writes only
 * what they cover. An item change rewrites the text of both views, a selection change rewrites
 * their colors, and the invalidate-all bit 0x4 rewrites both. A selected row colors both views
 * with color_theme, while an unselected row uses color_text for the nature view and color_title
 * for the description.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemWordsDescBindingImpl extends ItemWordsDescBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Three slots cover the root layout and the two text views, which the private constructor
     * reads from the mapped array by index.
     */
    public ItemWordsDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWordsDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the description view and index 1 the nature view; swapping them would swap
        // which view shows explain and which shows natureStr.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags once the views have been mapped, so they no longer hold the markers used
        // to find them.
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvNature.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on the same view finds
        // it.
        setRootTag(root);
        // Makes the first pass write text and colors even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 falls inside both the text mask 0x5 and the
                // color mask 0x6, so the next pass refreshes everything.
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
     * Lets callers set values by id without knowing this type: id 101 goes to setItem, 91 goes to
     * setIsSelect, and any other id returns false with nothing changed. A value of the wrong type
     * for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // ORing keeps bits already pending, so an item and a selection change made before one
            // pass are both applied by it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        // Listeners of property 91 are notified before the rebind is scheduled.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears under the lock so a setter racing with this pass either lands in this
        // snapshot or sets a fresh bit that triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.exercise.words.VocabWordBean.ParaphraseBean item = mItem;
        java.lang.Boolean isSelect = mIsSelect;
        java.lang.String itemExplain = null;
        java.lang.String itemNatureStr = null;
        boolean isSelectUnboxed = false;
        int natureTextColor = 0;
        int descTextColor = 0;

        // Example: after only setItem the flags are 0x1; 0x1 & 0x5 is nonzero, so the text is
        // read, while 0x1 & 0x6 is zero, so the colors stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both strings stay null, and null is what gets passed to both
                // views below.
                if (item != null) {
                    // read item.explain
                    itemExplain = item.getExplain();
                    // read item.natureStr
                    itemNatureStr = item.getNatureStr();
                }
        }
        // safeUnbox turns a null flag into false, so an unset flag takes the unselected colors.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(isSelect)
                isSelectUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
            if((dirtyFlags & 0x6L) != 0) {
                if(isSelectUnboxed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                // Colors are resolved through each view's own context; when unselected, the nature
                // view gets color_text while the description gets color_title.
                natureTextColor = isSelectUnboxed ? getColorFromResource(tvNature, R.color.color_theme) : getColorFromResource(tvNature, R.color.color_text);
                descTextColor = isSelectUnboxed ? getColorFromResource(tvDesc, R.color.color_theme) : getColorFromResource(tvDesc, R.color.color_title);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemExplain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNature, itemNatureStr);
        }
        // Colors are written only when the flag or invalidate-all bit is set, so a change to the
        // item alone keeps the current colors.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvDesc.setTextColor(descTextColor);
            this.tvNature.setTextColor(natureTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isSelect
        flag 2 (0x4L): null
    flag mapping end*/
}

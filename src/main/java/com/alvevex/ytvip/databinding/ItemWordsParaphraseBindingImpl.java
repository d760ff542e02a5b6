package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemWordsParaphraseBindingImpl extends ItemWordsParaphraseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWordsParaphraseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWordsParaphraseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvNature.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (91 == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else if (101 == variableId) {
            setItem((com.alvevex.ytvip.bean.exercise.words.VocabWordBean.ParaphraseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.alvevex.ytvip.bean.exercise.words.VocabWordBean.ParaphraseBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelect = mIsSelect;
        com.alvevex.ytvip.bean.exercise.words.VocabWordBean.ParaphraseBean item = mItem;
        java.lang.String itemExplain = null;
        java.lang.String itemNatureStr = null;
        boolean isSelectUnboxed = false;
        int tvDescColor = 0;
        int tvNatureColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // read isSelect ? @color/color_theme : @color/color_subtitle
                isSelectUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
                tvDescColor = isSelectUnboxed ? getColorFromResource(tvDesc, com.alvevex.ytvip.R.color.color_theme) : getColorFromResource(tvDesc, com.alvevex.ytvip.R.color.color_subtitle);
                tvNatureColor = isSelectUnboxed ? getColorFromResource(tvNature, com.alvevex.ytvip.R.color.color_theme) : getColorFromResource(tvNature, com.alvevex.ytvip.R.color.color_subtitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.explain
                    itemExplain = item.getExplain();
                    // read item.natureStr
                    itemNatureStr = item.getNatureStr();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemExplain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNature, itemNatureStr);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvDesc.setTextColor(tvDescColor);
            this.tvNature.setTextColor(tvNatureColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelect
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}

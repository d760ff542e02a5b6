package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.BR;
import com.alvevex.ytvip.R;

public class ItemWordsBindingImpl extends ItemWordsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_collect, 1);
        sViewsWithIds.put(R.id.iv_fd, 2);
        sViewsWithIds.put(R.id.iv_shu, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.ll_date_layout, 5);
        sViewsWithIds.put(R.id.rv_desc, 6);
        sViewsWithIds.put(R.id.tv_words, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemWordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemWordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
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
        if (47 == variableId) {
            setExpands((java.lang.Boolean) variable);
        }
        else if (101 == variableId) {
            setItem((com.alvevex.ytvip.bean.exercise.words.VocabWordBean) variable);
        }
        else if (124 == variableId) {
            setParentViewModel((com.alvevex.ytvip.ui.exercise.vm.WordsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpands(@Nullable java.lang.Boolean Expands) {
        this.mExpands = Expands;
    }

    @Override
    public void setItem(@Nullable com.alvevex.ytvip.bean.exercise.words.VocabWordBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setParentViewModel(@Nullable com.alvevex.ytvip.ui.exercise.vm.WordsListViewModel ParentViewModel) {
        this.mParentViewModel = ParentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.exercise.words.VocabWordBean item = mItem;
        com.alvevex.ytvip.ui.exercise.vm.WordsListViewModel parentViewModel = mParentViewModel;
        java.lang.String itemWord = null;
        java.lang.Boolean itemIsCollect = null;
        boolean isCollect = false;
        android.graphics.drawable.Drawable icCollectDrawable = null;
        java.lang.String itemDateText = null;
        int parentViewModelType = 0;
        boolean dateTextEmpty = false;
        boolean dateShown = false;

        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.word
                    itemWord = item.getWord();
                    // read item.isCollect
                    itemIsCollect = item.isCollect();
                }

                // read safeUnbox(item.isCollect)
                isCollect = androidx.databinding.ViewDataBinding.safeUnbox(itemIsCollect);
            if((dirtyFlags & 0x5L) != 0) {
                if(isCollect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read safeUnbox(item.isCollect) ? @drawable/ic_collect : @drawable/ic_collect_no
                icCollectDrawable = isCollect ? androidx.appcompat.content.res.AppCompatResources.getDrawable(icCollect.getContext(), R.drawable.ic_collect) : androidx.appcompat.content.res.AppCompatResources.getDrawable(icCollect.getContext(), R.drawable.ic_collect_no);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.dateText
                    itemDateText = item.getDateText();
                }
                if (parentViewModel != null) {
                    // read parentViewModel.type
                    parentViewModelType = parentViewModel.getType();
                }

                // read StringUtils.isEmpty(item.dateText)
                dateTextEmpty = com.blankj.utilcode.util.StringUtils.isEmpty(itemDateText);
                // read parentViewModel.type == 2 ? !StringUtils.isEmpty(item.dateText) : false
                // the learned words' page (type 2, sorted by time) heads a row with its date
                dateShown = (parentViewModelType == 2) ? !dateTextEmpty : false;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.llDateLayout, dateShown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemDateText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icCollect, icCollectDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWords, itemWord);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): parentViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(item.isCollect) ? @drawable/ic_collect : @drawable/ic_collect_no
        flag 4 (0x10L): safeUnbox(item.isCollect) ? @drawable/ic_collect : @drawable/ic_collect_no
    flag mapping end*/
}

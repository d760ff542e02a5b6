/*
 * Fills a word-book list item from a BookBean.BookListBean and separately shows or hides a divider
 * from the showLine flag. Bit 0x1 marks the item, 0x2 marks showLine and 0x4 marks a full refresh;
 * setters set their bit under this object's lock and request a rebind. executeBindings takes the
 * bits and writes the item views only for item or full-refresh changes, and viewLine only for
 * showLine or full-refresh changes. It reads isAb only when the book is current, and it picks the
 * state text and color from isCurrent.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemChangeWordBookBindingImpl extends ItemChangeWordBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists views that have an id but no bound expression, stored in slots 8 to 12, after the
        // tagged views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_layout, 8);
        sViewsWithIds.put(R.id.rf_layout, 9);
        sViewsWithIds.put(R.id.ll_title, 10);
        sViewsWithIds.put(R.id.ll_tags, 11);
        sViewsWithIds.put(R.id.tv_has_get, 12);
    }

    public ItemChangeWordBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 7 come from tagged views, 8 to 12 from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemChangeWordBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.flyco.roundview.RoundFrameLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.flyco.roundview.RoundTextView) bindings[6]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.ivFileType.setTag(null);
        this.main.setTag(null);
        this.tvFileDes.setTag(null);
        this.tvHasState.setTag(null);
        this.tvNew.setTag(null);
        this.tvReset.setTag(null);
        this.tvTitle.setTag(null);
        this.viewLine.setTag(null);
        // Tags the root so that a later bind on the same view can look up this binding.
        setRootTag(root);
        // Starts with a full refresh so the first pass fills every view even if neither setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and the 0x6 masks in executeBindings, so it refreshes
                // every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 101 is routed to setItem and 156 to setShowLine; any other id returns false and changes
        // nothing.
        if (101 == variableId) {
            setItem((com.alvevex.ytvip.bean.exercise.words.BookBean.BookListBean) variable);
        }
        else if (156 == variableId) {
            setShowLine((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.alvevex.ytvip.bean.exercise.words.BookBean.BookListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setShowLine(@Nullable Boolean ShowLine) {
        this.mShowLine = ShowLine;
        synchronized(this) {
            // A separate bit lets a showLine change skip the item views: 0x2 & 0x5 is 0, while 0x2
            // & 0x6 is 2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(156);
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
        java.lang.String itemBookCoverUrl = null;
        java.lang.Boolean itemIsCurrent = null;
        boolean itemIsCurrentUnboxed = false;
        java.lang.String itemBookName = null;
        java.lang.String itemSubTitle = null;
        java.lang.Boolean itemShowNewSign = null;
        boolean itemShowNewSignUnboxed = false;
        boolean itemSubTitleIsEmpty = false;
        boolean itemSubTitleNotEmpty = false;
        com.alvevex.ytvip.bean.exercise.words.BookBean.BookListBean item = mItem;
        java.lang.Boolean showLine = mShowLine;
        java.lang.Boolean itemIsAb = null;
        boolean itemIsAbInv = false;
        boolean itemIsCurrentItemIsAbInv = false;
        int itemIsCurrentTvHasStateColor = 0;
        java.lang.String itemIsCurrentStateText = null;

        // The 0x5 mask catches an item change or a full refresh, but not a showLine-only change.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every field stays null; safeUnbox then yields false for both
                // flags, so the book counts as neither current nor new.
                if (item != null) {
                    // read item.bookName
                    itemBookName = item.getBookName();
                    // read item.showNewSign
                    itemShowNewSign = item.isShowNewSign();
                    // read item.bookCoverUrl
                    itemBookCoverUrl = item.getBookCoverUrl();
                    // read item.isCurrent()
                    itemIsCurrent = item.isCurrent();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.showNewSign)
                itemShowNewSignUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemShowNewSign);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isCurrent())
                itemIsCurrentUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemIsCurrent);
                // read StringUtils.isEmpty(item.subTitle)
                itemSubTitleIsEmpty = com.blankj.utilcode.util.StringUtils.isEmpty(itemSubTitle);
                // These bits go only into the local copy and mark which branch of isCurrent was
                // taken for this pass; 0x10 later gates reading isAb.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsCurrentUnboxed) {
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


                // read (item.isCurrent()) ? (@color/white) : (@color/color_theme)
                itemIsCurrentTvHasStateColor = itemIsCurrentUnboxed ? getColorFromResource(tvHasState, R.color.white) : getColorFromResource(tvHasState, R.color.color_theme);
                // read (item.isCurrent()) ? ("正在学习") : ("学习此书")
                itemIsCurrentStateText = itemIsCurrentUnboxed ? ("正在学习") : ("学习此书");

            // read !StringUtils.isEmpty(item.subTitle)
            itemSubTitleNotEmpty = !itemSubTitleIsEmpty;
        }
        // Set only when the item is current. Otherwise isAb is never read and itemIsAbInv stays
        // false.
        if ((dirtyFlags & 0x10L) != 0) {

                if (item != null) {
                    // read item.isAb()
                    itemIsAb = item.isAb();
                }


                // read !item.isAb()
                itemIsAbInv = !androidx.databinding.ViewDataBinding.safeUnbox(itemIsAb);
        }

        // Worked case: isCurrent true and isAb false set 0x10, make itemIsAbInv true, and pass
        // true to tvReset; with isCurrent false the value is false whatever isAb holds.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (item.isCurrent()) ? (!item.isAb()) : (false)
                itemIsCurrentItemIsAbInv = itemIsCurrentUnboxed ? itemIsAbInv : false;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.ivFileType, itemBookCoverUrl);
            // Passes true when the subtitle is not empty according to StringUtils.isEmpty, and
            // false when it is empty.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvFileDes, itemSubTitleNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileDes, itemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHasState, itemIsCurrentStateText);
            // Color is resolved per pass from resources: white for the current book, color_theme
            // for any other.
            this.tvHasState.setTextColor(itemIsCurrentTvHasStateColor);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvNew, itemShowNewSignUnboxed);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvReset, itemIsCurrentItemIsAbInv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemBookName);
        }
        // The 0x6 mask catches a showLine change or a full refresh; a null showLine is passed on
        // as null.
        if ((dirtyFlags & 0x6L) != 0) {

                com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.viewLine, showLine);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): showLine
        flag 2 (0x4L): null
        flag 3 (0x8L), 5 (0x20L), 7 (0x80L): item.isCurrent() is false
        flag 4 (0x10L), 6 (0x40L), 8 (0x100L): item.isCurrent() is true
    flag mapping end*/
}

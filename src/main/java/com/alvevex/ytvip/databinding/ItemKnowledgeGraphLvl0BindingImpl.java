/*
 * Binds a level-0 knowledge-graph row: the tree item fills the title, the badge and the expand
 * icon's visibility, displayNumber fills the number text, expand picks the expand icon and the row
 * background, and onGoing picks the number and title colours and is passed to setGone for a second
 * image. Each of the four setters marks its own bit in mDirtyFlags and requests a rebind;
 * executeBindings later consumes the bits and updates only the matching view groups.
 * invalidateAll's 0x10 bit is part of every mask, so it forces all groups at once.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ItemKnowledgeGraphLvl0BindingImpl extends ItemKnowledgeGraphLvl0Binding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemKnowledgeGraphLvl0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers six views: slot 0 is the root ConstraintLayout, slot 1 an image kept
        // here as mboundView1, and slots 5, 3, 4 and 2 become ivExpand, tvNumber, tvTitle and
        // viewDot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemKnowledgeGraphLvl0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on all six views before invalidateAll schedules the first full bind.
        this.ivExpand.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNumber.setTag(null);
        this.tvTitle.setTag(null);
        this.viewDot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside the 0x11, 0x14, 0x18 and 0x12 masks, so this single bit makes
                // every group rewrite its views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings and after any setter until the
        // next pass runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter; 41 is the only id here that the content row's
        // setVariable does not handle. Unknown ids return false, and a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (120 == variableId) {
            setOnGoing((java.lang.Boolean) variable);
        }
        else if (41 == variableId) {
            setDisplayNumber((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setExpand((java.lang.Boolean) variable);
        }
        else if (191 == variableId) {
            setTreeItem((com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphTreeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnGoing(@Nullable java.lang.Boolean OnGoing) {
        this.mOnGoing = OnGoing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setDisplayNumber(@Nullable java.lang.String DisplayNumber) {
        this.mDisplayNumber = DisplayNumber;
        // Only bit 0x2 is set, so the next pass touches nothing but tvNumber's text.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setExpand(@Nullable java.lang.Boolean Expand) {
        this.mExpand = Expand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setTreeItem(@Nullable com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphTreeItem TreeItem) {
        this.mTreeItem = TreeItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class is given zero local fields, so nothing is observed and this always
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step lets a setter that races with this pass
        // leave its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean onGoing = mOnGoing;
        java.lang.String displayNumber = mDisplayNumber;
        java.lang.Boolean expand = mExpand;
        android.graphics.drawable.Drawable expandBg25courseNodeOneTopBg25courseNodeOne = null;
        boolean treeItemHasChildren = false;
        int tvNumberAndroidColorOnGoingTvTitleAndroidColorColor_themeTvTitleAndroidColorColor_title = 0;
        com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphTreeItem treeItem = mTreeItem;
        java.lang.String treeItemDataName = null;
        boolean onGoing1 = false;
        int tvTitleAndroidColorOnGoingTvTitleAndroidColorColor_themeTvTitleAndroidColorColor_title = 0;
        boolean expand1 = false;
        android.graphics.drawable.Drawable treeItemDataBadgeDrawable = null;
        android.graphics.drawable.Drawable expandIcPlayerOutlinChapterCloseIcPlayerOutlinChapterOpen = null;

        // A null onGoing unboxes to false and gives color_title; each of the two colours is
        // resolved through its own view, tvNumber and tvTitle.
        if ((dirtyFlags & 0x11L) != 0) {


                // read onGoing
                onGoing1 = androidx.databinding.ViewDataBinding.safeUnbox(onGoing);
            if((dirtyFlags & 0x11L) != 0) {
                if(onGoing1) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read onGoing ? @color/color_theme : @color/color_title
                tvNumberAndroidColorOnGoingTvTitleAndroidColorColor_themeTvTitleAndroidColorColor_title = ((onGoing1) ? (getColorFromResource(tvNumber, R.color.color_theme)) : (getColorFromResource(tvNumber, R.color.color_title)));
                // read onGoing ? @color/color_theme : @color/color_title
                tvTitleAndroidColorOnGoingTvTitleAndroidColorColor_themeTvTitleAndroidColorColor_title = ((onGoing1) ? (getColorFromResource(tvTitle, R.color.color_theme)) : (getColorFromResource(tvTitle, R.color.color_title)));
        }
        // Both drawables come from one expand value: true gives the close icon and the
        // bg_25course_node_one_top background, false or null the open icon and the plain
        // background; the background is loaded through the root view's context.
        if ((dirtyFlags & 0x14L) != 0) {


                // read expand
                expand1 = androidx.databinding.ViewDataBinding.safeUnbox(expand);
            if((dirtyFlags & 0x14L) != 0) {
                if(expand1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read expand ? @drawable/bg_25course_node_one_top : @drawable/bg_25course_node_one
                expandBg25courseNodeOneTopBg25courseNodeOne = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), (expand1) ? (R.drawable.bg_25course_node_one_top) : (R.drawable.bg_25course_node_one));
                // read expand ? @drawable/ic_player_outlin_chapter_close : @drawable/ic_player_outlin_chapter_open
                expandIcPlayerOutlinChapterCloseIcPlayerOutlinChapterOpen = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivExpand.getContext(), (expand1) ? (R.drawable.ic_player_outlin_chapter_close) : (R.drawable.ic_player_outlin_chapter_open));
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // A null tree item or null data leaves hasChildren false and name and badge null,
                // and those defaults are still written below.
                if (treeItem != null) {
                    // read treeItem.hasChildren
                    treeItemHasChildren = treeItem.getHasChildren();
                    // read treeItem.data
                    com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphData treeItemData = treeItem.getData();


                    if (treeItemData != null) {
                        // read treeItem.data.badgeDrawable
                        treeItemDataBadgeDrawable = treeItemData.getBadgeDrawable();
                        // read treeItem.data.name
                        treeItemDataName = treeItemData.getName();
                    }
                }
        }

        // Example: after setExpand alone the flags are 0x4; only 0x4 & 0x14 is nonzero, so icon
        // and background change while text, colours and number keep what the last pass wrote.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivExpand, expandIcPlayerOutlinChapterCloseIcPlayerOutlinChapterOpen);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, expandBg25courseNodeOneTopBg25courseNodeOne);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.ivExpand, treeItemHasChildren);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, treeItemDataName);
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setCompoundDrawableStartNoRelative(this.viewDot, treeItemDataBadgeDrawable);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Unlike the colours, setGone receives the boxed onGoing, so a null value reaches it
            // as null rather than false.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView1, onGoing);
            this.tvNumber.setTextColor(tvNumberAndroidColorOnGoingTvTitleAndroidColorColor_themeTvTitleAndroidColorColor_title);
            this.tvTitle.setTextColor(tvTitleAndroidColorOnGoingTvTitleAndroidColorColor_themeTvTitleAndroidColorColor_title);
        }
        // displayNumber goes straight to tvNumber's text; a null value is passed on to the adapter
        // as it is.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, displayNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onGoing
        flag 1 (0x2L): displayNumber
        flag 2 (0x4L): expand
        flag 3 (0x8L): treeItem
        flag 4 (0x10L): null
        flag 5 (0x20L): expand ? @drawable/bg_25course_node_one_top : @drawable/bg_25course_node_one
        flag 6 (0x40L): expand ? @drawable/bg_25course_node_one_top : @drawable/bg_25course_node_one
        flag 7 (0x80L): expand ? @drawable/ic_player_outlin_chapter_close : @drawable/ic_player_outlin_chapter_open
        flag 8 (0x100L): expand ? @drawable/ic_player_outlin_chapter_close : @drawable/ic_player_outlin_chapter_open
        flag 9 (0x200L): onGoing ? @color/color_theme : @color/color_title
        flag 10 (0x400L): onGoing ? @color/color_theme : @color/color_title
        flag 11 (0x800L): onGoing ? @color/color_theme : @color/color_title
        flag 12 (0x1000L): onGoing ? @color/color_theme : @color/color_title
    flag mapping end*/
}

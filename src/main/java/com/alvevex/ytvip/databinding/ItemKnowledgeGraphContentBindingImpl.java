/*
 * Keeps the views of one knowledge-graph tree row in step with three bound values: an on-going
 * flag, an expand flag and a tree item. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock and asks the base binding for a rebind. executeBindings later
 * takes and clears the whole bit word, recomputes only the values whose bits are set and writes
 * them into the views. invalidateAll sets a separate bit that every branch of executeBindings
 * tests, so one call refreshes the whole row.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ItemKnowledgeGraphContentBindingImpl extends ItemKnowledgeGraphContentBinding {

    /**
     * Null tables tell mapBindings there are no included layouts and no views to collect by id, so
     * only tagged views fill the bindings array.
     */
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

    public ItemKnowledgeGraphContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views into the array the private constructor unpacks: slot 0
        // is the root ConstraintLayout and slots 1 to 3 go to the base class's view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemKnowledgeGraphContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find each view, which leaves
        // each view's tag free for other use; invalidateAll then schedules the first full bind.
        this.ivExpand.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.viewDot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x8 falls inside the 0x9,
                // 0xa and 0xc masks in executeBindings, so every view is rewritten whichever other
                // bits were set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, since invalidateAll leaves 0x8
        // set, and again after any setter until the next pass runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its typed setter; each id is the one that setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing, while a value of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (120 == variableId) {
            setOnGoing((java.lang.Boolean) variable);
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
        // The bit is set under the lock, so a pass already running in executeBindings either sees
        // it or leaves it set for the next pass; notifyPropertyChanged then tells observers of
        // property 120.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setExpand(@Nullable java.lang.Boolean Expand) {
        this.mExpand = Expand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setTreeItem(@Nullable com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphTreeItem TreeItem) {
        this.mTreeItem = TreeItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean onGoing = mOnGoing;
        java.lang.Boolean expand = mExpand;
        com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphTreeItem treeItem = mTreeItem;
        java.lang.String treeItemDataName = null;
        boolean treeItemHasChildren = false;
        int tvTitleAndroidColorOnGoingTvTitleAndroidColorColor_themeTvTitleAndroidColorColor_title = 0;
        boolean onGoing1 = false;
        boolean expand1 = false;
        android.graphics.drawable.Drawable expandIcPlayerOutlinChapterClose48IcPlayerOutlinChapterOpen48 = null;
        android.graphics.drawable.Drawable treeItemDataBadgeDrawable = null;

        // Example: after setExpand alone the flags are 0x2; 0x2 & 0x9 is 0, so the title colour is
        // skipped, 0x2 & 0xa is 2, so the icon is reloaded, and 0x2 & 0xc is 0, so text and badge
        // stay as they were. safeUnbox turns a null onGoing into false, so an unset value gives
        // the color_title colour.
        if ((dirtyFlags & 0x9L) != 0) {


                // read onGoing
                onGoing1 = androidx.databinding.ViewDataBinding.safeUnbox(onGoing);
            if((dirtyFlags & 0x9L) != 0) {
                if(onGoing1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read onGoing ? @color/color_theme : @color/color_title
                tvTitleAndroidColorOnGoingTvTitleAndroidColorColor_themeTvTitleAndroidColorColor_title = ((onGoing1) ? (getColorFromResource(tvTitle, R.color.color_theme)) : (getColorFromResource(tvTitle, R.color.color_title)));
        }
        // A null expand unboxes to false and picks the open icon; the drawable is loaded through
        // the image view's own context.
        if ((dirtyFlags & 0xaL) != 0) {


                // read expand
                expand1 = androidx.databinding.ViewDataBinding.safeUnbox(expand);
            if((dirtyFlags & 0xaL) != 0) {
                if(expand1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read expand ? @drawable/ic_player_outlin_chapter_close_48 : @drawable/ic_player_outlin_chapter_open_48
                expandIcPlayerOutlinChapterClose48IcPlayerOutlinChapterOpen48 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivExpand.getContext(), (expand1) ? (R.drawable.ic_player_outlin_chapter_close_48) : (R.drawable.ic_player_outlin_chapter_open_48));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null tree item, or an item whose data is null, the defaults stay:
                // hasChildren false, a null name and a null badge, and these are still written to
                // the views below.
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

        // Views are written only after every value is computed, each group guarded by the same
        // mask that computed it, so a group whose bit is clear keeps what the previous pass wrote.
        if ((dirtyFlags & 0x9L) != 0) {

            this.tvTitle.setTextColor(tvTitleAndroidColorOnGoingTvTitleAndroidColorColor_themeTvTitleAndroidColorColor_title);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // setGone receives the hasChildren flag for ivExpand, while the image of the same view
            // comes from the expand branch below; the two are independent writes.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.ivExpand, treeItemHasChildren);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, treeItemDataName);
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setCompoundDrawableStartNoRelative(this.viewDot, treeItemDataBadgeDrawable);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivExpand, expandIcPlayerOutlinChapterClose48IcPlayerOutlinChapterOpen48);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onGoing
        flag 1 (0x2L): expand
        flag 2 (0x4L): treeItem
        flag 3 (0x8L): null
        flag 4 (0x10L): expand ? @drawable/ic_player_outlin_chapter_close_48 : @drawable/ic_player_outlin_chapter_open_48
        flag 5 (0x20L): expand ? @drawable/ic_player_outlin_chapter_close_48 : @drawable/ic_player_outlin_chapter_open_48
        flag 6 (0x40L): onGoing ? @color/color_theme : @color/color_title
        flag 7 (0x80L): onGoing ? @color/color_theme : @color/color_title
    flag mapping end*/
}

/*
 * Binds a second-level collection row. It copies a leaf's name, progress and cr strings into three
 * text views. It picks the inner layout's background drawable from whether the row has children
 * and is expanded. It also sets the bottom-left and bottom-right corner radii of the outer round
 * frame. Each of the five setters stores its value, sets one dirty bit and requests a rebind;
 * executeBindings later snapshots the bits and recomputes only the outputs whose inputs changed.
 * Bit 0x20 marks a full invalidation and is part of every output mask, so the first pass after
 * construction fills every view.
 */
package com.alvevex.ytvip.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.binding.RoundViewBindingKt;

public class ItemCollectionLvl2DBindingImpl extends ItemCollectionLvl2DBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get the fixed slots 5 and 6 of the
        // seven-slot array that mapBindings fills; slots 0 to 4 hold the tagged views that are
        // bound below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_expand, 5);
        sViewsWithIds.put(R.id.tv_right, 6);
    }
    // bit flags of the bindings still waiting to be executed
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView tvCr;
    @NonNull
    private final android.widget.TextView tvProgress;

    public ItemCollectionLvl2DBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns the views indexed by their tag
        // or by sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCollectionLvl2DBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.flyco.roundview.RoundFrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tags that mapBindings used to locate these views, so the views end up with no
        // tag.
        this.clInner.setTag(null);
        this.flItem.setTag(null);
        this.tvCr = (android.widget.TextView) bindings[4];
        this.tvCr.setTag(null);
        this.tvProgress = (android.widget.TextView) bindings[3];
        this.tvProgress.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass with every output dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR-ed into: 0x20 alone is enough because
                // every output mask in executeBindings contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1 that is left if
            // invalidateAll has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one that its setter passes to notifyPropertyChanged. An unknown id leaves
        // the binding untouched and returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (81 == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else if (103 == variableId) {
            setLeaf((com.alvevex.ytvip.bean.collection.LeafBean) variable);
        }
        else if (88 == variableId) {
            setIsParentLast((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setHasChildLevel((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setExpand((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        // Every setter keeps the same order: store the field, set its own bit under the lock that
        // executeBindings also takes, notify listeners, then request a rebind. The bits are isLast
        // 0x1, leaf 0x2, isParentLast 0x4, hasChildLevel 0x8 and expand 0x10.
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setLeaf(@Nullable com.alvevex.ytvip.bean.collection.LeafBean Leaf) {
        this.mLeaf = Leaf;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setIsParentLast(@Nullable java.lang.Boolean IsParentLast) {
        this.mIsParentLast = IsParentLast;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setHasChildLevel(@Nullable java.lang.Boolean HasChildLevel) {
        this.mHasChildLevel = HasChildLevel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setExpand(@Nullable java.lang.Boolean Expand) {
        this.mExpand = Expand;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means that a setter running while views
        // are being updated sets its bit again for the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLast = mIsLast;
        com.alvevex.ytvip.bean.collection.LeafBean leaf = mLeaf;
        java.lang.Boolean isParentLast = mIsParentLast;
        java.lang.Boolean hasChildLevel = mHasChildLevel;
        java.lang.Boolean expand = mExpand;
        Drawable innerBackground = null;
        java.lang.String leafProgress;
        java.lang.String leafName;
        java.lang.String leafCr;
        // Texts refresh only when leaf (0x2) or a full invalidation (0x20) is dirty; a null leaf
        // clears all three texts.
        if ((dirtyFlags & 0x22L) != 0 && leaf != null) {
            leafProgress = leaf.getProgress();
            leafName = leaf.getName();
            leafCr = leaf.getCr();
        }
        else {
            leafCr = null;
            leafProgress = null;
            leafName = null;
        }
        // Mask 0x3d covers every input except leaf, because the corner radius depends on the four
        // Booleans but not on the leaf.
        long cornerFlags = dirtyFlags & 0x3dL;
        boolean hasChildLevelValue;
        if (cornerFlags != 0) {
            // safeUnbox turns a null Boolean into false, so an unset hasChildLevel behaves like a
            // row without children.
            hasChildLevelValue = ViewDataBinding.safeUnbox(hasChildLevel);
            if (cornerFlags != 0) {
                // Bit 0x200 (children) or 0x100 (no children) records the branch taken. Later
                // steps use it to read isLast or expand only when that branch needs them.
                if (hasChildLevelValue) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // For the background step, 0x20000 requests that expand be read when the row has
                // children.
                dirtyFlags |= hasChildLevelValue ? 0x20000L : 0x10000L;
            }
        }
        else {
            hasChildLevelValue = false;
        }
        boolean isLastValue;
        // Without children (0x100), isLast is read right away, and a true value sets 0x2000 to
        // request isParentLast.
        if ((dirtyFlags & 0x100L) != 0) {
            isLastValue = ViewDataBinding.safeUnbox(isLast);
            if ((dirtyFlags & 0x4100L) != 0) {
                if (isLastValue) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            isLastValue = false;
        }
        boolean expandValue;
        // expand is read only on the with-children paths: 0x200 for the radius or 0x20000 for the
        // background. A collapsed row then gets 0x4000, which means its isLast still has to be
        // read.
        if ((dirtyFlags & 0x20200L) != 0) {
            expandValue = ViewDataBinding.safeUnbox(expand);
            if ((dirtyFlags & 0x200L) != 0) {
                if (expandValue) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            expandValue = false;
        }
        long backgroundFlags = dirtyFlags & 0x38L;
        if (backgroundFlags != 0) {
            // only an expanded item with children keeps its bottom edge square
            boolean expandedWithChildren;
            if (hasChildLevelValue) {
                expandedWithChildren = expandValue;
            }
            else {
                expandedWithChildren = false;
            }
            if (backgroundFlags != 0) {
                dirtyFlags |= expandedWithChildren ? 0x80L : 0x40L;
            }
            // Example: hasChildLevel true and expand true pick the drawable whose name ends in
            // _top. Any other combination, including null values, picks shape_solid_f6faff_r8.
            innerBackground = expandedWithChildren ? AppCompatResources.getDrawable(clInner.getContext(), R.drawable.shape_solid_f6faff_r8_top)
                    : AppCompatResources.getDrawable(clInner.getContext(), R.drawable.shape_solid_f6faff_r8);
        }
        // A collapsed row with children reads isLast here instead of at the earlier no-children
        // step, so isLast is evaluated on at most one of the two paths.
        if ((dirtyFlags & 0x4000L) != 0) {
            isLastValue = ViewDataBinding.safeUnbox(isLast);
            if ((dirtyFlags & 0x4100L) != 0) {
                if (isLastValue) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        boolean isParentLastValue;
        // isParentLast is read only once isLast has come out true (0x2000); otherwise it stays
        // false.
        if ((dirtyFlags & 0x2000L) != 0) {
            isParentLastValue = ViewDataBinding.safeUnbox(isParentLast);
        }
        else {
            isParentLastValue = false;
        }
        long radiusFlags = dirtyFlags & 0x4100L;
        int bottomRadius;
        if (radiusFlags != 0) {
            // bottomRadius is 12 only when isLast and isParentLast are both true. For example,
            // isLast true with isParentLast null gives 0.
            if (!isLastValue) {
                isParentLastValue = false;
            }
            if (radiusFlags != 0) {
                dirtyFlags |= isParentLastValue ? 0x800L : 0x400L;
            }
            if (isParentLastValue) {
                bottomRadius = 12;
            }
            else {
                bottomRadius = 0;
            }
        }
        else {
            bottomRadius = 0;
        }
        // With children, the radius survives only while collapsed. hasChildLevel, isLast and
        // isParentLast true with expand false give 12, while expand true gives 0 because the
        // radius branch is never entered.
        int collapsedRadius = (dirtyFlags & 0x200L) != 0 && !expandValue ? bottomRadius : 0;
        long cornerRadiusFlags = dirtyFlags & 0x3dL;
        int cornerRadius;
        if (cornerRadiusFlags != 0) {
            // Without children, the row uses bottomRadius directly; for example, the last row
            // under the last parent gets 12 on both bottom corners.
            cornerRadius = hasChildLevelValue ? collapsedRadius : bottomRadius;
        }
        else {
            cornerRadius = 0;
        }

        // Background, corners and texts are each written only when their own mask overlaps the
        // snapshot, so setting leaf alone leaves the drawable and the radii as they were.
        if ((dirtyFlags & 0x38L) != 0) {
            ViewBindingAdapter.setBackground(this.clInner, innerBackground);
        }
        if (cornerRadiusFlags != 0) {
            RoundViewBindingKt.setRvCornerRadiusBL(this.flItem, cornerRadius);
            RoundViewBindingKt.setRvCornerRadiusBR(this.flItem, cornerRadius);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCr, leafCr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, leafProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, leafName);
        }
    }
}

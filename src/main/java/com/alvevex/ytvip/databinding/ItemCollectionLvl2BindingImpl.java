/*
 * Implements the item_collection_lvl2 binding. Each setter records its value, marks one dirty bit
 * and requests a rebind, and executeBindings later consumes those bits to push text, background
 * and corner radii to the views. mDirtyFlags is shared between the setters and executeBindings,
 * and apart from its initializer every read or write of it sits inside a synchronized block.
 * Besides the five input bits and the invalidate-all bit, executeBindings ORs in extra bits to
 * remember which branch each Boolean took, so later steps evaluate only the values they need. A
 * null Boolean is unboxed as false throughout.
 */
package com.alvevex.ytvip.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.binding.RoundViewBindingKt;

public class ItemCollectionLvl2BindingImpl extends ItemCollectionLvl2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_expand is located by view id, and it lands in slot 4. mapBindings fills slots 0
        // to 3 by its own lookup.
        sViewsWithIds.put(R.id.iv_expand, 4);
    }

    public ItemCollectionLvl2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots match the five views handed to the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));}
    private ItemCollectionLvl2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 0 is flItem, 1 is clInner, 2 is tvTitle
        // and 3 is tvRight. Passing zero local fields means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.flyco.roundview.RoundFrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the four views not found by id; ivExpand is left as it is.
        this.clInner.setTag(null);
        this.flItem.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This sets only the invalidate-all bit, so the first executeBindings pass applies every
        // expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x20 alone is enough because each
                // input-level mask (0x22, 0x3d, 0x38) includes it, and every branch bit is derived
                // from those masks.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the matching setter. Each id here is the one that setter
        // later passes to notifyPropertyChanged. An unknown id leaves state untouched and returns
        // false. A value of the wrong type fails with a ClassCastException at the cast.
        boolean variableSet = true;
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
    public void setIsLast(@Nullable java.lang.Boolean Last) {
        // Every setter follows the same order: store the field, set its own bit under the lock,
        // notify listeners of the property id, then request a rebind. The views themselves change
        // only in executeBindings.
        this.mIsLast = Last;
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
    public void setIsParentLast(@Nullable java.lang.Boolean ParentLast) {
        this.mIsParentLast = ParentLast;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets a fresh bit and requests another rebind, and the change is picked up
        // then.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, and the rest of the pass works on these snapshots.
        java.lang.Boolean isLast = mIsLast;
        com.alvevex.ytvip.bean.collection.LeafBean leaf = mLeaf;
        java.lang.Boolean isParentLast = mIsParentLast;
        java.lang.Boolean hasChildLevel = mHasChildLevel;
        java.lang.Boolean expand = mExpand;

        java.lang.String leafTotalCnt = null;
        boolean safeUnboxIsLast = false;
        java.lang.String leafName = null;
        Drawable background = null;
        boolean safeUnboxIsParentLast = false;
        boolean safeUnboxHasChildLevel = false;
        boolean safeUnboxExpand = false;

        // The texts are recomputed only when leaf or invalidate-all is set. With a null leaf, the
        // title becomes null and the count string becomes the word null followed by the fixed
        // suffix, because string concatenation renders a null Integer that way.
        if ((dirtyFlags & 0x22L) != 0) {
                java.lang.Integer leafTotalCntLeaf = null;
                if (leaf != null) {
                    leafName = leaf.getName();
                    leafTotalCntLeaf = leaf.getTotalCnt();
                }
                leafTotalCnt = (leafTotalCntLeaf) + ("道题");
        }
        // Mask 0x3d covers every input except leaf. The branch bit records the child state: 0x80
        // for true, 0x40 for false or null. Bits 0x8000 and 0x4000 record the same thing, but only
        // when a background input (0x38) changed.
        if ((dirtyFlags & 0x3dL) != 0) {
                safeUnboxHasChildLevel = ViewDataBinding.safeUnbox(hasChildLevel);
                if (safeUnboxHasChildLevel) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        dirtyFlags |= safeUnboxHasChildLevel ? 0x8000L : 0x4000L;
                }
        }
        // A childless item needs isLast directly. Its result is kept as 0x800 (true) or 0x400
        // (false).
        if ((dirtyFlags & 0x40L) != 0) {
                safeUnboxIsLast = ViewDataBinding.safeUnbox(isLast);
                if ((dirtyFlags & 0x1040L) != 0) {
                        if (safeUnboxIsLast) {
                                dirtyFlags |= 0x800L;
                        } else {
                                dirtyFlags |= 0x400L;
                        }
                }
        }
        // expand is needed only when the item has children. 0x2000 marks it expanded and 0x1000
        // collapsed, and only the collapsed case continues into the bottom-corner logic.
        if ((dirtyFlags & 0x8080L) != 0) {
                safeUnboxExpand = ViewDataBinding.safeUnbox(expand);
                if ((dirtyFlags & 0x80L) != 0) {
                        if (safeUnboxExpand) {
                                dirtyFlags |= 0x2000L;
                        } else {
                                dirtyFlags |= 0x1000L;
                        }
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // an expanded item with children only rounds its top corners
                boolean expandedWithChildren = safeUnboxHasChildLevel ? safeUnboxExpand : false;
                dirtyFlags |= expandedWithChildren ? 0x20000L : 0x10000L;
                // Any combination other than both flags true, including null values, picks the
                // shape rounded on all corners. The Drawable is loaded through clInner's context.
                background = expandedWithChildren
                        ? AppCompatResources.getDrawable(this.clInner.getContext(), R.drawable.shape_solid_f6f6f8_r8_top)
                        : AppCompatResources.getDrawable(this.clInner.getContext(), R.drawable.shape_solid_f6f6f8_r8);
        }
        // This is the second route to isLast. A collapsed item with children (0x1000) evaluates it
        // the same way a childless item does, so both routes converge on 0x800 or 0x400.
        if ((dirtyFlags & 0x1000L) != 0) {
                safeUnboxIsLast = ViewDataBinding.safeUnbox(isLast);
                if ((dirtyFlags & 0x1040L) != 0) {
                        if (safeUnboxIsLast) {
                                dirtyFlags |= 0x800L;
                        } else {
                                dirtyFlags |= 0x400L;
                        }
                }
        }
        // isParentLast matters only when isLast is true; otherwise it stays false.
        if ((dirtyFlags & 0x800L) != 0) {
                safeUnboxIsParentLast = ViewDataBinding.safeUnbox(isParentLast);
        }

        // bottom corners are rounded only for the last item of the last parent
        int lastCornerRadius = 0;
        if ((dirtyFlags & 0x1040L) != 0) {
                boolean roundBottom = safeUnboxIsLast ? safeUnboxIsParentLast : false;
                dirtyFlags |= roundBottom ? 0x200L : 0x100L;
                // Example: no children, isLast true and isParentLast true give 12. With
                // isParentLast false or null the result is 0.
                lastCornerRadius = roundBottom ? 12 : 0;
        }

        // The final radius equals lastCornerRadius for a childless item or a collapsed item with
        // children. An expanded item with children gets 0, since its 0x1040 branch never ran. The
        // else value is never applied, because the radii are written under the same 0x3d mask.
        int isParentLastRvCornerRadiusBRvCornerRadiusBLInt12 =
                (dirtyFlags & 0x80L) != 0 && !safeUnboxExpand ? lastCornerRadius : 0;
        if ((dirtyFlags & 0x3dL) != 0) {
                if (!safeUnboxHasChildLevel) {
                        isParentLastRvCornerRadiusBRvCornerRadiusBLInt12 = lastCornerRadius;
                }
        } else {
                isParentLastRvCornerRadiusBRvCornerRadiusBLInt12 = 0;
        }

        // Each view property is written only under its own mask, so a change to leaf alone
        // rewrites just the two texts.
        if ((dirtyFlags & 0x38L) != 0) {
                ViewBindingAdapter.setBackground(this.clInner, background);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
                // Both setters receive the same value.
                RoundViewBindingKt.setRvCornerRadiusBL(this.flItem, isParentLastRvCornerRadiusBRvCornerRadiusBLInt12);
                RoundViewBindingKt.setRvCornerRadiusBR(this.flItem, isParentLastRvCornerRadiusBRvCornerRadiusBLInt12);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                TextViewBindingAdapter.setText(this.tvRight, leafTotalCnt);
                TextViewBindingAdapter.setText(this.tvTitle, leafName);
        }
    }

    /**
     * The field starts with every bit set, but the constructor's invalidateAll replaces it with
     * 0x20 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLast
        flag 1 (0x2L): leaf
        flag 2 (0x4L): isParentLast
        flag 3 (0x8L): hasChildLevel
        flag 4 (0x10L): expand
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}

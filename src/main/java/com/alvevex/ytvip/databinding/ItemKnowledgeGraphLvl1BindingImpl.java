/*
 * Binds a first-level knowledge graph row. Setters store isFirst, isLast, expand and the tree
 * item, set one dirty bit each and request a rebind. executeBindings later reads those bits to set
 * the top corners of a RoundFrameLayout from isFirst, and to set the bottom corners and the last
 * divider from isLast and expand. It then forwards expand and the tree item to the included
 * content binding. Every change to mDirtyFlags happens under the object lock, and executeBindings
 * takes and clears the bits in one locked step before it reads any field.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.ui.binding.RoundViewBindingKt;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;

public class ItemKnowledgeGraphLvl1BindingImpl extends ItemKnowledgeGraphLvl1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included content layout sits inside view slot 2, the RoundFrameLayout, and its
        // binding is placed in slot 4 of the 5 slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"item_knowledge_graph_content"},
            new int[] {4},
            new int[] {com.alvevex.ytvip.R.layout.item_knowledge_graph_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.view.View viewFirstDivider;
    @NonNull
    private final com.flyco.roundview.RoundFrameLayout roundLayout;
    @NonNull
    private final android.view.View viewLastDivider;

    public ItemKnowledgeGraphLvl1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array in the order the private constructor reads it: root,
        // first divider, round layout, last divider, included content binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemKnowledgeGraphLvl1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: local field 0 is the included content binding, so its
        // changes reach onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            , (com.alvevex.ytvip.databinding.ItemKnowledgeGraphContentBinding) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewFirstDivider = (android.view.View) bindings[1];
        this.viewFirstDivider.setTag(null);
        this.roundLayout = (com.flyco.roundview.RoundFrameLayout) bindings[2];
        this.roundLayout.setTag(null);
        this.viewLastDivider = (android.view.View) bindings[3];
        this.viewLastDivider.setTag(null);
        // Registers the child as a contained binding, so rebind requests from the child go through
        // this binding.
        setContainedBinding(this.viewContent);
        setRootTag(root);
        // Schedules a full first pass, so even unset variables are applied as their null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x20 is part of every mask built from the
                // setter bits (0x22, 0x2c, 0x28, 0x30), so it alone runs every branch, and it
                // replaces the all-ones starting value at construction.
                mDirtyFlags = 0x20L;
        }
        // The child keeps its own flags, so it is invalidated separately; executeBindingsOn only
        // runs what the child has pending.
        viewContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this row.
        if (viewContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged. An unlisted id
        // stores nothing and returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (75 == variableId) {
            setIsFirst((java.lang.Boolean) variable);
        }
        else if (81 == variableId) {
            setIsLast((java.lang.Boolean) variable);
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
    public void setIsFirst(@Nullable java.lang.Boolean IsFirst) {
        this.mIsFirst = IsFirst;
        // Bit 0x2 reaches only the top-corner and first-divider branch (mask 0x22).
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            // Bit 0x4 drives the bottom-corner and last-divider branch (mask 0x2c).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setExpand(@Nullable java.lang.Boolean Expand) {
        this.mExpand = Expand;
        synchronized(this) {
            // Bit 0x8 drives two branches: the bottom-corner branch (0x2c), because expand decides
            // a last row's corners, and the forwarding to the content binding (0x28).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setTreeItem(@Nullable com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphTreeItem TreeItem) {
        this.mTreeItem = TreeItem;
        synchronized(this) {
            // Bit 0x10 only causes the item to be forwarded to the content binding (mask 0x30).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both are tied to one lifecycle.
        viewContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewContent((com.alvevex.ytvip.databinding.ItemKnowledgeGraphContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewContent(com.alvevex.ytvip.databinding.ItemKnowledgeGraphContentBinding ViewContent, int fieldId) {
        // Only child field id 0 sets bit 0x1, and no branch of executeBindings tests that bit. It
        // keeps hasPendingBindings true until the next pass clears it. Other field ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFirst = mIsFirst;
        java.lang.Boolean isLast = mIsLast;
        java.lang.Boolean expand = mExpand;
        com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphTreeItem treeItem = mTreeItem;
        int cornerRadius = 12;
        int bottomRadius = 0;

        int topRadius;
        if ((dirtyFlags & 0x22L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset isFirst leaves the top
            // corners square.
            boolean isFirstValue = ViewDataBinding.safeUnbox(isFirst);
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= isFirstValue ? 0x2000L : 0x1000L;
            }
            // If isFirst is true, the top-left and top-right radii become 12; otherwise they
            // become 0.
            topRadius = isFirstValue ? 12 : 0;
        } else {
            topRadius = 0;
        }

        boolean isLastValue;
        boolean notLast;
        if ((dirtyFlags & 0x2cL) != 0) {
            // A null isLast also reads as false, so the row counts as not last.
            isLastValue = ViewDataBinding.safeUnbox(isLast);
            if ((dirtyFlags & 0x2cL) != 0) {
                // A last row sets bits 0x200 and 0x400, and any other row sets 0x100 and 0x800. So
                // the 0x600 test below passes only for a last row.
                if (isLastValue) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            notLast = !isLastValue;
            if ((dirtyFlags & 0x2cL) != 0) {
                dirtyFlags |= notLast ? 0x800L : 0x400L;
            }
        } else {
            isLastValue = false;
            notLast = false;
        }

        // expand is only read when this item is the last one
        boolean lastDividerGone;
        boolean roundBottom;
        // For a last row, lastDividerGone copies expand and the bottom is rounded only when expand
        // is false. For example, isLast true with expand false gives roundBottom true and
        // lastDividerGone false.
        if ((dirtyFlags & 0x600L) != 0) {
            lastDividerGone = ViewDataBinding.safeUnbox(expand);
            if ((dirtyFlags & 0x200L) != 0) {
                roundBottom = !lastDividerGone;
            } else {
                roundBottom = false;
            }
        } else {
            lastDividerGone = false;
            roundBottom = false;
        }

        if ((dirtyFlags & 0x2cL) != 0) {
            // These overrides settle the non-last case. For example, isLast false gives
            // bottomRadius 0 and lastDividerGone true, whatever expand is.
            if (!isLastValue) {
                roundBottom = false;
            }
            if (notLast) {
                lastDividerGone = true;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                dirtyFlags |= roundBottom ? 0x80L : 0x40L;
            }
            // bottomRadius becomes 12 (cornerRadius) only for a last row with expand false.
            bottomRadius = !roundBottom ? 0 : cornerRadius;
        } else {
            lastDividerGone = false;
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // Top and bottom are written in separate blocks. A change to isFirst never rewrites
            // the bottom corners, and a change to isLast or expand never rewrites the top ones.
            ViewBindingKt.setGone(this.viewFirstDivider, isFirst);
            RoundViewBindingKt.setRvCornerRadiusTL(this.roundLayout, topRadius);
            RoundViewBindingKt.setRvCornerRadiusTR(this.roundLayout, topRadius);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            RoundViewBindingKt.setRvCornerRadiusBL(this.roundLayout, bottomRadius);
            RoundViewBindingKt.setRvCornerRadiusBR(this.roundLayout, bottomRadius);
            ViewBindingKt.setGone(this.viewLastDivider, lastDividerGone);
        }
        // Expand is forwarded on its own change or on a full invalidation, whatever the row
        // position.
        if ((dirtyFlags & 0x28L) != 0) {
            this.viewContent.setExpand(expand);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.viewContent.setTreeItem(treeItem);
        }
        // Runs the included binding's pending work right after the values above were handed to it.
        executeBindingsOn(viewContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a second-level knowledge graph row. Setters store isParentLast, isLast, expand and the
 * tree item, set one dirty bit each and request a rebind. executeBindings then turns those bits
 * into bottom-corner radii for a RoundFrameLayout and the gone state of a divider, and hands
 * expand and the tree item to the included content binding. The bottom is rounded and the divider
 * left showing only when this row and its parent are both last and expand is false; the top
 * corners are never set here. All updates to mDirtyFlags happen under the object lock, and
 * executeBindings takes and clears them in one step.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.ui.binding.RoundViewBindingKt;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;

public class ItemKnowledgeGraphLvl2BindingImpl extends ItemKnowledgeGraphLvl2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The round layout is itself view slot 0 and hosts the include, whose binding is placed in
        // slot 2 of 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_knowledge_graph_content"},
            new int[] {2},
            new int[] {com.alvevex.ytvip.R.layout.item_knowledge_graph_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.flyco.roundview.RoundFrameLayout roundLayout;
    @NonNull
    private final android.view.View viewDivider;

    public ItemKnowledgeGraphLvl2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor reads the array in this order: round layout, divider, included
        // content binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemKnowledgeGraphLvl2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: local field 0 is the included content binding, watched
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (com.alvevex.ytvip.databinding.ItemKnowledgeGraphContentBinding) bindings[2]
            );
        this.roundLayout = (com.flyco.roundview.RoundFrameLayout) bindings[0];
        this.roundLayout.setTag(null);
        this.viewDivider = (android.view.View) bindings[1];
        this.viewDivider.setTag(null);
        setContainedBinding(this.viewContent);
        setRootTag(root);
        // Schedules a full first pass, so unset variables are applied as their null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 is part of every mask built from the setter
                // bits (0x2e, 0x28, 0x30), so it alone triggers a full pass.
                mDirtyFlags = 0x20L;
        }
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
        if (viewContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. Unknown ids return
        // false, and a wrongly typed value fails at the cast.
        if (88 == variableId) {
            setIsParentLast((java.lang.Boolean) variable);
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
    public void setIsParentLast(@Nullable java.lang.Boolean IsParentLast) {
        this.mIsParentLast = IsParentLast;
        synchronized(this) {
            // Bit 0x2 is part of mask 0x2e, so a change to isParentLast recomputes the corners and
            // the divider.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setExpand(@Nullable java.lang.Boolean Expand) {
        this.mExpand = Expand;
        synchronized(this) {
            // Bit 0x8 drives two branches: the bottom-corner and divider branch (0x2e) and the
            // forwarding to the content binding (0x28).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setTreeItem(@Nullable com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphTreeItem TreeItem) {
        this.mTreeItem = TreeItem;
        synchronized(this) {
            // Bit 0x10 only causes the item to be forwarded (mask 0x30).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only child field id 0 sets bit 0x1, and no branch below tests that bit. It keeps
        // hasPendingBindings true until the next pass.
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
            // Taking and clearing the bits under the lock means a setter that runs mid-pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isParentLast = mIsParentLast;
        java.lang.Boolean isLast = mIsLast;
        java.lang.Boolean expand = mExpand;
        com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphTreeItem treeItem = mTreeItem;
        int bottomRadius = 0;

        boolean isLastValue;
        boolean notLast;
        if ((dirtyFlags & 0x2eL) != 0) {
            // A null isLast unboxes to false.
            isLastValue = ViewDataBinding.safeUnbox(isLast);
            if ((dirtyFlags & 0x2eL) != 0) {
                // A last row sets bits 0x200 and 0x400, and any other row sets 0x100 and 0x800. So
                // the 0x600 test below passes only when this row is last.
                dirtyFlags |= isLastValue ? 0x200L : 0x100L;
            }
            notLast = !isLastValue;
            if ((dirtyFlags & 0x2eL) != 0) {
                if (notLast) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            isLastValue = false;
            notLast = false;
        }

        // holds isParentLast at first, then whether both this item and its parent are last
        boolean bothLast;
        boolean notBothLast;
        // isParentLast is read only for a last row, and null reads as false; notBothLast also gets
        // its value only in that case.
        if ((dirtyFlags & 0x600L) != 0) {
            bothLast = ViewDataBinding.safeUnbox(isParentLast);
            if ((dirtyFlags & 0x400L) != 0) {
                notBothLast = !bothLast;
            } else {
                notBothLast = false;
            }
        } else {
            bothLast = false;
            notBothLast = false;
        }

        boolean dividerGone = true;
        if ((dirtyFlags & 0x2eL) != 0) {
            // After these overrides, bothLast equals isLast && isParentLast and notBothLast is its
            // negation. For example, isLast true with isParentLast false gives bothLast false and
            // notBothLast true.
            if (!isLastValue) {
                bothLast = false;
            }
            if (notLast) {
                notBothLast = true;
            }
            if ((dirtyFlags & 0x2eL) != 0) {
                if (bothLast) {
                    // Both-last sets 0x2000 and 0x4000 together, and any other case sets 0x1000
                    // and 0x8000. So the 0x6000 test below passes only when both are last.
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x2eL) != 0) {
                dirtyFlags |= notBothLast ? 0x8000L : 0x4000L;
            }
        } else {
            bothLast = false;
            notBothLast = false;
        }

        boolean expandValue;
        boolean roundBottom;
        if ((dirtyFlags & 0x6000L) != 0) {
            // expand is read only in the both-last case, and the bottom is rounded only if expand
            // is false.
            expandValue = ViewDataBinding.safeUnbox(expand);
            if ((dirtyFlags & 0x2000L) != 0) {
                roundBottom = !expandValue;
            } else {
                roundBottom = false;
            }
        } else {
            expandValue = false;
            roundBottom = false;
        }

        if ((dirtyFlags & 0x2eL) != 0) {
            // dividerGone starts true and takes the value of expand only when both are last. With
            // isLast, isParentLast true and expand false, roundBottom is true, bottomRadius is 12
            // and dividerGone is false. With expand true, the radius is 0 and dividerGone is true.
            if (!bothLast) {
                roundBottom = false;
            }
            if (!notBothLast) {
                dividerGone = expandValue;
            }
            if ((dirtyFlags & 0x2eL) != 0) {
                dirtyFlags |= roundBottom ? 0x80L : 0x40L;
            }
            if (roundBottom) {
                bottomRadius = 12;
            }
        } else {
            dividerGone = false;
        }

        // Corners and divider are written together whenever isLast, isParentLast, expand or a full
        // invalidation is dirty.
        if ((dirtyFlags & 0x2eL) != 0) {
            RoundViewBindingKt.setRvCornerRadiusBL(this.roundLayout, bottomRadius);
            RoundViewBindingKt.setRvCornerRadiusBR(this.roundLayout, bottomRadius);
            ViewBindingKt.setGone(this.viewDivider, dividerGone);
        }
        // expand is forwarded to the content binding whatever the row position.
        if ((dirtyFlags & 0x28L) != 0) {
            this.viewContent.setExpand(expand);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.viewContent.setTreeItem(treeItem);
        }
        // Runs the child's pending bindings, so the forwarded values reach its views in this same
        // pass.
        executeBindingsOn(viewContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

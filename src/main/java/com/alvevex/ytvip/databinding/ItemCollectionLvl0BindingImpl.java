/*
 * Binds a level-0 collection row: the LeafBean supplies the title text and a count label, and the
 * expand flag chooses the root ConstraintLayout's background drawable. Setters store their value,
 * set one dirty bit under the lock, announce the property and request a rebind. executeBindings
 * takes a snapshot of the flags and clears them, computes the values for the inputs that changed,
 * and writes only the affected views. The expand icon is looked up by id and is never written
 * here.
 */
package com.alvevex.ytvip.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.collection.LeafBean;

public class ItemCollectionLvl0BindingImpl extends ItemCollectionLvl0Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_expand has an id but no binding tag, so it is placed in slot 3 by id, while slots 0
        // to 2 are found through binding tags.
        sViewsWithIds.put(R.id.iv_expand, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0x1: leaf, bit 0x2: expand, bit 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public ItemCollectionLvl0BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is tvTitle, 2 is tvRight and 3 is ivExpand.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCollectionLvl0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views found by tag have a tag to clear; ivExpand is left alone.
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits; 0x4 alone triggers both the text and the background
            // branches.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by the ids that the setters announce: a leaf for one and expand for the other.
        // Any other id returns false, and a mistyped value throws at the cast.
        if (103 == variableId) {
            setLeaf((com.alvevex.ytvip.bean.collection.LeafBean) variable);
        } else if (44 == variableId) {
            setExpand((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExpand(@Nullable Boolean Expand) {
        this.mExpand = Expand;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLeaf(@Nullable LeafBean Leaf) {
        this.mLeaf = Leaf;
        synchronized (this) {
            // Only the leaf bit is set, so the background is not recomputed when just the leaf
            // changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The LeafBean is not observed, so changes inside an existing leaf appear only after
        // setLeaf or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen in one locked step, so a setter that runs concurrently
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvRightAndroidStringQuestionsTotalCnt = null;
        com.alvevex.ytvip.bean.collection.LeafBean leaf = mLeaf;
        java.lang.String leafName = null;
        java.lang.Integer leafTotalCnt = null;
        Boolean expand = mExpand;
        boolean jcastExpandBooleanBoolean = false;
        Drawable mboundView0Background = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // With a null leaf, both name and count stay null.
            if (leaf != null) {
                // read leaf.name
                leafName = leaf.getName();
                // read leaf.totalCnt
                leafTotalCnt = leaf.getTotalCnt();
            }


            // read (leaf.totalCnt) + ("道题")
            tvRightAndroidStringQuestionsTotalCnt = ((leafTotalCnt) + "\u9053\u9898");
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(Expand)
            jcastExpandBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(expand);
            if ((dirtyFlags & 0x6L) != 0) {
                if (jcastExpandBooleanBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // expand ? bg_25course_node_one_top : bg_25course_node_one
            mboundView0Background = AppCompatResources.getDrawable(mboundView0.getContext(),
                    jcastExpandBooleanBoolean ? R.drawable.bg_25course_node_one_top : R.drawable.bg_25course_node_one);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Set whenever expand changed or everything was invalidated, even if the chosen
            // drawable is the same.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, tvRightAndroidStringQuestionsTotalCnt);
            // A null leafName is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, leafName);
        }
    }
}

/*
 * Binds a LeafBean and an expand Boolean onto a six-slot item layout: the leaf's name, progress
 * and cr fill three text views, and expand picks one of two background drawables for the root
 * ConstraintLayout. Each setter stores its value, ORs one bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and rewrites only the
 * views whose inputs changed. invalidateAll stores a bit that both update masks contain, so it
 * forces a full refresh.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ItemCollectionLvl0DBindingImpl extends ItemCollectionLvl0DBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by id rather than by a binding tag: iv_expand lands in slot 4 and tv_right in
     * slot 5 of the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_expand, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCollectionLvl0DBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 6-slot array; slots 0 to 3 are the views that carry
        // binding expressions, and slots 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCollectionLvl0DBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: slot 4 becomes ivExpand, 5 tvRight and 1 tvTitle in the superclass,
        // so these indexes must agree with sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once its slot has been read.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        // The fields are all assigned before invalidateAll, so the first binding pass can write to
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value of mDirtyFlags
                // with just 0x4, the invalidateAll bit; both masks tested in executeBindings (0x5
                // and 0x6) contain it, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has left a bit that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 103 goes to setLeaf and 44 to setExpand; any other id changes
        // nothing and returns false. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
            // 103: leaf
            if (103 == variableId) {
                setLeaf((com.alvevex.ytvip.bean.collection.LeafBean) variable);
            }
            // 44: expand
            else if (44 == variableId) {
                setExpand((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLeaf(@Nullable com.alvevex.ytvip.bean.collection.LeafBean Leaf) {
        // The value is stored before its bit is set, so the pass scheduled by requestRebind reads
        // the new value; the lock guards only mDirtyFlags.
        this.mLeaf = Leaf;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so there is no observed field whose change
        // could mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so a setter called during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.collection.LeafBean Leaf = mLeaf;
        java.lang.Boolean Expand = mExpand;
        java.lang.String mboundView2Progress = null;
        java.lang.String leafName = null;
        java.lang.String mboundView3Cr = null;
        boolean expandUnboxed = false;
        android.graphics.drawable.Drawable mboundView0Background = null;

        // 0x5 is the leaf bit or the invalidateAll bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null leaf all three strings stay null, and the text views are set to null
                // rather than keeping their old text.
                if (Leaf != null) {
                    // read leaf.name
                    leafName = Leaf.getName();
                    // read leaf.progress
                    mboundView2Progress = Leaf.getProgress();
                    // read leaf.cr
                    mboundView3Cr = Leaf.getCr();
                }
        }
        // 0x6 is the expand bit or the invalidateAll bit. safeUnbox maps a null expand to false.
        // Example: TRUE gives bg_25course_node_one_top, while FALSE or null gives
        // bg_25course_node_one, loaded through the root's context.
        if ((dirtyFlags & 0x6L) != 0) {

                // read ViewDataBinding.safeUnbox(expand)
                expandUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(Expand);
            if((dirtyFlags & 0x6L) != 0) {
                if(expandUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(expand) ? @drawable/bg_25course_node_one_top : @drawable/bg_25course_node_one
                mboundView0Background = expandUnboxed ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_25course_node_one_top) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_25course_node_one);
        }
        // Views are written only after every value is computed, each group gated by its own mask,
        // so a change to expand alone leaves the three texts untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
        }
        // Name goes to tvTitle, progress to mboundView2 and cr to mboundView3.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Progress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3Cr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, leafName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leaf
        flag 1 (0x2L): expand
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

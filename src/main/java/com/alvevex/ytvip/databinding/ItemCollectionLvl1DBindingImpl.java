/*
 * Fills one item of the item_collection_lvl1_d layout: leaf's name, progress and cr go to three
 * text views. isFirst sets the top corner radius of the RoundFrameLayout and is handed to setGone
 * for mboundView1. isLast combined with expand sets the bottom corner radius and the setGone flag
 * for mboundView6. Setters record a value, OR a bit into mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits under the lock and writes only the view groups whose
 * masks they touch. The 0x10 bit that invalidateAll stores is in every mask.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ItemCollectionLvl1DBindingImpl extends ItemCollectionLvl1DBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // iv_expand and tv_right are found by id, into slots 7 and 8; slots 0 to 6 are tagged
        // views that carry binding expressions.
        sViewsWithIds.put(R.id.iv_expand, 7);
        sViewsWithIds.put(R.id.tv_right, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final com.flyco.roundview.RoundFrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;

    public ItemCollectionLvl1DBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: seven tagged views plus the two id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCollectionLvl1DBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 becomes ivExpand, slot 8 tvRight and slot 3 tvTitle in the superclass.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.flyco.roundview.RoundFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This runs after every field is assigned, so the first pass can write to every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones initial value of mDirtyFlags with just 0x10, which
                // masks 0x11, 0x1a and 0x14 all contain.
                mDirtyFlags = 0x10L;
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
        // The id order differs from the bit order: ids 75, 81, 103 and 44 map to bits 0x1, 0x2,
        // 0x4 and 0x8. An unknown id returns false without touching state.
        boolean variableSet = true;
            // 75: isFirst
            if (75 == variableId) {
                setIsFirst((java.lang.Boolean) variable);
            }
            // 81: isLast
            else if (81 == variableId) {
                setIsLast((java.lang.Boolean) variable);
            }
            // 103: leaf
            else if (103 == variableId) {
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
    public void setIsFirst(@Nullable java.lang.Boolean IsFirst) {
        // Bits: isFirst 0x1, isLast 0x2, leaf 0x4, expand 0x8. The value is stored before the bit
        // is set, so the pass scheduled by requestRebind reads it.
        this.mIsFirst = IsFirst;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setLeaf(@Nullable com.alvevex.ytvip.bean.collection.LeafBean Leaf) {
        this.mLeaf = Leaf;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setExpand(@Nullable java.lang.Boolean Expand) {
        this.mExpand = Expand;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this never marks anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a bit set by a concurrent setter
            // survives into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsFirst = mIsFirst;
        java.lang.Boolean IsLast = mIsLast;
        com.alvevex.ytvip.bean.collection.LeafBean Leaf = mLeaf;
        java.lang.Boolean Expand = mExpand;
        int topCornerRadius = 0;
        boolean isLastUnboxed = false;
        boolean notLast = false;
        java.lang.String leafName = null;
        java.lang.String leafProgress = null;
        java.lang.String leafCr = null;
        boolean collapsed = false;
        boolean lastCollapsed = false;
        int bottomCornerRadius = 0;
        boolean mboundView6Gone = false;

        // 0x11 is isFirst or invalidateAll. Example: isFirst TRUE gives topCornerRadius 12, while
        // FALSE or null gives 0, because safeUnbox maps null to false.
        if ((dirtyFlags & 0x11L) != 0) {

                // read ViewDataBinding.safeUnbox(isFirst)
                boolean isFirstUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(IsFirst);
            if((dirtyFlags & 0x11L) != 0) {
                if(isFirstUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read ViewDataBinding.safeUnbox(isFirst) ? 12 : 0
                topCornerRadius = isFirstUnboxed ? 12 : 0;
        }
        // 0x1a is isLast, expand or invalidateAll. A change to expand lands here too, because the
        // bottom radius and mboundView6 depend on it alongside isLast.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read ViewDataBinding.safeUnbox(isLast)
                isLastUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(IsLast);
            if((dirtyFlags & 0x1aL) != 0) {
                if(isLastUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read !ViewDataBinding.safeUnbox(isLast)
                notLast = !isLastUnboxed;
            // notLast is the negation of isLastUnboxed, so each run sets exactly one of 0x100 and
            // 0x1000. Together these form the 0x1100 mask that gates the expand read.
            if((dirtyFlags & 0x1aL) != 0) {
                if(notLast) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // 0x14 is leaf or invalidateAll. A null leaf leaves name, progress and cr null, and the
        // three text views are then set to null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (Leaf != null) {
                    // read leaf.name
                    leafName = Leaf.getName();
                    // read leaf.progress
                    leafProgress = Leaf.getProgress();
                    // read leaf.cr
                    leafCr = Leaf.getCr();
                }
        }
        // Reached whenever the 0x1a group ran, since one of 0x100 and 0x1000 is then set. A null
        // expand unboxes to false, so collapsed becomes true.
        if ((dirtyFlags & 0x1100L) != 0) {

                // read !ViewDataBinding.safeUnbox(expand)
                collapsed = !androidx.databinding.ViewDataBinding.safeUnbox(Expand);
        }
        // Worked cases: a last item collapsed (isLast true, expand false) gives bottom radius 12
        // and mboundView6Gone false. A non-last item collapsed gives radius 0 and mboundView6Gone
        // true. Any expanded item gives 0 and false.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read isLast && !expand
                lastCollapsed = isLastUnboxed ? collapsed : false;
                // read !isLast && !expand
                mboundView6Gone = notLast ? collapsed : false;
            if((dirtyFlags & 0x1aL) != 0) {
                if(lastCollapsed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read (isLast && !expand) ? 12 : 0
                bottomCornerRadius = lastCollapsed ? 12 : 0;
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // setGone gets the raw isFirst Boolean, which can be null.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView1, IsFirst);
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusTL(this.mboundView2, topCornerRadius);
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusTR(this.mboundView2, topCornerRadius);
        }
        // The bottom radius and mboundView6's flag are written in one group because the same
        // isLast and expand pair drives both.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusBL(this.mboundView2, bottomCornerRadius);
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusBR(this.mboundView2, bottomCornerRadius);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView6, mboundView6Gone);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // progress goes to mboundView4, cr to mboundView5 and the name to tvTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, leafProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, leafCr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, leafName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFirst
        flag 1 (0x2L): isLast
        flag 2 (0x4L): leaf
        flag 3 (0x8L): expand
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}

/*
 * Fills one item of the item_collection_lvl1 layout inside a RoundFrameLayout: leaf's name and its
 * totalCnt with a fixed suffix go to two text views. isFirst sets the top corner radius and is
 * passed to setGone for mboundView1. isLast together with expand sets the bottom corner radius and
 * the setGone flag for mboundView5. Setters store a value, set one bit in mDirtyFlags and request
 * a rebind; executeBindings consumes the bits and recomputes only the groups whose masks they hit.
 * The 0x10 bit from invalidateAll is in every mask.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ItemCollectionLvl1BindingImpl extends ItemCollectionLvl1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only iv_expand is looked up by id, into slot 6; slots 0 to 5 are filled from binding
        // tags.
        sViewsWithIds.put(R.id.iv_expand, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final com.flyco.roundview.RoundFrameLayout mboundView2;
    @NonNull
    private final android.view.View mboundView5;

    public ItemCollectionLvl1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots for this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCollectionLvl1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes ivExpand, slot 4 tvRight and slot 3 tvTitle in the superclass.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.flyco.roundview.RoundFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value with just 0x10, which masks 0x19, 0x12
                // and 0x14 all contain, so the next pass recomputes every value and writes every
                // view.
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
        // Ids 81, 103, 75 and 44 route to setIsLast, setLeaf, setIsFirst and setExpand; an unknown
        // id touches no state and returns false.
        boolean variableSet = true;
            // 81: isLast
            if (81 == variableId) {
                setIsLast((java.lang.Boolean) variable);
            }
            // 103: leaf
            else if (103 == variableId) {
                setLeaf((com.alvevex.ytvip.bean.collection.LeafBean) variable);
            }
            // 75: isFirst
            else if (75 == variableId) {
                setIsFirst((java.lang.Boolean) variable);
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
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        // Bit layout: isLast 0x1, leaf 0x2, isFirst 0x4, expand 0x8. Each setter ORs in only its
        // own bit, so several changes made before a pass accumulate.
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
    public void setIsFirst(@Nullable java.lang.Boolean IsFirst) {
        this.mIsFirst = IsFirst;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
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
        // The local field count is 0, so no observable field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a setter called during
            // this pass schedules a new pass and its bit is not wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsLast = mIsLast;
        com.alvevex.ytvip.bean.collection.LeafBean Leaf = mLeaf;
        java.lang.Boolean IsFirst = mIsFirst;
        java.lang.Boolean Expand = mExpand;
        boolean isLastUnboxed = false;
        boolean notLast = false;
        java.lang.Object leafTotalCnt = null;
        java.lang.String leafTotalCntText = null;
        java.lang.String leafName = null;
        int topCornerRadius = 0;
        boolean collapsed = false;
        boolean lastCollapsed = false;
        int bottomCornerRadius = 0;
        boolean mboundView5Gone = false;

        // 0x19 is isLast, expand or invalidateAll. expand is included because the bottom corners
        // and mboundView5 depend on both values. safeUnbox maps a null isLast to false.
        if ((dirtyFlags & 0x19L) != 0) {

                // read ViewDataBinding.safeUnbox(isLast)
                isLastUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(IsLast);
            if((dirtyFlags & 0x19L) != 0) {
                if(isLastUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read !ViewDataBinding.safeUnbox(isLast)
                notLast = !isLastUnboxed;
            // notLast is the negation of isLastUnboxed, so each run of this block sets exactly one
            // of 0x400 and 0x40. The expand read below is gated on 0x440, so it runs whenever this
            // group is dirty.
            if((dirtyFlags & 0x19L) != 0) {
                if(notLast) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x12 is leaf or invalidateAll. If leaf is null, or getTotalCnt returns null, string
        // concatenation yields "null" followed by the suffix; a count of 5 gives "5道题".
        if ((dirtyFlags & 0x12L) != 0) {



                if (Leaf != null) {
                    // read leaf.name
                    leafName = Leaf.getName();
                    // read leaf.totalCnt
                    leafTotalCnt = Leaf.getTotalCnt();
                }

                // read leaf.totalCnt + "道题"
                leafTotalCntText = leafTotalCnt + "道题";
        }
        // 0x14 is isFirst or invalidateAll. TRUE gives topCornerRadius 12, while FALSE or null
        // gives 0.
        if ((dirtyFlags & 0x14L) != 0) {

                // read ViewDataBinding.safeUnbox(isFirst)
                boolean isFirstUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(IsFirst);
            if((dirtyFlags & 0x14L) != 0) {
                if(isFirstUnboxed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read ViewDataBinding.safeUnbox(isFirst) ? 12 : 0
                topCornerRadius = isFirstUnboxed ? 12 : 0;
        }
        // expand is read only on the paths that use it: 0x400 when isLast is true, or 0x40 when it
        // is false. A null expand unboxes to false, so collapsed becomes true.
        if ((dirtyFlags & 0x440L) != 0) {

                // read !ViewDataBinding.safeUnbox(expand)
                collapsed = !androidx.databinding.ViewDataBinding.safeUnbox(Expand);
        }
        // Worked cases, with collapsed = !expand: isLast true and expand false give lastCollapsed
        // true, bottom radius 12 and mboundView5Gone false. isLast false and expand false give
        // radius 0 and mboundView5Gone true. expand true gives 0 and false.
        if ((dirtyFlags & 0x19L) != 0) {

                // read !isLast && !expand
                mboundView5Gone = notLast ? collapsed : false;
                // read isLast && !expand
                lastCollapsed = isLastUnboxed ? collapsed : false;
            if((dirtyFlags & 0x19L) != 0) {
                if(lastCollapsed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read (isLast && !expand) ? 12 : 0
                bottomCornerRadius = lastCollapsed ? 12 : 0;
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // setGone receives the raw isFirst Boolean, which may be null, not the unboxed value.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView1, IsFirst);
            // The top-left and top-right corners share one radius.
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusTL(this.mboundView2, topCornerRadius);
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusTR(this.mboundView2, topCornerRadius);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The bottom corners and mboundView5's flag are written together because the same
            // isLast and expand pair drives both.
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusBL(this.mboundView2, bottomCornerRadius);
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusBR(this.mboundView2, bottomCornerRadius);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView5, mboundView5Gone);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // tvRight shows the count text and tvTitle the name; with a null leaf, tvTitle gets
            // null while tvRight gets the "null" form.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, leafTotalCntText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, leafName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLast
        flag 1 (0x2L): leaf
        flag 2 (0x4L): isFirst
        flag 3 (0x8L): expand
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}

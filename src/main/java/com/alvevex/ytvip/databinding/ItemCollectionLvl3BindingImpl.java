/*
 * Binds a third-level collection row. isTailEnd sets the two bottom corner radii of the round
 * frame, isLast picks the inner layout's background drawable, leaf fills the title and a count
 * text, and isFirst decides whether the divider is hidden. Setters store the value, set one bit
 * (isTailEnd 0x1, isLast 0x2, leaf 0x4, isFirst 0x8) and request a rebind. executeBindings
 * snapshots and clears the bits, then updates only the outputs whose mask overlaps them. Bit 0x10
 * comes from invalidateAll and is part of each mask, so the first pass writes every view.
 */
package com.alvevex.ytvip.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.binding.RoundViewBindingKt;

public class ItemCollectionLvl3BindingImpl extends ItemCollectionLvl3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cl_content and view_dot are reached only by id and fill slots 5 and 6; slots 0 to 4 are
        // the tagged views whose content is bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.view_dot, 6);
    }
    // bit flags of the bindings still waiting to be executed
    private long mDirtyFlags = -1L;

    public ItemCollectionLvl3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCollectionLvl3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.flyco.roundview.RoundFrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (com.flyco.roundview.RoundTextView) bindings[6]
            );
        // Resets the tags that mapBindings used to locate the bound views.
        this.clInner.setTag(null);
        this.flItem.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x10, since each output mask in executeBindings already
                // includes it.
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
        boolean variableSet = true;
        // Each id matches the one its setter notifies. Other ids return false, and a value of the
        // wrong type fails at the cast.
        if (97 == variableId) {
            setIsTailEnd((java.lang.Boolean) variable);
        }
        else if (81 == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else if (103 == variableId) {
            setLeaf((com.alvevex.ytvip.bean.collection.LeafBean) variable);
        }
        else if (75 == variableId) {
            setIsFirst((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTailEnd(@Nullable java.lang.Boolean IsTailEnd) {
        // Store the value, mark its bit under the lock shared with executeBindings, notify, then
        // request a rebind; this order lets the next pass read the new value.
        this.mIsTailEnd = IsTailEnd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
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
    public void setIsFirst(@Nullable java.lang.Boolean IsFirst) {
        this.mIsFirst = IsFirst;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during the
        // pass marks its bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isTailEnd = mIsTailEnd;
        java.lang.Boolean isLast = mIsLast;
        com.alvevex.ytvip.bean.collection.LeafBean leaf = mLeaf;
        java.lang.Boolean isFirst = mIsFirst;
        boolean hideDivider = false;
        // Mask 0x11 fires on isTailEnd or on a full invalidation.
        long radiusFlags = dirtyFlags & 0x11L;
        int bottomRadius;
        if (radiusFlags != 0) {
            // A null or false isTailEnd gives radius 0, and true gives 12 on both bottom corners.
            boolean isTailEndValue = ViewDataBinding.safeUnbox(isTailEnd);
            if (radiusFlags != 0) {
                dirtyFlags |= isTailEndValue ? 0x40L : 0x20L;
            }
            if (isTailEndValue) {
                bottomRadius = 12;
            }
            else {
                bottomRadius = 0;
            }
        }
        else {
            bottomRadius = 0;
        }
        java.lang.String leafName = null;
        long backgroundFlags = dirtyFlags & 0x12L;
        Drawable innerBackground;
        if (backgroundFlags != 0) {
            // isLast true selects the drawable whose name ends in _bottom; anything else,
            // including null, selects the _no_radius one.
            boolean isLastValue = ViewDataBinding.safeUnbox(isLast);
            if (backgroundFlags != 0) {
                dirtyFlags |= isLastValue ? 0x100L : 0x80L;
            }
            Context context;
            int backgroundRes;
            if (isLastValue) {
                context = clInner.getContext();
                backgroundRes = R.drawable.shape_solid_f6f6f8_r8_bottom;
            }
            else {
                context = clInner.getContext();
                backgroundRes = R.drawable.shape_solid_f6f6f8_no_radius;
            }
            innerBackground = AppCompatResources.getDrawable(context, backgroundRes);
        }
        else {
            innerBackground = null;
        }
        long leafFlags = 0x14L & dirtyFlags;
        java.lang.String questionCountText;
        // Mask 0x14 fires on leaf or on a full invalidation.
        if (leafFlags != 0) {
            Integer totalCnt;
            if (leaf != null) {
                leafName = leaf.getName();
                totalCnt = leaf.getTotalCnt();
            }
            else {
                totalCnt = null;
            }
            // String concatenation turns a null count into the word "null". A missing leaf or
            // count therefore shows null followed by the fixed suffix, while a count of 5 shows 5
            // followed by it.
            questionCountText = totalCnt + "\u9053\u9898";
        }
        else {
            questionCountText = null;
            leafName = null;
        }
        long dividerFlags = 0x18L & dirtyFlags;
        if (dividerFlags != 0) {
            // The divider is hidden unless isFirst is exactly true: both false and null give
            // hideDivider true.
            hideDivider = !ViewDataBinding.safeUnbox(isFirst);
        }
        // Each view is written only when its own mask overlaps the snapshot, so changing leaf
        // alone leaves the background, corners and divider untouched.
        if ((0x12L & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.clInner, innerBackground);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            RoundViewBindingKt.setRvCornerRadiusBL(this.flItem, bottomRadius);
            RoundViewBindingKt.setRvCornerRadiusBR(this.flItem, bottomRadius);
        }
        if (leafFlags != 0) {
            TextViewBindingAdapter.setText(this.tvRight, questionCountText);
            TextViewBindingAdapter.setText(this.tvTitle, leafName);
        }
        if (dividerFlags != 0) {
            // setGone receives the hideDivider value computed above, which is written only when
            // isFirst or a full invalidation is dirty.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.viewDivider, hideDivider);
        }
    }
}

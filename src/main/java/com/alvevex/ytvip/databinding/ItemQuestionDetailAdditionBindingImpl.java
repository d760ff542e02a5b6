/*
 * Rounds the wrapper's corners and sets the divider's visibility according to two flags. setIsTop
 * sets dirty bit 0x1 and setIsBottom sets 0x2; each then notifies its property id and requests a
 * rebind, and invalidateAll sets 0x4. executeBindings takes and clears the flags under the lock.
 * It recomputes the top radii when 0x1 or 0x4 is set, and the bottom radii plus the divider when
 * 0x2 or 0x4 is set. The question text, list and time views are held but not bound.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemQuestionDetailAdditionBindingImpl extends ItemQuestionDetailAdditionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 go to views that have ids but no expressions, after the bound root at 0 and
        // viewLine at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_question_content, 2);
        sViewsWithIds.put(R.id.rcv_question_content, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }

    public ItemQuestionDetailAdditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots span indexes 0 to 4: the two bound views plus the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQuestionDetailAdditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.flyco.roundview.RoundFrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Only the two views that take expressions have their tags cleared before the root is
        // tagged with this binding.
        this.rfmWrapper.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so a full invalidation refreshes all
                // four corners and the divider.
                mDirtyFlags = 0x4L;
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

    /**
     * 99 maps to setIsTop and 72 to setIsBottom; other ids return false, and a non-Boolean
     * variable throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (99 == variableId) {
            setIsTop((java.lang.Boolean) variable);
        }
        else if (72 == variableId) {
            setIsBottom((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBottom(@Nullable java.lang.Boolean IsBottom) {
        this.mIsBottom = IsBottom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setIsTop(@Nullable java.lang.Boolean IsTop) {
        this.mIsTop = IsTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int topCornerRadius = 0;
        int bottomCornerRadius = 0;
        boolean boolUnboxIsTop = false;
        boolean boolUnboxIsBottom = false;
        boolean hideViewLine = false;

        // Taking a snapshot and then zeroing under the lock means bits set by a setter during this
        // pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isTop = mIsTop;
        java.lang.Boolean isBottom = mIsBottom;

        // Example: isTop true gives topCornerRadius 8, while false or null (which safeUnbox turns
        // into false) gives 0.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(isTop)
                boolUnboxIsTop = androidx.databinding.ViewDataBinding.safeUnbox(isTop);
            if((dirtyFlags & 0x5L) != 0) {
                if(boolUnboxIsTop) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // rounded top corners only for the first item
            topCornerRadius = boolUnboxIsTop ? 8 : 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(isBottom)
                boolUnboxIsBottom = androidx.databinding.ViewDataBinding.safeUnbox(isBottom);
            if((dirtyFlags & 0x6L) != 0) {
                if(boolUnboxIsBottom) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // hideViewLine is passed to setGone; it is true for every row whose isBottom is false
            // or null, and false only when isBottom is true.
            hideViewLine = !boolUnboxIsBottom;
            // rounded bottom corners only for the last item
            bottomCornerRadius = boolUnboxIsBottom ? 8 : 0;
        }
        // Both bottom corners get the same radius, and the divider is updated from the same
        // isBottom value in this one block.
        if ((dirtyFlags & 0x6L) != 0) {
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusBL(this.rfmWrapper, bottomCornerRadius);
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusBR(this.rfmWrapper, bottomCornerRadius);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.viewLine, hideViewLine);
        }
        // This sits in a separate block because the top radius depends only on bits 0x1 and 0x4,
        // so a change to isBottom alone skips these two calls.
        if ((dirtyFlags & 0x5L) != 0) {
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusTL(this.rfmWrapper, topCornerRadius);
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusTR(this.rfmWrapper, topCornerRadius);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Turns the isTop and isBottom flags into corner radii and a divider state for the answer row.
 * Each setter stores its value, sets one bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits in one locked step and updates only
 * the views whose inputs changed. Bit 0x1 tracks isTop and bit 0x2 tracks isBottom. Bit 0x4 means
 * a full refresh, so it matches both the 0x5 and 0x6 masks used there.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ItemQuestionDetailAnswerBindingImpl extends ItemQuestionDetailAnswerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Maps layout ids to binding slots 2 to 5. Slot 0 (rfmWrapper, the root) and slot 1
        // (viewLine) are not listed, and their tags are reset after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_question_content, 2);
        sViewsWithIds.put(R.id.audio, 3);
        sViewsWithIds.put(R.id.rcv_question_content, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }

    public ItemQuestionDetailAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching the indices the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }
    private ItemQuestionDetailAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.alvevex.ytvip.widget.jzvideo.JzvdAudio) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.flyco.roundview.RoundFrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.rfmWrapper.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        // Schedules a first pass so both corner pairs and the divider are set before any setter
        // runs; null flags unbox to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every binding block.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 99: variable id of isTop, 72: variable id of isBottom
            if (99 == variableId) {
                setIsTop((Boolean) variable);
            }
            else if (72 == variableId) {
                setIsBottom((Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setIsTop(@Nullable Boolean IsTop) {
        this.mIsTop = IsTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setIsBottom(@Nullable Boolean IsBottom) {
        this.mIsBottom = IsBottom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags together means a setter that runs during this pass leaves
        // its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isTop = mIsTop;
        java.lang.Boolean isBottom = mIsBottom;
        int isTopInt0 = 0;
        int isBottomInt8 = 0;
        boolean isTopBoolean = false;
        boolean isBottomBoolean = false;
        boolean isBottomBoolean0 = false;

        if ((dirtyFlags & 0x5L) != 0) {

                    // read isTop
            isTopBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isTop);
            if((dirtyFlags & 0x5L) != 0) {
                if(isTopBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isTop ? 8 : 0
                isTopInt0 = ((isTopBoolean) ? (8) : (0));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                    // read isBottom
            isBottomBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isBottom);
            if((dirtyFlags & 0x6L) != 0) {
                if(isBottomBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !isBottom
                isBottomBoolean0 = !isBottomBoolean;
                // read isBottom ? 8 : 0
                isBottomInt8 = ((isBottomBoolean) ? (8) : (0));
        }
        if ((0x6L & dirtyFlags) != 0) {

            // Example: isBottom true gives radius 8 on both bottom corners and passes false to
            // setGone; isBottom false or null gives radius 0 and passes true.
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusBL(this.rfmWrapper, isBottomInt8);
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusBR(this.rfmWrapper, isBottomInt8);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.viewLine, isBottomBoolean0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Top corners change only when isTop or a full refresh is pending, so setting isBottom
            // alone leaves them as they were.
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusTL(this.rfmWrapper, isTopInt0);
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusTR(this.rfmWrapper, isTopInt0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

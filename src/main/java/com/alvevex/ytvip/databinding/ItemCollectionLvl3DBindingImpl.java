/*
 * Implements the lvl3 item binding: it caches view references, tracks which of its four variables
 * changed in a bit mask, and pushes derived values into the views when executeBindings runs. Each
 * setter stores its value, sets its bit and requests a rebind. invalidateAll sets a bit that every
 * section's mask includes, so the first pass after construction updates every bound view. The
 * tail-end flag drives flItem's lower corner radii, the last flag drives clInner's background and
 * bottom padding, the leaf drives three texts, and the first flag drives the divider.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.binding.RoundViewBindingKt;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;

public class ItemCollectionLvl3DBindingImpl extends ItemCollectionLvl3DBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry ids but no binding expression are placed at array slots 6 to 9; slots 0
        // to 5 hold the views that have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 6);
        sViewsWithIds.put(R.id.view_dot, 7);
        sViewsWithIds.put(R.id.tv_right, 8);
        sViewsWithIds.put(R.id.ll_subtitle, 9);
    }
    @NonNull
    private final android.widget.TextView tvProgress;
    @NonNull
    private final android.widget.TextView tvCr;

    /**
     * mapBindings walks the root view and fills an array of ten slots, one for every view this
     * binding references.
     */
    public ItemCollectionLvl3DBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCollectionLvl3DBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed because none of the variables is an observable that
        // needs a listener.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.flyco.roundview.RoundFrameLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            );
        // Clears the tags mapBindings used to find these views; setRootTag then ties this binding
        // to the root view.
        this.clInner.setTag(null);
        this.flItem.setTag(null);
        this.tvProgress = (android.widget.TextView) bindings[4];
        this.tvProgress.setTag(null);
        this.tvCr = (android.widget.TextView) bindings[5];
        this.tvCr.setTag(null);
        this.tvTitle.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the views reflect the null-as-false defaults before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every section mask (0x11, 0x12, 0x14, 0x18), so the next
                // executeBindings recomputes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag is set, including the gap between a setter call and the
            // scheduled rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes each variable id to its typed setter, which reports the same id through
     * notifyPropertyChanged; an id this layout does not declare returns false, and a value of the
     * wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mIsTailEnd = IsTailEnd;
        synchronized(this) {
            // Marks only the tail-end bit, so the next pass touches just flItem's corner radii.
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
        // No fields are observed, so there is no external change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // marks its change for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isTailEnd = mIsTailEnd;
        float paddingBottom = 0;
        java.lang.Boolean isLast = mIsLast;
        int cornerRadius = 0;
        java.lang.String leafProgress = null;
        java.lang.Boolean isFirst = mIsFirst;
        java.lang.String leafName = null;
        com.alvevex.ytvip.bean.collection.LeafBean leaf = mLeaf;
        java.lang.String leafCr = null;
        android.graphics.drawable.Drawable background = null;
        boolean isFirstNot = false;

        // Example: isTailEnd null unboxes to false and gives radius 0; true gives 12 for both
        // bottom corners of flItem.
        if ((dirtyFlags & 0x11L) != 0) {
                // null counts as false
                boolean isTailEndValue = ViewDataBinding.safeUnbox(isTailEnd);
                if((dirtyFlags & 0x11L) != 0) {
                    if(isTailEndValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read isTailEnd ? 12 : 0
                cornerRadius = ((isTailEndValue) ? (12) : (0));
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // null counts as false
                boolean isLastValue = ViewDataBinding.safeUnbox(isLast);
                if((dirtyFlags & 0x12L) != 0) {
                    if(isLastValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // The last row gets the last-row bottom padding dimension and the bottom-rounded
                // drawable; every other row gets the normal padding and the drawable without
                // radius.
                paddingBottom = ((isLastValue) ? (clInner.getResources().getDimension(R.dimen.collection_lvl4_inner_pad_bottom_last)) : (clInner.getResources().getDimension(R.dimen.collection_lvl4_inner_pad_bottom)));
                background = ((isLastValue) ? AppCompatResources.getDrawable(clInner.getContext(), R.drawable.shape_solid_f6faff_r8_bottom) : AppCompatResources.getDrawable(clInner.getContext(), R.drawable.shape_solid_f6faff_no_radius));
        }
        if ((dirtyFlags & 0x14L) != 0) {


                // With a null leaf, the three strings stay null and tvProgress, tvCr and tvTitle
                // are cleared.
                if (leaf != null) {
                    // read leaf.progress
                    leafProgress = leaf.getProgress();
                    // read leaf.name
                    leafName = leaf.getName();
                    // read leaf.cr
                    leafCr = leaf.getCr();
                }
        }
        // Example: isFirst true passes false to setGone for viewDivider, while false or null
        // passes true.
        if ((dirtyFlags & 0x18L) != 0) {
                // read !isFirst, null counts as false
                isFirstNot = !ViewDataBinding.safeUnbox(isFirst);
        }
        // Views are written only after all values are computed, and each write is guarded by the
        // same mask as the computation that fed it.
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindingAdapter.setBackground(this.clInner, background);
            ViewBindingAdapter.setPaddingBottom(this.clInner, paddingBottom);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            RoundViewBindingKt.setRvCornerRadiusBL(this.flItem, cornerRadius);
            RoundViewBindingKt.setRvCornerRadiusBR(this.flItem, cornerRadius);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvProgress, leafProgress);
            TextViewBindingAdapter.setText(this.tvCr, leafCr);
            TextViewBindingAdapter.setText(this.tvTitle, leafName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingKt.setGone(this.viewDivider, isFirstNot);
        }
    }
    /* dirty flags:
        0x1L: isTailEnd
        0x2L: isLast
        0x4L: leaf
        0x8L: isFirst
        0x10L: invalidate all
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

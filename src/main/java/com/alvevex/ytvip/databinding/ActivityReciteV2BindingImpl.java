/*
 * Binds the views of one screen layout and drives the icon view tvRightAnther from two Boolean
 * variables. Each setter stores its value, sets its dirty bit, notifies property listeners and
 * requests a rebind. executeBindings later reads and clears those bits and updates only the view
 * properties whose inputs changed. The setters and the binding pass share the dirty bits and guard
 * them with this object's monitor.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ActivityReciteV2BindingImpl extends ActivityReciteV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 6. Slots 0 and 1 have no entry; mapBindings fills them from
        // the views' binding tags, which is why the constructor clears exactly those two tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_rootview, 2);
        sViewsWithIds.put(R.id.tv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }

    public ActivityReciteV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the icon view in slot 1, and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReciteV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 1 is
        // passed fifth and becomes tvRightAnther.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.main.setTag(null);
        this.tvRightAnther.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets both the drawable and the visibility even
        // if neither variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; 0x4 alone satisfies both the 0x5 and 0x6
                // masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (151 == variableId) {
            setShowAggregationCollectIcon((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setAggregationCollect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowAggregationCollectIcon(@Nullable java.lang.Boolean ShowAggregationCollectIcon) {
        this.mShowAggregationCollectIcon = ShowAggregationCollectIcon;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute only the visibility call, not the drawable.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes on, so listeners see the property that was just
        // set.
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setAggregationCollect(@Nullable java.lang.Boolean AggregationCollect) {
        this.mAggregationCollect = AggregationCollect;
        synchronized(this) {
            // Bit 0x2 triggers only the drawable update in the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a concurrent setter's bit either lands in this
        // pass or stays for the next one, and is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showAggregationCollectIcon = mShowAggregationCollectIcon;
        android.graphics.drawable.Drawable rightDrawable = null;
        java.lang.Boolean aggregationCollect = mAggregationCollect;
        boolean collected = false;

        // Mask 0x6 covers bit 0x2 or the full-rebind bit 0x4. For example, after
        // setAggregationCollect(true) the flags are 0x2: this block loads the has-add drawable,
        // and 0x2 & 0x5 is zero, so visibility is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset variable picks the not-added
            // drawable.
            collected = safeUnbox(aggregationCollect);
            if ((dirtyFlags & 0x6L) != 0) {
                if (collected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
                    // Resolves the drawable through AppCompatResources with the icon view's own
                    // context.
                    rightDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvRightAnther.getContext(), collected ? R.drawable.ic_word_has_add_strange_de2 : R.drawable.ic_word_add_strange_de2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs on bit 0x1 or 0x4 and passes the Boolean as is, null included.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvRightAnther, showAggregationCollectIcon);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvRightAnther, rightDrawable);
        }
    }
    // dirty flags: 0x1 showAggregationCollectIcon, 0x2 aggregationCollect, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

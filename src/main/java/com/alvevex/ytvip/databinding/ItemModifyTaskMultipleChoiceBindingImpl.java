/*
 * Shows a multiple-choice row as selected or not. setIsSelect stores the Boolean, sets bit 0x1 and
 * requests a rebind. executeBindings then picks the title background drawable and passes the
 * selection to setGone for the check icon. invalidateAll sets bit 0x2, which the same 0x3 mask
 * also covers, so the first pass after construction draws the row.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ItemModifyTaskMultipleChoiceBindingImpl extends ItemModifyTaskMultipleChoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.widget.ImageView checkIcon;

    public ItemModifyTaskMultipleChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: container at 0, the title at 1 (handed to the superclass), and the check
        // icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemModifyTaskMultipleChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[2];
        this.checkIcon.setTag(null);
        // tvTitle is assigned by the superclass constructor, so its tag can only be cleared here
        // after super returns.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // Only id 91 is accepted; any other id returns false with no change.
            if (91 == variableId) {
                setIsSelect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.Boolean isSelect = mIsSelect;
        android.graphics.drawable.Drawable tvTitleAndroidDrawableDrawableSelectTvTitleAndroidDrawableDrawableUnselect = null;
        android.graphics.drawable.Drawable mIsSelect1 = null;

        // safeUnbox turns a null selection into false, so null shows the unselected background.
        // The 0x8 and 0x4 bits only record the choice in the local copy of the flags.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read ViewDataBinding.safeUnbox(isSelect)
                    boolean isSelectUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
                if((dirtyFlags & 0x3L) != 0) {
                    if(isSelectUnboxed) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read isSelect ? @drawable/shape_modify_task_subject_select : @drawable/shape_solid_f6f6f8_r6
                    mIsSelect1 = isSelectUnboxed
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTitle.getContext(), R.drawable.shape_modify_task_subject_select)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTitle.getContext(), R.drawable.shape_solid_f6f6f8_r6);



                // Example: true gives shape_modify_task_subject_select, and false or null gives
                // shape_solid_f6f6f8_r6, both loaded through AppCompatResources with the title's
                // context on every pass.
                tvTitleAndroidDrawableDrawableSelectTvTitleAndroidDrawableDrawableUnselect = mIsSelect1;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The check icon receives the raw Boolean, null included, while the background used
            // the unboxed value, so a null selection reaches setGone as null rather than false.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.checkIcon, isSelect);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTitle, tvTitleAndroidDrawableDrawableSelectTvTitleAndroidDrawableDrawableUnselect);
        }
    }
    // dirty flag: 0x1 isSelect, 0x2 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

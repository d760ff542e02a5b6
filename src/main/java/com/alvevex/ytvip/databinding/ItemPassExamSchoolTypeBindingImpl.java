/*
 * Binds the selection flag and the title onto one RoundTextView, which is the layout's root. Each
 * setter stores its value, sets one bit in mDirtyFlags, notifies observers under the variable's id
 * and requests a rebind. executeBindings later reads and clears those bits and updates only the
 * view properties whose inputs changed. Bit 0x1 is the selection flag, 0x2 is the title and 0x4 is
 * a full refresh set by invalidateAll, so the selection styling reruns on mask 0x5 and the text on
 * mask 0x6.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.extentions.TextViewExtKt;
import com.alvevex.ytvip.ui.binding.RoundViewBindingKt;

public class ItemPassExamSchoolTypeBindingImpl extends ItemPassExamSchoolTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup; the root is the only view and sits at slot 0, hence the
        // array size of 1 below.
        sViewsWithIds = null;
    }
    @NonNull
    private final RoundTextView roundTextView;
    // bits of bindings that still have to be applied
    private long mDirtyFlags = -1L;

    public ItemPassExamSchoolTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPassExamSchoolTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.roundTextView = (RoundTextView) bindings[0];
        this.roundTextView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings applies both the styling and the title, even
        // while both variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Maps the numeric variable id to its setter. An unknown id returns false so the caller
        // can tell nothing was set, and a value of the wrong type fails the cast.
        if (102 == variableId) {
            setItemSelect((Boolean) variable);
        }
        else if (187 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSelect(@Nullable Boolean ItemSelect) {
        this.mItemSelect = ItemSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags in one synchronized step means a setter called during
        // this pass marks fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean itemSelect = mItemSelect;
        String title = mTitle;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemSelect = false;
        int tvStrokeColorRid = 0;
        int tvSolidColorRid = 0;
        int textColorRid = 0;

        // Runs when the selection changed or all bindings were invalidated. For example, after
        // setTitle alone the flags are 0x2; 0x2 & 0x5 is 0, so the colors are neither resolved nor
        // reapplied.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read itemSelect
                    androidxDatabindingViewDataBindingSafeUnboxItemSelect = ViewDataBinding.safeUnbox(itemSelect);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemSelect) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                    // Each value is the color returned by getColorFromResource. When selected,
                    // text and stroke use color_theme and the fill uses color_theme_trans_6. When
                    // not selected, text uses color_subtitle and both stroke and fill use
                    // color_background. A null flag unboxes to false and gets the unselected
                    // colors.
                    textColorRid = androidxDatabindingViewDataBindingSafeUnboxItemSelect ? getColorFromResource(roundTextView, R.color.color_theme) : getColorFromResource(roundTextView, R.color.color_subtitle);
                    tvStrokeColorRid = androidxDatabindingViewDataBindingSafeUnboxItemSelect ? getColorFromResource(roundTextView, R.color.color_theme) : getColorFromResource(roundTextView, R.color.color_background);
                    tvSolidColorRid = androidxDatabindingViewDataBindingSafeUnboxItemSelect ? getColorFromResource(roundTextView, R.color.color_theme_trans_6) : getColorFromResource(roundTextView, R.color.color_background);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The style argument is 1 when selected and 0 otherwise. This block uses the same mask
            // as the color block, so these four calls always see values computed in this pass.
            TextViewExtKt.setTextStyle(this.roundTextView, androidxDatabindingViewDataBindingSafeUnboxItemSelect ? 1 : 0);
            this.roundTextView.setTextColor(textColorRid);
            RoundViewBindingKt.setRvBackgroundColor(this.roundTextView, tvSolidColorRid);
            RoundViewBindingKt.setRvStrokeColor(this.roundTextView, tvStrokeColorRid);
        }
        // After invalidateAll the flags are 0x4, which matches both masks, so the title is applied
        // even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.roundTextView, title);
        }
    }
}

/*
 * Shows the view model's distribution mode on the action text, and falls back to a fixed prompt
 * and a different color when no mode value is set. Three dirty bits drive refreshes: 0x4 for a
 * full invalidate, 0x2 when a view model is assigned, and 0x1 when the observed LiveData value
 * changes. Setters and the LiveData callback only set bits and request a rebind. executeBindings
 * later takes a snapshot of the bits, clears them, re-registers the LiveData observer and writes
 * text and color. The shared mDirtyFlags is touched only under the instance lock.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemCourseModifyTaskModeBindingImpl extends ItemCourseModifyTaskModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings fills its two slots, the root at 0 and the action
        // view at 1, without an id lookup.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCourseModifyTaskModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCourseModifyTaskModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, holds the distribution-mode LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (com.flyco.roundview.RoundTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the tags on both bound views once they have been mapped into fields.
        this.mboundView0.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x4 alone already passes every 0x7 check in
                // executeBindings.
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
        // Only id 199 is accepted. Any other id leaves state untouched and returns false, so the
        // caller can tell the value was not applied.
        if (199 == variableId) {
            setViewmodel((com.alvevex.ytvip.ui.course.vm.CustomTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.alvevex.ytvip.ui.course.vm.CustomTaskViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORing keeps bits already pending, so a LiveData change (0x1) raised before this call
            // is flushed in the same pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; other slot ids report no change.
                return onChangeViewmodelDistributionMode((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.DistributeMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDistributionMode(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.DistributeMode> ViewmodelDistributionMode, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true tells the base class that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen in one locked step, so a change that arrives during the
        // rest of the method sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.ui.course.vm.CustomTaskViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<com.alvevex.ytvip.bean.course2024.DistributeMode> viewmodelDistributionMode = null;
        com.alvevex.ytvip.bean.course2024.DistributeMode viewmodelDistributionModeGetValue = null;
        java.lang.String viewmodelDistributionModeGetValueGetDisplay = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDistributionModeGetValueNull = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewmodelDistributionModeGetValueNullDistributeModeNoenumNovalueName = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelDistributionModeGetValueNullTvActionAndroidColorColorTextTvActionAndroidColorColorTitle = 0;

        // Any of 0x1, 0x2 or 0x4 recomputes everything, since both text and color depend on the
        // view model and on its LiveData value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.distributionMode
                    viewmodelDistributionMode = viewmodel.getDistributionMode();
                }
                // Re-registered on every pass, so the LiveData of a newly assigned view model
                // replaces the old one in slot 0; a null view model registers null.
                updateLiveDataRegistration(0, viewmodelDistributionMode);


                if (viewmodelDistributionMode != null) {
                    // read viewmodel.distributionMode.getValue()
                    viewmodelDistributionModeGetValue = viewmodelDistributionMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.distributionMode.getValue() == null)
                androidxDatabindingViewDataBindingSafeUnboxViewmodelDistributionModeGetValueNull = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDistributionModeGetValue == null);
            // Bits 0x8 to 0x40 go only into the local copy and record the branch: a null value
            // sets 0x10 and 0x40, a non-null value sets 0x8 and 0x20.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelDistributionModeGetValueNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.distributionMode.getValue() == null) ? @color/color_text : @color/color_title
                androidxDatabindingViewDataBindingSafeUnboxViewmodelDistributionModeGetValueNullTvActionAndroidColorColorTextTvActionAndroidColorColorTitle = androidxDatabindingViewDataBindingSafeUnboxViewmodelDistributionModeGetValueNull ? getColorFromResource(tvAction, R.color.color_text) : getColorFromResource(tvAction, R.color.color_title);
        }

        // 0x20 is set only when the value was non-null, so getDisplay is never called on null.
        // Example: a null value gives the prompt and color_text, while a set mode gives its
        // display text and color_title.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewmodelDistributionModeGetValue != null) {
                    // read viewmodel.distributionMode.getValue().getDisplay()
                    viewmodelDistributionModeGetValueGetDisplay = viewmodelDistributionModeGetValue.getDisplay();
                }
        }

        // The prompt also appears when the view model itself is null, because the value then stays
        // null.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewmodel.distributionMode.getValue() == null ? "请选择分配方式" : viewmodel.distributionMode.getValue().Display
                androidxDatabindingViewDataBindingSafeUnboxViewmodelDistributionModeGetValueNullDistributeModeNoenumNovalueName = androidxDatabindingViewDataBindingSafeUnboxViewmodelDistributionModeGetValueNull ? "请选择分配方式" : viewmodelDistributionModeGetValueGetDisplay;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Text and color come from the same snapshot of the mode value, so they always match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, androidxDatabindingViewDataBindingSafeUnboxViewmodelDistributionModeGetValueNullDistributeModeNoenumNovalueName);
            this.tvAction.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewmodelDistributionModeGetValueNullTvActionAndroidColorColorTextTvActionAndroidColorColorTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Renders one audition row. From isLast, it shapes the rounded frame's bottom corners and shows or
 * hides a trailing view. It also puts the audition's name into the text view. Each setter stores
 * its value, sets a dirty bit under the object lock, notifies listeners and requests a rebind.
 * executeBindings later reads the bits and updates only the views whose inputs changed.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.bean.CourseOutlineBean;

public class ItemCourseOutlineAuditionBindingImpl extends ItemCourseOutlineAuditionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view in this layout has an id, so the three bound views are found through their
        // binding tags and land in slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.flyco.roundview.RoundFrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ItemCourseOutlineAuditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCourseOutlineAuditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.flyco.roundview.RoundFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Both the 0x5 and 0x6 masks in executeBindings
                // include it, so the next pass refreshes corners, visibility and text.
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
        // 81 and 5 are the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (81 == variableId) {
            setIsLast((Boolean) variable);
        }
        else if (5 == variableId) {
            setAudition((CourseOutlineBean.Audition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLast(@Nullable Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            // The bit is ORed, not assigned, so a pending audition change made before the next
            // pass is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told before the rebind is requested. The views themselves change only when
        // executeBindings runs.
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setAudition(@Nullable CourseOutlineBean.Audition Audition) {
        this.mAudition = Audition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock. A setter that runs during this
        // pass then sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLast = mIsLast;
        com.alvevex.ytvip.bean.CourseOutlineBean.Audition audition = mAudition;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsLast = false;
        java.lang.String auditionName = null;
        boolean isLastNot = false;
        int cornerRadiusBottomLeft = 0;
        int cornerRadiusBottomRight = 0;

        // Mask 0x5 means isLast or full rebind. Example: after setIsLast(true) alone the flags are
        // 0x1, so this block runs. Because 0x1 & 0x6 is 0, the text is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null isLast keeps the default false. Both radii then become 0, and setGone on
                // mboundView2 receives true.
                if (isLast != null) {
                    // read isLast
                    androidXDatabindingViewDataBindingSafeUnboxIsLast = androidx.databinding.ViewDataBinding.safeUnbox(isLast);
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxIsLast) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !isLast
                isLastNot = !(androidXDatabindingViewDataBindingSafeUnboxIsLast);


                // read isLast ? 8 : 0
                cornerRadiusBottomLeft = ((androidXDatabindingViewDataBindingSafeUnboxIsLast) ? (8) : (0));
                // read isLast ? 8 : 0
                cornerRadiusBottomRight = ((androidXDatabindingViewDataBindingSafeUnboxIsLast) ? (8) : (0));
        }
        // Runs for an audition change or a full rebind. A null audition leaves auditionName null,
        // and that null is what setText receives.
        if ((dirtyFlags & 0x6L) != 0) {



                if (audition != null) {
                    // read audition.getName()
                    auditionName = audition.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusBL(this.mboundView0, cornerRadiusBottomLeft);
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusBR(this.mboundView0, cornerRadiusBottomRight);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView2, isLastNot);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, auditionName);
        }
    }
    // dirty flag: 0x1L isLast, 0x2L audition, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

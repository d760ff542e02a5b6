/*
 * Binds a course-section row: orderIndex goes to a rounded text view and the course section's name
 * to a plain text view. The first-in-section flag goes to setGone on an image. The last-in-outline
 * flag sets the root's bottom corner radius and the setGone value for view 4. Each setter stores
 * its value, sets one dirty bit and requests a rebind; executeBindings takes the bits under the
 * lock and touches only the views whose inputs changed.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCourseOutlineLvl2BindingImpl extends ItemCourseOutlineLvl2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no views with ids, so the five views are reached only by index.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.flyco.roundview.RoundFrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public ItemCourseOutlineLvl2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects exactly 5 views from root into the array the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCourseOutlineLvl2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so changes arrive only through the setters.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.flyco.roundview.RoundFrameLayout) bindings[0];
        // Clears the mapping tag on each view once it has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.flyco.roundview.RoundTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on root so bind on the same view returns it.
        setRootTag(root);
        // Queues a full first pass so the row is filled before display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is tested by every branch in executeBindings, so assigning it alone still
                // refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero bits mean a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match the ones each setter passes to notifyPropertyChanged; a wrongly typed value
        // fails at the cast, and an unknown id returns false.
        if (122 == variableId) {
            setOrderIndex((java.lang.String) variable);
        }
        else if (77 == variableId) {
            setIsFirstInSection((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setCourseSection((com.alvevex.ytvip.bean.CourseOutlineBean.Outline.OutlineX.Chapter.Section.CourseSection) variable);
        }
        else if (82 == variableId) {
            setIsLastInOutline((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderIndex(@Nullable java.lang.String OrderIndex) {
        this.mOrderIndex = OrderIndex;
        synchronized(this) {
            // Bits 0x1, 0x2, 0x4 and 0x8 stand for orderIndex, isFirstInSection, courseSection and
            // isLastInOutline; the lock pairs with the one in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        // Views change only on the requested rebind, not inside the setter.
        super.requestRebind();
    }
    @Override
    public void setIsFirstInSection(@Nullable java.lang.Boolean IsFirstInSection) {
        this.mIsFirstInSection = IsFirstInSection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setCourseSection(@Nullable com.alvevex.ytvip.bean.CourseOutlineBean.Outline.OutlineX.Chapter.Section.CourseSection CourseSection) {
        this.mCourseSection = CourseSection;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIsLastInOutline(@Nullable java.lang.Boolean IsLastInOutline) {
        this.mIsLastInOutline = IsLastInOutline;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter that runs mid-pass schedules
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderIndex = mOrderIndex;
        java.lang.Boolean isFirstInSection = mIsFirstInSection;
        java.lang.String courseSectionGetName = null;
        com.alvevex.ytvip.bean.CourseOutlineBean.Outline.OutlineX.Chapter.Section.CourseSection courseSection = mCourseSection;
        java.lang.Boolean isLastInOutline = mIsLastInOutline;
        boolean viewBindingKtSetGoneMBoundView4 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLastInOutline = false;
        int roundViewBindingKtSetRvCornerRadiusMBoundView0AndroidRCDimenIItemBg = 0;

        // A course-section change or full pass reads the name; a null course section leaves it
        // null.
        if ((dirtyFlags & 0x14L) != 0) {
                if (courseSection != null) {
                    courseSectionGetName = courseSection.getName();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // safeUnbox reads a null isLastInOutline as false.
                androidxDatabindingViewDataBindingSafeUnboxIsLastInOutline = androidx.databinding.ViewDataBinding.safeUnbox(isLastInOutline);
                if((dirtyFlags & 0x18L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsLastInOutline) {
                            // 0x40 or 0x20 records the chosen branch in the local bits only.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // Example: isLastInOutline true gives radius 8 and false for view 4; false or null
                // gives radius 0 and true.
                viewBindingKtSetGoneMBoundView4 = !androidxDatabindingViewDataBindingSafeUnboxIsLastInOutline;
                // Rounded bottom corners only for the last item of the outline
                roundViewBindingKtSetRvCornerRadiusMBoundView0AndroidRCDimenIItemBg = ((androidxDatabindingViewDataBindingSafeUnboxIsLastInOutline) ? (8) : (0));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both bottom corners and view 4 are refreshed together whenever isLastInOutline or a
            // full pass is dirty.
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusBL(this.mboundView0, roundViewBindingKtSetRvCornerRadiusMBoundView0AndroidRCDimenIItemBg);
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusBR(this.mboundView0, roundViewBindingKtSetRvCornerRadiusMBoundView0AndroidRCDimenIItemBg);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView4, viewBindingKtSetGoneMBoundView4);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // isFirstInSection is passed as the boxed value, without safeUnbox, so a null reaches
            // setGone unchanged.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView1, isFirstInSection);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Mask 0x11 refreshes the order-index text on its own change or a full pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderIndex);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, courseSectionGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

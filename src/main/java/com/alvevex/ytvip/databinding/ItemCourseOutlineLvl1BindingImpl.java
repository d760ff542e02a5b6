/*
 * Binds a chapter section row: the order index and section name go to two text views, and an icon
 * view is rotated by the expanded flag. The bottom corner radius of the rounded root and the
 * visibility of view 4 come from the expanded and last-in-outline flags together. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * those bits under the same lock and updates only the views whose inputs changed. Extra bits from
 * 0x20 upward live only in the local copy and record which branch was chosen during that pass.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ItemCourseOutlineLvl1BindingImpl extends ItemCourseOutlineLvl1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views with ids, so views are reached only by their index in
        // the mapped array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.flyco.roundview.RoundFrameLayout mboundView0;
    /**
     * Index 1 shows orderIndex, index 2 the section name, index 3 an icon glyph that is rotated
     * and passed to setGone, and index 4 is passed to setGone together with the root's corner
     * radius.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public ItemCourseOutlineLvl1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects exactly 5 views, indexed as the constructor below
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCourseOutlineLvl1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so only the setters trigger updates and onFieldChange
        // never fires for a tracked field.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.flyco.roundview.RoundFrameLayout) bindings[0];
        // Clears the tag each view carried for mapping, leaving the tag free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on root so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules a full first pass so every view is filled before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x10, because every branch in executeBindings also tests
                // 0x10 and so a full pass covers any bits set earlier.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one its setter passes to notifyPropertyChanged; a value of the wrong
        // type fails at the cast.
        if (142 == variableId) {
            setSection((com.alvevex.ytvip.bean.CourseOutlineBean.Outline.OutlineX.Chapter.Section) variable);
        }
        else if (82 == variableId) {
            setIsLastInOutline((java.lang.Boolean) variable);
        }
        else if (46 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (122 == variableId) {
            setOrderIndex((java.lang.String) variable);
        }
        else {
            // Unknown ids change nothing and return false, so the caller can tell this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable com.alvevex.ytvip.bean.CourseOutlineBean.Outline.OutlineX.Chapter.Section Section) {
        this.mSection = Section;
        synchronized(this) {
            // Bits 0x1, 0x2, 0x4 and 0x8 stand for section, isLastInOutline, expanded and
            // orderIndex; the lock keeps executeBindings from clearing a bit while it is being
            // set.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified right away, but views change only on the requested rebind.
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setIsLastInOutline(@Nullable java.lang.Boolean IsLastInOutline) {
        this.mIsLastInOutline = IsLastInOutline;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setOrderIndex(@Nullable java.lang.String OrderIndex) {
        this.mOrderIndex = OrderIndex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(122);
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
            // Takes and clears the bits under the lock, so a setter that runs during this pass
            // marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.CourseOutlineBean.Outline.OutlineX.Chapter.Section section = mSection;
        java.lang.Boolean isLastInOutline = mIsLastInOutline;
        java.lang.Boolean expanded = mExpanded;
        java.lang.String orderIndex = mOrderIndex;
        java.util.List<com.alvevex.ytvip.bean.CourseOutlineBean.Outline.OutlineX.Chapter.Section.CourseSection> sectionGetCourseSections = null;
        java.lang.String sectionGetName = null;
        int roundViewBindingKtSetRvCornerRadiusMBoundView0AndroidRCDimenIItemBg = 0;
        boolean viewBindingKtSetGoneMBoundView3ValueTrue;

        // A section change or full pass reads name and course sections; a null section leaves both
        // null.
        if ((dirtyFlags & 0x11L) != 0) {
                if (section != null) {
                    sectionGetCourseSections = section.getCourse_sections();
                    sectionGetName = section.getName();
                }
                viewBindingKtSetGoneMBoundView3ValueTrue = !(sectionGetCourseSections != null ? sectionGetCourseSections.isEmpty() : false);
        }
        else {
                viewBindingKtSetGoneMBoundView3ValueTrue = false;
        }
        int mBoundView3RotationMBoundView3AndroidXDatabindingViewDataBindingSafeUnboxExpanded902700;
        boolean notExpanded;
        // Mask 0x16 covers expanded, isLastInOutline or a full pass. Expanded is unboxed even when
        // only isLastInOutline changed, because the corner and view 4 choices depend on both
        // flags, and safeUnbox reads null as false.
        if ((dirtyFlags & 0x16L) != 0) {
                boolean androidxDatabindingViewDataBindingSafeUnboxExpanded = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
                if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxExpanded ? 0x100L : 0x80L;
                }
                // Rotation is 90 when expanded and 270 when collapsed or null, and it is computed
                // only when expanded or a full pass is dirty.
                mBoundView3RotationMBoundView3AndroidXDatabindingViewDataBindingSafeUnboxExpanded902700 = (dirtyFlags & 0x14L) != 0 ? (androidxDatabindingViewDataBindingSafeUnboxExpanded ? 90 : 270) : 0;
                notExpanded = !androidxDatabindingViewDataBindingSafeUnboxExpanded;
                if ((dirtyFlags & 0x16L) != 0) {
                    if (notExpanded) {
                            // 0x40 and 0x1000 mark the collapsed case; the next block reads
                            // isLastInOutline only when one of them is set.
                            dirtyFlags |= 0x40L | 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L | 0x800L;
                    }
                }
        }
        else {
                notExpanded = false;
                mBoundView3RotationMBoundView3AndroidXDatabindingViewDataBindingSafeUnboxExpanded902700 = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLastInOutline;
        boolean viewBindingKtSetGoneMBoundView4;
        // An expanded row skips this block, so isLastInOutline stays false and view 4 gets false.
        if ((dirtyFlags & 0x1040L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxIsLastInOutline = androidx.databinding.ViewDataBinding.safeUnbox(isLastInOutline);
                if ((dirtyFlags & 0x1000L) != 0) {
                    // setGone receives true only for a collapsed row that is not last.
                    viewBindingKtSetGoneMBoundView4 = !androidxDatabindingViewDataBindingSafeUnboxIsLastInOutline;
                }
                else {
                    viewBindingKtSetGoneMBoundView4 = false;
                }
        }
        else {
                androidxDatabindingViewDataBindingSafeUnboxIsLastInOutline = false;
                viewBindingKtSetGoneMBoundView4 = false;
        }
        long expandedOrLastDirty = dirtyFlags & 0x16L;
        if (expandedOrLastDirty != 0) {
                // Only a collapsed section keeps the last-in-outline state
                if (!notExpanded) {
                    androidxDatabindingViewDataBindingSafeUnboxIsLastInOutline = false;
                }
                if (!notExpanded) {
                    viewBindingKtSetGoneMBoundView4 = false;
                }
                if (expandedOrLastDirty != 0) {
                    // 0x400 or 0x200 records the final last-in-outline choice in the local bits.
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxIsLastInOutline ? 0x400L : 0x200L;
                }
                if (androidxDatabindingViewDataBindingSafeUnboxIsLastInOutline) {
                    // Worked cases: collapsed and last gives 8 on both bottom corners and false
                    // for view 4; collapsed and not last gives 0 and true; expanded gives 0 and
                    // false whatever isLastInOutline holds.
                    roundViewBindingKtSetRvCornerRadiusMBoundView0AndroidRCDimenIItemBg = 8;
                }
        }
        else {
                viewBindingKtSetGoneMBoundView4 = false;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Corner radius and view 4 are reapplied together whenever expanded, isLastInOutline
            // or a full pass is dirty.
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusBL(this.mboundView0, roundViewBindingKtSetRvCornerRadiusMBoundView0AndroidRCDimenIItemBg);
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusBR(this.mboundView0, roundViewBindingKtSetRvCornerRadiusMBoundView0AndroidRCDimenIItemBg);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView4, viewBindingKtSetGoneMBoundView4);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Mask 0x18 refreshes the order-index text on its own change or on a full pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderIndex);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sectionGetName);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView3, viewBindingKtSetGoneMBoundView3ValueTrue);
        }
        // View.setRotation exists only from API 11, so older builds skip it.
        if ((dirtyFlags & 0x14L) != 0 && androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
            this.mboundView3.setRotation(mBoundView3RotationMBoundView3AndroidXDatabindingViewDataBindingSafeUnboxExpanded902700);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only invalidateAll sets 0x10, so the R.string.icon_back glyph is loaded once per
            // full pass and not on each setter.
            java.lang.String viewBindingKtSetGoneMBoundView3IconBack = this.mboundView3.getResources().getString(R.string.icon_back);
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setIconFont(this.mboundView3, viewBindingKtSetGoneMBoundView3IconBack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

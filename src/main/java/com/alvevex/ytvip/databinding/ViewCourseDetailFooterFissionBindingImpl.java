/*
 * Implements the fission footer: it shows one price in a text view and embeds the shared
 * course-service layout as a nested binding. Setting the course detail marks bit 0x1.
 * executeBindings then picks the estimated price when the bean's discount flag is set, and the
 * plain price otherwise, and hands the text to the setPrice adapter. Invalidation, pending checks,
 * the lifecycle owner and each binding pass are forwarded to the nested service binding, so it
 * stays in step with this one.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ViewCourseDetailFooterFissionBindingImpl extends ViewCourseDetailFooterFissionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots in all; the service layout included in the root (slot 0)
        // lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_course_service"},
            new int[] {2},
            new int[] {R.layout.view_course_service});
        // The two action views carry ids but no expressions, so they are found by id and placed in
        // slots 3 and 4, which the constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_buy_single, 3);
        sViewsWithIds.put(R.id.action_fission, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final com.alvevex.ytvip.databinding.ViewCourseServiceBinding mboundView2;

    /**
     * Bits are 0x1 for the course detail and 0x2 for a full invalidation; executeBindings uses 0x4
     * and 0x8 as local branch markers.
     */
    private long mDirtyFlags = -1L;

    public ViewCourseDetailFooterFissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewCourseDetailFooterFissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.flyco.roundview.RoundLinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.alvevex.ytvip.databinding.ViewCourseServiceBinding) bindings[2];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes a full refresh reach the service views.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so flushing this binding also covers
        // the include.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setCourseDetail((com.alvevex.ytvip.bean.CourseDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseDetail(@Nullable com.alvevex.ytvip.bean.CourseDetailBean CourseDetail) {
        this.mCourseDetail = CourseDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down gives the included layout the same lifecycle owner as this
        // binding.
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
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
        com.alvevex.ytvip.bean.CourseDetailBean courseDetail = mCourseDetail;
        boolean courseDetailDiscountVisible = false;
        java.lang.String priceText = null;
        java.lang.String courseDetailPriceText = null;
        java.lang.String courseDetailEstimatedPriceText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (courseDetail != null) {
                    // read courseDetail.discountVisible
                    courseDetailDiscountVisible = courseDetail.isDiscountVisible();
                }
            // Exactly one of 0x8 (discount) or 0x4 (no discount) is set, so only the chosen price
            // string is built.
            if((dirtyFlags & 0x3L) != 0) {
                if(courseDetailDiscountVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // read courseDetail.price
            courseDetailPriceText = "" + (courseDetail != null ? courseDetail.getPrice() : 0);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // read courseDetail.estimated_price
            courseDetailEstimatedPriceText = "" + java.lang.String.valueOf(courseDetail != null ? courseDetail.getEstimated_price() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read courseDetail.discountVisible ? courseDetail.estimated_price : courseDetail.price
            priceText = ((courseDetailDiscountVisible) ? (courseDetailEstimatedPriceText) : (courseDetailPriceText));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setPrice(this.mboundView1, priceText, 12);
        }
        // Runs the include's pending bindings on every pass, even when nothing in this binding
        // changed.
        executeBindingsOn(mboundView2);
    }
}

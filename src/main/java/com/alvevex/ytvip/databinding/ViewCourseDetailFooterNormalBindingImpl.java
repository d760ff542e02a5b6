/*
 * Binds a course detail to the normal course footer, whose only data-driven view is the price
 * text. The four rounded buttons are found by id and handed to the parent type, and a service
 * layout is included inside the button row with its own binding. setCourseDetail marks bit 0x1 and
 * schedules a rebind, and invalidateAll marks bit 0x2 and also invalidates the included binding.
 * executeBindings snapshots the flags, writes the price, and then runs the included binding.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewCourseDetailFooterNormalBindingImpl extends ViewCourseDetailFooterNormalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root frame, 1 the price text, 2 the button row that holds the
        // include at slot 3, and 4 to 7 the buttons found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include belongs to slot 2, not to the root, so its binding is found while walking
        // the button row.
        sIncludes.setIncludes(2, 
            new String[] {"view_course_service"},
            new int[] {3},
            new int[] {com.alvevex.ytvip.R.layout.view_course_service});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvevex.ytvip.R.id.view_go_study, 4);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.view_expired, 5);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.view_buy, 6);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.view_free_get, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameContainer;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.LinearLayout buttonLayout;
    @Nullable
    private final com.alvevex.ytvip.databinding.ViewCourseServiceBinding includedService;

    public ViewCourseDetailFooterNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewCourseDetailFooterNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order (buy, expired, free get, go study), not
        // the slot order 4 to 7; reordering either side would put the wrong button in a field.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[6]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            );
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared once mapBindings has picked up the views through them.
        this.frameContainer.setTag(null);
        this.priceText = (android.widget.TextView) bindings[1];
        this.priceText.setTag(null);
        this.buttonLayout = (android.widget.LinearLayout) bindings[2];
        this.buttonLayout.setTag(null);
        this.includedService = (com.alvevex.ytvip.databinding.ViewCourseServiceBinding) bindings[3];
        // Makes the included service binding a child of this one.
        setContainedBinding(this.includedService);
        setRootTag(root);
        // The first pass starts fully dirty, so the price is written at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, and executeBindings tests 0x3, so this still forces
                // the price to be recomputed.
                mDirtyFlags = 0x2L;
        }
        includedService.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (includedService.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27, the course detail, is accepted; other ids leave state untouched and return
        // false.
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
            // ORed so that a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedService.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so field changes never ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a concurrent setter either lands in
        // this pass or leaves a bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseDetailPriceJava = null;
        com.alvevex.ytvip.bean.CourseDetailBean courseDetail = mCourseDetail;
        int courseDetailPrice = 0;
        java.lang.String courseDetailPriceJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null course detail leaves the price at 0, giving the text "0"; a price of 49
                // gives "49".
                if (courseDetail != null) {
                    // read courseDetail.price
                    courseDetailPrice = courseDetail.getPrice();
                }
                // read (courseDetail.price) + ("")
                courseDetailPriceJavaLangObjectNull = (courseDetailPrice) + ("");


                courseDetailPriceJava = courseDetailPriceJavaLangObjectNull;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The price string goes through the project's setPrice adapter with the constant 14,
            // where the joint and flash-sale footers pass 12 and 13.
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setPrice(this.priceText, courseDetailPriceJava, 14);
        }
        // Runs after this binding's own view is updated, on every pass.
        executeBindingsOn(includedService);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseDetail
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the coupon footer layout, which embeds a bottom price section and a course service
 * section, each with its own binding. The constructor resolves six slots, registers the two child
 * bindings as contained, and marks everything dirty. setCourseDetail stores the bean and sets bit
 * 0x1. executeBindings hands the bean down to the price binding and then runs both children's
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner all cascade to the two
 * children, keeping parent and children in step.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ViewCourseDetailFooterCouponBindingImpl extends ViewCourseDetailFooterCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the price layout fills slot 2 inside the root at slot 0, the service layout
        // fills slot 3 inside the content layout at slot 1, and slots 4 and 5 are the two buttons.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_course_detail_bottom_price"}, new int[]{2}, new int[]{R.layout.layout_course_detail_bottom_price});
        sIncludes.setIncludes(1, new String[]{"view_course_service"}, new int[]{3}, new int[]{R.layout.view_course_service});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_buy_coupon, 4);
        sViewsWithIds.put(R.id.action_receive_coupon_buy, 5);
    }

    // views
    @NonNull
    private final FrameLayout mRootFrame;
    @NonNull
    private final LinearLayout mContentLayout;
    /**
     * Child binding for the price section; it is the only child that receives the course detail.
     */
    @Nullable
    private final LayoutCourseDetailBottomPriceBinding mPriceBinding;
    /**
     * Child binding for the service section; this class passes it no variables, only invalidation,
     * execution and lifecycle calls.
     */
    @Nullable
    private final ViewCourseServiceBinding mServiceBinding;
    private long mDirtyFlags = -1L;

    public ViewCourseDetailFooterCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewCourseDetailFooterCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.flyco.roundview.RoundTextView) bindings[4]
                , (com.flyco.roundview.RoundTextView) bindings[5]
        );
        this.mPriceBinding = (com.alvevex.ytvip.databinding.LayoutCourseDetailBottomPriceBinding) bindings[2];
        // Links the child to this binding, so the child's rebind requests go through the parent.
        setContainedBinding(this.mPriceBinding);

        this.mRootFrame = (android.widget.FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        this.mContentLayout = (android.widget.LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.mServiceBinding = (com.alvevex.ytvip.databinding.ViewCourseServiceBinding) bindings[3];
        setContainedBinding(this.mServiceBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything; invalidating the children as well makes their own
            // expressions rebind on the next pass.
            mDirtyFlags = 0x2L;
        }
        mPriceBinding.invalidateAll();
        mServiceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here, because the parent's pass is what
        // executes it.
        if (mPriceBinding.hasPendingBindings()) {
            return true;
        }
        if (mServiceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 27 matches the id setCourseDetail notifies with; other ids return false.
        if (27 == variableId) {
            setCourseDetail((com.alvevex.ytvip.bean.CourseDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourseDetail(@Nullable com.alvevex.ytvip.bean.CourseDetailBean CourseDetail) {
        this.mCourseDetail = CourseDetail;
        synchronized (this) {
            // OR keeps any pending 0x2; 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.CourseDetailBean courseDetail = mCourseDetail;

        // Either bit triggers the hand-off; right after construction dirtyFlags is 0x2, so the
        // price binding first receives whatever mCourseDetail holds, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
            mPriceBinding.setCourseDetail(courseDetail);
        }
        // Runs even when no flag was set here, so work queued inside either child still gets
        // applied in this pass.
        executeBindingsOn(mPriceBinding);
        executeBindingsOn(mServiceBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so anything they observe follows this footer's lifecycle.
        mPriceBinding.setLifecycleOwner(lifecycleOwner);
        mServiceBinding.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): courseDetail
        flag 1 (0x2L): null
    flag mapping end*/
}

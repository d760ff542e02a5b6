package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class IncludeCourseDetailHeaderCouponBindingImpl extends IncludeCourseDetailHeaderCouponBinding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"item_course_detail_header_coupon_single"},
            new int[] {2},
            new int[] {R.layout.item_course_detail_header_coupon_single});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rcv_multi_coupon_list, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.alvevex.ytvip.databinding.ItemCourseDetailHeaderCouponSingleBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public IncludeCourseDetailHeaderCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeCourseDetailHeaderCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.alvevex.ytvip.databinding.ItemCourseDetailHeaderCouponSingleBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setClick((com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick) variable);
        }
        else if (39 == variableId) {
            setDiscountInfo((com.alvevex.ytvip.bean.CourseDetailBean.DiscountInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setDiscountInfo(@Nullable com.alvevex.ytvip.bean.CourseDetailBean.DiscountInfo DiscountInfo) {
        this.mDiscountInfo = DiscountInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
        com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick click = mClick;
        com.alvevex.ytvip.bean.CourseDetailBean.DiscountInfo discountInfo = mDiscountInfo;
        java.util.List<com.alvevex.ytvip.bean.DiscountBean> discountInfoAllCoupons = null;
        int discountInfoAllCouponsSize = 0;
        boolean singleCoupon = false;
        com.alvevex.ytvip.bean.DiscountBean discountInfoAllCoupons0 = null;
        boolean multiCoupons = false;

        if ((dirtyFlags & 0x6L) != 0) {

                if (discountInfo != null) {
                    // read discountInfo.allCoupons
                    discountInfoAllCoupons = discountInfo.getAllCoupons();
                }
                if (discountInfoAllCoupons != null) {
                    // read discountInfo.allCoupons.size()
                    discountInfoAllCouponsSize = discountInfoAllCoupons.size();
                }
                // read discountInfo.allCoupons.size() == 1
                singleCoupon = discountInfoAllCouponsSize == 1;
                // read discountInfo.allCoupons.size() > 1
                multiCoupons = discountInfoAllCouponsSize > 1;
                if (singleCoupon) {
                    // read discountInfo.allCoupons[0]
                    discountInfoAllCoupons0 = discountInfoAllCoupons.get(0);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView01.getRoot(), singleCoupon);
            this.mboundView01.setCoupon(discountInfoAllCoupons0);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.rcvMultiCouponList, multiCoupons);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView01.setClick(click);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback1);
        }
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick click = mClick;
        // click != null
        if ((click) != (null)) {
            // click.couponViewAll()
            click.couponViewAll();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): discountInfo
        flag 2 (0x4L): null
    flag mapping end*/
}

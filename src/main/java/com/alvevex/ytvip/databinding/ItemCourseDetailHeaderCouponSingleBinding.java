/*
 * Defines the typed handle for the item_course_detail_header_coupon_single layout. It carries two
 * bindable variables, a click handler and a coupon, plus the one view the layout exposes by id,
 * tvDepositTip. Callers get an instance through inflate or bind, then call setCoupon and setClick.
 * The concrete subclass turns those calls into view updates at the next rebind. The protected
 * fields are written by that subclass's setters, and the getters read them back unchanged.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.DiscountBean;
import com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick;

public abstract class ItemCourseDetailHeaderCouponSingleBinding extends ViewDataBinding {

    /**
     * The subclass calls this handler's couponReceive and couponUse when the row is tapped. It may
     * stay null, in which case taps do nothing.
     */
    @Bindable
    protected CourseDetailProxyClick mClick;
    /**
     * Source of every text and visibility decision in the row. A null coupon is allowed and
     * renders with default values.
     */
    @Bindable
    protected DiscountBean mCoupon;
    @NonNull
    public final TextView tvDepositTip;

    protected ItemCourseDetailHeaderCouponSingleBinding(Object _bindingComponent, View _root,
                                                        int _localFieldCount, TextView tvDepositTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDepositTip = tvDepositTip;
    }

    @Nullable
    public CourseDetailProxyClick getClick() {
        return mClick;
    }

    public abstract void setClick(@Nullable CourseDetailProxyClick click);
    @Nullable
    public DiscountBean getCoupon() {
        return mCoupon;
    }

    public abstract void setCoupon(@Nullable DiscountBean coupon);

    /**
     * Resolves the default binding component and delegates to the four-argument overload. That
     * overload inflates the layout under root and adds it to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemCourseDetailHeaderCouponSingleBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater does not turn
     * the layout root's layout_ attributes into LayoutParams.
     */
    @NonNull
    public static ItemCourseDetailHeaderCouponSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseDetailHeaderCouponSingleBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCourseDetailHeaderCouponSingleBinding>inflateInternal(inflater, R.layout.item_course_detail_header_coupon_single, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemCourseDetailHeaderCouponSingleBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable Object component) {
        return ViewDataBinding.<ItemCourseDetailHeaderCouponSingleBinding>inflateInternal(inflater, R.layout.item_course_detail_header_coupon_single, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout using the default component. The cast relies
     * on the view coming from item_course_detail_header_coupon_single.
     */
    public static ItemCourseDetailHeaderCouponSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCourseDetailHeaderCouponSingleBinding bind(@NonNull View view,
                                                                    @Nullable Object component) {
        return (ItemCourseDetailHeaderCouponSingleBinding)bind(component, view, R.layout.item_course_detail_header_coupon_single);
    }
}

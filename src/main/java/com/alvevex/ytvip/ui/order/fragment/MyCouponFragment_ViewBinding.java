/*
 * Binds MyCouponFragment's two views from the inflated layout and wires the "more" row click, then
 * undoes both in unbind. The required lookups throw if an id is missing from the layout or has a
 * different view type.
 */
package com.alvevex.ytvip.ui.order.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class MyCouponFragment_ViewBinding implements Unbinder {
    private MyCouponFragment target;

    private View couponMoreView;

    @UiThread
    public MyCouponFragment_ViewBinding(final MyCouponFragment target, View source) {
        this.target = target;

        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
        target.ns_coupon = Utils.findRequiredViewAsType(source, R.id.ns_coupon, "field 'ns_coupon'", NestedScrollView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.cl_coupon_more, "method 'onClick'");
        this.couponMoreView = view;
        // The debouncing listener ignores a click arriving right after another before calling
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCouponFragment target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcvContent = null;
        target.ns_coupon = null;

        // Removing the listener drops the click lambda's reference to the fragment.
        this.couponMoreView.setOnClickListener(null);
        this.couponMoreView = null;
    }
}

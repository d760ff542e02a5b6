/*
 * Shows one CouponListBean's coupons as rows, all sharing one view type chosen by the bean's
 * state: state 0 gives a claimable row with an action button and an optional expiry countdown, and
 * any other state gives a received-coupon row. The button carries its coupon as a view tag. The
 * shared clickListener, built in the constructor, reads that tag and asks the callback to
 * "receive" a coupon with no received uuid, or to "use" it otherwise. When a row's countdown ends,
 * the optional OnTimeOverListener is told.
 */
package com.alvevex.ytvip.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CouponListBean;
import com.alvevex.ytvip.bean.DiscountBean;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.widget.DiscountGetView1;
import com.alvevex.ytvip.widget.DiscountHasGetView1;
import com.alvevex.ytvip.widget.adapter.EmptyRcvAdapter;

import java.util.List;

public class CouponListRcvAdapter extends EmptyRcvAdapter {

    /**
     * Both view-type ids are compared against holder.getItemViewType() when binding and against
     * viewType when inflating, so they must stay distinct.
     */
    private static int viewTypeGet = 1;
    private static int viewTypeHasGet = 2;
    /**
     * Keeps its default of true when the four-argument constructor is used, since only the
     * five-argument one assigns it.
     */
    private boolean showClickGet = true;
    private Context context;
    private CouponListBean couponListBean;
    OnTimeOverListener timeOverListener;

    public interface OnTimeOverListener {
        void onTimeOver();
    }

    /**
     * showClickGet must not be null, because it is unboxed into the primitive field.
     */
    public CouponListRcvAdapter(Context context, @NonNull CouponListBean couponListBean, ICallBack2<String, DiscountBean> callBack2, OnTimeOverListener timeOverListener, Boolean showClickGet) {
        this.context = context;
        this.showClickGet = showClickGet;
        this.couponListBean = couponListBean;
        this.timeOverListener = timeOverListener;
        this.clickListener = view -> {
            DiscountBean coupon = (DiscountBean) view.getTag();
            // A click on a view with no coupon tag, or with no callback, is still tracked but
            // triggers no action.
            if (coupon == null || callBack2 == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // A null or empty received uuid means the coupon has not been claimed yet, so the
            // action is "receive" rather than "use".
            if (TextUtils.isEmpty(coupon.getReceived_uuid())) {
                //去领取
                callBack2.todo("receive", coupon);
            } else {
                //去使用
                callBack2.todo("use", coupon);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        };
    }

    /**
     * Same click handling as the five-argument constructor, but showClickGet stays true.
     */
    public CouponListRcvAdapter(Context context, @NonNull CouponListBean couponListBean, ICallBack2<String, DiscountBean> callBack2, OnTimeOverListener timeOverListener) {
        this.context = context;
        this.couponListBean = couponListBean;
        this.timeOverListener = timeOverListener;
        this.clickListener = view -> {
            DiscountBean coupon = (DiscountBean) view.getTag();
            if (coupon == null || callBack2 == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (TextUtils.isEmpty(coupon.getReceived_uuid())) {
                //去领取
                callBack2.todo("receive", coupon);
            } else {
                //去使用
                callBack2.todo("use", coupon);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        };
    }

    @Override
    protected int getEmptyLayout() {
        return R.layout.item_empty_layout;
    }

    @Override
    protected int _getItemCount() {
        // getCoupons() must return a non-null list, because its size is read directly.
        return couponListBean.getCoupons().size();
    }


    @Override
    protected int _getItemViewType(int position) {
        // The view type depends only on the bean's state and not on position, so every row uses
        // the same layout.
        return couponListBean.getState() == 0 ? viewTypeGet : viewTypeHasGet;
    }

    @Override
    protected void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DiscountBean discountBean = couponListBean.getCoupons().get(position);
        if (holder.getItemViewType() == viewTypeGet) {
            DiscountGetView1 item_get_discount = holder.itemView.findViewById(R.id.item_get_discount);
            item_get_discount.initData(discountBean);
            if (showClickGet) {
                item_get_discount.showClickGetView(true);
            } else {
                item_get_discount.showClickGetView(false);
            }
            TextView tv_click_get = item_get_discount.findViewById(R.id.tv_click_get);
            TextView tv_sub_title = item_get_discount.findViewById(R.id.tv_sub_title);
            CountdownView ct_coupon_timer = item_get_discount.findViewById(R.id.ct_coupon_timer);
            LinearLayout ll_count_timer = item_get_discount.findViewById(R.id.ll_count_timer);
            ImageView iv_coupon_tip = item_get_discount.findViewById(R.id.iv_coupon_tip);

            // The tag is what clickListener reads back to decide which coupon was tapped.
            tv_click_get.setTag(discountBean);

            // The subtitle colour is set on every bind, so a recycled row does not keep the colour
            // from a previous coupon.
            tv_sub_title.setTextColor(ContextCompat.getColor(context, discountBean.isIs_show_countdown() ? R.color.color_forbidden : R.color.color_text));

            if (discountBean.isIs_show_countdown()) {
                iv_coupon_tip.setVisibility(View.VISIBLE);
                tv_sub_title.setVisibility(View.GONE);
                ll_count_timer.setVisibility(View.VISIBLE);
                // expiring_countdown is scaled by 1000, which treats it as seconds to compare with
                // current milliseconds. For example, 5,000 against a clock of 4,400,000 ms gives
                // 600,000 ms, which is ten minutes.
                long times = discountBean.getExpiring_countdown() * 1000L - System.currentTimeMillis();
                MyUtils.refreshTime(times, ct_coupon_timer);
                // Setting the listener on every bind replaces any listener left from a coupon
                // previously shown in this recycled view.
                ct_coupon_timer.setOnCountdownEndListener(cv -> notifyTimeOver(cv));
            } else {
                // Both branches set all three visibilities, so a recycled row that showed a
                // countdown does not keep it.
                tv_sub_title.setVisibility(View.VISIBLE);
                ll_count_timer.setVisibility(View.GONE);
                iv_coupon_tip.setVisibility(View.GONE);
                tv_sub_title.setText(discountBean.getUsage_time_display());
            }
            tv_click_get.setOnClickListener(clickListener);
        } else if (holder.getItemViewType() == viewTypeHasGet) {
            DiscountHasGetView1 item_has_get_discount = holder.itemView.findViewById(R.id.item_has_get_discount);
            item_has_get_discount.initData(discountBean);
        }
    }

    /**
     * The ended CountdownView is not forwarded; the listener only learns that some countdown
     * finished.
     */
    private void notifyTimeOver(CountdownView cv) {
        if (timeOverListener != null) {
            timeOverListener.onTimeOver();
        }
    }

    /**
     * Left-pads single digits, so 7 becomes "07" and 12 stays "12".
     */
    private String padNumber(int time) {
        return time < 10 ? "0" + time : time + "";
    }

    @Override
    protected RecyclerView.ViewHolder _onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(viewType == viewTypeGet ? R.layout.item_use_discount1 : R.layout.item_use_no_discount1, parent, false)) {

        };
    }

    @Override
    protected void bindEmptyLayout(View emptyView) {
        TextView tv_content = emptyView.findViewById(R.id.tv_content);
        // The null check lets the empty layout omit tv_content without crashing.
        if (tv_content != null)
            tv_content.setText("还没有任何优惠券哦");
    }

    private View.OnClickListener clickListener;

    public List<DiscountBean> getCoupons() {
        return couponListBean.getCoupons();
    }
}

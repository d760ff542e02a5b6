/*
 * Shows a full-screen, bottom-sliding popup listing the coupons that can be applied and those that
 * cannot. The constructor copies both lists and calls initViews, which fills the section counts,
 * sets up one RecyclerView per non-empty list and wires the back button and the "don't use a
 * coupon" button. Tapping a usable coupon marks it as the only selected one, then after a short
 * delay reports it to the optional ChangeLister. It also posts its received UUID on RxBus under
 * EVENT_REFRESH_CONFIRM_ORDER and closes the popup.
 */
package com.alvevex.ytvip.widget.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.common.baserx.RxBus;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.DiscountBean;
import com.alvevex.ytvip.ui.order.activity.ChangeLister;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.widget.DiscountGetView1;
import com.alvevex.ytvip.widget.DiscountHasGetView1;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.adapter.EmptyRcvAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:选择优惠券
 */
public class ChooseCouponPopup extends BasePopupWindow {
    @BindView(R.id.toolbar)
    NormalTitleBar mNormalBar;
    @BindView(R.id.tv_use_num)
    TextView mTvUseNum;
    @BindView(R.id.tv_has_get_num)
    TextView mTvHasGetNum;
    @BindView(R.id.rec_can_use_discount)
    RecyclerView mRecCanUseDiscount;
    @BindView(R.id.rec_no_use_discount)
    RecyclerView mRecNoUseDiscount;
    @BindView(R.id.net_scroll)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.rl_not_usable)
    View mNotUsableView;
    @BindView(R.id.tv_no_discount)
    TextView mTvNoCoupon;
    @BindView(R.id.click_to_dismiss)
    FrameLayout mClickToDismiss;

    /**
     * Kept for resources and for building layout managers and adapters after the constructor
     * returns.
     */
    private Activity hostActivity;

    /**
     * Both lists are owned copies filled in the constructor; the adapters read rows from these
     * lists by position, not from the lists passed to their constructors.
     */
    List<DiscountBean> usableCoupons = new ArrayList<>();
    private List<DiscountBean> unusableCoupons = new ArrayList<>();
    @BindView(R.id.tv_no_use_discount)
    TextView mTvNoUse;

    /**
     * Optional listener set by the host; every call site null-checks it, so leaving it unset only
     * skips the direct callback while the RxBus event still fires.
     */
    public ChangeLister mChangeLister;

    public ChooseCouponPopup(Activity context, List<DiscountBean> canUseCoupons, List<DiscountBean> notCanUseCoupons) {
        super(context);
        this.hostActivity = context;
        this.setPopupWindowFullScreen(true);
        this.usableCoupons.clear();
        this.unusableCoupons.clear();
        // Clearing then adding copies the caller's items into this popup's own lists, so later
        // changes to the caller's list objects do not change the rows.
        this.usableCoupons.addAll(canUseCoupons);
        this.unusableCoupons.addAll(notCanUseCoupons);
        initViews();
    }

    /**
     * Reads the bound view fields, so they must already be set when the constructor reaches this
     * call.
     */
    private void initViews() {
        mNormalBar.setTitleTxt(hostActivity.getResources().getString(R.string.choose_discount));
        if (usableCoupons != null) {
            // The header shows the label followed by the count, for example the label then "  (3)"
            // for three usable coupons.
            mTvUseNum.setText(hostActivity.getResources().getString(R.string.can_use_discount) + "  (" + usableCoupons.size() + ")");
            if (usableCoupons.size() > 0) {
                mTvNoCoupon.setVisibility(View.GONE);
                mRecCanUseDiscount.setVisibility(View.VISIBLE);
                LinearLayoutManager mBackLayoutManager = new LinearLayoutManager(hostActivity);
                mBackLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecCanUseDiscount.setLayoutManager(mBackLayoutManager);
                // Adds the spacing decoration only once, so repeated setup does not stack offsets.
                if (mRecCanUseDiscount.getItemDecorationCount() == 0) {
                    mRecCanUseDiscount.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            // Real coupon rows get 16dp above them and the empty-state row gets
                            // 12dp.
                            if (!EmptyRcvAdapter.isEmptyView(view)) {
                                outRect.top = DisplayUtil.dip2px(16);
                            } else {
                                outRect.top = DisplayUtil.dip2px(12);
                            }
                        }

                    });
                }
                CanUseAdapter mUseAdapter = new CanUseAdapter(hostActivity, usableCoupons, R.layout.item_use_discount1);
                mRecCanUseDiscount.setAdapter(mUseAdapter);
            } else {
                // With no usable coupons, the empty message takes the list's place.
                mRecCanUseDiscount.setVisibility(View.GONE);
                mTvNoCoupon.setVisibility(View.VISIBLE);
            }
        }

        // The unusable section is built only when it has items; otherwise its whole container is
        // hidden, and its header count is never set.
        if (unusableCoupons.size() > 0) {
            mTvHasGetNum.setText(hostActivity.getResources().getString(R.string.useless_discount) + "  (" + unusableCoupons.size() + ")");
            LinearLayoutManager mNoUseLayoutManager = new LinearLayoutManager(hostActivity);
            mNoUseLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecNoUseDiscount.setLayoutManager(mNoUseLayoutManager);
            CanUseNotAdapter mNoUseAdapter = new CanUseNotAdapter(hostActivity, unusableCoupons, R.layout.item_use_no_discount1);
            mRecNoUseDiscount.setAdapter(mNoUseAdapter);
        } else {
            mNotUsableView.setVisibility(View.GONE);
        }

        mNormalBar.setBackClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ChooseCouponPopup.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Choosing "don't use" clears the coupon choice for the order.
        mTvNoUse.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                if (mChangeLister != null) {
                    // A null coupon with -1 tells the listener that no coupon is chosen.
                    mChangeLister.useCoupon(null, -1);
                }
                // An empty string as the event payload stands for no coupon UUID, in contrast with
                // the UUID sent when a coupon is tapped.
                RxBus.getInstance().post(AppConstant.EVENT_REFRESH_CONFIRM_ORDER, "");
                ChooseCouponPopup.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public View getClickToDismissView() {
        // Returning null here and from initAnimaView leaves no outside-tap dismiss view and no
        // separate animated view for the base popup.
        return null;
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    @Override
    protected Animator initShowAnimator() {
        // The entrance uses this Animator, while initShowAnimation returns null so no view
        // Animation runs alongside it.
        return getDefaultSlideFromBottomAnimationSet();
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_choose_discount);
    }


    /**
     * Binds usable coupon rows, including the selection tick, the countdown or usage-time
     * subtitle, and the tap-to-select handler.
     */
    class CanUseAdapter extends BaseRecyclerAdapter {
        public CanUseAdapter(Context context, List<DiscountBean> models, int layoutId) {
            super(context, models, layoutId);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            // Looks up the coupon in the outer usableCoupons list, which is the same list this
            // adapter was built with.
            final DiscountBean bean = usableCoupons.get(position);
            final DiscountGetView1 discountView = (DiscountGetView1) holder.getView(R.id.item_get_discount);
            TextView mTvGo = discountView.findViewById(R.id.tv_click_get);
            TextView mTvSubTitle = discountView.findViewById(R.id.tv_sub_title);
            CountdownView mCountTime = discountView.findViewById(R.id.ct_coupon_timer);
            LinearLayout mLlCountTime = discountView.findViewById(R.id.ll_count_timer);
            final ImageView mCouponTip = discountView.findViewById(R.id.iv_coupon_tip);
            // The tick follows the bean's selected flag, so after notifyDataSetChanged every row
            // redraws its own tick state.
            discountView.showCheckView(bean.isSelected());
            discountView.initData(bean);
            discountView.showHasGetView(false);
            discountView.showClickGetView(false);

            //显示倒计时
            if (bean.isIs_show_countdown()) {
                mCouponTip.setVisibility(View.VISIBLE);
                mTvSubTitle.setVisibility(View.GONE);
                mLlCountTime.setVisibility(View.VISIBLE);
                // The countdown value is treated as seconds since the epoch: a deadline 1000 s
                // after now gives 1000 × 1000 − now in ms, that is 1,000,000 ms left.
                long timer = bean.getExpiring_countdown() * 1000L - System.currentTimeMillis();
                MyUtils.refreshTime(timer, mCountTime);
            } else {
                mTvSubTitle.setVisibility(View.VISIBLE);
                mLlCountTime.setVisibility(View.GONE);
                mCouponTip.setVisibility(View.GONE);
                mTvSubTitle.setText(bean.getUsage_time_display());
            }

            discountView.setRightClick(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    //取消选中
                    for (DiscountBean item : usableCoupons) {
                        item.setSelected(false);
                    }
                    bean.setSelected(true);
                    discountView.showCheckView(true);
                    // The 300 ms delay lets the tick stay visible before the listener call, the
                    // RxBus post and dismissal.
                    discountView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mChangeLister != null) {
                                mChangeLister.useCoupon(bean, -1);
                            }
                            // The coupon's received UUID tells subscribers which coupon the order
                            // should now use.
                            RxBus.getInstance().post(AppConstant.EVENT_REFRESH_CONFIRM_ORDER, bean.getReceived_uuid());
                            ChooseCouponPopup.this.dismiss();
                        }
                    }, 300);
                    // Runs at once, before the delayed task, so previously ticked rows redraw
                    // unchecked right away.
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Binds unusable coupons in a display-only way with no click handling.
     */
    class CanUseNotAdapter extends BaseRecyclerAdapter {
        public CanUseNotAdapter(Context context, List<DiscountBean> models, int layoutId) {
            super(context, models, layoutId);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            DiscountBean bean = unusableCoupons.get(position);
            DiscountHasGetView1 mDiscountView = (DiscountHasGetView1) holder.getView(R.id.item_has_get_discount);
            mDiscountView.initData(bean);
        }
    }
}

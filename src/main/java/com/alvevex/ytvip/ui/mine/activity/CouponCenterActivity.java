/*
 * Screen that lists coupons the user can claim, lets them claim one or jump to where a claimed one
 * applies, and links to their own coupon list. Pull-to-refresh drives every load: initView calls
 * autoRefresh, the refresh listener calls refreshDataAndShowPop, and its result reaches
 * showCoupons. showCoupons builds couponList and couponAdapter together on the first non-empty
 * result and refills them in place afterwards. The adapter reports taps back through
 * onCouponAction; a claim updates the matching entry in couponList locally instead of reloading.
 * Both requests share loadingCallBack, so whichever finishes also stops the refresh spinner.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.baserx.RxHelper;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CouponListBean;
import com.alvevex.ytvip.bean.DiscountBean;
import com.alvevex.ytvip.bean.body.ReceiveIdBody;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.order.activity.MyCouponActivity;
import com.alvevex.ytvip.ui.order.adapter.CouponListRcvAdapter;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.adapter.EmptyRcvAdapter;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class CouponCenterActivity extends BaseAppActivity {

    private ApiService apiService = Api.getService(ApiService.class);

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout              mSmartRefresh;
    @BindView(R.id.rcv_coupon)
    RecyclerView                    mRcvContent;
    @BindView(R.id.ll_coupon_no_data)
    LinearLayout ll_coupon_no_data;

    private CouponListBean                    couponList;
    private CouponListRcvAdapter              couponAdapter;

    /**
     * 领取入口
     */
    private String receiveEntrance = "";
    /**
     * Entry to MyCouponActivity, looked up by hand in initView rather than bound like the fields
     * above.
     */
    TextView myCouponEntry;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_center;
    }

    /**
     * Shared by both requests; showLoading is empty because the refresh header already shows
     * progress, and hideLoading ends that header's refresh state.
     */
    private RxSubscriber.LoadingCallBack loadingCallBack = new RxSubscriber.LoadingCallBack() {
        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
            mSmartRefresh.finishRefresh();
        }
    };

    @Override
    public void initView() {
        myCouponEntry = findViewById(R.id.tv_enter_my_coupon);
        myCouponEntry.setOnClickListener(v -> openMyCoupon(v));

        // Null when the activity was opened through the one-argument startAction, since that
        // overload puts no "module" extra; receiveCoupon checks with TextUtils.isEmpty, which
        // covers both null and "".
        receiveEntrance = getIntent().getStringExtra("module");

        mRcvContent.setLayoutManager(new LinearLayoutManager(mContext));

        // The check keeps a repeat call of initView from stacking a second decoration and doubling
        // every offset.
        if (mRcvContent.getItemDecorationCount() == 0) {
            mRcvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // The empty-state view gets no side inset so it can span the full width; every
                    // other row is inset 16dp on each side, and all rows get 12dp above.
                    int dp16 = 0;
                    if (!EmptyRcvAdapter.isEmptyView(view)) {
                        dp16 = DisplayUtil.dip2px(16);
                    }
                    outRect.right = dp16;
                    outRect.left = dp16;
                    outRect.top = DisplayUtil.dip2px(12);
                }
            });
        }

        // Coupons come in a single response with no paging, so only pull-to-refresh is allowed.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshDataAndShowPop();
            }
        });
        // Runs the listener above, so the first load and every later reload go through
        // refreshDataAndShowPop.
        mSmartRefresh.autoRefresh();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public PageName initPageName() {
        return PageName.COUPON_CENTER;
    }

    public static void startAction(Context context) {
        Intent intent = new Intent(context, CouponCenterActivity.class);
        context.startActivity(intent);
    }

    public void refreshDataAndShowPop() {

        // Unwraps the response envelope to its coupon list; on failure the server message is
        // toasted and the list on screen stays as it was.
        mRxManager.add(apiService.getReceivableCoupons()
                .map(new Func1<BaseBean<List<DiscountBean>>, List<DiscountBean>>() {
                    @Override
                    public List<DiscountBean> call(BaseBean<List<DiscountBean>> baseBean) {
                        return baseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<List<DiscountBean>>(loadingCallBack) {
                    @Override
                    protected void _onError(int code, String errorMsg) {
                        ToastUitl.showShort(errorMsg);
                    }

                    @Override
                    protected void _onNext(List<DiscountBean> data) {
                        showCoupons(data);
                    }
                }));
    }



    /**
     * Actions other than "receive" and "use" are ignored; only "use" is guarded against fast
     * repeat taps.
     */
    private void onCouponAction(String action, DiscountBean item) {

        if (TextUtils.equals(action, "receive")) {
            receiveCoupon(item);
        } else if (TextUtils.equals(action, "use")) {
            if (ValidateUtil.isFastDoubleClick()) {
                return;
            }
            // Navigates by the coupon's uuid to where it can be used.
            MyUtils.toCouponScope(item.getUuid());
        }
    }

    /**
     * Given to the adapter as a callback so it can ask for a full reload through the refresh
     * header.
     */
    private void autoRefreshCoupons() {
        mSmartRefresh.autoRefresh();
    }

    private void receiveCoupon(DiscountBean item) {

        // Wraps the tapped coupon in an observable so building the request body and the network
        // call run on the io scheduler chosen by io_main.
        mRxManager.add(RxHelper.createData(item)
                .map(new Func1<DiscountBean, ReceiveIdBody>() {
                    @Override
                    public ReceiveIdBody call(DiscountBean discountBean) {

                        ReceiveIdBody bodyPost = new ReceiveIdBody();
                        bodyPost.coupon_id = discountBean.getUuid();
                        bodyPost.receive_entrance = TextUtils.isEmpty(receiveEntrance) ? "个人中心领券中心" : receiveEntrance;  // 领取入口
                        return bodyPost;
                    }
                })
                .flatMap(new Func1<ReceiveIdBody, Observable<BaseBean<DiscountBean>>>() {
                    @Override
                    public Observable<BaseBean<DiscountBean>> call(ReceiveIdBody receiveIdBody) {
                        HashMap<String, String> headersCustom = new HashMap<>();
                        // The custom tracking headers are sent with both of these keys present but
                        // empty.
                        headersCustom.put("course_id", "");
                        headersCustom.put("activity_name", "");
                        return apiService.postReceiveId(receiveIdBody, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(headersCustom),AppCache.getInstance().getAnonymousid(),AppCache.getInstance().getAnonymousid());
                    }
                })
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseBean<DiscountBean>>(loadingCallBack) {
                    @Override
                    protected void _onError(int code, String errorMsg) {
                        ToastUitl.showShort(errorMsg);
                    }

                    @Override
                    protected void _onNext(BaseBean<DiscountBean> data) {
                        // Broadcasts through mRxManager so other screens holding the user's own
                        // coupon list can reload it.
                        mRxManager.post(AppConstant.EVENT_REFRESH_MY_COUPON, "");

                        ToastUtils.showShort("领取成功");
                        // Finds the coupon by uuid in the list currently shown. If a refresh has
                        // since removed it, find gives null and there is nothing to update.
                        DiscountBean itemData = CollectionUtils.find(couponList.getCoupons(), discount -> discount.getUuid().equals(item.getUuid()));
                        if (itemData == null) {
                            return;
                        }
                        // Copies the claim result into the list entry so the row can change to its
                        // claimed state with a countdown without a new request.
                        itemData.setReceived_uuid(data.getData().getUuid());
                        itemData.setIs_show_countdown(data.getData().isIs_show_countdown());
                        itemData.setExpiring_countdown(data.getData().getExpiring_countdown());

                        couponAdapter.notifyDataSetChanged();
                    }
                })
        );
    }

    private void showCoupons(List<DiscountBean> couponDataList) {

        // On null or empty data only the no-data view is shown; couponList and the adapter keep
        // their old contents, hidden behind it.
        if (couponDataList == null || couponDataList.size() == 0) {
            ll_coupon_no_data.setVisibility(View.VISIBLE);
            mRcvContent.setVisibility(View.GONE);
            return;
        } else {
            ll_coupon_no_data.setVisibility(View.GONE);
            mRcvContent.setVisibility(View.VISIBLE);
        }

        // First non-empty result: state 0 and count are set from the data, and the list object
        // passed in becomes the one the adapter reads from.
        if (couponList == null || couponAdapter == null) {
            couponList = new CouponListBean();
            couponList.setState(0);
            couponList.setCount(couponDataList.size());
            couponList.setCoupons(couponDataList);

            couponAdapter = new CouponListRcvAdapter(mContext, couponList, this::onCouponAction, () -> autoRefreshCoupons());
            mRcvContent.setAdapter(couponAdapter);
        } else {
            // Later results refill that same list in place, so the adapter, which holds
            // couponList, sees the new items; for example a reload returning 3 coupons sets count
            // 3 and replaces the items with those 3.
            couponList.setCount(couponDataList.size());

            couponList.getCoupons().clear();
            couponList.getCoupons().addAll(couponDataList);

            couponAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Opens the user's coupon list and reports the click to the analytics SDK.
     */
    @SensorsDataInstrumented
    private void openMyCoupon(View v) {
        MyCouponActivity.startAction(mContext);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * fromWhere becomes the "module" extra that initView stores as receiveEntrance and
     * receiveCoupon sends as the claim source.
     */
    public static void startAction(Context context, String fromWhere) {
        Intent intent = new Intent(context, CouponCenterActivity.class);
        intent.putExtra("module", fromWhere);
        context.startActivity(intent);
    }

}

/*
 * Fetches the user's coupon list and orders it by state before it reaches the caller.
 */
package com.alvevex.ytvip.ui.order.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CouponListBean;
import com.alvevex.ytvip.ui.order.contract.MyCouponAContract;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class MyCouponAModel implements MyCouponAContract.Model {
    private final ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<List<CouponListBean>> getCouponList() {
        return mApiService.getCouponList()
                .map(listBaseBean -> {

                    List<CouponListBean> couponListBeans = listBaseBean.getData();
                    // Sorts in place by the position of the state in 0, 1, 2, and any other state
                    // gets index -1 and comes first. States 2, 0, 5, 1 end as 5, 0, 1, 2.
                    // Collections.sort is stable, so coupons with equal states keep the server
                    // order.
                    Collections.sort(couponListBeans, (couponBean, otherCouponBean) -> {
                        List<Integer> statusList = Arrays.asList(0, 1, 2);
                        return statusList.indexOf(couponBean.getState())
                                - statusList.indexOf(otherCouponBean.getState());
                    });

                    return couponListBeans;
                })
                .compose(RxSchedulers.io_main());

    }
}

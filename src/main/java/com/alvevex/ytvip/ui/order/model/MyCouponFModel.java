/*
 * Requests the scope of one coupon by its id and unwraps the result from BaseBean, with the
 * io_main scheduler transformer applied.
 */
package com.alvevex.ytvip.ui.order.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CouponScopeBean;
import com.alvevex.ytvip.ui.order.contract.MyCouponFContract;

import rx.Observable;
import rx.functions.Func1;

public class MyCouponFModel implements MyCouponFContract.Model {
    /**
     * Created once per model and reused for every request.
     */
    private ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<CouponScopeBean> reqCouponScope(String couponId) {
        return mApiService.reqCouponScope(couponId,"")
                .map(new Func1<BaseBean<CouponScopeBean>, CouponScopeBean>() {
                    @Override
                    public CouponScopeBean call(BaseBean<CouponScopeBean> scopeBeanBaseBean) {

                        return scopeBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}

/*
 * Wraps three ApiService calls used on the payment result screen. Each call either unwraps the
 * server's BaseBean or passes it through, then composes RxSchedulers.io_main before returning the
 * Observable. One ApiService instance, taken from Api when the model is built, is shared by all
 * three methods. The order info and receive requests both attach the SensorsDataUtil preset
 * header, but only the receive request adds custom properties.
 */
package com.alvevex.ytvip.ui.order.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CouponScopeBean;
import com.alvevex.ytvip.bean.OrderSuccessBean;
import com.alvevex.ytvip.bean.body.ReceiveIdBody;
import com.alvevex.ytvip.ui.order.contract.PayResultAContract;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.HashMap;

import rx.Observable;
import rx.functions.Func1;

public class PayResultAModel implements PayResultAContract.Model {
    /**
     * Obtained once per model instance and reused by every request below.
     */
    private ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<OrderSuccessBean> getOrderSuccessInfo(String order_id) {
        return mApiService.getOrderSuccessInfo(order_id, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom())
                .map(new Func1<BaseBean<OrderSuccessBean>, OrderSuccessBean>() {
                    @Override
                    public OrderSuccessBean call(BaseBean<OrderSuccessBean> orderSuccessBeanBaseBean) {
                        // Only the data payload reaches subscribers; the BaseBean wrapper is
                        // dropped here.
                        return orderSuccessBeanBaseBean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> postReceiveId(ReceiveIdBody receiveIdBody, String courseId, String activityName) {
        // Holds course_id and activity_name, which are passed into
        // SensorsDataUtil.getServiceHeaderCustom to build the custom header argument for this
        // request.
        HashMap<String, String> properties = new HashMap<>();
        properties.put("course_id", courseId);
        properties.put("activity_name", activityName);
        // The anonymous id from AppCache fills both of the last two arguments.
        return mApiService.postReceiveId(receiveIdBody, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(properties), AppCache.getInstance().getAnonymousid(), AppCache.getInstance().getAnonymousid())
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean baseBean) {
                        return baseBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<CouponScopeBean> reqCouponScope(String couponId) {
        return mApiService.reqCouponScope(couponId, "").map(new Func1<BaseBean<CouponScopeBean>, CouponScopeBean>() {
            @Override
            public CouponScopeBean call(BaseBean<CouponScopeBean> couponScopeBeanBaseBean) {
                return couponScopeBeanBaseBean.getData();
            }
        }).compose(RxSchedulers.io_main());
    }
}

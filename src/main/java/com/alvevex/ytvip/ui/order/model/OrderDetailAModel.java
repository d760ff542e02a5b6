/*
 * Network calls for the order-detail screen: the order detail, payment options, cancel reasons,
 * cancelling, the Kst link, order-success info and a payment check by order number. Each is
 * returned as an Observable with the io_main scheduler transformer. Most unwrap BaseBean to its
 * data, while cancelOrder returns the envelope. The success-info call and the payment check also
 * send the analytics headers.
 */
package com.alvevex.ytvip.ui.order.model;

import com.google.gson.JsonObject;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CancelReansonBean;
import com.alvevex.ytvip.bean.CheckPaymentBean;
import com.alvevex.ytvip.bean.GetPayTypeListResponse;
import com.alvevex.ytvip.bean.KstBean;
import com.alvevex.ytvip.bean.OrderDetailBean;
import com.alvevex.ytvip.bean.OrderSuccessBean;
import com.alvevex.ytvip.bean.PayBean;
import com.alvevex.ytvip.ui.order.contract.OrderDetailAContract;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class OrderDetailAModel implements OrderDetailAContract.Model {
    /**
     * Shared by every call except getOrderSuccessInfo, which gets its own service from Api.
     */
    private ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<OrderDetailBean> getOrderDetail(String orderNumber) {
        return mApiService.getOrderDetail(orderNumber)
                .map(new Func1<BaseBean<OrderDetailBean>, OrderDetailBean>() {
                    @Override
                    public OrderDetailBean call(BaseBean<OrderDetailBean> orderDetailBean) {
                        // Only the OrderDetailBean data reaches the caller.
                        return orderDetailBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<PayBean>> getPayTypeList(String orderNumber) {
        // The data is cast to GetPayTypeListResponse and only its options list is returned. Data
        // of any other type fails the cast, and the error reaches the subscriber.
        return mApiService.getPayTypeList(orderNumber)
                .map(payTypeListBean -> ((GetPayTypeListResponse) payTypeListBean.getData()).options)
                .compose(RxSchedulers.io_main());

    }

    @Override
    public Observable<List<CancelReansonBean>> getOrderCancelReasons(String orderNumber) {
        return mApiService.getOrderCancelReasons(orderNumber)
                .map(new Func1<BaseBean<List<CancelReansonBean>>, List<CancelReansonBean>>() {
                    @Override
                    public List<CancelReansonBean> call(BaseBean<List<CancelReansonBean>> listBaseBean) {

                        // Unwraps the list of cancel reasons for the order.
                        return listBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> cancelOrder(String orderNumber, HashMap<String, String> map) {
        // The cancel fields go in the map, and the caller gets the envelope without unwrapping.
        return mApiService.cancelOrder(orderNumber, map)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<KstBean> getKstUrl(String orderNumber) {
        // Unwraps the KstBean for the given order.
        return mApiService.getKstUrl( orderNumber)
                .map(new Func1<BaseBean<KstBean>, KstBean>() {
                    @Override
                    public KstBean call(BaseBean<KstBean> kstBeanBaseBean) {
                        return kstBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<OrderSuccessBean> getOrderSuccessInfo(String orderNumber) {
        // Sends the preset and default custom analytics headers with the order number.
        return Api.getService(ApiService.class).getOrderSuccessInfo(orderNumber,
                        SensorsDataUtil.getServiceHeaderPreset(),
                        SensorsDataUtil.getServiceHeaderCustom())
                .map(new Func1<BaseBean<OrderSuccessBean>, OrderSuccessBean>() {
                    @Override
                    public OrderSuccessBean call(BaseBean<OrderSuccessBean> baseBean) {
                        return baseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<CheckPaymentBean> checkPaymentByOrderNum(String orderNum, JsonObject jsonObject) {
        // Sends the JSON body with the preset and custom analytics headers; only the
        // CheckPaymentBean data is passed on.
        return mApiService.checkPaymentByOrderNum(orderNum,jsonObject,
                SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom())
                .map(new Func1<BaseBean<CheckPaymentBean>, CheckPaymentBean>() {
                    @Override
                    public CheckPaymentBean call(BaseBean<CheckPaymentBean> baseBean) {
                        return baseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

}

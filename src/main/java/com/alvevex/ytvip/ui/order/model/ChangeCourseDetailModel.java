/*
 * Network calls for the change-course detail screen, each returned as an Observable run through
 * the shared io_main scheduler transformer. The detail request is unwrapped to its data. The
 * confirm request and the reason request keep the whole BaseBean envelope.
 */
package com.alvevex.ytvip.ui.order.model;

import com.google.gson.JsonObject;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ChangeCourseDetailBean;
import com.alvevex.ytvip.ui.order.contract.ChangeCourseDetailContract;

import rx.Observable;
import rx.functions.Func1;

public class ChangeCourseDetailModel implements ChangeCourseDetailContract.Model {
    @Override
    public Observable<ChangeCourseDetailBean> getChangeCourseDetail(String orderNumber) {
        return Api.getService(ApiService.class).getChangeCourseDetail(orderNumber)
                .map(new Func1<BaseBean<ChangeCourseDetailBean>,
                        ChangeCourseDetailBean>() {
                    @Override
                    public ChangeCourseDetailBean call(BaseBean<ChangeCourseDetailBean> baseBean) {
                        // Only the data is passed on, and the envelope's other fields are dropped.
                        return baseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> postConfirmChangeCourse(JsonObject jsonObject) {
        return Api.getService(ApiService.class).postConfirmChange(jsonObject)
                .map(new Func1<BaseBean, BaseBean>() {
                    // Identity map: the caller receives the whole envelope rather than its data.
                    @Override
                    public BaseBean call(BaseBean baseBean) {
                        return baseBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> reqChangeReason(JsonObject jsonObject) {
        // Posts the given JSON to the cancel-change endpoint and, like confirm, hands back the
        // envelope unchanged.
        return Api.getService(ApiService.class).postCancelChange(jsonObject)
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean baseBean) {
                        return baseBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}

/*
 * Loads a refund detail, confirms a refund and lists refund reasons. Each call gets an ApiService
 * from Api instead of holding one in a field. The detail call also prunes zero-price deduction
 * rows before the result leaves the map, so subscribers see only deductions with a nonzero price.
 * All three results are composed with RxSchedulers.io_main.
 */
package com.alvevex.ytvip.ui.order.model;

import com.google.gson.JsonObject;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ReasonBean;
import com.alvevex.ytvip.bean.RefundDetailBean;
import com.alvevex.ytvip.ui.order.contract.RefundDetailContract;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class RefundDetailModel implements RefundDetailContract.Model {
    @Override
    public Observable<RefundDetailBean> getRefundDetail(String orderId) {
        return Api.getService(ApiService.class)
                .getRefundDetail(orderId)
                .map(new Func1<BaseBean<RefundDetailBean>, RefundDetailBean>() {
                    @Override
                    public RefundDetailBean call(BaseBean<RefundDetailBean> leadingDetailBeanBaseBean) {
                        RefundDetailBean refundDetailBean = leadingDetailBeanBaseBean.getData();
                        // Walks the list backwards so that a removal does not shift the indices
                        // still to be visited. For prices [0, 5, 0], index 2 is removed, index 1
                        // is kept and index 0 is removed, leaving [5].
                        for (int i = refundDetailBean.getDeduct_detail_display().size() - 1; i >= 0; i--) {
                            if (refundDetailBean.getDeduct_detail_display().get(i).getPrice() == 0) {
                                refundDetailBean.getDeduct_detail_display().remove(i);
                            }
                        }
                        // The same bean is returned, with its deduction list changed in place.
                        return refundDetailBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> postConfirmRefund(String orderId, JsonObject param) {
        // The BaseBean passes through unchanged, so subscribers get the whole response rather than
        // only its data.
        return Api.getService(ApiService.class).postConfirmRefund(orderId, param)
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean baseBean) {
                        return baseBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<List<ReasonBean>> reqRefundReason() {
        return Api.getService(ApiService.class).getRefundReason()
                .map(new Func1<BaseBean<List<ReasonBean>>, List<ReasonBean>>() {
                    @Override
                    public List<ReasonBean> call(BaseBean<List<ReasonBean>> baseBean) {
                        return baseBean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }

}

/*
 * Declares the Model, View and Presenter for a refund's detail screen: loading the detail by
 * refund id, fetching the list of refund reasons, and confirming the refund with a JSON body.
 */
package com.alvevex.ytvip.ui.order.contract;

import com.google.gson.JsonObject;
import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ReasonBean;
import com.alvevex.ytvip.bean.RefundDetailBean;

import java.util.List;

import rx.Observable;

public interface RefundDetailContract {
    interface Model extends BaseModel {
        Observable<RefundDetailBean> getRefundDetail(String refundId);

        Observable<List<ReasonBean>> reqRefundReason();

        Observable<BaseBean> postConfirmRefund(String refundId, JsonObject body);
    }

    interface View extends BaseView {
        void onGetRefundDetailSuccess(RefundDetailBean bean);

        void returnReqRefundReason(List<ReasonBean> data);

        void onPostConfirmRefundSuccess(BaseBean bean);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        /**
         * Takes the same refundId as the Model's getRefundDetail, and its result type matches
         * onGetRefundDetailSuccess.
         */
        public abstract void getRefundList(String refundId);

        public abstract void reqRefundReason();

        public abstract void postConfirmRefund(String refundId, JsonObject body);
    }
}

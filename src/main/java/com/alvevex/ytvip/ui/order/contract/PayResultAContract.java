/*
 * Declares the Model, View and Presenter for the pay-result screen. It covers the coupon-scope
 * lookup, the order-success info fetched by order number, and posting a ReceiveIdBody for a
 * product and order. The Presenter methods take the same arguments as the Model calls.
 */
package com.alvevex.ytvip.ui.order.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CouponScopeBean;
import com.alvevex.ytvip.bean.OrderSuccessBean;
import com.alvevex.ytvip.bean.body.ReceiveIdBody;

import rx.Observable;

public interface PayResultAContract {
    interface Model extends BaseModel {
        Observable<CouponScopeBean> reqCouponScope(String status);

        Observable<OrderSuccessBean> getOrderSuccessInfo(String orderNum);

        Observable<BaseBean> postReceiveId(ReceiveIdBody body, String productId, String orderNum);
    }

    interface View extends BaseView {
        void returnReqCouponScope(CouponScopeBean data);

        void returnGetOrderSuccessInfo(OrderSuccessBean bean);

        /**
         * Receives the BaseBean returned by postReceiveId.
         */
        void onGetReceiveIdSuccess(BaseBean bean);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void reqCouponScope(String invalid);

        public abstract void getOrderSuccessInfo(String orderNum);

        public abstract void postReceiveId(ReceiveIdBody body, String productId, String orderNum);
    }
}

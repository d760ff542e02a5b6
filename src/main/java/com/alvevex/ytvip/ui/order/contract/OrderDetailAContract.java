package com.alvevex.ytvip.ui.order.contract;

import com.google.gson.JsonObject;
import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CancelReansonBean;
import com.alvevex.ytvip.bean.CheckPaymentBean;
import com.alvevex.ytvip.bean.KstBean;
import com.alvevex.ytvip.bean.OrderDetailBean;
import com.alvevex.ytvip.bean.OrderSuccessBean;
import com.alvevex.ytvip.bean.PayBean;
import com.alvevex.ytvip.utils.ICallBack1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * Declares the Model, View and Presenter for the order-detail screen: loading the order,
 * cancelling it with reasons, checking payment, listing pay types, the success lookup and fetching
 * a Kst URL. Each Model call returns an Observable. Most results reach the View through its return
 * callbacks. The pay-type list is the exception: it goes to an ICallBack1 that the caller passes
 * to the Presenter, and the View has no method for it.
 */
public interface OrderDetailAContract {
    interface Model extends BaseModel {
        Observable<OrderDetailBean> getOrderDetail(String orderNumber);

        /**
         * The cancel request takes a string-to-string map as the second argument, beside the order
         * number.
         */
        Observable<BaseBean> cancelOrder(String orderNumber, HashMap<String, String> map);

        Observable<CheckPaymentBean> checkPaymentByOrderNum(String orderNumber, JsonObject obj);

        Observable<ArrayList<PayBean>> getPayTypeList(String orderNumber);

        Observable<List<CancelReansonBean>> getOrderCancelReasons(String status);

        Observable<OrderSuccessBean> getOrderSuccessInfo(String orderNo);

        Observable<KstBean> getKstUrl(String orderNumber);
    }

    interface View extends BaseView {
        void returnGetOrderDetail(OrderDetailBean bean);

        void returnCancelOrder();

        /**
         * The int type here matches the extra type argument of the Presenter's
         * checkPaymentByOrderNum, which the Model call does not take.
         */
        void returnCheckPaymentByOrderNum(CheckPaymentBean bean, int type);

        /**
         * Failure path for the payment check, with a numeric code and a data string.
         */
        void returnCheckPaymentByOrderNumErr(int code, String data);

        void returnGetOrderCancelReasons(List<CancelReansonBean> result);

        void returnGetOrderSuccessInfo(OrderSuccessBean bean);

        void returnGetOrderFailInfo(int code, String msg);

        void returnKstUrl(KstBean bean);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getOrderDetail(String orderNumber);

        public abstract void cancelOrder(String orderNumber, HashMap<String, String> map);

        public abstract void checkPaymentByOrderNum(String orderNumber, int type, JsonObject obj);

        /**
         * The result goes straight to the supplied callback instead of a View method.
         */
        public abstract void getPayTypeList(String orderNum, ICallBack1<ArrayList<PayBean>> callBack);

        public abstract void getOrderCancelReasons(String status);

        public abstract void getOrderSuccessInfo(String orderNo);

        public abstract void getKstUrl(String orderNo);
    }
}

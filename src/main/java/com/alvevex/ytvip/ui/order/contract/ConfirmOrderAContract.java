/*
 * Declares the Model, View and Presenter for the order-confirmation screen. The Model returns rx
 * Observables for order checks, payment checks, coupon selection, protocol agreement, discounts,
 * buyer lists, model URLs and joint-course selection. The View gets a success callback for most of
 * these, and separate code-and-message failure callbacks for the order check, the payment check
 * and the order-success lookup. The Presenter's abstract methods mostly mirror the Model's, with
 * getPaymentType as an extra step that has no Model counterpart.
 */
package com.alvevex.ytvip.ui.order.contract;

import com.google.gson.JsonObject;
import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.BuyerBean;
import com.alvevex.ytvip.bean.CheckOrderBean;
import com.alvevex.ytvip.bean.CheckPaymentBean;
import com.alvevex.ytvip.bean.DiscountBean;
import com.alvevex.ytvip.bean.IdentyOrAgreeBean;
import com.alvevex.ytvip.bean.JointDiscountResultBean;
import com.alvevex.ytvip.bean.OrderSuccessBean;
import com.alvevex.ytvip.bean.PayBean;
import com.alvevex.ytvip.bean.body.ConfirmOrderBody;

import java.util.List;

import rx.Observable;

public interface ConfirmOrderAContract {
    interface Model extends BaseModel {
        Observable<CheckOrderBean> checkOrder(String courseId, JsonObject obj);

        /**
         * Unlike checkOrder, the payment check takes a typed ConfirmOrderBody rather than a raw
         * JsonObject.
         */
        Observable<CheckPaymentBean> checkPayment(String courseId, ConfirmOrderBody obj);

        /**
         * selectCoupon and oneKeyGet both return CheckOrderBean.DetailBean, the same type that
         * onGetSelectCouponSuccess accepts.
         */
        Observable<CheckOrderBean.DetailBean> selectCoupon(String code, JsonObject obj);

        Observable<BaseBean> agreeProtocol(String orderNum);

        Observable<OrderSuccessBean> getOrderSuccessInfo(String orderNo);

        Observable<DiscountBean> getMaxDiscount(String courseId);

        Observable<List<BuyerBean>> getCourseBuyers(String courseId);

        Observable<IdentyOrAgreeBean> getModelUrl(String courseId, String orderNum);

        Observable<CheckOrderBean.DetailBean> oneKeyGet(JsonObject biTags, String courseId, String orderNum);

        Observable<JointDiscountResultBean> selectJointCourse(String courseId, String orderNum);
    }

    interface View extends BaseView {
        void returnCheckOrder(CheckOrderBean checkOrderBean);

        void onCheckOrderFail(int code, String msg);

        void returnCheckPayment(CheckPaymentBean checkPaymentBean);

        void onCheckPaymentFail(int code, String msg);

        void onGetSelectCouponSuccess(CheckOrderBean.DetailBean bean);

        void returnGetOrderSuccessInfo(OrderSuccessBean bean);

        void returnGetOrderFailInfo(int code, String msg);

        /**
         * Takes the list of payment options; the only Presenter method that matches it is
         * getPaymentType, which has no Model call.
         */
        void setPaymentType(List<PayBean> payBeans);

        void returnGetMaxDiscount(DiscountBean bean);

        void showConflictDialog(String data);

        void returnGetCourseBuyers(List<BuyerBean> list);

        void onShowModelUrl(IdentyOrAgreeBean bean);
        void onChangeCourseSuccess(JointDiscountResultBean data);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void checkOrder(String courseId, JsonObject obj);

        public abstract void checkPayment(String orderNumber, ConfirmOrderBody obj);

        public abstract void selectCoupon(String couponCode, JsonObject obj);

        public abstract void agreeProtocol(String orderNum);

        /**
         * Takes the order-check DetailBean rather than an id, so it can run only after a
         * checkOrder or coupon result has given the caller that bean.
         */
        public abstract void getPaymentType(CheckOrderBean.DetailBean headData);

        public abstract void getOrderSuccessInfo(String orderNo);

        public abstract void getMaxDiscount(String courseId);

        public abstract void getCourseBuyers(String courseId);

        public abstract void getModelUrl(String productId, String activityId);

        public abstract void oneKeyGet(JsonObject oneKeyGet, String courseId, String orderNum);

        public abstract void selectJointCourse(String jointCourseId, String orderNum);
    }
}

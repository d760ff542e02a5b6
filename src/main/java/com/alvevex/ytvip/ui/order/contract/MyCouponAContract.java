/*
 * Declares the Model, View and Presenter for the coupon-list screen. The Model returns the list as
 * an Observable and the View takes it in returnGetCouponList.
 */
package com.alvevex.ytvip.ui.order.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.CouponListBean;

import java.util.List;

import rx.Observable;

public interface MyCouponAContract {
    interface Model extends BaseModel {
        Observable<List<CouponListBean>> getCouponList();
    }

    interface View extends BaseView {
        void returnGetCouponList(List<CouponListBean> data);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        /**
         * The caller passes a LoadingCallBack with the request.
         */
        public abstract void getCouponList(RxSubscriber.LoadingCallBack callBack);
    }

}

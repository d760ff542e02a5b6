/*
 * Declares the Model, View and Presenter for coupon-scope lookups. A status string selects the
 * request, and the View receives the resulting CouponScopeBean.
 */
package com.alvevex.ytvip.ui.order.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.CouponScopeBean;

import rx.Observable;

public interface MyCouponFContract {
    interface Model extends BaseModel {
        Observable<CouponScopeBean> reqCouponScope(String status);
    }

    interface View extends BaseView {
        void returnReqCouponScope(CouponScopeBean data);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void reqCouponScope(String invalid);
    }
}

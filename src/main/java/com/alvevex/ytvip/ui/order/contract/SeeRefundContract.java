/*
 * Declares the Model, View and Presenter for the paged refund list. A status string and a page
 * number select the page, which arrives as PageBean<RefundBean>, the row type SeeRefundAdapter
 * displays.
 */
package com.alvevex.ytvip.ui.order.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.RefundBean;

import rx.Observable;

public interface SeeRefundContract {
    interface Model extends BaseModel {
        Observable<PageBean<RefundBean>> getRefundList(String status, int page);
    }

    interface View extends BaseView {
        void onGetRefundListSuccess(PageBean<RefundBean> data);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        /**
         * The caller supplies a LoadingCallBack along with the page request.
         */
        public abstract void getRefundList(String status, int page, RxSubscriber.LoadingCallBack callBack);
    }
}

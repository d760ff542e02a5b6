/*
 * Declares the Model, View and Presenter for paged order lists. A status string and a page number
 * select the page, and the View receives it as PageBean<OrderBean>.
 */
package com.alvevex.ytvip.ui.order.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.OrderBean;
import com.alvevex.ytvip.bean.PageBean;

import rx.Observable;

public interface MyOrderFContract {
    interface Model extends BaseModel {
        Observable<PageBean<OrderBean>> getOrderList(String status, int page);
    }

    interface View extends BaseView {
        void returnGetOrderList(PageBean<OrderBean> data);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getOrderList(String status, int page);
    }
}

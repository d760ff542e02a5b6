/*
 * Declares the Model, View and Presenter for group-buy orders: a paged list selected by status and
 * page, and a detail lookup by product id, buy number and order number. The list can be loaded in
 * two ways, as a full page or as a refresh of one row.
 */
package com.alvevex.ytvip.ui.order.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.GroupOrderBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.PieceGroupDetailBean;

import rx.Observable;

public interface PieceGroupFContract {
    interface Model extends BaseModel {
        Observable<PageBean<GroupOrderBean>> getGroupOrderList(String status, int page);

        Observable<PieceGroupDetailBean> getPieceGroupDetail(String productId, String buyNo, String orderNo);
    }

    interface View extends BaseView {
        void returnGetGroupOrderList(PageBean<GroupOrderBean> data);

        /**
         * Returns the position and GroupOrderBean that were passed to
         * getGroupOrderListForItemRefresh, so the View can update that single row.
         */
        void returnGetGroupOrderListForItemRefresh(int position, GroupOrderBean groupOrderBean);

        void returnGetPieceGroupDetailBean(PieceGroupDetailBean data);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        /**
         * Takes a LoadingCallBack for the full-page load; the single-row refresh variant does not.
         */
        public abstract void getGroupOrderList(String status, int page, RxSubscriber.LoadingCallBack back);

        public abstract void getGroupOrderListForItemRefresh(String status, int page, int position, GroupOrderBean groupOrderBean);

        public abstract void getPieceGroupDetail(String productId, String buyNo, String orderNo);
    }
}

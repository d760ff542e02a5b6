/*
 * Requests one page of orders for a status through the model and hands the page to the view, or
 * sends the error text to showErrorTip on failure. The presenter itself is the loading callback.
 */
package com.alvevex.ytvip.ui.order.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.OrderBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.ui.order.contract.MyOrderFContract;

public class MyOrderFPresenter extends MyOrderFContract.Presenter {


    @Override
    public void getOrderList(String status,int page) {
        mRxManage.add(mModel.getOrderList(status,page).subscribe(new RxSubscriber<PageBean<OrderBean>>(this) {
            @Override
            protected void _onError(int code,String error) {
                mView.showErrorTip(error);
            }

            @Override
            protected void _onNext(PageBean<OrderBean> listBean) {
                ((MyOrderFContract.View)mView).returnGetOrderList(listBean);
            }
        }));
    }
}

/*
 * Loads one page of refunds for a given type and passes it to mView.onGetRefundListSuccess, or the
 * error message to showErrorTip.
 */
package com.alvevex.ytvip.ui.order.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.RefundBean;
import com.alvevex.ytvip.ui.order.contract.SeeRefundContract;

public class SeeRefundPresenter extends SeeRefundContract.Presenter {
    @Override
    public void getRefundList(String type, int page, RxSubscriber.LoadingCallBack loadingCallBack) {
        mRxManage.add(mModel.getRefundList(type, page)
                .subscribe(new RxSubscriber<PageBean<RefundBean>>(loadingCallBack == null ? this : loadingCallBack) {
                    @Override
                    protected void _onError(int code, String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(PageBean<RefundBean> refundBeans) {
                        mView.onGetRefundListSuccess(refundBeans);
                    }
                }));
    }
}

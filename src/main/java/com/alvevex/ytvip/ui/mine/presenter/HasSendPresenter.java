/*
 * Fetches the books sent under a delivery code and passes the list to the view; failures show the
 * message as an error tip.
 */
package com.alvevex.ytvip.ui.mine.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.HasSendBookBean;
import com.alvevex.ytvip.ui.mine.contract.HasSendContract;

import java.util.List;

public class HasSendPresenter extends HasSendContract.Presenter {

    @Override
    public void getHasSendBookList(String deliveryCode) {
        // deliveryCode is passed to the model unchanged.
        mRxManage.add(mModel.getHasSendBookList(deliveryCode).subscribe(new RxSubscriber<List<HasSendBookBean>>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<HasSendBookBean> bean) {
                mView.onGetHasSendBookListSuccess(bean);
            }
        }));
    }
}

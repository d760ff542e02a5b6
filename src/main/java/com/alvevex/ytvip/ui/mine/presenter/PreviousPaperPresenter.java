/*
 * Pages through previous papers with title and key filters and reads their lock state, passing
 * each result or error message to the view. The two requests are independent; neither waits for or
 * uses the other's result.
 */
package com.alvevex.ytvip.ui.mine.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.PaperIsLockBean;
import com.alvevex.ytvip.bean.PreviousPaperBean;
import com.alvevex.ytvip.ui.mine.contract.PreviousPaperContract;

public class PreviousPaperPresenter extends PreviousPaperContract.Presenter {
    @Override
    public void getPaperList(int page, int size, String title, String key, RxSubscriber.LoadingCallBack callBack) {
        // The caller-supplied LoadingCallBack goes to the subscriber here, so each page request
        // can carry its own callback.
        mRxManage.add(mModel.getPaperList(page, size, title, key).subscribe(new RxSubscriber<PageBean<PreviousPaperBean>>(callBack) {
            @Override
            protected void _onError(int code, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(PageBean<PreviousPaperBean> bean) {
                // The PageBean wrapper is forwarded whole rather than unwrapped into its items.
                mView.onReturnPaperList(bean);
            }
        }));
    }

    @Override
    public void getLockState() {
        // null is passed where getPaperList passes a callback, so this request has no loading
        // callback attached.
        mRxManage.add(mModel.getLockState().subscribe(new RxSubscriber<PaperIsLockBean>(null) {
            @Override
            protected void _onError(int code, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(PaperIsLockBean bean) {
                mView.onReturnState(bean);
            }
        }));
    }
}

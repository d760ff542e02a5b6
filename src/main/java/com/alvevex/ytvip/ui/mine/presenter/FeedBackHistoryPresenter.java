/*
 * Loads one page of feedback history: page and pageSize are forwarded to the model, and the
 * returned PageBean is handed to the view.
 */
package com.alvevex.ytvip.ui.mine.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.FeedBackListBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.ui.mine.contract.FeedBackHistoryContract;

/**
 * <p>描述：反馈历史</p>
 */
public class FeedBackHistoryPresenter extends FeedBackHistoryContract.Presenter {

    @Override
    public void getFeedBackList(int page, int pageSize, RxSubscriber.LoadingCallBack callBack) {
        // The caller's LoadingCallBack is passed to the subscriber in place of the presenter.
        // Unlike MessagePresenter, nothing falls back to the presenter, so a null callBack reaches
        // RxSubscriber as null.
        mRxManage.add(mModel.getFeedBackList(page,pageSize).subscribe(new RxSubscriber<PageBean<FeedBackListBean>>(callBack) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(PageBean<FeedBackListBean> bean) {
                mView.onReturnFeedBackList(bean);
            }
        }));
    }
}

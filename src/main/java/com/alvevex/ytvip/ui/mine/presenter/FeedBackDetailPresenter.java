/*
 * Fetches a single feedback entry by its id and passes the detail bean to the view, showing the
 * error message as a tip on failure.
 */
package com.alvevex.ytvip.ui.mine.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.FeedBackDetailBean;
import com.alvevex.ytvip.ui.mine.contract.FeedBackDetailContract;

/**
 * <p>描述：反馈詳情</p>
 */
public class FeedBackDetailPresenter extends FeedBackDetailContract.Presenter {

    @Override
    public void getFeedBackDetail(String id) {
        // The id is forwarded unchanged to the model.
        mRxManage.add(mModel.getFeedBackDetail(id).subscribe(new RxSubscriber<FeedBackDetailBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(FeedBackDetailBean bean) {
                mView.returnFeedBackDetail(bean);
            }
        }));
    }
}

/*
 * Sends user feedback and loads the list of feedback types through the model, reporting each
 * outcome to the view, with request failures shown as an error tip.
 */
package com.alvevex.ytvip.ui.mine.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.FeedbackBean;
import com.alvevex.ytvip.bean.body.FeedbackBody;
import com.alvevex.ytvip.ui.mine.contract.AdviceAContract;

import java.util.List;

public class AdviceAPresenter extends AdviceAContract.Presenter {

    @Override
    public void feedback(FeedbackBody feedbackBody) {
        mRxManage.add(mModel.feedback(feedbackBody).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseBean bean) {
                // The response body is discarded; the view is only told that the submission
                // finished.
                mView.returnFeedback();
            }
        }));
    }

    @Override
    public void getFeedbackTypes() {
        // The list arrives already unwrapped from the model, so it is forwarded as is.
        mRxManage.add(mModel.getFeedbackTypes().subscribe(new RxSubscriber<List<FeedbackBean>>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<FeedbackBean> bean) {
                mView.returnGetFeedbackTypes(bean);
            }
        }));
    }
}

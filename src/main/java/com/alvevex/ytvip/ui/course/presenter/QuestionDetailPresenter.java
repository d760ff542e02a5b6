package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.QuestionDetailBean;
import com.alvevex.ytvip.ui.course.contract.QuestionDetailContract;

/**
 * Loads one question and posts its rating; a question updated elsewhere is passed on to the view
 * through onFaqUpdated.
 */
public class QuestionDetailPresenter extends BasePresenter<QuestionDetailContract.View2, QuestionDetailContract.QuestionDetailDataSource> {

    public void attach(QuestionDetailContract.View2 view, QuestionDetailContract.QuestionDetailDataSource model) {
        setVM(view, model);
    }

    @Override
    public void onStart() {
        mRxManage.on(AppConstant.EVENT_QUESTION_STATUS_CHANGED, faqId -> mView.onFaqUpdated(faqId == null ? null : faqId.toString()));
    }

    public void requestDetail(String questionId) {
        mRxManage.add(mModel.getFaqDetail(questionId).subscribe(new RxSubscriber<QuestionDetailBean>(this) {
            @Override
            protected void _onNext(QuestionDetailBean detailBean) {
                mView.showDetail(detailBean);
            }

            @Override
            protected void _onError(int errorCode, String msg) {
                mView.showErrorTip(msg);
            }
        }));
    }

    public void submitRating(String questionId, int star, String content) {
        mRxManage.add(mModel.postRating(questionId, star, content).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.onRatingSuccess();
            }

            @Override
            protected void _onError(int errorCode, String msg) {
                mView.showErrorTip(msg);
            }
        }));
    }
}

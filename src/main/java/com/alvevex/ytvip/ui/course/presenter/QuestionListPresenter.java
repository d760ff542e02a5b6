package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.callback.RefreshCallbacks;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.QuestionBean;
import com.alvevex.ytvip.ui.course.contract.QuestionListContract;

/**
 * Pages through the questions of a course subject; a question posted or updated elsewhere is
 * passed on to the view through onFaqUpdated.
 */
public class QuestionListPresenter extends BasePresenter<QuestionListContract.View2, QuestionListContract.QuestionListDataSource> {

    public void attach(QuestionListContract.View2 view, QuestionListContract.QuestionListDataSource model) {
        setVM(view, model);
    }

    @Override
    public void onStart() {
        mRxManage.on(AppConstant.EVENT_QUESTION_STATUS_CHANGED, faqId -> mView.onFaqUpdated(faqId == null ? null : faqId.toString()));
    }

    public void requestQuestions(String courseId, String subjectId, int page, RefreshCallbacks.RefreshCallback refreshCallback) {
        mRxManage.add(mModel.getFaqs(courseId, subjectId, page).subscribe(new RefreshCallbacks<PageBean<QuestionBean>>(refreshCallback) {
            @Override
            protected void onSuccess(PageBean<QuestionBean> pageBean) {
                mView.showQuestions(pageBean);
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                mView.showErrorTip(msg);
            }
        }));
    }

    public void requestQuestions(String courseId, String subjectId, int page, RxSubscriber.LoadingCallBack loadingCallBack) {
        mRxManage.add(mModel.getFaqs(courseId, subjectId, page).subscribe(new RxSubscriber<PageBean<QuestionBean>>(loadingCallBack) {
            @Override
            protected void _onNext(PageBean<QuestionBean> pageBean) {
                mView.showQuestions(pageBean);
            }

            @Override
            protected void _onError(int errorCode, String msg) {
                mView.showErrorTip(msg);
            }
        }));
    }
}

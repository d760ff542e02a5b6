/*
 * Runs the question screen's three server calls: loading the subjects of a course, posting a new
 * question and posting an addition to one. Each call subscribes to the model's observable and
 * registers the subscription with mRxManage. Each result becomes one view callback, or on failure
 * showErrorTip with the server message.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.SubjectBean;
import com.alvevex.ytvip.bean.body.FaqPostBody;
import com.alvevex.ytvip.ui.course.contract.QuizAContract;

import java.util.List;

/**
 * 功能：提问presenter
 * <p>
 */
public class QuizAPresenter extends QuizAContract.Presenter {

    @Override
    public void getMyCourseSubjectList(String courseId, boolean paid) {
        // The subject list goes to the view as received; as in the other two calls, the presenter
        // itself is passed to the subscriber.
        mRxManage.add(mModel.getMyCourseSubjectList(courseId, paid)
                .subscribe(new RxSubscriber<List<SubjectBean>>(this) {
                    @Override
                    protected void _onError(int code,String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<SubjectBean> list) {
                        mView.onGetSubjectSuccess(list);
                    }
                }));
    }

    /**
     * 问题补充
     */
    @Override
    public void postFagAddition(String path, String name, List<String> images) {
        // The response body is ignored; a successful emission alone triggers
        // returnPostFaqAddition, which takes no argument.
        mRxManage.add(mModel.postFagAddition(path,name,images)
                .subscribe(new RxSubscriber<BaseBean>(this) {
                    @Override
                    protected void _onError(int code,String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(BaseBean o) {
                        mView.returnPostFaqAddition();
                    }
                }));
    }

    /**
     * 问题发布
     */
    @Override
    public void postFaq(FaqPostBody Body) {
        // The response body is ignored here too; success only calls returnPostFaq.
        mRxManage.add(mModel.postFaq(Body)
                .subscribe(new RxSubscriber<BaseBean>(this) {
                    @Override
                    protected void _onError(int code,String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(BaseBean o) {
                        mView.returnPostFaq();
                    }
                }));
    }

}

/*
 * Loads a step test and submits answers for it. Each call goes through the model, is registered
 * with mRxManage, and reports its result to mView. The detail request is identified by eight
 * string ids that are passed through in order. A submission is keyed by paperId together with the
 * body built by the caller.
 */
package com.alvevex.ytvip.ui.exercise.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.ReportBean;
import com.alvevex.ytvip.bean.StepTestBean;
import com.alvevex.ytvip.bean.body.CourseTestBody;
import com.alvevex.ytvip.ui.exercise.contract.StepTestContract;

public class StepTestPresenter extends StepTestContract.Presenter {

    @Override
    public void getStepTestDetail(String paperId, String courseId, String subjectId, String chapterId, String sectionId, String courseSectionId, String stageId, String school) {
        mRxManage.add(mModel.getStepTestDetail(paperId, courseId, subjectId, chapterId, sectionId, courseSectionId, stageId, school)
            .subscribe(new RxSubscriber<StepTestBean>(this) {

                @Override
                protected void _onError(int code, String message) {
                    mView.showErrorTip(message);
                }

                @Override
                protected void _onNext(StepTestBean stepTestBean) {
                    // The whole StepTestBean is handed to the view for display.
                    mView.onGetStepTestDetailSuccess(stepTestBean);
                }
            }));
    }

    @Override
    public void submitStepTest(String paperId, CourseTestBody testBody) {
        // On failure the message goes to onSubmitStepTestFail rather than showErrorTip, so the
        // view can react to a failed submit separately from a generic error. A success delivers
        // the ReportBean.
        mRxManage.add(mModel.submitStepTest(paperId, testBody).subscribe(
            new RxSubscriber<ReportBean>(this) {
                @Override
                protected void _onError(int code, String message) {
                    mView.onSubmitStepTestFail(message);
                }

                @Override
                protected void _onNext(ReportBean bean) {
                    mView.onSubmitStepTestSuccess(bean);
                }
            }
        ));
    }
}

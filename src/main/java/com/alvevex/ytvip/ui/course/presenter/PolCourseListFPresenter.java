/*
 * Requests course info for an id and class type from the model and forwards the CourseStepBean to
 * returnReqCourseInfo. Failures go to showErrorTip by message. Null is passed instead of the
 * presenter as the loading callback.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.ui.course.contract.PolCourseListFContract;

public class PolCourseListFPresenter extends PolCourseListFContract.Presenter {


    @Override
    public void reqCourseInfo( String id, String classType) {
        mRxManage.add(mModel.reqCourseInfo(id,classType).subscribe(new RxSubscriber<CourseStepBean>(null) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(CourseStepBean courseStepBean) {
                mView.returnReqCourseInfo(courseStepBean);
            }
        }));

    }
}

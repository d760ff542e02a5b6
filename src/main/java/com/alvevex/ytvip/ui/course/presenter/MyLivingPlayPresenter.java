/*
 * Loads data for a live plan screen. classHoursConfirmSubjectList gets the course list for a
 * course type, and lessonPlanList gets the plan for a delivery and subject. Results go to their
 * success callbacks unchanged, and errors go to showErrorTip.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.MyLivingPlanBeanWrap;
import com.alvevex.ytvip.ui.course.contract.MyLivingPlayContract;

import java.util.List;

public class MyLivingPlayPresenter extends MyLivingPlayContract.Presenter {

    @Override
    public void classHoursConfirmSubjectList(String courseType, boolean fromMyLivingPlayerA) {
        // fromMyLivingPlayerA is only forwarded to the model; the presenter handles both values
        // the same way.
        mRxManage.add(mModel.classHoursConfirmSubjectList(courseType, fromMyLivingPlayerA)
                .subscribe(new RxSubscriber<List<CourseBean>>(this) {

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.showErrorTip(errorMsg);
                    }

                    @Override
                    protected void _onNext(List<CourseBean> body) {
                        mView.onClassHoursConfirmSubjectListSuccess(body);
                    }
                }));
    }

    @Override
    public void lessonPlanList(String myDeliveryId, String subjectId) {
        mRxManage.add(mModel.lessonPlanList(myDeliveryId, subjectId)
                .subscribe(new RxSubscriber<MyLivingPlanBeanWrap>(this) {

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.showErrorTip(errorMsg);
                    }

                    @Override
                    protected void _onNext(MyLivingPlanBeanWrap bean) {
                        mView.onLessonPlanListSuccess(bean);
                    }
                }));
    }
}

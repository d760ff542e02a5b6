/*
 * Loads the subjects of one course type for an exercise list screen. It passes the list unchanged
 * to returnReqCourseSubjects, or passes the error message to showErrorTip. The presenter is its
 * own subscriber callback, and the subscription is kept in mRxManage.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.Subject2Bean;
import com.alvevex.ytvip.ui.course.contract.ExerciseListAContract;

import java.util.List;

public class ExerciseListAPresenter extends ExerciseListAContract.Presenter {

    @Override
    public void reqCourseSubjects(String courseType) {
        mRxManage.add(mModel.reqCourseSubjects(courseType)
                .subscribe(new RxSubscriber<List<Subject2Bean>>(this) {

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.showErrorTip(errorMsg);
                    }

                    @Override
                    protected void _onNext(List<Subject2Bean> body) {
                        mView.returnReqCourseSubjects(body);
                    }
                }));
    }
}

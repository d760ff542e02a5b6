/*
 * Requests the user's over-time course list from the model and hands the StudyBean to the view, or
 * the error message to showErrorTip. The presenter acts as the loading callback, and mRxManage
 * keeps the subscription.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.StudyBean;
import com.alvevex.ytvip.ui.course.contract.OverTimeContract;

public class OverTimePresenter extends OverTimeContract.Presenter {

    @Override
    public void getMyOverTimeCourseList() {

        mRxManage.add(mModel.getMyOverTimeCourseList().subscribe(new RxSubscriber<StudyBean>(this) {
            @Override
            protected void _onError(int code, String error) {
                mView.showErrorTip(error);
            }

            @Override
            protected void _onNext(StudyBean studyBean) {
                mView.onGetMyOverTimeCourseListSuccess(studyBean);
            }

        }));

    }
}

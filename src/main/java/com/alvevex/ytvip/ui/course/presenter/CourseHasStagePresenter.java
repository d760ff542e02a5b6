/*
 * Loads the stage information for a course's class hours and submits subject changes, each as an
 * independent request whose result goes to a view callback and whose error message goes to
 * showErrorTip.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.HasStageBean;
import com.alvevex.ytvip.bean.body.ModifySubjectBody;
import com.alvevex.ytvip.ui.course.contract.CourseHasStageContract;

public class CourseHasStagePresenter extends CourseHasStageContract.Presenter {

    /**
     * The loading callback comes first in the parameter list; when it is null the presenter itself
     * is used instead.
     */
    @Override
    public void getHasStageCourse(RxSubscriber.LoadingCallBack loadingCallBack, String courseuUuid, String classHoursUuid) {
        mRxManage.add(mModel.getHasStageCourse(courseuUuid, classHoursUuid).subscribe(new RxSubscriber<HasStageBean>(loadingCallBack == null ? this : loadingCallBack) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(HasStageBean hasStageBean) {
                mView.onGetHasStageCourseSuccess(hasStageBean);
            }
        }));
    }

    @Override
    public void modifySubject(String uuid, ModifySubjectBody body) {
        // The body is sent for the given uuid and the returned BaseBean is handed to
        // onModifySubjectSuccess unchanged.
        mRxManage.add(mModel.modifySubject(uuid, body).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(BaseBean baseListBean) {
                mView.onModifySubjectSuccess(baseListBean);
            }
        }));
    }
}

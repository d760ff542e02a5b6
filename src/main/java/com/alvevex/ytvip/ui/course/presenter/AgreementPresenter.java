package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseAgreementBean;
import com.alvevex.ytvip.bean.body.AgreementBody;
import com.alvevex.ytvip.ui.course.contract.AgreementContract;

public class AgreementPresenter extends AgreementContract.Presenter {

    @Override
    public void getCourseAgreement(String courseId) {
        mRxManage.add(mModel.getCourseAgreement(courseId).subscribe(new RxSubscriber<CourseAgreementBean>(this) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(CourseAgreementBean courseAgreementBean) {
                mView.onGetCourseAgreementSuccess(courseAgreementBean);
            }
        }));
    }

    @Override
    public void postCourseAgreement(String courseId, AgreementBody agreementBody) {
        mRxManage.add(mModel.postCourseAgreement(courseId, agreementBody).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.onPostCourseAgreementSuccess(baseBean);
            }
        }));
    }
}

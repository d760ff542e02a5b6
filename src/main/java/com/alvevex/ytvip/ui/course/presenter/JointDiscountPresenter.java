/*
 * Handles joint discounts for a delivery: getJointInfo loads the joint offer, and
 * selectJointCourse submits the chosen type name. Unlike most presenters here, both methods send
 * the error code as well as the message to their own failure callbacks, so the view receives the
 * code. Success results are passed through unchanged.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.JointDiscountResultBean;
import com.alvevex.ytvip.bean.JointInfoBean;
import com.alvevex.ytvip.ui.course.contract.JointDiscountContract;

public class JointDiscountPresenter extends JointDiscountContract.Presenter {

    @Override
    public void getJointInfo(String deliveryId) {
        mRxManage.add(mModel.getJointInfo(deliveryId)
                .subscribe(new RxSubscriber<JointInfoBean>(this) {

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.onGetJointInfoFail(errorCode, errorMsg);
                    }

                    @Override
                    protected void _onNext(JointInfoBean bean) {
                        mView.onGetJointInfoSuccess(bean);
                    }
                }));
    }

    @Override
    public void selectJointCourse(String deliveryId, String typeName) {
        // The JointDiscountResultBean from the change goes straight back through
        // onChangeCourseSuccess; joint info is not reloaded here.
        mRxManage.add(mModel.selectJointCourse(deliveryId, typeName)
                .subscribe(new RxSubscriber<JointDiscountResultBean>(this) {

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.onChangeCourseFail(errorCode, errorMsg);
                    }

                    @Override
                    protected void _onNext(JointDiscountResultBean bean) {
                        mView.onChangeCourseSuccess(bean);
                    }
                }));
    }
}

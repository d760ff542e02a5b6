/*
 * Backs the exam info screen with independent model requests for years, coupons, the gift course,
 * exam info updates and a preload bundle. Each request is registered with mRxManage and answered
 * through its own view callback. Errors mostly surface as an error tip, but checkCouponCourse
 * reports a failure callback with no message. The presenter keeps no fields of its own between
 * calls, and getPreloadInfo fetches grades and exam info together as one Container.
 */
package com.alvevex.ytvip.ui.mine.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ExamCompleteGiftCourseBean;
import com.alvevex.ytvip.bean.OwnedBean;
import com.alvevex.ytvip.bean.GradeWrapperBean;
import com.alvevex.ytvip.bean.UserExamInfoBean;
import com.alvevex.ytvip.bean.entity.Container;
import com.alvevex.ytvip.ui.mine.contract.ExamInfoAContract;

import java.util.HashMap;
import java.util.List;

public class ExamInfoAPresenter extends ExamInfoAContract.Presenter {

    @Override
    public void getYears() {
        // The year list arrives already unwrapped and is forwarded unchanged.
        mRxManage.add(mModel.getYears().subscribe(new RxSubscriber<List<String>>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<String> bean) {
                mView.returnGetYears(bean);
            }
        }));
    }

    @Override
    public void getCoupon(String couponNo) {
        // couponNo goes to the model as is, and the view receives the whole BaseBean as a status.
        mRxManage.add(mModel.getCoupon(couponNo).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int errorCode, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseBean status) {
                mView.returnGetCoupon(status);
            }
        }));
    }

    @Override
    public void modifyUserExamInfo(HashMap<String,Object> body) {
        // The body map is sent unchanged, and the returned UserExamInfoBean is passed back to the
        // view.
        mRxManage.add(mModel.modifyUserExamInfo(body).subscribe(new RxSubscriber<UserExamInfoBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(UserExamInfoBean bean) {
                mView.returnModifyUserExamInfo(bean);
            }
        }));
    }

    @Override
    public void getGiftCourse() {
        // Takes no arguments; the gift course bean from the model is forwarded unchanged.
        mRxManage.add(mModel.getGiftCourse().subscribe(new RxSubscriber<ExamCompleteGiftCourseBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(ExamCompleteGiftCourseBean bean) {
                mView.returnGetGiftCourse(bean);
            }
        }));
    }

    @Override
    public void giveUpCouponCourse() {
        // returnGiveUpCouponCourse receives the raw BaseBean, not its data.
        mRxManage.add(mModel.giveUpCouponCourse().subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseBean bean) {
                mView.returnGiveUpCouponCourse(bean);
            }
        }));
    }

    @Override
    public void checkCouponCourse() {
        mRxManage.add(mModel.checkCouponCourse().subscribe(new RxSubscriber<OwnedBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                // The view gets null here, so neither the error code nor the message reaches it,
                // and its failure callback must accept a null argument.
                mView.returnCheckCouponCourseFail(null);
            }

            @Override
            protected void _onNext(OwnedBean bean) {
                mView.returnCheckCouponCourse(bean);
            }
        }));
    }

    @Override
    public void getCourse(String couponNo) {
        // Takes a couponNo like getCoupon but calls a different model request, getCourse, and
        // reports to its own view callback.
        mRxManage.add(mModel.getCourse(couponNo).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.returnGetCourse(baseBean);
            }
        }));
    }

    /**
     * The Container must hold the grade list at index 0 and the user exam info at index 1. The
     * casts are unchecked, so any other order fails with a ClassCastException when the result
     * arrives.
     */
    @Override
    public void getPreloadInfo() {
        mRxManage.add(mModel.getPreloadInfo().subscribe(new RxSubscriber<Container>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(Container bean) {
                // Both values reach the view in a single call, so the grades and the exam info
                // arrive together.
                mView.returnGetPreloadInfo((List<GradeWrapperBean.GradeBean>) bean.getValue(0), (UserExamInfoBean) bean.getValue(1));
            }
        }));
    }
}

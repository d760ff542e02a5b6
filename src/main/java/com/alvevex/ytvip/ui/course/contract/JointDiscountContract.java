/*
 * Loads joint discount info for a course and selects a joint course by pairing a courseId with a
 * basicCourseId. Each Model call returns an RxJava 1 Observable. Unlike most contracts here, the
 * View has a failure callback for each call, with an int code and a message, next to each success
 * callback.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.JointDiscountResultBean;
import com.alvevex.ytvip.bean.JointInfoBean;

import rx.Observable;

public interface JointDiscountContract {
    interface View extends BaseView {
        void onGetJointInfoSuccess(JointInfoBean jointInfoBean);

        void onChangeCourseSuccess(JointDiscountResultBean discountResultBean);

        void onGetJointInfoFail(int code, String message);

        void onChangeCourseFail(int code, String message);
    }

    interface Model extends BaseModel {
        Observable<JointInfoBean> getJointInfo(String courseId);
        Observable<JointDiscountResultBean> selectJointCourse(String courseId, String basicCourseId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getJointInfo(String courseId);
        public abstract void selectJointCourse(String courseId, String basicCourseId);
    }
}

/*
 * Gathers the calls for an exam-information screen: preload data, the list of years, saving the
 * user's exam info, and several coupon and gift course operations, each exposed by the Model as an
 * rx Observable. Presenter methods return void and the View gets one callback per operation.
 * checkCouponCourse has both a success and a failure callback.
 */
package com.alvevex.ytvip.ui.mine.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ExamCompleteGiftCourseBean;
import com.alvevex.ytvip.bean.GradeWrapperBean;
import com.alvevex.ytvip.bean.OwnedBean;
import com.alvevex.ytvip.bean.UserExamInfoBean;
import com.alvevex.ytvip.bean.entity.Container;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public interface ExamInfoAContract {

    interface Model extends BaseModel{
        Observable<Container> getPreloadInfo();

        Observable<List<String>> getYears();

        /**
         * Takes a free-form map of fields to change and emits the updated UserExamInfoBean, which
         * reaches the View through returnModifyUserExamInfo.
         */
        Observable<UserExamInfoBean> modifyUserExamInfo(HashMap<String, Object> params);

        Observable<BaseBean> getCoupon(String courseId);

        Observable<ExamCompleteGiftCourseBean> getGiftCourse();

        Observable<BaseBean> getCourse(String courseId);

        Observable<BaseBean> giveUpCouponCourse();

        Observable<OwnedBean> checkCouponCourse();
    }

    interface View extends BaseView{
        /**
         * Takes a grade list and a UserExamInfoBean rather than the Container that getPreloadInfo
         * emits, so the preload result reaches the View split into these two values.
         */
        void returnGetPreloadInfo(List<GradeWrapperBean.GradeBean> educations, UserExamInfoBean userExamInfoBean);

        void returnGetYears(List<String> years);

        void returnModifyUserExamInfo(UserExamInfoBean userExamInfoBean);

        void returnGetCoupon(BaseBean baseBean);
        void returnGetGiftCourse(ExamCompleteGiftCourseBean examCompleteGiftCourseBean);

        void returnGetCourse(BaseBean baseBean);

        void returnGiveUpCouponCourse(BaseBean baseBean);

        void returnCheckCouponCourse(OwnedBean couponCourseBeans);

        /**
         * The failure path still receives an OwnedBean body, so the View can read the response
         * content even when the check fails.
         */
        void returnCheckCouponCourseFail(OwnedBean body);
    }

    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getPreloadInfo();

        public abstract void getGiftCourse();

        public abstract void getYears();

        public abstract void modifyUserExamInfo(HashMap<String, Object> courses);

        public abstract void getCoupon(String couponCode);

        public abstract void getCourse(String courseId);

        public abstract void giveUpCouponCourse();

        public abstract void checkCouponCourse();
    }
}

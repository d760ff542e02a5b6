/*
 * Defines the MVP contract for a course agreement screen. The Model exposes fetching the agreement
 * and submitting it as rx Observables, and the Presenter declares matching void methods. The View
 * receives each result through its own success callback, because Presenter methods return nothing.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseAgreementBean;
import com.alvevex.ytvip.bean.body.AgreementBody;

import rx.Observable;

public interface AgreementContract {
    interface Model extends BaseModel {

        Observable<CourseAgreementBean> getCourseAgreement(String courseId);

        Observable<BaseBean> postCourseAgreement(String billId, AgreementBody agreementBody);


    }

    interface View extends BaseView {

        void onGetCourseAgreementSuccess(CourseAgreementBean courseAgreementBean);


        void onPostCourseAgreementSuccess(BaseBean baseBean);


    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getCourseAgreement(String courseId);

        public abstract void postCourseAgreement(String billId, AgreementBody agreementBody);


    }
}

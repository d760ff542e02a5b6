/*
 * Wraps the course agreement endpoints of ApiService as RxJava Observables for the agreement
 * contract. One ApiService instance is obtained from ApiFactory in the constructor and shared by
 * both calls. Each call ends by composing RxSchedulers.applySchedulers(), so callers receive a
 * stream already passed through that shared transformer.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.rx.RxSchedulers;
import com.alvevex.common.http.ApiFactory;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseAgreementBean;
import com.alvevex.ytvip.bean.body.AgreementBody;
import com.alvevex.ytvip.ui.course.contract.AgreementContract;

import rx.Observable;
import rx.functions.Func1;

public class AgreementModel implements AgreementContract.Model {
    private ApiService mApiService;

    public AgreementModel(){
        mApiService = ApiFactory.create(ApiService.class);
    }

    @Override
    public Observable<CourseAgreementBean> getCourseAgreement(String courseId) {
        // Unwraps the BaseBean envelope so subscribers get the CourseAgreementBean payload itself
        // rather than the response wrapper.
        return mApiService.getCourseAgreement(courseId).
                map(new Func1<BaseBean<CourseAgreementBean>, CourseAgreementBean>() {
                    @Override
                    public CourseAgreementBean call(BaseBean<CourseAgreementBean> response) {
                        return response.getData();
                    }
                }).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean> postCourseAgreement(String courseId, AgreementBody body) {
        // Returns the BaseBean unchanged, so subscribers see the whole response envelope rather
        // than a payload.
        return mApiService.postCourseAgreement(courseId,body).map(new Func1<BaseBean, BaseBean>() {
            @Override
            public BaseBean call(BaseBean baseBean) {
                return baseBean;
            }
        }).compose(RxSchedulers.applySchedulers());
    }
}

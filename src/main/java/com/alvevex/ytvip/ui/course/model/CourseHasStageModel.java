/*
 * Loads a staged course's data and submits a subject change, both through one shared ApiService
 * instance. getHasStageCourse unwraps the BaseBean envelope to HasStageBean, while modifySubject
 * returns the whole envelope. Both chains end with RxSchedulers.io_main().
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.HasStageBean;
import com.alvevex.ytvip.bean.body.ModifySubjectBody;
import com.alvevex.ytvip.ui.course.contract.CourseHasStageContract;

import rx.Observable;
import rx.functions.Func1;

public class CourseHasStageModel implements CourseHasStageContract.Model {
    private ApiService mApiService=Api.getService(ApiService.class);
    @Override
    public Observable<HasStageBean> getHasStageCourse(String course_id, String subject_id) {
        // Both ids are forwarded as given, so a null subject_id reaches the service unchanged.
        return mApiService.getHasStageCourse(course_id,subject_id)
                .map(new Func1<BaseBean<HasStageBean>, HasStageBean>() {
                    @Override
                    public HasStageBean call(BaseBean<HasStageBean> hasStageBeanBaseBean) {
                        return hasStageBeanBaseBean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> modifySubject(String course_id, ModifySubjectBody body) {
        return mApiService.modifySubject(course_id,body)
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean s) {
                        return s;
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}

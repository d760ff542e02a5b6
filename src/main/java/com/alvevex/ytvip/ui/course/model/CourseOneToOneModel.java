/*
 * Fetches one-to-one course info for a course and student, and emits only the data part of the
 * response. A flag picks which service interface serves the request. The result is unwrapped with
 * BaseBean::getData and finished with RxSchedulers.io_main().
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.Api25Service;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.OneToOneBean;
import com.alvevex.ytvip.ui.course.contract.CourseOneToOneContract;

import rx.Observable;

public class CourseOneToOneModel implements CourseOneToOneContract.Model {
    /**
     * Used for the default branch. Api25Service is looked up on each call that needs it instead of
     * being stored in a field.
     */
    private final ApiService mApiService = Api.getService(ApiService.class);


    @Override
    public Observable<OneToOneBean> getOneToOneInfo(String course_id, String student_id, boolean isAlvevex) {
        Observable<BaseBean<OneToOneBean>> observable;
        // isAlvevex selects Api25Service; otherwise the shared ApiService instance is used. Both
        // return the same envelope type.
        if (isAlvevex) {
            observable = Api.getService(Api25Service.class).getOneToOneInfo(course_id, student_id);
        } else {
            observable = mApiService.getOneToOneInfo(course_id, student_id);
        }

        return observable.map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }
}

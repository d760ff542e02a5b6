/*
 * Fetches the exercise subjects for one course with a single ApiService request. The response is
 * mapped through getData and RxSchedulers.io_main() is applied, so subscribers receive the list of
 * Subject2Bean directly.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.Subject2Bean;
import com.alvevex.ytvip.ui.course.contract.ExerciseListAContract;

import java.util.List;

import rx.Observable;

public class ExerciseListAModel implements ExerciseListAContract.Model {

    private final ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<List<Subject2Bean>> reqCourseSubjects(String courseId) {
        return mApiService.reqCourseSubjects(courseId)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }
}

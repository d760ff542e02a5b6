/*
 * Fetches paged course lists for a subject, unwrapping each BaseBean to its PageBean and applying
 * io_main. Both calls read the selected exam year from ExamYearUtils when the method is called, so
 * a later year change affects only later requests.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.ui.course.contract.OpenCourseFContract;
import com.alvevex.ytvip.utils.ExamYearUtils;

import rx.Observable;

public class OpenCourseFModel implements OpenCourseFContract.Model {
    private final ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<PageBean<CourseBean>> reqCourseList(String subjectId, int page) {
        return mApiService.reqOpenCourse(subjectId, page, ExamYearUtils.getSelectYear())
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<PageBean<CourseBean>> reqExerciseCourseList(String subjectId, String ExpertId, int page) {
        // Besides subject, year, page and ExpertId, the request carries the fixed values 2 and 10
        // in the positions shown; neither comes from the caller.
        return mApiService.getExerciseCoursesPage(subjectId, ExamYearUtils.getSelectYear(),2, page,10, ExpertId)
                        .map(BaseBean::getData)
                        .compose(RxSchedulers.io_main()
                );
    }
}

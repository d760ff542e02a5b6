/*
 * Model for the study child page. Each method forwards to ApiService and composes
 * RxSchedulers.io_main(). The three read methods unwrap the response with the method reference
 * BaseBean::getData. hideCourse and moveTopCourse return the BaseBean itself, so their callers
 * check the envelope directly.
 */
package com.alvevex.ytvip.ui.main.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.StudyBean;
import com.alvevex.ytvip.bean.entity.CourseActivateResultBean;
import com.alvevex.ytvip.ui.main.contract.StudyChildContract;

import java.util.List;

import rx.Observable;

public class StudyChildModel implements StudyChildContract.Model {

    private final ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<CourseActivateResultBean> getMyCourseActivate(String courseId) {
        return mApiService.getMyCourseActivate(courseId).map(BaseBean::getData).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<StudyBean> getMyCourseList(Integer course_type, Integer display) {
        return mApiService.getMyCourseList(course_type, display).map(BaseBean::getData).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<List<CourseBean>> getMyCourseRecommendList() {
        return mApiService.getMyCourseRecommendList().map(BaseBean::getData).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> hideCourse(String courseId) {
        // Not mapped through getData, so the subscriber receives the whole envelope rather than a
        // payload. moveTopCourse below works the same way.
        return mApiService.hideCourse(courseId).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> moveTopCourse(String courseId) {
        return mApiService.moveTopCourse(courseId).compose(RxSchedulers.io_main());
    }
}

/*
 * Loads a class's course step data by reusing the outline endpoint. classId goes where
 * OutlineModel passes course_id and typeStr where it passes subject_id in getOutlineList, and the
 * unwrapped CourseStepBean is returned through io_main.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.ui.course.contract.PolCourseListFContract;

import rx.Observable;

public class PolCourseListFModel implements PolCourseListFContract.Model {
    private final ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<CourseStepBean> reqCourseInfo(String classId, String typeStr) {
        return mApiService.getOutlineList(classId, typeStr)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

}

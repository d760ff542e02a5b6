/*
 * Fetches the exercise chapters of a course section and the practice items of a chapter from
 * ApiService. One service instance is created when the model is built, and both requests share it.
 * Each request maps the BaseBean envelope to its getData() payload and then composes
 * RxSchedulers.io_main(), so callers subscribe to the bare list.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.PracticeInfoBean;
import com.alvevex.ytvip.bean.PracticeInfoExerciseBean;
import com.alvevex.ytvip.ui.course.contract.ExerciseListFContract;

import java.util.List;

import rx.Observable;

public class ExerciseListFModel implements ExerciseListFContract.Model {


    private final ApiService mApiService =
            Api.getService(ApiService.class);

    public ExerciseListFModel() {

    }

    @Override
    public Observable<List<PracticeInfoExerciseBean>> reqExerciseChapterList(String courseId,
                                                            String sectionId,
                                                            int type) {
        // The type argument goes to the service unchanged. No null check is made on the data, so
        // an envelope without data yields a null list.
        return mApiService.reqCourseExerciseChapterList(courseId, sectionId, type)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<List<PracticeInfoBean>> reqExerciseList(String sectionId,
                                                              String chapterId, int type) {
        return mApiService.reqCourseExerciseList(sectionId, chapterId, type)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }
}

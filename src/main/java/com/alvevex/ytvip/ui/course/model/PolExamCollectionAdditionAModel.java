/*
 * Fetches the exam question chapters for one typeStr as a list of CourseStepBean.ChaptersBean,
 * unwrapping the BaseBean with getData and applying io_main. No page parameter is sent, only
 * typeStr.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.ui.course.contract.PolExamCollectionAdditionAContract;

import java.util.List;

import rx.Observable;

public class PolExamCollectionAdditionAModel implements PolExamCollectionAdditionAContract.Model {
    private final ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<List<CourseStepBean.ChaptersBean>> reqChapterList(String typeStr) {
        return mApiService.reqAllPolExamQuestion(typeStr)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }
}

/*
 * Loads a book's detail and its course list together, and also offers course list, answer removal
 * and social info calls on their own. fetchData tags each result with a class name so that one
 * subscriber can tell the results apart.
 */
package com.alvevex.ytvip.ui.exercise.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.EngBookDetailBean;
import com.alvevex.ytvip.bean.SocialBean;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.exercise.contract.EngBookDetailAContract;

import java.util.List;

import rx.Observable;

public class EngBookDetailAModel implements EngBookDetailAContract.Model {
    private final ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<TagEntity> fetchData(String bookId) {
        return Observable.mergeDelayError(
                mApiService.reqEngBookDetail(bookId)
                        .map(baseBean -> new TagEntity(EngBookDetailBean.class.getSimpleName(), baseBean.getData()))
                        .compose(RxSchedulers.io_main())

                , reqCourseList(bookId).map(dataList -> new TagEntity(CourseBean.class.getSimpleName(), dataList))
        );
    }

    @Override
    public Observable<List<CourseBean>> reqCourseList(String id) {
        return mApiService.reqEngBookCourses(id).map(BaseBean::getData).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> reqRemoveSentenceAnswer(String sentenceId) {
        // Returns the response wrapper as is, rather than its data.
        return mApiService.reqRemoveQuestionAnswer(sentenceId).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<SocialBean> reqSocialInfo(String id) {
        return mApiService.reqEngAnalyzeSocialInfo(id).map(BaseBean::getData).compose(RxSchedulers.io_main());
    }
}

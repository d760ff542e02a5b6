/*
 * Loads one page of FAQ questions for a course subject. The request passes the anonymous id from
 * AppCache twice and null for one argument. The envelope is then unwrapped and
 * RxSchedulers.applySchedulers() is composed, so callers receive one PageBean of QuestionBean for
 * each page number they request.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.rx.RxSchedulers;
import com.alvevex.common.http.ApiFactory;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.QuestionBean;
import com.alvevex.ytvip.ui.course.contract.QuestionListContract;

import rx.Observable;
import rx.functions.Func1;

public class QuestionListAModel implements QuestionListContract.QuestionListDataSource{

    private ApiService mApiService;

    public QuestionListAModel(){
        mApiService = ApiFactory.create(ApiService.class);
    }

    @Override
    public Observable<PageBean<QuestionBean>> getFaqs(String courseId, String subjectId,int page) {
        // The page size is fixed at 20; callers pick only the page number and the subject.
        return mApiService.getFaqs(courseId, subjectId,page,20, null,
                        AppCache.getInstance().getAnonymousid(), AppCache.getInstance().getAnonymousid())
                .map(new Func1<BaseBean<PageBean<QuestionBean>>, PageBean<QuestionBean>>() {
                    @Override
                    public PageBean<QuestionBean> call(BaseBean<PageBean<QuestionBean>> response) {
                        // Only the data is kept; any other fields of the BaseBean response are
                        // dropped at this point.
                        return response.getData();
                    }
                })
                .compose(RxSchedulers.applySchedulers());
    }
}

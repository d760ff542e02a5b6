/*
 * Fetches a question's detail and submits a rating for it through one ApiService created in the
 * constructor; both calls compose RxSchedulers.applySchedulers() before returning.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.rx.RxSchedulers;
import com.alvevex.common.http.ApiFactory;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.QuestionDetailBean;
import com.alvevex.ytvip.ui.course.contract.QuestionDetailContract;

import java.util.HashMap;

import rx.Observable;
import rx.functions.Func1;

public class QuestionDetailAModel implements QuestionDetailContract.QuestionDetailDataSource {

    private ApiService mApiService;

    public QuestionDetailAModel(){
        mApiService = ApiFactory.create(ApiService.class);
    }

    @Override
    public Observable<QuestionDetailBean> getFaqDetail(String questionId) {
        // The BaseBean envelope is stripped, so subscribers receive just the QuestionDetailBean.
        return  mApiService.getFaqDetail(questionId).map(new Func1<BaseBean<QuestionDetailBean>, QuestionDetailBean>() {
            @Override
            public QuestionDetailBean call(BaseBean<QuestionDetailBean> response) {
                return response.getData();
            }
        }).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean> postRating(String questionId, int star, String content) {
        // The rating is sent as a map with the keys star and content; unlike getFaqDetail, the
        // BaseBean reply is passed through without mapping.
        HashMap<String, Object> params = new HashMap<>();
        params.put("star",star);
        params.put("content",content);
        return mApiService.postRating(questionId,params)
                .compose(RxSchedulers.applySchedulers());
    }
}

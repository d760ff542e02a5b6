/*
 * Backs the sentence exercise with five calls: key words, next step, a question, the sentence
 * itself and answer submission. The fetch calls emit only the response data, while submission
 * emits the whole wrapper. reqEngQuestion also labels each content item before it is emitted.
 */
package com.alvevex.ytvip.ui.exercise.model;

import com.blankj.utilcode.util.CollectionUtils;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.EngQuestionBean;
import com.alvevex.ytvip.bean.EngSentenceBean;
import com.alvevex.ytvip.bean.EngStepBean;
import com.alvevex.ytvip.bean.KeyWordBean;
import com.alvevex.ytvip.bean.body.EngSubmitBody;
import com.alvevex.ytvip.ui.exercise.contract.EngSentenceAContract;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class EngSentenceAModel implements EngSentenceAContract.Model {
    private final ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<List<KeyWordBean>> reqEngKeyWords(String engQuestion) {
        return mApiService.reqEngKeyWords(engQuestion).map(new Func1<BaseBean<List<KeyWordBean>>, List<KeyWordBean>>() {
            @Override
            public List<KeyWordBean> call(BaseBean<List<KeyWordBean>> listBaseBean) {
                return listBaseBean.getData();
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<EngStepBean> reqEngNextStep(String engSentenceId) {
        return mApiService.reqEngNextStep(engSentenceId, "").map(BaseBean::getData).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<EngQuestionBean> reqEngQuestion(String engSentenceId, String questionId) {
        // Labels content items by position, so three items get custom_tag_0, custom_tag_1 and
        // custom_tag_2. A null or empty content list is left untouched.
        return mApiService.reqEngQuestion(engSentenceId, questionId).map(restBean -> {
            EngQuestionBean bean = restBean.getData();
            if (!CollectionUtils.isEmpty(bean.getContent())) {
                for (int i = 0; i < bean.getContent().size(); ++i)
                    bean.getContent().get(i).setCus_tag(String.format("custom_tag_%d", i));
            }
            return bean;
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<EngSentenceBean> reqEngSentence(String engSentenceId) {
        return mApiService.reqEngSentence(engSentenceId).map(BaseBean::getData).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> reqSubmitAnswer(EngSubmitBody body) {
        return mApiService.reqEngAnswerSubmit(body).compose(RxSchedulers.io_main());
    }
}

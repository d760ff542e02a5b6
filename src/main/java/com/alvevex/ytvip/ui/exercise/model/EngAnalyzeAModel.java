/*
 * Fetches an analysis and its social info by id from the API service. Each call emits only the
 * data part of the response, with the io_main transformer applied.
 */
package com.alvevex.ytvip.ui.exercise.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.EngAnalyzeBean;
import com.alvevex.ytvip.bean.SocialBean;
import com.alvevex.ytvip.ui.exercise.contract.EngAnalyzeAContract;

import rx.Observable;

public class EngAnalyzeAModel implements EngAnalyzeAContract.Model {
    private final ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<EngAnalyzeBean> reqEngAnalyze(String id) {
        return mApiService.reqEngAnalyze(id).map(BaseBean::getData).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<SocialBean> reqSocialInfo(String id) {
        return mApiService.reqEngAnalyzeSocialInfo(id).map(BaseBean::getData).compose(RxSchedulers.io_main());
    }
}

/*
 * Fetches ranking info in one call and emits only the data part of the response, with the io_main
 * transformer applied.
 */
package com.alvevex.ytvip.ui.exercise.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.EngRankBean;
import com.alvevex.ytvip.ui.exercise.contract.EngRankingAContract;

import rx.Observable;

public class EngRankingAModel implements EngRankingAContract.Model {
    private final ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<EngRankBean> reqRankingInfo() {
        return mApiService.reqEngRankingInfo().map(BaseBean::getData).compose(RxSchedulers.io_main());
    }
}

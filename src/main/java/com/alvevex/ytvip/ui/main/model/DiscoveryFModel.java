/*
 * Runs the mini-program list and ads requests side by side and merges them into one TagEntity
 * stream, tagging each payload with its bean class's simple name (for example "MiniProduceBean")
 * so subscribers can tell them apart; it also forwards an applet count request.
 */
package com.alvevex.ytvip.ui.main.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.MiniProduceBean;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.main.contract.DiscoveryFContract;

import rx.Observable;

public class DiscoveryFModel implements DiscoveryFContract.Model {
    private final ApiService mApiService;


    public DiscoveryFModel() {
        mApiService = Api.getService(ApiService.class);
    }

    @Override
    public Observable<TagEntity> fetchData() {
        Observable<TagEntity> miniProgramObs = mApiService.getMiniProcedureList()
                .map(baseBean -> new TagEntity(MiniProduceBean.class.getSimpleName(), baseBean.getData()));
        Observable<TagEntity> adsObs = mApiService.reqDiscoveryAds()
                .map(adsBeanBaseBean -> new TagEntity(AdsBean.class.getSimpleName(), adsBeanBaseBean.getData()));

        // Items arrive in completion order; an error from one request is held until the other
        // ends.
        return Observable.mergeDelayError(miniProgramObs, adsObs)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> reqCountMiniProg(String applet) {
        return mApiService.reqCountMiniProg(applet)
                .compose(RxSchedulers.io_main());
    }
}

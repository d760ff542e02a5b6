/*
 * Fetches the prize list for a given period, emitting only the list from the response wrapper with
 * the io_main transformer applied.
 */
package com.alvevex.ytvip.ui.exercise.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.EngPrizeWrapperBean;
import com.alvevex.ytvip.ui.exercise.contract.EngPrizeFContract;

import java.util.List;

import rx.Observable;

public class EngPrizeFModel implements EngPrizeFContract.Model {
    private final ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<List<EngPrizeWrapperBean>> reqEngPrizeList(int period) {
        return mApiService.reqEngPrizes(period).map(BaseBean::getData).compose(RxSchedulers.io_main());
    }
}

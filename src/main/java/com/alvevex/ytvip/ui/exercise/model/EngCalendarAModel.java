/*
 * Fetches calendar info in one call, emitting only the data part of the response with the io_main
 * transformer applied.
 */
package com.alvevex.ytvip.ui.exercise.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.EngCalendarBean;
import com.alvevex.ytvip.ui.exercise.contract.EngCalendarAContract;

import rx.Observable;

public class EngCalendarAModel implements EngCalendarAContract.Model {
    private final ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<EngCalendarBean> reqEngCalendarInfo() {
        return mApiService.reqEngCalendarInfo().map(BaseBean::getData).compose(RxSchedulers.io_main());
    }
}

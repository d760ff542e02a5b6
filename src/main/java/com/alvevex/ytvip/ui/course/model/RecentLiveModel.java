/*
 * Requests one page of brief live data from ApiService, returns the HomeLiveBean inside the
 * BaseBean and applies io_main; the page number is passed through unchanged.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.HomeLiveBean;
import com.alvevex.ytvip.ui.course.contract.RecentLiveContract;

import rx.Observable;

public class RecentLiveModel implements RecentLiveContract.Model {
    private final ApiService mApiService = Api.getService(ApiService.class);
    @Override
    public Observable<HomeLiveBean> getLiveData(int page) {
        return mApiService.getTeacherLiveBriefData(page)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }
}

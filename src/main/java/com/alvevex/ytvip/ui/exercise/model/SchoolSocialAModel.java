/*
 * Fetches a school's social entries and records clicks on them through ApiService, returning
 * observables to the SchoolSocialAContract presenter.
 */
package com.alvevex.ytvip.ui.exercise.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.SchoolSocialBean;
import com.alvevex.ytvip.ui.exercise.contract.SchoolSocialAContract;

import java.util.List;

import rx.Observable;

public class SchoolSocialAModel implements SchoolSocialAContract.Model {

    private final ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<List<SchoolSocialBean>> reqSchoolSocial(String schoolId) {
        // The list is unwrapped from BaseBean; markSocialClick below returns the raw BaseBean
        // instead.
        Observable<List<SchoolSocialBean>> obs = mApiService.getSchoolSocial(schoolId)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
        return obs;
    }

    @Override
    public Observable<BaseBean> markSocialClick(int hotSpotId) {
        return mApiService.markSocialClick(hotSpotId)
                .compose(RxSchedulers.io_main());
    }
}

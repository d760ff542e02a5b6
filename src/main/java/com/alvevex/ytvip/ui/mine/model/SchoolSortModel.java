/*
 * Fetches a sorted school list from OpenService, returning the raw BaseBean of CustomBean items
 * composed with RxSchedulers.io_main().
 */
package com.alvevex.ytvip.ui.mine.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.api.OpenService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CustomBean;
import com.alvevex.ytvip.ui.mine.contract.SchoolSortContract;

import java.util.List;

import rx.Observable;

public class SchoolSortModel implements SchoolSortContract.Model {
    private final OpenService mOpenService = Api.getService(OpenService.class);
    private final ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<BaseBean<List<CustomBean>>> getSchool(String sortType, String key) {
        // sortType and key go to getSortSchoolList unchanged; the model itself does no sorting or
        // filtering.
        return mOpenService.getSortSchoolList(sortType, key).compose(RxSchedulers.io_main());
    }

}

/*
 * Supplies the major selector with three lists: a school's majors for a given year, the entries
 * under a category, and a school's majors for search. Each is fetched from ApiService and
 * unwrapped with BaseBean::getData.
 */
package com.alvevex.ytvip.ui.mine.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.BusinessMajorBean;
import com.alvevex.ytvip.bean.CategoryBean;
import com.alvevex.ytvip.ui.mine.contract.MajorSelectorAContract;

import java.util.List;

import rx.Observable;

public class MajorSelectorAModel implements MajorSelectorAContract.Model {

    /**
     * Final and set once in the constructor, so all three calls share one service.
     */
    private final ApiService mApiService;

    public MajorSelectorAModel() {
        this.mApiService = Api.getService(ApiService.class);
    }

    @Override
    public Observable<List<CategoryBean>> getSchoolMajor(int schoolId, String year) {
        // year is passed as a string alongside the numeric schoolId.
        return mApiService.getSchoolMajor(schoolId, year)
                .map(BaseBean::getData)
                .compose(RxSchedulers.<List<CategoryBean>>io_main());
    }

    @Override
    public Observable<List<CategoryBean>> getCategoryList(int categoryId) {
        return mApiService.getCategoryList(categoryId)
                .map(BaseBean::getData)
                .compose(RxSchedulers.<List<CategoryBean>>io_main());
    }

    @Override
    public Observable<List<BusinessMajorBean>> searchSchoolMajor(String schoolId) {
        // Unlike getSchoolMajor, this takes the school id as a String and returns
        // BusinessMajorBean entries.
        return mApiService.searchSchoolMajor(schoolId)
                .map(BaseBean::getData)
                .compose(RxSchedulers.<List<BusinessMajorBean>>io_main());
    }
}

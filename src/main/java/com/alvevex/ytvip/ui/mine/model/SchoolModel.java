/*
 * Looks up schools, departments, majors and school targets across three services: OpenService for
 * departments, majors and most school lists, Api25Service for one school list variant, and
 * ApiService for targets. Each call returns the raw BaseBean of CustomBean items, composed with
 * RxSchedulers.io_main().
 */
package com.alvevex.ytvip.ui.mine.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.Api25Service;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.api.OpenService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CustomBean;
import com.alvevex.ytvip.ui.mine.contract.SchoolContract;

import java.util.List;

import rx.Observable;

/**
 * @Name SchoolModel
 */
public class SchoolModel implements SchoolContract.Model {
    private final OpenService mOpenService = Api.getService(OpenService.class);
    private final ApiService mApiService = Api.getService(ApiService.class);
    private final Api25Service mApi25Service = Api.getService(Api25Service.class);

    @Override
    public Observable<BaseBean<List<CustomBean>>> getDepartment(String schoolId) {
        return mOpenService.getDepartment(schoolId).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean<List<CustomBean>>> getMajor(String departmentId) {
        return mOpenService.getMajor(departmentId).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean<List<CustomBean>>> getSchool(String type, String province, String key) {
        // type picks the endpoint: "6" goes to getSchoolListV2 with province and key; "1" or "2"
        // goes to getSchoolList with only type, so province and key are ignored; any other value
        // goes to getSchool by province and key. A null type throws here, before any Observable
        // exists.
        if (type.equals("6")) {
            return mApi25Service.getSchoolListV2(province, key).compose(RxSchedulers.io_main());
        } else if (type.equals("1") || type.equals("2")) {
            return mOpenService.getSchoolList(type).compose(RxSchedulers.io_main());
        } else {
            return mOpenService.getSchool(province, key).compose(RxSchedulers.io_main());
        }
    }

    @Override
    public Observable<BaseBean<List<CustomBean>>> getSchoolTarget(String schoolId) {
        return mApiService.getSchoolTarget(schoolId).compose(RxSchedulers.io_main());
    }

}

/*
 * Reads and updates exam info (UserExamInfoBean) through ApiService, unwrapping each BaseBean to
 * its data and composing the streams with RxSchedulers.io_main().
 */
package com.alvevex.ytvip.ui.mine.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.UserExamInfoBean;
import com.alvevex.ytvip.ui.mine.contract.SchoolMajorSelectorAContract;
import com.alvevex.ytvip.utils.ExamYearUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.HashMap;

import rx.Observable;

public class SchoolMajorSelectorAModel implements SchoolMajorSelectorAContract.Model {
    private final ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<UserExamInfoBean> getUserExamInfo() {
        return mApiService.getUserExamInfo()
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<UserExamInfoBean> modifyUserExamInfo(HashMap<String, Object> params) {
        // Writes selected_year into the caller's own map, overwriting any value already there, so
        // every update carries the year from ExamYearUtils as a string rather than a number.
        params.put("selected_year", String.valueOf(ExamYearUtils.getSelectYear()));
        // The two SensorsDataUtil header values are sent alongside the body on each update.
        return mApiService.modifyUserExamInfo(params, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom())
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

}

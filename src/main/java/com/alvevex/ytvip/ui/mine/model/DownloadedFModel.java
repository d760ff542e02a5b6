/*
 * Fetches status for the user's courses from ApiService and returns the list payload, with the
 * call composed through RxSchedulers.io_main.
 */
package com.alvevex.ytvip.ui.mine.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseStatusBean;
import com.alvevex.ytvip.ui.mine.contract.DownloadedFContract;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class DownloadedFModel implements DownloadedFContract.Model {
    @Override
    public Observable<List<CourseStatusBean>> getCourseStatus() {
        // The service is looked up per call; no state is kept between calls.
        return Api.getService(ApiService.class)
                .getCourseStatus()
                .map(new Func1<BaseBean<List<CourseStatusBean>>, List<CourseStatusBean>>() {
                    @Override
                    public List<CourseStatusBean> call(BaseBean<List<CourseStatusBean>> listBaseBean) {
                        // Only the data list is emitted; the envelope's other fields are dropped.
                        return listBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.<List<CourseStatusBean>>io_main());
    }
}

/*
 * Loads the live sessions for a course and month from ApiService.getLiveInfoBean, getting the
 * service from Api.getService on every call. The anonymous Func1 takes the list out of the
 * BaseBean envelope without a null check. The result is composed with RxSchedulers.io_main()
 * before subscribers see it.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.LiveCalendarBean;
import com.alvevex.ytvip.ui.course.contract.LiveCalendarContract;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class LiveCalendarModel implements LiveCalendarContract.Model {
    @Override
    public Observable<List<LiveCalendarBean>> getLiveInfo(String course, String month) {
        return Api.getService(ApiService.class).getLiveInfoBean(course, month)
                .map(new Func1<BaseBean<List<LiveCalendarBean>>, List<LiveCalendarBean>>() {
                    @Override
                    public List<LiveCalendarBean> call(BaseBean<List<LiveCalendarBean>> listBaseBean) {
                        return listBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.<List<LiveCalendarBean>>io_main());
    }




}

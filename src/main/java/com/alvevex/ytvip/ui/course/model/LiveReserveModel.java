/*
 * Handles live reservations against ApiService, getting the service from Api.getService anew in
 * each method. It lists the reservable subjects of a course and lists the reserve entries for a
 * subject within a start and end range. It also confirms a reservation by sending a PeriodsBody
 * for a course. The two reads unwrap the BaseBean envelope to its list, while the confirmation
 * emits the envelope itself; all three compose RxSchedulers.io_main().
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.LiveReserveBean;
import com.alvevex.ytvip.bean.PeriodsBody;
import com.alvevex.ytvip.bean.ReserveSubjectBean;
import com.alvevex.ytvip.ui.course.contract.LiveReserveContract;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class LiveReserveModel implements LiveReserveContract.Model {
    @Override
    public Observable<BaseBean> confirmReserve(String course, PeriodsBody body) {
        return Api.getService(ApiService.class).confirmReserve(course, body)
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean baseBean) {
                        return baseBean;
                    }
                })
                .compose(RxSchedulers.<BaseBean>io_main());
    }

    @Override
    public Observable<List<LiveReserveBean>> getLiveReserveInfo(String course, String subjectId,
                                                                String start, String end) {
        // start and end are passed as the caller formatted them, with no parsing or range check
        // here. getData() is returned without a null check.
        return Api.getService(ApiService.class).getLiveReserveInfo(course, subjectId, start, end)
                .map(new Func1<BaseBean<List<LiveReserveBean>>, List<LiveReserveBean>>() {
                    @Override
                    public List<LiveReserveBean> call(BaseBean<List<LiveReserveBean>> listBaseBean) {
                        return listBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.<List<LiveReserveBean>>io_main());
    }

    @Override
    public Observable<List<ReserveSubjectBean>> getLiveSubject(String course) {
        return Api.getService(ApiService.class).getLiveSubject(course)
                .map(new Func1<BaseBean<List<ReserveSubjectBean>>, List<ReserveSubjectBean>>() {
                    @Override
                    public List<ReserveSubjectBean> call(BaseBean<List<ReserveSubjectBean>> listBaseBean) {
                        return listBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.<List<ReserveSubjectBean>>io_main());
    }

}

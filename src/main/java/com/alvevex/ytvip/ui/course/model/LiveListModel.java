/*
 * Reads and cancels the user's live reservations against one of two backends, chosen per call by
 * the is25Api flag: Api25Service when true, ApiService otherwise. Both services are created once
 * as final fields. Every method first picks the source observable and then applies the same tail.
 * Where a payload is expected, that tail maps BaseBean to its data; every method composes
 * RxSchedulers.io_main().
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.Api25Service;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.LiveCalendarBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.ui.course.contract.LiveListContract;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class LiveListModel implements LiveListContract.Model {

    private final ApiService apiService = Api.getService(ApiService.class);
    private final Api25Service api25Service = Api.getService(Api25Service.class);

    @Override
    public Observable<BaseBean> cancelReserve(String course, String reserveId, boolean is25Api) {
        // Both services take course (the live's uuid, for the path) first and reserveId (the
        // course id, for course_uuid) second.
        Observable<BaseBean> observable = is25Api ? api25Service.cancelReserve(course, reserveId)
                : apiService.cancelReserve(course, reserveId);
        return observable.compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<List<LiveCalendarBean>> getMyLiveCalendarInfo(String name, String courseId, String yearMonth, int time, boolean is25Api) {
        Observable<BaseBean<List<LiveCalendarBean>>> observable = is25Api ? api25Service.getMyLiveCalendarInfo(name, courseId, yearMonth)
                : apiService.getMyLiveCalendarInfo(name, courseId, yearMonth);
        // The response is held back by time seconds before it is unwrapped. For example, time 3
        // emits the list three seconds after the service emits, while time 0 adds no wait.
        return observable.delay(time, TimeUnit.SECONDS)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<PageBean<LiveCalendarBean>> getMyLiveHasFinishedList(String name, int finished, int current, boolean is25Api) {
        // The two backends take different arguments. The Api25Service call gets name, current and
        // a fixed 10, and ignores finished. The ApiService call gets name, finished, a fixed 1 and
        // current.
        Observable<BaseBean<PageBean<LiveCalendarBean>>> observable = is25Api ? api25Service.getMyLiveHasFinishedList(name, current, 10)
                : apiService.getMyLiveHasFinishedList(name, finished, 1, current);
        return observable.map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<List<LiveCalendarBean>> getMyLiveList(String course, int is_incToday, boolean is25Api) {
        Observable<BaseBean<List<LiveCalendarBean>>> observable = is25Api ? api25Service.getMyLiveList(course, is_incToday)
                : apiService.getMyLiveList(course, is_incToday);
        return observable.map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

}

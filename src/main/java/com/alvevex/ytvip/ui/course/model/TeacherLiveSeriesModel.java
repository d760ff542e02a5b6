/*
 * Pages through live series filtered by grade, subject and name, loads the subject filter list,
 * and books or cancels a series booking. Each method wraps one ApiService call and applies the
 * shared io_main transform. Booking and cancelling both put subject_navigation into the custom
 * header map built by SensorsDataUtil.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.SubjectFilterBean;
import com.alvevex.ytvip.bean.TeacherLiveseriesBean;
import com.alvevex.ytvip.ui.course.contract.TeacherLiveSeriesContract;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class TeacherLiveSeriesModel implements TeacherLiveSeriesContract.Model {

    private final ApiService mApiService;
    /**
     * Fixed page size of 10, sent with every getLiveSeries request.
     */
    private final int pageSize;

    public TeacherLiveSeriesModel() {
        mApiService = Api.getService(ApiService.class);
        pageSize = 10;
    }

    @Override
    public Observable<BaseBean> cancelBooking(HashMap<String, String> requestBody, String seriesId, String subjectNavigation) {
        // The caller supplies the full request body; this method only adds subject_navigation to
        // the custom header.
        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put("subject_navigation", subjectNavigation);

        // The identity map keeps the whole BaseBean, so callers read the response envelope rather
        // than only its data.
        return mApiService.cancelBooking(requestBody, seriesId, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(hashMap2)).map(new Func1<BaseBean, BaseBean>() {
            @Override
            public BaseBean call(BaseBean baseBean) {
                return baseBean;
            }
        }).compose(RxSchedulers.<BaseBean>io_main());
    }

    @Override
    public Observable<PageBean<TeacherLiveseriesBean>> getLiveSeries(int currentPageNo, int grade, int subject, String name) {
        // Returns the whole PageBean rather than just its items, so the caller keeps the page
        // information along with the results.
        return mApiService.getTeacherLiveSeriesByPage(currentPageNo, pageSize, grade, subject, name).map(new Func1<BaseBean<PageBean<TeacherLiveseriesBean>>, PageBean<TeacherLiveseriesBean>>() {
            @Override
            public PageBean<TeacherLiveseriesBean> call(BaseBean<PageBean<TeacherLiveseriesBean>> listWrapperBeanBaseBean) {
                return listWrapperBeanBaseBean.getData();
            }
        }).compose(RxSchedulers.<PageBean<TeacherLiveseriesBean>>io_main());
    }

    @Override
    public Observable<List<SubjectFilterBean>> getSubjectList() {
        // Makes the same request as TeacherLiveAModel.getSubjectList and returns the unwrapped
        // list.
        return mApiService.getSubjectList().map(listBaseBean -> listBaseBean.getData()).compose(RxSchedulers.<List<SubjectFilterBean>>io_main());
    }

    @Override
    public Observable<BaseBean> reqLiveBooking(String classroom, String name, String seriesId, String subjectNavigation) {
        // name is used both as the body's "name" and as "live_name" in the custom header.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("classroom", classroom);
        hashMap.put("name", name);
        hashMap.put("series_id", seriesId);

        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put("live_name", name);
        hashMap2.put("subject_navigation", subjectNavigation);

        // The response is returned as a BaseBean without unwrapping, so callers see the full
        // response.
        return mApiService.reqLiveBooking(hashMap, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(hashMap2)).compose(RxSchedulers.<BaseBean>io_main());
    }
}

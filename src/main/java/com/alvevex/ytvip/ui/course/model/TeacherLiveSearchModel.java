/*
 * Searches live lessons by subject id and series name, and books a live. Both requests go through
 * one ApiService instance, carry SensorsDataUtil's preset and custom header maps, and end with the
 * shared io_main transform.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.SearchLiveBean;
import com.alvevex.ytvip.ui.course.contract.TeacherLiveSearchContract;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.HashMap;

import rx.Observable;

public class TeacherLiveSearchModel implements TeacherLiveSearchContract.Model {
    private final ApiService mApiService;

    public TeacherLiveSearchModel() {
        this.mApiService = Api.getService(ApiService.class);
    }

    @Override
    public Observable reqLiveBooking(String classroom, String name, String seriesId) {
        // The custom header is built without extra values here.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("classroom", classroom);
        hashMap.put("name", name);
        hashMap.put("series_id", seriesId);
        // Unlike the other booking methods, no subject_navigation value is sent; the untyped
        // response is returned as is after the scheduler transform.
        return this.mApiService.reqLiveBooking(hashMap, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<SearchLiveBean> search(String subjectId, String seriesName) {
        // subjectId and seriesName are forwarded unchanged, and only the payload of the BaseBean
        // is passed to subscribers.
        return this.mApiService.searchLiving(subjectId, seriesName,SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom()).map(baseBean -> baseBean.getData()).compose(RxSchedulers.io_main());
    }

}

/*
 * Loads the school tab: floor layout, target major, target school and paper lock state, plus the
 * helpers for free VIP tasks, video info and exam-info updates. fetchData builds four tagged
 * streams, each already scheduled with io_main, and merges them with mergeDelayError, so results
 * arrive one by one in completion order and the subscriber dispatches on the TagEntity tag. The
 * floor request is the only one reshaped: its beans become adapter items before tagging.
 */
package com.alvevex.ytvip.ui.main.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.api.OpenService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.FloorBean;
import com.alvevex.ytvip.bean.FreeVipTaskBean;
import com.alvevex.ytvip.bean.PaperIsLockBean;
import com.alvevex.ytvip.bean.TargetMajorSchoolBean;
import com.alvevex.ytvip.bean.TargetSchoolBean;
import com.alvevex.ytvip.bean.UserExamInfoBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.main.adapter.FloorRcvAdapter;
import com.alvevex.ytvip.ui.main.contract.SchoolFContract;
import com.alvevex.ytvip.utils.ExamYearUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.HashMap;

import rx.Observable;
import rx.functions.Func1;

public class SchoolFModel implements SchoolFContract.Model {
    private final ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<TagEntity> fetchData() {

        // Each FloorBean is wrapped as a FloorRcvAdapter item; items whose type is negative are
        // dropped and the rest are collected back into one list, so the tagged payload is a list
        // of adapter items, not FloorBeans.
        Observable<TagEntity> floorOb = mApiService.getSchoolFloorInfo()
                .map(BaseBean::getData)
                .flatMap(list -> Observable.from(list)
                        .map(floorBean -> new FloorRcvAdapter.FloorMultiItemEntity(floorBean))
                        .filter(multiItemEntity -> multiItemEntity.getItemType() >= 0)
                        .toList())
                .map(list -> new TagEntity(FloorBean.class.getSimpleName(), list))
                .compose(RxSchedulers.io_main());
        Observable<TagEntity> tagfloorOb = mApiService.getTargetMajorSchool()
                .map(BaseBean::getData)
                .map(major -> new TagEntity(TargetMajorSchoolBean.class.getSimpleName(), major))
                .compose(RxSchedulers.io_main());
        Observable<TagEntity> tagFloor2Ob = mApiService.getTargetSchoolInfo()
                .map(BaseBean::getData)
                .map(school -> new TagEntity(TargetSchoolBean.class.getSimpleName(), school))
                .compose(RxSchedulers.io_main());
        Observable<TagEntity> tagFloor3Ob = mApiService.getLockState()
                .map(BaseBean::getData)
                .map(school -> new TagEntity(PaperIsLockBean.class.getSimpleName(), school))
                .compose(RxSchedulers.io_main());

        // No compose here, since each of the four sources already carries io_main.
        return Observable.mergeDelayError(floorOb, tagfloorOb, tagFloor2Ob, tagFloor3Ob);
    }

    @Override
    public Observable<FreeVipTaskBean> getFreeVipTaskIndex(int count) {
        // The count is sent as its decimal string.
        return mApiService.getFreeVipTaskIndex(String.valueOf(count))
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<VideoInfoBean> getVideoInfo(String vid) {
        // Video info comes from OpenService, unlike the other requests here, which use ApiService.
        return Api.getService(OpenService.class)
                .getVideoInfo(vid)
                .map(new Func1<BaseBean<VideoInfoBean>, VideoInfoBean>() {
                    @Override
                    public VideoInfoBean call(BaseBean<VideoInfoBean> bean) {
                        return bean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<UserExamInfoBean> modifyUserExamInfo(HashMap<String, Object> params) {
        // Writes selected_year into the caller's own map, so the map passed in is changed after
        // this call.
        params.put("selected_year",String.valueOf(ExamYearUtils.getSelectYear()));

        return mApiService.modifyUserExamInfo(params, SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom()).map(BaseBean::getData).compose(RxSchedulers.io_main());
    }
}

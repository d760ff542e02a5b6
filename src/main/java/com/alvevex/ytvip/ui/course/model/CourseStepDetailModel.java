/*
 * Loads a course plan's step detail and a section's video info, and reports watched time. Each is
 * one ApiService request passed through RxSchedulers.io_main(). The two loaders emit the unwrapped
 * data payload, while uploadVideoTime emits the raw envelope for the caller to check.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.database.VideoBody;
import com.alvevex.ytvip.bean.entity.MediaProg;
import com.alvevex.ytvip.ui.course.contract.CourseStepDetailContract;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.HashMap;

import rx.Observable;
import rx.functions.Func1;

public class CourseStepDetailModel implements CourseStepDetailContract.Model {

    private ApiService mApiService = Api.getService(ApiService.class);
    /**
     * Holds one progress callback per tag; progICallBack looks up the entry for each MediaProg's
     * tag and forwards the update to it.
     */
    private HashMap<String, ICallBack1<MediaProg>> callBack1HashMap = new HashMap<>();

    private ICallBack1<MediaProg> progICallBack = new ICallBack1<MediaProg>() {
        @Override
        public void todo(MediaProg ips) {
            callBack1HashMap.get(ips.tag).todo(ips);
        }
    };

    @Override
    public Observable<CourseStepBean> getCourseStepDetail(String courseId, String planId, String isNew) {
        // isNew is forwarded exactly as given, as a string, alongside the course and plan ids.
        return mApiService.getCourseStepDetail(courseId, planId, isNew)
                .map(new Func1<BaseBean<CourseStepBean>, CourseStepBean>() {
                    @Override
                    public CourseStepBean call(BaseBean<CourseStepBean> bean) {
                        return bean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<VideoInfoBean> getVideoInfo(String courseId, String planId, String categoryId, String deliveryId, String cOutlineMasterId, String cOutlineDetailId, String cOutlineTitle, String cCourSecId, String cSectionName) {
        // Same request as CourseSectionListModel.getVideoInfo. The two trailing collection
        // arguments are always empty strings, so this model has no collection-aware variant.
        return mApiService.getVideoInfo(courseId, planId, categoryId, deliveryId, cOutlineMasterId, cOutlineDetailId, cOutlineTitle, cCourSecId, cSectionName, "", "")
                .map(new Func1<BaseBean<VideoInfoBean>, VideoInfoBean>() {
                    @Override
                    public VideoInfoBean call(BaseBean<VideoInfoBean> bean) {
                        return bean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> uploadVideoTime(String courseId, String planId, String courseSectionId, VideoBody data, String collectSectionId) {
        // Sends the watch progress in VideoBody together with the analytics headers and
        // collectSectionId; the emitted BaseBean is left for the caller to check.
        return mApiService.uploadVideoTime(courseId, planId, courseSectionId, data,
                        SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(), collectSectionId)
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean baseBean) {
                        return baseBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}

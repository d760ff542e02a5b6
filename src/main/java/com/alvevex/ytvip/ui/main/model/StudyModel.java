/*
 * Model behind the study screen: course steps, activation, course detail, live info,
 * recommendations, one-to-one info, ads, tabs and video info. Most methods map the ApiService
 * response through getData to its payload and compose RxSchedulers.io_main(). getMyCourseDetail
 * instead passes the whole BaseBean through, and getOneToOneInfo chooses between two service
 * interfaces. The only shared state is the ApiService field, so the methods can be called in any
 * order.
 */
package com.alvevex.ytvip.ui.main.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.Api25Service;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.bean.MyCourseDetailBean;
import com.alvevex.ytvip.bean.OneToOneBean;
import com.alvevex.ytvip.bean.StudyBean;
import com.alvevex.ytvip.bean.StudyTabBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.entity.CourseActivateResultBean;
import com.alvevex.ytvip.ui.main.contract.StudyContract;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class StudyModel implements StudyContract.Model {

    /**
     * Service used by every method except the isServeB branch of getOneToOneInfo.
     */
    private final ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<CourseStepBean> getDirectionList(String key, String course_id) {
        // Takes the same key and course_id pair as getOutlineList but calls a different endpoint.
        // It produces the same CourseStepBean type.
        return mApiService.getDirectionList(key, course_id)
                .map(new Func1<BaseBean<CourseStepBean>, CourseStepBean>() {
                    @Override
                    public CourseStepBean call(BaseBean<CourseStepBean> courseStepBeanBaseBean) {
                        return courseStepBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<CourseActivateResultBean> getMyCourseActivate(String courseId) {
        return mApiService.getMyCourseActivate(courseId)
                .map(new Func1<BaseBean<CourseActivateResultBean>, CourseActivateResultBean>() {
                    @Override
                    public CourseActivateResultBean call(BaseBean<CourseActivateResultBean> courseActivateResultBeanBaseBean) {
                        return courseActivateResultBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean<MyCourseDetailBean>> getMyCourseDetail(String courseId) {
        // The map is an identity function: the BaseBean passes through unchanged. Callers get the
        // envelope with MyCourseDetailBean inside it, not just the detail.
        return mApiService.getMyCourseDetail(courseId)
                .map(new Func1<BaseBean<MyCourseDetailBean>, BaseBean<MyCourseDetailBean>>() {
                    @Override
                    public BaseBean<MyCourseDetailBean> call(BaseBean<MyCourseDetailBean> myCourseDetailBeanBaseBean) {
                        return myCourseDetailBeanBaseBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<StudyBean> getMyCourseLivingInfo() {
        // Live info arrives as a StudyBean, the same type StudyChildModel.getMyCourseList
        // produces.
        return mApiService.getMyCourseLivingInfo()
                .map(new Func1<BaseBean<StudyBean>, StudyBean>() {
                    @Override
                    public StudyBean call(BaseBean<StudyBean> myCourseLiveInfoBeanBaseBean) {
                        return myCourseLiveInfoBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<List<CourseBean>> getMyCourseRecommendList() {
        return mApiService.getMyCourseRecommendList()
                .map(new Func1<BaseBean<List<CourseBean>>, List<CourseBean>>() {
                    @Override
                    public List<CourseBean> call(BaseBean<List<CourseBean>> myCourseRecommendBeanBaseBean) {
                        return myCourseRecommendBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<OneToOneBean> getOneToOneInfo(String key, String course_id, boolean isServeB) {
        // isServeB chooses the backend. When true, Api25Service is requested from Api.getService
        // on each call. When false, the cached mApiService is used. Both return
        // BaseBean<OneToOneBean>, so the unwrapping and scheduling after the branch are shared.
        Observable<BaseBean<OneToOneBean>> ob;
        if(isServeB)
            ob = Api.getService(Api25Service.class).getOneToOneInfo(key, course_id);
        else
            ob = mApiService.getOneToOneInfo(key, course_id);

        return ob.map(BaseBean::getData).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<CourseStepBean> getOutlineList(String key, String course_id) {
        return mApiService.getOutlineList(key, course_id)
                .map(new Func1<BaseBean<CourseStepBean>, CourseStepBean>() {
                    @Override
                    public CourseStepBean call(BaseBean<CourseStepBean> courseStepBeanBaseBean) {
                        return courseStepBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<CourseStepBean> reqCourseInfo(String key, String course_id) {
        // Hits the same getOutlineList endpoint with the same unwrapping as getOutlineList. The
        // only difference is that it uses a method reference instead of an anonymous Func1, so
        // both methods emit the same data for the same arguments.
        return mApiService.getOutlineList(key, course_id).map(BaseBean::getData).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<AdsBean> getStudyAds() {
        // Ads are unwrapped to the AdsBean payload. The envelope is discarded, as in the other
        // read methods.
        return mApiService.getStudyAds()
                .map(new Func1<BaseBean<AdsBean>, AdsBean>() {
                    @Override
                    public AdsBean call(BaseBean<AdsBean> studyAdsBeanBaseBean) {
                        return studyAdsBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<StudyTabBean> getStudyTab() {
        return mApiService.getStudyTab()
                .map(new Func1<BaseBean<StudyTabBean>, StudyTabBean>() {
                    @Override
                    public StudyTabBean call(BaseBean<StudyTabBean> study_tabBeanBaseBean) {
                        return study_tabBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<VideoInfoBean> getVideoInfo(String key, String channel_id, String material_id, String playType, String video_id, String project_id, String course_id, String course_name, String blue) {
        // The nine caller values fill the first nine parameters in order. The last two parameters
        // are always sent as empty strings.
        return mApiService.getVideoInfo(key, channel_id, material_id, playType, video_id, project_id, course_id, course_name, blue, "", "")
                .map(new Func1<BaseBean<VideoInfoBean>, VideoInfoBean>() {
                    @Override
                    public VideoInfoBean call(BaseBean<VideoInfoBean> videoInfoBeanBaseBean) {
                        return videoInfoBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}

/*
 * Supplies the course OCR screen's data calls as RxJava Observables, each built on the one
 * ApiService held in mApiService. The lookups (OCR results, video info, remaining watch times,
 * video auth) map the BaseBean envelope down to its data, while the collect and uncollect calls
 * return the raw BaseBean. Every chain ends with RxSchedulers.io_main(). The methods share no
 * state besides the service and need no call order.
 */
package com.alvevex.ytvip.ui.course.model;

import android.text.TextUtils;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.OcrResultBean;
import com.alvevex.ytvip.bean.VideoAuthBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.VideoWatchTimes;
import com.alvevex.ytvip.bean.body.CollectBody;
import com.alvevex.ytvip.bean.body.OcrPicBody;
import com.alvevex.ytvip.ui.course.contract.OcrResultContract;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class OcrResultModel implements OcrResultContract.Model {
    /**
     * Obtained once per model instance from Api.getService and reused by every method below.
     */
    private ApiService mApiService= Api.getService(ApiService.class);

    @Override
    public Observable<OcrResultBean> getOcrResult(String deviceType, OcrPicBody body) {
        return mApiService.getOcrResult(deviceType,body)
                .map(new Func1<BaseBean<OcrResultBean>, OcrResultBean>() {
                    @Override
                    public OcrResultBean call(BaseBean<OcrResultBean> mineBean) {
                        return mineBean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<List<List<OcrResultBean>>> getOcrResultWithoutCourseId(OcrPicBody body) {
        return mApiService.getOcrResultWithoutCourseId(body)
                .map(new Func1<BaseBean<List<List<OcrResultBean>>>, List<List<OcrResultBean>>>() {
                    @Override
                    public List<List<OcrResultBean>> call(BaseBean<List<List<OcrResultBean>>> data) {
                        return data.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<VideoInfoBean> getVideoInfo(String course_id,String chapter_id,String section_id,
                                                  String course_section_id,String subject_id,
                                                  String school_id,String direction_id,String deviceType,String auth) {
        // The nine caller values are forwarded in the same order, and the service method's two
        // trailing parameters are always sent as empty strings from this overload.
        return mApiService.getVideoInfo(course_id,chapter_id,section_id,
                course_section_id,subject_id,school_id,direction_id,deviceType,auth,"","")
                .map(new Func1<BaseBean<VideoInfoBean>, VideoInfoBean>() {
                    @Override
                    public VideoInfoBean call(BaseBean<VideoInfoBean> mineBean) {
                        return mineBean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<VideoWatchTimes> getVideoWatchLeftTimes() {
        return mApiService.getVideoWatchLeftTimes()
                .map(new Func1<BaseBean<VideoWatchTimes>, VideoWatchTimes>() {
                    @Override
                    public VideoWatchTimes call(BaseBean<VideoWatchTimes> mineBean) {
                        return mineBean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> reqCollectQuestion(String questionId, boolean isCollect, String typeStr) {
        Observable<BaseBean> ret;
        if (isCollect) {
            ret = mApiService.reqPolExamCollectAdd(SensorsDataUtil.getServiceHeaderPreset(),SensorsDataUtil.getServiceHeaderCustom(),questionId,1,typeStr );
        } else {
            ret = mApiService.reqPolExamCollectRemove(SensorsDataUtil.getServiceHeaderPreset(),SensorsDataUtil.getServiceHeaderCustom(),questionId,1,typeStr );
        }
        return ret.compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> reqCollectVideo(CollectBody collectBody, boolean isCollect) {
        // TextUtils.isEmpty is true for both null and "", so after this step school is never null.
        // The change is written into the caller's CollectBody, so the caller sees it too.
        if (TextUtils.isEmpty(collectBody.school)) {
            collectBody.school = "";
        }
        Observable<BaseBean> ret;
        if (isCollect) {
            ret = mApiService.postCollect(SensorsDataUtil.getServiceHeaderPreset(),SensorsDataUtil.getServiceHeaderCustom(),collectBody);
        } else {
            // Removal sends the body's fields one by one rather than the body object, so a
            // CollectBody field not listed here does not reach the cancel request.
            ret = mApiService.cancelCollect(SensorsDataUtil.getServiceHeaderPreset(),SensorsDataUtil.getServiceHeaderCustom(),collectBody.course, collectBody.chapter, collectBody.section, collectBody.course_section, collectBody.subject, collectBody.school, collectBody.direction);
        }
        return ret.compose(RxSchedulers.io_main());
    }

    /**
     * Overloads getVideoInfo by parameter list but calls the video-auth endpoint, returning a
     * VideoAuthBean for the given videoId and type.
     */
    @Override
    public Observable<VideoAuthBean> getVideoInfo(String videoId, String type) {
        return mApiService.getVideoAuth(videoId, type)
                .map(new Func1<BaseBean<VideoAuthBean>, VideoAuthBean>() {
                    @Override
                    public VideoAuthBean call(BaseBean<VideoAuthBean> mineBean) {
                        return mineBean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }
}

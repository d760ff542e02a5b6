/*
 * Fetches study-search results and video info from one shared ApiService instance. Each call
 * unwraps the BaseBean response to its data and applies the common io_main scheduler transform, so
 * presenters receive plain beans.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.OcrResultBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.body.StudySearchBody;
import com.alvevex.ytvip.ui.course.contract.StudySearchContract;

import rx.Observable;
import rx.functions.Func1;

public class StudySearchModel implements StudySearchContract.Model {

    /**
     * Created once in the constructor and reused by both requests.
     */
    private ApiService mApiService;

    public StudySearchModel() {
        mApiService = Api.getService(ApiService.class);
    }

    @Override
    public Observable<OcrResultBean> getStudySearch(String ytToken, StudySearchBody studySearchBody) {
        // The token and body are passed on unchanged, and map strips the BaseBean envelope before
        // the scheduler transform, so subscribers see only the OcrResultBean.
        return mApiService.getStudySearch(ytToken, studySearchBody)
                .map(new Func1<BaseBean<OcrResultBean>, OcrResultBean>() {
                    @Override
                    public OcrResultBean call(BaseBean<OcrResultBean> baseBean) {
                        return baseBean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<VideoInfoBean> getVideoInfo(String videoId, String appId, String token, String sessionId, String timestamp, String model, String innerId, String videoFormat, String ccRate) {
        // The nine caller values are forwarded in order, and two trailing arguments the caller
        // cannot set are fixed as empty strings; VideoModel's overload of the same name makes the
        // same request.
        return mApiService.getVideoInfo(videoId, appId, token, sessionId, timestamp, model, innerId, videoFormat, ccRate, "", "")
                .map(new Func1<BaseBean<VideoInfoBean>, VideoInfoBean>() {
                    @Override
                    public VideoInfoBean call(BaseBean<VideoInfoBean> VideoInfoBeanBaseBean) {
                        return VideoInfoBeanBaseBean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }
}

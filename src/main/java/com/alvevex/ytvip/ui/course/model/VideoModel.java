/*
 * Fetches video info in two ways: a lookup by video id alone on OpenService, and a full request on
 * ApiService that takes playback and session parameters. Both unwrap the BaseBean to a
 * VideoInfoBean and apply the shared io_main transform.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.api.OpenService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.ui.course.contract.VideoContract;

import rx.Observable;
import rx.functions.Func1;

public class VideoModel implements VideoContract.Model {

    /**
     * A service separate from mApiService; only the single-argument getVideoInfo uses it.
     */
    private OpenService mOpenService;
    private ApiService mApiService;

    public VideoModel() {
        mOpenService = Api.getService(OpenService.class);
        mApiService = Api.getService(ApiService.class);
    }

    @Override
    public Observable<VideoInfoBean> getVideoInfo(String videoId) {
        return mOpenService.getVideoInfo(videoId).map(new Func1<BaseBean<VideoInfoBean>, VideoInfoBean>() {
            @Override
            public VideoInfoBean call(BaseBean<VideoInfoBean> videoInfoBeanBaseBean) {
                return videoInfoBeanBaseBean.getData();
            }
        }).compose(RxSchedulers.<VideoInfoBean>io_main());
    }

    @Override
    public Observable<VideoInfoBean> getVideoInfo(String videoId, String appId, String token, String sessionId, String timestamp, String model, String innerId, String videoFormat, String ccRate) {
        // Matches StudySearchModel.getVideoInfo: the nine values go to ApiService in order,
        // followed by two empty-string arguments that the caller cannot set.
        return mApiService.getVideoInfo(videoId, appId, token, sessionId, timestamp, model, innerId, videoFormat, ccRate, "", "")
                .map(new Func1<BaseBean<VideoInfoBean>, VideoInfoBean>() {
                    @Override
                    public VideoInfoBean call(BaseBean<VideoInfoBean> videoInfoBeanBaseBean) {
                        return videoInfoBeanBaseBean.getData();
                    }
                }).compose(RxSchedulers.<VideoInfoBean>io_main());
    }
}

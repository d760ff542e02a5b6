/*
 * Fetches video details either by video id alone or with eight further request strings, and sends
 * the VideoInfoBean from both to onGetVideoInfoSuccess, so the view cannot tell which overload
 * produced it. Failures go to showErrorTip, and subscriptions are registered with mRxManage.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.ui.course.contract.VideoContract;

/**
 * 功能：视频播放界面
 * <p>
 */
public class VideoPresenter extends VideoContract.Presenter {


    @Override
    public void getVideoInfo(String videoId) {
        // The short form sends only the id through the model.
        mRxManage.add(mModel.getVideoInfo(videoId).subscribe(
                new RxSubscriber<VideoInfoBean>(this) {
                    @Override
                    protected void _onError(int code,String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(VideoInfoBean videoInfoBean) {
                        mView.onGetVideoInfoSuccess(videoInfoBean);

                    }
                }));
    }

    @Override
    public void getVideoInfo(String videoId, String studyplan_id, String course_property_id,
                             String class_id, String kc_token, String signature, String timestamp,
                             String api_appid, String api_userid) {
        // All nine strings keep their declared order when forwarded; since each is a String, a
        // swapped pair at a call site compiles without warning.
        mRxManage.add(mModel.getVideoInfo(videoId,studyplan_id,course_property_id,class_id,kc_token,signature,timestamp,api_appid,api_userid)
                .subscribe(new RxSubscriber<VideoInfoBean>(this) {
                    @Override
                    protected void _onError(int code,String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(VideoInfoBean resultBean) {
                        mView.onGetVideoInfoSuccess(resultBean);
                    }
                }));
    }

}

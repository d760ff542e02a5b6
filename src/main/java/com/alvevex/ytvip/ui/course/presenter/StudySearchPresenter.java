/*
 * Drives the study search screen: one call posts a search body to a caller-given path and returns
 * an OcrResultBean, the other fetches a VideoInfoBean for a video. Both register their
 * subscription with mRxManage and report failures through showErrorTip.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.OcrResultBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.body.StudySearchBody;
import com.alvevex.ytvip.ui.course.contract.StudySearchContract;

/**
 * 功能：学习-查询
 * <p>
 */

public class StudySearchPresenter extends StudySearchContract.Presenter {

    @Override
    public void getStudySearch(String path, StudySearchBody studySearchBody) {
        // The path and the body are handed to the model untouched; this presenter adds no
        // defaults.
        mRxManage.add(mModel.getStudySearch(path,studySearchBody)
                .subscribe(new RxSubscriber<OcrResultBean>(this) {
                    @Override
                    protected void _onError(int code,String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(OcrResultBean resultBean) {
                        mView.onGetStudySearchSuccess(resultBean);
                    }
                }));
    }

    @Override
    public void getVideoInfo(String videoId, String studyplan_id, String course_property_id,
                             String class_id, String kc_token, String signature, String timestamp,
                             String api_appid, String api_userid) {
        // All nine strings are forwarded in their declared order; because every one is a String,
        // swapping two arguments at a call site changes the request without any compile error.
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

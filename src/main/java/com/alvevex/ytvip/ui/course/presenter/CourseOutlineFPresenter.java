/*
 * Requests video information for a video id and hands the VideoInfoBean to the view, or the error
 * message to showErrorTip. The presenter serves as the loading callback, and mRxManage holds the
 * subscription.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.ui.course.contract.CourseOutlineFContract;

public class CourseOutlineFPresenter extends CourseOutlineFContract.Presenter {

    @Override
    public void getVideoInfo(String videoId) {
        mRxManage.add(mModel.getVideoInfo(videoId)
        .subscribe(new RxSubscriber<VideoInfoBean>(this){

            @Override
            protected void _onError(int errorCode, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(VideoInfoBean videoInfoBean) {
                mView.retrunGetVideoInfoSuccess(videoInfoBean);
            }
        }));
    }
}

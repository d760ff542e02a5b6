/*
 * Reports playback time and loads recorded RTC chat messages for a course channel. Both calls go
 * through mModel, and their subscriptions are kept in mRxManage.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.PageBean2;
import com.alvevex.ytvip.bean.database.VideoBody;
import com.alvevex.ytvip.bean.entity.TorlevoRtcMessage;
import com.alvevex.ytvip.ui.course.contract.CourseRtcPlaybackAContract;

public class CourseRtcPlaybackAPresenter extends CourseRtcPlaybackAContract.Presenter {
    /**
     * This is fire and forget: no loading callback is given and both handlers are empty, so
     * neither success nor failure of the upload reaches the view.
     */
    @Override
    public void uploadVideoTime(String course_id, String delivery_id, String courseSection, VideoBody body, String from) {
        mRxManage.add(mModel.uploadVideoTime(course_id,delivery_id,courseSection,body,from)
                .subscribe(new RxSubscriber<BaseBean>(null) {
                    @Override
                    protected void _onError(int errorCode, String msg) {
                    }

                    @Override
                    protected void _onNext(BaseBean baseBean) {
                    }
                }));
    }

    /**
     * Loading is shown through the caller's callback, and the page of messages is forwarded whole
     * to returnGetRtcRecordMessages.
     */
    @Override
    public void getRtcRecordMessages(String courseId, String channelId, RxSubscriber.LoadingCallBack loadingCallBack) {
        mRxManage.add(mModel.getRtcRecordMessages(courseId,channelId)
        .subscribe(new RxSubscriber<PageBean2<TorlevoRtcMessage>>(loadingCallBack) {
            @Override
            protected void _onError(int errorCode, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(PageBean2<TorlevoRtcMessage> TorlevoRtcMessagePageBean) {
               mView.returnGetRtcRecordMessages(TorlevoRtcMessagePageBean);
            }
        }));
    }
}

package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RefreshCallbacks;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.PageBean2;
import com.alvevex.ytvip.bean.RtcRecordBean;
import com.alvevex.ytvip.bean.database.VideoBody;
import com.alvevex.ytvip.bean.entity.TorlevoRtcMessage;
import com.alvevex.ytvip.ui.course.contract.CourseRtcPlaybackContract;

/**
 * Presenter for replaying a recorded live class: the record to play, its chat messages and the
 * watch-time upload.
 */
public class CourseRtcPlaybackPresenter extends CourseRtcPlaybackContract.Presenter {

    @Override
    public void getRtcRecord(String roomId) {
        mRxManage.add(Api.getService(ApiService.class).getRtcRecords(roomId)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<RtcRecordBean>(this) {
                    @Override
                    protected void _onError(int errorCode, String msg) {
                        mView.showErrorTip(msg);
                    }

                    @Override
                    protected void _onNext(RtcRecordBean rtcRecordBean) {
                        mView.showRtcRecord(rtcRecordBean);
                    }
                }));
    }

    @Override
    public void getMessages(String roomId, String nextCursor, RefreshCallbacks.RefreshCallback callback) {
        mRxManage.add(mModel.getRtcRecordMessages(roomId, nextCursor)
                .subscribe(new RefreshCallbacks<PageBean2<TorlevoRtcMessage>>(callback) {
                    @Override
                    protected void onSuccess(PageBean2<TorlevoRtcMessage> pageBean2) {
                        mView.showMessages(pageBean2);
                    }

                    @Override
                    protected void onFailure(int errorCode, String msg) {
                        mView.showErrorTip(msg);
                    }
                }));
    }

    @Override
    public void uploadVideo(String courseId, String subjectId, String courseSectionId, VideoBody body) {
        mRxManage.add(mModel.uploadVideoTime(courseId, subjectId, courseSectionId, body, null)
                .subscribe(new RxSubscriber<BaseBean>(null) {
                    @Override
                    protected void _onError(int errorCode, String msg) {
                    }

                    @Override
                    protected void _onNext(BaseBean baseBean) {
                    }
                }));
    }
}

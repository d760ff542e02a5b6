/*
 * Contract for playing back a recorded RTC class. It loads the recorded messages for a channel and
 * user as a PageBean2, and uploads video time. Only the message load has a View callback and a
 * LoadingCallBack.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.PageBean2;
import com.alvevex.ytvip.bean.database.VideoBody;
import com.alvevex.ytvip.bean.entity.TorlevoRtcMessage;

import rx.Observable;

public interface CourseRtcPlaybackAContract {

    interface Model extends BaseModel {

        Observable<PageBean2<TorlevoRtcMessage>> getRtcRecordMessages(String channelId, String userId);

        /**
         * billId, classId, videoId and courseCode are all Strings around a VideoBody, so the
         * compiler does not check their order, and the View declares no callback for this result.
         */
        Observable<BaseBean> uploadVideoTime(String billId, String classId, String videoId, VideoBody videoBody, String courseCode);

    }

    interface View extends BaseView {

        void returnGetRtcRecordMessages(PageBean2<TorlevoRtcMessage> torlevoRtcMessages);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getRtcRecordMessages(String channelId, String userId, RxSubscriber.LoadingCallBack loadingCallBack);

        public abstract void uploadVideoTime(String billId, String classId, String videoId, VideoBody videoBody, String courseCode);

    }
}

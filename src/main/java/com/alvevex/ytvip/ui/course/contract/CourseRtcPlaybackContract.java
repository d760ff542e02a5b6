package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RefreshCallbacks;
import com.alvevex.ytvip.bean.PageBean2;
import com.alvevex.ytvip.bean.RtcRecordBean;
import com.alvevex.ytvip.bean.database.VideoBody;
import com.alvevex.ytvip.bean.entity.TorlevoRtcMessage;

/**
 * Replay of a recorded live class: the record to play, its chat messages page by page and the
 * watch time upload. The model is CourseRtcPlaybackAContract.Model.
 */
public interface CourseRtcPlaybackContract {

    interface View extends BaseView {

        void showRtcRecord(RtcRecordBean rtcRecord);

        void showMessages(PageBean2<TorlevoRtcMessage> pageBean2);
    }

    abstract class Presenter extends BasePresenter<View, CourseRtcPlaybackAContract.Model> {

        public abstract void getRtcRecord(String roomId);

        public abstract void getMessages(String roomId, String nextCursor, RefreshCallbacks.RefreshCallback callback);

        public abstract void uploadVideo(String courseId, String subjectId, String courseSectionId, VideoBody body);
    }
}

/*
 * Ties a course step detail screen to its data calls: the Model returns RxJava 1 Observables, and
 * each void Presenter method takes the same arguments as the Model method of the same name.
 * getCourseStepDetail alone also takes an RxSubscriber.LoadingCallBack, which the Model signature
 * does not include. onUploadVideoTimeSuccess takes no argument, so the View learns only that the
 * upload finished.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.database.VideoBody;

import rx.Observable;

public interface CourseStepDetailContract {

    interface View extends BaseView {
        void onUploadVideoTimeSuccess();

        void onGetVideoInfoSuccess(VideoInfoBean videoInfoBean);

        void onGetCourseStepDetailSuccess(CourseStepBean courseStepBean);
    }

    interface Model extends BaseModel {
        Observable<CourseStepBean> getCourseStepDetail(String stepId, String userId, String cooperates);

        Observable<BaseBean> uploadVideoTime(String videoId, String courseId, String sectionId, VideoBody videoBody, String cooperates);

        /**
         * Nine strings in a fixed order; since all share one type, a swapped pair still compiles,
         * so callers must match the parameter names position by position.
         */
        Observable<VideoInfoBean> getVideoInfo(String stepId, String userId, String cooperates, String torlevo, String ykVid, String ccID, String ccOwner, String ccAuth, String cooperateSource);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCourseStepDetail(RxSubscriber.LoadingCallBack loadingCall, String stepId, String userId, String cooperates);

        public abstract void uploadVideoTime(String videoId, String courseId, String sectionId, VideoBody videoBody, String cooperates);

        public abstract void getVideoInfo(String stepId, String userId, String cooperates, String torlevo, String ykVid, String ccID, String ccOwner, String ccAuth, String cooperateSource);
    }
}

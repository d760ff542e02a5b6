/*
 * Declares the roles for a course outline screen. It covers fetching a CourseStepBean by chapter
 * or by direction, submitting a SelectSchoolBody, fetching a group, getting video info and
 * uploading a VideoBody. The Model returns rx Observables, and the View callbacks receive the
 * emitted beans, except onUploadVideoTimeSuccess, which takes none. Most Presenter methods take an
 * RxSubscriber.LoadingCallBack as their first argument; getVideoInfo and uploadVideoTime do not.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.bean.SocialBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.body.SelectSchoolBody;
import com.alvevex.ytvip.bean.database.VideoBody;

import rx.Observable;

public interface OutlineContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface Model extends BaseModel {
        Observable<CourseStepBean> getOutlineList(String courseId, String chapterId);
        Observable<SocialBean> submitSchool(String userId, String courseId, SelectSchoolBody selectSchoolBody);

        /**
         * Both getOutlineList and getDirectionList emit a CourseStepBean, and
         * onGetNoStageCourseSuccess is the only View callback that takes that type.
         */
        Observable<CourseStepBean> getDirectionList(String direction, String courseId);

        Observable<VideoInfoBean> getVideoInfo(String userId, String videoId, String sectionID, String serialNo,String courseId,
                                               String signature, String ts, String isCollect, String type);
        /**
         * Both getGroup and submitSchool emit a SocialBean, and onSubmitSchoolSuccess and
         * onShowGroup each take that type.
         */
        Observable<SocialBean> getGroup(String courseId, String chapterId);
        Observable<BaseBean> uploadVideoTime(String courseId, String chapterID, String sectionId,
                                             VideoBody videoBody, String userId);
    }

    interface View extends BaseView {
        void onGetNoStageCourseSuccess(CourseStepBean directions);
        void onSubmitSchoolSuccess(SocialBean directions);
        void onGetVideoInfoSuccess(VideoInfoBean videoInfo);

        void onShowGroup(SocialBean directions);
        void onUploadVideoTimeSuccess();
    }

    //万能钥匙ViewModel，把bindView和bindModel放在一起
    public abstract static class Presenter extends BasePresenter<View, Model> {
        /**
         * The Presenter name is getDirectionalList while the Model name is getDirectionList, and
         * here the loading callback comes before the direction and courseId.
         */
        public abstract void getDirectionalList(RxSubscriber.LoadingCallBack loadingCallBack, String direction, String courseId);
        public abstract void getOutlineList(RxSubscriber.LoadingCallBack loadingCallBack, String courseId, String chapterId);
        public abstract void submitSchool(RxSubscriber.LoadingCallBack loadingCallBack, String userId, String courseId, SelectSchoolBody selectSchoolBody);

        public abstract void getVideoInfo(String userId, String videoId, String sectionID,
                                          String serialNo, String courseId, String signature, String ts, String isCollect, String type);
        public abstract void getGroup(RxSubscriber.LoadingCallBack loadingCallBack, String courseId, String chapterId);
        //上传当前播放时间
        public abstract void uploadVideoTime(String courseId, String chapterID, String sectionId,
                                             VideoBody videoBody, String userId);
    }
}

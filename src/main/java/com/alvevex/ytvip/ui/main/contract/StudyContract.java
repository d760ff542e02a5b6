/*
 * Defines the model-view-presenter contract for the study page. The Model exposes Rx Observables
 * for one-to-one info, ads, live course info, course activation, video info, course step lists,
 * course detail, recommendations and tabs. The abstract Presenter is typed on this View and Model
 * through BasePresenter and starts those requests; the View receives the results through its
 * callbacks. Several presenter methods take an RxSubscriber.LoadingCallBack, so the caller can
 * supply its own loading handling for that one request.
 */
package com.alvevex.ytvip.ui.main.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.bean.MyCourseDetailBean;
import com.alvevex.ytvip.bean.OneToOneBean;
import com.alvevex.ytvip.bean.StudyBean;
import com.alvevex.ytvip.bean.StudyTabBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.entity.CourseActivateResultBean;

import java.util.List;

import rx.Observable;

public interface StudyContract {
    interface Model extends BaseModel {

        public Observable<OneToOneBean> getOneToOneInfo(String subjectID, String gradeID, boolean pullRefresh);

        public Observable<AdsBean> getStudyAds();

        public Observable<StudyBean> getMyCourseLivingInfo();

        Observable<CourseActivateResultBean> getMyCourseActivate(String courseUUID);

        Observable<VideoInfoBean> getVideoInfo(String videoUUID, String videoUrl, String courseUUID, String source, String cwUUID, String lastPlayTime, String pageUUID, String authKey, String lessonUUID);

        /**
         * getDirectionList, getOutlineList and reqCourseInfo take the same subject and grade IDs
         * and return the same CourseStepBean type, so their results can be handled by the same
         * code.
         */
        Observable<CourseStepBean> getDirectionList(String subjectID, String gradeID);

        Observable<CourseStepBean> getOutlineList(String subjectID, String gradeID);

        Observable<CourseStepBean> reqCourseInfo(String subjectID, String gradeID);

        Observable<BaseBean<MyCourseDetailBean>> getMyCourseDetail(String myCourseUUID);

        public Observable<List<CourseBean>> getMyCourseRecommendList();

        public Observable<StudyTabBean> getStudyTab();
    }

    interface View extends BaseView {
        public void onGetCourseOneToOneSuccess(OneToOneBean result);

        public void onGetStudyAds(AdsBean result);

        /**
         * onGetNoStageCourseSuccess is overloaded: this version takes the wrapped course detail
         * and the next takes a course step result, so an implementing view must handle both types.
         */
        public void onGetNoStageCourseSuccess(BaseBean<MyCourseDetailBean> result);

        public void onGetNoStageCourseSuccess(CourseStepBean result);

        public void onGetMyLivingInfo(StudyBean result);

        public void onGetMyCourseActivateSuccess(CourseActivateResultBean result);

        public void onGetVideoInfoSuccess(VideoInfoBean result);

        public void onGetRecommendList(List<CourseBean> result);

        void onGetStudyTab(StudyTabBean result);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * The pullRefresh flag appears in both the Presenter and the Model signatures of
         * getOneToOneInfo.
         */
        public abstract void getOneToOneInfo(String subjectID, String gradeID, boolean pullRefresh);

        public abstract void getStudyAds();

        /**
         * The callback passed here lets the caller, rather than the view, control loading feedback
         * for the course detail request.
         */
        public abstract void getMyCourseDetail(RxSubscriber.LoadingCallBack callback, String myCourseUUID);

        public abstract void getMyCourseLivingInfo();

        public abstract void getMyCourseActivate(String courseUUID);

        /**
         * This parameter list differs from the Model's getVideoInfo. It takes encodeType,
         * pageNumber and userUUID, while the Model takes videoUUID, pageUUID and authKey, so an
         * implementing presenter has to map between the two lists.
         */
        public abstract void getVideoInfo(String courseUUID, String cwUUID, String encodeType, String lastPlayTime, String lessonUUID, String pageNumber, String source, String userUUID, String videoUrl);

        public abstract void getDirectionalList(RxSubscriber.LoadingCallBack callback, String subjectID, String gradeID);

        public abstract void getOutlineList(RxSubscriber.LoadingCallBack callback, String subjectID, String gradeID);

        public abstract void reqCourseInfo(String subjectID, String gradeID);

        public abstract void getMyCourseRecommendList();

        public abstract void getStudyTab();
    }
}

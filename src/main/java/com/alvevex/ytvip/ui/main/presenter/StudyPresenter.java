/*
 * Fetches the data behind the study page (live course info, one-to-one info, tabs, course outlines
 * and details, video info, activation, ads and recommendations) and hands each result to the view.
 * Every method subscribes to one model call, registers the subscription with mRxManage, routes
 * failures to showErrorTip with only the message, and passes the success value to a single view
 * method. The methods differ in the loading callback given to RxSubscriber: the presenter itself,
 * null, or one the caller supplies. Four course-content requests report through the same view
 * method, onGetNoStageCourseSuccess.
 */
package com.alvevex.ytvip.ui.main.presenter;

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
import com.alvevex.ytvip.ui.main.contract.StudyContract;

import java.util.List;

public class StudyPresenter extends StudyContract.Presenter {

    @Override
    public void getMyCourseLivingInfo() {
        // Subscribes with a null callback, as do reqCourseInfo, getMyCourseActivate and
        // getStudyAds. The other requests pass either the presenter or the caller's callback.
        mRxManage.add(mModel.getMyCourseLivingInfo().subscribe(new RxSubscriber<StudyBean>(null) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(StudyBean studyBean) {
                mView.onGetMyLivingInfo(studyBean);
            }
        }));
    }

    @Override
    public void getOneToOneInfo(String teacherId, String studentId, boolean connectActivate) {
        // The two ids and connectActivate go to the model unchanged, and the OneToOneBean result
        // is not inspected here.
        mRxManage.add(mModel.getOneToOneInfo(teacherId, studentId, connectActivate).subscribe(new RxSubscriber<OneToOneBean>(this) {

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(OneToOneBean oneToOneBean) {
                mView.onGetCourseOneToOneSuccess(oneToOneBean);
            }
        }));
    }

    @Override
    public void getStudyTab() {
        mRxManage.add(mModel.getStudyTab().subscribe(new RxSubscriber<StudyTabBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(StudyTabBean studyTabBean) {
                mView.onGetStudyTab(studyTabBean);
            }
        }));
    }

    @Override
    public void getDirectionalList(RxSubscriber.LoadingCallBack loadingCallBack, String lastModule, String courseTag) {
        // A caller-supplied loadingCallBack replaces the presenter as the subscriber's callback,
        // and passing null falls back to the presenter, so a non-null callback is always used. The
        // model method called is getDirectionList.
        mRxManage.add(mModel.getDirectionList(lastModule, courseTag).subscribe(new RxSubscriber<CourseStepBean>(loadingCallBack == null ? this : loadingCallBack) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(CourseStepBean courseStepBean) {
                mView.onGetNoStageCourseSuccess(courseStepBean);
            }
        }));
    }

    @Override
    public void getMyCourseDetail(RxSubscriber.LoadingCallBack loadingCallBack, String courseId) {
        // Unlike the outline and directional requests, this result stays wrapped in BaseBean. That
        // wrapper, not the inner MyCourseDetailBean, is what reaches onGetNoStageCourseSuccess, so
        // the view receives either a CourseStepBean or this BaseBean through that method.
        mRxManage.add(mModel.getMyCourseDetail(courseId).subscribe(new RxSubscriber<BaseBean<MyCourseDetailBean>>(loadingCallBack == null ? this : loadingCallBack) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseBean<MyCourseDetailBean> myCourseDetailBeanBaseBean) {
                mView.onGetNoStageCourseSuccess(myCourseDetailBeanBaseBean);
            }
        }));
    }

    @Override
    public void getOutlineList(RxSubscriber.LoadingCallBack loadingCallBack, String lastModule, String courseTag) {
        // Uses the same callback fallback and the same view method as getDirectionalList, so the
        // view gets no hint from the callback about which of the two requests produced the bean.
        mRxManage.add(mModel.getOutlineList(lastModule, courseTag).subscribe(new RxSubscriber<CourseStepBean>(loadingCallBack == null ? this : loadingCallBack) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(CourseStepBean courseStepBean) {
                mView.onGetNoStageCourseSuccess(courseStepBean);
            }
        }));
    }

    @Override
    public void reqCourseInfo(String flag, String courseId) {
        // Also delivers through onGetNoStageCourseSuccess. The parameter is named baseBean, but it
        // carries a CourseStepBean.
        mRxManage.add(mModel.reqCourseInfo(flag,courseId).subscribe(new RxSubscriber<CourseStepBean>(null) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(CourseStepBean baseBean) {
                mView.onGetNoStageCourseSuccess(baseBean);

            }

        }));
    }

    @Override
    public void getVideoInfo(String studentId, String courseId, String timeslotId, String chapterId, String lessonId, String date, String time,String courseFlag,String template) {
        // All nine strings go to the model in the order received, so callers must keep that order.
        // For example, swapping date and time would send each in the other's position.
        mRxManage.add(mModel.getVideoInfo(studentId, courseId, timeslotId, chapterId, lessonId, date, time,courseFlag,template).subscribe(new RxSubscriber<VideoInfoBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(VideoInfoBean videoInfoBean) {
                mView.onGetVideoInfoSuccess(videoInfoBean);
            }
        }));
    }

    @Override
    public void getMyCourseActivate(String courseIds) {
        // The argument is named courseIds here, but it is passed as the single string that the
        // model's getMyCourseActivate takes.
        mRxManage.add(mModel.getMyCourseActivate(courseIds).subscribe(new RxSubscriber<CourseActivateResultBean>(null) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(CourseActivateResultBean courseActivateResultBean) {
                mView.onGetMyCourseActivateSuccess(courseActivateResultBean);
            }
        }));

    }

    @Override
    public void getStudyAds() {
        mRxManage.add(mModel.getStudyAds().subscribe(new RxSubscriber<AdsBean>(null) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(AdsBean adsBean) {
                mView.onGetStudyAds(adsBean);
            }
        }));
    }

    @Override
    public void getMyCourseRecommendList() {
        // Matches the recommendation request in StudyChildPresenter, with the presenter as
        // callback and onGetRecommendList as the target.
        mRxManage.add(mModel.getMyCourseRecommendList().subscribe(new RxSubscriber<List<CourseBean>>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<CourseBean> courseBeans) {
                mView.onGetRecommendList(courseBeans);
            }
        }));
    }
}

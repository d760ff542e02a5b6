/*
 * Serves a course outline screen: it loads the outline or directional course list, video info and
 * social group data, submits a school choice and uploads watched video time. Calls that take a
 * LoadingCallBack use it when given and fall back to the presenter otherwise. getVideoInfo always
 * uses the presenter, and uploadVideoTime passes null. All subscriptions go into mRxManage, and
 * each result goes to a single view method.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.bean.SocialBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.body.SelectSchoolBody;
import com.alvevex.ytvip.bean.database.VideoBody;
import com.alvevex.ytvip.ui.course.contract.OutlineContract;

public class OutlinePresenter extends OutlineContract.Presenter {


    @Override
    public void getOutlineList(RxSubscriber.LoadingCallBack callBack,String uid, String courseId){
        // If the caller passes null the presenter's own loading behaviour is used; if it passes a
        // callback, that callback is used instead.
        mRxManage.add(mModel.getOutlineList(uid, courseId).subscribe(new RxSubscriber<CourseStepBean>(callBack == null ? this : callBack) {
            @Override
            protected void _onError(int code, String error) {
                mView.showErrorTip(error);
            }

            @Override
            protected void _onNext(CourseStepBean bean) {
                mView.onGetNoStageCourseSuccess(bean);
            }

        }));
    }

    @Override
    public void getDirectionalList(RxSubscriber.LoadingCallBack callBack, String uid, String courseId) {
        // This calls getDirectionList on the model but reports through the same
        // onGetNoStageCourseSuccess as getOutlineList, so the view cannot tell which request a
        // CourseStepBean came from.
        mRxManage.add(mModel.getDirectionList(uid, courseId).subscribe(new RxSubscriber<CourseStepBean>(callBack == null ? this : callBack) {
            @Override
            protected void _onError(int code, String error) {
                mView.showErrorTip(error);
            }

            @Override
            protected void _onNext(CourseStepBean bean) {
                mView.onGetNoStageCourseSuccess(bean);
            }

        }));
    }

    @Override
    public void getVideoInfo(String uid, String userId, String sfjx, String chapterId, String departId, String installId, String stageId, String sfjz, String sessionId) {
        // The nine strings are forwarded in declared order. Because every argument is a String,
        // swapping two of them would still compile.
        mRxManage.add(mModel.getVideoInfo(uid,userId,sfjx,chapterId,departId,installId,stageId,sfjz,sessionId)
                .subscribe(new RxSubscriber<VideoInfoBean>(this) {

                    @Override
                    protected void _onError(int code, String error) {
                        mView.showErrorTip(error);
                    }

                    @Override
                    protected void _onNext(VideoInfoBean videoInfoBean) {
                        mView.onGetVideoInfoSuccess(videoInfoBean);
                    }
                }));
    }

    @Override
    public void getGroup(RxSubscriber.LoadingCallBack callBack, String courseId, String token) {
        mRxManage.add(mModel.getGroup(courseId,token).subscribe(new RxSubscriber<SocialBean>(callBack == null ? this : callBack) {

            @Override
            protected void _onError(int code, String error) {
                mView.showErrorTip(error);
            }

            @Override
            protected void _onNext(SocialBean socialBean) {
                mView.onShowGroup(socialBean);
            }
        }));
    }

    @Override
    public void submitSchool(RxSubscriber.LoadingCallBack callBack, String uid, String userId, SelectSchoolBody body) {
        // The reply to a school submission is typed as SocialBean, the same type getGroup loads.
        mRxManage.add(mModel.submitSchool(uid, userId, body).subscribe(new RxSubscriber<SocialBean>(callBack == null ? this : callBack) {

            @Override
            protected void _onError(int code, String error) {
                mView.showErrorTip(error);
            }

            @Override
            protected void _onNext(SocialBean socialBean) {
                mView.onSubmitSchoolSuccess(socialBean);
            }
        }));
    }

    @Override
    public void uploadVideoTime(String locationRec, String userName, String showName, VideoBody videoBody, String sessionId) {
        // No loading callback is given here and a failure is not passed to the view. Only success
        // calls onUploadVideoTimeSuccess, which carries no data.
        mRxManage.add(mModel.uploadVideoTime(locationRec,userName,showName,videoBody,sessionId).subscribe(new RxSubscriber<BaseBean>(null) {
            @Override
            protected void _onError(int code, String message) {

            }

            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.onUploadVideoTimeSuccess();
            }
        }));

    }
}

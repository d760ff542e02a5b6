/*
 * Loads a course's step detail and video info and reports watch time for a delivery. Each call
 * goes through mModel, its subscription is kept in mRxManage and its result is sent to mView.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.database.VideoBody;
import com.alvevex.ytvip.ui.course.contract.CourseStepDetailContract;

public class CourseStepDetailPresenter extends CourseStepDetailContract.Presenter {

    /**
     * A null loadingCallBack falls back to the presenter itself; any other callback replaces it
     * for this request only.
     */
    @Override
    public void getCourseStepDetail(RxSubscriber.LoadingCallBack loadingCallBack, String course_id, String delivery_id,String userId) {
        mRxManage.add(mModel.getCourseStepDetail(course_id, delivery_id,userId)
        .subscribe(new RxSubscriber<CourseStepBean>(loadingCallBack == null ? this : loadingCallBack) {
                    @Override
                    protected void _onError(int errorCode, String msg) {
                        mView.showErrorTip(msg);
                    }

                    @Override
                    protected void _onNext(CourseStepBean courseDetailBean) {
                        mView.onGetCourseStepDetailSuccess(courseDetailBean);
                    }
                }));
    }

    /**
     * The nine arguments go to the model in the order received, and results and errors reach the
     * view as in getCourseStepDetail.
     */
    @Override
    public void getVideoInfo(String course_id, String delivery_Id, String deliveryExt, String videoSource, String vid, String vid_su, String source, String outlineId, String userId) {
        mRxManage.add(mModel.getVideoInfo(course_id,delivery_Id,deliveryExt,videoSource,vid,vid_su,source,outlineId,userId)
        .subscribe(new RxSubscriber<VideoInfoBean>(this){

            @Override
            protected void _onError(int errorCode, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(VideoInfoBean videoInfoBean) {
                mView.onGetVideoInfoSuccess(videoInfoBean);
            }
        }));
    }

    /**
     * No loading callback is given and _onError is empty, so a failed upload is silent. Success
     * calls onUploadVideoTimeSuccess without passing on the response body.
     */
    @Override
    public void uploadVideoTime(String course_id, String delivery_id,String courseSectionId, VideoBody body, String from_) {
        mRxManage.add(mModel.uploadVideoTime(course_id, delivery_id,courseSectionId,body,from_)
                .subscribe(new RxSubscriber<BaseBean>(null) {
                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        mView.onUploadVideoTimeSuccess();
                    }

                    @Override
                    protected void _onError(int errorCode, String msg) {

                    }
                }));
    }
}

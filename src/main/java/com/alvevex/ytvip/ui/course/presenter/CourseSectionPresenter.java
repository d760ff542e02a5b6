/*
 * Drives a course section list. It loads sections and video info, records watch progress, adds or
 * cancels collects and posts questions and additions to them. Each request subscribes to an mModel
 * observable kept in mRxManage and reports to mView, with showErrorTip for failures.
 * uploadVideoTime splits on CourseUtils.is25Course: those deliveries either record progress
 * through StudyProgress25Helper or post playback time directly to Api25Service, bypassing mModel.
 * Other deliveries go through the model and tell the view about success or failure.
 */
package com.alvevex.ytvip.ui.course.presenter;

import android.text.TextUtils;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.baserx.RxSubscriberNoAction;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.Api25Service;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.bean.UploadPlayback25Bean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.body.CollectBody;
import com.alvevex.ytvip.bean.body.FaqPostBody;
import com.alvevex.ytvip.bean.database.VideoBody;
import com.alvevex.ytvip.ui.course.activity.player.PlayerParametersHelper;
import com.alvevex.ytvip.ui.course.activity.player.record.StudyProgress25Helper;
import com.alvevex.ytvip.ui.course.contract.CourseSectionListContract;
import com.alvevex.ytvip.utils.CourseUtils;

import java.util.List;

public class CourseSectionPresenter extends CourseSectionListContract.Presenter {

    static BaseBean handleResult(BaseBean result) {
        return result;
    }

    @Override
    public void getSectionList(String courseId, String deliveryId, String deliveryExt, String source) {
        // The model call gets a fifth argument that is the empty string literal on every call from
        // here.
        mRxManage.add(mModel.getSectionList(courseId,deliveryId,deliveryExt,source,"")
        .subscribe(new RxSubscriber<List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean>>(this){
            @Override
            protected void _onError(int errorCode, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> courseSectionsBeans) {
                mView.onGetSectionListSuccess(courseSectionsBeans);
            }
        }));
    }

    @Override
    public void getVideoInfo(String courseId, String deliveryId, String deliveryExt, String outline, String sectionId, String source, String vid, String id, String time) {
        // All nine identifiers go to the model in the order received, and the result goes to
        // onGetVideoInfoSuccess.
        mRxManage.add(mModel.getVideoInfo(courseId,deliveryId,deliveryExt,outline,sectionId,source,vid,id,time)
                .subscribe(new RxSubscriber<VideoInfoBean>(this) {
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

    @Override
    public void uploadVideoTime(String deliveryId, String deliveryOutlineId, String courseSection, VideoBody body, String sourceType) {

        // The branch is chosen only from deliveryId; sourceType is used only in the model path
        // below.
        if (CourseUtils.INSTANCE.is25Course(deliveryId)) {
            // 25 courses: record progress locally, or upload playback time when a classroom is set
            if (TextUtils.isEmpty(body.classroom)) {
                // TextUtils.isEmpty treats null and an empty classroom alike. The OutLine is built
                // only to turn the delivery, outline and section ids into the single parameters
                // string passed to record.
                PlayerParametersHelper.OutLine outLine=new PlayerParametersHelper.OutLine();
                outLine.setMyDeliveryId(deliveryId);
                outLine.setDeliveryOutlineId(deliveryOutlineId);
                outLine.setCourseSection(courseSection);
                final String parameters=outLine.getParameters();
                // time and max_time are turned into strings by concatenation before being
                // recorded.
                StudyProgress25Helper.getInstance().record(courseSection,parameters,body.source_id,body.time+"",body.max_time+"");
            } else {
                // Only the section and classroom are sent, so the time values in body are not part
                // of this request.
                UploadPlayback25Bean bean=new UploadPlayback25Bean();
                bean.setCourseSection(courseSection);
                bean.setClassroom(body.classroom);
                // The request is composed with RxSchedulers.io_main and subscribed with
                // RxSubscriberNoAction, so the view receives nothing from it.
                mRxManage.add(Api.getService(Api25Service.class).uploadPlaybackTime25(bean)
                        .map(result -> result)
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriberNoAction()));
            }
        } else {
            // No loading callback is given. A failure calls both showErrorTip and
            // onUploadVideoFail, while success passes the BaseBean to onUploadVideoSuccess.
            mRxManage.add(mModel.uploadVideoTime(deliveryId, deliveryOutlineId, courseSection, body, sourceType)
                    .subscribe(new RxSubscriber<BaseBean>(null) {
                        @Override
                        protected void _onError(int errorCode, String msg) {
                            mView.showErrorTip(msg);
                            mView.onUploadVideoFail();
                        }

                        @Override
                        protected void _onNext(BaseBean baseBean) {
                            mView.onUploadVideoSuccess(baseBean);
                        }
                    }));
        }
    }

    /**
     * Removes the collect identified by collectId together with its course context ids; success
     * goes to onCancelCollectSuccess.
     */
    @Override
    public void cancelCollect(String course_id, String course_section_id, String delivery_id, String delivery_kid, String collectId, String version_code, String user_id) {
        mRxManage.add(mModel.cancelCollect(course_id,course_section_id,delivery_id,delivery_kid,collectId,version_code,user_id)
                .subscribe(new RxSubscriber<BaseBean>(this) {
                    @Override
                    protected void _onError(int errorCode, String msg) {
                        mView.showErrorTip(msg);
                    }

                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        mView.onCancelCollectSuccess(baseBean);
                    }
                }));
    }

    /**
     * Adds a collect described by collectBody, reporting to onCollectSuccess.
     */
    @Override
    public void postCollect(CollectBody collectBody) {
        mRxManage.add(mModel.postCollect(collectBody).subscribe(new RxSubscriber<BaseBean>(this){

            @Override
            protected void _onError(int errorCode, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.onCollectSuccess(baseBean);
            }
        }));
    }

    /**
     * Posts additional content paths for the existing question faq_id. The view's callback takes
     * no result, so the BaseBean is discarded.
     */
    @Override
    public void postFagAddition(String course_id, String faq_id, List<String> path) {
        mRxManage.add(mModel.postFagAddition(course_id,faq_id,path)
        .subscribe(new RxSubscriber<BaseBean>(this){

            @Override
            protected void _onError(int errorCode, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.returnPostFaqAddition();
            }
        }));
    }

    /**
     * Likewise, returnPostFaq receives nothing from the response.
     */
    @Override
    public void postFaq(FaqPostBody faqPostBody) {
        mRxManage.add(mModel.postFaq(faqPostBody)
        .subscribe(new RxSubscriber<BaseBean>(this){
            @Override
            protected void _onError(int errorCode, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.returnPostFaq();
            }
        }));
    }
}

/*
 * Uploads playback progress for a downloaded video and picks the upload path by course kind. For
 * courses that CourseUtils reports as 25 courses, recorded progress goes to StudyProgress25Helper
 * and replay progress is posted straight to Api25Service, bypassing mModel. Every other course
 * goes through mModel.uploadVideoTime. Only that last path calls onUploadVideoTimeSuccess, and its
 * errors are dropped.
 */
package com.alvevex.ytvip.ui.course.presenter;

import android.text.TextUtils;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.baserx.RxSubscriberNoAction;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.Api25Service;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.UploadPlayback25Bean;
import com.alvevex.ytvip.bean.database.VideoBody;
import com.alvevex.ytvip.ui.course.activity.player.PlayerParametersHelper;
import com.alvevex.ytvip.ui.course.activity.player.record.StudyProgress25Helper;
import com.alvevex.ytvip.ui.course.contract.DownloadDetailContract;
import com.alvevex.ytvip.utils.CourseUtils;

public class DownloadDetailPresenter extends DownloadDetailContract.Presenter {

    static BaseBean handleResult(BaseBean result) {
        return result;
    }

    @Override
    public void uploadVideoTime(final String myDelivery,
                                final String deliveryOutlineId,
                                final String courseseSection,
                                final VideoBody oldTime,
                                String isSalary) {
        // oldTime is dereferenced in this branch, so it must be non-null here. Its classroom field
        // decides between the recorded and the replay upload.
        if (CourseUtils.INSTANCE.is25Course(myDelivery)){
            //25新课和旧课录播的进度上传
            if (TextUtils.isEmpty(oldTime.classroom)) {
                // A null or empty classroom takes the recorded path. The outline ids are packed
                // into an OutLine so that its getParameters() can be stored with the section, the
                // source id, and time and max_time turned into strings by concatenation; for
                // example, 125 becomes "125".
                PlayerParametersHelper.OutLine line = new PlayerParametersHelper.OutLine();
                line.setMyDeliveryId(myDelivery);
                line.setDeliveryOutlineId(deliveryOutlineId);
                line.setCourseSection(courseseSection);
                StudyProgress25Helper.getInstance().record(courseseSection, line.getParameters(), oldTime.source_id, oldTime.time + "", oldTime.max_time + "");
            } else {
                // A non-empty classroom takes the replay path, which sends only the section and
                // the classroom.
                UploadPlayback25Bean bean = new UploadPlayback25Bean();
                bean.setCourseSection(courseseSection);
                bean.setClassroom(oldTime.classroom);
                // The map returns its input unchanged, and io_main from RxSchedulers is composed
                // in before subscribing. Nothing from this result is passed to the view.
                mRxManage.add(Api.getService(Api25Service.class).uploadPlaybackTime25(bean)
                        .map(baseBean -> baseBean)
                        .compose(RxSchedulers.<BaseBean>io_main())
                        .subscribe(new RxSubscriberNoAction()));

            }
        }else {
            // No loading callback is given, and the empty _onError drops failures, so the view
            // hears only of success.
            mRxManage.add(mModel.uploadVideoTime(myDelivery, deliveryOutlineId, courseseSection, oldTime, isSalary)
                    .subscribe(new RxSubscriber<BaseBean>(null) {

                        @Override
                        protected void _onError(int errorCode, String errorMsg) {

                        }

                        @Override
                        protected void _onNext(BaseBean baseBean) {
                            mView.onUploadVideoTimeSuccess();
                        }
                    }));
        }
    }
}

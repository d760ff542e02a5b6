/*
 * Presenter for the launch screen. It loads ads, bottom tab icons and course ids, uploads video
 * progress, and checks course, coupon and form state. Each method subscribes to one model call,
 * registers it with mRxManage and passes the result to the view; uploadVideoTime may instead
 * record progress through a helper or call the API directly. Background calls ignore their errors,
 * while the other calls show an error tip and use the presenter as loading callback.
 */
package com.alvevex.ytvip.ui.main.presenter;

import android.text.TextUtils;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.baserx.RxSubscriberNoAction;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.Api25Service;
import com.alvevex.ytvip.bean.AdvanceCourseBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.BottomItemBean;
import com.alvevex.ytvip.bean.CouponScopeBean;
import com.alvevex.ytvip.bean.CourseIdBean;
import com.alvevex.ytvip.bean.FisherFormCheckBean;
import com.alvevex.ytvip.bean.SplashAdvertisingBean;
import com.alvevex.ytvip.bean.UploadPlayback25Bean;
import com.alvevex.ytvip.bean.database.VideoBody;
import com.alvevex.ytvip.ui.course.activity.player.PlayerParametersHelper;
import com.alvevex.ytvip.ui.course.activity.player.record.StudyProgress25Helper;
import com.alvevex.ytvip.ui.main.contract.SplashContract;
import com.alvevex.ytvip.utils.CourseUtils;
import com.alvevex.ytvip.utils.FisherFormSkinHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashPresenter extends SplashContract.Presenter {

    @Override
    public void getAdvertisingList(RxSubscriber.LoadingCallBack loadingCallBack) {
        // When no loading callback is given, the presenter itself is used instead.
        mRxManage.add(mModel.getAdvertisingList()
                .subscribe(new RxSubscriber<List<SplashAdvertisingBean>>((loadingCallBack == null) ? this : loadingCallBack){

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<SplashAdvertisingBean> splashAdvertisingBeans) {
                        mView.getAdvertisingListSuccess(splashAdvertisingBeans);
                    }
                })
        );
    }

    @Override
    public void getTabIcons() {
        mRxManage.add(mModel.getTabIcons()
                .subscribe(new RxSubscriber<BottomItemBean>(null) {
            // Tab icon failures are ignored, and the view is not notified.
            @Override
            protected void _onError(int code, String message) {
            }

            @Override
            protected void _onNext(BottomItemBean data) {
                mView.returnGetTabIcons(data);
            }

        }));
    }

    @Override
    public void reqCourseId(String id) {
        mRxManage.add(mModel.reqCourseId(id).subscribe(new RxSubscriber<CourseIdBean>(null){

            // Failures are ignored, and returnReqCourseId is not called.
            @Override
            protected void _onError(int code, String message) {

            }

            @Override
            protected void _onNext(CourseIdBean data) {
                mView.returnReqCourseId(data);
            }

        }));
    }

    /**
     * Progress takes one of three routes. When is25Course is true and there is no classroom, it is
     * recorded through StudyProgress25Helper. When is25Course is true and a classroom is set, it
     * is uploaded as playback time. Any other course goes through the model upload.
     */
    @Override
    public void uploadVideoTime(final String courseId, final String subjectId, final String courseSectionId, VideoBody videoProgress, String video_id) {
        if (CourseUtils.INSTANCE.is25Course(courseId)) {
            // Without a classroom, progress is recorded by section id. The outline parameters are
            // built from courseId as delivery id, subjectId as outline id, and courseSectionId.
            if (TextUtils.isEmpty(videoProgress.classroom)) {
                PlayerParametersHelper.OutLine line = new PlayerParametersHelper.OutLine();
                line.setMyDeliveryId(courseId);
                line.setDeliveryOutlineId(subjectId);
                line.setCourseSection(courseSectionId);
                // Time and max time are converted to strings, so 120 becomes "120".
                StudyProgress25Helper.getInstance().record(courseSectionId, line.getParameters(), videoProgress.source_id, videoProgress.time + "", videoProgress.max_time + "");
            } else {
                UploadPlayback25Bean uploadPlayback25Bean = new UploadPlayback25Bean();
                uploadPlayback25Bean.setCourseSection(courseSectionId);
                uploadPlayback25Bean.setClassroom(videoProgress.classroom);
                // This branch calls Api25Service directly rather than the model. The identity map
                // only fixes the element type, and nothing in this branch calls the view.
                mRxManage.add(Api.getService(Api25Service.class).uploadPlaybackTime25(uploadPlayback25Bean)
                        .map((BaseBean result) -> result)
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriberNoAction()));
            }
        } else {
            // Errors are ignored here as well; only success reaches the view.
            mRxManage.add(mModel.uploadVideoTime(courseId, subjectId, courseSectionId, videoProgress, video_id).subscribe(new RxSubscriber<BaseBean>(null){
                @Override
                protected void _onError(int code, String message) {
                }

                @Override
                protected void _onNext(BaseBean data) {
                    Map<Object, Object> map = new HashMap();
                    map.put("courseId", courseId);
                    map.put("subjectId", subjectId);
                    map.put("courseSectionId", courseSectionId);
                    // The response's data is replaced with a map of the three ids, so
                    // onUploadVideoSuccess can tell which section the upload was for. Any data the
                    // server sent is overwritten.
                    data.setData(map);
                    mView.onUploadVideoSuccess(data);
                }
            }));
        }
    }

    static BaseBean handleBaseBean(BaseBean result) {
        return result;
    }

    @Override
    public void checkAdvanceCourseState() {
        mRxManage.add(mModel.checkAdvanceCourseState().subscribe(new RxSubscriber<AdvanceCourseBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(AdvanceCourseBean data) {
                // Only the purchased flag is forwarded; the rest of the bean is dropped.
                mView.returnAdvanceCourse(data.isIs_buy());
            }
        }));
    }

    @Override
    public void reqCouponScope(String id) {
        mRxManage.add(mModel.reqCouponScope(id).subscribe(new RxSubscriber<CouponScopeBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(CouponScopeBean data) {
                // A null scope ends without any callback. An inactive coupon shows a short toast
                // with its effective time instead of calling the view, so returnReqCouponScope
                // only receives effective coupons.
                if (data == null) return;
                if (!data.isIs_effective()) {
                    ToastUitl.showShort("当前优惠券暂未生效，生效时间：" + data.getEffective_time());
                } else {
                    mView.returnReqCouponScope(data);
                }
            }
        }));
    }

    @Override
    public void checkFisherForm() {
        mRxManage.add(mModel.checkFisherForm().subscribe(new RxSubscriber<FisherFormCheckBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(FisherFormCheckBean data) {
                // The skin type is set on the shared helper before the view callback, so it is
                // already in place when the view reacts. The first flag is true only when the form
                // is enabled and not yet submitted; for example, enabled and submitted gives
                // false.
                FisherFormSkinHelper.INSTANCE.setSkinType(data.getSkinType());
                mView.returnCheckFisherForm(data.isIs_enable() && !data.isIs_submitted(), data.isIs_fengxue_user_path());
            }
        }));
    }
}

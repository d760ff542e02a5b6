/*
 * Decides whether a purchased course may be opened, then routes to the matching screen. isApproval
 * gates each entry by checking the deadline, the status and the migration flag, then asks the
 * server about the agreement flow before calling back with true. toChapterDetail by uuid loads the
 * course bean from the API and passes it to toChapterDetail by bean, which picks a screen from the
 * course kind; toVideoDetail opens the player for a comment after the same gate. Screens start
 * from ActivityUtils' top activity, and network results arrive on the main thread through
 * RxSchedulers.io_main.
 */
package com.alvevex.ytvip.utils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.GsonUtils;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CommentBean;
import com.alvevex.ytvip.bean.IsAgreementBean;
import com.alvevex.ytvip.bean.MyCourseBean;
import com.alvevex.ytvip.bean.RedirectBean;
import com.alvevex.ytvip.bean.TargetTabs;
import com.alvevex.ytvip.bean.exercise.coursepkg.PkgIntro;
import com.alvevex.ytvip.ui.course.activity.CourseHomeNoStageActivity;
import com.alvevex.ytvip.ui.course.activity.CourseMainActivity;
import com.alvevex.ytvip.ui.course.activity.PoliticsBrushActivity;
import com.alvevex.ytvip.ui.course.activity.player.InformalCoursePlayerKTActivity;
import com.alvevex.ytvip.ui.exercise.activity.CoursePkgActivity;
import com.alvevex.ytvip.ui.main.activity.WebViewActivity;
import com.alvevex.ytvip.widget.dialog.CourseUpdatePopup;

import java.util.ArrayList;

import rx.Subscriber;

public class CourseRouterUtil {

    /**
     * Calls back with false on an expired deadline, a status other than 1, or a request error, and
     * shows a toast for the first two. When migration is needed, when the server asks for an
     * agreement step, or when the response data is null, the callback is never called, so callers
     * must not wait on it.
     */
    public static void isApproval(MyCourseBean t, ICallBack2<MyCourseBean, Boolean> iCallBack2) {
        // deadline_stamp is in seconds and is scaled to milliseconds; the long cast makes the
        // multiplication happen in long arithmetic.
        if ((long) t.getDeadline_stamp() * 1000 - System.currentTimeMillis() < 0) {
            iCallBack2.todo(t, false);
            ToastUtils.showShort(R.string.course_has_pass_time);
            return;
        }
        if (t.getStatus() != 1) {
            iCallBack2.todo(t, false);
            ToastUtils.showShort(R.string.course_has_freeze);
            return;
        }
        if (t.isNeed_migrate()) {
            new CourseUpdatePopup(ActivityUtils.getTopActivity()).showPopupWindow();
            return;
        }
        Api
                .getService(ApiService.class)
                .getAgreementData(t.getUuid(), true)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main())
                .subscribe(new Subscriber<IsAgreementBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iCallBack2.todo(t, false);
                    }

                    @Override
                    public void onNext(IsAgreementBean aBoolean) {
                        if (aBoolean != null) {
                            // Flow 0 means no agreement step is pending, so the course opens; any
                            // other value opens a web page built from the course uuid in
                            // WebViewActivity instead.
                            if (aBoolean.getFlow().intValue() == 0) {
                                iCallBack2.todo(t, true);
                            } else {
                                String uri = "https://m.study.example/study/step/" + t.getUuid() + "?isNewAuth=true";
                                WebViewActivity.goWebViewActivity(ActivityUtils.getTopActivity(), uri, "");
                            }

                        }

                    }
                });
    }

    public static void toChapterDetail(String uuid) {
        // Errors show the server message; a loaded course goes through the same approval and
        // routing as the bean overload.
        RxSubscriber<MyCourseBean> subscribe = new RxSubscriber<MyCourseBean>(null) {
            @Override
            protected void _onError(int code, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            protected void _onNext(MyCourseBean t) {
                toChapterDetail(t);
            }
        };
        toChapterDetail(uuid, subscribe);
    }

    public static void toVideoDetail(MyCourseBean courseBean, CommentBean commentBean) {
        isApproval(courseBean, (t, b) -> {
            if (b) {
                MyUtils.toCoursePlayer(ActivityUtils.getTopActivity(), commentBean, true);
            }
        });
    }

    /**
     * Lets callers supply their own subscriber for the course-info request; onNext receives the
     * response's data field.
     */
    public static void toChapterDetail(String uuid, RxSubscriber<MyCourseBean> subscriber) {
        Api
                .getService(ApiService.class)
                .getMyCourseInfo(uuid)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main())
                .subscribe(subscriber);
    }

    public static void toChapterDetail(MyCourseBean t) {
        // t1 is the same bean handed back by isApproval. Courses whose delivery id passes
        // CourseUtils.is25Course are routed by kind; all others go to the politics practice screen
        // or the stageless course home, both given params built by DataTreatingUtil.
        isApproval(t, (t1, b) -> {
            if (b) {
                CourseUtils courseUtils = CourseUtils.INSTANCE;
                if (courseUtils.is25Course(t.getMy_delivery_id())) {
                    if (courseUtils.isCoursePackage(t)) {
                        // A course package needs its package record first; the screen opens with
                        // the package id, and the exercise-mode flag is true only when the mode is
                        // 2, with a null mode counting as false.
                        Api.getService(ApiService.class).getPackageInfoByDeliveryId(t.getMy_delivery_id())
                                .map(BaseBean::getData)
                                .compose(RxSchedulers.io_main())
                                .subscribe(new RxSubscriber<PkgIntro>(null) {

                                    @Override
                                    protected void _onError(int code, String message) {
                                        ToastUtils.showShort(message);
                                    }

                                    @Override
                                    protected void _onNext(PkgIntro pkgIntro) {
                                        CoursePkgActivity.Companion.start(ActivityUtils.getTopActivity(), pkgIntro.getId(), pkgIntro.getExerciseMode() == null ? false : pkgIntro.getExerciseMode() == 2);
                                    }
                                });
                    } else if (courseUtils.isYCYL(t)) {
                        ArrayList<String> list = new ArrayList<>();
                        list.add(t.english_b_course_uuid);
                        // Redirect 46 carries a TargetTabs list holding english_b_course_uuid,
                        // serialized to JSON, and MyUtils.redirectTo performs the navigation.
                        RedirectBean redirectBean =
                                RedirectBean.generate(46, GsonUtils.toJson(new TargetTabs(list)));
                        MyUtils.redirectTo(ActivityUtils.getTopActivity(), redirectBean);
                    } else if (courseUtils.isTrial(t)) {
                        // Trial courses without mentored learning open the informal player;
                        // mentored trials use the regular course main screen.
                        if (!t.isIs_trial_class_mentored_learning()) {
                            InformalCoursePlayerKTActivity.Companion.start(ActivityUtils.getTopActivity(), t.getMy_delivery_id());
                        } else {
                            CourseMainActivity.Companion.start(ActivityUtils.getTopActivity(), t.getMy_delivery_id());
                        }

                    } else {
                        CourseMainActivity.Companion.start(ActivityUtils.getTopActivity(), t.getMy_delivery_id());
                    }
                } else {
                    if (t1.isIs_politics_ques_class()) {
                        PoliticsBrushActivity.goPoliticsBrushActivity(ActivityUtils.getTopActivity(),
                                DataTreatingUtil.getParamsInfoBean(ActivityUtils.getTopActivity(), t1));
                    } else {
                        CourseHomeNoStageActivity.goCourseHomeNoStageActivity(ActivityUtils.getTopActivity(),
                                DataTreatingUtil.getParamsInfoBean(ActivityUtils.getTopActivity(), t1));
                    }
                }
            }
        });
    }

}

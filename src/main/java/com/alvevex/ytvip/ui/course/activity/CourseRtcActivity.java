/*
 * Opens a course's live session or its replay from a live id. startAction asks the server for the
 * live status. Status 3 sends the user to CourseRtcPlaybackActivity. Any other status picks a
 * second request by the living_tp type, turns its reply into a LiveInfoBean and hands that to
 * TorlevoUtils.joinPolyvlive. When the device is on a 4G connection and AppConstant.is4GPlay is
 * false, a confirmation dialog comes first and joining waits for the user to confirm. Errors from
 * either request are shown as a short toast.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.LiveInfoBean;
import com.alvevex.ytvip.bean.LiveInfoRemindBean;
import com.alvevex.ytvip.bean.LiveStatusBean;
import com.alvevex.ytvip.utils.TorlevoUtils;
import com.alvevex.ytvip.widget.aliplayer.NetWatchdog;
import com.alvevex.ytvip.widget.dialog.CommonDialog;

import rx.Observable;

/**
 * 直播与回放
 */
public class CourseRtcActivity {


    /**
     * Builds a continue/cancel dialog over the 4G warning text. Confirm joins the live session
     * with the given bean and id, then dismisses the dialog.
     */
    static void show4GTipDialog(Context context, String liveId, LiveInfoBean bean) {
        CommonDialog.Builder builder = new CommonDialog.Builder(context)
            .setMessage(context.getResources().getString(R.string.net_4g_tip))
            .setConfirm(context.getResources().getString(R.string.continue_play))
            .setCancel(context.getResources().getString(R.string.cancel_play))
            .setListener(new CommonDialog.OnListener() {
                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm(Dialog dialog) {
                    // The cast holds because the dialog is only shown when context is an Activity.
                    TorlevoUtils.joinPolyvlive((Activity) context, bean, liveId);
                    dialog.dismiss();
                }
            });
        // Skips showing when context is not an Activity or the activity is finishing, so no join
        // can happen from this dialog in that case.
        if (builder != null && context instanceof Activity && !((Activity) context).isFinishing()) {
            builder.show();
        }
    }

    public static void startAction(Context context, String liveId) {
        // Defaults to live mode 1.
        startAction(context, liveId, 1);
    }


    public static void startAction(Context context, String liveId, boolean videoPlayback) {
        // Maps the flag to a mode: true gives 2, false gives 1.
        startAction(context, liveId, videoPlayback ? 2 : 1);
    }

    public static void startAction(Context context, String liveId, int liveMode) {
        // Two chained requests: the status call decides which info call runs, and the second is
        // only subscribed inside the first one's _onNext.
        ApiService service = Api.getService(ApiService.class);
        service.getLiveStatus(liveId)
            .map(BaseBean::getData)
            .compose(RxSchedulers.io_main())
            .subscribe(new RxSubscriber<LiveStatusBean>((RxSubscriber.LoadingCallBack) null) {
                @Override
                protected void _onError(int code, String message) {
                    ToastUitl.showShort(message);
                }

                @Override
                protected void _onNext(LiveStatusBean statusBean) {
                    // Status 3 goes to replay. The title passed on is the status name, or an empty
                    // string when the name is null or empty. A non-Activity context opens nothing.
                    if (statusBean.getStatus() == 3) {
                        if (context instanceof Activity) {
                            CourseRtcPlaybackActivity.startAction((Activity) context, liveId, TextUtils.isEmpty(statusBean.getName()) ? "" : statusBean.getName());
                        }

                    } else {
                        Observable<LiveInfoBean> observable;
                        int livingTp = statusBean.getLiving_tp();
                        // living_tp 2 and 3 use the remind and analysis endpoints, whose data has
                        // the same shape. For example, living_tp 3 calls getAnalysisLiveInfo and
                        // copies channel, classroom, status and live_mode into a new LivingBean.
                        if (livingTp == 2 || livingTp == 3) {
                            if (livingTp == 2) {
                                observable = service.getLiveInfoRemind(liveId)
                                    .map(response -> {
                                        final LiveInfoRemindBean data = response.getData();
                                        // Only the living part is filled, so the other
                                        // LiveInfoBean fields stay at their defaults.
                                        LiveInfoBean liveInfoBean = new LiveInfoBean();
                                        LiveInfoBean.LivingBean livingBean = new LiveInfoBean.LivingBean();
                                        livingBean.setChannel(data.getChannel());
                                        livingBean.setClassroom(data.getClassroom());
                                        livingBean.setStatus(data.getStatus());
                                        livingBean.setLive_mode(data.getLive_mode());
                                        liveInfoBean.setLiving(livingBean);
                                        return liveInfoBean;
                                    });
                            } else {
                                observable = service.getAnalysisLiveInfo(liveId)
                                    .map(response -> {
                                        final LiveInfoRemindBean data = response.getData();
                                        LiveInfoBean liveInfoBean = new LiveInfoBean();
                                        LiveInfoBean.LivingBean livingBean = new LiveInfoBean.LivingBean();
                                        livingBean.setChannel(data.getChannel());
                                        livingBean.setClassroom(data.getClassroom());
                                        livingBean.setStatus(data.getStatus());
                                        livingBean.setLive_mode(data.getLive_mode());
                                        liveInfoBean.setLiving(livingBean);
                                        return liveInfoBean;
                                    });
                            }


                        } else if (livingTp == 1) {
                            // living_tp 1 already returns a LiveInfoBean, so only the response
                            // envelope is unwrapped.
                            observable = service.getLiveInfo(liveId).map(BaseBean::getData);
                        } else {
                            // Any other type, such as 0 or 4, shows an unsupported-type toast and
                            // stops before a second request is made.
                            ToastUtils.showShort("当前版本不支持该直播类型");
                            return;
                        }


                        observable
                            .compose(RxSchedulers.io_main())
                            .subscribe(new RxSubscriber<LiveInfoBean>((RxSubscriber.LoadingCallBack) null) {
                                @Override
                                protected void _onError(int code, String message) {
                                    ToastUitl.showShort(message);
                                }

                                @Override
                                protected void _onNext(LiveInfoBean bean) {
                                    // The 4G prompt is skipped once AppConstant.is4GPlay is true.
                                    // For example, on 4G with the flag false the dialog shows,
                                    // while off 4G the join is immediate.
                                    if (NetWatchdog.is4GConnected(context) && !AppConstant.is4GPlay) {
                                        show4GTipDialog(context, liveId, bean);
                                    } else {
                                        // A context that is not an Activity makes the cast throw.
                                        // The catch then joins from the current top activity, or
                                        // does nothing if there is none.
                                        try {
                                            TorlevoUtils.joinPolyvlive((Activity) context, bean, liveId);
                                        } catch (ClassCastException e) {
                                            e.printStackTrace();
                                            if (ActivityUtils.getTopActivity() != null) {
                                                TorlevoUtils.joinPolyvlive(ActivityUtils.getTopActivity(), bean, liveId);
                                            }
                                        }
                                    }
                                }
                            });
                    }
                }
            });
    }
}

/*
 * Receives JPush events and acts on them. Custom messages carry a PushBody whose type either
 * stores a log switch through SPUtils or triggers a Sophix patch query. Arrived notifications
 * record the registration id with SensorsData and post an RxBus event. Opened notifications parse
 * their extras into a NoticeBean and route by its rtp code: with the app running, goActivityByTp
 * builds the target intent; with only the process alive, the main screen is stacked under the
 * target; otherwise jumpTo relaunches the app with the bean attached. Tag and alias results are
 * forwarded to TagAliasOperatorHelper.
 */
package com.alvevex.ytvip.jpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.NotificationTarget;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.taobao.sophix.SophixManager;
import com.alvevex.common.baserx.RxBus;
import com.alvevex.common.commonutils.GsonUtils;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.NoticeBean;
import com.alvevex.ytvip.bean.course2024.LeadDetailNotice;
import com.alvevex.ytvip.ui.ai.activity.QuestionDetailActivity;
import com.alvevex.ytvip.ui.course.activity.CourseConfirmDetailActivity;
import com.alvevex.ytvip.ui.course.activity.CourseDetailVMActivity;
import com.alvevex.ytvip.ui.course.activity.CourseListActivity;
import com.alvevex.ytvip.ui.course.activity.CourseMainActivity;
import com.alvevex.ytvip.ui.course.activity.CourseMainTaskPreviewActivity;
import com.alvevex.ytvip.ui.course.activity.CourseMode;
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity;
import com.alvevex.ytvip.ui.course.activity.LeadDetailActivity;
import com.alvevex.ytvip.ui.course.activity.LiveCalendarActivity;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;
import com.alvevex.ytvip.ui.main.activity.WebViewActivity;
import com.alvevex.ytvip.ui.mine.activity.CommentDetailActivity;
import com.alvevex.ytvip.ui.mine.activity.MyDownloadActivity;
import com.alvevex.ytvip.ui.mine.activity.MyExpressageActivity;
import com.alvevex.ytvip.ui.order.activity.ChangeCourseActivity;
import com.alvevex.ytvip.ui.order.activity.OrderDetailActivity;
import com.alvevex.ytvip.ui.order.activity.RefundConfirmActivity;
import com.alvevex.ytvip.utils.CourseRouterUtil;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;

import java.util.HashMap;

public class MyJPushReceiver extends JPushMessageReceiver {


    /**
     * Handles custom messages, which are not shown to the user; the payload is JSON parsed into
     * PushBody, and any exception from parsing or handling is printed and dropped.
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        if (customMessage == null || TextUtils.isEmpty(customMessage.message))
                return;
        try {
            PushBody pushBody = GsonUtils.jsonToClass(customMessage.message, PushBody.class);
            // A payload that parses to null ends handling with nothing stored or loaded.
            if (pushBody == null)
                return;
            // Type 1's msg is itself JSON holding the log switch, stored under "torlevo_push_1";
            // type 2 asks Sophix for a patch. Other types are ignored.
            if (pushBody.type == 1) {
                // msg is parsed a second time; for example a msg of {"open":true} stores true,
                // while a null parse result leaves the stored flag unchanged.
                PushBody.OpenTorlevoLog openTorlevoLog = GsonUtils.jsonToClass(pushBody.msg, PushBody.OpenTorlevoLog.class);
                if (openTorlevoLog == null)
                    return;
                SPUtils.getInstance().put("torlevo_push_1", openTorlevoLog.open);
            }else if(pushBody.type == 2) {
                SophixManager.getInstance().queryAndLoadNewPatch();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The helper gets the tag result before the superclass does.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }


    /**
     * Alias results take the same path as tag results: helper first, then the superclass.
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);

    }

    /**
     * Runs when a notification is displayed; the message content itself is not read here.
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);

        try
        {
            // The registration id is sent again on every arrival, tying this device to its
            // SensorsData profile under the key jgId; failures are ignored so the RxBus post below
            // still happens.
            String JPushRegistrationID = JPushInterface.getRegistrationID(context);
            SensorsDataAPI.sharedInstance().profilePushId("jgId", JPushRegistrationID);
        }
        catch (Exception e) {
        }
        // Subscribers to EVENT_PUSH_MESSAGE receive an empty string, so the event only signals
        // that something arrived.
        RxBus.getInstance().post(AppConstant.EVENT_PUSH_MESSAGE, "");
    }


    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {

        // Open tracking runs before any routing, so the open is recorded even if routing later
        // fails.
        if(context != null && notificationMessage != null)
            PushAutoTrackHelper.trackJPushAppOpenNotification(notificationMessage.notificationExtras,
                    notificationMessage.notificationTitle, notificationMessage.notificationContent, null);

        try
        {
            // A null notificationMessage or extras that fail to parse lead to a throw here or at
            // getRtp below, which the catch-all logs and swallows, so nothing opens.
            NoticeBean noticeBean = GsonUtils.jsonToClass(notificationMessage.notificationExtras, NoticeBean.class);
            // The uid is used only by the process check in the second branch.
            int uid = ValidateUtil.getPackageUid(context, "com.alvevex.ytvip");
            // Three routes in order: the app is running, so open the target directly; only the
            // process is alive, so open the main screen plus the target; neither, so relaunch
            // through jumpTo.
            if (ValidateUtil.isAppRunning(context, "com.alvevex.ytvip"))
            {
                // rtp 36 bypasses goActivityByTp; CourseRouterUtil opens the chapter from args
                // instead.
                if ( noticeBean.getRtp() == 36) {
                    CourseRouterUtil.toChapterDetail(noticeBean.getArgs());
                } else {
                    Intent intent = goActivityByTp(context, noticeBean, null);
                    // goActivityByTp returns null for type 1, for room types 7/20/22, for unknown
                    // types and when parsing fails, and startActivity(null) throws into the
                    // catch.
                    context.startActivity(intent);
                }
            } else if (ValidateUtil.isProcessRunning(context, uid)) {
                // NEW_TASK is needed because the receiver's context is not an Activity.
                Intent intent = new Intent(context, MainManagerActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // with no activity left, a room type (7, 20, 22) hands the bean to the launcher in
                // goActivityByTp, which opens the main screen itself
                int rtp = noticeBean.getRtp();
                // For example, rtp 20 with no top activity gives true, because startToRtcActivity
                // will then call jumpTo, and the launcher it starts should be the only screen
                // opened.
                boolean toLauncher = (rtp == 7 || rtp == 20 || rtp == 22) && ActivityUtils.getTopActivity() == null;
                // rtp 36 skips goActivityByTp, which has no case for it and would otherwise show
                // the unsupported-version toast from its default branch.
                Intent noticeIntent = rtp == 36 ? null : goActivityByTp(context, noticeBean, null);

                // MainManagerActivity goes first so that pressing back from the target returns to
                // the main screen; with no target intent only the main screen is opened.
                if (noticeIntent == null) {
                    if (!toLauncher) {
                        context.startActivity(intent);
                    }
                    // Chapter detail is opened after the main screen so that it ends up on top.
                    if (rtp == 36) {
                        CourseRouterUtil.toChapterDetail(noticeBean.getArgs());
                    }
                } else {
                    // startActivities stacks the intents in array order, so the last one, the
                    // target, is shown on top.
                    context.startActivities(new Intent[]{intent, noticeIntent});
                }
            } else {
                // With neither the app nor its process running, the launcher intent carries the
                // bean for the started activity to read.
                jumpTo(context, noticeBean);
            }
        }
        catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs when a registration id is assigned; the id is stored as the jgId push id and common
     * analytics data is refreshed, and any failure is ignored so registration itself is
     * unaffected.
     */
    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        try
        {
            SensorsDataAPI.sharedInstance().profilePushId("jgId", s);
            SensorsDataUtil.updateCommonData(false, true);
        }
        catch (Exception e) {
        }
    }

    /**
     * Relaunches the app from its launcher intent, putting the whole NoticeBean in the
     * JPUSH_MESSAGE extra for the launched activity to read.
     */
    private void jumpTo(Context context, NoticeBean noticeBean)
    {
        Intent LaunchIntent = context.getPackageManager().getLaunchIntentForPackage("com.alvevex.ytvip");

        // NEW_TASK is required outside an Activity, and RESET_TASK_IF_NEEDED makes this behave
        // like a launcher tap when a task already exists.
        LaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        // putExtra accepts the bean only because NoticeBean is Serializable or Parcelable.
        LaunchIntent.putExtra(AppConstant.JPUSH_MESSAGE, noticeBean);

        context.startActivity(LaunchIntent);
    }

    /**
     * Maps the rtp code to an intent built from args, or returns the passed-in intent (null at
     * every call site here) when no case sets one. Room codes 7, 20 and 22 start their screen as a
     * side effect and leave the result null, and the default case shows a toast. Callers start any
     * returned intent themselves.
     */
    private Intent goActivityByTp(Context mContext, NoticeBean noticeBean, Intent intent)
    {
        switch (noticeBean.getRtp())
        {
            // Leaves the intent null, so callers that stack the main screen open only that.
            case 1:{ //首页（主界面）
            }break;

            case 2:{ //直播详情
                intent = CourseDetailVMActivity.Companion.newIntent(mContext, noticeBean.getArgs());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }
            case 3:{ //跳转列表页（参数以逗号分隔）
                // For example, args "a,b" gives the array [a, b] under extra "a"; for empty args,
                // TextUtils.split gives an empty array.
                String[] c = TextUtils.split(noticeBean.getArgs(),",");
                intent = new Intent(mContext, CourseListActivity.class);
                intent.putExtra("a", c);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }
            case 4: //用浏览器打开链接
                try
                {
                    // Uri.parse does not validate its input, so the catch covers failures such as
                    // null args, and those leave the intent null.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(noticeBean.getArgs()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    break;
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    break;
                }
            case 5:{ //跳转到答疑详情
                String s = noticeBean.getArgs();
                intent = new Intent(mContext, QuestionDetailActivity.class);
                intent.putExtra("faq_id", s);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }
            case 6:{ //跳转到我的快递
                intent = new Intent(mContext, MyExpressageActivity.class);
                intent.putExtra("courseId", noticeBean.getArgs());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }
            case 7: { //跳转到直播间
                // The analytics event is sent before the room opens; the intent stays null, so
                // callers get nothing to start.
                SensorsDataUtil.WatchLive("", "消息通知_系统通知" ,"直播");
                startToRtcActivity(mContext, noticeBean, false);
                break;
            }
            case 8:{ //跳转到退费详情
                intent = new Intent(mContext, RefundConfirmActivity.class);
                intent.putExtra("refundUUid", noticeBean.getArgs());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }

            case 15:{ //跳转到课程确认详情，只传节课程uuid
                intent = new Intent(mContext, CourseConfirmDetailActivity.class);
                intent.putExtra("sectionUuid", noticeBean.getArgs());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }
            case 16:{ //跳转到评论详情
                String s = noticeBean.getArgs();
                // args is a JSON object; for example {"discussion_uuid":"x"} yields x, which is
                // passed on as comment_uuid. A value that is not a string fails the cast and
                // throws.
                String faq_id =(String) ((HashMap<String,Object>)new Gson().fromJson(s,new TypeToken<HashMap<String,Object>>(){}.getType())).get("discussion_uuid");
                intent = new Intent(mContext, CommentDetailActivity.class);
                intent.putExtra("comment_uuid",faq_id);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                break;
            }

            case 18: {  //跳转订单详情
                intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra("a", noticeBean.getArgs());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }
            case 19: { //跳转到已下载模块
                intent = new Intent(mContext, MyDownloadActivity.class);
                intent.putExtra("position", 0);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }
            case 20: {  //跳转到直播间，录播显示按钮
                SensorsDataUtil.WatchLive("", "消息通知_系统通知" ,"直播");
                startToRtcActivity(mContext, noticeBean, true);
                break;
            }

            case 21: { //直播日历
                intent = new Intent(mContext, LiveCalendarActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }
            case 22: { // 跳转到直播间，非录播显示按钮
                SensorsDataUtil.WatchLive("", "消息通知_系统通知" ,"直播");
                startToRtcActivity(mContext, noticeBean, false);
                break;
            }

            case 24:{ //跳转切换课程
                intent = new Intent(mContext, ChangeCourseActivity.class);
                intent.putExtra("uuid", noticeBean.getArgs());
                intent.putExtra("from",true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }

            case 25:{ //跳转到主界面的第二个标签页
                intent = new Intent(mContext, MainManagerActivity.class);
                intent.putExtra("position", 1);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }

            case 29: { //跳转web页面
                intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", noticeBean.getArgs());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", "");
                break;
            }

            case 41:
            {
                // args JSON supplies the delivery and plan ids; course_type "formal" opens
                // LeadDetailActivity, any other value opens the course main screen in lead mode,
                // and a failed parse leaves the intent null.
                LeadDetailNotice detailNotice = GsonUtils.jsonToClass(noticeBean.getArgs(), LeadDetailNotice.class);
                if (detailNotice != null)
                {
                    if (TextUtils.equals(detailNotice.getCourse_type(), "formal")) {
                        intent = LeadDetailActivity.Companion.newIntent(mContext, detailNotice.getMy_delivery_id(), detailNotice.getPlan_id());
                    } else {
                        intent = CourseMainActivity.Companion.newIntent(mContext, detailNotice.getMy_delivery_id(), CourseMode.LEAD);
                    }
                }
                break;
            }
            case 54:{
                String s = noticeBean.getArgs();
                // Same map parse as case 16, reading my_delivery_id instead.
                String my_delivery_id =(String) ((HashMap<String,Object>)new Gson().fromJson(s,new TypeToken<HashMap<String,Object>>(){}.getType())).get("my_delivery_id");
                intent = CourseMainTaskPreviewActivity.Companion.newIntent(mContext,my_delivery_id,false);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }
            default:
                // Any unlisted code, 36 included, shows this toast and returns the null intent.
                ToastUitl.showCustomToast("当前版本不支持该功能，请升级APP至最新版本~");
                break;
        }

        return intent;
    }

    /**
     * isShowReplay is true only for rtp 20. When there is no top activity, the app is relaunched
     * through jumpTo with the bean; otherwise the room opens directly from args.
     */
    private void startToRtcActivity(Context context, NoticeBean noticeBean, boolean isShowReplay) {
        // 没有前台Activity时先拉起应用
        boolean isTopActivity = ActivityUtils.getTopActivity() == null;
        if(isTopActivity)
            jumpTo(context, noticeBean);
        else
            CourseRtcActivity.startAction(context, noticeBean.getArgs(), isShowReplay);
    }

    /**
     * Builds a custom-layout notification with fixed title and text, then loads a remote image
     * into its iv_cover view; Glide's NotificationTarget posts the notification again under
     * notificationId once the bitmap arrives.
     */
    public void nofity(Context context, int notificationId)
    {
        // 获取自定义通知布局的RemoteViews
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.customer_notitfication_layout);
        // 填充标题内容
        remoteViews.setTextViewText(R.id.title, "这是标题");
        // 填充文本内容
        remoteViews.setTextViewText(R.id.text, "这是内容");
// 创建通知
        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_head_default) // 设置小图标
                .setAutoCancel(true) // 设置自动取消
                .setContent(remoteViews) // 使用自定义布局
                .setCustomBigContentView(remoteViews)
                .setChannelId("1")
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .build();

        // The target must share the RemoteViews, notification and id used by notify below, so the
        // image update replaces that notification instead of adding a new one.
        NotificationTarget notificationTarget = new NotificationTarget(context, R.id.iv_cover,
                remoteViews, notification, notificationId);

        RequestOptions options = new RequestOptions()
                .centerCrop();

        String url = "https://oss.media.example/teacher/LjhCXrb3nHwsr3sAhTDhXk.jpg";
        // The load is asynchronous, so the notification first appears without the image.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(notificationTarget);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager != null) {

            // From API 26, channel "1" must exist before notify or the notification is not shown;
            // creating a channel whose id already exists is allowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("1", "channel", NotificationManager.IMPORTANCE_HIGH);
                mNotificationManager.createNotificationChannel(notificationChannel);
            }
            mNotificationManager.notify(notificationId, notification);
            // Tracking is reported only after the notification has been posted.
            PushAutoTrackHelper.onNotify(mNotificationManager, notificationId, notification);
        }
    }
}

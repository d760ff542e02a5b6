/*
 * Connects a dsbridge-backed WebView page to native screens. JavaScript calls the public
 * @JavascriptInterface methods with one argument, which arrives as a JSONObject, a String, a
 * Boolean or null, plus a CompletionHandler. A few methods reply through that CompletionHandler,
 * but most parse the argument and start an Activity, show a popup or post an RxBus/LiveEventBus
 * event. Some calls are not handled here and are forwarded as Messages to the injected Handler,
 * keyed by the what codes below. Sharing calls build a ShareBean, share through ShareSDK or
 * ShareUtils, and report the outcome to SensorsDataUtil through the shared platformListener.
 * Several methods cast context to Activity, so the hosting context must be an Activity for them.
 */
package com.alvevex.ytvip.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.alvevex.common.base.BaseActivity;
import com.alvevex.common.baserx.RxBus;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.GsonUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.commonwidget.YtLoadingDialog;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.baidu.ocr.ui.camera.CameraActivity;
import com.alvevex.ytvip.bean.CommentBean;
import com.alvevex.ytvip.bean.JsCouponBean;
import com.alvevex.ytvip.bean.JumpLiveBean;
import com.alvevex.ytvip.bean.MyCourseBean;
import com.alvevex.ytvip.bean.RedirectBean;
import com.alvevex.ytvip.bean.ShareBean;
import com.alvevex.ytvip.bean.ShareInfoFromJsBean;
import com.alvevex.ytvip.bean.ShareWithPlatformBean;
import com.alvevex.ytvip.bean.TargetTabs;
import com.alvevex.ytvip.bean.course2024.passexam.PassExamAction;
import com.alvevex.ytvip.bean.course2024.passexam.PassTestEnterResponse;
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestListParameter;
import com.alvevex.ytvip.bean.request.Body;
import com.alvevex.ytvip.bean.request.GetCheckOrderRequestBody;
import com.alvevex.ytvip.extentions.JSONObjectExtKt;
import com.alvevex.ytvip.ftapi.FinArgsBean;
import com.alvevex.ytvip.ftapi.FinClipInitial;
import com.alvevex.ytvip.ui.ai.activity.AiChatActivity;
import com.alvevex.ytvip.ui.ai.strategy.AiStrategyParams;
import com.alvevex.ytvip.ui.ai.strategy.AiStrategyType;
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity;
import com.alvevex.ytvip.ui.course.activity.CourseListActivity;
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity;
import com.alvevex.ytvip.ui.course.activity.CourseRtcPlaybackActivity;
import com.alvevex.ytvip.ui.course.activity.HandoutsActivity;
import com.alvevex.ytvip.ui.course.activity.MyPostAddressActivity;
import com.alvevex.ytvip.ui.course.activity.SeriesLiveDetailActivity;
import com.alvevex.ytvip.ui.english.activity.EnChapterListActivity;
import com.alvevex.ytvip.ui.english.activity.ycyl.YcylClockMainActivity;
import com.alvevex.ytvip.ui.english.activity.ycyl.YcylClockNotLoginActivity;
import com.alvevex.ytvip.ui.exercise.activity.BandingComprehensiveResultActivity;
import com.alvevex.ytvip.ui.exercise.activity.EngBookListActivity;
import com.alvevex.ytvip.ui.exercise.activity.EngCalendarActivity;
import com.alvevex.ytvip.ui.exercise.activity.EngPrizeActivity;
import com.alvevex.ytvip.ui.exercise.activity.EngRankingActivity;
import com.alvevex.ytvip.ui.main.activity.ICloseWebViewInterface;
import com.alvevex.ytvip.ui.main.activity.WebViewActivity;
import com.alvevex.ytvip.ui.main.activity.WebViewLandActivity;
import com.alvevex.ytvip.ui.order.activity.ConfirmOrderActivity;
import com.alvevex.ytvip.ui.order.widget.AgreementEvent;
import com.alvevex.ytvip.ui.passexam.view.SpecialTestDetailActivity;
import com.alvevex.ytvip.ui.passexam.view.SpecialTestPaperActivity;
import com.alvevex.ytvip.ui.passexam.widget.CourseSectionListPopup;
import com.alvevex.ytvip.utils.CourseRouterUtil;
import com.alvevex.ytvip.utils.ExamRouters;
import com.alvevex.ytvip.utils.FileUtil;
import com.alvevex.ytvip.utils.HuiTuoKeHelper;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.MobUtils;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.PermissionHelper;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ShareUtils;
import com.alvevex.ytvip.widget.dialog.ShareCoursePopup;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class JsInterfaceApi {
    /**
     * Message.what codes used by sendHandlerMessage. The Handler passed to the constructor must
     * switch on these values, and it receives the raw JavaScript argument unchanged in
     * Message.obj.
     */
    public static final int TOGGLE_TITLE_BAR = 1;
    public static final int AGREE_PRIVACY_PROTOCOL = 2;
    public static final int ENGLISH_SOCIAL_GROUP = 3;
    public static final int CLOSE_TO_NATIVE = 4;
    /**
     * Used to start activities, show dialogs and reach the content resolver. Several methods cast
     * it to Activity or check it against BaseActivity, so the hosting object decides which calls
     * can work.
     */
    private Context context;
    /**
     * Receives the forwarded what-messages and the share popups posted from JavaScript calls. It
     * may be null only with the two-argument constructor, and in that case sendHandlerMessage
     * drops the message.
     */
    private Handler handler;

    /**
     * new Handler() binds to the Looper of the calling thread, so this constructor must run on a
     * thread that has a Looper, normally the main thread that owns the WebView.
     */
    public JsInterfaceApi(Context context) {
        this(context, new Handler());
    }

    public JsInterfaceApi(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * Returns 0 when the key is absent or its value does not parse as an int. JSONObject.getString
     * also turns JSON numbers into text, so both {"configuration_id":"12"} and
     * {"configuration_id":12} give 12, while 12.5 becomes "12.5", fails parseInt and gives 0.
     */
    private static int readIntField(JSONObject obj, String key) {
        int value = 0;
        try {
            if (obj.has(key)) {
                value = Integer.parseInt(obj.getString(key));
            }
        } catch (NumberFormatException | JSONException ignored) {
        }
        return value;
    }

    @JavascriptInterface
    public void checkInActivityToNative(Object param, CompletionHandler handler) throws JSONException {
        // Any argument that is not a JSON object is ignored, and no reply is sent to JavaScript.
        if (param == null || !(param instanceof JSONObject)) {
            return;
        }

        JSONObject obj = (JSONObject) param;
        int config_id = readIntField(obj, "configuration_id");
        int camp_activity_id = readIntField(obj, "common_activity_id");

        // Both screens get the same two ids. A missing or bad id reaches them as 0 through
        // readIntField. Login state decides only which screen opens.
        if (MyUtils.isLogin()) {
            YcylClockMainActivity.Companion.startFromDeeplink(context, config_id, camp_activity_id);
        } else {
            YcylClockNotLoginActivity.Companion.start(context, config_id, camp_activity_id);
        }
    }

    /**
     * The CompletionHandler parameter hides the handler field. sendHandlerMessage reads the field,
     * so the message still goes to the native Handler, and JavaScript gets no reply.
     */
    @JavascriptInterface
    public void toggleNativeTitleBar(Object param, CompletionHandler handler) {
        sendHandlerMessage(TOGGLE_TITLE_BAR, param);
    }

    @JavascriptInterface
    public void agreePrivacyPtc(Object param, CompletionHandler handler) {
        sendHandlerMessage(AGREE_PRIVACY_PROTOCOL, param);
    }

    /**
     * The agreement event is posted before the page finishes, so subscribers are notified even
     * though this page closes. The cast requires context to be an Activity.
     */
    @JavascriptInterface
    public void agreeToNative(Object param, CompletionHandler handler) {
        LiveEventBus.get(AgreementEvent.class).post(new AgreementEvent());
        ((Activity) context).finish();
    }

    @JavascriptInterface
    public void isPrivacyPtcAgreed(Object param, CompletionHandler handler) {
        // Reads the app's own common SPUtils rather than the blankj SPUtils imported above. A key
        // that was never written counts as false and replies with the string "0".
        handler.complete(com.alvevex.common.commonutils.SPUtils.getInstance().getBoolean("protocol_user_privacy", false) ? "1" : "0");
    }

    @JavascriptInterface
    public void englishYcylToNative(Object obj, CompletionHandler handler) throws JSONException {
        if (obj == null || !(obj instanceof JSONObject)) {
            return;
        }

        JSONObject param = (JSONObject) obj;
        // The id opens the chapter list only when the key exists and its text is non-empty.
        // Otherwise the call does nothing.
        if (param.has("configuration_id")) {
            String id = param.getString("configuration_id");
            if (!TextUtils.isEmpty(id)) {
                EnChapterListActivity.startAction(context, Integer.parseInt(id));
            }
        }
    }

    @JavascriptInterface
    public void jumpEnglishSocialGroup(Object param, CompletionHandler handler) {
        // Forwarded to the native Handler under ENGLISH_SOCIAL_GROUP, carrying the raw argument.
        sendHandlerMessage(ENGLISH_SOCIAL_GROUP, param);
    }

    @JavascriptInterface
    public void closeToNative(Object param, CompletionHandler handler) {
        // Forwarded under CLOSE_TO_NATIVE. Closing is left to whoever owns the Handler.
        sendHandlerMessage(CLOSE_TO_NATIVE, param);
    }

    @JavascriptInterface
    public void jumpEnglishIssuesList(Object param, CompletionHandler handler) {
        EngBookListActivity.startAction(context);
    }

    @JavascriptInterface
    public void jumpEnglishCalendar(Object param, CompletionHandler handler) {
        EngCalendarActivity.startAction(context);
    }

    @JavascriptInterface
    public void jumpEnglishMyRank(Object param, CompletionHandler handler) {
        EngRankingActivity.startAction(context);
    }

    @JavascriptInterface
    public void jumpEnglishMyPrize(Object param, CompletionHandler handler) {
        EngPrizeActivity.startAction(context, 0);
    }

    @JavascriptInterface
    public void shareImageHandle(Object param, CompletionHandler handler) throws JSONException {
        // Expects a JSON object with a Base64 "image" and an integer "platformType". The optional
        // "activity_name" and "url" are used only for reporting.
        if (!(param instanceof JSONObject)) {
            return;
        }

        JSONObject json = (JSONObject) param;
        String image = json.optString("image");
        String activityName = json.optString("activity_name");
        String shareUrl = json.optString("url");
        // Missing image data or a missing platformType key returns silently before any decoding.
        if (TextUtils.isEmpty(image) || !json.has("platformType")) {
            return;
        }
        int platformType = json.optInt("platformType");
        // Only 1 and 2 are shared here. Other codes that getPlatformName knows, such as 4, still
        // fall through to the not-supported toast.
        if (platformType == 1 || platformType == 2) {
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setShareType(Platform.SHARE_IMAGE);
            // The Base64 text is decoded with DEFAULT flags into bytes and then into a Bitmap. The
            // share type is set to image, so the empty text is not used as a caption.
            Bitmap bitmap = ImageUtils.bytes2Bitmap(Base64.decode(image, Base64.DEFAULT));
            sp.setImageData(bitmap);
            sp.setText("");
            Platform platform = ShareSDK.getPlatform(getPlatformName(platformType));
            platform.setPlatformActionListener(platformListener);
            // When MobUtils.share reports back, reportShareResult records the activity name, the
            // ShareSDK platform name and the URL. Toasts for success and error come from
            // platformListener.
            MobUtils.share(platform, sp, shareResult -> reportShareResult(activityName, platformType, shareUrl, shareResult));
        } else {
            ToastUtils.showShort("暂不支持该分享方式");
        }
    }

    /**
     * Maps the numeric JavaScript codes 0, 1, 2, 4 and 5 to ShareSDK platform names. Any other
     * value, for example 3, falls back to Wechat.NAME.
     */
    private String getPlatformName(int platformType) {
        if (platformType == 1) {
            return Wechat.NAME;
        } else if (platformType == 2) {
            return WechatMoments.NAME;
        } else if (platformType == 4) {
            return QQ.NAME;
        } else if (platformType == 5) {
            return QZone.NAME;
        } else if (platformType == 0) {
            return SinaWeibo.NAME;
        }
        return Wechat.NAME;
    }

    /**
     * Converts a platform word from JavaScript into the uppercase codes used by ShareUtils,
     * ignoring case. For example "Moments" becomes "WECHAT_ZONE", while null or an unknown word
     * becomes "".
     */
    private String toPlatformCode(String name) {
        if (name == null) {
            return "";
        }
        switch (name.toLowerCase()) {
            case "wechat":
                return "WECHAT";
            case "moments":
                return "WECHAT_ZONE";
            case "qq":
                return "QQ";
            case "qzone":
                return "QZONE";
            case "sina":
                return "SINA";
            default:
                return "";
        }
    }

    /**
     * The reported platform is the ShareSDK name from getPlatformName, not the uppercase code that
     * the popup and ShareUtils callbacks report.
     */
    private void reportShareResult(String activityName, int platformType, String shareUrl, String shareResult) {
        SensorsDataUtil.ShareActivity(activityName, getPlatformName(platformType), shareUrl);
    }

    /**
     * Shared by shareImageHandle and shareToTargetPlatform. Success shows a fixed toast, an error
     * shows the Throwable's message, and a cancel shows nothing.
     */
    private PlatformActionListener platformListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            ToastUitl.showShort("分享成功");
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            ToastUitl.showShort(throwable.getMessage());
        }

        @Override
        public void onCancel(Platform platform, int action) {

        }
    };

    @JavascriptInterface
    public void saveImage(Object image, CompletionHandler handler) {
        // Only a Base64 String is accepted. Anything else is ignored without a reply.
        if (image instanceof String) {
            PermissionHelper.request(context, "STORAGE", new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    // The same time-stamped name is passed to MediaStore as both title and
                    // description, so each save gets a distinct entry.
                    String name = "studyimage" + System.currentTimeMillis();
                    // insertImage returns null when the insert fails, which selects the failure
                    // toast below.
                    String imageUrl = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                            ImageUtils.bytes2Bitmap(Base64.decode((String) image, Base64.DEFAULT)),
                            name, name);
                    ToastUitl.showShort(!TextUtils.isEmpty(imageUrl) ? "已保存到相册" : "保存失败，请检查授权");
                }

                @Override
                public void onDenied() {
                    // A denied storage permission only shows a toast. No image is written.
                    ToastUtils.showShort("本功能需要内存权限");
                }
            });
        }
    }

    //分享给好友
    @JavascriptInterface
    public void shareToNative(Object object, CompletionHandler handler) {
        // Gson serializes the JSONObject by reflection, so its keys end up under nameValuePairs.
        // That is why the bean reads every field through getNameValuePairs.
        if (object instanceof JSONObject) {
            ShareInfoFromJsBean shareInfoFromJsBean = com.blankj.utilcode.util.GsonUtils.fromJson(
                    com.blankj.utilcode.util.GsonUtils.toJson(object), ShareInfoFromJsBean.class);
            if (shareInfoFromJsBean != null) {
                ShareInfoFromJsBean.NameValuePairsDTO nameValuePairs = shareInfoFromJsBean.getNameValuePairs();
                ShareBean shareBean = new ShareBean();
                shareBean.setTitle(nameValuePairs.getShareTitle());
                shareBean.setTitleUrl(nameValuePairs.getShareUrl());
                shareBean.setUrl(nameValuePairs.getShareUrl());
                shareBean.setSubTitle(nameValuePairs.getShareDescr());
                shareBean.setImg(nameValuePairs.getShareImage());
                // The popup is posted to the native Handler because JavaScript interface methods
                // are called off the main thread, and popups must be shown on the Looper thread.
                this.handler.post(() -> showShareCoursePopup(shareBean));
            }
        } else { //默认分享内容
            // Used when the argument is not a JSON object, for example null or a plain string. It
            // shares fixed invitation text with an empty image and opens the default popup instead
            // of the five-platform one.
            ShareBean shareBean = new ShareBean();
            shareBean.setTitle("邀你领取学海新人礼包");
            shareBean.setTitleUrl("https://m.courses.example/download");
            shareBean.setUrl("https://m.courses.example/download");
            shareBean.setSubTitle("各类精品课程、优惠券礼包，任意领取");
            shareBean.setImg("");
            this.handler.post(() -> showSharePopup(shareBean));
        }
    }

    @JavascriptInterface
    public void shareToTargetPlatform(Object object, CompletionHandler handler) {
        if (object instanceof JSONObject) {
            // Unlike shareToNative, this parses the real JSON text from toString(), so the bean's
            // getters read the top-level keys directly.
            ShareWithPlatformBean shareInfoFromJsBean = com.blankj.utilcode.util.GsonUtils.fromJson(object.toString(),
                    ShareWithPlatformBean.class);
            if (shareInfoFromJsBean != null) {
                ShareBean shareBean = new ShareBean();
                shareBean.setTitle(shareInfoFromJsBean.getShareTitle());
                shareBean.setTitleUrl(shareInfoFromJsBean.getShareUrl());
                shareBean.setUrl(shareInfoFromJsBean.getShareUrl());
                shareBean.setSubTitle(shareInfoFromJsBean.getShareDescr());
                shareBean.setImg(shareInfoFromJsBean.getShareImage());
                // The JavaScript platform word goes through toPlatformCode, so an unknown word
                // reaches ShareUtils.share as "". The callback reports the code that ShareUtils
                // passes back.
                ShareUtils.share(toPlatformCode(shareInfoFromJsBean.getPlatform()), context, shareBean, platformListener,
                        new ICallBack1<String>() {
                            @Override
                            public void todo(String platformCode) {
                                SensorsDataUtil.ShareActivity(shareBean.getTitle(), platformCode, shareBean.getUrl());
                            }
                        });
            }
        }
    }

    private void showSharePopup(ShareBean bean) {
        // Uses the popup's default platform list. The chosen platform code is reported with the
        // title and URL.
        ShareCoursePopup shareCoursePopup = new ShareCoursePopup(context, bean);
        shareCoursePopup.setCallBack(new ICallBack1<String>() {
            @Override
            public void todo(String positiveString) {
                SensorsDataUtil.ShareActivity(bean.getTitle(), positiveString, bean.getUrl());
            }
        });
        shareCoursePopup.showPopupWindow();
    }

    private void showShareCoursePopup(ShareBean bean) {
        // Offers exactly these five platform codes, in this order. These are the same codes that
        // toPlatformCode can produce.
        ShareCoursePopup shareCoursePopup = new ShareCoursePopup(context, bean,
                "WECHAT", "WECHAT_ZONE", "QQ", "QZONE", "SINA");
        shareCoursePopup.setCallBack(new ICallBack1<String>() {
            @Override
            public void todo(String platformCode) {
                SensorsDataUtil.ShareActivity(bean.getTitle(), platformCode, bean.getUrl());
            }
        });
        shareCoursePopup.showPopupWindow();
    }

    @JavascriptInterface
    public void studyToNative(Object param, CompletionHandler handler) {
        // Asks the course list to refresh and then asks the app to return to the main page. The
        // value 1 is sent on the back-to-main event.
        RxBus.getInstance().post(AppConstant.Event_Refresh_My_Course, "");
        RxBus.getInstance().post(AppConstant.EVENT_BACK_MAIN_PAGE, 1);
    }

    /**
     * 跳转直播教室
     */
    @JavascriptInterface
    public void jumpLiveClassroom(Object param, CompletionHandler handler) throws JSONException {
        //liveType 1 直播 2 回放
        JumpLiveBean bean = com.blankj.utilcode.util.GsonUtils.fromJson(param.toString(), JumpLiveBean.class);
        // The argument's toString() is parsed as JSON into the bean. A liveType of 1 opens the
        // live room, 2 opens playback, and any other value does nothing.
        if (bean != null) {
            String title = "";
            if (param instanceof JSONObject) {
                JSONObject obj = (JSONObject) param;
                // trackInfo is URL-encoded JSON text. It is decoded once, parsed, and its title,
                // module and subjectNavigation are sent to SensorsDataUtil.
                if (obj.has("trackInfo")) {
                    String trackInfo = obj.getString("trackInfo");
                    // URLDecoder.decode(String) uses the platform's default charset.
                    trackInfo = URLDecoder.decode(trackInfo);
                    JSONObject paramJson = new JSONObject(trackInfo);
                    // getString throws when a key is missing, and the method passes JSONException
                    // on to its caller. A missing title therefore stops the jump, not only the
                    // tracking.
                    if (!TextUtils.isEmpty(paramJson.getString("title"))) {
                        title = paramJson.getString("title");
                    }
                    SensorsDataUtil.WatchLive(title,
                            paramJson.getString("module"),
                            bean.getLiveType() == 1 ? "直播" : "回放",
                            paramJson.getString("subjectNavigation"));
                }
            }
            if (bean.getLiveType() == 1) {
                // An empty classroom id aborts silently. The same check guards the playback
                // branch.
                if (TextUtils.isEmpty(bean.getClassroom())) {
                    return;
                }
                CourseRtcActivity.startAction(context, bean.getClassroom(), true);
            } else if (bean.getLiveType() == 2) {
                if (TextUtils.isEmpty(bean.getClassroom())) {
                    return;
                }
                // Playback gets the decoded title, which stays "" when trackInfo was absent. The
                // cast requires context to be an Activity.
                CourseRtcPlaybackActivity.startAction((Activity) context, bean.getClassroom(), title);
            }
        }
    }

    @JavascriptInterface
    public void jumpLiveClassroomWithLiveCategory(Object object, CompletionHandler handler) {
        //liveType 1 直播 2 回放
        JumpLiveBean bean = com.blankj.utilcode.util.GsonUtils.fromJson(object.toString(), JumpLiveBean.class);
        // Same routing as jumpLiveClassroom but without tracking. The live room receives the
        // bean's liveCategory instead of true, and playback always gets an empty title.
        if (bean != null) {
            if (bean.getLiveType() == 1) {
                if (TextUtils.isEmpty(bean.getClassroom())) {
                    return;
                }
                CourseRtcActivity.startAction(context, bean.getClassroom(), bean.getLiveCategory());
            } else if (bean.getLiveType() == 2) {
                if (TextUtils.isEmpty(bean.getClassroom())) {
                    return;
                }
                CourseRtcPlaybackActivity.startAction((Activity) context, bean.getClassroom(), "");
            }
        }
    }

    /**
     * 跳转课程列表
     */
    @JavascriptInterface
    public void jumpCourseList(Object param, CompletionHandler handler) {
        if (param instanceof String) {
            // A comma-separated string becomes the filter array. For example "3,7" gives
            // {"3","7"}, and an empty string gives an empty array.
            String[] test = TextUtils.split((String) param, ",");
            CourseListActivity.startAction(context, test);
        } else {
            // Any non-String argument, null included, opens the list without a filter.
            CourseListActivity.startAction(context);
        }
    }

    @JavascriptInterface
    public void jumpCourseVideoOutlinePlayPage(Object param, CompletionHandler handler) {
        if (param instanceof JSONObject) {
            // Only JSON objects are passed on, and they are passed as their JSON text.
            MyUtils.toVideoOutlinePage(context, param.toString());
        }
    }

    /**
     * 携带tab参数跳转
     */
    @JavascriptInterface
    public void jumpEnToolExercise(Object param, CompletionHandler handler) throws JSONException {
        if (param instanceof String) {
            // The single tab label from JavaScript is wrapped in a one-item list and serialized
            // with Gson as TargetTabs inside the redirect payload.
            ArrayList<String> tabLabelList = new ArrayList<>();
            tabLabelList.add((String) param);
            RedirectBean redirectBean = RedirectBean.generate(46,
                    GsonUtils.toJson(new TargetTabs(tabLabelList)));
            // The redirect starts from the current top activity, not from context.
            MyUtils.redirectTo(ActivityUtils.getTopActivity(), redirectBean);
        }
    }

    /**
     * 启动小程序
     */
    @JavascriptInterface
    public void startApplet(Object param, CompletionHandler handler) {
        try {
            // The JSONObject is round-tripped through Gson, so appId and path are read from
            // nameValuePairs. A null argument or missing fields raise an exception that the catch
            // below turns into a toast.
            FinArgsBean finArgsBean = com.blankj.utilcode.util.GsonUtils.fromJson(
                    com.blankj.utilcode.util.GsonUtils.toJson(param), FinArgsBean.class);
            FinClipInitial.startApplet(context, finArgsBean.getNameValuePairs().getAppId(), finArgsBean.getNameValuePairs().getPath());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("服务异常，请联系管理员");
        }
    }

    /**
     * 启动小程序
     */
    @JavascriptInterface
    public void startOpenCourseNative(Object object, CompletionHandler handler) {
        if (object instanceof String) {
            // Only a String argument is used, passed as the third argument. The loading dialog is
            // shown and hidden through the callback while the launch runs.
            HuiTuoKeHelper.INSTANCE.launchMiniProgram(context, "", (String) object, false, false, null, new RxSubscriber.LoadingCallBack() {
                @Override
                public void showLoading() {
                    YtLoadingDialog.showDialogForLoading(context);
                }

                @Override
                public void hideLoading() {
                    YtLoadingDialog.cancelDialogForLoading();
                }
            }, "");
        }
    }

    /**
     * 使用优惠券
     */
    @JavascriptInterface
    public void useCouponToNative(Object param, CompletionHandler handler) {
        if (param != null) {
            // Any non-null argument is parsed from its toString(). A missing or empty couponId
            // does nothing.
            JsCouponBean bean = com.blankj.utilcode.util.GsonUtils.fromJson(param.toString(), JsCouponBean.class);
            if (bean != null && !TextUtils.isEmpty(bean.getCouponId())) {
                // A loading dialog is shown and hidden through the callback while the coupon scope
                // is resolved.
                MyUtils.toCouponScope(bean.getCouponId(), "", new RxSubscriber.LoadingCallBack() {
                    @Override
                    public void showLoading() {
                        YtLoadingDialog.showDialogForLoading(context);
                    }

                    @Override
                    public void hideLoading() {
                        YtLoadingDialog.cancelDialogForLoading();
                    }
                });
            }
        }
    }

    /**
     * 返回登录状态
     * 1 - 已登录
     * 0 - 未登录
     */
    @JavascriptInterface
    public void nativeIsLogin(Object isJump, CompletionHandler handler) {
        // Replies with the integer 1 when a token is cached and 0 otherwise. isPrivacyPtcAgreed,
        // by contrast, replies with the strings "1" and "0".
        handler.complete(TextUtils.isEmpty(AppCache.getInstance().getToken()) ? 0 : 1);
    }

    /**
     * 已登录时把token传给js，否则发出重新登录事件
     */
    @JavascriptInterface
    public void nativeTokenToJs(Object isJs, CompletionHandler handler) {
        // isJs2 starts as true and is flipped only by a Boolean argument. Passing true gives false
        // and always posts the relogin event. Passing false, or any non-Boolean, returns the token
        // when logged in.
        boolean isJs2 = true;
        if (isJs instanceof Boolean) {
            isJs2 = !(boolean) isJs;
        }
        if (!isJs2 || !MyUtils.isLogin()) {
            // On this path complete is never called, so the JavaScript callback gets no value.
            RxBus.getInstance().post(AppConstant.EVENT_RELOGIN, false);
        } else {
            handler.complete(AppCache.getInstance().getToken());
        }
    }

    /**
     * 跳转课程详情页面
     */
    @JavascriptInterface
    public void nativeOpenCourseDetail(Object courseId, CompletionHandler handler) {
        // The id is converted with String.valueOf, so a JavaScript number 42 arrives as "42". The
        // cast requires context to be an Activity.
        CourseDetailActivity.goCourseDetailActivity((Activity) context, String.valueOf(courseId));
    }

    /**
     * 打开新的网页页面
     */
    @JavascriptInterface
    public void openNewWebViewPage(Object param, CompletionHandler handler) throws JSONException {
        if (param != null && param instanceof JSONObject) {
            JSONObject obj = (JSONObject) param;
            if (obj.has("url")) {
                String url = obj.getString("url");
                // The URL is URL-decoded once before opening, and the page opens with an empty
                // title.
                url = URLDecoder.decode(url);
                WebViewActivity.goWebViewActivity(context, url, "");
            }
        }
    }

    /**
     * 用链接打开Kst
     */
    @JavascriptInterface
    public void jumpKstWithURL(Object param, CompletionHandler handler) {
        if (param != null) {
            // Any non-null argument is converted to a string and used as the link.
            MyUtils.openKst(context, String.valueOf(param), result -> {

            });
        }
    }

    @JavascriptInterface
    public void openPdf(Object url, CompletionHandler handler) {
        if (url != null) {
            // The file type is always "pdf", whatever the URL points to, and the title is empty.
            MyUtils.openOnlineFile((Activity) context, "", String.valueOf(url), "pdf");
        }
    }

    @JavascriptInterface
    public void getNativeOpenTime(Object object, CompletionHandler handler) throws JSONException {
        // blankj SPUtils.getString returns "" when the key was never stored, so JavaScript then
        // receives an empty string.
        String time = SPUtils.getInstance().getString(AppConstant.SPKEY_ZHI_ZHOU_NEED_TIME);
        handler.complete(time);
    }

    //跳转到综合测评报告页面
    @JavascriptInterface
    public void jumpNativeBandingComprehensiveReport(Object object, CompletionHandler handler) {
        if (object instanceof JSONObject) {
            JSONObject json = (JSONObject) object;
            // Both ids must be present. Otherwise the call is ignored without a toast.
            if (json.has("deliveryId") && json.has("subjectId")) {
                String deliveryId = json.optString("deliveryId");
                String subjectId = json.optString("subjectId");
                BandingComprehensiveResultActivity.start(context, deliveryId, subjectId);
            }
        }
    }

    // 跳转到原生OCR拍照页面
    @JavascriptInterface
    public void jumpNativeOCR(Object object, CompletionHandler handler) {
        // Opens the camera screen with a null first argument and 0, whatever JavaScript sent.
        CameraActivity.goCameraActivity(context, null, 0);
    }

    //跳转到讲义页面
    @JavascriptInterface
    public void jumpNativeDownload(Object object, CompletionHandler handler) {
        if (object instanceof JSONObject) {
            JSONObject json = (JSONObject) object;
            if (json.has("fileType") && json.has("uuid")) {
                // Only fileType "paper_stage" opens the handouts screen, keyed by uuid. Other
                // types are ignored.
                if (TextUtils.equals(json.optString("fileType"), "paper_stage")) {
                    HandoutsActivity.startActionPaperStage(context, HandoutsActivity.SCENE.PAPER_STAGE, json.optString("uuid"));
                }
            }
        }
    }

    //跳转到升级页面
    @JavascriptInterface
    public void jumpNativeOrderUpgrade(Object object, CompletionHandler handler) {
        if (object instanceof JSONObject) {
            JSONObject json = (JSONObject) object;
            // Missing keys show the missing-parameter toast. With both keys present, nothing
            // happens unless context is a BaseActivity.
            if (json.has("originalCourseNum") && json.has("upgradeCourseId")) {
                String originalCourseNum = json.optString("originalCourseNum");
                String upgradeCourseId = json.optString("upgradeCourseId");
                if (this.context instanceof BaseActivity) {
                    // The close-status flag is set before the order screen starts, on hosts that
                    // implement ICloseWebViewInterface.
                    if (this.context instanceof ICloseWebViewInterface) {
                        ((ICloseWebViewInterface) this.context).setCloseWebViewStatus(true);
                    }
                    ConfirmOrderActivity.startUpgrade((BaseActivity) this.context, upgradeCourseId, originalCourseNum);
                }
            } else {
                ToastUitl.showShort("缺少必要的参数！");
            }
        }
    }

    //跳转到确认订单页
    @JavascriptInterface
    public void jumpNativeConfirmOrder(Object object, CompletionHandler handler) {
        if (object instanceof JSONObject) {
            JSONObject json = (JSONObject) object;
            if (json.has("courseId") && json.has("activityInfo")) {
                String courseId = json.optString("courseId");
                // optJSONObject returns null when activityInfo is not an object. The request body
                // then goes out without activity info.
                JSONObject activityInfo = json.optJSONObject("activityInfo");

                GetCheckOrderRequestBody bean = new GetCheckOrderRequestBody();
                if (activityInfo != null) {
                    bean.setActivity_info(com.blankj.utilcode.util.GsonUtils.fromJson(activityInfo.toString(), Body.class));
                }
                ConfirmOrderActivity.startAction(context, courseId, bean);
            } else {
                ToastUitl.showShort("缺少必要的参数！");
            }
        }
    }

    //跳转到视频播放器
    @JavascriptInterface
    public void jumpNativeCoursePlayer(Object object, CompletionHandler handler) {
        if (object instanceof JSONObject) {
            JSONObject json = (JSONObject) object;
            // Both values are expected to be JSON objects. Gson converts them to MyCourseBean and
            // CommentBean for the video detail route.
            if (json.has("courseInfo") && json.has("sectionInfo")) {
                JSONObject courseInfo = json.optJSONObject("courseInfo");
                JSONObject sectionInfo = json.optJSONObject("sectionInfo");
                CourseRouterUtil.toVideoDetail(com.blankj.utilcode.util.GsonUtils.fromJson(courseInfo.toString(), MyCourseBean.class),
                        com.blankj.utilcode.util.GsonUtils.fromJson(sectionInfo.toString(), CommentBean.class));
            }
        }
    }

    //跳转到学习详情，接受uuid
    @JavascriptInterface
    public void jumpNativeStudyDetail(Object object, CompletionHandler handler) {
        if (object instanceof JSONObject) {
            // A JSON object is parsed as MyCourseBean only to read its uuid. A String argument is
            // used as the uuid directly.
            MyCourseBean myCourseBean = com.blankj.utilcode.util.GsonUtils.fromJson(object.toString(), MyCourseBean.class);
            CourseRouterUtil.toChapterDetail(myCourseBean.getUuid());
        } else if (object instanceof String) {
            CourseRouterUtil.toChapterDetail((String) object);
        }
    }

    @JavascriptInterface
    public void jumpNativeConfirmAddress(Object object, CompletionHandler handler) throws JSONException {
        // Only a non-empty String is used, and both flags are passed as true.
        if (object instanceof String && !TextUtils.isEmpty(object.toString())) {
            MyPostAddressActivity.start(context, object.toString(), true, true);
        }
    }

    @JavascriptInterface
    public void jumpSeriesLiveDetail(Object object, CompletionHandler handler) throws JSONException {
        if (object == null || !(object instanceof JSONObject)) {
            return;
        }
        JSONObject param = (JSONObject) object;
        // Opens the series detail only when uuid is present and non-empty.
        if (param.has("uuid")) {
            String uuid = param.getString("uuid");
            if (!TextUtils.isEmpty(uuid)) {
                SeriesLiveDetailActivity.start(context, uuid);
            }
        }
    }

    @JavascriptInterface
    public void downloadImageFileToPDF(Object object, CompletionHandler completionHandler) {
        // 参数：data 为Base64格式的图片数据，fileName 为存储的文件名
        if (!(object instanceof JSONObject)) {
            return;
        }
        JSONObject param = (JSONObject) object;
        // A missing data key returns silently. An empty value shows the failure toast.
        if (param.has("data")) {
            String data = param.optString("data");
            String fileName = param.optString("fileName");
            if (!TextUtils.isEmpty(data)) {
                // An empty fileName falls back to a fixed default name. The decoded Bitmap is
                // written as a PDF, and the callback then saves and shares the file.
                FileUtil.convertBitmapToPdf(context, ImageUtils.bytes2Bitmap(Base64.decode(data, Base64.DEFAULT)), TextUtils.isEmpty(fileName) ? "隐私政策" : fileName, file -> {
                    saveAndSharePdf(file);
                });
            } else {
                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @JavascriptInterface
    public void jumpAIChatPage(Object object, CompletionHandler handler) {
        if (object instanceof JSONObject) {
            // All keys of the JSON object are turned into a map for the solver parameters. The
            // cast requires context to be an Activity.
            AiChatActivity.start((Activity) context,
                    AiStrategyType.PROBLEM_SOLVER,
                    new AiStrategyParams.SolverParams(JSONObjectExtKt.toMap((JSONObject) object)));
        }
    }

    @JavascriptInterface
    public void jumpPassExamAction(Object object, CompletionHandler handler) {
        if (object == null || !(object instanceof JSONObject)) {
            return;
        }
        // The action string picks one of three routes. StringUtils.equals tolerates a null action,
        // and any other value does nothing.
        PassExamAction passExamAction = GsonUtils.jsonToClass(object.toString(), PassExamAction.class);
        if (StringUtils.equals(passExamAction.getAction(), "to_cs")) {
            if (passExamAction.getKnowledgeId() != null) {
                // The popup needs the UI thread, so it is posted through the top activity's
                // runOnUiThread.
                ActivityUtils.getTopActivity().runOnUiThread(() -> {
                    showSectionListPopup(passExamAction);
                });
            }
        } else if (StringUtils.equals(passExamAction.getAction(), "to_conquer")) {
            // Focused practice starts only when both the knowledge id and the subject id are set.
            if (passExamAction.getKnowledgeId() != null && passExamAction.getSubjectId() != null) {
                ExamRouters.ExamFocusedPractice.INSTANCE.withKnowledge(context, passExamAction.getKnowledgeId())
                        .start(passExamAction.getSubjectId(), null)
                        .go();
            }
        } else if (StringUtils.equals(passExamAction.getAction(), "to_diagnose")) {
            // Tells the home page to switch to the special-exercise tab, then closes the top page
            // only if it is a WebViewLandActivity.
            LiveEventBus.get(AppConstant.EVENT_BACK_HOME_STUDY_PASS_EXAM).post(PassTestEnterResponse.NavEnum.SPECIAL_EXERCISE);
            if (ActivityUtils.getTopActivity() instanceof WebViewLandActivity) {
                ActivityUtils.getTopActivity().finish();
            }
        }
    }

    @JavascriptInterface
    public void jumpSpecialTestList(Object object, CompletionHandler handler) {
        if (object == null || !(object instanceof JSONObject)) {
            return;
        }
        SpecialTestListParameter specialTestListParameter = GsonUtils.jsonToClass(object.toString(), SpecialTestListParameter.class);
        // Boolean.TRUE.equals treats null as false, so a missing isRealExam opens the detail
        // screen.
        if (Boolean.TRUE.equals(specialTestListParameter.isRealExam())) {
            // 真题
            SpecialTestPaperActivity.Companion.start(context, specialTestListParameter.getSpecialTestSubject(), specialTestListParameter.getBookCourse());
        } else {
            SpecialTestDetailActivity.Companion.start(context, specialTestListParameter.getSpecialTestSubject(), specialTestListParameter.getBookCourse());
        }
    }

    private void showSectionListPopup(PassExamAction passExamAction) {
        // The popup receives the knowledge id, section ids and outline numbers exactly as parsed
        // from JavaScript.
        new CourseSectionListPopup(context,
                passExamAction.getKnowledgeId(),
                passExamAction.getCsIds(),
                passExamAction.getOutlineNumbers()).showPopup();
    }

    /**
     * 保存并分享文件
     */
    private void saveAndSharePdf(File file) {
        // Runs from the PDF conversion callback. It confirms the save first and then hands the
        // file to the share flow.
        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
        FileUtil.sharePdfFile(context, file);
    }

    private void sendHandlerMessage(int what, Object object) {
        // With no Handler, the forwarded call is dropped and JavaScript is not told.
        if (handler == null) {
            return;
        }
        // obtainMessage takes a pooled Message already targeted at this handler. obj carries the
        // raw JavaScript argument, which may be null or a non-JSON value.
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.obj = object;
        handler.sendMessage(msg);
    }
}

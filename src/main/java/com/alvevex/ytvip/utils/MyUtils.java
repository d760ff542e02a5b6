/*
 * Static helpers shared by the app's screens. They cover query-string editing, routing of
 * server-sent redirect codes to screens, WeChat mini program and customer-service launches,
 * order-error dialogs, numeral and size formatting, image helpers, and banner and tab wiring. Most
 * entry points take an Activity or Context and either start a screen directly or first fetch data
 * through ApiService, which runs on an IO thread and delivers to a main-thread RxSubscriber.
 * redirectTo is the hub: coupon, ad-banner, consult and abroad flows turn server data into a
 * RedirectBean and pass it there, and many of its branches are gated on isLogin, which reads the
 * cached token. Static state is held in the two weak maps behind loadTagDrawable, the numeral
 * tables used by sectionTrans and a public loginSuccessAction field.
 */
package com.alvevex.ytvip.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TypefaceSpan;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.WalleChannelReader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.alvevex.common.base.BaseFragmentAdapter;
import com.alvevex.common.baseapp.BaseApplication;
import com.alvevex.common.baserx.RxBus;
import com.alvevex.common.baserx.RxManager;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.AdViewpagerUtil;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.GsonUtils;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.NetWorkUtils;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.commonwidget.ControlViewPager;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.AbTestCodeBean;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.BannerBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CommentBean;
import com.alvevex.ytvip.bean.CouponScopeBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.CourseStatusBean;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.bean.FinClipArgsBean;
import com.alvevex.ytvip.bean.GridAdvBean;
import com.alvevex.ytvip.bean.KstBean;
import com.alvevex.ytvip.bean.LoginBean;
import com.alvevex.ytvip.bean.NavsBean;
import com.alvevex.ytvip.bean.ParamsInfoBean;
import com.alvevex.ytvip.bean.PayBean;
import com.alvevex.ytvip.bean.PlayParamBean;
import com.alvevex.ytvip.bean.PublicLiveJumpArgs;
import com.alvevex.ytvip.bean.PublicLivingType;
import com.alvevex.ytvip.bean.QRCodeBean;
import com.alvevex.ytvip.bean.QcodeAddBean;
import com.alvevex.ytvip.bean.RedirectBean;
import com.alvevex.ytvip.bean.ShareBean;
import com.alvevex.ytvip.bean.SocialBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.bean.TeacherLiveseriesBean;
import com.alvevex.ytvip.bean.TpBean;
import com.alvevex.ytvip.bean.TxtIconBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.WechatServiceBean;
import com.alvevex.ytvip.bean.ai.FaqTab;
import com.alvevex.ytvip.bean.course2024.LeadDetailNotice;
import com.alvevex.ytvip.bean.database.FileEntity;
import com.alvevex.ytvip.bean.entity.FileClassBean;
import com.alvevex.ytvip.bean.entity.MediaProg;
import com.alvevex.ytvip.bean.exercise.words.ClockParamBean;
import com.alvevex.ytvip.ftapi.FinClipInitial;
import com.alvevex.ytvip.jpush.TagAliasOperatorHelper;
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity;
import com.alvevex.ytvip.ui.ai.activity.QuestionDetailActivity;
import com.alvevex.ytvip.ui.course.activity.CouponScopeActivity;
import com.alvevex.ytvip.ui.course.activity.CourseConfirmDetailActivity;
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity;
import com.alvevex.ytvip.ui.course.activity.CourseListActivity;
import com.alvevex.ytvip.ui.course.activity.CourseMainActivity;
import com.alvevex.ytvip.ui.course.activity.CourseMainTaskPreviewActivity;
import com.alvevex.ytvip.ui.course.activity.CourseMode;
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity;
import com.alvevex.ytvip.ui.course.activity.IntentTmallActivity;
import com.alvevex.ytvip.ui.course.activity.LeadDetailActivity;
import com.alvevex.ytvip.ui.course.activity.LiveCalendarActivity;
import com.alvevex.ytvip.ui.course.activity.OpenCourseActivity;
import com.alvevex.ytvip.ui.course.activity.PieceGroupDetailActivity;
import com.alvevex.ytvip.ui.course.activity.SeriesLiveDetailNewActivity;
import com.alvevex.ytvip.ui.course.activity.TeacherLiveActivity;
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerActivity;
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerKTActivity;
import com.alvevex.ytvip.ui.course.contract.OnGetAddStateCallBack;
import com.alvevex.ytvip.ui.english.activity.ycyl.YcylClockMainActivity;
import com.alvevex.ytvip.ui.english.activity.ycyl.YcylClockNotLoginActivity;
import com.alvevex.ytvip.ui.english.activity.ycyl.YcylSignUpClockActivity;
import com.alvevex.ytvip.ui.exercise.activity.CollectionActivity;
import com.alvevex.ytvip.ui.exercise.activity.CoursePkgActivity;
import com.alvevex.ytvip.ui.exercise.activity.ExerciseStageListActivity;
import com.alvevex.ytvip.ui.exercise.activity.ExerciseStateListMoreActivity;
import com.alvevex.ytvip.ui.exercise.activity.MaterialListActivity;
import com.alvevex.ytvip.ui.exercise.activity.MathVideoOutlineActivity;
import com.alvevex.ytvip.ui.exercise.activity.PastExamActivity;
import com.alvevex.ytvip.ui.exercise.activity.SchoolSocialActivity;
import com.alvevex.ytvip.ui.main.activity.DaixueActivity;
import com.alvevex.ytvip.ui.main.activity.ExperienceListNewActivity;
import com.alvevex.ytvip.ui.main.activity.HomeMajorSecKillActivity;
import com.alvevex.ytvip.ui.main.activity.HomeNewTaskActivity;
import com.alvevex.ytvip.ui.main.activity.ImproveScoreActivity;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;
import com.alvevex.ytvip.ui.main.activity.ScoreResultActivity;
import com.alvevex.ytvip.ui.main.activity.TargetFormActivity;
import com.alvevex.ytvip.ui.main.activity.WebViewActivity;
import com.alvevex.ytvip.ui.main.activity.ZiliaoActivity;
import com.alvevex.ytvip.ui.main.adapter.RootTab;
import com.alvevex.ytvip.ui.main.fragment.ExerciseFragment;
import com.alvevex.ytvip.ui.main.model.ScoreResultViewModel;
import com.alvevex.ytvip.ui.mine.activity.CommentDetailActivity;
import com.alvevex.ytvip.ui.mine.activity.CouponCenterActivity;
import com.alvevex.ytvip.ui.mine.activity.FileOpenActivity;
import com.alvevex.ytvip.ui.mine.activity.MessageFeedBackDetailActivity;
import com.alvevex.ytvip.ui.mine.activity.MyDownloadActivity;
import com.alvevex.ytvip.ui.mine.activity.MyExpressageActivity;
import com.alvevex.ytvip.ui.mine.activity.SchoolMajorEditActivity;
import com.alvevex.ytvip.ui.mine.activity.SchoolMajorSelectorActivity;
import com.alvevex.ytvip.ui.order.activity.ChangeCourseActivity;
import com.alvevex.ytvip.ui.order.activity.MyCouponActivity;
import com.alvevex.ytvip.ui.order.activity.OrderDetailActivity;
import com.alvevex.ytvip.ui.order.activity.PieceGroupActivity;
import com.alvevex.ytvip.ui.order.activity.RefundConfirmActivity;
import com.alvevex.ytvip.utils.download.DownloadContext;
import com.alvevex.ytvip.widget.CenterAlignImageSpan;
import com.alvevex.ytvip.widget.dialog.CommonDialog;
import com.alvevex.ytvip.widget.dialog.PieceGroupTipPopup;
import com.alvevex.ytvip.widget.dialog.ShareCoursePopup;
import com.alvevex.ytvip.widget.newplayer.PlayerConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Func1;

public class MyUtils {
    public static ICallBack1<Object> loginSuccessAction;

    /**
     * Numeral characters indexed by digit value; sectionTrans uses index 0 as the single zero
     * marker between non-zero digits and index d for digit d.
     */
    private static String[] chineseDigits = new String[]{"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * Place units indexed by a digit's position inside one four-digit section, counted from the
     * ones place: position 0 adds nothing, then 十, 百 and 千 for positions 1 to 3, so a section can
     * never need an index past 3.
     */
    private static String[] chinesePlaceUnits = new String[]{"", "十", "百", "千"};

    private static String[] chineseLargeUnits = new String[]{"", "万", "亿"};

    /**
     * @param source 原链接
     * @param sText  实际的字段
     * @return 返回带参数的跳转链接
     */
    public static String addParam(String source, String sText) {
        // A null or empty source returns an empty string, not a URL, so callers that open the
        // result get no page rather than a malformed link.
        if (TextUtils.isEmpty(source)) return "";
        Uri uri = Uri.parse(source);
        // getQueryParameter returns the decoded value or null; a present sText becomes
        // original_data in the new payload, and when it is absent original_data is the literal
        // APP.
        String param = uri.getQueryParameter("sText");
        // HashMap does not fix key order, so the JSON may list original_data and click_id in
        // either order; readers of the link must parse it as JSON rather than compare strings.
        Map<String, String> map = new HashMap<>();
        map.put("original_data", param == null ? "APP" : param);
        map.put("click_id", sText);
        // When sText already exists it is rewritten in place, so the result never holds two sText
        // parameters; for "page?sText=a&x=1" with click id c the value becomes the quoted JSON of
        // {original_data:a, click_id:c} and x=1 is kept.
        if (param != null) {
            return changeParamForKey(source, "sText", "\"" + GsonUtils.toJson(map) + "\"");
        } else {
            // The separator depends on whether a query already exists: "page" becomes
            // "page?sText=..." and "page?x=1" becomes "page?x=1&sText=...". The quoted JSON is
            // appended without URL encoding.
            source = source + (uri.getEncodedQuery() != null ? "&" : "?");
            return source + "sText=" + "\"" + GsonUtils.toJson(map) + "\"";
        }
    }

    /**
     * 将当前 App 切回前台
     */
    public static void backCurrentApp(Context context) {
        // Scans at most 100 running tasks and moves the first one whose top activity belongs to
        // this package to the front; if none matches, nothing happens.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo taskInfo : tasks) {
            if (taskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                am.moveTaskToFront(taskInfo.id, 0);
                break;
            }
        }
    }

    public static String changeParamForKey(String params, String key, String value) {
        // A null or empty params or key returns params unchanged, including null.
        if (TextUtils.isEmpty(params) || TextUtils.isEmpty(key)) return params;
        // replaceAll treats key as a regular expression and value as a replacement pattern, so a
        // '$' or backslash in value is read as a group reference or escape. Every key=... run up
        // to the next '&' is replaced; for "a?sText=x&b=1" with value "y" the result is
        // "a?sText=y&b=1".
        return params.replaceAll("(" + key + "=[^&]*)", key + "=" + value);
    }

    public static List<FileClassBean> classifyFileEntities(List<FileEntity> fileEntities,
                                                           List<CourseStatusBean> courseRunStatusList) {
        // Entries with a null or empty course id are moved out of the caller's list, which is
        // modified in place; iterating from the end keeps the indices of unvisited entries stable
        // while removing.
        List<FileEntity> noCourseIdList = new ArrayList<>();
        for (int i = fileEntities.size() - 1; i >= 0; i--) {
            if (TextUtils.isEmpty(fileEntities.get(i).getCourseId())) {
                noCourseIdList.add(fileEntities.get(i));
                fileEntities.remove(i);
            }
        }
        // Sorting by course id is what makes the binary search below valid.
        Collections.sort(fileEntities, new Comparator<FileEntity>() {
            @Override
            public int compare(FileEntity o1, FileEntity o2) {
                return o1.getCourseId().compareTo(o2.getCourseId());
            }
        });
        List<FileClassBean> fileClasses = new ArrayList<>();
        for (FileEntity fileEntity : fileEntities) {
            FileClassBean fileClass = new FileClassBean(fileEntity.getCourseId(), fileEntity.getCouseName(), 1);
            // fileClasses stays sorted because entities arrive in ascending course id and a group
            // is only appended when its id is missing, which is then the largest so far; a
            // negative index therefore means no group yet, e.g. ids [A, A, B] create A, reuse A,
            // then create B.
            int index = Collections.binarySearch(fileClasses, fileClass, new Comparator<FileClassBean>() {
                @Override
                public int compare(FileClassBean fileClassBean, FileClassBean t1) {
                    return fileClassBean.getCourseId().compareTo(t1.getCourseId());
                }
            });
            if (index < 0) {
                // The status comes from the matching CourseStatusBean; if several share the uuid,
                // the last one wins, and with no match the status stays at whatever FileClassBean
                // sets by default.
                for (CourseStatusBean statusBean : courseRunStatusList) {
                    if (TextUtils.equals(statusBean.getUuid(), fileClass.getCourseId()))
                        fileClass.setStatus(statusBean.getStatus());
                }
                fileClasses.add(fileClass);
            } else {
                // An existing group is reused and the freshly built fileClass is discarded, so the
                // entity joins the group that was created first for its id.
                fileClass = fileClasses.get(index);
            }
            fileClass.getEntityList().add(fileEntity);
        }
        // Id-less entries go into one trailing group with id "-1", placed after every real course;
        // when there are none, no such group is added.
        if (!CollectionUtils.isEmpty(noCourseIdList)) {
            FileClassBean fileClass = new FileClassBean("-1", "无课程信息", 1);
            fileClass.setEntityList(noCourseIdList);
            fileClasses.add(fileClass);
        }
        return fileClasses;
    }

    public static void clearAligns() {
        // Builds an alias request (isAliasAction true) for the user's push alias, using an empty
        // alias when no user summary is cached.
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.isAliasAction = true;
        tagAliasBean.action = 3;
        LoginBean.SummaryBean summaryBean = AppCache.getInstance().getUserSummaryInfo();
        tagAliasBean.alias = summaryBean != null ? summaryBean.getAlias() : "";
        // The shared sequence counter is bumped before each request so this call gets its own
        // number; clearTags uses the same pattern but passes 2 where this passes 1.
        TagAliasOperatorHelper.sequence++;
        TagAliasOperatorHelper.getInstance().handleAction(BaseApplication.getAppContext(), 1, tagAliasBean);
    }

    public static void clearTags() {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.isAliasAction = false;
        tagAliasBean.action = 3;
        LoginBean.SummaryBean summaryBean = AppCache.getInstance().getUserSummaryInfo();
        // The tag set holds exactly one value, the cached env tag, or an empty string when no user
        // summary is cached.
        String env_tag = summaryBean != null ? summaryBean.getEnv_tag() : "";
        Set<String> tags = new HashSet<>();
        tags.add(env_tag);
        tagAliasBean.tags = tags;
        TagAliasOperatorHelper.sequence++;
        TagAliasOperatorHelper.getInstance().handleAction(BaseApplication.getAppContext(), 2, tagAliasBean);
    }

    /**
     * 将图片转化为base64
     */
    public static String compressImage2Base64(String imgPath) {
        // Compresses at quality 60 and prefixes a data-URI header so the string can be sent where
        // an image data URL is expected. Base64.DEFAULT inserts line breaks into long output.
        Bitmap bmp = ImageUtils.getBitmap(imgPath);
        byte[] result = ImageUtils.compressByQuality(bmp, 60);
        String pre = "data:image/jpg;base64,";
        return pre + Base64.encodeToString(result, Base64.DEFAULT);
    }

    /**
     * 复制到粘贴板
     */
    public static void copyToClipboard(Context context, String text) {
        // The clip label is a fixed "Label"; only the text matters to the paste target.
        ClipboardManager myclip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("Label", text);
        myclip.setPrimaryClip(myClip);
    }

    /**
     * 适用课程
     */
    public static void couponSuitCourse(CouponScopeBean data, Activity activity) {
        // A coupon that is not yet effective only shows a toast with its effective time and opens
        // nothing.
        if (!data.isIs_effective()) {
            ToastUitl.showShort("当前优惠券暂未生效，生效时间：" + data.getEffective_time());
            return;
        }
        // Scope type decides the target: 0 opens the full course list, 1 and 3 the coupon's scope
        // list, 2 the single scoped product's detail with mode 4, and 4 a server-supplied
        // redirect; any other type does nothing.
        if (data.getScope_tp() == 0) {
            CourseListActivity.startAction(activity);
        } else if (data.getScope_tp() == 1 || data.getScope_tp() == 3) {
            CouponScopeActivity.startAction(activity, data.getUuid());
        } else if (data.getScope_tp() == 2) {
            CourseDetailActivity.startAction(activity, data.getScope_product(), 4, false);
        } else if (data.getScope_tp() == 4) {
            RedirectBean redirectBean = RedirectBean.generate(data.getRedirect_tp(), data.getRedirect_args());
            MyUtils.redirectTo(activity, redirectBean);
        }
    }

    public static Bitmap createQRImage(String url, final int width, final int height) {
        try {
            // Encoding hints: UTF-8 text, error correction level Q, and a two-module quiet zone
            // around the code.
            Map<EncodeHintType, Object> hst = new HashMap<>();
            // 字符转码格式设置
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 容错级别设置
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.Q);
            // 空白边距设置
            hst.put(EncodeHintType.MARGIN, 2);

            // If encode throws, bitMatrix stays null, the first get below throws, and the outer
            // catch returns null; callers must handle a null bitmap.
            BitMatrix bitMatrix = null;
            try {
                bitMatrix = new QRCodeWriter().encode(url,
                        BarcodeFormat.QR_CODE, width, height, hst);
            } catch (WriterException e) {
                e.printStackTrace();
            }
            // 创建像素数组
            int[] pixels = new int[width * height];
            // Pixels are laid out row by row, index y * width + x; with width 200 the module at x
            // 3, y 2 lands at index 403. Set modules become opaque black and unset ones opaque
            // white.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }

                }
            }
            // 创建Bitmap对象
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            // The stride equals width because the array holds exactly one full row per line with
            // no padding.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 通过反射调用 ProgressBar 中参数为 (Drawable, boolean) 的私有方法
     */
    private static Drawable invokeDrawableMethod(String methodName, Object target, Object[] args) {
        Drawable drawable;
        try {
            // The lookup is only on ProgressBar's own declared methods with the exact (Drawable,
            // boolean) signature, so methodName must name such a method and args must hold a
            // matching Drawable and boolean; any lookup, access or invocation failure returns
            // null.
            Method declaredMethod = ProgressBar.class.getDeclaredMethod(methodName, Drawable.class, boolean.class);
            declaredMethod.setAccessible(true);
            drawable = (Drawable) declaredMethod.invoke(target, args);
        } catch (Exception e) {
            e.printStackTrace();
            drawable = null;
        }
        return drawable;
    }

    public static void deleteCalenderLiveList(Context context, List<TeacherLiveBean> progs) {
        // An empty or null list, or a missing calendar permission, returns without touching the
        // calendar; otherwise one event is deleted per live, keyed by its uuid.
        if (CollectionUtils.isEmpty(progs)) {
            return;
        }
        if (!PermissionHelper.isGranted("CALENDAR")) {
            return;
        }
        for (TeacherLiveBean prog : progs) {
            CalendarUtil.deleteCalendarEvent(context, prog.getUuid());
        }
    }

    private static void showPayDialog(Context context, String message, int code) {
        try {
            // message must be a JSON object with msg and order_no; if it does not parse, no dialog
            // is shown and only the stack trace is printed.
            JSONObject jsonObject = new JSONObject(message);
            new CommonDialog.Builder(context)
                    .setMessage(jsonObject.optString("msg"))
                    .setConfirm(context.getResources().getString(R.string.go_to_pay))
                    .setCancel(context.getResources().getString(R.string.give_up_for_the_moment))
                    .setListener(new CommonDialog.OnListener() {
                        @Override
                        public void onCancel(Dialog dialog) {
                        }

                        @Override
                        public void onConfirm(Dialog dialog) {
                            // order_no is read when the user confirms; optString gives an empty
                            // string when the key is missing, and that value is still passed to
                            // the order detail screen.
                            String mOrderNo = jsonObject.optString("order_no");
                            OrderDetailActivity.startAction(context, mOrderNo);
                        }
                    }).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static String formatFileSize(long size) {
        // Fixes Locale.US so the decimal separator is always a dot, whatever the device language.
        return formatSizeWithUnit(size, true, Locale.US);
    }

    private static String formatSizeWithUnit(long size, boolean isInt, Locale locale) {
        float reSize = size;
        String unit = "B";
        // Each step moves up one unit once the value passes 900, dividing by 1024; 1000 bytes
        // becomes 0.98 KB, printed "1.0KB" by formatFileSize, while 800 bytes stays "800.0B".
        if (reSize > 900) {
            unit = "KB";
            reSize = reSize / 1024;
        }
        if (reSize > 900) {
            unit = "MB";
            reSize = reSize / 1024;
        }
        if (reSize > 900) {
            unit = "GB";
            reSize = reSize / 1024;
        }
        if (reSize > 900) {
            unit = "TB";
            reSize = reSize / 1024;
        }
        if (reSize > 900) {
            unit = "PB";
            reSize = reSize / 1024;
        }
        String fileSize;
        // isInt only switches between one and two decimals; both branches print a fractional value
        // followed directly by the unit.
        if (isInt) {
            fileSize = String.format(locale, "%.1f", reSize) + unit;
        } else {
            fileSize = String.format(locale, "%.2f", reSize) + unit;
        }
        return fileSize;
    }

    public static long calculateFileEntitiesMemory(List<FileEntity> fileEntities) {
        // Sums the total size recorded in each entity's download progress; entities with no
        // progress record add nothing, so an empty list gives 0.
        DownloadContext dc = new DownloadContext();
        long result = 0;
        for (FileEntity ms : fileEntities) {
            MediaProg mp = dc.getProgress(ms);
            if (null != mp) result += mp.totalSize;
        }
        return result;
    }

    /**
     * 更改EditText的文本是否可视
     */
    public static void changeEditTextTransformation(EditText editText, boolean visable) {
        // true shows the text plainly, false masks it as a password.
        if (visable) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        Editable editable = editText.getText();
        // Puts the cursor after the last character, so switching visibility does not leave it at
        // the start of the field.
        if (editable instanceof Spannable) {
            Selection.setSelection(editable, editable.length());
        }
    }

    //去掉末尾多余换行的 Html 转换
    public static CharSequence fromHtmlIgnoreBlockEnd(String html) {
        // Html.fromHtml ends block elements such as paragraphs with two newlines; exactly one such
        // pair is trimmed from the end, so text ending in three newlines keeps one.
        CharSequence charSequence = Html.fromHtml(html);
        if (charSequence.toString().endsWith("\n\n")) {
            charSequence = charSequence.subSequence(0, charSequence.length() - 2);
        }
        return charSequence;
    }

    public static String getChannelName() {
        // Reads the channel written into the installed package; if it cannot be read or is empty,
        // "normal" is returned.
        ChannelInfo channelInfo = WalleChannelReader.getChannelInfo(BaseApplication.getAppContext());
        if (channelInfo != null && !TextUtils.isEmpty(channelInfo.getChannel())) {
            return channelInfo.getChannel();
        }
        return "normal";
    }

    /*获取 AB 测试码，失败时回调 null*/
    public static void getHtkCode(String eventCode, ICallBack1 callBack1) {
        // A new RxManager is created per call and not stored, so the request is not tied to any
        // screen's lifecycle. The subscriber gets a null loading callback, so no loading UI is
        // shown.
        RxManager rxManager = new RxManager();
        rxManager.add(Api.getService(ApiService.class)
                .getAbTestCode(eventCode)
                .map(baseBean -> baseBean.getData())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<AbTestCodeBean>(null) {

                    @Override
                    protected void _onError(int code, String msg) {
                        // Errors deliver null, so callBack1 must treat null as "no A/B code".
                        callBack1.todo(null);
                    }

                    @Override
                    protected void _onNext(AbTestCodeBean abTestCodeBean) {
                        callBack1.todo(abTestCodeBean);
                    }
                }));
    }

    public static void getIsAdd(SocialBean socialBean, String url, OnGetAddStateCallBack onGetAddStateCallBack) {
        // Only a forced social entry of type 5 triggers the join check; every other case, a failed
        // request and a null response all report true.
        if (socialBean != null && socialBean.getSocial_tp() != null && socialBean.getSocial_tp() == 5 && socialBean.isIs_force()) {
            Api.getService(ApiService.class).getQcodeVerifyData(url)
                    .map(new Func1<BaseBean<QcodeAddBean>, QcodeAddBean>() {
                        @Override
                        public QcodeAddBean call(BaseBean<QcodeAddBean> seriesLiveDetailBeanBaseBean) {
                            return seriesLiveDetailBeanBaseBean.getData();
                        }
                    }).compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<QcodeAddBean>(null) {

                        @Override
                        protected void _onError(int code, String msg) {
                            onGetAddStateCallBack.callBack(true);
                        }

                        @Override
                        protected void _onNext(QcodeAddBean socialBean) {
                            // The callback receives the server's join flag only when data came
                            // back.
                            if (socialBean != null)
                                onGetAddStateCallBack.callBack(socialBean.isIs_join_group());
                            else
                                onGetAddStateCallBack.callBack(true);
                        }
                    });
        } else {
            onGetAddStateCallBack.callBack(true);
        }
    }

    public static boolean isDeposit(String typeCode) {
        // null and any value other than exactly "deposit" return false; the comparison is
        // case-sensitive.
        if (typeCode == null) {
            return false;
        }
        return typeCode.equals("deposit");
    }

    public static List<TeacherLiveBean> getList(TeacherLiveseriesBean seriesBean) {
        // Returns the series' own list, not a copy, or null when either the series or its recent
        // lives are missing.
        if (seriesBean != null && seriesBean.getRecent_livings() != null) {
            return seriesBean.getRecent_livings();
        }
        return null;
    }

    /**
     * 拼接来源标识，格式：所选考试年份_目标专业名_year_subject，sectionId 未参与拼接
     */
    public static String getSource(String year, String subject, Integer sectionId) {
        // Example: selected year 2025, no target major, year "2024" and subject "math" join to
        // "2025__2024_math"; a null year or subject is joined as the text "null".
        int version = ExamYearUtils.getSelectYear();
        String majorName = ExamYearUtils.getTargetMajor() == null ? "" : ExamYearUtils.getTargetMajor().name;
        return String.join("_", String.valueOf(version), majorName, year, subject);
    }

    /**
     * 打开微信小程序的条码服务页
     *
     * @param barcode 条码参数
     * @param htkCode htk_code 参数
     * @param subCode sub_code 参数
     */
    public static void toOpenCourse(Context context, String barcode, String htkCode, String subCode) {
        // A null context falls back to the application context so the WeChat API can still be
        // created.
        if (context == null) {
            context = BaseApplication.getAppContext();
        }
        if (!ValidateUtil.isWeixinInstalled(context)) {
            ToastUtils.showShort(R.string.please_install_wechat);
        } else {
            final IWXAPI api = WXAPIFactory.createWXAPI(context, AppConstant.APP_ID);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = AppConstant.APP_ID_HUITUOKE_ORIGINAL;
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 正式版:0，测试版:1，体验版:2

            // The mini program page path; the query built below is appended to it.
            String PATH = "miniprogram_npm/@alvevex/wxapp-common-v2/service/barcode/index";

            // Parameters are joined with '&' in a fixed order (barcode, htk_code, sub_code),
            // skipping empty ones; barcode "a b" and htkCode "h1" give "barcode=a+b&htk_code=h1".
            StringBuilder query = new StringBuilder();
            if (!TextUtils.isEmpty(barcode)) {
                try {
                    query.append("barcode=");
                    // Only the barcode is URL-encoded; htkCode and subCode are appended exactly as
                    // given.
                    query.append(URLEncoder.encode(barcode, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
            }
            if (!TextUtils.isEmpty(htkCode)) {
                if (query.length() > 0) {
                    query.append("&");
                }
                query.append("htk_code=");
                query.append(htkCode);
            }
            if (!TextUtils.isEmpty(subCode)) {
                if (query.length() > 0) {
                    query.append("&");
                }
                query.append("sub_code=");
                query.append(subCode);
            }

            // The '?' is added only when at least one parameter was present, so the bare path is
            // sent when all three are empty.
            if (query.length() > 0) {
                PATH = PATH + "?" + query;
            }
            req.path = PATH;
            api.sendReq(req);
        }
    }

    public static void goToHuiTuoKeMiniProgram(Context context, String path){
        // Forwards path with fixed values for every other argument and no callbacks, so the caller
        // gets no result back.
        HuiTuoKeHelper.INSTANCE
                .launchMiniProgram(context,
                        "",
                        path,
                        false,
                        false,
                        null,
                null,
                "");
    }

    /**
     * 初始化中部豆腐块广告位
     */
    public static void initGridMenu(Activity context, ViewGroup grid, List<GridAdvBean.AdvertisingLinesInfoBean> advertisingLinesInfo, ICallBack2<String, GridAdvBean.AdvertisingLinesInfoBean> call) {
        // Slots are indexed by advertising position; slot 0 is null, so position 0 ads are always
        // skipped and only positions 1 and 2 can be filled.
        final ImageView[] radioButtons = new ImageView[3];
        radioButtons[0] = null;
        radioButtons[1] = grid.findViewById(R.id.iv_menu_grid_2);
        radioButtons[2] = grid.findViewById(R.id.iv_menu_grid_3);
        // Module labels share the slot indices and are passed to the click callback, e.g. position
        // 2 reports the middle-right label.
        String[] Module = new String[]{"", "中部左豆腐块", "中部右豆腐块"};
        for (GridAdvBean.AdvertisingLinesInfoBean advertisingLines : advertisingLinesInfo) {
            try {
                int tp = advertisingLines.getAdvertising_position();
                // Positions of 3 or more have no slot; a negative position throws inside the try
                // and is skipped by the catch.
                if (tp >= 3) continue;
                ImageView rb = radioButtons[tp];
                // A null slot means position 0 or a position already filled, so the first ad for
                // each position wins and later duplicates are ignored.
                if (rb == null) continue;
                ImageLoaderUtils.display(context, rb, advertisingLines.getImage(), true);
                // The callback runs before the analytics click tracking; a null callback still
                // leaves the click tracked.
                rb.setOnClickListener(v -> {
                    if (call != null) call.todo(Module[tp], advertisingLines);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                rb.setVisibility(View.VISIBLE);
                // Clearing the slot marks it as filled, both to ignore duplicates and to keep the
                // loop below from hiding it.
                radioButtons[tp] = null;
            } catch (Exception e) {
                continue;
            }
        }
        // Any slot still holding a view received no ad and is hidden.
        for (ImageView button : radioButtons) {
            if (button == null) continue;
            button.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a Glide target to the URL it is loading, so onResourceReady can find which URL to cache.
     * The entry lasts while Glide holds the target.
     */
    private static WeakHashMap<SimpleTarget<Drawable>, String> pendingTargetUrls = new WeakHashMap<>();
    /**
     * Weakly keyed by the URL string, so an entry can vanish once no other strong reference to
     * that exact string object remains, and a later call then loads again.
     */
    private static WeakHashMap<String, Drawable> drawableCache = new WeakHashMap<>();

    public static Drawable loadTagDrawable(Context context, String imgUrlStr) {
        // Strings that NetWorkUtils does not accept as a link return null without starting a load.
        if (!NetWorkUtils.isLinkAvailable(imgUrlStr)) return null;
        Drawable result = drawableCache.get(imgUrlStr);
        if (result == null) {
            // Requests the image at 14 dp tall and its original width, sized for inline tags
            // beside text.
            SimpleTarget<Drawable> target = new SimpleTarget<Drawable>(Target.SIZE_ORIGINAL, DisplayUtil.dip2px(14)) {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // The drawable is cached only when this target's URL was registered.
                    if (pendingTargetUrls != null && pendingTargetUrls.get(this) != null) {
                        String url = pendingTargetUrls.get(this);
                        drawableCache.put(url, resource);
                    }
                }
            };
            // The target is registered before display starts, so onResourceReady can find its URL
            // even if the image is delivered at once from memory.
            pendingTargetUrls.put(target, imgUrlStr);
            ImageLoaderUtils.display(context, imgUrlStr, target);
        }
        // A cache miss starts an asynchronous load and returns null now; the caller gets the
        // drawable only on a later call after the load has finished and the entry is still cached.
        // Each miss builds a new target, so repeated calls before completion load the same URL
        // again.
        return result;
    }


    /**
     * 初始化底部登录协议
     *
     * @param context 执行上下文
     * @param content 协议展示的 TextView 控件
     */
    public static void initLoginAgreement(Context context, TextView content) {
        // Builds the agreement line into content: plain text plus two theme-colored links without
        // underline, one for the user agreement and one for the privacy policy; create writes the
        // result into the TextView.
        SpanUtils.with(content)
                .append("我已阅读并同意")
                .append("《启明考研用户协议》")
                .setClickSpan(ContextCompat.getColor(context, R.color.color_theme), false, v -> {
                    // A rapid second tap is tracked for analytics but does not open the page
                    // again.
                    if (ValidateUtil.isFastDoubleClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    WebViewActivity.goWebViewActivity(context, AppConstant.AGREEMENT, "");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .append("和")
                .append("《隐私政策》")
                .setClickSpan(ContextCompat.getColor(context, R.color.color_theme), false, v -> {
                    if (ValidateUtil.isFastDoubleClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    WebViewActivity.goWebViewActivity(context, AppConstant.PRIVACY, "");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .create();
    }

    /**
     * 初始化底部登录协议弹窗版
     */
    public static void initLoginDialogAgreement(Context context, TextView content) {
        // Same construction as initLoginAgreement with the shorter wording used in the login
        // dialog; both links open the same two pages.
        SpanUtils.with(content)
                .append("请先同意")
                .append("服务协议")
                .setClickSpan(ContextCompat.getColor(context, R.color.color_theme), false, v -> {
                    if (ValidateUtil.isFastDoubleClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    WebViewActivity.goWebViewActivity(context, AppConstant.AGREEMENT, "");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .append("、")
                .append("隐私政策")
                .setClickSpan(ContextCompat.getColor(context, R.color.color_theme), false, v -> {
                    if (ValidateUtil.isFastDoubleClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    WebViewActivity.goWebViewActivity(context, AppConstant.PRIVACY, "");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .create();
    }

    /**
     * 打开咨询链接，并把生成的点击 id 回传
     */
    public static void openKst(Context mContext, String url, ICallBack1 callBack1) {
        if (mContext == null || TextUtils.isEmpty(url)) return;
        // The click id is the MD5 of the analytics anonymous id plus the current time in
        // milliseconds, so each call produces a different id.
        String htkCode = ValidateUtil.Md5(SensorsDataAPI.sharedInstance().getAnonymousId() + System.currentTimeMillis());
        // The callback receives the id before the page opens, and addParam embeds the same id as
        // click_id in the link.
        if (callBack1 != null) callBack1.todo(htkCode);
        WebViewActivity.goWebViewActivity(mContext, MyUtils.addParam(url, htkCode), "");
    }

    /**
     * 获取咨询跳转数据并按跳转类型打开
     *
     * @param mContext    上下文对象
     * @param id          学科id
     * @param signup_code 报考信息
     * @param major_code  专业唯一标识
     * @param sub_code    传给小程序的附加参数
     * @param onGetLink   跳转后回调跳转数据和点击 id
     */
    public static void openKstConsult(Context mContext, final int id, String signup_code, String major_code, String sub_code, ICallBack2 onGetLink) {
        RxManager rxManager = new RxManager();
        // The request is not tied to a screen lifecycle and errors are ignored, so a failed lookup
        // simply opens nothing.
        rxManager.add(Api.getService(ApiService.class).getKstData(id + 0, signup_code, major_code)
                .map(baseBean -> baseBean.getData()).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<KstBean>(null) {
                    @Override
                    protected void _onError(int code, String msg) {
                    }

                    @Override
                    protected void _onNext(KstBean kstBean) {
                        // Nothing happens when the response is null or has no redirect args.
                        if (kstBean != null && !TextUtils.isEmpty(kstBean.getRedirect_args())) {
                            switch (kstBean.getRedirect_tp()) {
                                // Type 1 opens the link in the in-app browser with a new click id
                                // and reports that id together with the data.
                                case 1:
                                    String htkCode = ValidateUtil.Md5(SensorsDataAPI.sharedInstance().getAnonymousId() + System.currentTimeMillis());
                                    WebViewActivity.goWebViewActivity(mContext, MyUtils.addParam(kstBean.getRedirect_args(), htkCode), "");
                                    if (onGetLink != null) onGetLink.todo(kstBean, htkCode);
                                    break;
                                // Type 11 launches the mini program and reports its code form, or
                                // an empty string when no QR data comes back.
                                case 11:
                                    HuiTuoKeHelper.INSTANCE.launchMiniProgram(mContext, "",
                                            kstBean.getRedirect_args(),
                                            true,
                                            false,
                                            new ICallBack1<QRCodeBean>() {
                                                @Override
                                                public void todo(QRCodeBean arg1) {
                                                    if (onGetLink != null)
                                                        onGetLink.todo(kstBean, arg1 == null || arg1.getCodeForm() == null ? "" : arg1.getCodeForm());
                                                }
                                            }, null, sub_code, true);
                                    break;
                                // Other types are handed to redirectTo, which casts mContext to
                                // Activity, so this path requires an Activity context.
                                default:
                                    MyUtils.redirectTo((Activity) mContext, RedirectBean.generate(kstBean.getRedirect_tp(), kstBean.getRedirect_args()));
                            }
                        }
                    }
                }));
    }

    public static void openOnlineFile(Activity activity, String url, String name, String type) {
        FileOpenActivity.goFileOpenActivity(activity, url, name, "pdf", true);
    }

    /**
     * 打开微信小程序
     *
     * @param activity      上下文对象
     * @param userName      小程序原始ID
     * @param redirect_args 小程序的路径
     */
    public static void openWechatMiniProgram(Context activity, String userName, String redirect_args) {
        // Without WeChat installed only a toast is shown.
        if (!ValidateUtil.isWeixinInstalled(activity)) {
            ToastUtils.showShort("请先安装微信");
        } else {
            final IWXAPI api = WXAPIFactory.createWXAPI(activity, AppConstant.APP_ID);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;
            // path is set only when non-empty, so the mini program otherwise opens at its default
            // page.
            if (!TextUtils.isEmpty(redirect_args))
                req.path = redirect_args;
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 正式版:0，测试版:1，体验版:2
            api.sendReq(req);
        }
    }

    /**
     * Builds the course menu entries. Each item's type code is what the click handler
     * distinguishes, not its text; navsBean must be non-null.
     */
    public static List<TxtIconBean> initMiddleModuleList(Context context, NavsBean navsBean, boolean isShowHwCollect) {
        List<TxtIconBean> list = new ArrayList<>();
        //收藏&错题
        TxtIconBean collect = new TxtIconBean();
        collect.setTxt("收藏&错题");
        collect.setIcon(R.mipmap.ic_course_menu_shoucanghecuoti);
        collect.setType(9);
        collect.setBadge(navsBean.getCollect_count());
        //课程答疑
        TxtIconBean kechengdayi = new TxtIconBean();
        kechengdayi.setTxt("课程答疑");
        kechengdayi.setIcon(R.mipmap.ic_course_menu_kechengdayi);
        kechengdayi.setType(1);
        kechengdayi.setRedPoint(navsBean.isIs_faq_read());
        //资料下载
        TxtIconBean ziliaoxiazai = new TxtIconBean();
        ziliaoxiazai.setTxt("资料下载");
        ziliaoxiazai.setIcon(R.mipmap.ic_course_menu_ziliaoxiazai);
        ziliaoxiazai.setType(2);
        //我的快递
        TxtIconBean mykuaidi = new TxtIconBean();
        mykuaidi.setTxt(context.getResources().getString(R.string.my_expressage));
        mykuaidi.setIcon(R.mipmap.ic_course_menu_wodekuaidi);
        mykuaidi.setType(3);
        mykuaidi.setNeed_confirm_address(navsBean.isNeed_confirm_address());
        //带学群
        TxtIconBean daixuequn = new TxtIconBean();
        daixuequn.setTxt("带学群");
        daixuequn.setIcon(R.mipmap.ic_course_menu_daixuequn);
        daixuequn.setType(4);
        //我的直播
        TxtIconBean mylive = new TxtIconBean();
        mylive.setTxt(context.getResources().getString(R.string.my_living));
        mylive.setIcon(R.mipmap.ic_course_menu_wodezhibo);
        mylive.setType(5);
        //联系老师
        TxtIconBean laoshi = new TxtIconBean();
        laoshi.setTxt("联系老师");
        laoshi.setIcon(R.mipmap.ic_course_menu_lianxilaoshi);
        laoshi.setType(6);
        //拍照搜题
        TxtIconBean paizhaosouti = new TxtIconBean();
        paizhaosouti.setTxt(context.getResources().getString(R.string.photo_search));
        paizhaosouti.setIcon(R.mipmap.ic_course_menu_paizhaosouti);
        paizhaosouti.setType(7);
        //升级课程
        TxtIconBean shengjikecheng = new TxtIconBean();
        shengjikecheng.setTxt(context.getResources().getString(R.string.course_upgrade));
        shengjikecheng.setIcon(R.mipmap.ic_course_menu_shengjikecheng);
        shengjikecheng.setType(8);
        shengjikecheng.setUpgrade_state(navsBean.getUpgrade_state());
        shengjikecheng.setUpgrade_link(navsBean.getUpgrade_link());
        //专属客服
        TxtIconBean zhuanshukefu = new TxtIconBean();
        zhuanshukefu.setTxt(context.getResources().getString(R.string.course_server));
        zhuanshukefu.setIcon(R.mipmap.ic_course_menu_zhuanshukefu);
        zhuanshukefu.setType(10);
        zhuanshukefu.setUpgrade_link(navsBean.getCustomer_link());
        //我的笔记
        TxtIconBean wodebiji = new TxtIconBean();
        wodebiji.setTxt(context.getResources().getString(R.string.my_note));
        wodebiji.setIcon(R.mipmap.ic_course_menu_wodebiji);
        wodebiji.setType(11);
        //自定义表单
        TxtIconBean customForm = new TxtIconBean();
        customForm.setTxt(navsBean.getCustom_form_name());
        customForm.setImage_url(navsBean.getCustom_form_icon());
        customForm.setType(12);
        customForm.setUpgrade_link(navsBean.getCustom_form_link());
        customForm.setCustom_form_redirect_tp(navsBean.getCustom_form_redirect_tp());
        customForm.setCustom_form_redirect_args(navsBean.getCustom_form_redirect_args());
        // Items are added in this fixed order: assessment, class practice, chapter test, stage
        // exam, learning groups, weakness and strength packs, custom form, Q&A, collection, notes,
        // upgrade, customer service, social group, photo search, live, express, handouts,
        // wrong-question book, favourites book.
        if (navsBean.has_assessment){
            list.add(new TxtIconBean("入学评估",R.mipmap.ic_course_menu_ruxuece,21));
        }
        if (navsBean.has_class_practice) {
            list.add(new TxtIconBean("随堂练习",R.mipmap.ic_course_menu_suitanglianxi,13));
        }
        if (navsBean.has_chapter_practice) {
            list.add(new TxtIconBean("章节测试",R.mipmap.ic_course_menu_zhangjieceshi,14));
        }
        if (navsBean.has_stage_practice) {
            list.add(new TxtIconBean("阶段模考",R.mipmap.ic_course_menu_jieduanmokao,15));
        }
        if (navsBean.has_belt_learning_groups) {
            list.add(new TxtIconBean("带学群",R.mipmap.ic_course_menu_daixuequn,20));
        }
        // The weakness pack entry carries its course args in the custom-form redirect args field,
        // so the click handler reads them from there.
        if (!TextUtils.isEmpty(navsBean.weakness_course)) {
            TxtIconBean  bulukebao = new TxtIconBean("补弱课包",R.mipmap.ic_course_menu_buruokebao,18);
            bulukebao.setCustom_form_redirect_args(navsBean.weakness_course);
            list.add(bulukebao);
        }
        if (!TextUtils.isEmpty(navsBean.strength_course)) {
            TxtIconBean  pei_you = new TxtIconBean("培优课包",R.mipmap.ic_course_menu_peiyoukebao,19);
            pei_you.setCustom_form_redirect_args(navsBean.strength_course);
            list.add(pei_you);
        }
        if (navsBean.isShow_custom_form()) {
            list.add(customForm);
        }
        // The Q&A entry carries the unread red-dot flag set above.
        if (navsBean.isIs_faq()) {
            list.add(kechengdayi);
        }
        // Collection and notes share one flag, so both appear or neither does.
        if (isShowHwCollect) {
            list.add(collect);
        }
        if (isShowHwCollect) {
            list.add(wodebiji);
        }
        // An upgrade state of 0 hides the upgrade entry; any other value shows it along with the
        // state and link copied above.
        if (navsBean.getUpgrade_state() != 0) {
            list.add(shengjikecheng);
        }
        if (navsBean.isIs_customer_service()) {
            list.add(zhuanshukefu);
        }
        // The social entry's text is replaced by a label chosen from the social type, so its
        // initial text is only used if setTxt is skipped.
        if (navsBean.getSocial() != null) {
            daixuequn.setTxt(getSocialLabel(navsBean.getSocial().getSocial_tp()));
            list.add(daixuequn);
        }
        if (navsBean.isIs_show_photo_search()) {
            list.add(paizhaosouti);
        }
        if (navsBean.isHas_living()) {
            list.add(mylive);
        }
        if (navsBean.isMy_express()) {
            list.add(mykuaidi);
        }
        if (navsBean.isHas_handout()) {
            list.add(ziliaoxiazai);
        }
        if (navsBean.has_wrong_collection_txt) {
            list.add(new TxtIconBean("错题本",R.mipmap.ic_course_menu_cuotiben, 17));
        }
        if (navsBean.has_collection_txt) {
            list.add(new TxtIconBean("收藏本",R.mipmap.ic_course_menu_shoucangben, 16));
        }
        return list;
    }

    private static String getSocialLabel(int socialType) {
        String result = "";

        // 1 and 2 get group labels, 3 to 5 share the contact label, and any other type yields an
        // empty label.
        switch (socialType) {
            case 1:
                result = "QQ群";
                break;

            case 2:
                result = "微信群";
                break;

            case 3:
            case 4:
            case 5:
                result = "联系班班";
                break;

            default:
                break;
        }
        return result;
    }

    public static String getMiddleModule(int style) {
        // Maps the grid style number to a label; style 4 is the fused variant of style two, and
        // unknown styles get the generic label.
        switch (style) {
            case 1:
                return "豆腐块样式一";
            case 2:
                return "豆腐块样式二";
            case 3:
                return "豆腐块样式三";
            case 4:
                return "豆腐块样式二（融合版）";
            default:
                return "豆腐块样式";
        }
    }

    public static List<PayBean> initPayList(Context context) {
        // The list order is the display order: Alipay (type 0), WeChat Pay (type 1), then JD Pay
        // (type 5); payType is what the payment flow switches on.
        List<PayBean> list = new ArrayList<>();
        PayBean aliPay = new PayBean();
        aliPay.icon = "https://assets.example/attach/file1681365908457.webp";
        aliPay.payType = 0;
        aliPay.name = context.getResources().getString(R.string.ali_pay);
        list.add(aliPay);
        PayBean wxPay = new PayBean();
        wxPay.icon = "https://assets.example/attach/file1681365965358.webp";
        wxPay.payType = 1;
        wxPay.name = context.getResources().getString(R.string.wx_pay);
        list.add(wxPay);
        PayBean jdPay = new PayBean();
        jdPay.icon = "https://assets.example/attach/file1681366048760.webp";
        jdPay.payType = 5;
        jdPay.name = context.getResources().getString(R.string.jd_pay);
        list.add(jdPay);
        return list;
    }

    /**
     * banner组件
     */
    public static AdViewpagerUtil<AdsBean> initViewPagerByAdsBean(Activity context, List<AdsBean> adList, ControlViewPager controlViewPager, LinearLayout guideGroup
            , ICallBack2<Integer, AdsBean> onAdItemClickListener) {
        // The ads are copied into an array here, so later changes to adList do not reach the
        // pager.
        AdViewpagerUtil<AdsBean> adViewpagerUtil = new AdViewpagerUtil<>(
                context, controlViewPager, guideGroup, adList.toArray(new AdsBean[adList.size()]), new AdViewpagerUtil.ViewGenerator<AdsBean>() {
            // One inflater is created with the generator and reused for every page.
            LayoutInflater inflater = LayoutInflater.from(context);

            @Override
            public View generate(AdsBean data) {
                View convertView = inflater.inflate(R.layout.item_others_banner, null);
                ImageView iv_content = (ImageView) convertView.findViewById(R.id.iv_content);
                ImageLoaderUtils.display(context, iv_content, data.getImage());
                return convertView;
            }
        });
        adViewpagerUtil.setOnAdItemClickListener(new AdViewpagerUtil.OnAdItemClickListener<AdsBean>() {
            @Override
            public void onItemClick(View view, int index, AdsBean data) {
                // The caller's callback runs first, then the ad's redirect is always followed,
                // even when no callback is given.
                if (onAdItemClickListener != null) onAdItemClickListener.todo(index, data);
                MyUtils.redirectTo(context, RedirectBean.generate(data.getRedirect_tp(), data.getRedirect_args()));
            }
        });
        return adViewpagerUtil;
    }

    public static AdViewpagerUtil<AdsBean> initViewPagerByAdsMine(Activity context, List<AdsBean> adList, ControlViewPager controlViewPager, LinearLayout guideGroup
            , ICallBack2<Integer, AdsBean> onAdItemClickListener) {
        AdViewpagerUtil<AdsBean> adViewpagerUtil = new AdViewpagerUtil<>(
                context, controlViewPager, guideGroup, adList.toArray(new AdsBean[adList.size()]), new AdViewpagerUtil.ViewGenerator<AdsBean>() {


            @Override
            public View generate(AdsBean data) {
                // A finishing or null activity yields a null page view instead of inflating into a
                // dying screen.
                if (context == null || context.isFinishing()) return null;
                LayoutInflater inflater = LayoutInflater.from(context);
                View convertView = inflater.inflate(R.layout.item_mine_banner, null);
                ImageView iv_content = (ImageView) convertView.findViewById(R.id.iv_content);
                ImageLoaderUtils.display(context, iv_content, data.getImage());
                return convertView;
            }
        });
        adViewpagerUtil.setOnAdItemClickListener(new AdViewpagerUtil.OnAdItemClickListener<AdsBean>() {
            @Override
            public void onItemClick(View view, int index, AdsBean data) {
                if (onAdItemClickListener != null) onAdItemClickListener.todo(index, data);
                MyUtils.redirectTo(context, RedirectBean.generate(data.getRedirect_tp(), data.getRedirect_args()));
            }
        });
        return adViewpagerUtil;
    }

    /*
    * banner 轮播，默认使用首页 banner 布局
    * */
    public static AdViewpagerUtil<BannerBean> initViewPagerByBannerBean(Context context, List<BannerBean> adList, ControlViewPager controlViewPager, LinearLayout guideGroup
            , ICallBack2<Integer, BannerBean> onAdItemClickListener) {
        // Uses the home banner item layout by default.
        return initViewPagerByBannerBean(context, adList, controlViewPager, guideGroup, onAdItemClickListener, R.layout.item_home_banner);
    }

    public static AdViewpagerUtil<BannerBean> initViewPagerByBannerBean(Context context, List<BannerBean> adList, ControlViewPager controlViewPager, LinearLayout guideGroup
            , ICallBack2<Integer, BannerBean> onAdItemClickListener, @LayoutRes int layoutId) {
        AdViewpagerUtil<BannerBean> adViewpagerUtil = new AdViewpagerUtil<>(
                context, controlViewPager, guideGroup, adList.toArray(new BannerBean[adList.size()]), new AdViewpagerUtil.ViewGenerator<BannerBean>() {
            LayoutInflater inflater = LayoutInflater.from(context);

            @Override
            public View generate(BannerBean data) {
                View convertView = inflater.inflate(layoutId, null);
                ImageView iv_content = (ImageView) convertView.findViewById(R.id.iv_content);
                // Loads center-cropped with no placeholder, and reads the image from getImg.
                ImageLoaderUtils.displayNoPlaceholderCenterCrop(context, iv_content, data.getImg());
                return convertView;
            }
        });
        // Unlike the ad versions, clicks only notify the callback; no redirect is followed here.
        adViewpagerUtil.setOnAdItemClickListener((AdViewpagerUtil.OnAdItemClickListener<BannerBean>) (view, index, data) -> {
            if (onAdItemClickListener != null) onAdItemClickListener.todo(index, data);
        });
        return adViewpagerUtil;
    }

    public static Bitmap loadBitmap(String path) {
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(path);
    }

    public static Bitmap loadBitmap(String path, boolean rotate) {
        if (!rotate) return loadBitmap(path);
        Bitmap bitmap = loadBitmap(path);
        ExifInterface exif = null;
        try {
            // An unreadable EXIF block leaves exif null and the image unrotated.
            exif = new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        int orientation = 0;
        if (exif != null) {
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

            // Only the three plain rotations are applied; mirrored orientations and any other
            // value map to 0 degrees.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    orientation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    orientation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    orientation = 270;
                    break;
                default:
                    orientation = 0;
                    break;
            }
        }
        if (orientation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            // A rotated copy is built with filtering on; for 90 or 270 degrees its width and
            // height are swapped compared with the source.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    public static void logOutClearLocalInfo() {
        // Resets the notification tip flag.
        SPUtils.getInstance().put(AppConstant.NOTIFICATION_TIP, false);
        try {
            // Alias and tag removal read the cached user summary, so they must run before it is
            // cleared below; otherwise they would send empty values. Their failures are swallowed
            // so the local logout still completes.
            clearAligns();
            clearTags();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppCache.getInstance().setToken(null);
        AppCache.getInstance().setUserSummaryInfo(null);
    }

    /**
     * 阿拉伯数字转中文数字
     */
    public static String numberToChinese(int num) {
        // Splits the number into four-digit sections from the low end, converts each with
        // sectionTrans and appends 万 or 亿 to non-zero sections; 0 returns 零, and a negative number
        // skips the loop and returns an empty string.
        String[] digits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String result = "";
        String[] largeUnits = {"", "万", "亿"};
        if (num == 0) {
            return "零";
        }
        boolean needZero = false;
        int unitIndex = 0;
        while (num > 0) {
            int section = num % 10000;
            // A lower section between 1 and 999 lacks its leading digits, so a 零 goes between it
            // and the higher section: 10005 becomes 一万零五.
            if (needZero) {
                result = digits[0] + result;
            }
            String sectionText = sectionTrans(section);
            // An all-zero section gets no large unit, so 100000000 becomes 一亿 rather than 一亿万.
            if (section != 0) {
                sectionText = sectionText + largeUnits[unitIndex];
            }
            result = sectionText + result;
            needZero = section < 1000 && section > 0;
            num /= 10000;
            unitIndex++;
        }
        // Short results starting 一十 drop the leading 一: 12 goes from 一十二 to 十二 and 10 from 一十 to
        // 十.
        if ((result.length() == 2 || result.length() == 3) && result.contains("一十")) {
            result = result.substring(1, result.length());
        }
        // Longer results that start with 一十 get the same trim, e.g. 110000 becomes 十一万.
        return result.indexOf("一十") == 0 ? result.replaceFirst("一十", "十") : result;
    }

    /**
     * 把 0~9999 的一节数字转成中文
     */
    public static String sectionTrans(int section) {
        // Converts one section of 0 to 9999 from the ones digit upward; 0 gives an empty string.
        StringBuilder builder = new StringBuilder();
        int unitPos = 0;
        // zero starts true so trailing zeros emit nothing; a zero after a non-zero digit emits one
        // 零, and following zeros are folded into it: 1005 gives 一千零五 and 1050 gives 一千零五十.
        boolean zero = true;
        while (section > 0) {
            int digit = section % 10;
            if (digit == 0) {
                if (!zero) {
                    builder.insert(0, chineseDigits[0]);
                    zero = true;
                }
            } else {
                builder.insert(0, chinesePlaceUnits[unitPos]);
                builder.insert(0, chineseDigits[digit]);
                zero = false;
            }
            unitPos++;
            section /= 10;
        }
        return builder.toString();
    }

    /**
     * 领取课程
     */
    public static void receiveFreeCourse(Activity mContext, CourseBean courseBean, RxSubscriber.LoadingCallBack callBack) {
        // The activity uuid is sent only when the course has a promotion flag of 1; the source is
        // always empty.
        receiveFreeCourse(mContext, courseBean.getUuid(), courseBean.getHas_promotion() == 1 ? courseBean.getActivity_uuid() : "", "", callBack);
    }

    /**
     * 领取课程时下单校验的回调
     */
    private static class CheckOrderSubscriber extends RxSubscriber<Object> {
        LoadingCallBack mCallBack;
        private Activity mContext;
        private JsonObject mRoot;
        private String source;
        private ApiService apiService;
        private RxSubscriber.LoadingCallBack callBack;
        private String detailUuid;

        public CheckOrderSubscriber(LoadingCallBack mCallBack, Activity mContext, JsonObject mRoot, String source,
                                    ApiService apiService, LoadingCallBack callBack, String detailUuid) {
            // The loading callback goes to the base subscriber so the caller's loading UI follows
            // the request.
            super(mCallBack);
            this.mCallBack = mCallBack;
            this.mContext = mContext;
            this.mRoot = mRoot;
            this.source = source;
            this.apiService = apiService;
            this.callBack = callBack;
            this.detailUuid = detailUuid;
        }

        @Override
        protected void _onError(int code, String msg) {
            // Failures go through redirectError with singleUnion 3, so popups that navigate open
            // the course detail for detailUuid.
            redirectError(mContext, code, msg, detailUuid, 3);
        }

        @Override
        protected void _onNext(Object data) {
            // A successful check opens the order confirmation screen for the same course.
            CourseConfirmDetailActivity.Companion.goCourseConfirmDetailActivity(mContext, detailUuid);
        }
    }

    /**
     * 领取课程
     */
    public static void receiveFreeCourse(Activity mContext, String detailUuid, String activityUuid, String source, RxSubscriber.LoadingCallBack callBack) {
        ApiService apiService = Api.getService(ApiService.class);
        JsonObject mRoot = new JsonObject();
        JsonObject activityInfo = new JsonObject();
        // activity_info is always sent; it stays an empty object when there is no activity uuid.
        if (!TextUtils.isEmpty(activityUuid)) {
            activityInfo.addProperty("activity_uuid", activityUuid);
            activityInfo.addProperty("is_join", true);
        }
        mRoot.add("activity_info", activityInfo);
        // is_initiative is always true for orders placed from this flow.
        mRoot.addProperty("is_initiative", true);//是否主动下单
        // The subscription is not held by any RxManager, so it is not cancelled when the screen
        // closes.
        apiService.checkOrder(detailUuid, mRoot)
                .map(baseBean -> baseBean.getData())
                .compose(RxSchedulers.io_main()).subscribe(new CheckOrderSubscriber(callBack, mContext, mRoot, source, apiService, callBack, detailUuid));
    }

    /**
     * 订单错误处理
     */
    public static void redirectError(Context context, int errorCode, String msg, String detailUuid, int singleUnion) {
        // Chooses a popup or dialog by server error code. Every popup branch casts context to
        // Activity, so context must be one.
        switch (errorCode) {
            case 60010:
                new PieceGroupTipPopup((Activity) context, 2, context.getResources().getString(R.string.tip_message), msg,
                        context.getResources().getString(R.string.confirm_message), new ICallBack1() {
                    @Override
                    public void todo(Object action) {
                        // singleUnion picks the follow-up after confirm: 0 refreshes the course
                        // detail, 1 or 2 return to the main page, 3 opens the detail for
                        // detailUuid, and other values do nothing.
                        if (singleUnion == 0) {
                            RxBus.getInstance().post(AppConstant.EVENT_REFRESH_COURSE_DETAIL, "");
                        } else if (1 == singleUnion || 2 == singleUnion) {
                            RxBus.getInstance().post(AppConstant.EVENT_BACK_MAIN_PAGE, "");
                        } else if (3 == singleUnion) {
                            CourseDetailActivity.goCourseDetailActivity((Activity) context, detailUuid);
                        }
                    }
                }).showPopupWindow();
                break;
            case 60011:
                new PieceGroupTipPopup((Activity) context, 1, context.getResources().getString(R.string.tip_message), msg,
                        context.getResources().getString(R.string.confirm_message), new ICallBack1() {
                    @Override
                    public void todo(Object action) {
                        if (singleUnion == 0) {
                            RxBus.getInstance().post(AppConstant.EVENT_REFRESH_COURSE_DETAIL, "");
                        } else if (1 == singleUnion || 2 == singleUnion) {
                            RxBus.getInstance().post(AppConstant.EVENT_BACK_MAIN_PAGE, "");
                        } else if (3 == singleUnion) {
                            CourseDetailActivity.goCourseDetailActivity((Activity) context, detailUuid);
                        }
                    }
                }).showPopupWindow();
                break;
            case 60012:
                new PieceGroupTipPopup((Activity) context, 0, context.getResources().getString(R.string.tip_message), msg,
                        context.getResources().getString(R.string.see_my_group), new ICallBack1() {
                    @Override
                    public void todo(Object action) {
                        PieceGroupActivity.startAction(context, 1);
                    }
                }).showPopupWindow();
                break;
            case 60013:
                // Codes 60013 and 60014 expect msg to be JSON carrying the text and order number
                // for the pay prompt.
                showPayDialog(context, msg, singleUnion);
                break;
            case 60014:
                showPayDialog(context, msg, singleUnion);
                break;
            case 60015:
                new PieceGroupTipPopup((Activity) context, 1, context.getResources().getString(R.string.tip_message), msg,
                        context.getResources().getString(R.string.confirm_message), new ICallBack1() {
                    @Override
                    public void todo(Object action) {
                        // For 60015 and 60016, values 1 to 3 close the current screen and then
                        // open the course detail.
                        if (singleUnion == 0) {
                            RxBus.getInstance().post(AppConstant.EVENT_REFRESH_COURSE_DETAIL, "");
                        } else if (1 == singleUnion || 2 == singleUnion || 3 == singleUnion) {
                            ((Activity) context).finish();
                            CourseDetailActivity.goCourseDetailActivity((Activity) context, detailUuid);
                        }
                    }
                }).showPopupWindow();
                break;
            case 60016:
                new PieceGroupTipPopup((Activity) context, 1, context.getResources().getString(R.string.tip_message), msg,
                        context.getResources().getString(R.string.confirm_message), new ICallBack1() {
                    @Override
                    public void todo(Object action) {
                        if (singleUnion == 0) {
                            RxBus.getInstance().post(AppConstant.EVENT_REFRESH_COURSE_DETAIL, "");
                        } else if (1 == singleUnion || 2 == singleUnion || 3 == singleUnion) {
                            ((Activity) context).finish();
                            CourseDetailActivity.goCourseDetailActivity((Activity) context, detailUuid);
                        }
                    }
                }).showPopupWindow();
                break;
            case 60017:
                try {
                    // msg is JSON here; its msg field is shown and order_no is read when the
                    // button is tapped. Unparseable JSON shows nothing.
                    JSONObject jsonObject = new JSONObject(msg);
                    new PieceGroupTipPopup((Activity) context, 0, context.getResources().getString(R.string.tip_message), jsonObject.optString("msg"),
                            context.getResources().getString(R.string.see_my_group), new ICallBack1() {
                        @Override
                        public void todo(Object action) {
                            String mOrderNo = jsonObject.optString("order_no");
                            OrderDetailActivity.startAction(context, mOrderNo);
                        }
                    }).showPopupWindow();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 60030:
                // The discount-expired dialog has no cancel button; confirming posts a refresh
                // event for the confirm-order screen.
                new CommonDialog.Builder(context)
                        .setMessage(context.getResources().getString(R.string.discount_overtime))
                        .setCancelGone()
                        .setListener(new CommonDialog.OnListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm(Dialog dialog) {
                                LiveEventBus.get(AppConstant.EVENT_REFRESH_ONE_GET_CONFIRM_ORDER).post(true);
                                dialog.dismiss();
                            }
                        }).show();
                break;
            default:
                // Unrecognised codes just show the server message.
                ToastUitl.showCustomToast(msg);
                break;
        }
    }

    /**
     * 按跳转类型打开对应页面
     *
     * @param redirectBean bean
     * @param activity     Activity
     */
    public static void redirectTo(Activity activity, RedirectBean redirectBean) {
        // Convenience overloads fill in an empty source, empty side and no callback.
        redirectTo(activity, redirectBean, "");
    }

    public static void redirectTo(Activity activity, RedirectBean redirectBean, String sourceInfo) {
        redirectTo(activity, redirectBean, sourceInfo, "", null);
    }

    /**
     * @param activity     Activity
     * @param redirectBean 跳转数据
     * @param sourceInfo   来源信息
     * @param side         传给小程序的附加参数
     * @param callBack     小程序跳转回调
     */
    public static void redirectTo(Activity activity, RedirectBean redirectBean, String sourceInfo,
                                  String side, ICallBack1<QRCodeBean> callBack) throws RuntimeException {
        // A null bean is ignored; otherwise tp picks the screen and args are passed in a per-type
        // form: a URL, uuid, comma list or JSON.
        if (redirectBean == null) return;
        int tp = redirectBean.getTp();
        switch (tp) {
            // Types 1, 29 and 43 all open args in the in-app browser.
            case 1://内部H5
            case 29:
            case 43:
                WebViewActivity.goWebViewActivity(activity, redirectBean.getArgs(), "");
                break;
            case 2://课程介绍
                CourseDetailActivity.startAction(activity, redirectBean.getArgs(), 0, false, sourceInfo);
                break;
            case 3://课程列表
                // Args are a comma-separated list handed to the course list as separate values.
                CourseListActivity.startAction(activity, TextUtils.split(redirectBean.getArgs(), ","));
                break;
            case 4://打开链接，默认使用 AppConstant.SERVICE_COURSE_LIST
                String telPhoneNumber = redirectBean.getArgs();
                // An empty args falls back to the service course list address; the view intent's
                // failures, such as no handler, are swallowed.
                if (TextUtils.isEmpty(telPhoneNumber)) {
                    telPhoneNumber = AppConstant.SERVICE_COURSE_LIST;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(telPhoneNumber));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 5://课程答疑详情
                QuestionDetailActivity.Companion.startAction(activity, redirectBean.getArgs(), false, FaqTab.Normal);
                break;
            case 6://我的快递
                MyExpressageActivity.goMyExpressageActivity(activity, redirectBean.getArgs());
                break;
            case 7:
            case 22:
                CourseRtcActivity.startAction(activity, redirectBean.getArgs());
                break;
            case 8://退款申请
                RefundConfirmActivity.goRefundConfirmActivity(activity, redirectBean.getArgs());
                break;
            // Types 9 and 17 are accepted and do nothing, so they never reach the
            // unsupported-version toast.
            case 9:
            case 17:
                break;
            case 10://公开课
                OpenCourseActivity.startAction(activity, OpenCourseActivity.Params.createNormal(""));
                break;
            case 11://小程序
                // Logged-out users trigger a relogin event with false instead of opening the page;
                // the other login-gated types below follow the same rule.
                if (!MyUtils.isLogin()) {
                    RxBus.getInstance().post(AppConstant.EVENT_RELOGIN, false);
                    return;
                }
                HuiTuoKeHelper.INSTANCE.launchMiniProgram(activity, "", redirectBean.getArgs(), false, false, callBack, null, side);
                break;
            case 12://直接打开原始Id对应的小程序
                openWechatMiniProgram(activity, redirectBean.getArgs(), "");
                break;
            case 13:
                if (!ValidateUtil.isWeixinInstalled(activity)) {
                    Toast.makeText(activity, R.string.please_install_wechat, Toast.LENGTH_SHORT).show();
                } else {
                    WebViewActivity.goWebViewActivity(activity, redirectBean.getArgs(), "");
                }
                break;
            case 14://天猫确认跳转页
                IntentTmallActivity.start(activity, redirectBean.getArgs());
                break;
            case 15://确认下单页
                CourseConfirmDetailActivity.Companion.goCourseConfirmDetailActivity(activity, redirectBean.getArgs());
                break;
            case 16: {//回到对应评论的详情页
                // Args are JSON with discussion_uuid as a string, since Gson maps JSON numbers in
                // an Object map to Double and the String cast would then fail.
                Gson gson = new Gson();
                String argsJson = redirectBean.getArgs();
                HashMap<String, Object> map = gson
                        .fromJson(argsJson, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                String comment_uuid = (String) map.get("discussion_uuid");
                Intent intent = new Intent(activity, CommentDetailActivity.class);
                intent.putExtra("comment_uuid", comment_uuid);
                activity.startActivity(intent);
                break;
            }
            case 18:
                OrderDetailActivity.startAction(activity, redirectBean.getArgs());
                break;
            case 19:
                MyDownloadActivity.startAction(activity, 0);
                break;
            case 20:
                if (!MyUtils.isLogin()) {
                    RxBus.getInstance().post(AppConstant.EVENT_RELOGIN, false);
                    return;
                }
                // Empty args open nothing. Args that do not parse into the jump bean, or parse to
                // null, are treated as a plain URL whose classroom parameter opens the classroom.
                if (!TextUtils.isEmpty(redirectBean.getArgs())) {
                    try {
                        PublicLiveJumpArgs bean = GsonUtils.jsonToClass(redirectBean.getArgs(), PublicLiveJumpArgs.class);
                        if (bean == null) {
                            openClassroom(activity, redirectBean.getArgs());
                        } else if (bean.getType() == PublicLivingType.LIVING_ROOM) {
                            openClassroom(activity, bean.url);
                        } else if (bean.getType() == PublicLivingType.LIVING_YEAR) {
                            TeacherLiveActivity.startAction(activity, bean.year, 0, null);
                        } else if (bean.getType() == PublicLivingType.LIVING_YEAR_MAJOR) {
                            TeacherLiveActivity.startAction(activity, bean.year, 0, bean.major);
                        }
                    } catch (Exception e) {
                        openClassroom(activity, redirectBean.getArgs());
                        e.printStackTrace();
                    }
                }
                break;
            case 21:
                LiveCalendarActivity.goLiveCalendarActivity(activity);
                break;
            case 23: //小程序
                if (!MyUtils.isLogin()) {
                    RxBus.getInstance().post(AppConstant.EVENT_RELOGIN, false);
                    return;
                }
                try {
                    // Args are JSON with the applet id and path; parse or start failures only
                    // print a stack trace.
                    FinClipArgsBean finClipBean = GsonUtils.jsonToClass(redirectBean.getArgs(), FinClipArgsBean.class);
                    FinClipInitial.startApplet(activity, finClipBean.getAppid(), finClipBean.getPath_args());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 24:
                ChangeCourseActivity.goChangeCourseDetailActivity(activity, redirectBean.getArgs(), true);
                break;
            case 25:
                // Refreshes My Course and then returns to main page tab 1.
                RxBus.getInstance().post(AppConstant.Event_Refresh_My_Course, "");
                RxBus.getInstance().post(AppConstant.EVENT_BACK_MAIN_PAGE, 1);
                break;
            case 26:
                SchoolSocialActivity.startAction(activity, redirectBean.getArgs());
                break;
            case 32: //拼团详情
                PieceGroupDetailActivity.goPieceGroupDetailActivity(activity, redirectBean.getArgs(), "", "");
                break;
            case 33://我的优惠券
                MyCouponActivity.startAction(activity);
                break;
            case 34://领券中心
                if (!MyUtils.isLogin()) {
                    RxBus.getInstance().post(AppConstant.EVENT_RELOGIN, false);
                    return;
                }
                CouponCenterActivity.startAction(activity);
                break;
            case 35:
                RxBus.getInstance().post(AppConstant.EVENT_BACK_MAIN_PAGE, 2);
                break;
            case 36:
                CourseRouterUtil.toChapterDetail(redirectBean.getArgs());
                break;
            case 39:
                if (!MyUtils.isLogin()) {
                    RxBus.getInstance().post(AppConstant.EVENT_RELOGIN, false);
                    return;
                }
                CollectionActivity.Companion.startIncorrect(activity, redirectBean.getArgs());
                break;
            case 40:
                if (!MyUtils.isLogin()) {
                    RxBus.getInstance().post(AppConstant.EVENT_RELOGIN, false);
                    return;
                }
                CollectionActivity.Companion.startFav(activity, redirectBean.getArgs());
                break;
            case 41://带学详情页跳转
                // Formal courses open the lead detail with the plan id; any other course type
                // opens the course main screen in lead mode.
                LeadDetailNotice notice = GsonUtils.jsonToClass(redirectBean.getArgs(), LeadDetailNotice.class);
                if (notice != null) {
                    if (TextUtils.equals(notice.getCourse_type(), "formal")) {
                        LeadDetailActivity.Companion.start(activity, notice.getMy_delivery_id(), notice.getPlan_id());
                    } else {
                        CourseMainActivity.Companion.start(activity, notice.getMy_delivery_id(), CourseMode.LEAD);
                    }
                }
                break;
            case 42://习题阶段
                ExerciseStageListActivity.Companion.startAction(activity, redirectBean.getArgs());
                break;
            case 44:
                // Failures here are swallowed without a log.
                try {
                    ExerciseStateListMoreActivity.Companion.start(activity, redirectBean.getArgs(), null, null);
                } catch (Exception e) {

                }
                break;
            case 46:
                redirectToExercise(redirectBean, activity);
                break;
            case 47://课程大纲
                if (!MyUtils.isLogin()) {
                    RxBus.getInstance().post(AppConstant.EVENT_RELOGIN, false);
                    return;
                }
                MathVideoOutlineActivity.start(activity, redirectBean.getArgs());
                break;
            case 49:
                if (!MyUtils.isLogin()) {
                    RxBus.getInstance().post(AppConstant.EVENT_RELOGIN, false);
                    return;
                }
                MaterialListActivity.Companion.start(activity, redirectBean.getArgs());
                break;
            case 50:
                if (!MyUtils.isLogin()) {
                    RxBus.getInstance().post(AppConstant.EVENT_RELOGIN, false);
                    return;
                }
                PastExamActivity.Companion.start(activity, redirectBean.getArgs());
                break;
            case 51://课包页
                if (!MyUtils.isLogin()) {
                    RxBus.getInstance().post(AppConstant.EVENT_RELOGIN, false);
                    return;
                }
                CoursePkgActivity.Companion.start(activity, redirectBean.getArgs(), false);
                break;
            case 53://反馈详情页跳转
                if (!MyUtils.isLogin()) {
                    RxBus.getInstance().post(AppConstant.EVENT_RELOGIN, false);
                    return;
                }
                MessageFeedBackDetailActivity.start(activity, redirectBean.getArgs());
                break;
            case 54://跳转商品任务预览
                if (!MyUtils.isLogin()) {
                    RxBus.getInstance().post(AppConstant.EVENT_RELOGIN, false);
                    return;
                }
                // Args are JSON whose my_delivery_id must be a string for the cast to succeed.
                String mid = (String) ((HashMap<String, Object>) new Gson().fromJson(redirectBean.getArgs(),
                        new TypeToken<HashMap<String, Object>>() {
                        }.getType())).get("my_delivery_id");
                activity.startActivity(CourseMainTaskPreviewActivity.Companion.newIntent(activity, mid, false));

                break;
            case 55://跳转至微信客服
                if (!MyUtils.isLogin()) {
                    RxBus.getInstance().post(AppConstant.EVENT_RELOGIN, false);
                    return;
                }
                // Args are JSON with the org id and customer link for the WeChat customer service
                // chat.
                WechatServiceBean wechatService = GsonUtils.jsonToClass(redirectBean.getArgs(), WechatServiceBean.class);
                openWechatService(activity, wechatService.getOrg_id(), wechatService.getCustomer_link());
                break;
            case 57://显示提示语
                if (!TextUtils.isEmpty(redirectBean.getArgs())) ToastUtils.showShort(redirectBean.getArgs());
                break;
            case 58://打卡报名页
                if (!MyUtils.isLogin()) {
                    RxBus.getInstance().post(AppConstant.EVENT_RELOGIN, false);
                    return;
                }
                YcylSignUpClockActivity.start(activity, redirectBean.getArgs());
                break;
            case 59://打卡主页，未登录时进入未登录页
                // The double-click guard runs before parsing, so a quick second tap opens nothing.
                if (ValidateUtil.isFastDoubleClick()) return;
                try {
                    ClockParamBean clockParamBean = com.blankj.utilcode.util.GsonUtils.fromJson(redirectBean.getArgs(), ClockParamBean.class);
                    if (clockParamBean != null) {
                        // Missing ids default to 0, and login state picks the clock main page or
                        // the logged-out page.
                        int activityId = clockParamBean.getCommonActivityId() == null ? 0 : clockParamBean.getCommonActivityId();
                        int configId = clockParamBean.getConfigurationId() == null ? 0 : clockParamBean.getConfigurationId();
                        if (MyUtils.isLogin()) {
                            YcylClockMainActivity.Companion.startFromDeeplink(activity, configId, activityId);
                        } else {
                            YcylClockNotLoginActivity.Companion.start(activity, configId, activityId);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 60://新手任务
                HomeNewTaskActivity.start(activity);
                break;
            case 61://学校专业编辑
                SchoolMajorEditActivity.startAction(activity, new SchoolMajorSelectorActivity.DataHolder(1, null, null));
                break;
            case 62://跳转到新版的体验课列表页
                try {
                    String paramsJson = redirectBean.getArgs();
                    Gson g = new Gson();
                    HashMap<String, Object> params = g.fromJson(paramsJson,
                            new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                    // Args are JSON whose categoryId is passed on as a string.
                    ExperienceListNewActivity.Companion.start(activity, (String) params.get("categoryId"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 63:
                try {
                    // Args must be an integer string; anything else throws and is only logged.
                    ExperienceListNewActivity.Companion.start(activity, "", Integer.valueOf(redirectBean.getArgs()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 64://秒杀落地页
                if (!MyUtils.isLogin()) {
                    RxBus.getInstance().post(AppConstant.EVENT_RELOGIN, false);
                    return;
                }
                HomeMajorSecKillActivity.start(activity, redirectBean.getArgs());
                break;
            case 65:
                if (!MyUtils.isLogin()) {
                    RxBus.getInstance().post(AppConstant.EVENT_RELOGIN, false);
                    return;
                }
                DaixueActivity.start(activity, redirectBean.getArgs());
                break;
            case 66://资料
                if (!MyUtils.isLogin()) {
                    RxBus.getInstance().post(AppConstant.EVENT_RELOGIN, false);
                    return;
                }
                try {
                    String argsJson = redirectBean.getArgs();
                    Gson gson = new Gson();
                    HashMap<String, Object> map = gson
                            .fromJson(argsJson, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                    // Args are JSON with title and material strings.
                    String material = (String) map.get("material");
                    ZiliaoActivity.start(activity, (String) map.get("title"), material);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 67://目标院校：已提交进结果页，否则进填写页
                if (!MyUtils.isLogin()) {
                    RxBus.getInstance().post(AppConstant.EVENT_RELOGIN, false);
                    return;
                }
                ScoreResultViewModel mViewModel = new ScoreResultViewModel();
                // The target page is chosen only after the submit-info check returns: submitted
                // goes to the result page, otherwise to the form.
                mViewModel.getSubmitInfo(redirectBean.getArgs(), (submitted) -> {
                    if (submitted) {
                        ScoreResultActivity.start(activity, redirectBean.getArgs(), false);
                    } else {
                        TargetFormActivity.start(activity, redirectBean.getArgs());
                    }
                    return null;
                });
                break;
            case 68:
                if (!MyUtils.isLogin()) {
                    RxBus.getInstance().post(AppConstant.EVENT_RELOGIN, false);
                    return;
                }
                ImproveScoreActivity.start(activity, redirectBean.getArgs());
                break;
            case 69://打开指定原始Id的微信小程序
                try {
                    String argsJson = redirectBean.getArgs();
                    Gson gson = new Gson();
                    HashMap<String, Object> map = gson
                            .fromJson(argsJson, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                    // An empty map or missing originId returns without opening anything; path_args
                    // is optional.
                    if (map == null || map.isEmpty()) return;
                    String originId = (String) map.get("originId");
                    if (TextUtils.isEmpty(originId)) return;
                    MyUtils.openWechatMiniProgram(activity, originId, (String) map.get("path_args"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 70://回到首页并切换到对应大分类
                boolean isHave = false;
                // Starts the main screen only if it is not already in the activity stack, then
                // posts the events to go back to tab 0 and switch the home area to args.
                for (Activity ac : ActivityUtils.getActivityList()) {
                    if (ac instanceof MainManagerActivity) {
                        isHave = true;
                        break;
                    }
                }
                if (!isHave) {
                    MainManagerActivity.goMainActivity(activity);
                }
                RxBus.getInstance().post(AppConstant.EVENT_BACK_MAIN_PAGE, 0);
                RxBus.getInstance().post(AppConstant.EVENT_HOME_PAGE_SWITCH_TO_PARENT_AREA, redirectBean.getArgs());
                break;
            case 71:
                if (!MyUtils.isLogin()) {
                    RxBus.getInstance().post(AppConstant.EVENT_RELOGIN, false);
                    return;
                }
                SeriesLiveDetailNewActivity.start(activity, redirectBean.getArgs(), "");
                break;
            default:
                // Unknown types show a prompt to upgrade the app.
                ToastUitl.showCustomToast("当前版本不支持该功能，请升级APP至最新版本~");
                break;
        }
    }

    public static boolean isShowTicket(int isZpPromotion, int orderStatus) {
        int[] succStatus = AppConstant.ORDER_STATUS.getSuccessStatusServer();
        // Only promotion values of 30000 or more qualify, and then the order status must be one of
        // the server's success statuses.
        if (isZpPromotion >= 30000) {
            for (int i = 0; i < succStatus.length; i++) {
                if (succStatus[i] == orderStatus) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isVideo(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Strings with a second "://" are rejected, e.g. a link that wraps another link. The
            // extension names match anywhere in the string, not just at the end, so "a.mp4?x=1" is
            // true.
            if (!url.replaceFirst("://", "").contains("://")) {
                return Pattern.compile("(mp4|flv|avi|rmvb|wmv)").matcher(url).find();
            }
        }
        return false;
    }

    public static void joinQQGroup(Context context, String key) {
        Intent intent = new Intent();
        // The group key is appended to a fixed deep link; FLAG_ACTIVITY_NEW_TASK lets a
        // non-Activity context start it.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D"
                + key));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // If no app can handle the link, a toast is shown instead of crashing.
            ToastUitl.showShort("未安装手Q或安装的版本不支持");
        }
    }

    public static void toCoursePlayer(Activity activity, CommentBean commentBean, boolean isShowNext) {
        PlayerConfig config;
        PlayerConfig.Builder builder = new PlayerConfig.Builder();
        ParamsInfoBean paramsInfoBean = new ParamsInfoBean();
        // Only the section uuid is set on this bean; the player reads the rest of the location
        // from the params bean.
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = new CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean();

        VideoInfoBean videoInfoBean = new VideoInfoBean();
        videoInfoBean.setVideo_id(commentBean.getVideo_id());
        courseSectionsBean.setUuid(commentBean.getCourse_section_uuid());
        paramsInfoBean.setSubjectId(commentBean.getSubject());
        paramsInfoBean.setChapterId(commentBean.getChapter_uuid());
        paramsInfoBean.setCourseId(commentBean.getMycourse());
        paramsInfoBean.setSectionId(commentBean.getSection_uuid());
        paramsInfoBean.setCourseSectionsBean(courseSectionsBean);
        // Politics-class comments use item style 1 and the politics flag; all others use style 0.
        config = builder.setParamsInfoBean(paramsInfoBean)
                .setVideoInfoBean(videoInfoBean)
                .setUploadNow(isShowNext)
                .setItemStyle(commentBean.isIs_politics_question_class() ? 1 : 0)
                .setPolitics(commentBean.isIs_politics_question_class())
                .build();
        CoursePlayerActivity.start(activity, config);
    }

    /**
     * 打开在线看页面
     */
    private static void openClassroom(Activity context, String url) {
        try {
            // Only the classroom query parameter matters; a URL without it returns silently, while
            // a parse failure shows a toast.
            String classroom = Uri.parse(url).getQueryParameter("classroom");
            if (TextUtils.isEmpty(classroom)) {
                return;
            }
            CourseRtcActivity.startAction(context, classroom, true);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUitl.showCustomToast("不支持的跳转类型");
        }
    }

    /**
     * 拉起微信客服页
     *
     * @param activity 上下文对象
     * @param corpId   企业ID
     * @param url      客服链接
     */
    public static void openWechatService(Context activity, String corpId, String url) {
        if (!ValidateUtil.isWeixinInstalled(activity)) {
            Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show();
        } else {
            IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
            // Below this reported API level nothing is sent and no message is shown.
            if (api.getWXAppSupportAPI() >= 671090490) {
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId = corpId;
                req.url = url;
                api.sendReq(req);
            }
        }
    }

    public static SpannableStringBuilder packagePriceStr(String front, String cash) {
        SpannableStringBuilder priceSS = new SpannableStringBuilder(front);
        // The front text is sized at 10 dp; EXCLUSIVE_EXCLUSIVE keeps the size span from growing
        // over the amount appended next.
        priceSS.setSpan(new AbsoluteSizeSpan(10, true), 0, priceSS.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        String parsed = parseCash(cash);
        priceSS.append(parsed);
        // Only the appended amount is bold, located by counting back the parsed length from the
        // end.
        priceSS.setSpan(new TypefaceSpan("default-bold"), priceSS.length() - parsed.length(), priceSS.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return priceSS;
    }

    public static void redirectToExercise(RedirectBean redirectBean, Activity activity) {
        // Needs the main screen already in the stack; without it, nothing happens.
        MainManagerActivity target = (MainManagerActivity) CollectionUtils.find(ActivityUtils.getActivityList(), (e -> e instanceof MainManagerActivity));
        if (target == null) return;
        // Switches to the brush tab and, if that tab's fragment is an ExerciseFragment, forwards
        // args to it.
        ICallBack1<Object> action = (a) -> {
            LiveEventBus.get(AppConstant.EVENT_BACK_MAIN_PAGE).post(RootTab.BRUSH.getIndex());
            Fragment fragment = target.getFragment(RootTab.BRUSH.getIndex());
            if (fragment instanceof ExerciseFragment) {
                ((ExerciseFragment) fragment).performRedirect(redirectBean.getArgs());
            }
        };
        if (isLogin()) {
            action.todo(null);
        } else {
            // Logged-out users get the action stored on the main screen and are sent to one-key
            // login; nothing here runs it after login.
            target.loginSuccessAction = action;
            OneKeyLoginActivity.startAction(activity, false);
        }
    }

    public static String parseCash(String price) {
        return CashParseUtilsKt.parseCash(price);
    }

    public static String parseCashSpec(String item) {
        return CashParseUtilsKt.parseCashSpec(item);
    }

    public static String parseCashSpecOne(int stdAmount) {
        // Amounts above 10000 become tens of thousands with one decimal, rounded half up, plus
        // "w": 12345 gives "1.2w" and 15500 gives "1.6w". 10000 itself prints as "10000".
        if (stdAmount > 10000) {
            return new BigDecimal(stdAmount)
                    .divide(new BigDecimal("10000"), 1, RoundingMode.HALF_UP)
                    .toPlainString() + "w";
        }
        return String.valueOf(stdAmount);
    }

    public static Drawable path2Drawable(Context context, String imagePath) {
        BitmapDrawable drawable = null;
        // A null or empty path, or a missing file, returns null.
        if (imagePath != null && !imagePath.isEmpty()) {
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(imagePath));
                drawable = new BitmapDrawable(context.getResources(), bitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        return drawable;
    }

    public static void reSetCommonTabLayout(BaseFragmentAdapter adapter, FragmentManager fm, CommonTabLayout tabLayout, ViewPager viewPager,
                                            List<Fragment> fragments, ArrayList<CustomTabEntity> tabEntities, int currentTab) {
        // Reuses the adapter with the new fragments and sets it again so the pager rebuilds its
        // pages; listeners added by setCommonTabLayout stay on the same views.
        adapter.setFragments(fm, fragments);
        viewPager.setAdapter(adapter);
        tabLayout.setTabData(tabEntities);
        viewPager.setCurrentItem(currentTab);
    }

    public static BaseFragmentAdapter setCommonTabLayout(FragmentManager fm, CommonTabLayout tabLayout, ViewPager viewPager,
                                                         List<Fragment> fragments, ArrayList<CustomTabEntity> tabEntities, int currentTab) {
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(fm, fragments);
        viewPager.setAdapter(adapter);
        // The offscreen limit equals the page count, so every fragment page is kept alive once
        // created.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        tabLayout.setTabData(tabEntities);
        // Tabs and pager drive each other: a tab tap moves the pager, and a swipe selects the tab.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        // Both are set to the start tab because the listeners only react to later changes.
        tabLayout.setCurrentTab(currentTab);
        viewPager.setCurrentItem(currentTab);
        return adapter;
    }

    public static boolean isLogin() {
        String token = AppCache.getInstance().getToken();
        // Logged-in means a non-empty cached token; nothing checks whether the server still
        // accepts it.
        return !TextUtils.isEmpty(token);
    }

    public static boolean isNewGiftLink() {
        return SPUtils.getInstance().getBoolean(AppConstant.SPKEY_NEW_LINK, false);
    }

    public static Boolean judgeLogin() {
        if (isLogin()) return true;
        // Login is not awaited, so a logged-out caller gets false from this call even though the
        // login screen was opened.
        OneKeyLoginActivity.startAction(ActivityUtils.getTopActivity(), false);
        return isLogin();
    }

    /**
     * 展示视频封面
     * <p>
     * mTVParamsUrl：视频信息的json地址
     */
    public static void showVideoCover(String mTVParamsUrl, ImageView thumbnail,Context mContext){
        try {
            // A null video object clears the image to the loader's default; any failure only
            // prints a stack trace.
            PolyvVideoVO videoVO = PolyvSDKUtil.loadVideoJSON2Video(mTVParamsUrl);
            ImageLoaderUtils.display(mContext, thumbnail, videoVO != null ? videoVO.getFirstImage() : null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置 RatingBar 的平铺进度图
     */
    public static void setProgressDrawable(@NonNull RatingBar ratingBar, @DrawableRes int drawableId) {
        // Tiled drawing repeats the drawable per star instead of stretching one image across the
        // bar.
        ratingBar.setProgressDrawableTiled(ResourceUtils.getDrawable(drawableId));
    }

    /**
     * 获取跳转数据后执行跳转
     */
    public static void toAbroad(String abroadParam) {
        RxManager rxManager = new RxManager();
        // Looks up a redirect for the parameter and follows it on whatever activity is on top when
        // the response arrives; errors are only logged.
        rxManager.add(Api.getService(ApiService.class)
                .getAbroadData(abroadParam)
                .map(baseBean -> baseBean.getData())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<TpBean>(null) {

                    @Override
                    protected void _onError(int code, String msg) {
                        Log.d("toAbroad", "code:" + code + " message:" + msg);
                    }

                    @Override
                    protected void _onNext(TpBean tpBean) {
                        if (tpBean != null) {
                            RedirectBean redirectBean = RedirectBean.generate(tpBean.getRedirect_tp(), tpBean.getRedirect_args());
                            MyUtils.redirectTo(ActivityUtils.getTopActivity(), redirectBean);
                        }
                    }
                }));
    }

    /**
     * 打开申请表单页
     */
    public static void toApplyforTicket(Context context) {
        if (context == null) return;
        // The event code is embedded as a path segment of the form URL.
        final String eventCode = "38SyPyCS4";
        WebViewActivity.goWebViewActivity(context, "https://h5.example/form/" + eventCode + "/", "");
    }

    public static void toCodePage(Context context, SocialBean socialBean, String pageTitle, String sourceInfo) {
        // Opens the mini program at the social source path; socialBean must be non-null.
        goToHuiTuoKeMiniProgram(context, socialBean.getSocial_source());
        // Type 999 entries and entries without a module are not reported to analytics.
        if (socialBean.getSocial_tp() != 999 && !TextUtils.isEmpty(socialBean.getModule())) {
            SensorsDataUtil.ClickScanCode(socialBean.getModule(), sourceInfo, pageTitle);
        }
    }

    public static void toCouponScope(String couponId) {
        toCouponScope(couponId, "", null);
    }

    public static void toCouponScope(String couponId, String extra, RxSubscriber.LoadingCallBack callBack) {
        new RxManager().add(Api.getService(ApiService.class)
                .reqCouponScope(couponId, extra)
                .map(baseBean -> baseBean.getData())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CouponScopeBean>(callBack) {
                    @Override
                    protected void _onNext(CouponScopeBean data) {
                        // Same scope-type mapping as couponSuitCourse, but targets the top
                        // activity, and type 0 opens the course list filtered by the selected exam
                        // year.
                        if (!data.isIs_effective()) {
                            ToastUitl.showShort("当前优惠券暂未生效，生效时间：" + data.getEffective_time());
                        } else if (data.getScope_tp() == 0) {
                            CourseListActivity.startAction(ActivityUtils.getTopActivity(), null, ExamYearUtils.getSelectYear());
                        } else if (data.getScope_tp() == 1 || data.getScope_tp() == 3) {
                            CouponScopeActivity.startAction(ActivityUtils.getTopActivity(), data.getUuid());
                        } else if (data.getScope_tp() == 2) {
                            CourseDetailActivity.startAction(ActivityUtils.getTopActivity(), data.getScope_product(), 4, false);
                        } else if (data.getScope_tp() == 4) {
                            MyUtils.redirectTo(ActivityUtils.getTopActivity(),
                                    RedirectBean.generate(data.getRedirect_tp(), data.getRedirect_args()));
                        }
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                    }
                }));
    }

    public static void toLivingDetail(Context context, String classroom, String module, String subjectNavigation) {
        if (TextUtils.isEmpty(classroom) || context == null)
            return;
        Map<String, Object> trackParams = new HashMap<>();
        // Tracking data is JSON with the module name plus a suffix and the subject navigation,
        // URL-encoded to fit in a query value; if encoding fails, the raw JSON is appended.
        trackParams.put("module", module + "_直播详情页");
        trackParams.put("subjectNavigation", subjectNavigation);
        String trackInfo = GsonUtils.toJson(trackParams);
        if (!TextUtils.isEmpty(trackInfo)) {
            try {
                trackInfo = URLEncoder.encode(trackInfo, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // classroom is appended without encoding, so it must already be safe in a query string.
        String url = "https://h5.example/zt/livingdetail/?classroom=" + classroom;
        url += "&" + "trackInfo=" + trackInfo;
        WebViewActivity.goWebViewActivity(context, url, "直播详情页");
    }

    public static void toVideoOutlinePage(Context context, String playParams) {
        // Logged-out users get the relogin event before anything else is checked.
        if (!isLogin()) {
            RxBus.getInstance().post(AppConstant.EVENT_RELOGIN, false);
            return;
        }
        if (TextUtils.isEmpty(playParams)) return;
        try {
            // Malformed JSON is only logged, while any other failure is rethrown wrapped in
            // RuntimeException.
            PlayParamBean paramBean = com.blankj.utilcode.util.GsonUtils.fromJson(playParams, PlayParamBean.class);
            if (paramBean == null) return;
            CoursePlayerKTActivity.start(context, new PlayerConfig(), paramBean.getMyDeliveryId(),
                    paramBean.getDeliveryOutlineId(), paramBean.getStageId(), paramBean.getCourseSectionId());
        } catch (JsonParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * @param context   上下文
     * @param mTvStatus 显示状态
     * @param status    状态
     */
    public static void setUnitUi(Context context, RoundTextView mTvStatus, String status) {
        // A null status throws, since switching on a String dereferences it; unknown values leave
        // the view as it was.
        switch (status) {
            case "weakness":
                mTvStatus.setText("补弱");
                mTvStatus.setTextColor(Color.parseColor("#FE6B44"));
                mTvStatus.getDelegate().setBackgroundColor(Color.parseColor("#FEF0EC"));
                break;
            case "improve":
                mTvStatus.setText("培优");
                mTvStatus.setTextColor(Color.parseColor("#53BC6B"));
                mTvStatus.getDelegate().setBackgroundColor(Color.parseColor("#EDF8F0"));
                break;
            case "core":
                mTvStatus.setText("核心");
                mTvStatus.setTextColor(Color.parseColor("#FB4E59"));
                mTvStatus.getDelegate().setBackgroundColor(Color.parseColor("#FEEDEE"));
                break;
            case "normal":
                mTvStatus.setText("常规");
                mTvStatus.setTextColor(ContextCompat.getColor(context,R.color.color_theme));
                mTvStatus.getDelegate().setBackgroundColor(ContextCompat.getColor(context,R.color.color_theme_trans_6));
                break;
            case "practice":
                mTvStatus.setText("实战");
                mTvStatus.setTextColor(Color.parseColor("#29BFFE"));
                mTvStatus.getDelegate().setBackgroundColor(Color.parseColor("#E9F9FF"));
                break;
            default:
                break;
        }
    }


    /**
     * 处理课程分类标签展示
     *
     * @param section         标签
     * @param mTvSourceStatus 展示View
     */
    public static void setSectionUi(Context mContext, RoundTextView mTvSourceStatus, String section) {
        // Text and background colors are reset first on every call, whatever the section.
        mTvSourceStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_text));
        mTvSourceStatus.getDelegate().setBackgroundColor(Color.parseColor("#eeeeee"));
        // Only minor is made visible; major, surround and core are hidden, and unknown values keep
        // their previous visibility and text.
        switch (section) {
            case "major":
                mTvSourceStatus.setVisibility(View.GONE);
                mTvSourceStatus.setText("主修");
                break;
            case "minor":
                mTvSourceStatus.setVisibility(View.VISIBLE);
                mTvSourceStatus.setText("辅修");
                break;
            case "surround":
                mTvSourceStatus.setVisibility(View.GONE);
                mTvSourceStatus.setText("卫星课");
                break;
            case "core":
                mTvSourceStatus.setVisibility(View.GONE);
                mTvSourceStatus.setText("核心课");
                break;
            default:
                break;
        }
    }

    /**
     * 用二分查找判断数组中是否存在某元素，数组需已排序
     *
     * @param value 需要查找的对象
     * @param list  数组内容
     * @param <T>   泛型参数
     * @return true - 数组中存在该元素
     */
    public static <T> boolean searchArray(T value, T... list) {
        // Uses natural ordering, so elements must be Comparable and the array sorted;
        // searchArray(3, 1, 3, 5) is true, while an unsorted array may give a wrong answer.
        return Arrays.binarySearch(list, value) >= 0;
    }


    public static void shareEngSentence(Context context) {
        ShareBean shareBean = new ShareBean();
        shareBean.setTitle("快来参加考研英语长难句打卡训练营！");
        shareBean.setTitleUrl("https://h5.example/zt/yycnj2022/");
        shareBean.setUrl("https://h5.example/zt/yycnj2022/");
        shareBean.setSubTitle("敢不敢一起挑战 200 句长难句打卡？完成题目更有超多惊喜奖品赠送，学好长难句，英语冲刺 80+！");
        shareBean.setImg("https://oss.example/attach/file1646383659900.jpg");
        // The share popup offers WeChat Moments, WeChat, QQ, Qzone and Weibo as targets.
        new ShareCoursePopup(context, shareBean, "WECHAT_ZONE", "WECHAT", "QQ", "QZONE", "SINA")
                .showPopupWindow();
    }

    /**
     * @param validityPeriod 剩余时长
     * @param countdownView  倒计时控件
     */
    public static void refreshTime(long validityPeriod, CountdownView countdownView) {
        // A positive remaining time starts the countdown; zero or less stops it and shows all
        // zeros.
        if (validityPeriod > 0) {
            countdownView.start(validityPeriod);
        } else {
            countdownView.stop();//停止倒计时
            countdownView.allShowZero();//全部显示为0
        }
    }

    /**
     * 保存bitmap图片到手机存储
     */
    public static String saveImageToGallery(Bitmap bitmap, String timeStamp) {
        // Saves into an images folder under the app's Android/data path on external storage; mkdir
        // creates only that last folder.
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + BaseApplication.getAppContext().getPackageName() + "/images";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        File file = new File(appDir, timeStamp);
        String result = null;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG at quality 60; the path is returned only when compress reports success,
            // otherwise null.
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            result = isSuccess ? file.getAbsolutePath() : result;
        } catch (IOException e) {
            // Any write failure, such as a folder that could not be created, returns null.
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String saveImageToGallery(Bitmap bitmap) {
        // Names the file from the current time in milliseconds plus ".jpg", so calls in the same
        // millisecond write the same file.
        return saveImageToGallery(bitmap, System.currentTimeMillis() + ".jpg");
    }


    public static SpannableStringBuilder packageTitleWithImgTag(@NonNull Drawable tagDrawable, String title) {
        // The "#" is a placeholder character that the image span replaces, and the space separates
        // the tag from the title.
        SpannableStringBuilder builder = new SpannableStringBuilder("# ");
        builder.append(title == null ? "" : title);

        tagDrawable.setBounds(0, 0, tagDrawable.getIntrinsicWidth(), tagDrawable.getIntrinsicHeight());
        CenterAlignImageSpan iconSpan = new CenterAlignImageSpan(tagDrawable);
        // The icon keeps its intrinsic size; a null title becomes empty, leaving only the tag and
        // space.
        builder.setSpan(iconSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }

    public static SpannableStringBuilder packageTitleWithImgTag(@NonNull Drawable tagDrawable, String title, int tagPlaceHolderWidth) {
        SpannableStringBuilder builder = new SpannableStringBuilder("# ");
        builder.append(title == null ? "" : title);

        tagDrawable.setBounds(0, 0, tagDrawable.getIntrinsicWidth(), tagDrawable.getIntrinsicHeight());
        CenterAlignImageSpan iconSpan = new CenterAlignImageSpan(tagDrawable);
        builder.setSpan(iconSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // A positive width adds a transparent span over the space, widening the gap to that many
        // dp; 0 or less keeps the plain space.
        if (tagPlaceHolderWidth > 0) {
            Drawable placeholder = ResourceUtils.getDrawable(R.color.transparent);
            placeholder.setBounds(0, 0, DisplayUtil.dip2px(tagPlaceHolderWidth), 0);
            CenterAlignImageSpan placeHolderSpan = new CenterAlignImageSpan(placeholder);
            builder.setSpan(placeHolderSpan, 1, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return builder;
    }

    public static SpannableStringBuilder packageTitleWithImgTag(@NonNull Drawable tagDrawable, String title, int tagRenderIntrinsicWidth, int tagRenderIntrinsicHeight) {
        SpannableStringBuilder builder = new SpannableStringBuilder("# ");
        builder.append(title == null ? "" : title);

        // The tag is drawn at the caller's width and height instead of its intrinsic size.
        tagDrawable.setBounds(0, 0, tagRenderIntrinsicWidth, tagRenderIntrinsicHeight);
        CenterAlignImageSpan iconSpan = new CenterAlignImageSpan(tagDrawable);
        builder.setSpan(iconSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }

    public static SpannableStringBuilder packageTitleWithImgTagStableHeight(@NonNull Drawable tagDrawable, String title, int tagRenderIntrinsicHeight) {
        SpannableStringBuilder builder = new SpannableStringBuilder("# ");
        builder.append(title == null ? "" : title);

        // The width is scaled to keep the aspect ratio: a 40 by 20 tag at height 14 gets ratio 0.7
        // and width 28.
        float ratio = ((float) tagRenderIntrinsicHeight) / tagDrawable.getIntrinsicHeight();
        int tagRenderIntrinsicWidth = (int) (tagDrawable.getIntrinsicWidth() * ratio);
        tagDrawable.setBounds(0, 0, tagRenderIntrinsicWidth, tagRenderIntrinsicHeight);
        CenterAlignImageSpan iconSpan = new CenterAlignImageSpan(tagDrawable);
        builder.setSpan(iconSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }

    public static SpannableStringBuilder packageTitleWithImgTagInEnd(@NonNull Drawable tagDrawable, String title) {
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        if (title == null) {
            title = "";
        }
        // Puts the tag after the title: the space after the title is the character replaced by the
        // image span, at index title.length().
        builder.append(title);
        builder.append(" ");
        tagDrawable.setBounds(0, 0, tagDrawable.getIntrinsicWidth(), tagDrawable.getIntrinsicHeight());
        CenterAlignImageSpan iconSpan = new CenterAlignImageSpan(tagDrawable);
        builder.setSpan(iconSpan, title.length(), title.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }
}

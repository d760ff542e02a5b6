/*
 * Holds the app's shared constants: string keys, format templates for building keys, date
 * patterns, event names, integer and string codes for redirects and statuses, server URLs and a
 * few process-wide mutable flags. Other classes read the static fields directly, and the non-final
 * ones can be reassigned by any code at run time. Nested interfaces group plain codes, while
 * nested enums pair a code with a label and offer linear getValue lookups that return null when
 * nothing matches. Initializing the class runs AppCache.getInstance().getUnionUuid() to build
 * KS_GOODS_INFO.
 */
package com.alvevex.ytvip.app;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 软件app常量
 *
 */

public class AppConstant {
    //新浪微博
    public static final String SINA = "新浪微博";
    //微信
    public static final String WX = "微信";
    //qq
    public static final String QQ = "QQ";

    /**
     * These follow SimpleDateFormat letter syntax: MM is the month and mm the minute, and HH is
     * the 0–23 hour, so the date-time pattern writes an afternoon hour such as 2 pm as 14 with no
     * AM/PM marker.
     */
    public static final String SERVER_TIME_PATTERN_DATE = "yyyy-MM-dd";
    public static final String SERVER_TIME_PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    /**
     * SharePreference存储前缀
     */
    public static final String SPKEY_CANCEL_FORM = "cancel_form";
    //Token
    public static final String SPKEY_TOKEN = "access_token";

    /**
     * Unlike the static final keys around it, this field is not final, so it is read at run time
     * and any assignment changes it for every later reader in the process. Final String literals,
     * by contrast, are compile-time constants copied into the classes that use them.
     */
    public static String ADVERTISING_MESSAGE = "advertising_message";

    //跳转页面的ID
    public static final String SPKEY_INDEX_ID = "spkey_index_id";
    public static final String SPKEY_REDIRECT_TYPE = "spkey_redirect_type";
    public static final String SPKEY_APP_ID = "app_ids";
    //应用灰度
    public static final String SPKEY_APP_GRAY_MODE = "spkey_app_gray_mode";
    //跳转页面的名称
    public static final String SPKEY_INDEX_NAME = "spkey_index_name";
    //首页广告展示时间
    public static final String SPKEY_MAINPAGE_ADVERTISEMENT_SHOW_TIME = "mainpage_advertisement_show_time";
    //OCR提示
    public static final String SPKEY_OCR_NOTICE = "ocr_notice";
    //搜索缓存的年份
    public static final String SPKEY_SEARCH_CACHE_YEAR = "search_cache_year";
    //目标专业
    public static final String SPKEY_TARGET_MAJOR = "spkey_target_major";
    //首页所选年份
    public static final String SPKEY_HOME_SELECTED_YEAR = "home_selected_year";
    //首页所选分类
    public static final String SPKEY_HOME_SELECTED_CATEGORY = "home_selected_category";
    //首页专业
    public static final String SPKEY_HOME_MAJOR = "spkey_home_major";
    //是否已提示用户完善考试信息
    public static final String SPKEY_NOTIFIED_COMPLETE_EXAMINFO = "notified_user_to_complete_exam_info";
    public static final String SPKEY_QUIZ_TIP_IS_NOTIFIED_USER = "quiz_tip_is_notified_user";
    //用户隐私
    public static final String SPKEY_USER_PRIVACY = "user_privacy";

    public static final String SPKEY_USER_INFO_CACHE = "summary_user_info_cache";

    //隐私政策
    public static final String SPKEY_PROTOCOL_USER_PRIVACY = "protocol_user_privacy";

    public static final String SPKEY_OFFLINE_PROGRESS = "SPKEY_OFFLINE_PROGRESS";

    public static final String SPKEY_SELECT_VIDEO_DOWNLOAD = "select_video_download";

    //记录上次请求READ_PHONE_STATUS的时间
    public static final String SPKEY_LAST_TIME_REQUEST_READ_PHONE_STATE = "last_time_request_read_phone_state";

    public static final String SPKEY_ABTEST_STATE = "ab_test_state";

    /**
     * This is a format template, not a finished key: String.format(SPKEY_FLOOR_MATH_POSITION, 3)
     * yields SPKEY_FLOOR_MATH_POSITION_3, so each integer gets its own key. Passing a non-integer
     * such as a String to %d throws IllegalFormatConversionException.
     */
    public static final String SPKEY_FLOOR_MATH_POSITION = "SPKEY_FLOOR_MATH_POSITION_%d";

    /**
     * This is a String.format template in which %s is replaced by the argument's text, so an
     * argument of abc gives #$abc$#_. A null argument is written as the word null rather than
     * throwing.
     */
    public static String NAME_INDEX = "#$%s$#_";
    public static String NAME_RESOURCE_HANDOUTS = "#_resource_handouts";

    /**
     * Under java.util.Formatter, %b prints false for a null argument and for Boolean.FALSE, and
     * true for any other non-null value. So format(key, true, "x") gives #QUIZACACHE#true_x, and a
     * non-Boolean object such as the string "no" still prints true.
     */
    public static final String SPKEY_QUIZ_CACHE_FORMATTER = "#QUIZACACHE#%b_%s";
    public static final String SPKEY_WRITING_FRAMEWORK_TIPS = "writing_framework_tips_";
    public static final String SPKEY_MIDDLE_MODULE_TXT_ICON_NEW = "middle_module_txt_icon_new";
    public static String SPKEY_NEW_LINK = "new_link";
    public static String SPKEY_STUDY_TAB_INDEX = "study_tab_index";
    public static String SPKEY_ZHI_ZHOU_NEED_TIME = "zhi_zhou_need_time";
    public static final String SPKEY_SOCIAL_GROUP_JOIN = "social_group_join";
    public static final String SPKEY_PLAYER_CLEAN_ENTRY_ENABLED = "player_clean_entry_enabled";
    public static final String SPKEY_PLAYER_CLEAN_PURE_PREFERRED = "player_clean_pure_preferred";

    /**
     * This is not a compile-time constant, so it is evaluated once during class initialization, in
     * textual order with the other static initializers. The text is whatever getUnionUuid returns
     * at that moment, and later changes in AppCache do not update it. A null result would be
     * concatenated as the text null, and an exception thrown there would fail initialization with
     * ExceptionInInitializerError.
     */
    public static String KS_GOODS_INFO = AppCache.getInstance().getUnionUuid()
            + "ks_goods_info";
    public static String KS_LATEST_CONTENT = "ks_latest_content";
    public static String KS_UNREAD_NUMBER = "ks_unread_number";
    public static String KEY_TQ = "tq";
    public static String KEY_TQ_ID = "tq_id";
    public static String PROTOCOL_LOG_OFF = "https://h5.studyapp.example/zt/logout/";
    public static String SPLASH_ADVERTISING = "splash_advertising";
    public static String LOCAL_COURSE_LIST = "local_course_list";
    public static String SPKEY_RECEIVE_FREE_COURSE = "receive_free_course";
    public static String SPKEY_RECEIVE_FREE_COURSE_TIME = "receive_free_course_time";

    /**
     * Event names are plain non-final strings, so they work only through exact string equality
     * between the sender and the receiver. Reassigning one at run time changes what later readers
     * see.
     */
    public static String Event_Address_Refresh_List = "address_message_refresh_list";
    public static String Event_Refresh_My_Course = "event_refresh_my_course";
    public static String Event_Refresh_Course_Progress = "event_refresh_my_course";
    public static String Event_Address_Statics = "address_message_statics";
    public static String Event_Item_Click_Address = "address_item_click_message";
    public static String Event_Refresh_Order_Address = "refresh_order_address";
    public static String Event_Popup_Section = "event_popup_section";
    public static String Event_Popup_Speed = "event_popup_speed";

    /**
     * Interface fields are implicitly public static final ints. The values are neither sorted nor
     * contiguous: within 1–71, the numbers 30, 31, 37, 38, 45, 48, 52 and 56 are unused, and every
     * other value appears exactly once. Check a new code against the whole list, not only the last
     * line, before adding it.
     */
    public interface REDIRECT_TYPE {
        int URL = 1;
        int COURSE = 2;
        int COURSE_CLASSIFY = 3;
        int QI_DIAN = 4;
        int QUESTION = 5;
        int EXPRESS_MSG = 6;
        int LIVE_VIDEO = 7;
        int REFUND = 8;
        int SEARCH = 9;
        int OPEN_COURSE = 10;
        int HUI_TUO_KE = 11;
        int WECHAT_SMALL_APP = 12;
        int SCHEME_URL = 13;
        int TAOBAO_URL = 14;
        int CONFIRM = 15;
        int COMMENT = 16;
        int NO_REDIRECT = 17;
        int ORDER = 18;
        int MY_DOWNLOAD = 19;
        int PUBLIC_LIVE = 20;
        int LIVE_CALENDAR = 21;
        int COURSE_LIVE = 22;
        int FIN_CLIP_MINI_PROGRAM = 23;
        int CHANGE_COURSE = 24;
        int STUDY_LIST = 25;
        int SCHOOL_SOCIAL = 26;
        int NATION_LINE = 27;
        int REFERENCE_BOOK = 28;
        int MYD_MESSAGE = 29;
        int PIECE_GROUP = 32;
        int COUPON = 33;
        int COUPON_CENTER = 34;
        int SELECT_SCHOOL = 35;
        int COURSE_MAIN = 36;
        //暂无数据
        int COMING_SOON = 57;
        //打卡详情
        int EXERCISE_CLOCK_IN = 59;
        int COLLECTION_WRONG = 39;
        int COLLECTION_FAV = 40;
        //题库详情
        int EXERCISE = 46;
        int MATERIAL = 49;
        //历年真题
        int PAST_EXAM = 50;
        int COURSE_PACKAGE = 51;
        int EXPERIENCE_MAJOR_LIST = 63;
        int EXP_LIST = 62;
        int LEAD_DETAIL = 41;
        //章节练习、随堂练习、阶段测试
        int PRACTISE_STAGE_TEST = 42;
        int PRACTISE_STAGE_TEST_DETAIL = 43;
        //章节练习、随堂练习、阶段测试
        int PRACTISE_STAGE_TEST_AGGREGATION = 44;
        //数学一页一码
        int MATH_ONE_PAGE_ONE_CODE = 47;
        /*
        * 意见箱中的消息
        */
        int FEED_BACK_DETAIL = 53;
        /**
         * 任务预览页
         */
        int TASK_PREVIEW = 54;
        /**
         * 公众号
         */
        int WECHAT_SERVICE = 55;

        /**
         * 任务打卡报名页面
         */
        int CLOCK_IN_SIGN_UP = 58;

        /**
         * 新的任务页面
         */
        int NEW_TASK = 60;

        //抢课
        int SECKILL_MAJOR_LIST = 64;

        //带学列表
        int DAIXUE_LIST = 65;
        //文件列表
        int FILE_LIST = 66;
        //目标院校-获取报名表单
        int TARGET_FORM = 67;
        //目标院校-获取目标报告
        int TARGET_REPORT = 68;
        //目标院校-选择科目页
        int TARGET_SUBJECT = 61;
        //跳转到微信小程序
        int WECHAT_MIMI_APP_WITH_PATH =69;
        //获取指定分类 TAB
        int HOME_CATEGORY_TAB = 70;
        // 系列直播详情
        int SERIES_LIVING_DETAIL = 71;
    }

    /**
     * These outline kinds use the codes 1 to 5, and no two names share a code.
     */
    public interface OUTLINE_TYPE {
        int HAS_STAGE = 1;
        int NO_STAGE = 2;
        //1V1（专业课）
        int PROFESSIONAL_1V1 = 3;
        //1V1（公共课）
        int PUBLIC_1V1 = 4;
        //政治刷题
        int POLITICS_BRUSH = 5;
    }

    /**
     * These are plain ints with no validation, so a value outside 1–4, for example 0, matches none
     * of these names and must be handled by the caller's own default branch.
     */
    public interface LIVE_STATUS {
        int NO_START = 1;
        int LIVING = 2;
        int OVER = 3;//已结束
        int CANCELED = 4;//已取消
    }

    public interface BRUSH_TYPE {
        int BRUSH_OTHER = 1;//其他刷题
        int BRUSH_HOT = 2;//热门刷题
        int BRUSH_NEW = 3;//最新刷题
    }

    /**
     * The numeric order does not follow the shelf lifecycle: 0 means off the shelf and 2 means not
     * yet on it. A test such as status > 0 would therefore group "on shelf" (1) with "not yet on
     * shelf" (2).
     */
    public interface PUBLISH_STATUS {
        int PUBLISH_NO = 0;//已下架
        int PUBLISH_HAS = 1;//已上架
        int PUBLISH_WAIT = 2;//未上架
    }

    /**
     * These codes start at 0 for "in progress", so an int that was never assigned, which Java
     * defaults to 0, reads as LEARNING rather than NO_LEARNING (2).
     */
    public interface LEARNING_STATUS {
        int LEARNING = 0;//学习中
        int LEARNING_OVER = 1;//已完成
        int NO_LEARNING = 2;//未学习
    }

    /**
     * These codes are Strings, not ints, so compare them with equals or TextUtils.equals; == only
     * works for identical references such as interned literals.
     */
    public interface CALENDAR_TYPE {
        String CALENDAR_OTHER = "1";//所有课程
        String CALENDAR_LIVE = "2";//公开课
        String CALENDAR_SELECT = "3";//自选课程
    }

    public interface ADDRESS_TYPE {
        String ALL = "";
        String DEFAULT = "1";
        String NO_DEFAULT = "0";
    }

    /**
     * These course kinds are 1 to 3. VIDEO_STATUS reuses 1 and 2 for recorded and live video but
     * adds 5 for playback, so the two groups cannot be used interchangeably for values above 2.
     */
    public interface COURSE_MOLD_STATUS {
        int COURSE_TYPE_VIDEO = 1;
        int COURSE_TYPE_LIVE = 2;
        int COURSE_TYPE_TEST = 3;
    }

    public interface COURSE_STATUS {
        int COURSE_OK = 1;//正常
        int COURSE_FREEZE = 2;//冻结
        int COURSE_CLOSE = 3;//结课
        int COURSE_EXPIRED = 4;//已过期
    }

    /**
     * Unlike most groups here, this one starts at 0, so the codes run from 0 (video) to 4
     * (questions) and an unset int field reads as RESOURCE_VIDEO.
     */
    public interface RESOURCE_STATUS {
        int RESOURCE_VIDEO = 0;//课堂视频
        int RESOURCE_NOTE = 1;//课堂笔记
        int RESOURCE_PAPER = 2;//随堂试卷
        int RESOURCE_LIVE = 3;//直播课
        int RESOURCE_QUESTION = 4;//疑难解答
    }

    /**
     * The codes run without gaps from 1 to 21, so the next free value is 22.
     */
    public interface STUDY_MIDDLE_TYPE {
        int KNOWLEDGE_ANSWER = 1;//知识答疑
        int HANDOUTS_DOWNLOAD = 2;//电子讲义
        int MY_EXPRESS = 3;//我的快递
        int MY_CLASS = 4;//我的课表
        int MY_LIVING = 5;//上课日历
        int MY_PLAN = 6;//学习计划
        int PHOTO_TO_SEARCH = 7;//拍照搜题
        int COURSE_UPGRADE = 8;//课程升级
        int COURSE_COLLECT_POL = 9;
        int COURSE_SERVER = 10;//课程服务
        int MY_NOTE = 11;       //我的笔记
        int COURSE_ADS = 12;       //课程广告
        int SUI_TANG_LIAN_XI = 13;//随堂练习
        int ZHANG_JIE_LIAN_XI = 14;//章节练习
        int JIE_DUAN_LIAN_XI = 15;//阶段测试
        int SHOU_CANG_BEN = 16;//收藏本
        int CUO_TI_SHOU_CANG_BEN = 17;//错题收藏本
        int BU_RUO_KE_BAO = 18;//补弱课包
        int PEI_YOU = 19;
        int QI_WEI_DAI_XUE = 20;//企微带学
        int ENTRANCE_ASSESSMENT = 21;//入学测评
    }

    /**
     * PLATFORM uses lowercase codes and PLATFORM_SHARE uses uppercase ones, so PLATFORM.QQ is "qq"
     * while PLATFORM_SHARE.QQ and AppConstant.QQ are "QQ". String comparison is case-sensitive, so
     * values from one group never equal values from the other.
     */
    public interface PLATFORM {
        String WECHAT = "wechat";
        String QQ = "qq";
        String SINA_WEIBO = "weibo";
        String MINI_RPOGRAM = "weixin";
    }

    public interface PLATFORM_SHARE {
        String WECHAT = "WECHAT";
        String QZONE = "QZONE";
        String SINA = "SINA";
        String QQ = "QQ";
        String WEZONE = "WECHAT_ZONE";
    }

    /**
     * Here 0 marks data fetched from the server. Because Java zero-initializes int fields, an
     * unassigned field reads as BRUSH_MINI_SERVICE rather than as MORE (1) or LOCAL (2).
     */
    public interface BRUSH_MINI_TYPE {
        int BRUSH_MINI_MORE = 1;//刷题更多
        int BRUSH_MINI_LOCAL = 2;//本地
        int BRUSH_MINI_SERVICE = 0;//接口获取
    }

    /**
     * The codes 1–5 are contiguous, and OFFICIAL_ACCOUNT sits apart at 999, so range checks such
     * as type <= 5 exclude it.
     */
    public interface SOCIAL_TYPE {
        int QQ_GROUP = 1;
        int WECHAT_GROUP = 2;
        int WECHAT_PERSONAL = 3;
        int WECHAT_ENTERPRISE = 4;
        int WECHAT_HUITUOKE = 5;//惠拓客公众号
        int OFFICIAL_ACCOUNT = 999;//公众号
    }

    /**
     * Here 1 means correct and 0 means wrong, so an answer result left at the int default of 0
     * counts as wrong.
     */
    public interface RESULT_STATUS {
        int RESULT_RIGHT = 1;//正确
        int RESULT_WRONG = 0;//错误
    }

    /**
     * There is no code 3 or 4 in this group: playback jumps to 5, so a switch over 1, 2 and 5
     * covers every defined value.
     */
    public interface VIDEO_STATUS {
        int VIDEO_LUBO = 1;//录播
        int VIDEO_LIVE = 2;//直播
        int VIDEO_BACK = 5;//回放
    }

    /**
     * Coupon states run 0–2, with 0 meaning unused, which is also the int default.
     */
    public interface COUPON_STATUS {
        int UNUSED = 0;//未使用
        int USED = 1;//已使用
        int EXPIRED = 2;//已过期
    }

    /**
     * This group and PIECE_GROUP_DETAIL_STATUS number their states differently: group success is 2
     * here but 1 in the detail group, and "in progress" is 1 here but 3 there. A code must be read
     * with the group it came from.
     */
    public interface PIECE_GROUP_STATUS {
        //待成团
        int DAICHENGTUAN = 0;
        //拼团中
        int PINTUANZHONG = 1;
        //拼团成功
        int PINTUANCHENGGONG = 2;
        //拼团失败
        int PINTUANSHIBAI = 3;
    }

    //我的拼团详情状态
    public interface PIECE_GROUP_DETAIL_STATUS {
        //拼团成功
        int SUCCESS = 1;
        //待拼团
        int NO_JOIN = 2;
        //拼团中
        int ING = 3;
        //已下架
        int OFF_SHELF = 4;
        //团员已满
        int FULL = 5;
        //拼团时间已过期
        int JOIN_OVERTIME = 6;
        //开团时间已过期
        int START_OVERTIME = 7;
        //拼团人数已满
        int JOINER_FULL = 8;
    }

    /**
     * The activity codes are 0, 1, 7, 8 and 9, with 2–6 unused. NO_ACTIVITY is 0, which is also
     * the int default.
     */
    public interface ACTIVITY_TYPE {
        //没有活动
        int NO_ACTIVITY = 0;
        int CX_ACTIVITY = 1;
        //拼团活动
        int PGB_ACTIVITY = 7;
        //秒杀活动
        int KILL_ACTIVITY = 8;
        //联合营销活动
        int JOINT_ACTIVITY = 9;
    }

    public enum TorlevoPlayMode {
        PLAY_MODE,//播放模式
        PAUSE_MODE//暂停
    }

    public enum LocalVideoType {
        VIDEO,  //视频
        PLAY_BACK   //回放
    }

    /**
     * These are the response codes this client names. Success is 20000, while 403 stands alone,
     * the access-token codes sit in the 50000s (50015, 50021, 50022), and the activity codes run
     * from 60010 to 60017 plus 60030, with reservation failure at 63201.
     */
    public interface ApiStatus {
        int SUCCESS_CODE = 20000;
        //无权限
        int FORBIDDEN = 403;
        //token丢失
        int ACCESS_TOKEN_LOSE = 50022;
        //非法的token
        int ACCESS_TOKEN_ILLEGAL = 50015;
        //  token过期
        int ACCESS_TOKEN_OUT = 50021;
        // 预约失败
        int RESERVE_FAIL = 63201;
        //活动已下架
        int ACTIVITY_DOWN = 60010;
        //活动已抢光
        int ACTIVITY_SELL_OUT = 60011;
        //您已参团该活动
        int ACTIVITY_HAS_JOIN = 60012;
        //请前往提交预约信息
        int ACTIVITY_NEED_PAY = 60013;
        //您已预约该活动
        int ACTIVITY_HAS_ORDER = 60014;
        //抱歉，人数已满
        int ACTIVITY_FULL_MEMBER = 60015;
        //抱歉，活动已过期
        int ACTIVITY_OVER_TIME = 60016;
        //您已参加该活动，请勿重复参加
        int ACTIVITY_HAS_JOINED = 60017;

        //活动券已过期
        int ACTIVITY_TICKET_OVER_TIME = 60030;

    }

    /**
     * Network-change event names, used like the other Event_ strings: they match only by exact
     * string equality and, being non-final, can be reassigned at run time.
     */
    public static String Event_NetUnConnected = "event_netUnConnected";
    public static String Event_NetReConnected = "event_netReConnected";
    public static String Event_4GToWifi = "event_4gToWifi";
    public static String Event_WifiTo4G = "event_wifiTo4g";
    public static String Event_Scroll_First_Tab = "event_scroll_to_first_tab";
    public static String Event_Refresh_Video_time = "event_refresh_video_time";

    //基础域名
    public static String Base_Url = "https://api.studyapp.example/";
    //新版API
    public static String Base_Url_Yt = "https://academy.studyapp.example/api/";
/**
 * Most URLs come in pairs, with the _TEST field pointing at a separate test host and otherwise
 * keeping the same path and query, so a switch between environments must update both members of a
 * pair.
 */
public static String PERSONAL_DATA_LIST = "https://h5.studyapp.example/zt/info-list/?type=5";
public static String PERSONAL_DATA_LIST_TEST = "https://h5.studyapp-test.example/zt/info-list/?type=5";

public static String THIRD_PARTY_SHARE_INFO_LIST = "https://h5.studyapp.example/zt/info-list/?type=6";
public static String THIRD_PARTY_SHARE_INFO_LIST_TEST = "https://h5.studyapp-test.example/zt/info-list/?type=6";
public static String SERVICE_COURSE_LIST = "https://service.studyapp.example/course-service?_type=wpa&qidian=true";
public static String AGREEMENT = "https://h5.studyapp.example/zt/userAgreement/";
    public static String AGREEMENT_TEST = "https://h5.studyapp.example/zt/userAgreement/";
    /**
     * PRIVACY and PRIVACY_LITE differ only in the level query parameter, 4 against 5; the same
     * holds for their _TEST pair.
     */
    public static String PRIVACY = "https://h5.studyapp.example/zt/policy-2025/?type=1&level=4";
    public static String PRIVACY_TEST = "https://h5.studyapp-test.example/zt/policy-2025/?type=1&level=4";

    public static String PRIVACY_LITE = "https://h5.studyapp.example/zt/policy-2025/?type=1&level=5";
    public static String PRIVACY_TEST_LITE = "https://h5.studyapp-test.example/zt/policy-2025/?type=1&level=5";
    //用户协议
    public static String PROTOCOL_USER = "https://h5.studyapp.example/zt/userAgreement/";
    //隐私政策
    public static String PROTOCOL_USER_PRIVACY = "https://h5.studyapp.example/zt/policy/";

    //选中的今天按钮
    public static boolean isSelectToday = true;
    //是否播放后台
    public static boolean isPlayBackground;
    //4G状态下是能够缓存
    public static boolean is4GDownload;
    //4G网络下是否继续播放
    public static boolean is4GPlay;
    //播放提前时间
    public static long mLeadTime;
    //系统控制关闭/开启红包，默认开启
    public static boolean HOME_CLOSE_RED_PACKAGE = false;
    //系统时间
    public static long mSystemTime;
    //是否加载静态网络资源的布局
    public static boolean isLoadOtherLayout = false;
    /**
     * This field defaults to false until code assigns it. It is a separate in-memory flag,
     * distinct from the SPKEY_USER_PRIVACY key string.
     */
    public static boolean USER_PRIVACY;

    public static String EVENT_SHOW_SOCIAL_2 = "event_show_social_2";

    public static String EVENT_REFRESH_SEE_REFUND = "event_refresh_see_refund";
    public static String EVENT_REFRESH_CONFIRM_ORDER = "event_refresh_confirm_order";
    public static String EVENT_REFRESH_ONE_GET_CONFIRM_ORDER = "event_refresh_one_get_confirm_order";
    public static String EVENT_REFRESH_MY_COUPON = "event_refresh_my_coupon";
    public static String EVENT_REFRESH_PIECE_DETAIL = "event_refresh_piece_detail";
    public static String EVENT_REFRESH_ORDER_DETAIL = "event_refresh_order_detail";
    /**
     * Request codes 1–3 are distinct, so a returned result can be matched to the request that
     * produced it. A new code must avoid these values.
     */
    public static final int ACTIVITY_REQUEST_CODE_GET_GIFT = 1;
    public static final int ACTIVITY_REQUEST_CODE_LOGIN = 2;
    public static final int ACTIVITY_REQUEST_CODE_SUBMIT_FORM = 3;
    //极光推送消息
    public static String JPUSH_MESSAGE = "jpush_message";
    //支付类型
    public interface PAY_TYPE {
        /**
         * Pay codes are 0, 1, 5, 6, 8 and 9, plus 100; 2–4 and 7 are unused. ALI_PAY is 0, the int
         * default.
         */
        int ALI_PAY = 0;
        int WX_PAY = 1;
        int CMB_PAY = 6;
        int JD_PAY = 5;
        int TRANSFER_BANK_PAY = 8;
        int ALI_FQ = 9;
        //100 代付
        int PAY_FOR_ME = 100;
    }

    /**
     * 订单状态
     */
    public enum ORDER_STATUS {
        //未支付
        NO_PAID(0, "未支付"),
        //待付尾款
        FINAL_PAYMENT(1, "待付尾款"),
        //正在发货
        POSTING(2, "正在发货"),
        //已付款
        PAID(3, "已付款"),
        //交易成功
        SUCCESS(4, "交易成功"),
        //取消（取消订单）
        CANCEL(5, "取消订单"),
        //交易关闭
        CLOSE(6, "交易关闭"),
        //待成团
        WAIT_GROUP(11, "等待成团"),
        //退款中
        REFUNDING(12, "退款中"),
        //等待退款
        WAIT_REFUND(13, "等待退款"),
        //分期付款1-3
        INSTALLMENT_STEP_1(14, "分期付款1"),
        INSTALLMENT_STEP_2(15, "分期付款2"),
        INSTALLMENT_STEP_3(16, "分期付款3"),
        // 退款成功
        REFUND_SUCCESS(18, "退款成功"),
        //换课中
        CHANGE_COURSE(19, "换课中"),
        //换课完成
        CHANGE_COURSE_SUCCESS(20, "换课完成");

        /**
         * These fields are public and not final, so an assignment anywhere would change the shared
         * enum constant for the whole process.
         */
        public int status;
        public String statusTxt;

        ORDER_STATUS(int status, String statusTxt) {
            this.status = status;
            this.statusTxt = statusTxt;
        }

        /**
         * This method scans values() in declaration order and returns the first constant whose
         * status equals the argument. Codes that no constant uses, such as 7–10 or 17, return
         * null, so callers must check for null before use.
         */
        public static ORDER_STATUS getValue(int status) {
            for (ORDER_STATUS type : ORDER_STATUS.values()) {
                if (type.status == status) {
                    return type;
                }
            }
            return null;
        }

        /**
         * Each call builds a new array, here {0, 1, 14, 15, 16}, so a caller may modify its copy
         * without affecting other callers. getUndoneStatusServer returns the same codes.
         */
        public static int[] getUndoneStatus() {
            return new int[]{NO_PAID.status, FINAL_PAYMENT.status, INSTALLMENT_STEP_1.status,
                    INSTALLMENT_STEP_2.status, INSTALLMENT_STEP_3.status};
        }

        public static int[] getUndoneStatusServer() {
            return new int[]{NO_PAID.status, FINAL_PAYMENT.status, INSTALLMENT_STEP_1.status,
                    INSTALLMENT_STEP_2.status, INSTALLMENT_STEP_3.status};
        }

        /**
         * This set is {2, 3, 4, 19, 20}; it adds the two course-change states to the three in
         * getSuccessStatusServer. WAIT_GROUP (11) appears in neither the success, undone nor
         * failed sets.
         */
        public static int[] getSuccessStatus() {
            return new int[]{POSTING.status, PAID.status, SUCCESS.status, CHANGE_COURSE.status, CHANGE_COURSE_SUCCESS.status};
        }

        /**
         * This server-side set is only {2, 3, 4}, so orders in CHANGE_COURSE (19) or
         * CHANGE_COURSE_SUCCESS (20) count as successful locally but not here.
         */
        public static int[] getSuccessStatusServer() {
            return new int[]{POSTING.status, PAID.status, SUCCESS.status};
        }

        /**
         * This set is {5, 6, 12, 13, 18}: cancelled, closed, the two refund-pending states and
         * refunded. getFailedStatusServer returns identical codes.
         */
        public static int[] getFailedStatus() {
            return new int[]{CANCEL.status, CLOSE.status, REFUNDING.status, WAIT_REFUND.status, REFUND_SUCCESS.status};
        }

        public static int[] getFailedStatusServer() {
            return new int[]{CANCEL.status, CLOSE.status, REFUNDING.status, WAIT_REFUND.status, REFUND_SUCCESS.status};
        }
    }

    /**
     * Each constant pairs a numeric location code with a label. The codes are unique but not
     * contiguous: 19–24 and 26 are skipped.
     */
    public enum CONSULE_LOCATION {
        CLASSIFY(2, "课程分类页咨询"),
        SEARCH_LIST(3, "搜索结果页列表咨询"),
        SEARCH_NO_RESULT(4, "搜索无结果页咨询"),
        MINE_SERVICE(5, "个人中心-在线客服"),
        MESSAGE_CENTER_SERVICE(6, "消息中心-示例客服中心"),
        ORDER_LIST_SERVICE(7, "订单列表页-在线咨询"),
        ONE_TO_ONE_NO_RESULT(8, "我的1v1授课记录-缺省页咨询"),
        STUDY_NO_RESULT(9, "上课页无内容"),
        LIVE_SEARCH_NO_RESULT(10, "直播搜索缺省页"),
        SCHOOL_SINGLENESS(11, "择校页专属客服"),
        SCHOOL_BROTHER_SISTER(12, "择校页学长学姐"),
        SCHOOL_REFERENCE_BOOK(13, "参考书缺省位"),
        AFTER_SERVICE(14, "售后问题"),

        COURSE_SERVICE(15, "课程咨询"),

        SPECIAL_SERVICE(16, "首页-在线咨询"),

        MY_ACTIVITY(17, "我的解锁活动"),

        GROUP_BUY(18, "我的拼团"),

        IMPROVE_SCORE_PLAN(25, "提分助手"),

        SELECT_SCHOOL_SENIOR(27, " 择校页-学长学姐缺省状态"),

        SEARCH_NO_RECOMMEND_RESULT(28, "搜索无结果推荐"),
        ;

        public String consult_location;
        public int tp;

        /**
         * The parameters come in the order (type, label), but the type is stored in the field tp,
         * so constants are declared as (code, text).
         */
        CONSULE_LOCATION(int type, String consult_location) {
            this.consult_location = consult_location;
            this.tp = type;
        }

    }

    public static String EVENT_COUPON_STATUS_CHANGED = "event_coupon_status_changed";
    public static String EVENT_ORDER_STATUS_CHANGED = "event_order_status_changed_refresh_order_list";
    public static String EVENT_QUESTION_STATUS_CHANGED = "event_question_status_changed";
    public static String EVENT_JOINT_SELECT_SUBJECT = "event_joint_select_subject";

    public static String EVENT_REFRESH_HOME_FOOT = "EVENT_REFRESH_HOME_FOOT";
    public static String EVENT_REFRESH_HOME_DATA = "EVENT_REFRESH_HOME_DATA";

    //点击返回首页刷题
    public static String EVENT_BACK_POLITICS_BRUSH = "event_back_politics_brush";
    //刷新我的
    public static String EVENT_REFRESH_MINE = "event_refresh_mine";
    //刷新资料
    public static String EVENT_REFRESH_ZILIAO = "event_refresh_ziliao";

    //首页切换了年份
    public static String EVENT_HOME_PAGE_YEAR_CHANGED = "event_home_page_year_changed";
    //首页管理刷新
    public static String EVENT_HOME_MANAGER_REFRESH = "event_home_manager_refresh";
    //首页切换了科目
    public static String EVENT_HOME_PAGE_SUBJECT_CHANGED= "event_home_page_subject_changed";
    //切换到父区域
    public static String EVENT_HOME_PAGE_SWITCH_TO_PARENT_AREA = "event_home_page_to_parent";
    //用户信息，包括考试信息被更改
    public static String EVENT_USER_INFO_CHANGED = "event_user_info_or_exam_info_changed";
    //重新登录
    public static String EVENT_RELOGIN = "event_relogin";
    //收藏错题
    public static String EVENT_COLLECT_WRONG_QUESTION = "event_add_wrong_question";
    //收藏视频
    public static String EVENT_COLLECT_VIDEO = "event_collect_video";
    //刷新直播日历
    public static String EVENT_REFRESH_LIVING_CALENDAR = "event_fresh_living_calendar";
    //刷新课程详情
    public static String EVENT_REFRESH_COURSE_DETAIL = "event_refresh_course_detail";
    //学习任务领取
    public static String EVENT_TASK_RECEIVE = "event_task_receive";
    //结束试听统计
    public static String EVENT_FINISH_TRY_LISTENER_STATICS = "event_finish_try_listener_statics";
    //取消登录
    public static String EVENT_LOGIN_CANCEL = "event_login_cancel";
    //登录成功
    public static String EVENT_LOGIN_SUCCESS = "event_login_success";
    //切换科目清除试题解析页
    public static String EVENT_CONFIRM_FINISH = "event_confirm_finish";
    //切换科目清除隔天练习页
    public static String EVENT_SHEET_FINISH = "event_sheet_finish";
    //切换科目清除开始答题页和考试跳转考试结果页的测试页
    public static String EVENT_TEST_FINISH = "event_test_finish";
    //返回主页面
    public static String EVENT_BACK_MAIN_PAGE = "event_back_main_page";
    //答题结束
    public static String EVENT_ANSWER_FINISH = "event_answer_finish";
    //进入答题页
    public static String EVENT_GO_EXERCISE = "event_go_exercise";
    //分析解析页
    public static String EVENT_ANALYZE_SHEET = "event_anzlyze_sheet";
    //自己的底部sheet页
    public static String EVENT_SHEET = "event_sheet";
    //页面左滑
    public static String EVENT_GESTURE_LEFT = "event_gesture_left";
    //页面右滑
    public static String EVENT_GESTURE_RIGHT = "event_gesture_right";
    //优惠点击
    public static String EVENT_DISCOUNT_CLICK = "event_discount_click";

    public static String EVENT_PUSH_MESSAGE = "event_push_message";

    public static String EVENT_NETWORK_ERROR = "event_network_error";

    public static String EVENT_REFRESH_DOWNLOADING_MANAGE = "event_refresh_downloading_manage";

    public static String EVENT_DELETE_DOWNLOAD_MESSAGE = "event_delete_download_message";

    public static String EVENT_SAVE_MESSAGE = "event_save_message";

    public static String EVENT_KS_INFO = "event_ks_info";
    public static String EVENT_TRANSFER_RESULT = "pay_result_from_DGZZ";
    //蜂窝网络授权变化
    public static String EVENT_CELLULAR_NETWORK_AUTHORITY_CHANGE = "event_cellular_network_authority_change";
    //返回上课页-过考模式
    public static String EVENT_BACK_HOME_STUDY_PASS_EXAM = "返回上课页-过考模式";
    public static String EVENT_WX_SCENE_SUBSCRIBE_SUCCESS = "event_wx_scene_subscribe_success";

    public static final String BUGLY_ID = "YOUR_BUGLY_APP_ID";
    public static String APP_ID = "YOUR_WECHAT_APP_ID";
    public static String APP_ID_HUITUOKE_ORIGINAL = "YOUR_WECHAT_ORIGINAL_ID";

    public static HashMap<String, Boolean> REPORT_LOG_MAP = new HashMap<>();


    // 保利威
    // 语言
    public static String TORLEVO_LANG_TYPE = "zh_CN";

    public static boolean KST_OK = false;
    // 快商通：客服SDK的账号和应用ID（KSConfig.init）
    public static final String KS_ACCOUNT = "YOUR_KS_ACCOUNT";
    public static final String KS_APP_ID = "YOUR_KS_APP_ID";

    /**
     * 新手引导浮层
     */
    //切换提示
    public static String SWITCH_TIP = "switch_tip";
    //快递提示
    public static String EXPRESSAGE_TIP = "expressage_tip";
    //竖屏之后的新手提示图
    public static String VIDEO_GUIDE_TIP = "video_guide_port_tip";
    //全屏之后的新手提示图
    public static String VIDEO_GUIDE_LAND_TIP = "video_guide_land_tip";
    //笔记和答疑浮层弹窗
    public static String SHEET_TIP = "sheet_tip";
    //自己的详情页浮层引导
    public static String ANSWER_TIP = "answer_tip";
    //通知提示
    public static String NOTIFICATION_TIP = "notification_tip";
    //视频播放页面视频进度宣传图
    public static String VIDEO_TIME_TIP = "video_time_tip";
    //判断是否第一次弹出登录页面
    public static String ISFIRST_TIP = "isFirst_tip";
    public static String HAS_NOTIFICATION = "has_notification";
    public static String SEVEN_DAY = "seven_day";
    public static String IMG_CACHE_TIP = "image_cache_tip";

    //我的课程，超龄，第一次弹出
    public static String MY_COURSE_OVERTIME_FIRST_TIP = "my_course_overtime_first_tip";

    //首页拍照第一次提示
    public static String HOME_PHOTO_FIRST_TIP = "home_photo_first_tip";
    //刷题第一次搜题提示
    public static String BRUSH_PHOTO_FIRST_TIP = "brush_photo_first_tip";
    //ocr拍照第一次显示提示
    public static String OCR_CAMERA_FIRST_TIP = "ocr_camera_first_tip";

    /// 保利威
    //记录上次点击上课时间，防止暴击
    public static String SPKEY_LAST_INTO_PLAYER_ACTIVITY = "lasIntoPlayerActivity";
    public static final String TORLEVO_PUSH_1 = "torlevo_push_1";

    ///  学习首页
    //首页顶部滚动标记
    public static String HOME_MENU_TOP = "home_menu_top";
    public static String HOME_STUDY_TOP = "home_study_top";

    // 跳转到课程列表是否是测验
    public static String IS_QUIZ = "isQuiz";
    public static String CHAPTER_NAME = "chapterName";
    public static String CHAPTER_UUID = "chapterUUid";
    public static String SECTION_NAME = "sectionName";
    public static String SECTION_UUID = "sectionUUid";
    public static String COURSE_SECTION_NAME = "course_section_name";
    public static String COURSE_SECTION_UUID = "course_section_uuid";
    public static String STUDY_CALENDAR_TIP = "study_calendar_tip";
    //上课日历最近一次点击时间戳
    public static String STUDY_CALENDAR_TIME = "study_calendar_time";
    //我的  小红点消息中心
    public static String MINE_MESSAGE_TIME = "mine_message_time";
    //模拟考试有提升弹窗
    public static String REAL_EXAM_WRITING_POP = "real_exam_writing_pop";
    // 上次选的状态标签
    public static String HOME_TODAY = "home_today";
    public static String NO_STAGE_TODAY = "no_stage_today";
    public static String FLOOR_EN_WORD_SELECTED_IS_FIRST = "floor_en_word_selected_is_first";

    /**
     * The mark field is matched by substring in getValue, torlevoMark is matched exactly in
     * getValueByTorlevo, and desc is only a display label: TEACHER and POSTGRADUATE share the same
     * desc.
     */
    public enum IDENTITY {
        STUDENT("st", "slice", "学生"),
        TEACHER("te", "teacher", "老师"),
        HEADTEACHER("ht", "assistant", "教务"),
        POSTGRADUATE("pg", "manager", "老师");

        public String mark;
        public String desc;
        public String torlevoMark;

        /**
         * The second parameter, hz, is stored as torlevoMark, so the declarations read (mark,
         * torlevoMark, desc).
         */
        IDENTITY(String mark, String hz, String desc) {
            this.mark = mark;
            this.torlevoMark = hz;
            this.desc = desc;
        }

        /**
         * The lookup succeeds when the argument contains a constant's mark anywhere, checking
         * constants in declaration order and returning the first hit. For example, "xst" gives
         * STUDENT, and "stte" also gives STUDENT because STUDENT is checked before TEACHER. Null,
         * and any text with none of the four marks, returns null.
         */
        public static IDENTITY getValue(String mark) {
            for (IDENTITY value : IDENTITY.values()) {
                // The null check keeps TextUtils.indexOf from ever seeing a null source. A result
                // of 0 or more means the mark was found at that index.
                if (mark != null && TextUtils.indexOf(mark, value.mark) >= 0) {
                    return value;
                }
            }
            return null;
        }

        /**
         * Requires an exact match on torlevoMark. TextUtils.equals treats two nulls as equal, but no
         * member has a null torlevoMark, so a null mark returns null.
         */
        public static IDENTITY getValueByTorlevo(String mark) {
            // Because the four torlevoMark values are distinct, at most one constant can match, so
            // declaration order does not matter here.
            for (IDENTITY value : IDENTITY.values()) {
                if (TextUtils.equals(mark, value.torlevoMark)) {
                    return value;
                }
            }
            return null;
        }
    }

    //枚举
    public enum FileType {
        HANDOUTS, PLAYBACK, VIDEO, NOTE, PAPER, PAPER_STAGE, SUBJ_MATERIAL
    }

    /**
     * getValue maps 0 to SOFT and 1 to HARD, and returns null for any other code, for example 2.
     */
    public enum DECODING implements Serializable {
        SOFT(0, "硬件解码"),
        HARD(1, "软件解码");
        public int code;
        public String description;

        DECODING(int code, String description) {
            this.code = code;
            this.description = description;
        }

        public static DECODING getValue(int code) {
            for (DECODING value : DECODING.values()) {
                if (value.code == code) {
                    return value;
                }
            }
            return null;
        }
    }

    /**
     * Codes map as 0 to MALE and 1 to FEMALE. Any other code, including -1, makes getValue return
     * null, so callers must handle an unknown gender.
     */
    public enum GENDER implements Serializable {
        MALE(0, "男"),
        FEMALE(1, "女");
        public int code;
        public String description;

        GENDER(int code, String description) {
            this.code = code;
            this.description = description;
        }

        public static GENDER getValue(int code) {
            for (GENDER value : GENDER.values()) {
                if (value.code == code) {
                    return value;
                }
            }
            return null;
        }
    }

}

package com.alvevex.ytvip.app;

/**
 * Bus event names and stored-flag keys of the older course and study screens. Events that other
 * screens post under AppConstant names carry the same value here, so both sides meet.
 */
public class AppConfig {
    public static final String NET_ERROR = AppConstant.EVENT_NETWORK_ERROR;
    public static final String EVENT_TRY_AGAIN = AppConstant.EVENT_NETWORK_ERROR;
    public static final String NET_WIFI = AppConstant.Event_4GToWifi;
    public static final String NET_MOBILE = AppConstant.Event_WifiTo4G;
    public static final String SPEED_CHANGE = AppConstant.Event_Popup_Speed;
    public static final String VIDEO_PAGE_OPEN = "event_video_page_open";
    public static final String VIDEO_PAGE_CLOSE = "event_video_page_close";
    public static final String CHANGE_SUBJECT = "event_change_subject";
    public static final String AGREEMENT_SUBMITTED = "event_agreement_submitted";

    public static final String EVENT_SWITCH_TAB = "event_switch_tab";
    public static final String EVENT_REFRESH_STUDY_LIST = "event_refresh_study_list";
    public static final String EVENT_RELOAD_COURSES = "event_reload_courses";
    public static final String EVENT_STUDY_STATE_CHANGED = "event_study_state_changed";
    public static final String EVENT_REOPEN_COURSE = "event_reopen_course";
    public static final String EVENT_CLEAR_STUDY_DATA = "event_clear_study_data";
    public static final String EVENT_NETWORK_CHANGED = "event_network_changed";
    public static final String KEY_STUDY_NEED_REFRESH = "key_study_need_refresh";
    public static final String KEY_OVERTIME_TIP_CLOSED = "key_overtime_tip_closed";

    public static final String LOGINBILL = "event_login_bill";
    public static final String NEW_MESSAGE = "event_new_message";
    public static final String WECHAT_SUBSCRIBE_RESULT = AppConstant.EVENT_WX_SCENE_SUBSCRIBE_SUCCESS;
    public static final String SHOW_LOGIN = "event_show_login";

    public static final String EVENT_SELECT_SUBJECT = "event_select_subject";
    public static final String EVENT_REFRESH_COURSE = "event_refresh_course";
    public static final String EVENT_SHOW_RETRY = "event_show_retry";
    public static final String EVENT_SUBJECT_CHANGED = "event_subject_changed";
    public static final String KEY_COURSE_GUIDE = "key_course_guide";
    public static final String KEY_SWITCH_SUBJECT_GUIDE = "key_switch_subject_guide";

    public static final String EVENT_TARGET_READ = "event_target_read";
    public static final String EVENT_REFRESH_STEP = "event_refresh_step";
    public static final String EVENT_DOWNLOAD_CHANGED = "event_download_changed";
    public static final String EVENT_UPLOAD_VIDEO_RECORD = "event_upload_video_record";
    public static final String EVENT_LOAD_FAILED = "event_load_failed";
    public static final String EVENT_OPEN_EXERCISE = "event_open_exercise";
    public static final String EVENT_SELECT_COURSE_SECTION = "event_select_course_section";
    public static final String KEY_IS_QUIZ = "is_quiz";
    public static final String KEY_CHAPTER_NAME = "chapter_name";
    public static final String KEY_CHAPTER_ID = "chapter_id";
    public static final String KEY_SECTION_NAME = "section_name";
    public static final String KEY_SECTION_ID = "section_id";
    public static final String KEY_COURSE_SECTION_NAME = "course_section_name";
    public static final String KEY_COURSE_SECTION_ID = "course_section_id";

    /**
     * Whether the speed popup was last opened in full screen.
     */
    public static boolean speedPopupFullScreen;
}

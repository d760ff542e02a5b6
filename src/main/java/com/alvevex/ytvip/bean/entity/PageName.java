/*
 * Pairs each app screen with two strings, a snake_case topic key and a Chinese display name, both
 * set once by the constructor when the enum class loads. The enum offers no lookup by either
 * string. Callers that match on topic or display name must allow for some topics and some display
 * names repeating across constants, as noted beside those entries.
 */
package com.alvevex.ytvip.bean.entity;

/**
 * Constants keep their declaration order, so ordinal() and values() follow this listing; inserting
 * a constant in the middle shifts the ordinal of every constant after it, which matters to any
 * code that stores ordinals rather than names.
 */
public enum PageName {
    COURSE_DETAIL("course_detail", "课程详情"),
    CONFIRM_ORDER("confirm_order", "确认订单"),
    LIVE_CALENDAR("live_calendar", "直播日历"),
    HAS_OVER("has_over", "已失效课程"),
    HIDE_COURSE("hide_course", "已隐藏课程"),
    HANDOUT_DOWNLOAD("handout_download", "资料下载"),
    VIEW_EXPRESS("view_express", "我的快递"),
    CONFIRM_EXPRESS("confirm_express", "确认地址"),
    EXPRESS_DETAIL("express_detail", "物流详情"),
    MY_COURSE_DETAIL_STAGE("my_course_detail_stage", "有阶段课程学习"),
    /**
     * The topic here is my_course_detail_no_stage, not course_main, so searching by a topic built
     * from the constant name finds nothing; its stage counterpart is MY_COURSE_DETAIL_STAGE above.
     */
    COURSE_MAIN("my_course_detail_no_stage", "课程学习页"),
    FEEDBACK("feedback", "用户反馈"),
    SECURITY_SETTINGS("security_settings", "安全设置"),
    COURSE_CODE("course_code", "课程码开课"),
    ME_PIECE("me_piece", "超值拼团"),
    POSTGRADUATE_INFO("postgraduate_info", "考研信息"),
    ORDER("order", "我的订单"),
    DOWNLOAD_HOME("download_home", "我的下载-首页"),
    DOWNLOAD_DETAIL("download_detail", "我的下载-课程/科目详情"),
    ADDRESS_LIST("address_list", "地址列表"),
    ADD_ADDRESS("add_address", "添加收货地址"),
    EDIT_ADDRESS("edit_address", "编辑收货地址"),
    SETTINGS("settings", "设置"),
    MESSAGE_CENTER("message_center", "消息中心"),
    /**
     * The topic here is matched by exact string.
     */
    SYSTEM_MESSAGE("system_message", "系统通知"),
    /**
     * This topic is also matched by exact string, the same as SYSTEM_MESSAGE.
     */
    ANSWER_MESSAGE("answer_message", "答疑通知"),
    LIVING_MESSAGE("living_message", "直播通知"),
    EXPRESS_MESSAGE("express_message", "物流通知"),
    MYD_MESSAGE("myd_message", "满意度调研通知"),
    SIGNUP_PROTOCOL("signup_protocol", "用户注册服务协议"),
    PRIVACY_POLICY("privacy_policy", "隐私政策"),
    SELECT_READ_MAJOR("select_red_major", "选择就读专业"),
    COURSE_LIST("course_list", "课程分类"),
    BINDING_MOBILE("binding_mobile", "绑定手机号"),
    SIGN_IN("sign_in", "登录页面"),
    SEARCH_COURSE("search_course", "首页搜索"),
    MY_COURSE("my_course", "上课"),
    EXERCISE("exercise", "练习"),
    SELECT_SCHOOL("select_school", "择校"),
    JDMK("jdmk", "阶段模考"),
    ZJCS("zjcs", "章节测试"),
    STLX("stlx", "随堂练习"),
    REFERENCE_BOOK("reference_book", "参考书"),
    QUESTION_LIST("question_list", "答疑记录"),
    /**
     * Shares the topic question_list with QUESTION_LIST, so only the display name (我的提问 versus
     * 答疑记录) and the constant itself tell the two apart; a search over values() that stops at the
     * first topic match returns QUESTION_LIST, which is declared earlier.
     */
    QUESTION_LIST_EDITABLE("question_list", "我的提问"),
    QUESTION_DETAIL("question_detail", "问题详情"),
    ABOUT_US("about_us", "关于我们"),
    COUPON_CENTER("coupon_center", "领券中心"),
    MY_COUPON("my_coupon", "我的优惠券"),
    SETTING_MSG("setting_msg", "消息通知设置"),
    FLASH_SALE("flash_sale", "限时秒杀"),
    UPDATE_COURSE("update_course", "星辰全名师考研辅导课程"),
    COUPON_SCOPE("coupon_scope", "适用课程"),
    OPEN_COURSE("open_course", "公开课"),
    ORDER_DETAIL("order_detail", "订单详情"),
    PAY_RESULT("pay_result", "支付结果"),
    CODE_SAIL_RECORD("code_sail_record", "开课记录"),
    SPLASH_AD("splash_ad", "开屏页"),
    ONE_TO_ONE_PLAY_BACK("one_to_one_play_back", "我的1v1授课记录"),
    ONE_KEY_LOGIN("one_key_login", "一键登录"),
    PHONE_LOGIN("phone_login", "手机号登录"),
    FORGET_PASSWORD("forget_password", "忘记密码"),
    ACCOUNT_REGISTER("account_register", "注册账号"),
    NEW_GIFT("new_gift", "新手礼包表单页"),
    HOME_PAGE("home_page", "首页"),
    PUBLIC_LIVING("public_living", "公开直播列表"),
    SERIES_LIVING_DETAIL("series_living_detail", "系列直播详情"),
    SERIES_LIVING_DETAIL_LIST("series_living_detail_list", "系列直播订阅列表"),
    LIVING_SEARCH("living_search", "直播搜索结果"),
    /**
     * The display name 课程分类 repeats COURSE_LIST's, while the topics differ (course_classify versus
     * course_list), so the name alone cannot identify the constant.
     */
    COURSE_CLASSIFY("course_classify", "课程分类"),
    UNION_BUY_DISCOUNT("union_buy_discount", "联报优惠"),
    AFTER_SALE("after_sale", "售后政策"),
    MY_GROUP("my_group", "我的拼团"),
    CLICK_IN("click_in", "打卡"),
    CLICK_IN_SHARE("click_in_share", "打卡分享"),

    MINE("mine", "我的"),
    ENTRANCE_ASSESSMENT("entrance_list",  "入学测试列表页"),
    ENTRANCE_REPORT("entrance_report",  "入学测试报告页"),
    LIVE_PLAYBACK_DETAIL("live_playback_detail",  "直播详情页"),
    LEAD_DETAIL("lead_detail", "带学"),
    LEAD_LIST("lead_list",  "带学营"),

    COURSE_VIDEO_PLAYER("course_video_player", "录播播放器页"),
    INFORMAL_COURSE_VIDEO_PLAYER("informal_course_video_player", "体验课学习页"),
    DEPOSIT_DETAIL("deposit_detail", "定金商品详情"),
    NEW_GIFT_SOCIAL("new_gift_social", "班班全程带学"),
    HANDOUTS_SEARCH("handouts_search", "课程资料搜索页"),
    /**
     * Same topic as HANDOUTS_SEARCH on the line above (handouts_search); they differ only in
     * display name, so matching on topic cannot separate the search page from the materials page.
     */
    HANDOUTS("handouts_search", "课程资料"),
    HOMEWORK_LIST("homework_list", "我的作业"),

    EXPERIENCE_COURSE_DETAIL("experience_course_detail", "精选课节详情页"),
    WRITING_TEMPLATE("writing_template", "写作模板"),
    WRITING_TEMPLATE_COLLECT("writing_template_collect", "我的收藏"),
    MATH_ONE_PAGE_ONE_CODE("math_one_page_one_code", "数学三大计算一页一码"),
    MATH_ONE_PAGE_ONE_CODE_OUTLINE("math_one_page_one_code_outline", "139高分系列高数三大计算"),
    MY_ACTIVITY("my_activity", "我的活动"),
    COURSE_PACKAGE_DETAIL("course_package_detail", "书课包详情"),
    FEED_BACK_DETAIL("feed_back_detail", "反馈详情"),

    SENIOR_DETAIL("senior_detail",  "学长学姐详情页"),
    ADD_TARGET_SCHOOL("add_target_school",  "添加目标专业院校"),
    CHANGE_MAJOR_SCHOOL("change_major_school",  "切换专业院校"),
    CHANGE_BOOK("change_book",  "切换词书"),
    EN_CHAPTER_LIST("en_chapter_list", "研词有理"),
    EN_CHAPTER_LIST_RANK("en_chapter_list_rank", "排行榜"),
    EN_RECITE("en_recite", "英语背单词页"),
    EN_RECITE_PHRASE("en_recite_phrase", "英语单词释义页"),
    EN_RECITE_TEST("en_recite_test", "英语单词测试页"),
    EN_RECITE_RESULT("en_recite_result", "英语总结报告页"),
    EN_RECITE_TEST_RESULT("en_recite_test_result", "英语测试报告页"),
    EN_TOOLS("en_tools", "英语工具"),
    EN_WALKMAN("en_walkman", "音频播放详情页"),
    EN_READ("en_read", "精听模式"),
    MY_INVITER("my_inviter", "我的邀请人"),
    TARGET_MAJOR("target_major", "目标专业"),
    SUBJECT_MANAGER("subject_manager", "学科管理"),
    EN_CLOCK_TASK("en_clock_task", "英语带学营活动"),
    EN_CLOCK_TASK_DETAIL("en_clock_task_detail", "英语单词打卡活动详情页"),
    TASK_PREVIEW("task_preview", "确认班主任学习任务"),
    EN_CLOCK_TASK_CALENDAR("en_clock_task_calendar", "打卡日历"),
    CUSTOM_TASK("custom_task", "自定义任务"),
    COLLECTION_FAVORITE("collection_favorite", "上课_我的收藏"),
    COLLECTION_WRONG("collection_wrong", "错题本"),
    NEW_GIFT_SUCCESS("new_gift_success", "新手礼包领取成功页"),
    COURSE_TASK_BATCH_HANDLE("course_task_batch_handle", "批量处理"),
    CLOCK_IN_REWARD("clock_in_reward", "我的奖品"),
    CHANGE_OTHER_CLOCK("change_other_clock", "切换其他"),
    AI_CHAT("ai_chat", "研小梦"),
    EXPERIENCE_LIST("experience_list", "精选体验课"),
    /**
     * Its display name equals EN_RECITE_TEST's; the topics en_recite_spell_test and en_recite_test
     * keep them apart.
     */
    EN_RECITE_SPELL_TEST("en_recite_spell_test", "英语单词测试页"),
    EN_UNKNOWN("en_unknown", "生词本和熟词本"),
    FAQ_LIST("faq_list", "大家都在问"),
    /**
     * Display name matches EN_RECITE_PHRASE; the topic en_search_detail is the distinguishing key.
     */
    EN_SEARCH_DETAIL("en_search_detail", "英语单词释义页"),
    EN_SEARCH("en_search", "单词搜索页"),
    EN_PREVIEW("en_preview", "背单词预习页"),
    HOME_NEW_TASK("home_new_task", "新手任务列表"),
    ENGLISH_WORD_LIST("english_word_list", "词汇表"),
    COURSE_ZILIAO_DETAIL("course_ziliao_detail", "资料详情页"),
    IMPROVE_SCORE("improve_score", "为你提分"),
    SECKILL_AND_COUPON("seckill_and_coupon", "秒杀优惠"),
    EXPERIENCE_LIST_FLOOR("experience_list_floor", "必囤好课"),
    /**
     * The display name 带学营 is also used by LEAD_LIST; the topics lead_list and daixue_list differ.
     */
    DAIXUE_LIST("daixue_list", "带学营"),
    ZILIAO_LIST("ziliao_list", "备考资料"),
    SCORE_RESULT("score_result","考研规划报告页"),
    TARGET_FORM("target_form","考研规划详情页"),
    CONFIRM_TARGET("confirm_target","确认目标"),
    PASS_EXAM_RANK("pass_exam_rank","过考模式_打卡排行榜"),
    PASS_EXAM_CALENDAR("pass_exam_calendar","过考模式_打卡日历"),
    STUDY_TARGET_EVALUATE("study_target_evaluate","过考模式_学习报告"),
    GOT_GIFT_RESULT("got_gift_result","新用户礼包领取成功页"),
    MY_LIVING("my_living","课程学习页_我的直播"),
    FREE_VIP_TASK("free_vip_task","免费领取VIP会员"),
    EMPTY("",""),

    ;
    /**
     * Public and not final: each constant is a single shared instance, so assigning this field
     * anywhere changes the topic seen by every holder of that constant for the rest of the
     * process.
     */
    public String topic;
    /**
     * Display text paired with topic; public and mutable under the same rule as topic.
     */
    public String pageName;

    /**
     * Enum constructors are implicitly private, so this runs exactly once per constant during
     * class initialization, storing the two literals given in the declaration list.
     */
    PageName(String topic, String pageName) {
        this.topic = topic;
        this.pageName = pageName;
    }
}

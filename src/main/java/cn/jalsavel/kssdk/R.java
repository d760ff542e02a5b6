package cn.jalsavel.kssdk;

public final class R {
  private R() {}

  public static final class raw {
    static {
      zh = 2131820552;
    }

    public static final int zh;

    private raw() {}
  }

  public static final class attr {
    public static final int circle = 2130968836;

    public static final int inCircleColor = 2130969373;

    public static final int lineWidth = 2130969550;

    public static final int outCircleColor = 2130969797;

    public static final int progressColor = 2130969894;

    public static final int radius = 2130969917;

    public static final int textBold = 2130970289;

    public static final int textColor = 2130970290;

    private attr() {}
  }

  public static final class color {
    static {
      ks_activity_bg = 2131100142;
      ks_colorPrimary = 2131100175;
      ks_colorPrimaryDark = 2131100176;
    }

    public static final int ks_activity_bg;

    public static final int ks_activity_title_bg = 2131100143;

    public static final int ks_activity_title_textColor = 2131100144;

    public static final int ks_badge = 2131100145;

    public static final int ks_black = 2131100146;

    public static final int ks_black_30 = 2131100147;

    public static final int ks_black_40 = 2131100148;

    public static final int ks_black_80 = 2131100149;

    public static final int ks_black_90 = 2131100150;

    public static final int ks_black_opacity7 = 2131100151;

    public static final int ks_blue = 2131100152;

    public static final int ks_btn_slit_line_bg = 2131100153;

    public static final int ks_button = 2131100154;

    public static final int ks_button_pressed = 2131100155;

    public static final int ks_chat_audio_recorder_icon = 2131100156;

    public static final int ks_chat_audio_recorder_tip_textColor = 2131100157;

    public static final int ks_chat_direct_agent_nickname_textColor = 2131100158;

    public static final int ks_chat_et_textColor = 2131100159;

    public static final int ks_chat_event_gray = 2131100160;

    public static final int ks_chat_left_bubble = 2131100161;

    public static final int ks_chat_left_bubble_final = 2131100162;

    public static final int ks_chat_left_link_textColor = 2131100163;

    public static final int ks_chat_left_textColor = 2131100164;

    public static final int ks_chat_right_bubble = 2131100165;

    public static final int ks_chat_right_bubble_final = 2131100166;

    public static final int ks_chat_right_link_textColor = 2131100167;

    public static final int ks_chat_right_textColor = 2131100168;

    public static final int ks_chat_robot_evaluate_textColor = 2131100169;

    public static final int ks_chat_robot_menu_item_textColor = 2131100170;

    public static final int ks_chat_robot_menu_tip_textColor = 2131100171;

    public static final int ks_chat_unread_circle_bg = 2131100172;

    public static final int ks_circle_progress_bg = 2131100173;

    public static final int ks_circle_progress_color = 2131100174;

    public static final int ks_colorPrimary;

    public static final int ks_colorPrimaryDark;

    public static final int ks_divider = 2131100177;

    public static final int ks_error = 2131100178;

    public static final int ks_evaluate_bad = 2131100179;

    public static final int ks_evaluate_enabled = 2131100180;

    public static final int ks_evaluate_good = 2131100181;

    public static final int ks_evaluate_hint = 2131100182;

    public static final int ks_evaluate_medium = 2131100183;

    public static final int ks_evaluate_not_enabled = 2131100184;

    public static final int ks_form_et_bg_focus = 2131100185;

    public static final int ks_form_et_bg_normal = 2131100186;

    public static final int ks_form_et_textColor = 2131100187;

    public static final int ks_form_et_textColorHint = 2131100188;

    public static final int ks_form_shadow = 2131100189;

    public static final int ks_form_tip_textColor = 2131100190;

    public static final int ks_gray = 2131100191;

    public static final int ks_gray_badge = 2131100192;

    public static final int ks_indicator_normal = 2131100193;

    public static final int ks_indicator_selected = 2131100194;

    public static final int ks_item_normal = 2131100195;

    public static final int ks_item_pressed = 2131100196;

    public static final int ks_light_gray = 2131100197;

    public static final int ks_loading_progress_centerColor = 2131100198;

    public static final int ks_loading_progress_endColor = 2131100199;

    public static final int ks_loading_progress_startColor = 2131100200;

    public static final int ks_main = 2131100201;

    public static final int ks_menu_item = 2131100202;

    public static final int ks_menu_item_line = 2131100203;

    public static final int ks_photo_activity_bg = 2131100204;

    public static final int ks_photo_selected_color = 2131100205;

    public static final int ks_photo_send_disabled = 2131100206;

    public static final int ks_photo_send_enabled = 2131100207;

    public static final int ks_photo_title_bg = 2131100208;

    public static final int ks_pressed = 2131100209;

    public static final int ks_text_spark0 = 2131100210;

    public static final int ks_text_spark1 = 2131100211;

    public static final int ks_text_spark2 = 2131100212;

    public static final int ks_text_spark3 = 2131100213;

    public static final int ks_text_spark4 = 2131100214;

    public static final int ks_text_spark5 = 2131100215;

    public static final int ks_top_pop_tip_bg = 2131100216;

    public static final int ks_transparency = 2131100217;

    public static final int ks_white = 2131100218;

    private color() {}
  }

  public static final class dimen {
    public static final int ks_audio_edge = 2131165553;

    public static final int ks_audio_textSize = 2131165554;

    public static final int ks_chat_box_height = 2131165555;

    public static final int ks_custom_keyboard_height = 2131165556;

    public static final int ks_dialog_list_title_height = 2131165557;

    public static final int ks_size_level1 = 2131165558;

    public static final int ks_size_level10 = 2131165559;

    public static final int ks_size_level2 = 2131165560;

    public static final int ks_size_level3 = 2131165561;

    public static final int ks_size_level4 = 2131165562;

    public static final int ks_size_level5 = 2131165563;

    public static final int ks_size_level6 = 2131165564;

    public static final int ks_size_level7 = 2131165565;

    public static final int ks_size_level8 = 2131165566;

    public static final int ks_size_level9 = 2131165567;

    public static final int ks_textSize_level1 = 2131165568;

    public static final int ks_textSize_level2 = 2131165569;

    public static final int ks_textSize_rich_text = 2131165570;

    public static final int ks_title_height = 2131165571;

    public static final int ks_title_left_right_textSize = 2131165572;

    public static final int ks_titlebar_textSize = 2131165573;

    public static final int ks_top_tip_height = 2131165574;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bt_nobgd = 2131231027;

    public static final int call = 2131231042;

    public static final int chat_send_normal = 2131231045;

    public static final int chat_send_pressed = 2131231046;

    public static final int chatbg_left = 2131231047;

    public static final int chatbg_right = 2131231048;

    public static final int chatbg_right2 = 2131231049;

    public static final int chatbg_right3 = 2131231050;

    public static final int chatbg_right4 = 2131231051;

    public static final int chatbg_right5 = 2131231052;

    public static final int chatbg_right6 = 2131231053;

    public static final int chatbg_tip = 2131231054;

    public static final int chaticon_client = 2131231055;

    public static final int default_comp_avatar = 2131231079;

    public static final int dialog_close = 2131231089;

    public static final int discover_arrow = 2131231093;

    public static final int discover_arrow_down = 2131231094;

    public static final int duration = 2131231102;

    public static final int eva_model1_1 = 2131231106;

    public static final int eva_model1_2 = 2131231107;

    public static final int eva_model1_3 = 2131231108;

    public static final int eva_model1_4 = 2131231109;

    public static final int eva_model1_5 = 2131231110;

    public static final int function_camera = 2131231281;

    public static final int function_evaluate = 2131231282;

    public static final int function_file = 2131231283;

    public static final int function_photo = 2131231284;

    public static final int icon_addpic_focused = 2131231662;

    public static final int icon_addpic_unfocused = 2131231663;

    public static final int icon_data_select = 2131231666;

    public static final int ks_anim_voice_left_playing = 2131231740;

    public static final int ks_anim_voice_right_playing = 2131231741;

    public static final int ks_back = 2131231742;

    public static final int ks_back_black = 2131231743;

    public static final int ks_bg_title = 2131231744;

    public static final int ks_chatbg = 2131231745;

    public static final int ks_close = 2131231746;

    public static final int ks_dialog_item_menu_background_shape = 2131231747;

    public static final int ks_dialog_item_menu_background_triangle_shadow = 2131231748;

    public static final int ks_dialog_item_menu_selector = 2131231749;

    public static final int ks_dialog_item_menu_top_shape = 2131231750;

    public static final int ks_dialog_item_shape = 2131231751;

    public static final int ks_dialog_item_unread_badge = 2131231752;

    public static final int ks_dialog_item_unread_gray_badge = 2131231753;

    public static final int ks_dialog_list_titlebar_shape = 2131231754;

    public static final int ks_emoji_delete = 2131231755;

    public static final int ks_goods_background = 2131231756;

    public static final int ks_goods_item = 2131231757;

    public static final int ks_ic_back = 2131231758;

    public static final int ks_message_menu = 2131231759;

    public static final int ks_message_selector = 2131231760;

    public static final int ks_microphone = 2131231761;

    public static final int ks_rotate_progress_bar = 2131231762;

    public static final int ks_selector_btn_send = 2131231763;

    public static final int ks_selector_button_green = 2131231764;

    public static final int ks_selector_button_green_radius = 2131231765;

    public static final int ks_selector_button_white = 2131231766;

    public static final int ks_selector_emotion_indicator = 2131231767;

    public static final int ks_selector_item_center = 2131231768;

    public static final int ks_shape_cursor = 2131231769;

    public static final int ks_voice_left_normal = 2131231770;

    public static final int ks_voice_left_playing_level1 = 2131231771;

    public static final int ks_voice_left_playing_level2 = 2131231772;

    public static final int ks_voice_left_playing_level3 = 2131231773;

    public static final int ks_voice_right_normal = 2131231774;

    public static final int ks_voice_right_playing_level1 = 2131231775;

    public static final int ks_voice_right_playing_level2 = 2131231776;

    public static final int ks_voice_right_playing_level3 = 2131231777;

    public static final int listview_child_bg = 2131231805;

    public static final int msg_clear = 2131231827;

    public static final int msg_file = 2131231828;

    public static final int msg_input_bg = 2131231829;

    public static final int msg_input_emotion = 2131231830;

    public static final int msg_input_function = 2131231831;

    public static final int msg_input_keyboard = 2131231832;

    public static final int msg_input_text_bg = 2131231833;

    public static final int msg_input_voice = 2131231834;

    public static final int msg_point = 2131231835;

    public static final int oper_evaluate = 2131231861;

    public static final int oper_feedback = 2131231862;

    public static final int oper_newdialog = 2131231863;

    public static final int oper_phone = 2131231864;

    public static final int placeholder_image = 2131231868;

    public static final int record_bottom = 2131232598;

    public static final int record_top = 2131232599;

    public static final int resolved = 2131232601;

    public static final int selector_cardview = 2131232644;

    public static final int selector_edittext = 2131232661;

    public static final int selector_selected_line = 2131232689;

    public static final int smiley_0 = 2131233201;

    public static final int smiley_1 = 2131233202;

    public static final int smiley_10 = 2131233203;

    public static final int smiley_100 = 2131233204;

    public static final int smiley_101 = 2131233205;

    public static final int smiley_102 = 2131233206;

    public static final int smiley_103 = 2131233207;

    public static final int smiley_104 = 2131233208;

    public static final int smiley_11 = 2131233209;

    public static final int smiley_12 = 2131233210;

    public static final int smiley_13 = 2131233211;

    public static final int smiley_14 = 2131233212;

    public static final int smiley_15 = 2131233213;

    public static final int smiley_16 = 2131233214;

    public static final int smiley_17 = 2131233215;

    public static final int smiley_18 = 2131233216;

    public static final int smiley_19 = 2131233217;

    public static final int smiley_2 = 2131233218;

    public static final int smiley_20 = 2131233219;

    public static final int smiley_21 = 2131233220;

    public static final int smiley_22 = 2131233221;

    public static final int smiley_23 = 2131233222;

    public static final int smiley_24 = 2131233223;

    public static final int smiley_25 = 2131233224;

    public static final int smiley_26 = 2131233225;

    public static final int smiley_27 = 2131233226;

    public static final int smiley_28 = 2131233227;

    public static final int smiley_29 = 2131233228;

    public static final int smiley_3 = 2131233229;

    public static final int smiley_30 = 2131233230;

    public static final int smiley_31 = 2131233231;

    public static final int smiley_32 = 2131233232;

    public static final int smiley_33 = 2131233233;

    public static final int smiley_34 = 2131233234;

    public static final int smiley_35 = 2131233235;

    public static final int smiley_36 = 2131233236;

    public static final int smiley_37 = 2131233237;

    public static final int smiley_38 = 2131233238;

    public static final int smiley_39 = 2131233239;

    public static final int smiley_4 = 2131233240;

    public static final int smiley_40 = 2131233241;

    public static final int smiley_41 = 2131233242;

    public static final int smiley_42 = 2131233243;

    public static final int smiley_43 = 2131233244;

    public static final int smiley_44 = 2131233245;

    public static final int smiley_45 = 2131233246;

    public static final int smiley_46 = 2131233247;

    public static final int smiley_47 = 2131233248;

    public static final int smiley_48 = 2131233249;

    public static final int smiley_49 = 2131233250;

    public static final int smiley_5 = 2131233251;

    public static final int smiley_50 = 2131233252;

    public static final int smiley_51 = 2131233253;

    public static final int smiley_52 = 2131233254;

    public static final int smiley_53 = 2131233255;

    public static final int smiley_54 = 2131233256;

    public static final int smiley_55 = 2131233257;

    public static final int smiley_56 = 2131233258;

    public static final int smiley_57 = 2131233259;

    public static final int smiley_58 = 2131233260;

    public static final int smiley_59 = 2131233261;

    public static final int smiley_6 = 2131233262;

    public static final int smiley_60 = 2131233263;

    public static final int smiley_61 = 2131233264;

    public static final int smiley_62 = 2131233265;

    public static final int smiley_63 = 2131233266;

    public static final int smiley_64 = 2131233267;

    public static final int smiley_65 = 2131233268;

    public static final int smiley_66 = 2131233269;

    public static final int smiley_67 = 2131233270;

    public static final int smiley_68 = 2131233271;

    public static final int smiley_69 = 2131233272;

    public static final int smiley_7 = 2131233273;

    public static final int smiley_70 = 2131233274;

    public static final int smiley_71 = 2131233275;

    public static final int smiley_72 = 2131233276;

    public static final int smiley_73 = 2131233277;

    public static final int smiley_74 = 2131233278;

    public static final int smiley_75 = 2131233279;

    public static final int smiley_76 = 2131233280;

    public static final int smiley_77 = 2131233281;

    public static final int smiley_78 = 2131233282;

    public static final int smiley_79 = 2131233283;

    public static final int smiley_8 = 2131233284;

    public static final int smiley_80 = 2131233285;

    public static final int smiley_81 = 2131233286;

    public static final int smiley_82 = 2131233287;

    public static final int smiley_83 = 2131233288;

    public static final int smiley_84 = 2131233289;

    public static final int smiley_85 = 2131233290;

    public static final int smiley_86 = 2131233291;

    public static final int smiley_87 = 2131233292;

    public static final int smiley_88 = 2131233293;

    public static final int smiley_89 = 2131233294;

    public static final int smiley_9 = 2131233295;

    public static final int smiley_90 = 2131233296;

    public static final int smiley_91 = 2131233297;

    public static final int smiley_92 = 2131233298;

    public static final int smiley_93 = 2131233299;

    public static final int smiley_94 = 2131233300;

    public static final int smiley_95 = 2131233301;

    public static final int smiley_96 = 2131233302;

    public static final int smiley_97 = 2131233303;

    public static final int smiley_98 = 2131233304;

    public static final int smiley_99 = 2131233305;

    public static final int start_normal = 2131233398;

    public static final int start_selected = 2131233399;

    public static final int switch_artificial = 2131233400;

    public static final int switch_artificial_gray = 2131233401;

    public static final int time_clock = 2131233404;

    public static final int unresolved = 2131233410;

    public static final int voice_rcd_hint_bg = 2131233412;

    private drawable() {}
  }

  public static final class id {
    public static final int attrsList = 2131361985;

    public static final int back_rl = 2131362030;

    public static final int bottom_ll = 2131362072;

    public static final int bt = 2131362079;

    public static final int bt_line = 2131362081;

    public static final int callPhone = 2131362119;

    public static final int callPhoneButton = 2131362120;

    public static final int callPhoneNumber = 2131362121;

    public static final int chat_body_rl = 2131362185;

    public static final int clearBadge = 2131362324;

    public static final int close_rl = 2131362333;

    public static final int contactCopyPanel = 2131362425;

    public static final int contentLayout = 2131362428;

    public static final int copyQQ = 2131362437;

    public static final int copyWX = 2131362438;

    public static final int countView = 2131362450;

    public static final int customKeyboardLayout = 2131362472;

    public static final int customerServiceName = 2131362478;

    public static final int delete = 2131362494;

    public static final int dialogListLayout = 2131362506;

    public static final int dialogs_lv = 2131362508;

    public static final int durationLayout = 2131362543;

    public static final int emotionKeyboardLayout = 2131362563;

    public static final int emotion_iv = 2131362564;

    public static final int evaClose = 2131362603;

    public static final int evaConfirm = 2131362604;

    public static final int evaContent = 2131362605;

    public static final int evaFace = 2131362606;

    public static final int evaStart1 = 2131362607;

    public static final int evaStart2 = 2131362608;

    public static final int evaStart3 = 2131362609;

    public static final int evaStart4 = 2131362610;

    public static final int evaStart5 = 2131362611;

    public static final int evaValue = 2131362612;

    public static final int fbCommit = 2131362626;

    public static final int fbContent = 2131362627;

    public static final int fbName = 2131362628;

    public static final int fileContent = 2131362632;

    public static final int fileDownloadButton = 2131362633;

    public static final int fileName = 2131362634;

    public static final int fileSize = 2131362635;

    public static final int fun_camera_tv = 2131362836;

    public static final int fun_evaluate_tv = 2131362837;

    public static final int fun_file_tv = 2131362838;

    public static final int fun_photo_tv = 2131362839;

    public static final int functionKeyboardLayout = 2131362840;

    public static final int function_iv = 2131362841;

    public static final int goodsContent = 2131362857;

    public static final int goodsList = 2131362858;

    public static final int goodsName = 2131362859;

    public static final int goodsNum = 2131362860;

    public static final int goodsPhoto = 2131362861;

    public static final int goodsPrice = 2131362862;

    public static final int gridview = 2131362879;

    public static final int image = 2131362944;

    public static final int imageContent = 2131362945;

    public static final int imageIcon = 2131362947;

    public static final int imagePoint = 2131362948;

    public static final int imageView = 2131362949;

    public static final int input_et = 2131362982;

    public static final int input_tv = 2131362985;

    public static final int isselected = 2131362992;

    public static final int item_image_grid_line = 2131363009;

    public static final int item_image_grid_text = 2131363010;

    public static final int iv_item_emotion_keyboard_icon = 2131363276;

    public static final int iv_triangle = 2131363533;

    public static final int ks_main_bar = 2131363586;

    public static final int ks_tip_powered_by_text = 2131363587;

    public static final int lastAddTime = 2131363590;

    public static final int lastMessageContent = 2131363591;

    public static final int line = 2131363692;

    public static final int ll_emotion_keyboard_indicator = 2131363800;

    public static final int ll_function = 2131363818;

    public static final int menuView = 2131364081;

    public static final int messages_lv = 2131364091;

    public static final int msgContentView = 2131364159;

    public static final int name = 2131364189;

    public static final int oper_feedback_tv = 2131364249;

    public static final int oper_newDialog_tv = 2131364250;

    public static final int oper_title = 2131364251;

    public static final int operator_ll = 2131364252;

    public static final int orderContent = 2131364257;

    public static final int pager = 2131364275;

    public static final int power_ll = 2131365211;

    public static final int progressBar = 2131365214;

    public static final int progressBar1 = 2131365215;

    public static final int progressText = 2131365219;

    public static final int progressView = 2131365220;

    public static final int progress_bar = 2131365221;

    public static final int progressbar = 2131365225;

    public static final int robotForm = 2131365562;

    public static final int robotToManual = 2131365563;

    public static final int sendGood = 2131365743;

    public static final int send_tv = 2131365745;

    public static final int sticky = 2131365867;

    public static final int swipe_refresh_layout = 2131365899;

    public static final int tenantHeadPortrait = 2131365962;

    public static final int tenantName = 2131365963;

    public static final int textContent = 2131365976;

    public static final int time = 2131366001;

    public static final int title_rl = 2131366019;

    public static final int title_tip_tv = 2131366021;

    public static final int title_tv = 2131366022;

    public static final int total_unread = 2131366052;

    public static final int unReadNum = 2131367465;

    public static final int videoContent = 2131367495;

    public static final int videoView = 2131367497;

    public static final int viewPop = 2131367570;

    public static final int voiceClock = 2131367693;

    public static final int voiceImage = 2131367694;

    public static final int voiceTip = 2131367695;

    public static final int voice_iv = 2131367696;

    public static final int voice_rcd_hint_loading = 2131367697;

    public static final int vp_emotion_keyboard_content = 2131367705;

    private id() {}
  }

  public static final class layout {
    public static final int ks_activity_conversation = 2131559728;

    public static final int ks_activity_dialog_list = 2131559729;

    public static final int ks_activity_feedback = 2131559730;

    public static final int ks_album_bucket = 2131559731;

    public static final int ks_album_grid = 2131559732;

    public static final int ks_base_titlebar = 2131559733;

    public static final int ks_dialog_evaluation = 2131559734;

    public static final int ks_dialog_item = 2131559735;

    public static final int ks_dialog_item_menu = 2131559736;

    public static final int ks_dialog_item_separate = 2131559737;

    public static final int ks_dialog_list_titlebar = 2131559738;

    public static final int ks_item_chat_goods = 2131559739;

    public static final int ks_item_chat_left = 2131559740;

    public static final int ks_item_chat_right = 2131559741;

    public static final int ks_item_chat_robotform = 2131559742;

    public static final int ks_item_chat_time = 2131559743;

    public static final int ks_item_chat_tip = 2131559744;

    public static final int ks_item_emotion_keyboard = 2131559745;

    public static final int ks_item_goods = 2131559746;

    public static final int ks_item_image_bucket = 2131559747;

    public static final int ks_item_image_grid = 2131559748;

    public static final int ks_layout_custom_keyboard = 2131559749;

    public static final int ks_layout_emotion_keyboard = 2131559750;

    public static final int ks_layout_function_keyboard = 2131559751;

    public static final int ks_line_horizontal = 2131559752;

    public static final int ks_line_vertical = 2131559753;

    public static final int ks_message_menu = 2131559754;

    public static final int ks_popup_voice = 2131559755;

    public static final int viewpager_showphoto = 2131560576;

    public static final int zap_ol_showphoto = 2131560638;

    private layout() {}
  }

  public static final class string {
    public static final int ks_add_picture = 2131887100;

    public static final int ks_address_placeholder = 2131887101;

    public static final int ks_all_image = 2131887102;

    public static final int ks_allocate_agent = 2131887103;

    public static final int ks_allocate_agent_tip = 2131887104;

    public static final int ks_allocate_queue_tip = 2131887105;

    public static final int ks_allocate_queue_title = 2131887106;

    public static final int ks_already_feedback = 2131887107;

    public static final int ks_at_least_one_contact = 2131887108;

    public static final int ks_audio_status_normal = 2131887109;

    public static final int ks_audio_status_recording = 2131887110;

    public static final int ks_audio_status_want_cancel = 2131887111;

    public static final int ks_auth_code = 2131887112;

    public static final int ks_back = 2131887113;

    public static final int ks_blacklist_tips = 2131887114;

    public static final int ks_cancel = 2131887115;

    public static final int ks_choose = 2131887116;

    public static final int ks_choose_ticket_category = 2131887117;

    public static final int ks_commit = 2131887118;

    public static final int ks_confirm = 2131887119;

    public static final int ks_copy_success = 2131887120;

    public static final int ks_currency_rmb = 2131887121;

    public static final int ks_data_is_loading = 2131887122;

    public static final int ks_dialog_item_menu_remove = 2131887123;

    public static final int ks_dialog_item_menu_sticky = 2131887124;

    public static final int ks_dialog_item_menu_unSticky = 2131887125;

    public static final int ks_dialog_select_camera = 2131887126;

    public static final int ks_dialog_select_gallery = 2131887127;

    public static final int ks_dialog_select_title = 2131887128;

    public static final int ks_direct_content = 2131887129;

    public static final int ks_download_audio_failure = 2131887130;

    public static final int ks_download_complete = 2131887131;

    public static final int ks_download_error = 2131887132;

    public static final int ks_download_img_failure = 2131887133;

    public static final int ks_downloading = 2131887134;

    public static final int ks_email = 2131887135;

    public static final int ks_email_hint = 2131887136;

    public static final int ks_error_auth_code_wrong = 2131887137;

    public static final int ks_error_submit_form = 2131887138;

    public static final int ks_eva_hint = 2131887139;

    public static final int ks_eva_start1 = 2131887140;

    public static final int ks_eva_start2 = 2131887141;

    public static final int ks_eva_start3 = 2131887142;

    public static final int ks_eva_start4 = 2131887143;

    public static final int ks_eva_start5 = 2131887144;

    public static final int ks_eva_title = 2131887145;

    public static final int ks_expire_after = 2131887146;

    public static final int ks_expired = 2131887147;

    public static final int ks_expired_top_tip = 2131887148;

    public static final int ks_fun_camera = 2131887149;

    public static final int ks_fun_evaluate = 2131887150;

    public static final int ks_fun_file = 2131887151;

    public static final int ks_fun_photo = 2131887152;

    public static final int ks_hint_input = 2131887153;

    public static final int ks_input_hint = 2131887154;

    public static final int ks_inquire_gender_choice = 2131887155;

    public static final int ks_leave_msg = 2131887156;

    public static final int ks_leave_msg_hint = 2131887157;

    public static final int ks_leave_msg_tips = 2131887158;

    public static final int ks_manual_redirect_tip = 2131887159;

    public static final int ks_name = 2131887160;

    public static final int ks_name_hint = 2131887161;

    public static final int ks_name_placeholder = 2131887162;

    public static final int ks_no_agent_leave_msg_tip = 2131887163;

    public static final int ks_no_app_open_file = 2131887164;

    public static final int ks_no_sdcard = 2131887165;

    public static final int ks_nosdcard = 2131887166;

    public static final int ks_number_placeholder = 2131887167;

    public static final int ks_oper_feedback = 2131887168;

    public static final int ks_oper_newDialog = 2131887169;

    public static final int ks_param_not_allow_empty = 2131887170;

    public static final int ks_permission_denied_tip = 2131887171;

    public static final int ks_phone = 2131887172;

    public static final int ks_phone_hint = 2131887173;

    public static final int ks_phone_placeholder = 2131887174;

    public static final int ks_photo_not_support = 2131887175;

    public static final int ks_qq = 2131887176;

    public static final int ks_qq_hint = 2131887177;

    public static final int ks_queue_leave_msg = 2131887178;

    public static final int ks_record_cancel = 2131887179;

    public static final int ks_record_count_down = 2131887180;

    public static final int ks_record_failed = 2131887181;

    public static final int ks_record_not_support = 2131887182;

    public static final int ks_record_record_time_is_short = 2131887183;

    public static final int ks_record_up_and_cancel = 2131887184;

    public static final int ks_recorder_no_permission = 2131887185;

    public static final int ks_recorder_remaining_time = 2131887186;

    public static final int ks_redirect_human = 2131887187;

    public static final int ks_rmb = 2131887188;

    public static final int ks_robot_menu_tip = 2131887189;

    public static final int ks_runtime_permission_tip = 2131887190;

    public static final int ks_save = 2131887191;

    public static final int ks_save_img_failure = 2131887192;

    public static final int ks_save_img_success_folder = 2131887193;

    public static final int ks_sdcard_no_permission = 2131887194;

    public static final int ks_select_image = 2131887195;

    public static final int ks_send = 2131887196;

    public static final int ks_send_msg = 2131887197;

    public static final int ks_send_robot_msg_time_limit_tip = 2131887198;

    public static final int ks_submit = 2131887199;

    public static final int ks_submit_leave_msg_success = 2131887200;

    public static final int ks_take_picture = 2131887201;

    public static final int ks_timeline_today = 2131887202;

    public static final int ks_timeline_yesterday = 2131887203;

    public static final int ks_tip_dialogEnd = 2131887204;

    public static final int ks_tip_isShield = 2131887205;

    public static final int ks_tip_notCustomers = 2131887206;

    public static final int ks_tip_powered_by = 2131887207;

    public static final int ks_tip_required_before_submit = 2131887208;

    public static final int ks_tip_unConn = 2131887209;

    public static final int ks_title_collect_info = 2131887210;

    public static final int ks_title_connecting = 2131887211;

    public static final int ks_title_connection = 2131887212;

    public static final int ks_title_dialoging = 2131887213;

    public static final int ks_title_inputting = 2131887214;

    public static final int ks_title_isshield = 2131887215;

    public static final int ks_title_leave_msg = 2131887216;

    public static final int ks_title_net_not_work = 2131887217;

    public static final int ks_title_offline = 2131887218;

    public static final int ks_title_queue = 2131887219;

    public static final int ks_title_service_support = 2131887220;

    public static final int ks_title_submit_btn = 2131887221;

    public static final int ks_title_transfering = 2131887222;

    public static final int ks_title_unconn = 2131887223;

    public static final int ks_title_unknown = 2131887224;

    public static final int ks_title_unread = 2131887225;

    public static final int ks_title_webview_rich_text = 2131887226;

    public static final int ks_toast_photo_picker_max = 2131887227;

    public static final int ks_unknown_msg_tip = 2131887228;

    public static final int ks_useful = 2131887229;

    public static final int ks_useless = 2131887230;

    public static final int ks_useless_redirect_tip = 2131887231;

    public static final int ks_view_photo = 2131887232;

    public static final int ks_wechat = 2131887233;

    public static final int ks_wechat_hint = 2131887234;

    private string() {}
  }

  public static final class style {
    public static final int KSAutoMatch = 2131951909;

    public static final int KSAutoMatch_Horizontal = 2131951910;

    public static final int KSAutoMatch_Vertical = 2131951911;

    public static final int KSAutoWrap = 2131951912;

    public static final int KSAutoWrap_Horizontal = 2131951913;

    public static final int KSAutoWrap_Vertical = 2131951914;

    public static final int KSDialog = 2131951915;

    public static final int KSHLine = 2131951916;

    public static final int KSMatchAuto = 2131951917;

    public static final int KSMatchAuto_Horizontal = 2131951918;

    public static final int KSMatchAuto_Vertical = 2131951919;

    public static final int KSMatchMatch = 2131951920;

    public static final int KSMatchMatch_Horizontal = 2131951921;

    public static final int KSMatchMatch_Vertical = 2131951922;

    public static final int KSMatchWrap = 2131951923;

    public static final int KSMatchWrap_Horizontal = 2131951924;

    public static final int KSMatchWrap_Vertical = 2131951925;

    public static final int KSTheme = 2131951926;

    public static final int KSThemeDialog = 2131951927;

    public static final int KSVLine = 2131951928;

    public static final int KSWrapAuto = 2131951929;

    public static final int KSWrapAuto_Horizontal = 2131951930;

    public static final int KSWrapAuto_Vertical = 2131951931;

    public static final int KSWrapMatch = 2131951932;

    public static final int KSWrapMatch_Horizontal = 2131951933;

    public static final int KSWrapMatch_Vertical = 2131951934;

    public static final int KSWrapWrap = 2131951935;

    public static final int KSWrapWrap_Horizontal = 2131951936;

    public static final int KSWrapWrap_Vertical = 2131951937;

    public static final int KsItemDialog = 2131951938;

    public static final int dialog = 2131952499;

    public static final int menuStyle = 2131952510;

    private style() {}
  }

  public static final class styleable {
    public static final int[] CircleProgressBar;

    static {
      CircleProgressBar = new int[] {
        2130969373, 2130969550, 2130969797, 2130969894, 2130970289, 2130970290
      };
      RoundImageView = new int[] {
        2130968836, 2130969917
      };
    }

    public static final int CircleProgressBar_inCircleColor = 0;

    public static final int CircleProgressBar_lineWidth = 1;

    public static final int CircleProgressBar_outCircleColor = 2;

    public static final int CircleProgressBar_progressColor = 3;

    public static final int CircleProgressBar_textBold = 4;

    public static final int CircleProgressBar_textColor = 5;

    public static final int[] RoundImageView;

    public static final int RoundImageView_circle = 0;

    public static final int RoundImageView_radius = 1;

    private styleable() {}
  }

  public static final class menu {
    public static final int menu_dialog_item = 2131623939;

    private menu() {}
  }

  public static final class xml {
    public static final int provider_paths_kst = 2132082698;

    private xml() {}
  }
}

package com.alvevex.common;

import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

// Nested layout, integer and id resource constant classes.
public final class R2 {

  public static final class integer {

    /**
     * The values in this class run without gaps from 2752 here to 2779 at the last field, which is
     * 28 entries in alphabetical order of name. Adding a name in the middle keeps that pattern
     * only if every later value moves up by one, and that also moves the layout values that start
     * at 2780.
     */
    @IntegerRes
    public static final int abc_config_activityDefaultDur = 2752;

    @IntegerRes
    public static final int abc_config_activityShortDur = 2753;

    @IntegerRes
    public static final int app_bar_elevation_anim_duration = 2754;

    @IntegerRes
    public static final int bottom_sheet_slide_duration = 2755;

    @IntegerRes
    public static final int cancel_button_image_alpha = 2756;

    @IntegerRes
    public static final int config_tooltipAnimTime = 2757;

    @IntegerRes
    public static final int design_snackbar_text_max_lines = 2758;

    @IntegerRes
    public static final int design_tab_indicator_anim_duration_ms = 2759;

    @IntegerRes
    public static final int hide_password_duration = 2760;

    @IntegerRes
    public static final int material_motion_duration_long_1 = 2761;

    @IntegerRes
    public static final int material_motion_duration_long_2 = 2762;

    @IntegerRes
    public static final int material_motion_duration_medium_1 = 2763;

    @IntegerRes
    public static final int material_motion_duration_medium_2 = 2764;

    @IntegerRes
    public static final int material_motion_duration_short_1 = 2765;

    @IntegerRes
    public static final int material_motion_duration_short_2 = 2766;

    @IntegerRes
    public static final int material_motion_path = 2767;

    @IntegerRes
    public static final int mtrl_badge_max_character_count = 2768;

    @IntegerRes
    public static final int mtrl_btn_anim_delay_ms = 2769;

    @IntegerRes
    public static final int mtrl_btn_anim_duration_ms = 2770;

    @IntegerRes
    public static final int mtrl_calendar_header_orientation = 2771;

    @IntegerRes
    public static final int mtrl_calendar_selection_text_lines = 2772;

    @IntegerRes
    public static final int mtrl_calendar_year_selector_span = 2773;

    @IntegerRes
    public static final int mtrl_card_anim_delay_ms = 2774;

    @IntegerRes
    public static final int mtrl_card_anim_duration_ms = 2775;

    @IntegerRes
    public static final int mtrl_chip_anim_duration = 2776;

    @IntegerRes
    public static final int mtrl_tab_indicator_anim_duration_ms = 2777;

    @IntegerRes
    public static final int show_password_duration = 2778;

    /**
     * This is the last integer value. The next number, 2780, is the first layout constant, so the
     * integer and layout ranges touch but do not overlap. A new integer constant here would take
     * 2780 unless the layout block is shifted too.
     */
    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 2779;
  }

  /**
   * Layout resource constants, numbered 2780 to 2938, which is 159 entries. These are constant
   * expressions like the other classes, so code that uses them holds the number itself rather than
   * a field lookup. If a value here changes, every class that uses it has to be recompiled before
   * it sees the new number.
   */
  public static final class layout {

    /**
     * Names are ordered by character code. The underscore (95) sorts before lowercase letters (97
     * and up), so the _xpopup_ entries take 2780 to 2796 ahead of the abc_ entries that start at
     * 2797.
     */
    @LayoutRes
    public static final int _xpopup_adapter_text = 2780;

    @LayoutRes
    public static final int _xpopup_adapter_text_match = 2781;

    @LayoutRes
    public static final int _xpopup_attach_impl_list = 2782;

    @LayoutRes
    public static final int _xpopup_attach_popup_view = 2783;

    @LayoutRes
    public static final int _xpopup_bottom_impl_list = 2784;

    @LayoutRes
    public static final int _xpopup_bottom_popup_view = 2785;

    @LayoutRes
    public static final int _xpopup_bubble_attach_popup_view = 2786;

    @LayoutRes
    public static final int _xpopup_center_impl_confirm = 2787;

    @LayoutRes
    public static final int _xpopup_center_impl_list = 2788;

    @LayoutRes
    public static final int _xpopup_center_impl_loading = 2789;

    @LayoutRes
    public static final int _xpopup_center_popup_view = 2790;

    @LayoutRes
    public static final int _xpopup_divider = 2791;

    @LayoutRes
    public static final int _xpopup_drawer_popup_view = 2792;

    @LayoutRes
    public static final int _xpopup_fullscreen_popup_view = 2793;

    @LayoutRes
    public static final int _xpopup_image_viewer_popup_view = 2794;

    @LayoutRes
    public static final int _xpopup_partshadow_popup_view = 2795;

    @LayoutRes
    public static final int _xpopup_position_popup_view = 2796;

    /**
     * The first non-underscore layout name follows directly after the last _xpopup_ entry, which
     * holds 2796. The sequence has no gap at the change of prefix.
     */
    @LayoutRes
    public static final int abc_action_bar_title_item = 2797;

    @LayoutRes
    public static final int abc_action_bar_up_container = 2798;

    @LayoutRes
    public static final int abc_action_menu_item_layout = 2799;

    @LayoutRes
    public static final int abc_action_menu_layout = 2800;

    @LayoutRes
    public static final int abc_action_mode_bar = 2801;

    @LayoutRes
    public static final int abc_action_mode_close_item_material = 2802;

    @LayoutRes
    public static final int abc_activity_chooser_view = 2803;

    @LayoutRes
    public static final int abc_activity_chooser_view_list_item = 2804;

    @LayoutRes
    public static final int abc_alert_dialog_button_bar_material = 2805;

    @LayoutRes
    public static final int abc_alert_dialog_material = 2806;

    @LayoutRes
    public static final int abc_alert_dialog_title_material = 2807;

    @LayoutRes
    public static final int abc_cascading_menu_item_layout = 2808;

    @LayoutRes
    public static final int abc_dialog_title_material = 2809;

    @LayoutRes
    public static final int abc_expanded_menu_layout = 2810;

    @LayoutRes
    public static final int abc_list_menu_item_checkbox = 2811;

    @LayoutRes
    public static final int abc_list_menu_item_icon = 2812;

    @LayoutRes
    public static final int abc_list_menu_item_layout = 2813;

    @LayoutRes
    public static final int abc_list_menu_item_radio = 2814;

    @LayoutRes
    public static final int abc_popup_menu_header_item_layout = 2815;

    @LayoutRes
    public static final int abc_popup_menu_item_layout = 2816;

    @LayoutRes
    public static final int abc_screen_content_include = 2817;

    @LayoutRes
    public static final int abc_screen_simple = 2818;

    @LayoutRes
    public static final int abc_screen_simple_overlay_action_mode = 2819;

    @LayoutRes
    public static final int abc_screen_toolbar = 2820;

    @LayoutRes
    public static final int abc_search_dropdown_item_icons_2line = 2821;

    @LayoutRes
    public static final int abc_search_view = 2822;

    @LayoutRes
    public static final int abc_select_dialog_material = 2823;

    @LayoutRes
    public static final int abc_tooltip = 2824;

    @LayoutRes
    public static final int act_image_pager = 2825;

    @LayoutRes
    public static final int custom_dialog = 2826;

    @LayoutRes
    public static final int cv_layout_calendar_view = 2827;

    @LayoutRes
    public static final int cv_week_bar = 2828;

    @LayoutRes
    public static final int design_bottom_navigation_item = 2829;

    @LayoutRes
    public static final int design_bottom_sheet_dialog = 2830;

    @LayoutRes
    public static final int design_layout_snackbar = 2831;

    @LayoutRes
    public static final int design_layout_snackbar_include = 2832;

    @LayoutRes
    public static final int design_layout_tab_icon = 2833;

    @LayoutRes
    public static final int design_layout_tab_text = 2834;

    @LayoutRes
    public static final int design_menu_item_action_area = 2835;

    @LayoutRes
    public static final int design_navigation_item = 2836;

    @LayoutRes
    public static final int design_navigation_item_header = 2837;

    @LayoutRes
    public static final int design_navigation_item_separator = 2838;

    @LayoutRes
    public static final int design_navigation_item_subheader = 2839;

    @LayoutRes
    public static final int design_navigation_menu = 2840;

    @LayoutRes
    public static final int design_navigation_menu_item = 2841;

    @LayoutRes
    public static final int design_text_input_end_icon = 2842;

    @LayoutRes
    public static final int design_text_input_password_icon = 2843;

    @LayoutRes
    public static final int design_text_input_start_icon = 2844;

    @LayoutRes
    public static final int dialog_common = 2845;

    @LayoutRes
    public static final int dialog_loading = 2846;

    @LayoutRes
    public static final int dialog_loading_tip = 2847;

    @LayoutRes
    public static final int dialog_toast_layout = 2848;

    @LayoutRes
    public static final int dialog_toast_layout_center = 2849;

    @LayoutRes
    public static final int dialog_yt_loading = 2850;

    @LayoutRes
    public static final int item_pager_image = 2851;

    @LayoutRes
    public static final int layout_tab = 2852;

    @LayoutRes
    public static final int layout_tab_bottom = 2853;

    @LayoutRes
    public static final int layout_tab_left = 2854;

    @LayoutRes
    public static final int layout_tab_right = 2855;

    @LayoutRes
    public static final int layout_tab_segment = 2856;

    @LayoutRes
    public static final int layout_tab_top = 2857;

    @LayoutRes
    public static final int material_chip_input_combo = 2858;

    @LayoutRes
    public static final int material_clock_display = 2859;

    @LayoutRes
    public static final int material_clock_display_divider = 2860;

    @LayoutRes
    public static final int material_clock_period_toggle = 2861;

    @LayoutRes
    public static final int material_clock_period_toggle_land = 2862;

    @LayoutRes
    public static final int material_clockface_textview = 2863;

    @LayoutRes
    public static final int material_clockface_view = 2864;

    @LayoutRes
    public static final int material_radial_view_group = 2865;

    @LayoutRes
    public static final int material_textinput_timepicker = 2866;

    @LayoutRes
    public static final int material_time_chip = 2867;

    @LayoutRes
    public static final int material_time_input = 2868;

    @LayoutRes
    public static final int material_timepicker = 2869;

    @LayoutRes
    public static final int material_timepicker_dialog = 2870;

    @LayoutRes
    public static final int material_timepicker_textinput_display = 2871;

    @LayoutRes
    public static final int mtrl_alert_dialog = 2872;

    @LayoutRes
    public static final int mtrl_alert_dialog_actions = 2873;

    @LayoutRes
    public static final int mtrl_alert_dialog_title = 2874;

    @LayoutRes
    public static final int mtrl_alert_select_dialog_item = 2875;

    @LayoutRes
    public static final int mtrl_alert_select_dialog_multichoice = 2876;

    @LayoutRes
    public static final int mtrl_alert_select_dialog_singlechoice = 2877;

    @LayoutRes
    public static final int mtrl_calendar_day = 2878;

    @LayoutRes
    public static final int mtrl_calendar_day_of_week = 2879;

    @LayoutRes
    public static final int mtrl_calendar_days_of_week = 2880;

    @LayoutRes
    public static final int mtrl_calendar_horizontal = 2881;

    @LayoutRes
    public static final int mtrl_calendar_month = 2882;

    @LayoutRes
    public static final int mtrl_calendar_month_labeled = 2883;

    @LayoutRes
    public static final int mtrl_calendar_month_navigation = 2884;

    @LayoutRes
    public static final int mtrl_calendar_months = 2885;

    @LayoutRes
    public static final int mtrl_calendar_vertical = 2886;

    @LayoutRes
    public static final int mtrl_calendar_year = 2887;

    @LayoutRes
    public static final int mtrl_layout_snackbar = 2888;

    @LayoutRes
    public static final int mtrl_layout_snackbar_include = 2889;

    @LayoutRes
    public static final int mtrl_navigation_rail_item = 2890;

    @LayoutRes
    public static final int mtrl_picker_actions = 2891;

    @LayoutRes
    public static final int mtrl_picker_dialog = 2892;

    @LayoutRes
    public static final int mtrl_picker_fullscreen = 2893;

    @LayoutRes
    public static final int mtrl_picker_header_dialog = 2894;

    @LayoutRes
    public static final int mtrl_picker_header_fullscreen = 2895;

    @LayoutRes
    public static final int mtrl_picker_header_selection_text = 2896;

    @LayoutRes
    public static final int mtrl_picker_header_title_text = 2897;

    @LayoutRes
    public static final int mtrl_picker_header_toggle = 2898;

    @LayoutRes
    public static final int mtrl_picker_text_input_date = 2899;

    @LayoutRes
    public static final int mtrl_picker_text_input_date_range = 2900;

    @LayoutRes
    public static final int notification_action = 2901;

    @LayoutRes
    public static final int notification_action_tombstone = 2902;

    @LayoutRes
    public static final int notification_media_action = 2903;

    @LayoutRes
    public static final int notification_media_cancel_action = 2904;

    @LayoutRes
    public static final int notification_template_big_media = 2905;

    @LayoutRes
    public static final int notification_template_big_media_custom = 2906;

    @LayoutRes
    public static final int notification_template_big_media_narrow = 2907;

    @LayoutRes
    public static final int notification_template_big_media_narrow_custom = 2908;

    @LayoutRes
    public static final int notification_template_custom_big = 2909;

    @LayoutRes
    public static final int notification_template_icon_group = 2910;

    @LayoutRes
    public static final int notification_template_lines_media = 2911;

    @LayoutRes
    public static final int notification_template_media = 2912;

    @LayoutRes
    public static final int notification_template_media_custom = 2913;

    @LayoutRes
    public static final int notification_template_part_chronometer = 2914;

    @LayoutRes
    public static final int notification_template_part_time = 2915;

    @LayoutRes
    public static final int select_dialog_item_material = 2916;

    @LayoutRes
    public static final int select_dialog_multichoice_material = 2917;

    @LayoutRes
    public static final int select_dialog_singlechoice_material = 2918;

    @LayoutRes
    public static final int support_simple_spinner_dropdown_item = 2919;

    @LayoutRes
    public static final int test_action_chip = 2920;

    @LayoutRes
    public static final int test_chip_zero_corner_radius = 2921;

    @LayoutRes
    public static final int test_design_checkbox = 2922;

    @LayoutRes
    public static final int test_design_radiobutton = 2923;

    @LayoutRes
    public static final int test_navigation_bar_item_layout = 2924;

    @LayoutRes
    public static final int test_reflow_chipgroup = 2925;

    @LayoutRes
    public static final int test_toolbar = 2926;

    @LayoutRes
    public static final int test_toolbar_custom_background = 2927;

    @LayoutRes
    public static final int test_toolbar_elevation = 2928;

    @LayoutRes
    public static final int test_toolbar_surface = 2929;

    @LayoutRes
    public static final int text_view_with_line_height_from_appearance = 2930;

    @LayoutRes
    public static final int text_view_with_line_height_from_layout = 2931;

    @LayoutRes
    public static final int text_view_with_line_height_from_style = 2932;

    @LayoutRes
    public static final int text_view_with_theme_line_height = 2933;

    @LayoutRes
    public static final int text_view_without_line_height = 2934;

    @LayoutRes
    public static final int toast_booking = 2935;

    @LayoutRes
    public static final int toast_custom = 2936;

    @LayoutRes
    public static final int utils_toast_view = 2937;

    /**
     * This is the highest layout value in this class. It is one above test_toolbar_surface's 2929
     * plus the nine entries between them, which gives 2938. The integer values all stay below
     * 2780, so no layout value repeats an integer value.
     */
    @LayoutRes
    public static final int view_netword_error = 2938;
  }

  public static final class id {

    /**
     * Uppercase names come first because uppercase letters (65 to 90) sort before the underscore
     * and lowercase letters. That is why BLOCK holds the lowest id value, 2254.
     */
    @IdRes
    public static final int BLOCK = 2254;

    @IdRes
    public static final int BOTH = 2255;

    @IdRes
    public static final int BOTTOM = 2256;

    @IdRes
    public static final int BOTTOM_END = 2257;

    @IdRes
    public static final int BOTTOM_START = 2258;

    @IdRes
    public static final int FixedBehind = 2259;

    @IdRes
    public static final int FixedFront = 2260;

    @IdRes
    public static final int LEFT = 2261;

    @IdRes
    public static final int MatchLayout = 2262;

    @IdRes
    public static final int NONE = 2263;

    @IdRes
    public static final int NORMAL = 2264;

    @IdRes
    public static final int NO_DEBUG = 2265;

    @IdRes
    public static final int RIGHT = 2266;

    @IdRes
    public static final int SELECT = 2267;

    @IdRes
    public static final int SHOW_ALL = 2268;

    @IdRes
    public static final int SHOW_PATH = 2269;

    @IdRes
    public static final int SHOW_PROGRESS = 2270;

    @IdRes
    public static final int Scale = 2271;

    @IdRes
    public static final int TOP = 2272;

    @IdRes
    public static final int TOP_END = 2273;

    @IdRes
    public static final int TOP_START = 2274;

    @IdRes
    public static final int TRIANGLE = 2275;

    @IdRes
    public static final int Translate = 2276;

    @IdRes
    public static final int UC_WEB_VIEW_CLIENT_DELEGATE = 2277;

    @IdRes
    public static final int WEB_VIEW_CLIENT_DELEGATE = 2278;

    /**
     * This name sits between the uppercase block, which ends at WEB_VIEW_CLIENT_DELEGATE with
     * 2278, and the lowercase block, which starts at accelerate with 2280. The leading underscore
     * sorts after uppercase letters and before lowercase ones, so it takes 2279.
     */
    @IdRes
    public static final int _ll_temp = 2279;

    @IdRes
    public static final int accelerate = 2280;

    @IdRes
    public static final int accessibility_action_clickable_span = 2281;

    /**
     * The numbered accessibility actions are ordered as text, not as numbers. After _0 (2282) and
     * _1 (2283) come _10 to _19 (2284 to 2293), and only then _2 (2294). A value cannot be found
     * from the suffix by adding it to 2282.
     */
    @IdRes
    public static final int accessibility_custom_action_0 = 2282;

    @IdRes
    public static final int accessibility_custom_action_1 = 2283;

    @IdRes
    public static final int accessibility_custom_action_10 = 2284;

    @IdRes
    public static final int accessibility_custom_action_11 = 2285;

    @IdRes
    public static final int accessibility_custom_action_12 = 2286;

    @IdRes
    public static final int accessibility_custom_action_13 = 2287;

    @IdRes
    public static final int accessibility_custom_action_14 = 2288;

    @IdRes
    public static final int accessibility_custom_action_15 = 2289;

    @IdRes
    public static final int accessibility_custom_action_16 = 2290;

    @IdRes
    public static final int accessibility_custom_action_17 = 2291;

    @IdRes
    public static final int accessibility_custom_action_18 = 2292;

    @IdRes
    public static final int accessibility_custom_action_19 = 2293;

    /**
     * Suffix 2 comes after 19 because the comparison stops at the first differing character, and
     * '9' is less than... no: "19" sorts before "2" because '1' is less than '2'. So _2 takes
     * 2294, not 2284.
     */
    @IdRes
    public static final int accessibility_custom_action_2 = 2294;

    @IdRes
    public static final int accessibility_custom_action_20 = 2295;

    @IdRes
    public static final int accessibility_custom_action_21 = 2296;

    @IdRes
    public static final int accessibility_custom_action_22 = 2297;

    @IdRes
    public static final int accessibility_custom_action_23 = 2298;

    @IdRes
    public static final int accessibility_custom_action_24 = 2299;

    @IdRes
    public static final int accessibility_custom_action_25 = 2300;

    @IdRes
    public static final int accessibility_custom_action_26 = 2301;

    @IdRes
    public static final int accessibility_custom_action_27 = 2302;

    @IdRes
    public static final int accessibility_custom_action_28 = 2303;

    @IdRes
    public static final int accessibility_custom_action_29 = 2304;

    /**
     * Suffix 3 follows the _2x group in the same way. _20 to _29 take 2295 to 2304, so _3 is 2305,
     * and _30 and _31 follow it at 2306 and 2307.
     */
    @IdRes
    public static final int accessibility_custom_action_3 = 2305;

    @IdRes
    public static final int accessibility_custom_action_30 = 2306;

    @IdRes
    public static final int accessibility_custom_action_31 = 2307;

    @IdRes
    public static final int accessibility_custom_action_4 = 2308;

    @IdRes
    public static final int accessibility_custom_action_5 = 2309;

    @IdRes
    public static final int accessibility_custom_action_6 = 2310;

    @IdRes
    public static final int accessibility_custom_action_7 = 2311;

    @IdRes
    public static final int accessibility_custom_action_8 = 2312;

    @IdRes
    public static final int accessibility_custom_action_9 = 2313;

    /**
     * action0 sorts before action_bar because the digit '0' (48) is lower than the underscore
     * (95), so it takes 2314 right after accessibility_custom_action_9 at 2313.
     */
    @IdRes
    public static final int action0 = 2314;

    @IdRes
    public static final int action_bar = 2315;

    @IdRes
    public static final int action_bar_activity_content = 2316;

    @IdRes
    public static final int action_bar_container = 2317;

    @IdRes
    public static final int action_bar_root = 2318;

    @IdRes
    public static final int action_bar_spinner = 2319;

    @IdRes
    public static final int action_bar_subtitle = 2320;

    @IdRes
    public static final int action_bar_title = 2321;

    @IdRes
    public static final int action_container = 2322;

    @IdRes
    public static final int action_context_bar = 2323;

    @IdRes
    public static final int action_divider = 2324;

    @IdRes
    public static final int action_image = 2325;

    @IdRes
    public static final int action_menu_divider = 2326;

    @IdRes
    public static final int action_menu_presenter = 2327;

    @IdRes
    public static final int action_mode_bar = 2328;

    @IdRes
    public static final int action_mode_bar_stub = 2329;

    @IdRes
    public static final int action_mode_close_button = 2330;

    @IdRes
    public static final int action_text = 2331;

    @IdRes
    public static final int actions = 2332;

    @IdRes
    public static final int activity_chooser_view_content = 2333;

    @IdRes
    public static final int add = 2334;

    @IdRes
    public static final int alertTitle = 2335;

    @IdRes
    public static final int aligned = 2336;

    @IdRes
    public static final int all = 2337;

    @IdRes
    public static final int animateToEnd = 2338;

    @IdRes
    public static final int animateToStart = 2339;

    @IdRes
    public static final int arc = 2340;

    @IdRes
    public static final int asConfigured = 2341;

    @IdRes
    public static final int async = 2342;

    @IdRes
    public static final int attachPopupContainer = 2343;

    @IdRes
    public static final int auto = 2344;

    @IdRes
    public static final int autoComplete = 2345;

    @IdRes
    public static final int autoCompleteToEnd = 2346;

    @IdRes
    public static final int autoCompleteToStart = 2347;

    @IdRes
    public static final int barrier = 2348;

    @IdRes
    public static final int base_popup_content_root = 2349;

    @IdRes
    public static final int baseline = 2350;

    @IdRes
    public static final int blocking = 2351;

    @IdRes
    public static final int both_month_week_view = 2352;

    @IdRes
    public static final int bottom = 2353;

    @IdRes
    public static final int bottomPopupContainer = 2354;

    @IdRes
    public static final int bounce = 2355;

    @IdRes
    public static final int bt_operate = 2356;

    @IdRes
    public static final int bubbleContainer = 2357;

    @IdRes
    public static final int buttonPanel = 2358;

    @IdRes
    public static final int cancel_action = 2359;

    @IdRes
    public static final int cancel_button = 2360;

    @IdRes
    public static final int center = 2361;

    @IdRes
    public static final int centerPopupContainer = 2362;

    @IdRes
    public static final int center_horizontal = 2363;

    @IdRes
    public static final int center_vertical = 2364;

    @IdRes
    public static final int chain = 2365;

    @IdRes
    public static final int check_view = 2366;

    @IdRes
    public static final int checkbox = 2367;

    @IdRes
    public static final int checked = 2368;

    @IdRes
    public static final int chip = 2369;

    /**
     * chip1 to chip3 follow chip at 2369 and come before chip_group, again because digits sort
     * below the underscore. chip1 is 2370, chip3 is 2372, and chip_group is 2373.
     */
    @IdRes
    public static final int chip1 = 2370;

    @IdRes
    public static final int chip2 = 2371;

    @IdRes
    public static final int chip3 = 2372;

    @IdRes
    public static final int chip_group = 2373;

    @IdRes
    public static final int chronometer = 2374;

    @IdRes
    public static final int circle_center = 2375;

    @IdRes
    public static final int clear_text = 2376;

    @IdRes
    public static final int clip_horizontal = 2377;

    @IdRes
    public static final int clip_vertical = 2378;

    @IdRes
    public static final int clockwise = 2379;

    @IdRes
    public static final int confirm_button = 2380;

    @IdRes
    public static final int container = 2381;

    @IdRes
    public static final int content = 2382;

    @IdRes
    public static final int contentPanel = 2383;

    @IdRes
    public static final int contiguous = 2384;

    @IdRes
    public static final int coordinator = 2385;

    @IdRes
    public static final int cos = 2386;

    @IdRes
    public static final int counterclockwise = 2387;

    @IdRes
    public static final int custom = 2388;

    @IdRes
    public static final int customPanel = 2389;

    @IdRes
    public static final int cut = 2390;

    @IdRes
    public static final int dataBinding = 2391;

    @IdRes
    public static final int date_picker_actions = 2392;

    /**
     * This is the highest id value here, 2393, which is 140 ids counted from 2254. It stays below
     * the integer range that starts at 2752, so an id added after it in this order can take 2394
     * without clashing with any value in the other classes.
     */
    @IdRes
    public static final int decelerate = 2393;
  }
}

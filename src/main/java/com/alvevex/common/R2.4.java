package com.alvevex.common;

import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Each field is a static final int with a constant initializer, so Java copies its value into
 * every class that uses it at compile time. If a value here changes, every user must be
 * recompiled, or it keeps the old number. Because they are constant expressions, these fields can
 * also appear in annotation arguments and in switch case labels, where a non-final or computed int
 * would not compile.
 */
public final class R2 {

  /**
   * String ids run from 2942 to 3108 in steps of one, 167 entries, in ASCII order of the field
   * name. Adding a name in the middle shifts every later value by one, so all later constants
   * change together. The range sits directly after plurals (2941) and does not overlap any other
   * nested class here.
   */
  public static final class string {
    @StringRes
    public static final int abc_action_bar_home_description = 2942;

    @StringRes
    public static final int abc_action_bar_up_description = 2943;

    @StringRes
    public static final int abc_action_menu_overflow_description = 2944;

    @StringRes
    public static final int abc_action_mode_done = 2945;

    @StringRes
    public static final int abc_activity_chooser_view_see_all = 2946;

    @StringRes
    public static final int abc_activitychooserview_choose_application = 2947;

    @StringRes
    public static final int abc_capital_off = 2948;

    @StringRes
    public static final int abc_capital_on = 2949;

    @StringRes
    public static final int abc_font_family_body_1_material = 2950;

    @StringRes
    public static final int abc_font_family_body_2_material = 2951;

    @StringRes
    public static final int abc_font_family_button_material = 2952;

    @StringRes
    public static final int abc_font_family_caption_material = 2953;

    @StringRes
    public static final int abc_font_family_display_1_material = 2954;

    @StringRes
    public static final int abc_font_family_display_2_material = 2955;

    @StringRes
    public static final int abc_font_family_display_3_material = 2956;

    @StringRes
    public static final int abc_font_family_display_4_material = 2957;

    @StringRes
    public static final int abc_font_family_headline_material = 2958;

    @StringRes
    public static final int abc_font_family_menu_material = 2959;

    @StringRes
    public static final int abc_font_family_subhead_material = 2960;

    @StringRes
    public static final int abc_font_family_title_material = 2961;

    @StringRes
    public static final int abc_menu_alt_shortcut_label = 2962;

    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 2963;

    @StringRes
    public static final int abc_menu_delete_shortcut_label = 2964;

    @StringRes
    public static final int abc_menu_enter_shortcut_label = 2965;

    @StringRes
    public static final int abc_menu_function_shortcut_label = 2966;

    @StringRes
    public static final int abc_menu_meta_shortcut_label = 2967;

    @StringRes
    public static final int abc_menu_shift_shortcut_label = 2968;

    @StringRes
    public static final int abc_menu_space_shortcut_label = 2969;

    @StringRes
    public static final int abc_menu_sym_shortcut_label = 2970;

    @StringRes
    public static final int abc_prepend_shortcut_label = 2971;

    @StringRes
    public static final int abc_search_hint = 2972;

    @StringRes
    public static final int abc_searchview_description_clear = 2973;

    @StringRes
    public static final int abc_searchview_description_query = 2974;

    @StringRes
    public static final int abc_searchview_description_search = 2975;

    @StringRes
    public static final int abc_searchview_description_submit = 2976;

    @StringRes
    public static final int abc_searchview_description_voice = 2977;

    @StringRes
    public static final int abc_shareactionprovider_share_with = 2978;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 2979;

    @StringRes
    public static final int abc_toolbar_collapse_description = 2980;

    /**
     * ASCII order puts androidx_startup after the abc_ block and before app_name, because the
     * letter after "a" decides ("b" < "n" < "p").
     */
    @StringRes
    public static final int androidx_startup = 2981;

    @StringRes
    public static final int app_name = 2982;

    @StringRes
    public static final int appbar_scrolling_view_behavior = 2983;

    @StringRes
    public static final int basepopup_error_decorview = 2984;

    @StringRes
    public static final int basepopup_error_destroyed = 2985;

    @StringRes
    public static final int basepopup_error_non_act_context = 2986;

    @StringRes
    public static final int basepopup_error_thread = 2987;

    @StringRes
    public static final int basepopup_has_been_shown = 2988;

    @StringRes
    public static final int basepopup_host = 2989;

    @StringRes
    public static final int basepopup_shown_successful = 2990;

    @StringRes
    public static final int basepopup_window_not_prepare = 2991;

    @StringRes
    public static final int basepopup_window_prepared = 2992;

    @StringRes
    public static final int bottom_sheet_behavior = 2993;

    @StringRes
    public static final int bottomsheet_action_expand_halfway = 2994;

    @StringRes
    public static final int character_counter_content_description = 2995;

    @StringRes
    public static final int character_counter_overflowed_content_description = 2996;

    @StringRes
    public static final int character_counter_pattern = 2997;

    @StringRes
    public static final int chip_text = 2998;

    @StringRes
    public static final int clear_text_end_icon_content_description = 2999;

    @StringRes
    public static final int common_provider_file_authorities = 3000;

    @StringRes
    public static final int cv_app_name = 3001;

    /**
     * The field is named empty. It is an int id like its neighbours, not an empty string.
     */
    @StringRes
    public static final int empty = 3002;

    @StringRes
    public static final int error_icon_content_description = 3003;

    @StringRes
    public static final int exposed_dropdown_menu_content_description = 3004;

    @StringRes
    public static final int fab_transformation_scrim_behavior = 3005;

    @StringRes
    public static final int fab_transformation_sheet_behavior = 3006;

    @StringRes
    public static final int fri = 3007;

    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 3008;

    @StringRes
    public static final int icon_content_description = 3009;

    @StringRes
    public static final int item_view_role_description = 3010;

    @StringRes
    public static final int loading = 3011;

    @StringRes
    public static final int material_clock_display_divider = 3012;

    @StringRes
    public static final int material_clock_toggle_content_description = 3013;

    @StringRes
    public static final int material_hour_selection = 3014;

    @StringRes
    public static final int material_hour_suffix = 3015;

    @StringRes
    public static final int material_minute_selection = 3016;

    @StringRes
    public static final int material_minute_suffix = 3017;

    @StringRes
    public static final int material_motion_easing_accelerated = 3018;

    @StringRes
    public static final int material_motion_easing_decelerated = 3019;

    @StringRes
    public static final int material_motion_easing_emphasized = 3020;

    @StringRes
    public static final int material_motion_easing_linear = 3021;

    @StringRes
    public static final int material_motion_easing_standard = 3022;

    @StringRes
    public static final int material_slider_range_end = 3023;

    @StringRes
    public static final int material_slider_range_start = 3024;

    @StringRes
    public static final int material_timepicker_am = 3025;

    @StringRes
    public static final int material_timepicker_clock_mode_description = 3026;

    @StringRes
    public static final int material_timepicker_hour = 3027;

    @StringRes
    public static final int material_timepicker_minute = 3028;

    @StringRes
    public static final int material_timepicker_pm = 3029;

    @StringRes
    public static final int material_timepicker_select_time = 3030;

    @StringRes
    public static final int material_timepicker_text_input_mode_description = 3031;

    /**
     * The weekday names are not grouped here. Under the ASCII ordering they scatter among the
     * other names: mon, fri, sat, sun, thu, tue, wed.
     */
    @StringRes
    public static final int mon = 3032;

    @StringRes
    public static final int mtrl_badge_numberless_content_description = 3033;

    @StringRes
    public static final int mtrl_chip_close_icon_content_description = 3034;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_content_description = 3035;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_suffix = 3036;

    @StringRes
    public static final int mtrl_picker_a11y_next_month = 3037;

    @StringRes
    public static final int mtrl_picker_a11y_prev_month = 3038;

    @StringRes
    public static final int mtrl_picker_announce_current_selection = 3039;

    @StringRes
    public static final int mtrl_picker_cancel = 3040;

    @StringRes
    public static final int mtrl_picker_confirm = 3041;

    @StringRes
    public static final int mtrl_picker_date_header_selected = 3042;

    @StringRes
    public static final int mtrl_picker_date_header_title = 3043;

    @StringRes
    public static final int mtrl_picker_date_header_unselected = 3044;

    @StringRes
    public static final int mtrl_picker_day_of_week_column_header = 3045;

    @StringRes
    public static final int mtrl_picker_invalid_format = 3046;

    @StringRes
    public static final int mtrl_picker_invalid_format_example = 3047;

    @StringRes
    public static final int mtrl_picker_invalid_format_use = 3048;

    @StringRes
    public static final int mtrl_picker_invalid_range = 3049;

    @StringRes
    public static final int mtrl_picker_navigate_to_year_description = 3050;

    @StringRes
    public static final int mtrl_picker_out_of_range = 3051;

    @StringRes
    public static final int mtrl_picker_range_header_only_end_selected = 3052;

    @StringRes
    public static final int mtrl_picker_range_header_only_start_selected = 3053;

    @StringRes
    public static final int mtrl_picker_range_header_selected = 3054;

    @StringRes
    public static final int mtrl_picker_range_header_title = 3055;

    @StringRes
    public static final int mtrl_picker_range_header_unselected = 3056;

    @StringRes
    public static final int mtrl_picker_save = 3057;

    @StringRes
    public static final int mtrl_picker_text_input_date_hint = 3058;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_end_hint = 3059;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_start_hint = 3060;

    @StringRes
    public static final int mtrl_picker_text_input_day_abbr = 3061;

    @StringRes
    public static final int mtrl_picker_text_input_month_abbr = 3062;

    @StringRes
    public static final int mtrl_picker_text_input_year_abbr = 3063;

    @StringRes
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 3064;

    @StringRes
    public static final int mtrl_picker_toggle_to_day_selection = 3065;

    @StringRes
    public static final int mtrl_picker_toggle_to_text_input_mode = 3066;

    @StringRes
    public static final int mtrl_picker_toggle_to_year_selection = 3067;

    @StringRes
    public static final int net_error = 3068;

    @StringRes
    public static final int net_setting = 3069;

    @StringRes
    public static final int network_error = 3070;

    @StringRes
    public static final int no_net = 3071;

    @StringRes
    public static final int password_toggle_content_description = 3072;

    @StringRes
    public static final int path_password_eye = 3073;

    @StringRes
    public static final int path_password_eye_mask_strike_through = 3074;

    @StringRes
    public static final int path_password_eye_mask_visible = 3075;

    @StringRes
    public static final int path_password_strike_through = 3076;

    @StringRes
    public static final int reload = 3077;

    @StringRes
    public static final int sat = 3078;

    @StringRes
    public static final int search_menu_title = 3079;

    /**
     * The srl_ block keeps ASCII order, so all srl_footer_ entries (3082 to 3088) come before the
     * srl_header_ entries (3089 to 3096).
     */
    @StringRes
    public static final int srl_component_falsify = 3080;

    @StringRes
    public static final int srl_content_empty = 3081;

    @StringRes
    public static final int srl_footer_failed = 3082;

    @StringRes
    public static final int srl_footer_finish = 3083;

    @StringRes
    public static final int srl_footer_loading = 3084;

    @StringRes
    public static final int srl_footer_nothing = 3085;

    @StringRes
    public static final int srl_footer_pulling = 3086;

    @StringRes
    public static final int srl_footer_refreshing = 3087;

    @StringRes
    public static final int srl_footer_release = 3088;

    @StringRes
    public static final int srl_header_failed = 3089;

    @StringRes
    public static final int srl_header_finish = 3090;

    @StringRes
    public static final int srl_header_loading = 3091;

    @StringRes
    public static final int srl_header_pulling = 3092;

    @StringRes
    public static final int srl_header_refreshing = 3093;

    @StringRes
    public static final int srl_header_release = 3094;

    @StringRes
    public static final int srl_header_secondary = 3095;

    @StringRes
    public static final int srl_header_update = 3096;

    @StringRes
    public static final int status_bar_notification_info_overflow = 3097;

    @StringRes
    public static final int sun = 3098;

    @StringRes
    public static final int thu = 3099;

    @StringRes
    public static final int try_again = 3100;

    @StringRes
    public static final int tue = 3101;

    @StringRes
    public static final int wed = 3102;

    @StringRes
    public static final int xpopup_cancel = 3103;

    @StringRes
    public static final int xpopup_image_not_exist = 3104;

    @StringRes
    public static final int xpopup_ok = 3105;

    @StringRes
    public static final int xpopup_save = 3106;

    @StringRes
    public static final int xpopup_saved_fail = 3107;

    /**
     * This is the last string id, 3108. The next id used in this file is the first style, 3751, so
     * 3109 to 3750 are not used by any class shown.
     */
    @StringRes
    public static final int xpopup_saved_to_gallery = 3108;
  }

  /**
   * This class holds a single plurals id, 2941. It falls between the menu ids (2939, 2940) and the
   * first string id (2942), so the first four nested ranges form one unbroken run from 2939 to
   * 3108.
   */
  public static final class plurals {
    @PluralsRes
    public static final int mtrl_badge_content_description = 2941;
  }

  /**
   * The two menu ids are the lowest values in this file, 2939 and 2940. example_menu sorts before
   * example_menu2 because the shorter name is a prefix of the longer one.
   */
  public static final class menu {
    @MenuRes
    public static final int example_menu = 2939;

    @MenuRes
    public static final int example_menu2 = 2940;
  }

  /**
   * Style ids run from 3751 to 3848 in steps of one, 98 entries, again in ASCII order of the field
   * name. Uppercase letters sort before "_", and "_" sorts before lowercase letters. That is why
   * Widget_... comes first, then _XPopup_TransparentDialog, then baselib_PopupAnimaFade.
   */
  public static final class style {
    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton = 3751;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 3752;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 3753;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 3754;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 3755;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 3756;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 3757;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 3758;

    @StyleRes
    public static final int Widget_MaterialComponents_CardView = 3759;

    @StyleRes
    public static final int Widget_MaterialComponents_CheckedTextView = 3760;

    /**
     * ChipGroup (3761) sorts before Chip_Action (3762) because "G" is below "_" in ASCII. The same
     * rule puts MaterialCalendar_DayTextView (3782) ahead of MaterialCalendar_Day_Invalid (3783).
     */
    @StyleRes
    public static final int Widget_MaterialComponents_ChipGroup = 3761;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Action = 3762;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Choice = 3763;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Entry = 3764;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Filter = 3765;

    @StyleRes
    public static final int Widget_MaterialComponents_CircularProgressIndicator = 3766;

    @StyleRes
    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 3767;

    @StyleRes
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 3768;

    @StyleRes
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 3769;

    @StyleRes
    public static final int Widget_MaterialComponents_CollapsingToolbar = 3770;

    @StyleRes
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 3771;

    @StyleRes
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 3772;

    @StyleRes
    public static final int Widget_MaterialComponents_CompoundButton_Switch = 3773;

    @StyleRes
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 3774;

    @StyleRes
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 3775;

    @StyleRes
    public static final int Widget_MaterialComponents_FloatingActionButton = 3776;

    /**
     * Light_ActionBar_Solid sits between FloatingActionButton and LinearProgressIndicator only
     * because of name order ("F" < "L" < "Li"). The constants carry no grouping by widget family.
     */
    @StyleRes
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 3777;

    @StyleRes
    public static final int Widget_MaterialComponents_LinearProgressIndicator = 3778;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 3779;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar = 3780;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 3781;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 3782;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 3783;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 3784;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 3785;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 3786;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 3787;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 3788;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 3789;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 3790;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 3791;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 3792;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 3793;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 3794;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 3795;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 3796;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 3797;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 3798;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 3799;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 3800;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 3801;

    @StyleRes
    public static final int Widget_MaterialComponents_NavigationRailView = 3802;

    @StyleRes
    public static final int Widget_MaterialComponents_NavigationRailView_Colored = 3803;

    @StyleRes
    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 3804;

    @StyleRes
    public static final int Widget_MaterialComponents_NavigationRailView_Compact = 3805;

    @StyleRes
    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 3806;

    @StyleRes
    public static final int Widget_MaterialComponents_NavigationView = 3807;

    @StyleRes
    public static final int Widget_MaterialComponents_PopupMenu = 3808;

    @StyleRes
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 3809;

    @StyleRes
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 3810;

    @StyleRes
    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 3811;

    @StyleRes
    public static final int Widget_MaterialComponents_ProgressIndicator = 3812;

    @StyleRes
    public static final int Widget_MaterialComponents_ShapeableImageView = 3813;

    @StyleRes
    public static final int Widget_MaterialComponents_Slider = 3814;

    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar = 3815;

    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 3816;

    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar_TextView = 3817;

    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout = 3818;

    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout_Colored = 3819;

    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 3820;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 3821;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 3822;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 3823;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 3824;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 3825;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 3826;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 3827;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 3828;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 3829;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 3830;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 3831;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 3832;

    @StyleRes
    public static final int Widget_MaterialComponents_TextView = 3833;

    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker = 3834;

    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker_Button = 3835;

    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker_Clock = 3836;

    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker_Display = 3837;

    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 3838;

    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker_ImageButton = 3839;

    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 3840;

    @StyleRes
    public static final int Widget_MaterialComponents_Toolbar = 3841;

    @StyleRes
    public static final int Widget_MaterialComponents_Toolbar_Primary = 3842;

    @StyleRes
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 3843;

    @StyleRes
    public static final int Widget_MaterialComponents_Toolbar_Surface = 3844;

    @StyleRes
    public static final int Widget_MaterialComponents_Tooltip = 3845;

    /**
     * Widget_Support_CoordinatorLayout follows every Widget_MaterialComponents_ entry because "S"
     * comes after "M". Adding a MaterialComponents style would therefore push this value and all
     * later style values up by one.
     */
    @StyleRes
    public static final int Widget_Support_CoordinatorLayout = 3846;

    /**
     * The leading underscore is part of the field name. It places this constant after all Widget_
     * names and before the lowercase baselib_ name in the ordering.
     */
    @StyleRes
    public static final int _XPopup_TransparentDialog = 3847;

    /**
     * This is the last style id, 3848, and the highest value in the file.
     */
    @StyleRes
    public static final int baselib_PopupAnimaFade = 3848;
  }
}

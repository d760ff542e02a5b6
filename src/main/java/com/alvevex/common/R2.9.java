package com.alvevex.common;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant.
 * Callers can use these values in annotation arguments and switch case labels. The downside is
 * that javac copies the number into each caller's class file. After any value here changes, every
 * class that reads it must be recompiled, or it keeps using the old number.
 */
public final class R2 {
    /**
     * Entries are sorted by name and numbered 49 through 61 with no gaps. Inserting a name in the
     * middle shifts every later name up by one. A caller compiled against the old numbers would
     * then point at a different array.
     */
    public static final class array {
        @ArrayRes
        public static final int branch_integer_array = 49;

        @ArrayRes
        public static final int branch_string_array = 50;

        @ArrayRes
        public static final int lunar_first_of_month = 51;

        @ArrayRes
        public static final int lunar_str = 52;

        @ArrayRes
        public static final int month_string_array = 53;

        @ArrayRes
        public static final int solar_festival = 54;

        @ArrayRes
        public static final int solar_term = 55;

        @ArrayRes
        public static final int special_festivals = 56;

        @ArrayRes
        public static final int tradition_festival = 57;

        @ArrayRes
        public static final int trunk_integer_array = 58;

        @ArrayRes
        public static final int trunk_string_array = 59;

        @ArrayRes
        public static final int week_string_array = 60;

        @ArrayRes
        public static final int year_view_week_string_array = 61;
    }

    /**
     * Entries are numbered 960 through 1236, one per entry in ASCII name order. This range lies
     * above the anim (1 to 48) and array (49 to 61) values, so no id in one of these three classes
     * equals an id in another.
     */
    public static final class attr {
        @AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 960;

        @AttrRes
        public static final int srlEnableScrollContentWhenRefreshed = 961;

        @AttrRes
        public static final int srlEnableTwoLevel = 962;

        @AttrRes
        public static final int srlFinishDuration = 963;

        @AttrRes
        public static final int srlFixedFooterViewId = 964;

        @AttrRes
        public static final int srlFixedHeaderViewId = 965;

        @AttrRes
        public static final int srlFloorDuration = 966;

        @AttrRes
        public static final int srlFloorRage = 967;

        @AttrRes
        public static final int srlFooterHeight = 968;

        @AttrRes
        public static final int srlFooterInsetStart = 969;

        @AttrRes
        public static final int srlFooterMaxDragRate = 970;

        @AttrRes
        public static final int srlFooterTranslationViewId = 971;

        @AttrRes
        public static final int srlFooterTriggerRate = 972;

        @AttrRes
        public static final int srlHeaderHeight = 973;

        @AttrRes
        public static final int srlHeaderInsetStart = 974;

        @AttrRes
        public static final int srlHeaderMaxDragRate = 975;

        @AttrRes
        public static final int srlHeaderTranslationViewId = 976;

        @AttrRes
        public static final int srlHeaderTriggerRate = 977;

        @AttrRes
        public static final int srlMaxRage = 978;

        @AttrRes
        public static final int srlNormalColor = 979;

        @AttrRes
        public static final int srlPrimaryColor = 980;

        @AttrRes
        public static final int srlReboundDuration = 981;

        @AttrRes
        public static final int srlRefreshRage = 982;

        @AttrRes
        public static final int srlTextSizeTime = 983;

        @AttrRes
        public static final int srlTextSizeTitle = 984;

        @AttrRes
        public static final int srlTextTimeMarginTop = 985;

        @AttrRes
        public static final int stackFromEnd = 986;

        @AttrRes
        public static final int staggered = 987;

        @AttrRes
        public static final int startIconCheckable = 988;

        @AttrRes
        public static final int startIconContentDescription = 989;

        @AttrRes
        public static final int startIconDrawable = 990;

        @AttrRes
        public static final int startIconTint = 991;

        @AttrRes
        public static final int startIconTintMode = 992;

        @AttrRes
        public static final int state_above_anchor = 993;

        @AttrRes
        public static final int state_collapsed = 994;

        @AttrRes
        public static final int state_collapsible = 995;

        @AttrRes
        public static final int state_dragged = 996;

        @AttrRes
        public static final int state_liftable = 997;

        @AttrRes
        public static final int state_lifted = 998;

        @AttrRes
        public static final int statusBarBackground = 999;

        @AttrRes
        public static final int statusBarForeground = 1000;

        @AttrRes
        public static final int statusBarScrim = 1001;

        @AttrRes
        public static final int strokeColor = 1002;

        @AttrRes
        public static final int strokeWidth = 1003;

        @AttrRes
        public static final int subMenuArrow = 1004;

        @AttrRes
        public static final int submitBackground = 1005;

        @AttrRes
        public static final int subtitle = 1006;

        @AttrRes
        public static final int subtitleCentered = 1007;

        @AttrRes
        public static final int subtitleTextAppearance = 1008;

        @AttrRes
        public static final int subtitleTextColor = 1009;

        @AttrRes
        public static final int subtitleTextStyle = 1010;

        @AttrRes
        public static final int suffixText = 1011;

        @AttrRes
        public static final int suffixTextAppearance = 1012;

        @AttrRes
        public static final int suffixTextColor = 1013;

        @AttrRes
        public static final int suggestionRowLayout = 1014;

        @AttrRes
        public static final int switchMinWidth = 1015;

        @AttrRes
        public static final int switchPadding = 1016;

        @AttrRes
        public static final int switchStyle = 1017;

        @AttrRes
        public static final int switchTextAppearance = 1018;

        @AttrRes
        public static final int tabBackground = 1019;

        @AttrRes
        public static final int tabContentStart = 1020;

        @AttrRes
        public static final int tabGravity = 1021;

        @AttrRes
        public static final int tabIconTint = 1022;

        @AttrRes
        public static final int tabIconTintMode = 1023;

        @AttrRes
        public static final int tabIndicator = 1024;

        @AttrRes
        public static final int tabIndicatorAnimationDuration = 1025;

        @AttrRes
        public static final int tabIndicatorAnimationMode = 1026;

        @AttrRes
        public static final int tabIndicatorColor = 1027;

        @AttrRes
        public static final int tabIndicatorFullWidth = 1028;

        @AttrRes
        public static final int tabIndicatorGravity = 1029;

        @AttrRes
        public static final int tabIndicatorHeight = 1030;

        @AttrRes
        public static final int tabInlineLabel = 1031;

        @AttrRes
        public static final int tabMaxWidth = 1032;

        @AttrRes
        public static final int tabMinWidth = 1033;

        @AttrRes
        public static final int tabMode = 1034;

        @AttrRes
        public static final int tabPadding = 1035;

        @AttrRes
        public static final int tabPaddingBottom = 1036;

        @AttrRes
        public static final int tabPaddingEnd = 1037;

        @AttrRes
        public static final int tabPaddingStart = 1038;

        @AttrRes
        public static final int tabPaddingTop = 1039;

        @AttrRes
        public static final int tabRippleColor = 1040;

        @AttrRes
        public static final int tabSelectedTextColor = 1041;

        @AttrRes
        public static final int tabStyle = 1042;

        @AttrRes
        public static final int tabTextAppearance = 1043;

        @AttrRes
        public static final int tabTextColor = 1044;

        @AttrRes
        public static final int tabUnboundedRipple = 1045;

        @AttrRes
        public static final int targetId = 1046;

        @AttrRes
        public static final int telltales_tailColor = 1047;

        @AttrRes
        public static final int telltales_tailScale = 1048;

        @AttrRes
        public static final int telltales_velocityMode = 1049;

        @AttrRes
        public static final int textAllCaps = 1050;

        @AttrRes
        public static final int textAppearanceBody1 = 1051;

        @AttrRes
        public static final int textAppearanceBody2 = 1052;

        @AttrRes
        public static final int textAppearanceButton = 1053;

        @AttrRes
        public static final int textAppearanceCaption = 1054;

        @AttrRes
        public static final int textAppearanceHeadline1 = 1055;

        @AttrRes
        public static final int textAppearanceHeadline2 = 1056;

        @AttrRes
        public static final int textAppearanceHeadline3 = 1057;

        @AttrRes
        public static final int textAppearanceHeadline4 = 1058;

        @AttrRes
        public static final int textAppearanceHeadline5 = 1059;

        @AttrRes
        public static final int textAppearanceHeadline6 = 1060;

        @AttrRes
        public static final int textAppearanceLargePopupMenu = 1061;

        @AttrRes
        public static final int textAppearanceLineHeightEnabled = 1062;

        @AttrRes
        public static final int textAppearanceListItem = 1063;

        @AttrRes
        public static final int textAppearanceListItemSecondary = 1064;

        @AttrRes
        public static final int textAppearanceListItemSmall = 1065;

        @AttrRes
        public static final int textAppearanceOverline = 1066;

        @AttrRes
        public static final int textAppearancePopupMenuHeader = 1067;

        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 1068;

        @AttrRes
        public static final int textAppearanceSearchResultTitle = 1069;

        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 1070;

        @AttrRes
        public static final int textAppearanceSubtitle1 = 1071;

        @AttrRes
        public static final int textAppearanceSubtitle2 = 1072;

        @AttrRes
        public static final int textColorAlertDialogListItem = 1073;

        @AttrRes
        public static final int textColorSearchUrl = 1074;

        @AttrRes
        public static final int textEndPadding = 1075;

        @AttrRes
        public static final int textInputLayoutFocusedRectEnabled = 1076;

        @AttrRes
        public static final int textInputStyle = 1077;

        @AttrRes
        public static final int textLocale = 1078;

        @AttrRes
        public static final int textStartPadding = 1079;

        @AttrRes
        public static final int theme = 1080;

        @AttrRes
        public static final int themeLineHeight = 1081;

        @AttrRes
        public static final int thickness = 1082;

        @AttrRes
        public static final int thumbColor = 1083;

        @AttrRes
        public static final int thumbElevation = 1084;

        @AttrRes
        public static final int thumbRadius = 1085;

        @AttrRes
        public static final int thumbStrokeColor = 1086;

        @AttrRes
        public static final int thumbStrokeWidth = 1087;

        @AttrRes
        public static final int thumbTextPadding = 1088;

        @AttrRes
        public static final int thumbTint = 1089;

        @AttrRes
        public static final int thumbTintMode = 1090;

        @AttrRes
        public static final int tickColor = 1091;

        @AttrRes
        public static final int tickColorActive = 1092;

        @AttrRes
        public static final int tickColorInactive = 1093;

        @AttrRes
        public static final int tickMark = 1094;

        @AttrRes
        public static final int tickMarkTint = 1095;

        @AttrRes
        public static final int tickMarkTintMode = 1096;

        @AttrRes
        public static final int tickVisible = 1097;

        @AttrRes
        public static final int tileBackgroundColor = 1098;

        @AttrRes
        public static final int tint = 1099;

        @AttrRes
        public static final int tintMode = 1100;

        @AttrRes
        public static final int title = 1101;

        @AttrRes
        public static final int titleCentered = 1102;

        @AttrRes
        public static final int titleCollapseMode = 1103;

        @AttrRes
        public static final int titleEnabled = 1104;

        @AttrRes
        public static final int titleMargin = 1105;

        @AttrRes
        public static final int titleMarginBottom = 1106;

        @AttrRes
        public static final int titleMarginEnd = 1107;

        @AttrRes
        public static final int titleMarginStart = 1108;

        @AttrRes
        public static final int titleMarginTop = 1109;

        @AttrRes
        public static final int titleMargins = 1110;

        @AttrRes
        public static final int titleTextAppearance = 1111;

        @AttrRes
        public static final int titleTextColor = 1112;

        @AttrRes
        public static final int titleTextStyle = 1113;

        /**
         * This sorts after titleTextStyle because underscore (code 95) orders after uppercase
         * letters in a plain character comparison. The same rule puts year_view after
         * yearTodayStyle. Keep that ordering when adding names, or the one-step numbering no
         * longer matches the name order.
         */
        @AttrRes
        public static final int title_color = 1114;

        @AttrRes
        public static final int tl_bar_color = 1115;

        @AttrRes
        public static final int tl_bar_stroke_color = 1116;

        @AttrRes
        public static final int tl_bar_stroke_width = 1117;

        @AttrRes
        public static final int tl_divider_color = 1118;

        @AttrRes
        public static final int tl_divider_padding = 1119;

        @AttrRes
        public static final int tl_divider_width = 1120;

        @AttrRes
        public static final int tl_iconGravity = 1121;

        @AttrRes
        public static final int tl_iconHeight = 1122;

        @AttrRes
        public static final int tl_iconMargin = 1123;

        @AttrRes
        public static final int tl_iconVisible = 1124;

        @AttrRes
        public static final int tl_iconWidth = 1125;

        @AttrRes
        public static final int tl_indicator_anim_duration = 1126;

        @AttrRes
        public static final int tl_indicator_anim_enable = 1127;

        @AttrRes
        public static final int tl_indicator_bounce_enable = 1128;

        @AttrRes
        public static final int tl_indicator_color = 1129;

        @AttrRes
        public static final int tl_indicator_corner_radius = 1130;

        @AttrRes
        public static final int tl_indicator_gravity = 1131;

        @AttrRes
        public static final int tl_indicator_height = 1132;

        @AttrRes
        public static final int tl_indicator_margin_bottom = 1133;

        @AttrRes
        public static final int tl_indicator_margin_left = 1134;

        @AttrRes
        public static final int tl_indicator_margin_right = 1135;

        @AttrRes
        public static final int tl_indicator_margin_top = 1136;

        @AttrRes
        public static final int tl_indicator_style = 1137;

        @AttrRes
        public static final int tl_indicator_width = 1138;

        @AttrRes
        public static final int tl_indicator_width_equal_title = 1139;

        @AttrRes
        public static final int tl_tab_padding = 1140;

        @AttrRes
        public static final int tl_tab_space_equal = 1141;

        @AttrRes
        public static final int tl_tab_width = 1142;

        @AttrRes
        public static final int tl_textAllCaps = 1143;

        @AttrRes
        public static final int tl_textBold = 1144;

        @AttrRes
        public static final int tl_textSelectColor = 1145;

        @AttrRes
        public static final int tl_textUnselectColor = 1146;

        @AttrRes
        public static final int tl_textsize = 1147;

        @AttrRes
        public static final int tl_underline_color = 1148;

        @AttrRes
        public static final int tl_underline_gravity = 1149;

        @AttrRes
        public static final int tl_underline_height = 1150;

        @AttrRes
        public static final int toolbarId = 1151;

        @AttrRes
        public static final int toolbarNavigationButtonStyle = 1152;

        @AttrRes
        public static final int toolbarStyle = 1153;

        @AttrRes
        public static final int tooltipForegroundColor = 1154;

        @AttrRes
        public static final int tooltipFrameBackground = 1155;

        @AttrRes
        public static final int tooltipStyle = 1156;

        @AttrRes
        public static final int tooltipText = 1157;

        @AttrRes
        public static final int touchAnchorId = 1158;

        @AttrRes
        public static final int touchAnchorSide = 1159;

        @AttrRes
        public static final int touchRegionId = 1160;

        @AttrRes
        public static final int track = 1161;

        @AttrRes
        public static final int trackColor = 1162;

        @AttrRes
        public static final int trackColorActive = 1163;

        @AttrRes
        public static final int trackColorInactive = 1164;

        @AttrRes
        public static final int trackCornerRadius = 1165;

        @AttrRes
        public static final int trackHeight = 1166;

        @AttrRes
        public static final int trackThickness = 1167;

        @AttrRes
        public static final int trackTint = 1168;

        @AttrRes
        public static final int trackTintMode = 1169;

        @AttrRes
        public static final int transitionDisable = 1170;

        @AttrRes
        public static final int transitionEasing = 1171;

        @AttrRes
        public static final int transitionFlags = 1172;

        @AttrRes
        public static final int transitionPathRotate = 1173;

        @AttrRes
        public static final int transitionShapeAppearance = 1174;

        @AttrRes
        public static final int triggerId = 1175;

        @AttrRes
        public static final int triggerReceiver = 1176;

        @AttrRes
        public static final int triggerSlack = 1177;

        @AttrRes
        public static final int ttcIndex = 1178;

        @AttrRes
        public static final int useCompatPadding = 1179;

        @AttrRes
        public static final int useMaterialThemeColors = 1180;

        @AttrRes
        public static final int values = 1181;

        @AttrRes
        public static final int verticalOffset = 1182;

        @AttrRes
        public static final int viewInflaterClass = 1183;

        @AttrRes
        public static final int visibilityMode = 1184;

        @AttrRes
        public static final int voiceIcon = 1185;

        @AttrRes
        public static final int warmth = 1186;

        @AttrRes
        public static final int waveDecay = 1187;

        @AttrRes
        public static final int waveOffset = 1188;

        @AttrRes
        public static final int wavePeriod = 1189;

        @AttrRes
        public static final int waveShape = 1190;

        @AttrRes
        public static final int waveVariesBy = 1191;

        @AttrRes
        public static final int week_background = 1192;

        @AttrRes
        public static final int week_bar_height = 1193;

        @AttrRes
        public static final int week_bar_view = 1194;

        @AttrRes
        public static final int week_line_background = 1195;

        @AttrRes
        public static final int week_line_margin = 1196;

        @AttrRes
        public static final int week_start_with = 1197;

        @AttrRes
        public static final int week_text_color = 1198;

        @AttrRes
        public static final int week_text_size = 1199;

        @AttrRes
        public static final int week_view = 1200;

        @AttrRes
        public static final int week_view_scrollable = 1201;

        @AttrRes
        public static final int windowActionBar = 1202;

        @AttrRes
        public static final int windowActionBarOverlay = 1203;

        @AttrRes
        public static final int windowActionModeOverlay = 1204;

        @AttrRes
        public static final int windowFixedHeightMajor = 1205;

        @AttrRes
        public static final int windowFixedHeightMinor = 1206;

        @AttrRes
        public static final int windowFixedWidthMajor = 1207;

        @AttrRes
        public static final int windowFixedWidthMinor = 1208;

        @AttrRes
        public static final int windowMinWidthMajor = 1209;

        @AttrRes
        public static final int windowMinWidthMinor = 1210;

        @AttrRes
        public static final int windowNoTitle = 1211;

        @AttrRes
        public static final int yearSelectedStyle = 1212;

        @AttrRes
        public static final int yearStyle = 1213;

        @AttrRes
        public static final int yearTodayStyle = 1214;

        @AttrRes
        public static final int year_view = 1215;

        @AttrRes
        public static final int year_view_background = 1216;

        @AttrRes
        public static final int year_view_current_day_text_color = 1217;

        @AttrRes
        public static final int year_view_day_text_color = 1218;

        @AttrRes
        public static final int year_view_day_text_size = 1219;

        @AttrRes
        public static final int year_view_month_height = 1220;

        @AttrRes
        public static final int year_view_month_padding_bottom = 1221;

        @AttrRes
        public static final int year_view_month_padding_left = 1222;

        @AttrRes
        public static final int year_view_month_padding_right = 1223;

        @AttrRes
        public static final int year_view_month_padding_top = 1224;

        @AttrRes
        public static final int year_view_month_text_color = 1225;

        @AttrRes
        public static final int year_view_month_text_size = 1226;

        @AttrRes
        public static final int year_view_padding = 1227;

        @AttrRes
        public static final int year_view_padding_left = 1228;

        @AttrRes
        public static final int year_view_padding_right = 1229;

        @AttrRes
        public static final int year_view_scheme_color = 1230;

        @AttrRes
        public static final int year_view_scrollable = 1231;

        @AttrRes
        public static final int year_view_select_text_color = 1232;

        @AttrRes
        public static final int year_view_week_height = 1233;

        @AttrRes
        public static final int year_view_week_text_color = 1234;

        @AttrRes
        public static final int year_view_week_text_size = 1235;

        @AttrRes
        public static final int zoomEnabled = 1236;
    }

    /**
     * Numbering starts at 1, not 0, so no constant here equals 0, which Android resource calls
     * treat as "no resource" (Resources.ID_NULL). Values rise by exactly one per entry in ASCII
     * order of the name, giving 1 through 48.
     */
    public static final class anim {
        @AnimRes
        public static final int abc_fade_in = 1;

        @AnimRes
        public static final int abc_fade_out = 2;

        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;

        @AnimRes
        public static final int abc_popup_enter = 4;

        @AnimRes
        public static final int abc_popup_exit = 5;

        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;

        @AnimRes
        public static final int abc_slide_in_bottom = 7;

        @AnimRes
        public static final int abc_slide_in_top = 8;

        @AnimRes
        public static final int abc_slide_out_bottom = 9;

        @AnimRes
        public static final int abc_slide_out_top = 10;

        @AnimRes
        public static final int abc_tooltip_enter = 11;

        @AnimRes
        public static final int abc_tooltip_exit = 12;

        @AnimRes
        public static final int act_fade_in_bottom = 13;

        @AnimRes
        public static final int act_fade_out_bottom = 14;

        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 15;

        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 16;

        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 17;

        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 18;

        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 19;

        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 20;

        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 21;

        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 22;

        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 23;

        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 24;

        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 25;

        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 26;

        @AnimRes
        public static final int design_bottom_sheet_slide_in = 27;

        @AnimRes
        public static final int design_bottom_sheet_slide_out = 28;

        @AnimRes
        public static final int design_snackbar_in = 29;

        @AnimRes
        public static final int design_snackbar_out = 30;

        @AnimRes
        public static final int fab_scale_down = 31;

        @AnimRes
        public static final int fab_scale_up = 32;

        @AnimRes
        public static final int fab_slide_in_from_left = 33;

        @AnimRes
        public static final int fab_slide_in_from_right = 34;

        @AnimRes
        public static final int fab_slide_out_to_left = 35;

        @AnimRes
        public static final int fab_slide_out_to_right = 36;

        @AnimRes
        public static final int fade_in = 37;

        @AnimRes
        public static final int fade_out = 38;

        @AnimRes
        public static final int fragment_close_enter = 39;

        @AnimRes
        public static final int fragment_close_exit = 40;

        @AnimRes
        public static final int fragment_fade_enter = 41;

        @AnimRes
        public static final int fragment_fade_exit = 42;

        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 43;

        @AnimRes
        public static final int fragment_open_enter = 44;

        @AnimRes
        public static final int fragment_open_exit = 45;

        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 46;

        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 47;

        /**
         * 48 is the last anim value, and the array class continues the same count at 49. An anim
         * entry added after this one would take 49 and clash with branch_integer_array unless the
         * array block moves up as well.
         */
        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 48;
    }
}

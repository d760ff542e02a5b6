package com.alvevex.common;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Every field below is a static final int set from a literal, so it is a compile-time constant.
 * The Java compiler copies the number into each class that reads it, so changing a value here has
 * no effect on a class until that class is recompiled too.
 */
public final class R2 {

  /**
   * Values run 1237 to 1245 with no gaps, in field order: 1245 - 1237 + 1 = 9 entries. This range
   * does not overlap attr (62 to 261) or color (1502 to 1620), so within this file a value maps to
   * exactly one field.
   */
  public static final class bool {
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 1237;
    @BoolRes
    public static final int abc_allow_stacked_button_bar = 1238;
    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 1239;
    /**
     * These names stand as declared and are kept in the same sorted order as the rest. Renaming
     * one changes its place in the sequence and with it the value of every later entry.
     */
    @BoolRes
    public static final int alihacore_test = 1240;
    @BoolRes
    public static final int alihaprotocol_test = 1241;
    @BoolRes
    public static final int alihatbadapter_test = 1242;
    @BoolRes
    public static final int crashreport_test = 1243;
    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 1244;
    @BoolRes
    public static final int tbrest_test = 1245;
  }

  /**
   * Values go up by exactly one per field in declaration order, from actionBarDivider = 62 to
   * colorControlNormal = 261. That gives 261 - 62 + 1 = 200 entries.
   */
  public static final class attr {
    @AttrRes
    public static final int actionBarDivider = 62;
    @AttrRes
    public static final int actionBarItemBackground = 63;
    @AttrRes
    public static final int actionBarPopupTheme = 64;
    @AttrRes
    public static final int actionBarSize = 65;
    @AttrRes
    public static final int actionBarSplitStyle = 66;
    @AttrRes
    public static final int actionBarStyle = 67;
    @AttrRes
    public static final int actionBarTabBarStyle = 68;
    @AttrRes
    public static final int actionBarTabStyle = 69;
    @AttrRes
    public static final int actionBarTabTextStyle = 70;
    @AttrRes
    public static final int actionBarTheme = 71;
    @AttrRes
    public static final int actionBarWidgetTheme = 72;
    @AttrRes
    public static final int actionButtonStyle = 73;
    @AttrRes
    public static final int actionDropDownStyle = 74;
    @AttrRes
    public static final int actionLayout = 75;
    @AttrRes
    public static final int actionMenuTextAppearance = 76;
    @AttrRes
    public static final int actionMenuTextColor = 77;
    @AttrRes
    public static final int actionModeBackground = 78;
    @AttrRes
    public static final int actionModeCloseButtonStyle = 79;
    @AttrRes
    public static final int actionModeCloseContentDescription = 80;
    @AttrRes
    public static final int actionModeCloseDrawable = 81;
    @AttrRes
    public static final int actionModeCopyDrawable = 82;
    @AttrRes
    public static final int actionModeCutDrawable = 83;
    @AttrRes
    public static final int actionModeFindDrawable = 84;
    @AttrRes
    public static final int actionModePasteDrawable = 85;
    @AttrRes
    public static final int actionModePopupWindowStyle = 86;
    @AttrRes
    public static final int actionModeSelectAllDrawable = 87;
    @AttrRes
    public static final int actionModeShareDrawable = 88;
    @AttrRes
    public static final int actionModeSplitBackground = 89;
    @AttrRes
    public static final int actionModeStyle = 90;
    @AttrRes
    public static final int actionModeTheme = 91;
    @AttrRes
    public static final int actionModeWebSearchDrawable = 92;
    @AttrRes
    public static final int actionOverflowButtonStyle = 93;
    @AttrRes
    public static final int actionOverflowMenuStyle = 94;
    @AttrRes
    public static final int actionProviderClass = 95;
    @AttrRes
    public static final int actionTextColorAlpha = 96;
    @AttrRes
    public static final int actionViewClass = 97;
    @AttrRes
    public static final int activityChooserViewStyle = 98;
    @AttrRes
    public static final int alertDialogButtonGroupStyle = 99;
    @AttrRes
    public static final int alertDialogCenterButtons = 100;
    @AttrRes
    public static final int alertDialogStyle = 101;
    @AttrRes
    public static final int alertDialogTheme = 102;
    @AttrRes
    public static final int allowStacking = 103;
    /**
     * A name sorts before any longer name it is a prefix of. So alpha (104) comes right before
     * alphabeticModifiers (105).
     */
    @AttrRes
    public static final int alpha = 104;
    @AttrRes
    public static final int alphabeticModifiers = 105;
    @AttrRes
    public static final int altSrc = 106;
    /**
     * Names are ordered by character code, not by dictionary order. Uppercase letters come before
     * '_', and '_' comes before lowercase letters.
     */
    @AttrRes
    public static final int animate_relativeTo = 107;
    @AttrRes
    public static final int animationMode = 108;
    @AttrRes
    public static final int appBarLayoutStyle = 109;
    @AttrRes
    public static final int applyMotionScene = 110;
    @AttrRes
    public static final int arcMode = 111;
    @AttrRes
    public static final int arrowHeadLength = 112;
    @AttrRes
    public static final int arrowShaftLength = 113;
    @AttrRes
    public static final int assetName = 114;
    @AttrRes
    public static final int attributeName = 115;
    @AttrRes
    public static final int autoCompleteTextViewStyle = 116;
    @AttrRes
    public static final int autoSizeMaxTextSize = 117;
    @AttrRes
    public static final int autoSizeMinTextSize = 118;
    @AttrRes
    public static final int autoSizePresetSizes = 119;
    @AttrRes
    public static final int autoSizeStepGranularity = 120;
    @AttrRes
    public static final int autoSizeTextType = 121;
    @AttrRes
    public static final int autoTransition = 122;
    @AttrRes
    public static final int background = 123;
    @AttrRes
    public static final int backgroundColor = 124;
    @AttrRes
    public static final int backgroundInsetBottom = 125;
    @AttrRes
    public static final int backgroundInsetEnd = 126;
    @AttrRes
    public static final int backgroundInsetStart = 127;
    @AttrRes
    public static final int backgroundInsetTop = 128;
    @AttrRes
    public static final int backgroundOverlayColorAlpha = 129;
    @AttrRes
    public static final int backgroundSplit = 130;
    @AttrRes
    public static final int backgroundStacked = 131;
    @AttrRes
    public static final int backgroundTint = 132;
    @AttrRes
    public static final int backgroundTintMode = 133;
    @AttrRes
    public static final int badgeGravity = 134;
    @AttrRes
    public static final int badgeStyle = 135;
    @AttrRes
    public static final int badgeTextColor = 136;
    @AttrRes
    public static final int barLength = 137;
    @AttrRes
    public static final int barrierAllowsGoneWidgets = 138;
    @AttrRes
    public static final int barrierDirection = 139;
    @AttrRes
    public static final int barrierMargin = 140;
    @AttrRes
    public static final int behavior_autoHide = 141;
    @AttrRes
    public static final int behavior_autoShrink = 142;
    @AttrRes
    public static final int behavior_draggable = 143;
    @AttrRes
    public static final int behavior_expandedOffset = 144;
    @AttrRes
    public static final int behavior_fitToContents = 145;
    @AttrRes
    public static final int behavior_halfExpandedRatio = 146;
    @AttrRes
    public static final int behavior_hideable = 147;
    @AttrRes
    public static final int behavior_overlapTop = 148;
    @AttrRes
    public static final int behavior_peekHeight = 149;
    @AttrRes
    public static final int behavior_saveFlags = 150;
    @AttrRes
    public static final int behavior_skipCollapsed = 151;
    /**
     * borderWidth (152) sorts before border_color (153) because 'W' has a lower code than '_'.
     * border_width (154) sorts before borderlessButtonStyle (155) because '_' has a lower code
     * than 'l'.
     */
    @AttrRes
    public static final int borderWidth = 152;
    @AttrRes
    public static final int border_color = 153;
    @AttrRes
    public static final int border_width = 154;
    @AttrRes
    public static final int borderlessButtonStyle = 155;
    @AttrRes
    public static final int bottomAppBarStyle = 156;
    @AttrRes
    public static final int bottomNavigationStyle = 157;
    @AttrRes
    public static final int bottomSheetDialogTheme = 158;
    @AttrRes
    public static final int bottomSheetStyle = 159;
    @AttrRes
    public static final int boxBackgroundColor = 160;
    @AttrRes
    public static final int boxBackgroundMode = 161;
    @AttrRes
    public static final int boxCollapsedPaddingTop = 162;
    @AttrRes
    public static final int boxCornerRadiusBottomEnd = 163;
    @AttrRes
    public static final int boxCornerRadiusBottomStart = 164;
    @AttrRes
    public static final int boxCornerRadiusTopEnd = 165;
    @AttrRes
    public static final int boxCornerRadiusTopStart = 166;
    @AttrRes
    public static final int boxStrokeColor = 167;
    @AttrRes
    public static final int boxStrokeErrorColor = 168;
    @AttrRes
    public static final int boxStrokeWidth = 169;
    @AttrRes
    public static final int boxStrokeWidthFocused = 170;
    @AttrRes
    public static final int brightness = 171;
    @AttrRes
    public static final int buttonBarButtonStyle = 172;
    @AttrRes
    public static final int buttonBarNegativeButtonStyle = 173;
    @AttrRes
    public static final int buttonBarNeutralButtonStyle = 174;
    @AttrRes
    public static final int buttonBarPositiveButtonStyle = 175;
    @AttrRes
    public static final int buttonBarStyle = 176;
    @AttrRes
    public static final int buttonCompat = 177;
    @AttrRes
    public static final int buttonGravity = 178;
    @AttrRes
    public static final int buttonIconDimen = 179;
    @AttrRes
    public static final int buttonPanelSideLayout = 180;
    @AttrRes
    public static final int buttonStyle = 181;
    @AttrRes
    public static final int buttonStyleSmall = 182;
    @AttrRes
    public static final int buttonTint = 183;
    @AttrRes
    public static final int buttonTintMode = 184;
    /**
     * The calendar_ entries keep their underscores and sort among the camelCase names by the same
     * character-code rule. That is why they sit between buttonTintMode (184) and
     * cardBackgroundColor (192).
     */
    @AttrRes
    public static final int calendar_content_view_id = 185;
    @AttrRes
    public static final int calendar_height = 186;
    @AttrRes
    public static final int calendar_match_parent = 187;
    @AttrRes
    public static final int calendar_padding = 188;
    @AttrRes
    public static final int calendar_padding_left = 189;
    @AttrRes
    public static final int calendar_padding_right = 190;
    @AttrRes
    public static final int calendar_show_mode = 191;
    @AttrRes
    public static final int cardBackgroundColor = 192;
    @AttrRes
    public static final int cardCornerRadius = 193;
    @AttrRes
    public static final int cardElevation = 194;
    @AttrRes
    public static final int cardForegroundColor = 195;
    @AttrRes
    public static final int cardMaxElevation = 196;
    @AttrRes
    public static final int cardPreventCornerOverlap = 197;
    @AttrRes
    public static final int cardUseCompatPadding = 198;
    @AttrRes
    public static final int cardViewStyle = 199;
    @AttrRes
    public static final int chainUseRtl = 200;
    @AttrRes
    public static final int checkMarkCompat = 201;
    @AttrRes
    public static final int checkMarkTint = 202;
    @AttrRes
    public static final int checkMarkTintMode = 203;
    @AttrRes
    public static final int checkboxStyle = 204;
    @AttrRes
    public static final int checkedButton = 205;
    @AttrRes
    public static final int checkedChip = 206;
    @AttrRes
    public static final int checkedIcon = 207;
    @AttrRes
    public static final int checkedIconEnabled = 208;
    @AttrRes
    public static final int checkedIconMargin = 209;
    @AttrRes
    public static final int checkedIconSize = 210;
    @AttrRes
    public static final int checkedIconTint = 211;
    @AttrRes
    public static final int checkedIconVisible = 212;
    @AttrRes
    public static final int checkedTextViewStyle = 213;
    @AttrRes
    public static final int chipBackgroundColor = 214;
    @AttrRes
    public static final int chipCornerRadius = 215;
    @AttrRes
    public static final int chipEndPadding = 216;
    @AttrRes
    public static final int chipGroupStyle = 217;
    @AttrRes
    public static final int chipIcon = 218;
    @AttrRes
    public static final int chipIconEnabled = 219;
    @AttrRes
    public static final int chipIconSize = 220;
    @AttrRes
    public static final int chipIconTint = 221;
    @AttrRes
    public static final int chipIconVisible = 222;
    @AttrRes
    public static final int chipMinHeight = 223;
    @AttrRes
    public static final int chipMinTouchTargetSize = 224;
    @AttrRes
    public static final int chipSpacing = 225;
    @AttrRes
    public static final int chipSpacingHorizontal = 226;
    @AttrRes
    public static final int chipSpacingVertical = 227;
    @AttrRes
    public static final int chipStandaloneStyle = 228;
    @AttrRes
    public static final int chipStartPadding = 229;
    @AttrRes
    public static final int chipStrokeColor = 230;
    @AttrRes
    public static final int chipStrokeWidth = 231;
    @AttrRes
    public static final int chipStyle = 232;
    @AttrRes
    public static final int chipSurfaceColor = 233;
    @AttrRes
    public static final int circleRadius = 234;
    @AttrRes
    public static final int circularProgressIndicatorStyle = 235;
    @AttrRes
    public static final int clickAction = 236;
    @AttrRes
    public static final int clockFaceBackgroundColor = 237;
    @AttrRes
    public static final int clockHandColor = 238;
    @AttrRes
    public static final int clockIcon = 239;
    @AttrRes
    public static final int clockNumberTextColor = 240;
    @AttrRes
    public static final int closeIcon = 241;
    @AttrRes
    public static final int closeIconEnabled = 242;
    @AttrRes
    public static final int closeIconEndPadding = 243;
    @AttrRes
    public static final int closeIconSize = 244;
    @AttrRes
    public static final int closeIconStartPadding = 245;
    @AttrRes
    public static final int closeIconTint = 246;
    @AttrRes
    public static final int closeIconVisible = 247;
    @AttrRes
    public static final int closeItemLayout = 248;
    @AttrRes
    public static final int collapseContentDescription = 249;
    @AttrRes
    public static final int collapseIcon = 250;
    @AttrRes
    public static final int collapsedSize = 251;
    @AttrRes
    public static final int collapsedTitleGravity = 252;
    @AttrRes
    public static final int collapsedTitleTextAppearance = 253;
    @AttrRes
    public static final int collapsingToolbarLayoutStyle = 254;
    /**
     * color (255) is an attr constant and is distinct from the nested class R2.color. Java keeps
     * field names and nested type names apart, so R2.attr.color and R2.color do not clash.
     */
    @AttrRes
    public static final int color = 255;
    @AttrRes
    public static final int colorAccent = 256;
    @AttrRes
    public static final int colorBackgroundFloating = 257;
    @AttrRes
    public static final int colorButtonNormal = 258;
    @AttrRes
    public static final int colorControlActivated = 259;
    @AttrRes
    public static final int colorControlHighlight = 260;
    @AttrRes
    public static final int colorControlNormal = 261;
  }

  /**
   * Values run 1502 to 1620 with no gaps, in field order: 1620 - 1502 + 1 = 119 entries.
   */
  public static final class color {
    @ColorRes
    public static final int material_on_primary_emphasis_high_type = 1502;
    @ColorRes
    public static final int material_on_primary_emphasis_medium = 1503;
    @ColorRes
    public static final int material_on_surface_disabled = 1504;
    @ColorRes
    public static final int material_on_surface_emphasis_high_type = 1505;
    @ColorRes
    public static final int material_on_surface_emphasis_medium = 1506;
    @ColorRes
    public static final int material_on_surface_stroke = 1507;
    @ColorRes
    public static final int material_slider_active_tick_marks_color = 1508;
    @ColorRes
    public static final int material_slider_active_track_color = 1509;
    @ColorRes
    public static final int material_slider_halo_color = 1510;
    @ColorRes
    public static final int material_slider_inactive_tick_marks_color = 1511;
    @ColorRes
    public static final int material_slider_inactive_track_color = 1512;
    @ColorRes
    public static final int material_slider_thumb_color = 1513;
    @ColorRes
    public static final int material_timepicker_button_background = 1514;
    @ColorRes
    public static final int material_timepicker_button_stroke = 1515;
    @ColorRes
    public static final int material_timepicker_clock_text_color = 1516;
    @ColorRes
    public static final int material_timepicker_clockface = 1517;
    @ColorRes
    public static final int material_timepicker_modebutton_tint = 1518;
    @ColorRes
    public static final int mtrl_bottom_nav_colored_item_tint = 1519;
    @ColorRes
    public static final int mtrl_bottom_nav_item_tint = 1520;
    @ColorRes
    public static final int mtrl_btn_bg_color_disabled = 1521;
    @ColorRes
    public static final int mtrl_btn_bg_color_selector = 1522;
    @ColorRes
    public static final int mtrl_btn_ripple_color = 1523;
    @ColorRes
    public static final int mtrl_btn_stroke_color_selector = 1524;
    @ColorRes
    public static final int mtrl_btn_text_btn_bg_color_selector = 1525;
    @ColorRes
    public static final int mtrl_btn_text_btn_ripple_color = 1526;
    @ColorRes
    public static final int mtrl_btn_text_color_disabled = 1527;
    @ColorRes
    public static final int mtrl_btn_text_color_selector = 1528;
    @ColorRes
    public static final int mtrl_btn_transparent_bg_color = 1529;
    @ColorRes
    public static final int mtrl_calendar_item_stroke_color = 1530;
    @ColorRes
    public static final int mtrl_calendar_selected_range = 1531;
    @ColorRes
    public static final int mtrl_card_view_foreground = 1532;
    @ColorRes
    public static final int mtrl_card_view_ripple = 1533;
    @ColorRes
    public static final int mtrl_chip_background_color = 1534;
    @ColorRes
    public static final int mtrl_chip_close_icon_tint = 1535;
    @ColorRes
    public static final int mtrl_chip_ripple_color = 1536;
    @ColorRes
    public static final int mtrl_chip_surface_color = 1537;
    @ColorRes
    public static final int mtrl_chip_text_color = 1538;
    @ColorRes
    public static final int mtrl_choice_chip_background_color = 1539;
    @ColorRes
    public static final int mtrl_choice_chip_ripple_color = 1540;
    @ColorRes
    public static final int mtrl_choice_chip_text_color = 1541;
    @ColorRes
    public static final int mtrl_error = 1542;
    @ColorRes
    public static final int mtrl_fab_bg_color_selector = 1543;
    @ColorRes
    public static final int mtrl_fab_icon_text_color_selector = 1544;
    @ColorRes
    public static final int mtrl_fab_ripple_color = 1545;
    @ColorRes
    public static final int mtrl_filled_background_color = 1546;
    @ColorRes
    public static final int mtrl_filled_icon_tint = 1547;
    @ColorRes
    public static final int mtrl_filled_stroke_color = 1548;
    @ColorRes
    public static final int mtrl_indicator_text_color = 1549;
    @ColorRes
    public static final int mtrl_navigation_bar_colored_item_tint = 1550;
    @ColorRes
    public static final int mtrl_navigation_bar_colored_ripple_color = 1551;
    @ColorRes
    public static final int mtrl_navigation_bar_item_tint = 1552;
    @ColorRes
    public static final int mtrl_navigation_bar_ripple_color = 1553;
    @ColorRes
    public static final int mtrl_navigation_item_background_color = 1554;
    @ColorRes
    public static final int mtrl_navigation_item_icon_tint = 1555;
    @ColorRes
    public static final int mtrl_navigation_item_text_color = 1556;
    @ColorRes
    public static final int mtrl_on_primary_text_btn_text_color_selector = 1557;
    @ColorRes
    public static final int mtrl_on_surface_ripple_color = 1558;
    @ColorRes
    public static final int mtrl_outlined_icon_tint = 1559;
    @ColorRes
    public static final int mtrl_outlined_stroke_color = 1560;
    @ColorRes
    public static final int mtrl_popupmenu_overlay_color = 1561;
    @ColorRes
    public static final int mtrl_scrim_color = 1562;
    @ColorRes
    public static final int mtrl_tabs_colored_ripple_color = 1563;
    /**
     * mtrl_tabs_icon_color_selector (1564) comes right before
     * mtrl_tabs_icon_color_selector_colored (1565) because a prefix sorts first. Adding a name
     * between them would shift 1565 and every later value.
     */
    @ColorRes
    public static final int mtrl_tabs_icon_color_selector = 1564;
    @ColorRes
    public static final int mtrl_tabs_icon_color_selector_colored = 1565;
    @ColorRes
    public static final int mtrl_tabs_legacy_text_color_selector = 1566;
    @ColorRes
    public static final int mtrl_tabs_ripple_color = 1567;
    @ColorRes
    public static final int mtrl_text_btn_text_color_selector = 1568;
    @ColorRes
    public static final int mtrl_textinput_default_box_stroke_color = 1569;
    @ColorRes
    public static final int mtrl_textinput_disabled_color = 1570;
    @ColorRes
    public static final int mtrl_textinput_filled_box_default_background_color = 1571;
    @ColorRes
    public static final int mtrl_textinput_focused_box_stroke_color = 1572;
    @ColorRes
    public static final int mtrl_textinput_hovered_box_stroke_color = 1573;
    /**
     * The night_ names are kept exactly as spelled. Their values come only from their place in the
     * sorted order, 1574 to 1577.
     */
    @ColorRes
    public static final int night_backgroup_color = 1574;
    @ColorRes
    public static final int night_one_text_color = 1575;
    @ColorRes
    public static final int night_there_text_color = 1576;
    @ColorRes
    public static final int night_two_text_color = 1577;
    @ColorRes
    public static final int notification_action_color_filter = 1578;
    @ColorRes
    public static final int notification_icon_bg_color = 1579;
    @ColorRes
    public static final int notification_material_background_media_default_color = 1580;
    /**
     * Plain color names such as orange (1581), red (1591) and white (1619) follow the same
     * character-code order as the prefixed names around them.
     */
    @ColorRes
    public static final int orange = 1581;
    @ColorRes
    public static final int primary_dark_material_dark = 1582;
    @ColorRes
    public static final int primary_dark_material_light = 1583;
    @ColorRes
    public static final int primary_material_dark = 1584;
    @ColorRes
    public static final int primary_material_light = 1585;
    @ColorRes
    public static final int primary_text_default_material_dark = 1586;
    @ColorRes
    public static final int primary_text_default_material_light = 1587;
    @ColorRes
    public static final int primary_text_disabled_material_dark = 1588;
    @ColorRes
    public static final int primary_text_disabled_material_light = 1589;
    @ColorRes
    public static final int radiobutton_themeable_attribute_color = 1590;
    @ColorRes
    public static final int red = 1591;
    @ColorRes
    public static final int ripple_material_dark = 1592;
    @ColorRes
    public static final int ripple_material_light = 1593;
    @ColorRes
    public static final int role_right_gray = 1594;
    @ColorRes
    public static final int role_yellow_gray = 1595;
    @ColorRes
    public static final int secondary_text_default_material_dark = 1596;
    @ColorRes
    public static final int secondary_text_default_material_light = 1597;
    @ColorRes
    public static final int secondary_text_disabled_material_dark = 1598;
    @ColorRes
    public static final int secondary_text_disabled_material_light = 1599;
    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 1600;
    @ColorRes
    public static final int switch_thumb_disabled_material_light = 1601;
    @ColorRes
    public static final int switch_thumb_material_dark = 1602;
    @ColorRes
    public static final int switch_thumb_material_light = 1603;
    @ColorRes
    public static final int switch_thumb_normal_material_dark = 1604;
    @ColorRes
    public static final int switch_thumb_normal_material_light = 1605;
    /**
     * The test_ entries are ordinary fields in the same sequence. Removing them would renumber
     * everything from 1606 onward.
     */
    @ColorRes
    public static final int test_mtrl_calendar_day = 1606;
    @ColorRes
    public static final int test_mtrl_calendar_day_selected = 1607;
    @ColorRes
    public static final int titlebar_text = 1608;
    @ColorRes
    public static final int toast_stroke_gray = 1609;
    @ColorRes
    public static final int toast_white = 1610;
    @ColorRes
    public static final int tooltip_background_dark = 1611;
    @ColorRes
    public static final int tooltip_background_light = 1612;
    @ColorRes
    public static final int transparent = 1613;
    @ColorRes
    public static final int tv_right_gray = 1614;
    @ColorRes
    public static final int tv_talk_content = 1615;
    @ColorRes
    public static final int wheel_divider_line_color = 1616;
    @ColorRes
    public static final int wheel_item_text_color_no_select = 1617;
    @ColorRes
    public static final int wheel_item_text_color_selected = 1618;
    @ColorRes
    public static final int white = 1619;
    @ColorRes
    public static final int white_alpha_half = 1620;
  }
}

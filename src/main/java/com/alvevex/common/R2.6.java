package com.alvevex.common;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Holds resource ids as static final int constants, grouped by resource type in nested classes.
 * Every field is a compile-time constant, so it can be used where Java requires one, such as
 * annotation arguments and switch case labels. The compiler copies each value into every class
 * that reads it. A changed value therefore reaches a caller only after that caller is recompiled
 * too.
 */
public final class R2 {

  /**
   * Dimension ids, each marked with DimenRes so that lint flags a value from another resource type
   * passed where a dimension id is expected. The values are unique and rise by one per entry,
   * following the names in ascending order. They run from 1621 to 1721 with no gaps.
   */
  public static final class dimen {
    /**
     * This first entry sets the base of the run. The n-th entry in this class equals 1621 + (n -
     * 1). For example, the 101st entry, design_bottom_navigation_active_text_size, is 1621 + 100 =
     * 1721. Inserting a name in order while keeping this pattern means renumbering every entry
     * after it. Callers compiled against the old numbers keep those numbers until they are
     * rebuilt.
     */
    @DimenRes public static final int abc_action_bar_content_inset_material = 1621;
    @DimenRes public static final int abc_action_bar_content_inset_with_nav = 1622;
    @DimenRes public static final int abc_action_bar_default_height_material = 1623;
    @DimenRes public static final int abc_action_bar_default_padding_end_material = 1624;
    @DimenRes public static final int abc_action_bar_default_padding_start_material = 1625;
    @DimenRes public static final int abc_action_bar_elevation_material = 1626;
    @DimenRes public static final int abc_action_bar_icon_vertical_padding_material = 1627;
    @DimenRes public static final int abc_action_bar_overflow_padding_end_material = 1628;
    @DimenRes public static final int abc_action_bar_overflow_padding_start_material = 1629;
    @DimenRes public static final int abc_action_bar_stacked_max_height = 1630;
    @DimenRes public static final int abc_action_bar_stacked_tab_max_width = 1631;
    @DimenRes public static final int abc_action_bar_subtitle_bottom_margin_material = 1632;
    @DimenRes public static final int abc_action_bar_subtitle_top_margin_material = 1633;
    @DimenRes public static final int abc_action_button_min_height_material = 1634;
    @DimenRes public static final int abc_action_button_min_width_material = 1635;
    @DimenRes public static final int abc_action_button_min_width_overflow_material = 1636;
    @DimenRes public static final int abc_alert_dialog_button_bar_height = 1637;
    @DimenRes public static final int abc_alert_dialog_button_dimen = 1638;
    @DimenRes public static final int abc_button_inset_horizontal_material = 1639;
    @DimenRes public static final int abc_button_inset_vertical_material = 1640;
    @DimenRes public static final int abc_button_padding_horizontal_material = 1641;
    @DimenRes public static final int abc_button_padding_vertical_material = 1642;
    @DimenRes public static final int abc_cascading_menus_min_smallest_width = 1643;
    @DimenRes public static final int abc_config_prefDialogWidth = 1644;
    @DimenRes public static final int abc_control_corner_material = 1645;
    @DimenRes public static final int abc_control_inset_material = 1646;
    @DimenRes public static final int abc_control_padding_material = 1647;
    @DimenRes public static final int abc_dialog_corner_radius_material = 1648;
    @DimenRes public static final int abc_dialog_fixed_height_major = 1649;
    @DimenRes public static final int abc_dialog_fixed_height_minor = 1650;
    @DimenRes public static final int abc_dialog_fixed_width_major = 1651;
    @DimenRes public static final int abc_dialog_fixed_width_minor = 1652;
    @DimenRes public static final int abc_dialog_list_padding_bottom_no_buttons = 1653;
    @DimenRes public static final int abc_dialog_list_padding_top_no_title = 1654;
    @DimenRes public static final int abc_dialog_min_width_major = 1655;
    @DimenRes public static final int abc_dialog_min_width_minor = 1656;
    @DimenRes public static final int abc_dialog_padding_material = 1657;
    @DimenRes public static final int abc_dialog_padding_top_material = 1658;
    @DimenRes public static final int abc_dialog_title_divider_material = 1659;
    @DimenRes public static final int abc_disabled_alpha_material_dark = 1660;
    @DimenRes public static final int abc_disabled_alpha_material_light = 1661;
    @DimenRes public static final int abc_dropdownitem_icon_width = 1662;
    @DimenRes public static final int abc_dropdownitem_text_padding_left = 1663;
    @DimenRes public static final int abc_dropdownitem_text_padding_right = 1664;
    @DimenRes public static final int abc_edit_text_inset_bottom_material = 1665;
    @DimenRes public static final int abc_edit_text_inset_horizontal_material = 1666;
    @DimenRes public static final int abc_edit_text_inset_top_material = 1667;
    @DimenRes public static final int abc_floating_window_z = 1668;
    @DimenRes public static final int abc_list_item_height_large_material = 1669;
    @DimenRes public static final int abc_list_item_height_material = 1670;
    @DimenRes public static final int abc_list_item_height_small_material = 1671;
    @DimenRes public static final int abc_list_item_padding_horizontal_material = 1672;
    @DimenRes public static final int abc_panel_menu_list_width = 1673;
    @DimenRes public static final int abc_progress_bar_height_material = 1674;
    @DimenRes public static final int abc_search_view_preferred_height = 1675;
    @DimenRes public static final int abc_search_view_preferred_width = 1676;
    @DimenRes public static final int abc_seekbar_track_background_height_material = 1677;
    @DimenRes public static final int abc_seekbar_track_progress_height_material = 1678;
    @DimenRes public static final int abc_select_dialog_padding_start_material = 1679;
    @DimenRes public static final int abc_star_big = 1680;
    @DimenRes public static final int abc_star_medium = 1681;
    @DimenRes public static final int abc_star_small = 1682;
    @DimenRes public static final int abc_switch_padding = 1683;
    @DimenRes public static final int abc_text_size_body_1_material = 1684;
    @DimenRes public static final int abc_text_size_body_2_material = 1685;
    @DimenRes public static final int abc_text_size_button_material = 1686;
    @DimenRes public static final int abc_text_size_caption_material = 1687;
    @DimenRes public static final int abc_text_size_display_1_material = 1688;
    @DimenRes public static final int abc_text_size_display_2_material = 1689;
    @DimenRes public static final int abc_text_size_display_3_material = 1690;
    @DimenRes public static final int abc_text_size_display_4_material = 1691;
    @DimenRes public static final int abc_text_size_headline_material = 1692;
    @DimenRes public static final int abc_text_size_large_material = 1693;
    @DimenRes public static final int abc_text_size_medium_material = 1694;
    @DimenRes public static final int abc_text_size_menu_header_material = 1695;
    @DimenRes public static final int abc_text_size_menu_material = 1696;
    @DimenRes public static final int abc_text_size_small_material = 1697;
    @DimenRes public static final int abc_text_size_subhead_material = 1698;
    @DimenRes public static final int abc_text_size_subtitle_material_toolbar = 1699;
    @DimenRes public static final int abc_text_size_title_material = 1700;
    @DimenRes public static final int abc_text_size_title_material_toolbar = 1701;
    @DimenRes public static final int action_bar_size = 1702;
    @DimenRes public static final int activity_horizontal_margin = 1703;
    @DimenRes public static final int activity_vertical_margin = 1704;
    @DimenRes public static final int appcompat_dialog_background_inset = 1705;
    @DimenRes public static final int cardview_compat_inset_shadow = 1706;
    @DimenRes public static final int cardview_default_elevation = 1707;
    @DimenRes public static final int cardview_default_radius = 1708;
    @DimenRes public static final int clock_face_margin_start = 1709;
    @DimenRes public static final int compat_button_inset_horizontal_material = 1710;
    @DimenRes public static final int compat_button_inset_vertical_material = 1711;
    @DimenRes public static final int compat_button_padding_horizontal_material = 1712;
    @DimenRes public static final int compat_button_padding_vertical_material = 1713;
    @DimenRes public static final int compat_control_corner_material = 1714;
    @DimenRes public static final int compat_notification_large_icon_max_height = 1715;
    @DimenRes public static final int compat_notification_large_icon_max_width = 1716;
    @DimenRes public static final int default_dimension = 1717;
    @DimenRes public static final int design_appbar_elevation = 1718;
    @DimenRes public static final int design_bottom_navigation_active_item_max_width = 1719;
    @DimenRes public static final int design_bottom_navigation_active_item_min_width = 1720;
    /**
     * This last dimension id is 1721, so an entry appended after it takes 1722. The drawable ids
     * start at 2069, which means at most 2069 - 1621 = 448 dimension entries fit before the two
     * runs would share a value.
     */
    @DimenRes public static final int design_bottom_navigation_active_text_size = 1721;
  }

  /**
   * Drawable ids, each marked with DrawableRes so that lint flags a value from another resource
   * type passed where a drawable id is expected. Like the dimension ids, the values are unique,
   * rise by one per entry in ascending name order and leave no gaps. The run covers 2069 to 2253,
   * which is 185 entries. It lies entirely above the dimension run, so no id here equals one in
   * the dimen class.
   */
  public static final class drawable {
    /**
     * This first entry sets the base of the drawable run. The n-th entry equals 2069 + (n - 1).
     * For example, the 92nd entry, anim_loading, is 2069 + 91 = 2160. Adding or removing a name in
     * the middle shifts every later value by one.
     */
    @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 2069;
    @DrawableRes public static final int abc_action_bar_item_background_material = 2070;
    @DrawableRes public static final int abc_btn_borderless_material = 2071;
    @DrawableRes public static final int abc_btn_check_material = 2072;
    @DrawableRes public static final int abc_btn_check_material_anim = 2073;
    @DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 2074;
    @DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 2075;
    @DrawableRes public static final int abc_btn_colored_material = 2076;
    @DrawableRes public static final int abc_btn_default_mtrl_shape = 2077;
    @DrawableRes public static final int abc_btn_radio_material = 2078;
    @DrawableRes public static final int abc_btn_radio_material_anim = 2079;
    @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 2080;
    @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 2081;
    @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 2082;
    @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 2083;
    @DrawableRes public static final int abc_cab_background_internal_bg = 2084;
    @DrawableRes public static final int abc_cab_background_top_material = 2085;
    @DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 2086;
    @DrawableRes public static final int abc_control_background_material = 2087;
    @DrawableRes public static final int abc_dialog_material_background = 2088;
    @DrawableRes public static final int abc_edit_text_material = 2089;
    @DrawableRes public static final int abc_ic_ab_back_material = 2090;
    @DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp = 2091;
    @DrawableRes public static final int abc_ic_clear_material = 2092;
    @DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha = 2093;
    @DrawableRes public static final int abc_ic_go_search_api_material = 2094;
    @DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha = 2095;
    @DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha = 2096;
    @DrawableRes public static final int abc_ic_menu_overflow_material = 2097;
    @DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha = 2098;
    @DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha = 2099;
    @DrawableRes public static final int abc_ic_menu_share_mtrl_alpha = 2100;
    @DrawableRes public static final int abc_ic_search_api_material = 2101;
    @DrawableRes public static final int abc_ic_star_black_16dp = 2102;
    @DrawableRes public static final int abc_ic_star_black_36dp = 2103;
    @DrawableRes public static final int abc_ic_star_black_48dp = 2104;
    @DrawableRes public static final int abc_ic_star_half_black_16dp = 2105;
    @DrawableRes public static final int abc_ic_star_half_black_36dp = 2106;
    @DrawableRes public static final int abc_ic_star_half_black_48dp = 2107;
    @DrawableRes public static final int abc_ic_voice_search_api_material = 2108;
    @DrawableRes public static final int abc_item_background_holo_dark = 2109;
    @DrawableRes public static final int abc_item_background_holo_light = 2110;
    @DrawableRes public static final int abc_list_divider_material = 2111;
    @DrawableRes public static final int abc_list_divider_mtrl_alpha = 2112;
    @DrawableRes public static final int abc_list_focused_holo = 2113;
    @DrawableRes public static final int abc_list_longpressed_holo = 2114;
    @DrawableRes public static final int abc_list_pressed_holo_dark = 2115;
    @DrawableRes public static final int abc_list_pressed_holo_light = 2116;
    @DrawableRes public static final int abc_list_selector_background_transition_holo_dark = 2117;
    @DrawableRes public static final int abc_list_selector_background_transition_holo_light = 2118;
    @DrawableRes public static final int abc_list_selector_disabled_holo_dark = 2119;
    @DrawableRes public static final int abc_list_selector_disabled_holo_light = 2120;
    @DrawableRes public static final int abc_list_selector_holo_dark = 2121;
    @DrawableRes public static final int abc_list_selector_holo_light = 2122;
    @DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult = 2123;
    @DrawableRes public static final int abc_popup_background_mtrl_mult = 2124;
    @DrawableRes public static final int abc_ratingbar_indicator_material = 2125;
    @DrawableRes public static final int abc_ratingbar_material = 2126;
    @DrawableRes public static final int abc_ratingbar_small_material = 2127;
    @DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha = 2128;
    @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2129;
    @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130;
    @DrawableRes public static final int abc_scrubber_primary_mtrl_alpha = 2131;
    @DrawableRes public static final int abc_scrubber_track_mtrl_alpha = 2132;
    @DrawableRes public static final int abc_seekbar_thumb_material = 2133;
    @DrawableRes public static final int abc_seekbar_tick_mark_material = 2134;
    @DrawableRes public static final int abc_seekbar_track_material = 2135;
    @DrawableRes public static final int abc_spinner_mtrl_am_alpha = 2136;
    @DrawableRes public static final int abc_spinner_textfield_background_material = 2137;
    @DrawableRes public static final int abc_star_black_48dp = 2138;
    @DrawableRes public static final int abc_star_half_black_48dp = 2139;
    @DrawableRes public static final int abc_switch_thumb_material = 2140;
    @DrawableRes public static final int abc_switch_track_mtrl_alpha = 2141;
    @DrawableRes public static final int abc_tab_indicator_material = 2142;
    @DrawableRes public static final int abc_tab_indicator_mtrl_alpha = 2143;
    @DrawableRes public static final int abc_text_cursor_material = 2144;
    @DrawableRes public static final int abc_text_select_handle_left_mtrl = 2145;
    @DrawableRes public static final int abc_text_select_handle_left_mtrl_dark = 2146;
    @DrawableRes public static final int abc_text_select_handle_left_mtrl_light = 2147;
    @DrawableRes public static final int abc_text_select_handle_middle_mtrl = 2148;
    @DrawableRes public static final int abc_text_select_handle_middle_mtrl_dark = 2149;
    @DrawableRes public static final int abc_text_select_handle_middle_mtrl_light = 2150;
    @DrawableRes public static final int abc_text_select_handle_right_mtrl = 2151;
    @DrawableRes public static final int abc_text_select_handle_right_mtrl_dark = 2152;
    @DrawableRes public static final int abc_text_select_handle_right_mtrl_light = 2153;
    @DrawableRes public static final int abc_textfield_activated_mtrl_alpha = 2154;
    @DrawableRes public static final int abc_textfield_default_mtrl_alpha = 2155;
    @DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha = 2156;
    @DrawableRes public static final int abc_textfield_search_default_mtrl_alpha = 2157;
    @DrawableRes public static final int abc_textfield_search_material = 2158;
    @DrawableRes public static final int abc_vector_test = 2159;
    /**
     * Entries after the abc_ block continue the same count without a break. Names from different
     * prefixes still share one ascending sequence and are not numbered per group.
     */
    @DrawableRes public static final int anim_loading = 2160;
    @DrawableRes public static final int avd_hide_password = 2161;
    @DrawableRes public static final int avd_show_password = 2162;
    @DrawableRes public static final int back1 = 2163;
    @DrawableRes public static final int bg_button_normal = 2164;
    @DrawableRes public static final int bg_button_pressed = 2165;
    @DrawableRes public static final int bg_dialog = 2166;
    @DrawableRes public static final int btn_checkbox_checked_mtrl = 2167;
    @DrawableRes public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2168;
    @DrawableRes public static final int btn_checkbox_unchecked_mtrl = 2169;
    @DrawableRes public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2170;
    @DrawableRes public static final int btn_radio_off_mtrl = 2171;
    @DrawableRes public static final int btn_radio_off_to_on_mtrl_animation = 2172;
    @DrawableRes public static final int btn_radio_on_mtrl = 2173;
    @DrawableRes public static final int btn_radio_on_to_off_mtrl_animation = 2174;
    @DrawableRes public static final int button_update = 2175;
    @DrawableRes public static final int circle_drawable = 2176;
    @DrawableRes public static final int circle_drawable_pressed = 2177;
    @DrawableRes public static final int circle_drawable_pressed_theme = 2178;
    @DrawableRes public static final int circle_drawable_theme = 2179;
    @DrawableRes public static final int cv_bg_material = 2180;
    @DrawableRes public static final int design_bottom_navigation_item_background = 2181;
    @DrawableRes public static final int design_fab_background = 2182;
    @DrawableRes public static final int design_ic_visibility = 2183;
    @DrawableRes public static final int design_ic_visibility_off = 2184;
    @DrawableRes public static final int design_password_eye = 2185;
    @DrawableRes public static final int design_snackbar_background = 2186;
    @DrawableRes public static final int dot_selector = 2187;
    @DrawableRes public static final int dot_selector_theme = 2188;
    @DrawableRes public static final int fab_add = 2189;
    @DrawableRes public static final int ic_clock_black_24dp = 2190;
    @DrawableRes public static final int ic_empty_picture = 2191;
    @DrawableRes public static final int ic_glide_default = 2192;
    @DrawableRes public static final int ic_image_loading = 2193;
    @DrawableRes public static final int ic_keyboard_black_24dp = 2194;
    @DrawableRes public static final int ic_mtrl_checked_circle = 2195;
    @DrawableRes public static final int ic_mtrl_chip_checked_black = 2196;
    @DrawableRes public static final int ic_mtrl_chip_checked_circle = 2197;
    @DrawableRes public static final int ic_mtrl_chip_close_circle = 2198;
    @DrawableRes public static final int ic_success = 2199;
    @DrawableRes public static final int ic_wifi_off = 2200;
    @DrawableRes public static final int ic_wrong = 2201;
    @DrawableRes public static final int icon_code_default = 2202;
    @DrawableRes public static final int icon_default_white = 2203;
    @DrawableRes public static final int loading_dialog_progressbar = 2204;
    @DrawableRes public static final int loading_progress = 2205;
    @DrawableRes public static final int material_cursor_drawable = 2206;
    @DrawableRes public static final int material_ic_calendar_black_24dp = 2207;
    @DrawableRes public static final int material_ic_clear_black_24dp = 2208;
    @DrawableRes public static final int material_ic_edit_black_24dp = 2209;
    @DrawableRes public static final int material_ic_keyboard_arrow_left_black_24dp = 2210;
    @DrawableRes public static final int material_ic_keyboard_arrow_next_black_24dp = 2211;
    @DrawableRes public static final int material_ic_keyboard_arrow_previous_black_24dp = 2212;
    @DrawableRes public static final int material_ic_keyboard_arrow_right_black_24dp = 2213;
    @DrawableRes public static final int material_ic_menu_arrow_down_black_24dp = 2214;
    @DrawableRes public static final int material_ic_menu_arrow_up_black_24dp = 2215;
    @DrawableRes public static final int mtrl_dialog_background = 2216;
    @DrawableRes public static final int mtrl_dropdown_arrow = 2217;
    @DrawableRes public static final int mtrl_ic_arrow_drop_down = 2218;
    @DrawableRes public static final int mtrl_ic_arrow_drop_up = 2219;
    @DrawableRes public static final int mtrl_ic_cancel = 2220;
    @DrawableRes public static final int mtrl_ic_error = 2221;
    @DrawableRes public static final int mtrl_navigation_bar_item_background = 2222;
    @DrawableRes public static final int mtrl_popupmenu_background = 2223;
    @DrawableRes public static final int mtrl_popupmenu_background_dark = 2224;
    @DrawableRes public static final int mtrl_snackbar_background = 2225;
    @DrawableRes public static final int mtrl_tabs_default_indicator = 2226;
    @DrawableRes public static final int navigation_empty_icon = 2227;
    @DrawableRes public static final int no_content_tip = 2228;
    @DrawableRes public static final int notification_action_background = 2229;
    @DrawableRes public static final int notification_bg = 2230;
    @DrawableRes public static final int notification_bg_low = 2231;
    @DrawableRes public static final int notification_bg_low_normal = 2232;
    @DrawableRes public static final int notification_bg_low_pressed = 2233;
    @DrawableRes public static final int notification_bg_normal = 2234;
    @DrawableRes public static final int notification_bg_normal_pressed = 2235;
    @DrawableRes public static final int notification_icon_background = 2236;
    @DrawableRes public static final int notification_template_icon_bg = 2237;
    @DrawableRes public static final int notification_template_icon_low_bg = 2238;
    @DrawableRes public static final int notification_tile_bg = 2239;
    @DrawableRes public static final int notify_panel_notification_icon_bg = 2240;
    @DrawableRes public static final int selector_gray = 2241;
    @DrawableRes public static final int selector_guide_bg = 2242;
    @DrawableRes public static final int shape_loading_dialog = 2243;
    @DrawableRes public static final int shape_solid_blue_r22 = 2244;
    @DrawableRes public static final int shape_stroke_blue_r22 = 2245;
    @DrawableRes public static final int shape_stroke_white_r22 = 2246;
    @DrawableRes public static final int shape_toast = 2247;
    @DrawableRes public static final int test_custom_background = 2248;
    @DrawableRes public static final int test_level_drawable = 2249;
    @DrawableRes public static final int tooltip_frame_dark = 2250;
    @DrawableRes public static final int tooltip_frame_light = 2251;
    @DrawableRes public static final int tv_rounded_corners = 2252;
    /**
     * This last drawable id is 2253, so an entry appended after it would take 2254 under the same
     * pattern.
     */
    @DrawableRes public static final int utils_toast_bg = 2253;
  }
}

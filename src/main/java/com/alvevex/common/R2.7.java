package com.alvevex.common;

/**
 * R2 holds only int constants that identify resources, grouped by resource type. Every field is
 * static final and set from a literal, so each is a compile-time constant. The Java compiler
 * copies the value into every class that reads it, so a changed value does not reach
 * already-compiled callers until they are rebuilt. Being constant expressions also lets these
 * fields serve as switch case labels and annotation arguments, which a field read at runtime could
 * not.
 */
public final class R2 {
      /**
       * The nested class names match the Android resource type names, so a reference reads as
       * R2.color.name. Color ids run from 0x4de to 0x5dd with no gaps, which is 256 entries (1501
       * - 1246 + 1). Names are in ascending character order and ids ascend with them, so an
       * entry's id is its position plus 0x4de. For example, the third entry, _xpopup_light_color,
       * is 0x4de + 2 = 0x4e0. No two fields share an id; a duplicate would make two names resolve
       * to the same resource.
       */
      public static final class color {
        @androidx.annotation.ColorRes
        public static final int _xpopup_content_color = 0x000004de;
        @androidx.annotation.ColorRes
        public static final int _xpopup_dark_color = 0x000004df;
        @androidx.annotation.ColorRes
        public static final int _xpopup_light_color = 0x000004e0;
        @androidx.annotation.ColorRes
        public static final int _xpopup_list_dark_divider = 0x000004e1;
        @androidx.annotation.ColorRes
        public static final int _xpopup_list_divider = 0x000004e2;
        @androidx.annotation.ColorRes
        public static final int _xpopup_title_color = 0x000004e3;
        @androidx.annotation.ColorRes
        public static final int _xpopup_white_color = 0x000004e4;
        @androidx.annotation.ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x000004e5;
        @androidx.annotation.ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x000004e6;
        @androidx.annotation.ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x000004e7;
        @androidx.annotation.ColorRes
        public static final int abc_btn_colored_text_material = 0x000004e8;
        @androidx.annotation.ColorRes
        public static final int abc_color_highlight_material = 0x000004e9;
        @androidx.annotation.ColorRes
        public static final int abc_decor_view_status_guard = 0x000004ea;
        @androidx.annotation.ColorRes
        public static final int abc_decor_view_status_guard_light = 0x000004eb;
        @androidx.annotation.ColorRes
        public static final int abc_hint_foreground_material_dark = 0x000004ec;
        @androidx.annotation.ColorRes
        public static final int abc_hint_foreground_material_light = 0x000004ed;
        @androidx.annotation.ColorRes
        public static final int abc_input_method_navigation_guard = 0x000004ee;
        @androidx.annotation.ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x000004ef;
        @androidx.annotation.ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x000004f0;
        @androidx.annotation.ColorRes
        public static final int abc_primary_text_material_dark = 0x000004f1;
        @androidx.annotation.ColorRes
        public static final int abc_primary_text_material_light = 0x000004f2;
        @androidx.annotation.ColorRes
        public static final int abc_search_url_text = 0x000004f3;
        @androidx.annotation.ColorRes
        public static final int abc_search_url_text_normal = 0x000004f4;
        @androidx.annotation.ColorRes
        public static final int abc_search_url_text_pressed = 0x000004f5;
        @androidx.annotation.ColorRes
        public static final int abc_search_url_text_selected = 0x000004f6;
        @androidx.annotation.ColorRes
        public static final int abc_secondary_text_material_dark = 0x000004f7;
        @androidx.annotation.ColorRes
        public static final int abc_secondary_text_material_light = 0x000004f8;
        @androidx.annotation.ColorRes
        public static final int abc_tint_btn_checkable = 0x000004f9;
        @androidx.annotation.ColorRes
        public static final int abc_tint_default = 0x000004fa;
        @androidx.annotation.ColorRes
        public static final int abc_tint_edittext = 0x000004fb;
        @androidx.annotation.ColorRes
        public static final int abc_tint_seek_thumb = 0x000004fc;
        @androidx.annotation.ColorRes
        public static final int abc_tint_spinner = 0x000004fd;
        @androidx.annotation.ColorRes
        public static final int abc_tint_switch_track = 0x000004fe;
        @androidx.annotation.ColorRes
        public static final int accent_material_dark = 0x000004ff;
        @androidx.annotation.ColorRes
        public static final int accent_material_light = 0x00000500;
        /**
         * The alpha entries come in black and white pairs at each step from 05 to 95, black first.
         * Step 00 has only a black entry, so from alpha_05_black on, every black id is even and
         * every white id is odd. For example, alpha_05_black is 0x502, alpha_05_white is 0x503,
         * and alpha_95_black is 0x526.
         */
        @androidx.annotation.ColorRes
        public static final int alpha_00_black = 0x00000501;
        @androidx.annotation.ColorRes
        public static final int alpha_05_black = 0x00000502;
        @androidx.annotation.ColorRes
        public static final int alpha_05_white = 0x00000503;
        @androidx.annotation.ColorRes
        public static final int alpha_10_black = 0x00000504;
        @androidx.annotation.ColorRes
        public static final int alpha_10_white = 0x00000505;
        @androidx.annotation.ColorRes
        public static final int alpha_15_black = 0x00000506;
        @androidx.annotation.ColorRes
        public static final int alpha_15_white = 0x00000507;
        @androidx.annotation.ColorRes
        public static final int alpha_20_black = 0x00000508;
        @androidx.annotation.ColorRes
        public static final int alpha_20_white = 0x00000509;
        @androidx.annotation.ColorRes
        public static final int alpha_25_black = 0x0000050a;
        @androidx.annotation.ColorRes
        public static final int alpha_25_white = 0x0000050b;
        @androidx.annotation.ColorRes
        public static final int alpha_30_black = 0x0000050c;
        @androidx.annotation.ColorRes
        public static final int alpha_30_white = 0x0000050d;
        @androidx.annotation.ColorRes
        public static final int alpha_35_black = 0x0000050e;
        @androidx.annotation.ColorRes
        public static final int alpha_35_white = 0x0000050f;
        @androidx.annotation.ColorRes
        public static final int alpha_40_black = 0x00000510;
        @androidx.annotation.ColorRes
        public static final int alpha_40_white = 0x00000511;
        @androidx.annotation.ColorRes
        public static final int alpha_45_black = 0x00000512;
        @androidx.annotation.ColorRes
        public static final int alpha_45_white = 0x00000513;
        @androidx.annotation.ColorRes
        public static final int alpha_50_black = 0x00000514;
        @androidx.annotation.ColorRes
        public static final int alpha_50_white = 0x00000515;
        @androidx.annotation.ColorRes
        public static final int alpha_55_black = 0x00000516;
        @androidx.annotation.ColorRes
        public static final int alpha_55_white = 0x00000517;
        @androidx.annotation.ColorRes
        public static final int alpha_60_black = 0x00000518;
        @androidx.annotation.ColorRes
        public static final int alpha_60_white = 0x00000519;
        @androidx.annotation.ColorRes
        public static final int alpha_65_black = 0x0000051a;
        @androidx.annotation.ColorRes
        public static final int alpha_65_white = 0x0000051b;
        @androidx.annotation.ColorRes
        public static final int alpha_70_black = 0x0000051c;
        @androidx.annotation.ColorRes
        public static final int alpha_70_white = 0x0000051d;
        @androidx.annotation.ColorRes
        public static final int alpha_75_black = 0x0000051e;
        @androidx.annotation.ColorRes
        public static final int alpha_75_white = 0x0000051f;
        @androidx.annotation.ColorRes
        public static final int alpha_80_black = 0x00000520;
        @androidx.annotation.ColorRes
        public static final int alpha_80_white = 0x00000521;
        @androidx.annotation.ColorRes
        public static final int alpha_85_black = 0x00000522;
        @androidx.annotation.ColorRes
        public static final int alpha_85_white = 0x00000523;
        @androidx.annotation.ColorRes
        public static final int alpha_90_black = 0x00000524;
        @androidx.annotation.ColorRes
        public static final int alpha_90_white = 0x00000525;
        @androidx.annotation.ColorRes
        public static final int alpha_95_black = 0x00000526;
        @androidx.annotation.ColorRes
        public static final int alpha_95_white = 0x00000527;
        @androidx.annotation.ColorRes
        public static final int androidx_core_ripple_material_light = 0x00000528;
        @androidx.annotation.ColorRes
        public static final int androidx_core_secondary_text_default_material_light = 0x00000529;
        @androidx.annotation.ColorRes
        public static final int background_floating_material_dark = 0x0000052a;
        @androidx.annotation.ColorRes
        public static final int background_floating_material_light = 0x0000052b;
        @androidx.annotation.ColorRes
        public static final int background_material_dark = 0x0000052c;
        @androidx.annotation.ColorRes
        public static final int background_material_light = 0x0000052d;
        @androidx.annotation.ColorRes
        public static final int bg_white_gray = 0x0000052e;
        @androidx.annotation.ColorRes
        public static final int black = 0x0000052f;
        @androidx.annotation.ColorRes
        public static final int blue = 0x00000530;
        @androidx.annotation.ColorRes
        public static final int blue_check = 0x00000531;
        @androidx.annotation.ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x00000532;
        @androidx.annotation.ColorRes
        public static final int bright_foreground_disabled_material_light = 0x00000533;
        @androidx.annotation.ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x00000534;
        @androidx.annotation.ColorRes
        public static final int bright_foreground_inverse_material_light = 0x00000535;
        @androidx.annotation.ColorRes
        public static final int bright_foreground_material_dark = 0x00000536;
        @androidx.annotation.ColorRes
        public static final int bright_foreground_material_light = 0x00000537;
        @androidx.annotation.ColorRes
        public static final int button_material_dark = 0x00000538;
        @androidx.annotation.ColorRes
        public static final int button_material_light = 0x00000539;
        @androidx.annotation.ColorRes
        public static final int cardview_dark_background = 0x0000053a;
        @androidx.annotation.ColorRes
        public static final int cardview_light_background = 0x0000053b;
        @androidx.annotation.ColorRes
        public static final int cardview_shadow_end_color = 0x0000053c;
        @androidx.annotation.ColorRes
        public static final int cardview_shadow_start_color = 0x0000053d;
        @androidx.annotation.ColorRes
        public static final int chat_tip_color = 0x0000053e;
        @androidx.annotation.ColorRes
        public static final int checkbox_themeable_attribute_color = 0x0000053f;
        @androidx.annotation.ColorRes
        public static final int colorAccent = 0x00000540;
        @androidx.annotation.ColorRes
        public static final int colorPrimary = 0x00000541;
        @androidx.annotation.ColorRes
        public static final int colorPrimaryDark = 0x00000542;
        /**
         * In these color_ names the hex digits are only part of the name. The field value is a
         * resource id, as the annotation states, not the color those digits spell. Mixed case, as
         * in color_00F8F8 and color_76420E, is also part of the name and must be matched exactly.
         */
        @androidx.annotation.ColorRes
        public static final int color_000f34 = 0x00000543;
        @androidx.annotation.ColorRes
        public static final int color_003f53 = 0x00000544;
        @androidx.annotation.ColorRes
        public static final int color_0086ff = 0x00000545;
        @androidx.annotation.ColorRes
        public static final int color_00F8F8 = 0x00000546;
        @androidx.annotation.ColorRes
        public static final int color_193271 = 0x00000547;
        @androidx.annotation.ColorRes
        public static final int color_1a8cff = 0x00000548;
        @androidx.annotation.ColorRes
        public static final int color_26488a = 0x00000549;
        @androidx.annotation.ColorRes
        public static final int color_3369a2 = 0x0000054a;
        @androidx.annotation.ColorRes
        public static final int color_434649 = 0x0000054b;
        @androidx.annotation.ColorRes
        public static final int color_494ff5 = 0x0000054c;
        @androidx.annotation.ColorRes
        public static final int color_718fcb = 0x0000054d;
        @androidx.annotation.ColorRes
        public static final int color_76420E = 0x0000054e;
        @androidx.annotation.ColorRes
        public static final int color_76452c = 0x0000054f;
        @androidx.annotation.ColorRes
        public static final int color_783800 = 0x00000550;
        @androidx.annotation.ColorRes
        public static final int color_990031 = 0x00000551;
        @androidx.annotation.ColorRes
        public static final int color_ac2f00 = 0x00000552;
        @androidx.annotation.ColorRes
        public static final int color_b2bac8 = 0x00000553;
        @androidx.annotation.ColorRes
        public static final int color_background = 0x00000554;
        @androidx.annotation.ColorRes
        public static final int color_background_light_red = 0x00000555;
        @androidx.annotation.ColorRes
        public static final int color_background_trans = 0x00000556;
        @androidx.annotation.ColorRes
        public static final int color_background_trans30 = 0x00000557;
        @androidx.annotation.ColorRes
        public static final int color_background_trans60 = 0x00000558;
        @androidx.annotation.ColorRes
        public static final int color_border = 0x00000559;
        @androidx.annotation.ColorRes
        public static final int color_border_1 = 0x0000055a;
        @androidx.annotation.ColorRes
        public static final int color_c1e5ff = 0x0000055b;
        @androidx.annotation.ColorRes
        public static final int color_c7c9cc = 0x0000055c;
        @androidx.annotation.ColorRes
        public static final int color_comment_bottom = 0x0000055d;
        @androidx.annotation.ColorRes
        public static final int color_d5dae2 = 0x0000055e;
        @androidx.annotation.ColorRes
        public static final int color_dae4fe = 0x0000055f;
        @androidx.annotation.ColorRes
        public static final int color_e5f1ff = 0x00000560;
        @androidx.annotation.ColorRes
        public static final int color_ebeff5 = 0x00000561;
        @androidx.annotation.ColorRes
        public static final int color_edf8f0 = 0x00000562;
        @androidx.annotation.ColorRes
        public static final int color_f3f7ff = 0x00000563;
        @androidx.annotation.ColorRes
        public static final int color_f6faff = 0x00000564;
        @androidx.annotation.ColorRes
        public static final int color_f7f8fc = 0x00000565;
        @androidx.annotation.ColorRes
        public static final int color_fff7e5 = 0x00000566;
        @androidx.annotation.ColorRes
        public static final int color_forbidden = 0x00000567;
        @androidx.annotation.ColorRes
        public static final int color_forbidden_trans = 0x00000568;
        @androidx.annotation.ColorRes
        public static final int color_forbidden_trans_6 = 0x00000569;
        @androidx.annotation.ColorRes
        public static final int color_grade_level_1 = 0x0000056a;
        @androidx.annotation.ColorRes
        public static final int color_grade_level_2 = 0x0000056b;
        @androidx.annotation.ColorRes
        public static final int color_grade_level_3 = 0x0000056c;
        @androidx.annotation.ColorRes
        public static final int color_grade_level_4 = 0x0000056d;
        @androidx.annotation.ColorRes
        public static final int color_green_light = 0x0000056e;
        @androidx.annotation.ColorRes
        public static final int color_hint = 0x0000056f;
        @androidx.annotation.ColorRes
        public static final int color_mask = 0x00000570;
        @androidx.annotation.ColorRes
        public static final int color_mine_red_bg = 0x00000571;
        @androidx.annotation.ColorRes
        public static final int color_nation_line_a = 0x00000572;
        @androidx.annotation.ColorRes
        public static final int color_nation_line_b = 0x00000573;
        @androidx.annotation.ColorRes
        public static final int color_nation_line_text_bg = 0x00000574;
        @androidx.annotation.ColorRes
        public static final int color_nation_line_text_color = 0x00000575;
        @androidx.annotation.ColorRes
        public static final int color_new_people = 0x00000576;
        @androidx.annotation.ColorRes
        public static final int color_new_text = 0x00000577;
        @androidx.annotation.ColorRes
        public static final int color_note_line_bg = 0x00000578;
        @androidx.annotation.ColorRes
        public static final int color_note_share_bg = 0x00000579;
        @androidx.annotation.ColorRes
        public static final int color_pop_get_coupon = 0x0000057a;
        @androidx.annotation.ColorRes
        public static final int color_red_light = 0x0000057b;
        @androidx.annotation.ColorRes
        public static final int color_rule_line = 0x0000057c;
        @androidx.annotation.ColorRes
        public static final int color_share_note_bg = 0x0000057d;
        @androidx.annotation.ColorRes
        public static final int color_subtitle = 0x0000057e;
        @androidx.annotation.ColorRes
        public static final int color_success = 0x0000057f;
        @androidx.annotation.ColorRes
        public static final int color_success_trans_10 = 0x00000580;
        @androidx.annotation.ColorRes
        public static final int color_text = 0x00000581;
        @androidx.annotation.ColorRes
        public static final int color_theme = 0x00000582;
        @androidx.annotation.ColorRes
        public static final int color_theme_alpha_10 = 0x00000583;
        @androidx.annotation.ColorRes
        public static final int color_theme_alpha_20 = 0x00000584;
        /**
         * Order is by character, not by number, so color_theme_alpha_8 comes after
         * color_theme_alpha_20 because '8' sorts above '2'. Placing a new entry in numeric order
         * would break the rule that ids ascend with names.
         */
        @androidx.annotation.ColorRes
        public static final int color_theme_alpha_8 = 0x00000585;
        @androidx.annotation.ColorRes
        public static final int color_theme_trans_6 = 0x00000586;
        @androidx.annotation.ColorRes
        public static final int color_theme_trans_70 = 0x00000587;
        @androidx.annotation.ColorRes
        public static final int color_title = 0x00000588;
        @androidx.annotation.ColorRes
        public static final int color_warning = 0x00000589;
        @androidx.annotation.ColorRes
        public static final int color_warning_1 = 0x0000058a;
        @androidx.annotation.ColorRes
        public static final int color_warning_dark = 0x0000058b;
        @androidx.annotation.ColorRes
        public static final int color_warning_light = 0x0000058c;
        @androidx.annotation.ColorRes
        public static final int color_warning_trans = 0x0000058d;
        @androidx.annotation.ColorRes
        public static final int color_white = 0x0000058e;
        @androidx.annotation.ColorRes
        public static final int day_backgroup_color = 0x0000058f;
        @androidx.annotation.ColorRes
        public static final int day_one_text_color = 0x00000590;
        @androidx.annotation.ColorRes
        public static final int day_three_text_color = 0x00000591;
        @androidx.annotation.ColorRes
        public static final int day_two_text_color = 0x00000592;
        @androidx.annotation.ColorRes
        public static final int default_shadow_color = 0x00000593;
        @androidx.annotation.ColorRes
        public static final int default_shadowback_color = 0x00000594;
        @androidx.annotation.ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x00000595;
        @androidx.annotation.ColorRes
        public static final int design_box_stroke_color = 0x00000596;
        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_background = 0x00000597;
        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_error = 0x00000598;
        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_on_background = 0x00000599;
        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_on_error = 0x0000059a;
        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_on_primary = 0x0000059b;
        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_on_secondary = 0x0000059c;
        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_on_surface = 0x0000059d;
        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_primary = 0x0000059e;
        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_primary_dark = 0x0000059f;
        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_primary_variant = 0x000005a0;
        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_secondary = 0x000005a1;
        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_secondary_variant = 0x000005a2;
        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_surface = 0x000005a3;
        @androidx.annotation.ColorRes
        public static final int design_default_color_background = 0x000005a4;
        @androidx.annotation.ColorRes
        public static final int design_default_color_error = 0x000005a5;
        @androidx.annotation.ColorRes
        public static final int design_default_color_on_background = 0x000005a6;
        @androidx.annotation.ColorRes
        public static final int design_default_color_on_error = 0x000005a7;
        @androidx.annotation.ColorRes
        public static final int design_default_color_on_primary = 0x000005a8;
        @androidx.annotation.ColorRes
        public static final int design_default_color_on_secondary = 0x000005a9;
        @androidx.annotation.ColorRes
        public static final int design_default_color_on_surface = 0x000005aa;
        @androidx.annotation.ColorRes
        public static final int design_default_color_primary = 0x000005ab;
        @androidx.annotation.ColorRes
        public static final int design_default_color_primary_dark = 0x000005ac;
        @androidx.annotation.ColorRes
        public static final int design_default_color_primary_variant = 0x000005ad;
        @androidx.annotation.ColorRes
        public static final int design_default_color_secondary = 0x000005ae;
        @androidx.annotation.ColorRes
        public static final int design_default_color_secondary_variant = 0x000005af;
        @androidx.annotation.ColorRes
        public static final int design_default_color_surface = 0x000005b0;
        @androidx.annotation.ColorRes
        public static final int design_error = 0x000005b1;
        @androidx.annotation.ColorRes
        public static final int design_fab_shadow_end_color = 0x000005b2;
        @androidx.annotation.ColorRes
        public static final int design_fab_shadow_mid_color = 0x000005b3;
        @androidx.annotation.ColorRes
        public static final int design_fab_shadow_start_color = 0x000005b4;
        @androidx.annotation.ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x000005b5;
        @androidx.annotation.ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x000005b6;
        @androidx.annotation.ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x000005b7;
        @androidx.annotation.ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x000005b8;
        @androidx.annotation.ColorRes
        public static final int design_icon_tint = 0x000005b9;
        @androidx.annotation.ColorRes
        public static final int design_snackbar_background_color = 0x000005ba;
        @androidx.annotation.ColorRes
        public static final int design_tint_password_toggle = 0x000005bb;
        @androidx.annotation.ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x000005bc;
        @androidx.annotation.ColorRes
        public static final int dim_foreground_disabled_material_light = 0x000005bd;
        @androidx.annotation.ColorRes
        public static final int dim_foreground_material_dark = 0x000005be;
        @androidx.annotation.ColorRes
        public static final int dim_foreground_material_light = 0x000005bf;
        @androidx.annotation.ColorRes
        public static final int error_color_material_dark = 0x000005c0;
        @androidx.annotation.ColorRes
        public static final int error_color_material_light = 0x000005c1;
        @androidx.annotation.ColorRes
        public static final int foreground_material_dark = 0x000005c2;
        @androidx.annotation.ColorRes
        public static final int foreground_material_light = 0x000005c3;
        @androidx.annotation.ColorRes
        public static final int gray = 0x000005c4;
        @androidx.annotation.ColorRes
        public static final int gray_deep = 0x000005c5;
        @androidx.annotation.ColorRes
        public static final int green = 0x000005c6;
        @androidx.annotation.ColorRes
        public static final int highlighted_text_material_dark = 0x000005c7;
        @androidx.annotation.ColorRes
        public static final int highlighted_text_material_light = 0x000005c8;
        @androidx.annotation.ColorRes
        public static final int light_gray = 0x000005c9;
        @androidx.annotation.ColorRes
        public static final int light_white = 0x000005ca;
        @androidx.annotation.ColorRes
        public static final int main_blue = 0x000005cb;
        @androidx.annotation.ColorRes
        public static final int main_color = 0x000005cc;
        @androidx.annotation.ColorRes
        public static final int material_blue_grey_800 = 0x000005cd;
        @androidx.annotation.ColorRes
        public static final int material_blue_grey_900 = 0x000005ce;
        @androidx.annotation.ColorRes
        public static final int material_blue_grey_950 = 0x000005cf;
        @androidx.annotation.ColorRes
        public static final int material_cursor_color = 0x000005d0;
        @androidx.annotation.ColorRes
        public static final int material_deep_teal_200 = 0x000005d1;
        @androidx.annotation.ColorRes
        public static final int material_deep_teal_500 = 0x000005d2;
        @androidx.annotation.ColorRes
        public static final int material_grey_100 = 0x000005d3;
        @androidx.annotation.ColorRes
        public static final int material_grey_300 = 0x000005d4;
        /**
         * The same character ordering puts material_grey_50 after material_grey_300 and before
         * material_grey_600.
         */
        @androidx.annotation.ColorRes
        public static final int material_grey_50 = 0x000005d5;
        @androidx.annotation.ColorRes
        public static final int material_grey_600 = 0x000005d6;
        @androidx.annotation.ColorRes
        public static final int material_grey_800 = 0x000005d7;
        @androidx.annotation.ColorRes
        public static final int material_grey_850 = 0x000005d8;
        @androidx.annotation.ColorRes
        public static final int material_grey_900 = 0x000005d9;
        @androidx.annotation.ColorRes
        public static final int material_on_background_disabled = 0x000005da;
        @androidx.annotation.ColorRes
        public static final int material_on_background_emphasis_high_type = 0x000005db;
        @androidx.annotation.ColorRes
        public static final int material_on_background_emphasis_medium = 0x000005dc;
        @androidx.annotation.ColorRes
        public static final int material_on_primary_disabled = 0x000005dd;
    }
    /**
     * Dimension ids run from 0x7cf to 0x814, which is 70 entries (2068 - 1999 + 1), again
     * consecutive and following name order. This range does not overlap the color range, so within
     * R2 an id identifies a single nested class.
     */
    public static final class dimen {
        @androidx.annotation.DimenRes
        public static final int mtrl_slider_track_height = 0x000007cf;
        @androidx.annotation.DimenRes
        public static final int mtrl_slider_track_side_padding = 0x000007d0;
        @androidx.annotation.DimenRes
        public static final int mtrl_slider_track_top = 0x000007d1;
        @androidx.annotation.DimenRes
        public static final int mtrl_slider_widget_height = 0x000007d2;
        /**
         * This entry is declared as a dimension even though its name ends in color_alpha. Callers
         * must look it up as a dimension, as the annotation states, not as a color.
         */
        @androidx.annotation.DimenRes
        public static final int mtrl_snackbar_action_text_color_alpha = 0x000007d3;
        @androidx.annotation.DimenRes
        public static final int mtrl_snackbar_background_corner_radius = 0x000007d4;
        @androidx.annotation.DimenRes
        public static final int mtrl_snackbar_background_overlay_color_alpha = 0x000007d5;
        @androidx.annotation.DimenRes
        public static final int mtrl_snackbar_margin = 0x000007d6;
        @androidx.annotation.DimenRes
        public static final int mtrl_snackbar_message_margin_horizontal = 0x000007d7;
        @androidx.annotation.DimenRes
        public static final int mtrl_snackbar_padding_horizontal = 0x000007d8;
        @androidx.annotation.DimenRes
        public static final int mtrl_switch_thumb_elevation = 0x000007d9;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_bottom_offset = 0x000007da;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_corner_radius_medium = 0x000007db;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_corner_radius_small = 0x000007dc;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_label_cutout_padding = 0x000007dd;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_padding_end = 0x000007de;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_stroke_width_default = 0x000007df;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_stroke_width_focused = 0x000007e0;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_counter_margin_start = 0x000007e1;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_end_icon_margin_start = 0x000007e2;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_outline_box_expanded_padding = 0x000007e3;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_start_icon_margin_end = 0x000007e4;
        @androidx.annotation.DimenRes
        public static final int mtrl_toolbar_default_height = 0x000007e5;
        @androidx.annotation.DimenRes
        public static final int mtrl_tooltip_arrowSize = 0x000007e6;
        @androidx.annotation.DimenRes
        public static final int mtrl_tooltip_cornerSize = 0x000007e7;
        @androidx.annotation.DimenRes
        public static final int mtrl_tooltip_minHeight = 0x000007e8;
        @androidx.annotation.DimenRes
        public static final int mtrl_tooltip_minWidth = 0x000007e9;
        @androidx.annotation.DimenRes
        public static final int mtrl_tooltip_padding = 0x000007ea;
        @androidx.annotation.DimenRes
        public static final int mtrl_transition_shared_axis_slide_distance = 0x000007eb;
        @androidx.annotation.DimenRes
        public static final int notification_action_icon_size = 0x000007ec;
        @androidx.annotation.DimenRes
        public static final int notification_action_text_size = 0x000007ed;
        @androidx.annotation.DimenRes
        public static final int notification_big_circle_margin = 0x000007ee;
        @androidx.annotation.DimenRes
        public static final int notification_content_margin_start = 0x000007ef;
        @androidx.annotation.DimenRes
        public static final int notification_large_icon_height = 0x000007f0;
        @androidx.annotation.DimenRes
        public static final int notification_large_icon_width = 0x000007f1;
        @androidx.annotation.DimenRes
        public static final int notification_main_column_padding_top = 0x000007f2;
        @androidx.annotation.DimenRes
        public static final int notification_media_narrow_margin = 0x000007f3;
        @androidx.annotation.DimenRes
        public static final int notification_right_icon_size = 0x000007f4;
        @androidx.annotation.DimenRes
        public static final int notification_right_side_padding_top = 0x000007f5;
        @androidx.annotation.DimenRes
        public static final int notification_small_icon_background_padding = 0x000007f6;
        @androidx.annotation.DimenRes
        public static final int notification_small_icon_size_as_large = 0x000007f7;
        @androidx.annotation.DimenRes
        public static final int notification_subtext_size = 0x000007f8;
        @androidx.annotation.DimenRes
        public static final int notification_top_pad = 0x000007f9;
        @androidx.annotation.DimenRes
        public static final int notification_top_pad_large_text = 0x000007fa;
        @androidx.annotation.DimenRes
        public static final int subtitle_corner_radius = 0x000007fb;
        @androidx.annotation.DimenRes
        public static final int subtitle_outline_width = 0x000007fc;
        @androidx.annotation.DimenRes
        public static final int subtitle_shadow_offset = 0x000007fd;
        @androidx.annotation.DimenRes
        public static final int subtitle_shadow_radius = 0x000007fe;
        @androidx.annotation.DimenRes
        public static final int test_mtrl_calendar_day_cornerSize = 0x000007ff;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_active_item_max_width = 0x00000800;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_active_item_min_width = 0x00000801;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_active_text_size = 0x00000802;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_elevation = 0x00000803;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_height = 0x00000804;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_icon_size = 0x00000805;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_item_max_width = 0x00000806;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_item_min_width = 0x00000807;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_label_padding = 0x00000808;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_shadow_height = 0x00000809;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_text_size = 0x0000080a;
        @androidx.annotation.DimenRes
        public static final int timeline_dot_size = 0x0000080b;
        @androidx.annotation.DimenRes
        public static final int timeline_line_width = 0x0000080c;
        @androidx.annotation.DimenRes
        public static final int tooltip_corner_radius = 0x0000080d;
        @androidx.annotation.DimenRes
        public static final int tooltip_horizontal_padding = 0x0000080e;
        @androidx.annotation.DimenRes
        public static final int tooltip_margin = 0x0000080f;
        @androidx.annotation.DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 0x00000810;
        @androidx.annotation.DimenRes
        public static final int tooltip_precise_anchor_threshold = 0x00000811;
        @androidx.annotation.DimenRes
        public static final int tooltip_vertical_padding = 0x00000812;
        @androidx.annotation.DimenRes
        public static final int tooltip_y_offset_non_touch = 0x00000813;
        @androidx.annotation.DimenRes
        public static final int tooltip_y_offset_touch = 0x00000814;
    }
}

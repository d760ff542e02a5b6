/*
 * Declares one nested class per Android resource kind, each holding int constants tagged with the
 * matching androidx.annotation resource annotation, so lint can flag an int of the wrong kind
 * where a resource is expected. There are no methods, no mutable state and no runtime logic. Every
 * field is static final with a literal initializer, which makes it a compile-time constant. It can
 * therefore appear in annotation arguments and switch case labels, and javac copies its value into
 * each class that reads it. The number ranges of the nested classes do not overlap, rising from 1
 * in anim to 5698 in styleable.
 */
package com.alvevex.common;
import androidx.annotation.StyleableRes;
import androidx.annotation.StyleRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;

// Holds styleable attribute index constants.
public final class R2 {

  public static final class styleable {

    /**
     * The BaseProgressIndicator entries take six consecutive values, 4099 to 4104.
     */
    @StyleableRes
    public static final int BaseProgressIndicator_minHideDelay = 4099;

    @StyleableRes
    public static final int BaseProgressIndicator_showAnimationBehavior = 4100;

    @StyleableRes
    public static final int BaseProgressIndicator_showDelay = 4101;

    @StyleableRes
    public static final int BaseProgressIndicator_trackColor = 4102;

    @StyleableRes
    public static final int BaseProgressIndicator_trackCornerRadius = 4103;

    @StyleableRes
    public static final int BaseProgressIndicator_trackThickness = 4104;

    /**
     * The same attribute name gets a separate constant under each group. For example,
     * srlAccentColor is 4105 here, 4289 under ClassicsFooter, 4300 under ClassicsHeader and 5420
     * under SmartRefreshLayout. Use the constant whose prefix matches the group actually being
     * read, or the wrong number is looked up.
     */
    @StyleableRes public static final int BezierRadarHeader_srlAccentColor = 4105;

    @StyleableRes public static final int BezierRadarHeader_srlEnableHorizontalDrag = 4106;

    @StyleableRes public static final int BezierRadarHeader_srlPrimaryColor = 4107;

    /**
     * BottomAppBar spans 4108 to 4118, eleven values. BottomAppBar_elevation (4109) and
     * BottomNavigationView_elevation (4119) are different numbers despite the shared suffix.
     */
    @StyleableRes public static final int BottomAppBar_backgroundTint = 4108;

    @StyleableRes public static final int BottomAppBar_elevation = 4109;

    @StyleableRes public static final int BottomAppBar_fabAlignmentMode = 4110;

    @StyleableRes public static final int BottomAppBar_fabAnimationMode = 4111;

    @StyleableRes public static final int BottomAppBar_fabCradleMargin = 4112;

    @StyleableRes public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4113;

    @StyleableRes public static final int BottomAppBar_fabCradleVerticalOffset = 4114;

    @StyleableRes public static final int BottomAppBar_hideOnScroll = 4115;

    @StyleableRes public static final int BottomAppBar_paddingBottomSystemWindowInsets = 4116;

    @StyleableRes public static final int BottomAppBar_paddingLeftSystemWindowInsets = 4117;

    @StyleableRes public static final int BottomAppBar_paddingRightSystemWindowInsets = 4118;

    /**
     * BottomNavigationView occupies 4119 to 4128, ten entries, ending with
     * BottomNavigationView_menu.
     */
    @StyleableRes public static final int BottomNavigationView_elevation = 4119;

    @StyleableRes public static final int BottomNavigationView_itemBackground = 4120;

    @StyleableRes public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4121;

    @StyleableRes public static final int BottomNavigationView_itemIconSize = 4122;

    @StyleableRes public static final int BottomNavigationView_itemIconTint = 4123;

    @StyleableRes public static final int BottomNavigationView_itemTextAppearanceActive = 4124;

    @StyleableRes public static final int BottomNavigationView_itemTextAppearanceInactive = 4125;

    @StyleableRes public static final int BottomNavigationView_itemTextColor = 4126;

    @StyleableRes public static final int BottomNavigationView_labelVisibilityMode = 4127;

    @StyleableRes public static final int BottomNavigationView_menu = 4128;

    /**
     * BottomSheetBehavior_Layout runs 4129 to 4146, eighteen values. The two android_-prefixed
     * entries (4129, 4130) are separate constants from any unprefixed attribute of similar name,
     * for example backgroundTint at 4131.
     */
    @StyleableRes public static final int BottomSheetBehavior_Layout_android_elevation = 4129;

    @StyleableRes public static final int BottomSheetBehavior_Layout_android_maxWidth = 4130;

    @StyleableRes public static final int BottomSheetBehavior_Layout_backgroundTint = 4131;

    @StyleableRes public static final int BottomSheetBehavior_Layout_behavior_draggable = 4132;

    @StyleableRes public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 4133;

    @StyleableRes public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4134;

    @StyleableRes public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 4135;

    @StyleableRes public static final int BottomSheetBehavior_Layout_behavior_hideable = 4136;

    @StyleableRes public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4137;

    @StyleableRes public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 4138;

    @StyleableRes public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4139;

    /**
     * From here the declaration wraps onto two lines when the name is long; the value still
     * continues the run, 4140 following 4139.
     */
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 4140;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 4141;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 4142;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 4143;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 4144;

    @StyleableRes public static final int BottomSheetBehavior_Layout_shapeAppearance = 4145;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 4146;

    /**
     * ButtonBarLayout has a single entry, 4147, between the BottomSheetBehavior_Layout and
     * CalendarLayout runs.
     */
    @StyleableRes public static final int ButtonBarLayout_allowStacking = 4147;

    /**
     * CalendarLayout takes four values, 4148 to 4151.
     */
    @StyleableRes public static final int CalendarLayout_calendar_content_view_id = 4148;

    @StyleableRes public static final int CalendarLayout_calendar_show_mode = 4149;

    @StyleableRes public static final int CalendarLayout_default_status = 4150;

    @StyleableRes public static final int CalendarLayout_gesture_mode = 4151;

    /**
     * CalendarView is one of the longest groups: 4152 to 4217, 66 consecutive values.
     */
    @StyleableRes public static final int CalendarView_calendar_height = 4152;

    @StyleableRes public static final int CalendarView_calendar_match_parent = 4153;

    @StyleableRes public static final int CalendarView_calendar_padding = 4154;

    @StyleableRes public static final int CalendarView_calendar_padding_left = 4155;

    @StyleableRes public static final int CalendarView_calendar_padding_right = 4156;

    @StyleableRes public static final int CalendarView_current_day_lunar_text_color = 4157;

    @StyleableRes public static final int CalendarView_current_day_text_color = 4158;

    @StyleableRes public static final int CalendarView_current_month_lunar_text_color = 4159;

    @StyleableRes public static final int CalendarView_current_month_text_color = 4160;

    @StyleableRes public static final int CalendarView_day_text_size = 4161;

    @StyleableRes public static final int CalendarView_lunar_text_size = 4162;

    @StyleableRes public static final int CalendarView_max_multi_select_size = 4163;

    @StyleableRes public static final int CalendarView_max_select_range = 4164;

    @StyleableRes public static final int CalendarView_max_year = 4165;

    @StyleableRes public static final int CalendarView_max_year_day = 4166;

    @StyleableRes public static final int CalendarView_max_year_month = 4167;

    @StyleableRes public static final int CalendarView_min_select_range = 4168;

    @StyleableRes public static final int CalendarView_min_year = 4169;

    @StyleableRes public static final int CalendarView_min_year_day = 4170;

    @StyleableRes public static final int CalendarView_min_year_month = 4171;

    @StyleableRes public static final int CalendarView_month_view = 4172;

    @StyleableRes public static final int CalendarView_month_view_auto_select_day = 4173;

    @StyleableRes public static final int CalendarView_month_view_scrollable = 4174;

    @StyleableRes public static final int CalendarView_month_view_show_mode = 4175;

    @StyleableRes public static final int CalendarView_other_month_lunar_text_color = 4176;

    @StyleableRes public static final int CalendarView_other_month_text_color = 4177;

    @StyleableRes public static final int CalendarView_scheme_lunar_text_color = 4178;

    @StyleableRes public static final int CalendarView_scheme_month_text_color = 4179;

    @StyleableRes public static final int CalendarView_scheme_text = 4180;

    @StyleableRes public static final int CalendarView_scheme_text_color = 4181;

    @StyleableRes public static final int CalendarView_scheme_theme_color = 4182;

    @StyleableRes public static final int CalendarView_select_mode = 4183;

    @StyleableRes public static final int CalendarView_selected_lunar_text_color = 4184;

    @StyleableRes public static final int CalendarView_selected_text_color = 4185;

    @StyleableRes public static final int CalendarView_selected_theme_color = 4186;

    @StyleableRes public static final int CalendarView_week_background = 4187;

    @StyleableRes public static final int CalendarView_week_bar_height = 4188;

    @StyleableRes public static final int CalendarView_week_bar_view = 4189;

    @StyleableRes public static final int CalendarView_week_line_background = 4190;

    @StyleableRes public static final int CalendarView_week_line_margin = 4191;

    /**
     * week_start_with is 4192 in this group, while the attr class holds week_start_with at 1197;
     * the styleable and attr constants for the same attribute name are never interchangeable.
     */
    @StyleableRes public static final int CalendarView_week_start_with = 4192;

    @StyleableRes public static final int CalendarView_week_text_color = 4193;

    @StyleableRes public static final int CalendarView_week_text_size = 4194;

    @StyleableRes public static final int CalendarView_week_view = 4195;

    @StyleableRes public static final int CalendarView_week_view_scrollable = 4196;

    @StyleableRes public static final int CalendarView_year_view = 4197;

    @StyleableRes public static final int CalendarView_year_view_background = 4198;

    @StyleableRes public static final int CalendarView_year_view_current_day_text_color = 4199;

    @StyleableRes public static final int CalendarView_year_view_day_text_color = 4200;

    @StyleableRes public static final int CalendarView_year_view_day_text_size = 4201;

    @StyleableRes public static final int CalendarView_year_view_month_height = 4202;

    @StyleableRes public static final int CalendarView_year_view_month_padding_bottom = 4203;

    @StyleableRes public static final int CalendarView_year_view_month_padding_left = 4204;

    @StyleableRes public static final int CalendarView_year_view_month_padding_right = 4205;

    @StyleableRes public static final int CalendarView_year_view_month_padding_top = 4206;

    @StyleableRes public static final int CalendarView_year_view_month_text_color = 4207;

    @StyleableRes public static final int CalendarView_year_view_month_text_size = 4208;

    @StyleableRes public static final int CalendarView_year_view_padding = 4209;

    @StyleableRes public static final int CalendarView_year_view_padding_left = 4210;

    @StyleableRes public static final int CalendarView_year_view_padding_right = 4211;

    @StyleableRes public static final int CalendarView_year_view_scheme_color = 4212;

    @StyleableRes public static final int CalendarView_year_view_scrollable = 4213;

    @StyleableRes public static final int CalendarView_year_view_select_text_color = 4214;

    @StyleableRes public static final int CalendarView_year_view_week_height = 4215;

    @StyleableRes public static final int CalendarView_year_view_week_text_color = 4216;

    @StyleableRes public static final int CalendarView_year_view_week_text_size = 4217;

    /**
     * Capability has two entries, 4218 and 4219.
     */
    @StyleableRes public static final int Capability_queryPatterns = 4218;

    @StyleableRes public static final int Capability_shortcutMatchRequired = 4219;

    /**
     * CardView spans 4220 to 4232, thirteen values, including android_minHeight and
     * android_minWidth at 4220 and 4221.
     */
    @StyleableRes public static final int CardView_android_minHeight = 4220;

    @StyleableRes public static final int CardView_android_minWidth = 4221;

    @StyleableRes public static final int CardView_cardBackgroundColor = 4222;

    @StyleableRes public static final int CardView_cardCornerRadius = 4223;

    @StyleableRes public static final int CardView_cardElevation = 4224;

    @StyleableRes public static final int CardView_cardMaxElevation = 4225;

    @StyleableRes public static final int CardView_cardPreventCornerOverlap = 4226;

    @StyleableRes public static final int CardView_cardUseCompatPadding = 4227;

    @StyleableRes public static final int CardView_contentPadding = 4228;

    @StyleableRes public static final int CardView_contentPaddingBottom = 4229;

    @StyleableRes public static final int CardView_contentPaddingLeft = 4230;

    @StyleableRes public static final int CardView_contentPaddingRight = 4231;

    @StyleableRes public static final int CardView_contentPaddingTop = 4232;

    /**
     * CheckedTextView takes 4233 to 4236. android_checkMark (4233) and checkMarkCompat (4234) are
     * distinct constants.
     */
    @StyleableRes public static final int CheckedTextView_android_checkMark = 4233;

    @StyleableRes public static final int CheckedTextView_checkMarkCompat = 4234;

    @StyleableRes public static final int CheckedTextView_checkMarkTint = 4235;

    @StyleableRes public static final int CheckedTextView_checkMarkTintMode = 4236;

    /**
     * Chip is a 42-entry run, 4237 to 4278.
     */
    @StyleableRes public static final int Chip_android_checkable = 4237;

    @StyleableRes public static final int Chip_android_ellipsize = 4238;

    @StyleableRes public static final int Chip_android_maxWidth = 4239;

    @StyleableRes public static final int Chip_android_text = 4240;

    @StyleableRes public static final int Chip_android_textAppearance = 4241;

    @StyleableRes public static final int Chip_android_textColor = 4242;

    @StyleableRes public static final int Chip_android_textSize = 4243;

    @StyleableRes public static final int Chip_checkedIcon = 4244;

    @StyleableRes public static final int Chip_checkedIconEnabled = 4245;

    @StyleableRes public static final int Chip_checkedIconTint = 4246;

    @StyleableRes public static final int Chip_checkedIconVisible = 4247;

    @StyleableRes public static final int Chip_chipBackgroundColor = 4248;

    @StyleableRes public static final int Chip_chipCornerRadius = 4249;

    @StyleableRes public static final int Chip_chipEndPadding = 4250;

    @StyleableRes public static final int Chip_chipIcon = 4251;

    @StyleableRes public static final int Chip_chipIconEnabled = 4252;

    @StyleableRes public static final int Chip_chipIconSize = 4253;

    @StyleableRes public static final int Chip_chipIconTint = 4254;

    @StyleableRes public static final int Chip_chipIconVisible = 4255;

    @StyleableRes public static final int Chip_chipMinHeight = 4256;

    @StyleableRes public static final int Chip_chipMinTouchTargetSize = 4257;

    @StyleableRes public static final int Chip_chipStartPadding = 4258;

    @StyleableRes public static final int Chip_chipStrokeColor = 4259;

    @StyleableRes public static final int Chip_chipStrokeWidth = 4260;

    @StyleableRes public static final int Chip_chipSurfaceColor = 4261;

    @StyleableRes public static final int Chip_closeIcon = 4262;

    @StyleableRes public static final int Chip_closeIconEnabled = 4263;

    @StyleableRes public static final int Chip_closeIconEndPadding = 4264;

    @StyleableRes public static final int Chip_closeIconSize = 4265;

    @StyleableRes public static final int Chip_closeIconStartPadding = 4266;

    @StyleableRes public static final int Chip_closeIconTint = 4267;

    @StyleableRes public static final int Chip_closeIconVisible = 4268;

    @StyleableRes public static final int Chip_ensureMinTouchTargetSize = 4269;

    @StyleableRes public static final int Chip_hideMotionSpec = 4270;

    @StyleableRes public static final int Chip_iconEndPadding = 4271;

    @StyleableRes public static final int Chip_iconStartPadding = 4272;

    @StyleableRes public static final int Chip_rippleColor = 4273;

    @StyleableRes public static final int Chip_shapeAppearance = 4274;

    @StyleableRes public static final int Chip_shapeAppearanceOverlay = 4275;

    @StyleableRes public static final int Chip_showMotionSpec = 4276;

    @StyleableRes public static final int Chip_textEndPadding = 4277;

    @StyleableRes public static final int Chip_textStartPadding = 4278;

    /**
     * ChipGroup covers 4279 to 4285, seven values. ChipGroup_checkedChip (4279) is separate from
     * the attr checkedChip at 206.
     */
    @StyleableRes public static final int ChipGroup_checkedChip = 4279;

    @StyleableRes public static final int ChipGroup_chipSpacing = 4280;

    @StyleableRes public static final int ChipGroup_chipSpacingHorizontal = 4281;

    @StyleableRes public static final int ChipGroup_chipSpacingVertical = 4282;

    @StyleableRes public static final int ChipGroup_selectionRequired = 4283;

    @StyleableRes public static final int ChipGroup_singleLine = 4284;

    @StyleableRes public static final int ChipGroup_singleSelection = 4285;

    /**
     * The initializer wraps to the next line only for length. Its value is 4286, one past
     * ChipGroup_singleSelection at 4285.
     */
    @StyleableRes public static final int CircularProgressIndicator_indicatorDirectionCircular =
        4286;

    @StyleableRes public static final int CircularProgressIndicator_indicatorInset = 4287;

    @StyleableRes public static final int CircularProgressIndicator_indicatorSize = 4288;

    /**
     * ClassicsFooter spans 4289 to 4299, eleven entries.
     */
    @StyleableRes public static final int ClassicsFooter_srlAccentColor = 4289;

    @StyleableRes public static final int ClassicsFooter_srlClassicsSpinnerStyle = 4290;

    @StyleableRes public static final int ClassicsFooter_srlDrawableArrow = 4291;

    @StyleableRes public static final int ClassicsFooter_srlDrawableArrowSize = 4292;

    @StyleableRes public static final int ClassicsFooter_srlDrawableMarginRight = 4293;

    @StyleableRes public static final int ClassicsFooter_srlDrawableProgress = 4294;

    @StyleableRes public static final int ClassicsFooter_srlDrawableProgressSize = 4295;

    @StyleableRes public static final int ClassicsFooter_srlDrawableSize = 4296;

    @StyleableRes public static final int ClassicsFooter_srlFinishDuration = 4297;

    @StyleableRes public static final int ClassicsFooter_srlPrimaryColor = 4298;

    @StyleableRes public static final int ClassicsFooter_srlTextSizeTitle = 4299;

    /**
     * ClassicsHeader spans 4300 to 4313, fourteen entries. It has three more than ClassicsFooter
     * because srlEnableLastTime, srlTextSizeTime and srlTextTimeMarginTop appear only here.
     */
    @StyleableRes public static final int ClassicsHeader_srlAccentColor = 4300;

    @StyleableRes public static final int ClassicsHeader_srlClassicsSpinnerStyle = 4301;

    @StyleableRes public static final int ClassicsHeader_srlDrawableArrow = 4302;

    @StyleableRes public static final int ClassicsHeader_srlDrawableArrowSize = 4303;

    @StyleableRes public static final int ClassicsHeader_srlDrawableMarginRight = 4304;

    @StyleableRes public static final int ClassicsHeader_srlDrawableProgress = 4305;

    @StyleableRes public static final int ClassicsHeader_srlDrawableProgressSize = 4306;

    @StyleableRes public static final int ClassicsHeader_srlDrawableSize = 4307;

    @StyleableRes public static final int ClassicsHeader_srlEnableLastTime = 4308;

    @StyleableRes public static final int ClassicsHeader_srlFinishDuration = 4309;

    @StyleableRes public static final int ClassicsHeader_srlPrimaryColor = 4310;

    @StyleableRes public static final int ClassicsHeader_srlTextSizeTime = 4311;

    @StyleableRes public static final int ClassicsHeader_srlTextSizeTitle = 4312;

    @StyleableRes public static final int ClassicsHeader_srlTextTimeMarginTop = 4313;

    /**
     * ClockFaceView holds 4314 and 4315, and ClockHandView continues at 4316 to 4318.
     */
    @StyleableRes public static final int ClockFaceView_clockFaceBackgroundColor = 4314;

    @StyleableRes public static final int ClockFaceView_clockNumberTextColor = 4315;

    @StyleableRes public static final int ClockHandView_clockHandColor = 4316;

    @StyleableRes public static final int ClockHandView_materialCircleRadius = 4317;

    @StyleableRes public static final int ClockHandView_selectorSize = 4318;

    /**
     * CollapsingToolbarLayout runs 4319 to 4338, twenty values.
     */
    @StyleableRes public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4319;

    @StyleableRes public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4320;

    @StyleableRes public static final int CollapsingToolbarLayout_contentScrim = 4321;

    @StyleableRes public static final int CollapsingToolbarLayout_expandedTitleGravity = 4322;

    @StyleableRes public static final int CollapsingToolbarLayout_expandedTitleMargin = 4323;

    @StyleableRes public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4324;

    @StyleableRes public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4325;

    @StyleableRes public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4326;

    @StyleableRes public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4327;

    @StyleableRes public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4328;

    @StyleableRes public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 4329;

    @StyleableRes public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 4330;

    @StyleableRes public static final int CollapsingToolbarLayout_maxLines = 4331;

    @StyleableRes public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4332;

    @StyleableRes public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4333;

    @StyleableRes public static final int CollapsingToolbarLayout_statusBarScrim = 4334;

    @StyleableRes public static final int CollapsingToolbarLayout_title = 4335;

    @StyleableRes public static final int CollapsingToolbarLayout_titleCollapseMode = 4336;

    @StyleableRes public static final int CollapsingToolbarLayout_titleEnabled = 4337;

    @StyleableRes public static final int CollapsingToolbarLayout_toolbarId = 4338;

    /**
     * The CollapsingToolbarLayout_Layout entries continue straight on at 4339 and 4340, after
     * CollapsingToolbarLayout_toolbarId at 4338.
     */
    @StyleableRes public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4339;

    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4340;

    /**
     * ColorStateListItem has both alpha (4341) and android_alpha (4342), and both lStar (4345) and
     * android_lStar (4344). Each pair consists of two separate constants.
     */
    @StyleableRes public static final int ColorStateListItem_alpha = 4341;

    @StyleableRes public static final int ColorStateListItem_android_alpha = 4342;

    @StyleableRes public static final int ColorStateListItem_android_color = 4343;

    @StyleableRes public static final int ColorStateListItem_android_lStar = 4344;

    @StyleableRes public static final int ColorStateListItem_lStar = 4345;

    /**
     * CommonTabLayout's tl_ entries begin at 4346. Similarly named SlidingTabLayout entries carry
     * different numbers, for example tl_divider_color 4346 here against 5395 there.
     */
    @StyleableRes public static final int CommonTabLayout_tl_divider_color = 4346;

    @StyleableRes public static final int CommonTabLayout_tl_divider_padding = 4347;

    @StyleableRes public static final int CommonTabLayout_tl_divider_width = 4348;

    @StyleableRes public static final int CommonTabLayout_tl_iconGravity = 4349;

    @StyleableRes public static final int CommonTabLayout_tl_iconHeight = 4350;

    @StyleableRes public static final int CommonTabLayout_tl_iconMargin = 4351;

    @StyleableRes public static final int CommonTabLayout_tl_iconVisible = 4352;

    @StyleableRes public static final int CommonTabLayout_tl_iconWidth = 4353;

    @StyleableRes public static final int CommonTabLayout_tl_indicator_anim_duration = 4354;

    @StyleableRes public static final int CommonTabLayout_tl_indicator_anim_enable = 4355;

    @StyleableRes public static final int CommonTabLayout_tl_indicator_bounce_enable = 4356;

    @StyleableRes public static final int CommonTabLayout_tl_indicator_color = 4357;

    @StyleableRes public static final int CommonTabLayout_tl_indicator_corner_radius = 4358;

/**
 * Generated resource-ID holder with styleable attribute indices.
 */
    @StyleableRes public static final int Slider_labelBehavior = 5380;

    /**
     * Slider runs 5380 to 5394, fifteen values.
     */
    @StyleableRes public static final int Slider_labelStyle = 5381;

    @StyleableRes public static final int Slider_thumbColor = 5382;

    @StyleableRes public static final int Slider_thumbElevation = 5383;

    @StyleableRes public static final int Slider_thumbRadius = 5384;

    @StyleableRes public static final int Slider_thumbStrokeColor = 5385;

    @StyleableRes public static final int Slider_thumbStrokeWidth = 5386;

    @StyleableRes public static final int Slider_tickColor = 5387;

    @StyleableRes public static final int Slider_tickColorActive = 5388;

    @StyleableRes public static final int Slider_tickColorInactive = 5389;

    @StyleableRes public static final int Slider_tickVisible = 5390;

    @StyleableRes public static final int Slider_trackColor = 5391;

    @StyleableRes public static final int Slider_trackColorActive = 5392;

    @StyleableRes public static final int Slider_trackColorInactive = 5393;

    @StyleableRes public static final int Slider_trackHeight = 5394;

    /**
     * SlidingTabLayout spans 5395 to 5419, twenty-five entries.
     */
    @StyleableRes public static final int SlidingTabLayout_tl_divider_color = 5395;

    @StyleableRes public static final int SlidingTabLayout_tl_divider_padding = 5396;

    @StyleableRes public static final int SlidingTabLayout_tl_divider_width = 5397;

    @StyleableRes public static final int SlidingTabLayout_tl_indicator_color = 5398;

    @StyleableRes public static final int SlidingTabLayout_tl_indicator_corner_radius = 5399;

    @StyleableRes public static final int SlidingTabLayout_tl_indicator_gravity = 5400;

    @StyleableRes public static final int SlidingTabLayout_tl_indicator_height = 5401;

    @StyleableRes public static final int SlidingTabLayout_tl_indicator_margin_bottom = 5402;

    @StyleableRes public static final int SlidingTabLayout_tl_indicator_margin_left = 5403;

    @StyleableRes public static final int SlidingTabLayout_tl_indicator_margin_right = 5404;

    @StyleableRes public static final int SlidingTabLayout_tl_indicator_margin_top = 5405;

    @StyleableRes public static final int SlidingTabLayout_tl_indicator_style = 5406;

    @StyleableRes public static final int SlidingTabLayout_tl_indicator_width = 5407;

    @StyleableRes public static final int SlidingTabLayout_tl_indicator_width_equal_title = 5408;

    @StyleableRes public static final int SlidingTabLayout_tl_tab_padding = 5409;

    @StyleableRes public static final int SlidingTabLayout_tl_tab_space_equal = 5410;

    @StyleableRes public static final int SlidingTabLayout_tl_tab_width = 5411;

    @StyleableRes public static final int SlidingTabLayout_tl_textAllCaps = 5412;

    @StyleableRes public static final int SlidingTabLayout_tl_textBold = 5413;

    @StyleableRes public static final int SlidingTabLayout_tl_textSelectColor = 5414;

    @StyleableRes public static final int SlidingTabLayout_tl_textUnselectColor = 5415;

    @StyleableRes public static final int SlidingTabLayout_tl_textsize = 5416;

    @StyleableRes public static final int SlidingTabLayout_tl_underline_color = 5417;

    @StyleableRes public static final int SlidingTabLayout_tl_underline_gravity = 5418;

    @StyleableRes public static final int SlidingTabLayout_tl_underline_height = 5419;

    /**
     * SmartRefreshLayout holds 5420 to 5453, thirty-four values. Its srl-prefixed names overlap
     * those in the attr class, but the attr numbers differ: srlPrimaryColor is 5452 here and 980
     * there.
     */
    @StyleableRes public static final int SmartRefreshLayout_srlAccentColor = 5420;

    @StyleableRes public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 5421;

    @StyleableRes public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 5422;

    @StyleableRes public static final int SmartRefreshLayout_srlDragRate = 5423;

    @StyleableRes public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 5424;

    @StyleableRes public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 5425;

    @StyleableRes public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 5426;

    @StyleableRes public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 5427;

    @StyleableRes public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 5428;

    @StyleableRes public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 5429;

    @StyleableRes public static final int SmartRefreshLayout_srlEnableLoadMore = 5430;

    @StyleableRes public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 5431;

    @StyleableRes public static final int SmartRefreshLayout_srlEnableNestedScrolling = 5432;

    @StyleableRes public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 5433;

    @StyleableRes public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 5434;

    @StyleableRes public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 5435;

    @StyleableRes public static final int SmartRefreshLayout_srlEnablePureScrollMode = 5436;

    @StyleableRes public static final int SmartRefreshLayout_srlEnableRefresh = 5437;

    @StyleableRes public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 5438;

    @StyleableRes public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 5439;

    @StyleableRes public static final int SmartRefreshLayout_srlFixedFooterViewId = 5440;

    @StyleableRes public static final int SmartRefreshLayout_srlFixedHeaderViewId = 5441;

    @StyleableRes public static final int SmartRefreshLayout_srlFooterHeight = 5442;

    @StyleableRes public static final int SmartRefreshLayout_srlFooterInsetStart = 5443;

    @StyleableRes public static final int SmartRefreshLayout_srlFooterMaxDragRate = 5444;

    @StyleableRes public static final int SmartRefreshLayout_srlFooterTranslationViewId = 5445;

    @StyleableRes public static final int SmartRefreshLayout_srlFooterTriggerRate = 5446;

    @StyleableRes public static final int SmartRefreshLayout_srlHeaderHeight = 5447;

    @StyleableRes public static final int SmartRefreshLayout_srlHeaderInsetStart = 5448;

    @StyleableRes public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 5449;

    @StyleableRes public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 5450;

    @StyleableRes public static final int SmartRefreshLayout_srlHeaderTriggerRate = 5451;

    @StyleableRes public static final int SmartRefreshLayout_srlPrimaryColor = 5452;

    @StyleableRes public static final int SmartRefreshLayout_srlReboundDuration = 5453;

    /**
     * The SmartRefreshLayout_Layout pair follows at 5454 and 5455.
     */
    @StyleableRes public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 5454;

    @StyleableRes public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 5455;

    /**
     * Snackbar takes 5456 to 5458, and SnackbarLayout continues from 5459 to 5466.
     */
    @StyleableRes public static final int Snackbar_snackbarButtonStyle = 5456;

    @StyleableRes public static final int Snackbar_snackbarStyle = 5457;

    @StyleableRes public static final int Snackbar_snackbarTextViewStyle = 5458;

    @StyleableRes public static final int SnackbarLayout_actionTextColorAlpha = 5459;

    @StyleableRes public static final int SnackbarLayout_android_maxWidth = 5460;

    @StyleableRes public static final int SnackbarLayout_animationMode = 5461;

    @StyleableRes public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5462;

    @StyleableRes public static final int SnackbarLayout_backgroundTint = 5463;

    @StyleableRes public static final int SnackbarLayout_backgroundTintMode = 5464;

    @StyleableRes public static final int SnackbarLayout_elevation = 5465;

    @StyleableRes public static final int SnackbarLayout_maxActionInlineWidth = 5466;

    /**
     * Spinner occupies 5467 to 5471.
     */
    @StyleableRes public static final int Spinner_android_dropDownWidth = 5467;

    @StyleableRes public static final int Spinner_android_entries = 5468;

    @StyleableRes public static final int Spinner_android_popupBackground = 5469;

    @StyleableRes public static final int Spinner_android_prompt = 5470;

    @StyleableRes public static final int Spinner_popupTheme = 5471;

    /**
     * State is 5472 and 5473. StateListDrawable follows with 5474 to 5479, StateListDrawableItem
     * with 5480, and StateSet with 5481.
     */
    @StyleableRes public static final int State_android_id = 5472;

    @StyleableRes public static final int State_constraints = 5473;

    @StyleableRes public static final int StateListDrawable_android_constantSize = 5474;

    @StyleableRes public static final int StateListDrawable_android_dither = 5475;

    @StyleableRes public static final int StateListDrawable_android_enterFadeDuration = 5476;

    @StyleableRes public static final int StateListDrawable_android_exitFadeDuration = 5477;

    @StyleableRes public static final int StateListDrawable_android_variablePadding = 5478;

    @StyleableRes public static final int StateListDrawable_android_visible = 5479;

    @StyleableRes public static final int StateListDrawableItem_android_drawable = 5480;

    @StyleableRes public static final int StateSet_defaultState = 5481;

    /**
     * SubsamplingScaleImageView takes 5482 to 5487.
     */
    @StyleableRes public static final int SubsamplingScaleImageView_assetName = 5482;

    @StyleableRes public static final int SubsamplingScaleImageView_panEnabled = 5483;

    @StyleableRes public static final int SubsamplingScaleImageView_quickScaleEnabled = 5484;

    @StyleableRes public static final int SubsamplingScaleImageView_src = 5485;

    @StyleableRes public static final int SubsamplingScaleImageView_tileBackgroundColor = 5486;

    @StyleableRes public static final int SubsamplingScaleImageView_zoomEnabled = 5487;

    /**
     * SwitchCompat runs 5488 to 5501, fourteen values. SwitchMaterial's single entry follows at
     * 5502.
     */
    @StyleableRes public static final int SwitchCompat_android_textOff = 5488;

    @StyleableRes public static final int SwitchCompat_android_textOn = 5489;

    @StyleableRes public static final int SwitchCompat_android_thumb = 5490;

    @StyleableRes public static final int SwitchCompat_showText = 5491;

    @StyleableRes public static final int SwitchCompat_splitTrack = 5492;

    @StyleableRes public static final int SwitchCompat_switchMinWidth = 5493;

    @StyleableRes public static final int SwitchCompat_switchPadding = 5494;

    @StyleableRes public static final int SwitchCompat_switchTextAppearance = 5495;

    @StyleableRes public static final int SwitchCompat_thumbTextPadding = 5496;

    @StyleableRes public static final int SwitchCompat_thumbTint = 5497;

    @StyleableRes public static final int SwitchCompat_thumbTintMode = 5498;

    @StyleableRes public static final int SwitchCompat_track = 5499;

    @StyleableRes public static final int SwitchCompat_trackTint = 5500;

    @StyleableRes public static final int SwitchCompat_trackTintMode = 5501;

    @StyleableRes public static final int SwitchMaterial_useMaterialThemeColors = 5502;

    /**
     * TabItem covers 5503 to 5505. TabLayout then runs 5506 to 5531, twenty-six values.
     */
    @StyleableRes public static final int TabItem_android_icon = 5503;

    @StyleableRes public static final int TabItem_android_layout = 5504;

    @StyleableRes public static final int TabItem_android_text = 5505;

    @StyleableRes public static final int TabLayout_tabBackground = 5506;

    @StyleableRes public static final int TabLayout_tabContentStart = 5507;

    @StyleableRes public static final int TabLayout_tabGravity = 5508;

    @StyleableRes public static final int TabLayout_tabIconTint = 5509;

    @StyleableRes public static final int TabLayout_tabIconTintMode = 5510;

    @StyleableRes public static final int TabLayout_tabIndicator = 5511;

    @StyleableRes public static final int TabLayout_tabIndicatorAnimationDuration = 5512;

    @StyleableRes public static final int TabLayout_tabIndicatorAnimationMode = 5513;

    @StyleableRes public static final int TabLayout_tabIndicatorColor = 5514;

    @StyleableRes public static final int TabLayout_tabIndicatorFullWidth = 5515;

    @StyleableRes public static final int TabLayout_tabIndicatorGravity = 5516;

    @StyleableRes public static final int TabLayout_tabIndicatorHeight = 5517;

    @StyleableRes public static final int TabLayout_tabInlineLabel = 5518;

    @StyleableRes public static final int TabLayout_tabMaxWidth = 5519;

    @StyleableRes public static final int TabLayout_tabMinWidth = 5520;

    @StyleableRes public static final int TabLayout_tabMode = 5521;

    @StyleableRes public static final int TabLayout_tabPadding = 5522;

    @StyleableRes public static final int TabLayout_tabPaddingBottom = 5523;

    @StyleableRes public static final int TabLayout_tabPaddingEnd = 5524;

    @StyleableRes public static final int TabLayout_tabPaddingStart = 5525;

    @StyleableRes public static final int TabLayout_tabPaddingTop = 5526;

    @StyleableRes public static final int TabLayout_tabRippleColor = 5527;

    @StyleableRes public static final int TabLayout_tabSelectedTextColor = 5528;

    @StyleableRes public static final int TabLayout_tabTextAppearance = 5529;

    @StyleableRes public static final int TabLayout_tabTextColor = 5530;

    @StyleableRes public static final int TabLayout_tabUnboundedRipple = 5531;

    /**
     * TextAppearance spans 5532 to 5547. android_fontFamily (5532) and fontFamily (5544) are
     * distinct constants, as are android_textColor and the other android_ entries versus any
     * unprefixed counterparts.
     */
    @StyleableRes public static final int TextAppearance_android_fontFamily = 5532;

    @StyleableRes public static final int TextAppearance_android_shadowColor = 5533;

    @StyleableRes public static final int TextAppearance_android_shadowDx = 5534;

    @StyleableRes public static final int TextAppearance_android_shadowDy = 5535;

    @StyleableRes public static final int TextAppearance_android_shadowRadius = 5536;

    @StyleableRes public static final int TextAppearance_android_textColor = 5537;

    @StyleableRes public static final int TextAppearance_android_textColorHint = 5538;

    @StyleableRes public static final int TextAppearance_android_textColorLink = 5539;

    @StyleableRes public static final int TextAppearance_android_textFontWeight = 5540;

    @StyleableRes public static final int TextAppearance_android_textSize = 5541;

    @StyleableRes public static final int TextAppearance_android_textStyle = 5542;

    @StyleableRes public static final int TextAppearance_android_typeface = 5543;

    @StyleableRes public static final int TextAppearance_fontFamily = 5544;

    @StyleableRes public static final int TextAppearance_fontVariationSettings = 5545;

    @StyleableRes public static final int TextAppearance_textAllCaps = 5546;

    @StyleableRes public static final int TextAppearance_textLocale = 5547;

    /**
     * TextInputEditText has one entry, 5548, just before the TextInputLayout run.
     */
    @StyleableRes public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5548;

    /**
     * TextInputLayout is the longest group in this stretch: 5549 to 5613, sixty-five values.
     */
    @StyleableRes public static final int TextInputLayout_android_enabled = 5549;

    @StyleableRes public static final int TextInputLayout_android_hint = 5550;

    @StyleableRes public static final int TextInputLayout_android_maxWidth = 5551;

    @StyleableRes public static final int TextInputLayout_android_minWidth = 5552;

    @StyleableRes public static final int TextInputLayout_android_textColorHint = 5553;

    @StyleableRes public static final int TextInputLayout_boxBackgroundColor = 5554;

    @StyleableRes public static final int TextInputLayout_boxBackgroundMode = 5555;

    @StyleableRes public static final int TextInputLayout_boxCollapsedPaddingTop = 5556;

    @StyleableRes public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5557;

    @StyleableRes public static final int TextInputLayout_boxCornerRadiusBottomStart = 5558;

    @StyleableRes public static final int TextInputLayout_boxCornerRadiusTopEnd = 5559;

    @StyleableRes public static final int TextInputLayout_boxCornerRadiusTopStart = 5560;

    @StyleableRes public static final int TextInputLayout_boxStrokeColor = 5561;

    @StyleableRes public static final int TextInputLayout_boxStrokeErrorColor = 5562;

    @StyleableRes public static final int TextInputLayout_boxStrokeWidth = 5563;

    @StyleableRes public static final int TextInputLayout_boxStrokeWidthFocused = 5564;

    @StyleableRes public static final int TextInputLayout_counterEnabled = 5565;

    @StyleableRes public static final int TextInputLayout_counterMaxLength = 5566;

    @StyleableRes public static final int TextInputLayout_counterOverflowTextAppearance = 5567;

    @StyleableRes public static final int TextInputLayout_counterOverflowTextColor = 5568;

    @StyleableRes public static final int TextInputLayout_counterTextAppearance = 5569;

    @StyleableRes public static final int TextInputLayout_counterTextColor = 5570;

    @StyleableRes public static final int TextInputLayout_endIconCheckable = 5571;

    @StyleableRes public static final int TextInputLayout_endIconContentDescription = 5572;

    @StyleableRes public static final int TextInputLayout_endIconDrawable = 5573;

    @StyleableRes public static final int TextInputLayout_endIconMode = 5574;

    @StyleableRes public static final int TextInputLayout_endIconTint = 5575;

    @StyleableRes public static final int TextInputLayout_endIconTintMode = 5576;

    @StyleableRes public static final int TextInputLayout_errorContentDescription = 5577;

    @StyleableRes public static final int TextInputLayout_errorEnabled = 5578;

    @StyleableRes public static final int TextInputLayout_errorIconDrawable = 5579;

    @StyleableRes public static final int TextInputLayout_errorIconTint = 5580;

    @StyleableRes public static final int TextInputLayout_errorIconTintMode = 5581;

    @StyleableRes public static final int TextInputLayout_errorTextAppearance = 5582;

    @StyleableRes public static final int TextInputLayout_errorTextColor = 5583;

    @StyleableRes public static final int TextInputLayout_expandedHintEnabled = 5584;

    @StyleableRes public static final int TextInputLayout_helperText = 5585;

    @StyleableRes public static final int TextInputLayout_helperTextEnabled = 5586;

    @StyleableRes public static final int TextInputLayout_helperTextTextAppearance = 5587;

    @StyleableRes public static final int TextInputLayout_helperTextTextColor = 5588;

    @StyleableRes public static final int TextInputLayout_hintAnimationEnabled = 5589;

    @StyleableRes public static final int TextInputLayout_hintEnabled = 5590;

    @StyleableRes public static final int TextInputLayout_hintTextAppearance = 5591;

    @StyleableRes public static final int TextInputLayout_hintTextColor = 5592;

    @StyleableRes public static final int TextInputLayout_passwordToggleContentDescription = 5593;

    @StyleableRes public static final int TextInputLayout_passwordToggleDrawable = 5594;

    @StyleableRes public static final int TextInputLayout_passwordToggleEnabled = 5595;

    @StyleableRes public static final int TextInputLayout_passwordToggleTint = 5596;

    @StyleableRes public static final int TextInputLayout_passwordToggleTintMode = 5597;

    @StyleableRes public static final int TextInputLayout_placeholderText = 5598;

    @StyleableRes public static final int TextInputLayout_placeholderTextAppearance = 5599;

    @StyleableRes public static final int TextInputLayout_placeholderTextColor = 5600;

    @StyleableRes public static final int TextInputLayout_prefixText = 5601;

    @StyleableRes public static final int TextInputLayout_prefixTextAppearance = 5602;

    @StyleableRes public static final int TextInputLayout_prefixTextColor = 5603;

    @StyleableRes public static final int TextInputLayout_shapeAppearance = 5604;

    @StyleableRes public static final int TextInputLayout_shapeAppearanceOverlay = 5605;

    @StyleableRes public static final int TextInputLayout_startIconCheckable = 5606;

    @StyleableRes public static final int TextInputLayout_startIconContentDescription = 5607;

    @StyleableRes public static final int TextInputLayout_startIconDrawable = 5608;

    @StyleableRes public static final int TextInputLayout_startIconTint = 5609;

    @StyleableRes public static final int TextInputLayout_startIconTintMode = 5610;

    @StyleableRes public static final int TextInputLayout_suffixText = 5611;

    @StyleableRes public static final int TextInputLayout_suffixTextAppearance = 5612;

    @StyleableRes public static final int TextInputLayout_suffixTextColor = 5613;

    /**
     * ThemeEnforcement occupies 5614 to 5616.
     */
    @StyleableRes public static final int ThemeEnforcement_android_textAppearance = 5614;

    @StyleableRes public static final int ThemeEnforcement_enforceMaterialTheme = 5615;

    @StyleableRes public static final int ThemeEnforcement_enforceTextAppearance = 5616;

    /**
     * Toolbar spans 5617 to 5646, thirty values. Toolbar_menu (5631) is a different constant from
     * BottomNavigationView_menu (4128).
     */
    @StyleableRes public static final int Toolbar_android_gravity = 5617;

    @StyleableRes public static final int Toolbar_android_minHeight = 5618;

    @StyleableRes public static final int Toolbar_buttonGravity = 5619;

    @StyleableRes public static final int Toolbar_collapseContentDescription = 5620;

    @StyleableRes public static final int Toolbar_collapseIcon = 5621;

    @StyleableRes public static final int Toolbar_contentInsetEnd = 5622;

    @StyleableRes public static final int Toolbar_contentInsetEndWithActions = 5623;

    @StyleableRes public static final int Toolbar_contentInsetLeft = 5624;

    @StyleableRes public static final int Toolbar_contentInsetRight = 5625;

    @StyleableRes public static final int Toolbar_contentInsetStart = 5626;

    @StyleableRes public static final int Toolbar_contentInsetStartWithNavigation = 5627;

    @StyleableRes public static final int Toolbar_logo = 5628;

    @StyleableRes public static final int Toolbar_logoDescription = 5629;

    @StyleableRes public static final int Toolbar_maxButtonHeight = 5630;

    @StyleableRes public static final int Toolbar_menu = 5631;

    @StyleableRes public static final int Toolbar_navigationContentDescription = 5632;

    @StyleableRes public static final int Toolbar_navigationIcon = 5633;

    @StyleableRes public static final int Toolbar_popupTheme = 5634;

    @StyleableRes public static final int Toolbar_subtitle = 5635;

    @StyleableRes public static final int Toolbar_subtitleTextAppearance = 5636;

    @StyleableRes public static final int Toolbar_subtitleTextColor = 5637;

    @StyleableRes public static final int Toolbar_title = 5638;


    /**
     * The layout switches to two-line declarations without blank lines between them. The values
     * still step by one, 5639 after Toolbar_title at 5638.
     */
    @StyleableRes
    public static final int Toolbar_titleMargin = 5639;
    @StyleableRes
    public static final int Toolbar_titleMarginBottom = 5640;
    @StyleableRes
    public static final int Toolbar_titleMarginEnd = 5641;
    @StyleableRes
    public static final int Toolbar_titleMarginStart = 5642;
    @StyleableRes
    public static final int Toolbar_titleMarginTop = 5643;
    @StyleableRes
    public static final int Toolbar_titleMargins = 5644;
    @StyleableRes
    public static final int Toolbar_titleTextAppearance = 5645;
    @StyleableRes
    public static final int Toolbar_titleTextColor = 5646;
    /**
     * Tooltip takes 5647 to 5653.
     */
    @StyleableRes
    public static final int Tooltip_android_layout_margin = 5647;
    @StyleableRes
    public static final int Tooltip_android_minHeight = 5648;
    @StyleableRes
    public static final int Tooltip_android_minWidth = 5649;
    @StyleableRes
    public static final int Tooltip_android_padding = 5650;
    @StyleableRes
    public static final int Tooltip_android_text = 5651;
    @StyleableRes
    public static final int Tooltip_android_textAppearance = 5652;
    @StyleableRes
    public static final int Tooltip_backgroundTint = 5653;
    /**
     * Transform spans 5654 to 5664, eleven values.
     */
    @StyleableRes
    public static final int Transform_android_elevation = 5654;
    @StyleableRes
    public static final int Transform_android_rotation = 5655;
    @StyleableRes
    public static final int Transform_android_rotationX = 5656;
    @StyleableRes
    public static final int Transform_android_rotationY = 5657;
    @StyleableRes
    public static final int Transform_android_scaleX = 5658;
    @StyleableRes
    public static final int Transform_android_scaleY = 5659;
    @StyleableRes
    public static final int Transform_android_transformPivotX = 5660;
    @StyleableRes
    public static final int Transform_android_transformPivotY = 5661;
    @StyleableRes
    public static final int Transform_android_translationX = 5662;
    @StyleableRes
    public static final int Transform_android_translationY = 5663;
    @StyleableRes
    public static final int Transform_android_translationZ = 5664;
    /**
     * Transition also has eleven entries, 5665 to 5675.
     */
    @StyleableRes
    public static final int Transition_android_id = 5665;
    @StyleableRes
    public static final int Transition_autoTransition = 5666;
    @StyleableRes
    public static final int Transition_constraintSetEnd = 5667;
    @StyleableRes
    public static final int Transition_constraintSetStart = 5668;
    @StyleableRes
    public static final int Transition_duration = 5669;
    @StyleableRes
    public static final int Transition_layoutDuringTransition = 5670;
    @StyleableRes
    public static final int Transition_motionInterpolator = 5671;
    @StyleableRes
    public static final int Transition_pathMotionArc = 5672;
    @StyleableRes
    public static final int Transition_staggered = 5673;
    @StyleableRes
    public static final int Transition_transitionDisable = 5674;
    @StyleableRes
    public static final int Transition_transitionFlags = 5675;
    /**
     * TwoLevelHeader covers 5676 to 5681.
     */
    @StyleableRes
    public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 5676;
    @StyleableRes
    public static final int TwoLevelHeader_srlEnableTwoLevel = 5677;
    @StyleableRes
    public static final int TwoLevelHeader_srlFloorDuration = 5678;
    @StyleableRes
    public static final int TwoLevelHeader_srlFloorRage = 5679;
    @StyleableRes
    public static final int TwoLevelHeader_srlMaxRage = 5680;
    @StyleableRes
    public static final int TwoLevelHeader_srlRefreshRage = 5681;
    /**
     * Variant takes 5682 to 5686.
     */
    @StyleableRes
    public static final int Variant_constraints = 5682;
    @StyleableRes
    public static final int Variant_region_heightLessThan = 5683;
    @StyleableRes
    public static final int Variant_region_heightMoreThan = 5684;
    @StyleableRes
    public static final int Variant_region_widthLessThan = 5685;
    @StyleableRes
    public static final int Variant_region_widthMoreThan = 5686;
    /**
     * View spans 5687 to 5691. View_android_theme (5688) and View_theme (5691) are separate
     * constants.
     */
    @StyleableRes
    public static final int View_android_focusable = 5687;
    @StyleableRes
    public static final int View_android_theme = 5688;
    @StyleableRes
    public static final int View_paddingEnd = 5689;
    @StyleableRes
    public static final int View_paddingStart = 5690;
    @StyleableRes
    public static final int View_theme = 5691;
    /**
     * ViewBackgroundHelper uses 5692 to 5694, and ViewPager2's single entry follows at 5695.
     */
    @StyleableRes
    public static final int ViewBackgroundHelper_android_background = 5692;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTint = 5693;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTintMode = 5694;
    @StyleableRes
    public static final int ViewPager2_android_orientation = 5695;
    /**
     * ViewStubCompat closes the styleable class at 5696 to 5698; 5698 is the highest value
     * anywhere in this holder.
     */
    @StyleableRes
    public static final int ViewStubCompat_android_id = 5696;
    @StyleableRes
    public static final int ViewStubCompat_android_inflatedId = 5697;
    @StyleableRes
    public static final int ViewStubCompat_android_layout = 5698;
  }

  public static final class style {
    /**
     * ActivityTranslucent opens the class at 3109.
     */
    @StyleRes
    public static final int ActivityTranslucent = 3109;
    @StyleRes
    public static final int AlertDialog_AppCompat = 3110;
    @StyleRes
    public static final int AlertDialog_AppCompat_Light = 3111;
    @StyleRes
    public static final int AndroidThemeColorAccentYellow = 3112;
    @StyleRes
    public static final int Animation_AppCompat_Dialog = 3113;
    @StyleRes
    public static final int Animation_AppCompat_DropDownUp = 3114;
    @StyleRes
    public static final int Animation_AppCompat_Tooltip = 3115;
    @StyleRes
    public static final int Animation_Design_BottomSheetDialog = 3116;
    @StyleRes
    public static final int Animation_MaterialComponents_BottomSheetDialog = 3117;
    @StyleRes
    public static final int Animation_Popup = 3118;
    /**
     * AppTheme (3119) and AppTheme_Launcher (3120) are separate constants, even though one name
     * extends the other.
     */
    @StyleRes
    public static final int AppTheme = 3119;
    @StyleRes
    public static final int AppTheme_Launcher = 3120;
    /**
     * The Base_ entries start here at 3121 and run to 3288.
     */
    @StyleRes
    public static final int Base_AlertDialog_AppCompat = 3121;
    @StyleRes
    public static final int Base_AlertDialog_AppCompat_Light = 3122;
    @StyleRes
    public static final int Base_Animation_AppCompat_Dialog = 3123;
    @StyleRes
    public static final int Base_Animation_AppCompat_DropDownUp = 3124;
    @StyleRes
    public static final int Base_Animation_AppCompat_Tooltip = 3125;
    @StyleRes
    public static final int Base_CardView = 3126;
    @StyleRes
    public static final int Base_DialogWindowTitleBackground_AppCompat = 3127;
    @StyleRes
    public static final int Base_DialogWindowTitle_AppCompat = 3128;
    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3129;
    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3130;
    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3131;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat = 3132;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body1 = 3133;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body2 = 3134;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Button = 3135;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Caption = 3136;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display1 = 3137;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display2 = 3138;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display3 = 3139;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display4 = 3140;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Headline = 3141;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Inverse = 3142;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large = 3143;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3144;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3145;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3146;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium = 3147;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3148;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Menu = 3149;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult = 3150;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3151;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3152;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small = 3153;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3154;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead = 3155;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3156;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title = 3157;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3158;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Tooltip = 3159;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3160;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3161;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3162;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3163;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3164;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3165;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3166;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 3167;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3168;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3169;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3170;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3171;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3172;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3173;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3174;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3175;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3176;
    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Badge = 3177;
    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Button = 3178;
    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 3179;
    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 3180;
    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3181;
    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3182;
    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3183;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat = 3184;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3185;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark = 3186;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3187;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 3188;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3189;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Light = 3190;
    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3191;
    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3192;
    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 3193;
    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 3194;
    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3195;
    @StyleRes
    public static final int Base_Theme_AppCompat = 3196;
    @StyleRes
    public static final int Base_Theme_AppCompat_CompactMenu = 3197;
    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog = 3198;
    @StyleRes
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 3199;
    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_Alert = 3200;
    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3201;
    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3202;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light = 3203;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3204;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog = 3205;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3206;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3207;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3208;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3209;
    @StyleRes
    public static final int Base_Theme_MaterialComponents = 3210;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Bridge = 3211;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_CompactMenu = 3212;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog = 3213;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3214;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3215;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 3216;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3217;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3218;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light = 3219;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 3220;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3221;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3222;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 3223;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3224;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3225;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 3226;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3227;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3228;
    /**
     * API-level segments such as V14, V21 and V7 are part of each name, so every variant is its
     * own constant. The V14 entries take 3229 to 3241.
     */
    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 3229;
    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3230;
    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3231;
    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3232;
    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents = 3233;
    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 3234;
    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 3235;
    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 3236;
    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light = 3237;
    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3238;
    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3239;
    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3240;
    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 3241;
    /**
     * The V21 entries occupy 3242 to 3251.
     */
    @StyleRes
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 3242;
    @StyleRes
    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 3243;
    @StyleRes
    public static final int Base_V21_Theme_AppCompat = 3244;
    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Dialog = 3245;
    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light = 3246;
    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 3247;
    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents = 3248;
    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 3249;
    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Light = 3250;
    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 3251;
    /**
     * The V22, V23, V26 and V28 entries fill 3252 to 3260.
     */
    @StyleRes
    public static final int Base_V22_Theme_AppCompat = 3252;
    @StyleRes
    public static final int Base_V22_Theme_AppCompat_Light = 3253;
    @StyleRes
    public static final int Base_V23_Theme_AppCompat = 3254;
    @StyleRes
    public static final int Base_V23_Theme_AppCompat_Light = 3255;
    @StyleRes
    public static final int Base_V26_Theme_AppCompat = 3256;
    @StyleRes
    public static final int Base_V26_Theme_AppCompat_Light = 3257;
    @StyleRes
    public static final int Base_V26_Widget_AppCompat_Toolbar = 3258;
    @StyleRes
    public static final int Base_V28_Theme_AppCompat = 3259;
    @StyleRes
    public static final int Base_V28_Theme_AppCompat_Light = 3260;
    /**
     * The V7 entries span 3261 to 3268.
     */
    @StyleRes
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 3261;
    @StyleRes
    public static final int Base_V7_Theme_AppCompat = 3262;
    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Dialog = 3263;
    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light = 3264;
    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 3265;
    @StyleRes
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 3266;
    @StyleRes
    public static final int Base_V7_Widget_AppCompat_EditText = 3267;
    @StyleRes
    public static final int Base_V7_Widget_AppCompat_Toolbar = 3268;
    /**
     * Base_Widget_AppCompat entries start at 3269. This run ends at 3288 with
     * Base_Widget_AppCompat_CompoundButton_CheckBox.
     */
    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar = 3269;
    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 3270;
    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 3271;
    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 3272;
    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 3273;
    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton = 3274;
    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 3275;
    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 3276;
    @StyleRes
    public static final int Base_Widget_AppCompat_ActionMode = 3277;
    @StyleRes
    public static final int Base_Widget_AppCompat_ActivityChooserView = 3278;
    @StyleRes
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 3279;
    @StyleRes
    public static final int Base_Widget_AppCompat_Button = 3280;
    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar = 3281;
    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 3282;
    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless = 3283;
    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 3284;
    @StyleRes
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 3285;
    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Colored = 3286;
    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Small = 3287;
    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 3288;

    /**
     * Numbering resumes at 3751 with Widget_MaterialComponents_Button_TextButton and continues by
     * one per entry.
     */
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

    @StyleRes
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 3777;

    @StyleRes
    public static final int Widget_MaterialComponents_LinearProgressIndicator = 3778;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 3779;

    /**
     * The MaterialCalendar entries take 3780 to 3801, twenty-two values.
     */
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

    /**
     * Long names are written unbroken on one line; Java places no limit on identifier length, and
     * the value 3827 still continues the run.
     */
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

    @StyleRes
    public static final int Widget_Support_CoordinatorLayout = 3846;

    /**
     * An identifier may start with an underscore or a lowercase letter. _XPopup_TransparentDialog
     * is 3847, and baselib_PopupAnimaFade at 3848 is the last style value.
     */
    @StyleRes
    public static final int _XPopup_TransparentDialog = 3847;

    @StyleRes
    public static final int baselib_PopupAnimaFade = 3848;
  }


  public static final class string {
    /**
     * The abc_ strings fill 2942 to 2980, thirty-nine values.
     */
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

    @StringRes
    public static final int androidx_startup = 2981;

    @StringRes
    public static final int app_name = 2982;

    @StringRes
    public static final int appbar_scrolling_view_behavior = 2983;

    /**
     * The basepopup_ strings occupy 2984 to 2992.
     */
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

    /**
     * The weekday strings are numbered in name order, not weekday order: fri 3007, mon 3032, sat
     * 3078, sun 3098, thu 3099, tue 3101, wed 3102. A day cannot be reached by adding an offset to
     * another day's value.
     */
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

    /**
     * The mtrl_picker_ strings span 3037 to 3067, thirty-one values.
     */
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
     * The srl_ strings run 3080 to 3096.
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

    /**
     * The xpopup_ strings close the class at 3103 to 3108.
     */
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

    @StringRes
    public static final int xpopup_saved_to_gallery = 3108;
  }

  /**
   * A single plurals constant, 2941. It sits between menu's 2940 and string's 2942.
   */
  public static final class plurals {
    @PluralsRes
    public static final int mtrl_badge_content_description = 2941;
  }

  /**
   * Menu constants, 2939 and 2940. example_menu2 follows example_menu by one.
   */
  public static final class menu {
    @MenuRes
    public static final int example_menu = 2939;

    @MenuRes
    public static final int example_menu2 = 2940;
  }

// Nested layout, integer and id resource constant classes.
  public static final class integer {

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

    /**
     * The material_motion_duration_ entries take 2761 to 2766, ordered long, medium, short by
     * name. The values do not encode any duration.
     */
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

    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 2779;
  }

  public static final class layout {

    /**
     * The _xpopup_ layouts come first, at 2780 to 2796, because their leading underscore places
     * them ahead of lowercase names.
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
     * The abc_ layouts fill 2797 to 2824, twenty-eight values.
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

    /**
     * The test_ layouts take 2920 to 2929.
     */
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
     * view_netword_error is the last layout at 2938, one below menu's 2939. Renaming this field
     * changes the name every referring source file must use.
     */
    @LayoutRes
    public static final int view_netword_error = 2938;
  }

  public static final class id {

    /**
     * The uppercase ids BLOCK through WEB_VIEW_CLIENT_DELEGATE come first, at 2254 to 2278,
     * because uppercase letters sort ahead of lowercase ones.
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

    @IdRes
    public static final int _ll_temp = 2279;

    @IdRes
    public static final int accelerate = 2280;

    @IdRes
    public static final int accessibility_action_clickable_span = 2281;

    /**
     * The accessibility_custom_action_ ids follow name order, not numeric order. _0 is 2282, _1 is
     * 2283, _10 is 2284, _2 is 2294 and _9 is 2313. So action N is not 2282 plus N; always refer
     * to the named field.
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
     * action0 is 2314, right after the last accessibility_custom_action_ entry at 2313.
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

    /**
     * chip (2369) and chip1 to chip3 (2370 to 2372) are four distinct ids. The digit is part of
     * the name, not an offset.
     */
    @IdRes
    public static final int chip = 2369;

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
     * decelerate, at 2393, is the highest id value in the class.
     */
    @IdRes
    public static final int decelerate = 2393;
  }


  public static final class dimen {
    /**
     * abc_action_bar_content_inset_material is 1621, one above white_alpha_half in the color class
     * at 1620.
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
    @DimenRes public static final int design_bottom_navigation_active_text_size = 1721;

        @androidx.annotation.DimenRes
        public static final int mtrl_slider_track_height = 0x000007cf;
        @androidx.annotation.DimenRes
        public static final int mtrl_slider_track_side_padding = 0x000007d0;
        @androidx.annotation.DimenRes
        public static final int mtrl_slider_track_top = 0x000007d1;
        @androidx.annotation.DimenRes
        public static final int mtrl_slider_widget_height = 0x000007d2;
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
        /**
         * Hex values carry across digit boundaries: test_mtrl_calendar_day_cornerSize is
         * 0x000007ff (2047), and the next entry is 0x00000800 (2048).
         */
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
        /**
         * tooltip_y_offset_touch is 0x00000814, which is 2068. That is one below the drawable
         * class's first value, 2069.
         */
        @androidx.annotation.DimenRes
        public static final int tooltip_y_offset_touch = 0x00000814;
  }

  public static final class drawable {
    @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 2069;
    @DrawableRes public static final int abc_action_bar_item_background_material = 2070;
    @DrawableRes public static final int abc_btn_borderless_material = 2071;
    @DrawableRes public static final int abc_btn_check_material = 2072;
    @DrawableRes public static final int abc_btn_check_material_anim = 2073;
    /**
     * Suffixes such as _000 and _015 are part of the names. The two entries are consecutive
     * values, 2074 and 2075, and do not encode a frame number.
     */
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
     * utils_toast_bg is the last drawable at 2253, one below the id class's first value.
     */
    @DrawableRes public static final int utils_toast_bg = 2253;
  }


      public static final class color {
        /**
         * 0x000004de is 4*256 + 13*16 + 14 = 1246, one above the bool class's highest value, 1245.
         */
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
         * The alpha_NN_ entries take 0x00000501 to 0x00000527, which is 1281 to 1319. That is
         * thirty-nine values: alpha_00_black, then black and white pairs for 05 through 95. The
         * number in a name is not the constant's value.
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
        /**
         * colorAccent here is 0x00000540 (1344), while attr.colorAccent is 256. The two share a
         * name in different nested classes, so always qualify by class.
         */
        @androidx.annotation.ColorRes
        public static final int colorAccent = 0x00000540;
        @androidx.annotation.ColorRes
        public static final int colorPrimary = 0x00000541;
        @androidx.annotation.ColorRes
        public static final int colorPrimaryDark = 0x00000542;
        /**
         * Names such as color_000f34 contain hex-looking text, but the constant's value is the
         * resource number 0x00000543 (1347), not a color. Read colors through the resource, never
         * from the name.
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
        /**
         * The day_ colors 0x0000058f to 0x00000592 (1423 to 1426) are ordered by name: one, three,
         * two. The day_three_text_color constant therefore precedes day_two_text_color.
         */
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
        /**
         * material_on_primary_disabled at 0x000005dd (1501) is the last hex color. The next field
         * continues in decimal at 1502.
         */
        @androidx.annotation.ColorRes
        public static final int material_on_primary_disabled = 0x000005dd;

    /**
     * The switch from hex to decimal notation does not break the sequence: 1502 directly follows
     * 0x000005dd, which is 1501.
     */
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
     * The night_ colors take 1574 to 1577 in the same name order as the day_ ones.
     * night_there_text_color is kept as spelled.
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
    /**
     * white_alpha_half, 1620, is the highest color value. The dimen class starts at 1621.
     */
    @ColorRes
    public static final int white = 1619;
    @ColorRes
    public static final int white_alpha_half = 1620;
      }


  public static final class bool {
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 1237;
    @BoolRes
    public static final int abc_allow_stacked_button_bar = 1238;
    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 1239;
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

  public static final class attr {
    /**
     * actionBarDivider is 62, one above the array class's highest value, 61.
     */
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
    @AttrRes
    public static final int alpha = 104;
    @AttrRes
    public static final int alphabeticModifiers = 105;
    @AttrRes
    public static final int altSrc = 106;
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
     * The attr color constant (255) is not a member of the color class. Attr names and color names
     * live in separate nested classes, each with its own numbers.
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

        /**
         * Numbering resumes at 960 with srlEnableScrollContentWhenLoaded. The styleable constant
         * SmartRefreshLayout_srlEnableScrollContentWhenLoaded is 5438, so the attr and styleable
         * forms of one attribute must not be mixed.
         */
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

        /**
         * theme is 1080 as an attr. The styleable View_theme is 5691, and View_android_theme is
         * 5688.
         */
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

        @AttrRes
        public static final int title_color = 1114;

        /**
         * The tl_ attrs run 1115 to 1150, a different range from the styleable CommonTabLayout_tl_
         * and SlidingTabLayout_tl_ constants in the 4346 and 5395 runs.
         */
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

        /**
         * The week_ attrs occupy 1192 to 1201. The styleable CalendarView_week_ constants for the
         * same attribute names sit at 4187 to 4196.
         */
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

        /**
         * The year_view attrs span 1215 to 1235, matching by name the CalendarView_year_view_
         * styleable entries at 4197 to 4217.
         */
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

        /**
         * zoomEnabled, at 1236, is the last attr value. SubsamplingScaleImageView_zoomEnabled in
         * styleable is 5487.
         */
        @AttrRes
        public static final int zoomEnabled = 1236;
  }


    public static final class array {
        @ArrayRes
        public static final int branch_integer_array = 49;

        @ArrayRes
        public static final int branch_string_array = 50;

        /**
         * lunar_first_of_month (51) and lunar_str (52) are adjacent only because of name order.
         * Nothing about their contents follows from the numbers.
         */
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

        /**
         * The trunk_ arrays close the run alongside the branch_ ones: branch_integer_array is 49,
         * trunk_integer_array is 58, and year_view_week_string_array is 61.
         */
        @ArrayRes
        public static final int trunk_integer_array = 58;

        @ArrayRes
        public static final int trunk_string_array = 59;

        @ArrayRes
        public static final int week_string_array = 60;

        @ArrayRes
        public static final int year_view_week_string_array = 61;
    }

    public static final class anim {
        /**
         * Numbering starts at 1 rather than 0. abc_fade_in is 1.
         */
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

        /**
         * fade_in (37) and abc_fade_in (1) are separate constants despite the shared suffix.
         */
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
         * mtrl_card_lowers_interpolator is 48, the last anim value. The array class continues at
         * 49.
         */
        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 48;
    }
}

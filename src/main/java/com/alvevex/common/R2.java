package com.alvevex.common;
import androidx.annotation.StyleableRes;

// Holds styleable attribute index constants.
public final class R2 {

  /**
   * The lowercase nested class name follows the Android R convention, so references read
   * R2.styleable.Name. Each field is a static final int with a literal value, which makes it a
   * compile-time constant. javac copies the number into every class that reads it, so changing a
   * value here does not reach already compiled callers until they are rebuilt. Being constant
   * expressions, these fields can serve as switch case labels and annotation arguments, which a
   * computed field could not.
   */
  public static final class styleable {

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
     * Entries are grouped by the styleable name before the attribute suffix. For example,
     * BezierRadarHeader holds three entries, 4105 to 4107. Groups follow one another
     * alphabetically, and within a group the suffixes are alphabetical too.
     */
    @StyleableRes public static final int BezierRadarHeader_srlAccentColor = 4105;

    @StyleableRes public static final int BezierRadarHeader_srlEnableHorizontalDrag = 4106;

    @StyleableRes public static final int BezierRadarHeader_srlPrimaryColor = 4107;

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
     * The same suffix under a different group is a different constant. BottomAppBar_elevation is
     * 4109 and BottomNavigationView_elevation is 4119, so an index must be used with the group its
     * name gives.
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
     * Names containing _android_ follow the Android R naming for attributes from the android
     * namespace. Alphabetical order of the suffix puts android_elevation and android_maxWidth
     * ahead of backgroundTint in this group.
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

    @StyleableRes public static final int ButtonBarLayout_allowStacking = 4147;

    /**
     * CalendarLayout and CalendarView are separate groups even though both start with Calendar.
     * CalendarView is the largest run in the class, 4152 to 4217, which is 66 entries.
     */
    @StyleableRes public static final int CalendarLayout_calendar_content_view_id = 4148;

    @StyleableRes public static final int CalendarLayout_calendar_show_mode = 4149;

    @StyleableRes public static final int CalendarLayout_default_status = 4150;

    @StyleableRes public static final int CalendarLayout_gesture_mode = 4151;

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

    @StyleableRes public static final int Capability_queryPatterns = 4218;

    @StyleableRes public static final int Capability_shortcutMatchRequired = 4219;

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

    @StyleableRes public static final int CheckedTextView_android_checkMark = 4233;

    @StyleableRes public static final int CheckedTextView_checkMarkCompat = 4234;

    @StyleableRes public static final int CheckedTextView_checkMarkTint = 4235;

    @StyleableRes public static final int CheckedTextView_checkMarkTintMode = 4236;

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
     * ChipGroup comes after the last Chip_ entry, not before it as a plain character sort would
     * place it, since 'G' sorts ahead of '_'. Ordering is by group first, then by attribute within
     * the group.
     */
    @StyleableRes public static final int ChipGroup_checkedChip = 4279;

    @StyleableRes public static final int ChipGroup_chipSpacing = 4280;

    @StyleableRes public static final int ChipGroup_chipSpacingHorizontal = 4281;

    @StyleableRes public static final int ChipGroup_chipSpacingVertical = 4282;

    @StyleableRes public static final int ChipGroup_selectionRequired = 4283;

    @StyleableRes public static final int ChipGroup_singleLine = 4284;

    @StyleableRes public static final int ChipGroup_singleSelection = 4285;

    /**
     * This declaration wraps onto a second line, and its value 4286 still continues the run.
     */
    @StyleableRes public static final int CircularProgressIndicator_indicatorDirectionCircular =
        4286;

    @StyleableRes public static final int CircularProgressIndicator_indicatorInset = 4287;

    @StyleableRes public static final int CircularProgressIndicator_indicatorSize = 4288;

    /**
     * ClassicsFooter has 11 entries, 4289 to 4299. ClassicsHeader below has 14, 4300 to 4313,
     * because it adds srlEnableLastTime, srlTextSizeTime and srlTextTimeMarginTop. Suffixes the
     * two share still carry different values in each group.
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

    @StyleableRes public static final int ClockFaceView_clockFaceBackgroundColor = 4314;

    @StyleableRes public static final int ClockFaceView_clockNumberTextColor = 4315;

    @StyleableRes public static final int ClockHandView_clockHandColor = 4316;

    @StyleableRes public static final int ClockHandView_materialCircleRadius = 4317;

    @StyleableRes public static final int ClockHandView_selectorSize = 4318;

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
     * The CollapsingToolbarLayout_Layout entries come after every CollapsingToolbarLayout_ entry,
     * because they form a group of their own named CollapsingToolbarLayout_Layout. They are not
     * attributes of CollapsingToolbarLayout.
     */
    @StyleableRes public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4339;

    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4340;

    /**
     * This group holds both alpha and android_alpha, as 4341 and 4342, and both lStar and
     * android_lStar, as 4345 and 4344. Each pair is two distinct indices, and one cannot stand in
     * for the other.
     */
    @StyleableRes public static final int ColorStateListItem_alpha = 4341;

    @StyleableRes public static final int ColorStateListItem_android_alpha = 4342;

    @StyleableRes public static final int ColorStateListItem_android_color = 4343;

    @StyleableRes public static final int ColorStateListItem_android_lStar = 4344;

    @StyleableRes public static final int ColorStateListItem_lStar = 4345;

    /**
     * CommonTabLayout entries start at 4346, and every suffix in this group begins with tl_.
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

    /**
     * This is the highest value in the class. An entry appended after it takes 4359 to keep the
     * run unbroken.
     */
    @StyleableRes public static final int CommonTabLayout_tl_indicator_corner_radius = 4358;
  }
}

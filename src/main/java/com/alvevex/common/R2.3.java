package com.alvevex.common;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Every field is a static final int set from a literal, so each is a constant expression. It can
 * be used as an annotation value or a switch case label, and javac copies the value into every
 * class that reads it. A number changed here reaches other classes only when they are recompiled
 * too.
 */
public final class R2 {
  /**
   * Holds 60 entries numbered 5639 to 5698 (5698 - 5639 + 1 = 60), with no gap and no repeat. Keep
   * values unique within the class: two fields with the same value cannot both label cases in one
   * switch, because duplicate case labels do not compile.
   */
  public static final class styleable {
    /**
     * Names follow the R.styleable convention: styleable name, underscore, attribute name. This is
     * the titleMargin attribute of the Toolbar styleable. The annotation lets Android lint flag
     * the value when it is passed where another resource kind is expected.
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
    /**
     * titleMargins comes after titleMarginTop because attributes sort by character code, and
     * uppercase letters sort before lowercase ones.
     */
    @StyleableRes
    public static final int Toolbar_titleMargins = 5644;
    @StyleableRes
    public static final int Toolbar_titleTextAppearance = 5645;
    @StyleableRes
    public static final int Toolbar_titleTextColor = 5646;
    /**
     * Within a group, the android_ entries come first, since they stand for attributes in the
     * android namespace; the other attributes follow. That is why backgroundTint comes after every
     * android_ entry of Tooltip.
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
     * Groups are ordered by styleable name before attribute name. View is a prefix of
     * ViewBackgroundHelper, so it sorts ahead of it, even though a plain character sort of the
     * full field names would put ViewBackgroundHelper_ first.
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
    @StyleableRes
    public static final int ViewBackgroundHelper_android_background = 5692;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTint = 5693;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTintMode = 5694;
    @StyleableRes
    public static final int ViewPager2_android_orientation = 5695;
    @StyleableRes
    public static final int ViewStubCompat_android_id = 5696;
    @StyleableRes
    public static final int ViewStubCompat_android_inflatedId = 5697;
    @StyleableRes
    public static final int ViewStubCompat_android_layout = 5698;
  }

  /**
   * Holds 180 entries numbered 3109 to 3288 (3288 - 3109 + 1 = 180), with no gap. This range does
   * not overlap the styleable range above, so a value from one nested class never equals a value
   * from the other.
   */
  public static final class style {
    /**
     * Field names use underscores where the style name has dots, as in the R.style convention.
     * Entries are ordered by full field name in character-code order and numbered in that order.
     * Inserting a style in the middle while keeping both the order and the gapless numbering means
     * renumbering every later field.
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
    @StyleRes
    public static final int AppTheme = 3119;
    @StyleRes
    public static final int AppTheme_Launcher = 3120;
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
    /**
     * TitleBackground sorts before Title_ because B has a lower character code than the
     * underscore.
     */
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
    /**
     * ThemeOverlay entries come before Theme_ entries for the same reason: O sorts below the
     * underscore.
     */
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
     * Version segments sort as text, not as numbers, so V7 comes after V28; the digit 7 sorts
     * after 2.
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
  }
}

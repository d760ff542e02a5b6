package com.alvevex.common;

import androidx.annotation.StyleableRes;

/**
 * Generated resource-ID holder with styleable attribute indices.
 */
public final class R2 {

  /**
   * Every field here is a static final int set from a literal, so each is a compile-time constant.
   * That lets the fields appear as switch case labels and annotation arguments. It also means
   * javac copies the number into each class that reads it, so after a value changes here, every
   * class that uses it must be recompiled or it keeps the old number.
   */
  public static final class styleable {
    /**
     * The run starts here at 5380 and does not restart for each group. So a value is a position in
     * this whole list, not an offset within its own group. For example, the first Toolbar field is
     * 5617, not 0.
     */
    @StyleableRes public static final int Slider_labelBehavior = 5380;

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
     * The SlidingTabLayout group runs from 5395 to 5419, 25 entries, and all its names carry the
     * tl_ prefix. Within the group, the ordering is case-sensitive, so textSelectColor (5414) and
     * textUnselectColor (5415) come before textsize (5416).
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

    /**
     * This value is distinct from TextAppearance_textAllCaps (5546). The two names belong to
     * different groups, so one cannot stand in for the other.
     */
    @StyleableRes public static final int SlidingTabLayout_tl_textAllCaps = 5412;

    @StyleableRes public static final int SlidingTabLayout_tl_textBold = 5413;

    @StyleableRes public static final int SlidingTabLayout_tl_textSelectColor = 5414;

    @StyleableRes public static final int SlidingTabLayout_tl_textUnselectColor = 5415;

    @StyleableRes public static final int SlidingTabLayout_tl_textsize = 5416;

    @StyleableRes public static final int SlidingTabLayout_tl_underline_color = 5417;

    @StyleableRes public static final int SlidingTabLayout_tl_underline_gravity = 5418;

    @StyleableRes public static final int SlidingTabLayout_tl_underline_height = 5419;

    /**
     * The SmartRefreshLayout group runs from 5420 to 5453, 34 entries. Its names all carry the srl
     * prefix.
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
     * SmartRefreshLayout_Layout is a separate group from SmartRefreshLayout. It is numbered after
     * the whole parent group (5454 and 5455), not mixed in among the srl names. The group name
     * SmartRefreshLayout sorts before SmartRefreshLayout_Layout, which places these two entries
     * after srlReboundDuration.
     */
    @StyleableRes public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 5454;

    @StyleableRes public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 5455;

    @StyleableRes public static final int Snackbar_snackbarButtonStyle = 5456;

    @StyleableRes public static final int Snackbar_snackbarStyle = 5457;

    @StyleableRes public static final int Snackbar_snackbarTextViewStyle = 5458;

    /**
     * SnackbarLayout is a separate group from Snackbar (5456 to 5458). It gets its own block from
     * 5459 to 5466.
     */
    @StyleableRes public static final int SnackbarLayout_actionTextColorAlpha = 5459;

    /**
     * An android_ part in a name follows the usual Android naming for attributes in the platform
     * android namespace, such as android:maxWidth. Here that part sorts ahead of the group's own
     * attributes.
     */
    @StyleableRes public static final int SnackbarLayout_android_maxWidth = 5460;

    @StyleableRes public static final int SnackbarLayout_animationMode = 5461;

    @StyleableRes public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5462;

    @StyleableRes public static final int SnackbarLayout_backgroundTint = 5463;

    @StyleableRes public static final int SnackbarLayout_backgroundTintMode = 5464;

    @StyleableRes public static final int SnackbarLayout_elevation = 5465;

    @StyleableRes public static final int SnackbarLayout_maxActionInlineWidth = 5466;

    @StyleableRes public static final int Spinner_android_dropDownWidth = 5467;

    @StyleableRes public static final int Spinner_android_entries = 5468;

    @StyleableRes public static final int Spinner_android_popupBackground = 5469;

    @StyleableRes public static final int Spinner_android_prompt = 5470;

    /**
     * Spinner_popupTheme (5471) and Toolbar_popupTheme (5634) share an attribute name but not a
     * value. Code must use the field of the group it actually reads.
     */
    @StyleableRes public static final int Spinner_popupTheme = 5471;

    /**
     * The State group has only two entries, 5472 and 5473. StateSet follows at 5481, after the
     * StateListDrawable and StateListDrawableItem blocks, because its group name sorts after them.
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

    @StyleableRes public static final int SubsamplingScaleImageView_assetName = 5482;

    @StyleableRes public static final int SubsamplingScaleImageView_panEnabled = 5483;

    @StyleableRes public static final int SubsamplingScaleImageView_quickScaleEnabled = 5484;

    @StyleableRes public static final int SubsamplingScaleImageView_src = 5485;

    @StyleableRes public static final int SubsamplingScaleImageView_tileBackgroundColor = 5486;

    @StyleableRes public static final int SubsamplingScaleImageView_zoomEnabled = 5487;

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

    @StyleableRes public static final int TabItem_android_icon = 5503;

    @StyleableRes public static final int TabItem_android_layout = 5504;

    @StyleableRes public static final int TabItem_android_text = 5505;

    /**
     * The TabLayout group runs from 5506 to 5531, 26 entries. SlidingTabLayout above is a
     * different group with different numbers, even where the attribute meanings look alike.
     */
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
     * The TextAppearance group holds both platform entries (android_fontFamily, 5532) and
     * non-platform ones (fontFamily, 5544). These are two distinct fields with two distinct
     * values.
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

    @StyleableRes public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5548;

    /**
     * TextInputLayout is the largest group here, running from 5549 to 5613. That is 5613 - 5549 +
     * 1 = 65 entries.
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

    @StyleableRes public static final int ThemeEnforcement_android_textAppearance = 5614;

    @StyleableRes public static final int ThemeEnforcement_enforceMaterialTheme = 5615;

    @StyleableRes public static final int ThemeEnforcement_enforceTextAppearance = 5616;

    /**
     * The Toolbar group runs from 5617 to 5638, 22 entries, and closes the run.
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

    /**
     * Toolbar_title holds 5638, the highest value in this class.
     */
    @StyleableRes public static final int Toolbar_title = 5638;

  }
}

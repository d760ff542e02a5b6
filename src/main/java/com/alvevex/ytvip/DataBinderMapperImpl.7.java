package com.alvevex.ytvip;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvevex.ytvip.databinding.ViewCourseDetailFooterJointBindingImpl;
import com.alvevex.ytvip.databinding.ViewCourseDetailFooterNormalBindingImpl;
import com.alvevex.ytvip.databinding.ViewCourseDetailFooterSeckillBindingImpl;
import com.alvevex.ytvip.databinding.ViewCourseDetailFooterSnakeSeckillCountdownBindingImpl;
import com.alvevex.ytvip.databinding.ViewCourseDetailFooterSnakeSeckillOrderBindingImpl;
import com.alvevex.ytvip.databinding.ViewCourseDetailFooterWithMatchBindingImpl;
import com.alvevex.ytvip.databinding.ViewCourseDetailHeaderSnakeGroupCountdownBindingImpl;
import com.alvevex.ytvip.databinding.ViewCourseDetailHeaderSnakeSeckillCountdownBindingImpl;
import com.alvevex.ytvip.databinding.ViewCourseDetailHeaderSnakeSeckillOrderBindingImpl;
import com.alvevex.ytvip.databinding.ViewCourseMainDirectionBindingImpl;
import com.alvevex.ytvip.databinding.ViewCourseMainDirectionSettingBindingImpl;
import com.alvevex.ytvip.databinding.ViewCourseMainLeadBannerBindingImpl;
import com.alvevex.ytvip.databinding.ViewCourseMainMenuBindingImpl;
import com.alvevex.ytvip.databinding.ViewCourseMainPlacementTestBindingImpl;
import com.alvevex.ytvip.databinding.ViewCoursePlayerToolbarLandBindingImpl;
import com.alvevex.ytvip.databinding.ViewCourseServiceBindingImpl;
import com.alvevex.ytvip.databinding.ViewCurrentCalendarBindingImpl;
import com.alvevex.ytvip.databinding.ViewFloorCheckInBindingImpl;
import com.alvevex.ytvip.databinding.ViewFloorClockInNewBindingImpl;
import com.alvevex.ytvip.databinding.ViewFloorEnSearchBindingImpl;
import com.alvevex.ytvip.databinding.ViewFloorEnglishBindingImpl;
import com.alvevex.ytvip.databinding.ViewFloorEnglishNewBindingImpl;
import com.alvevex.ytvip.databinding.ViewFloorEnglishParentBindingImpl;
import com.alvevex.ytvip.databinding.ViewFloorH5BindingImpl;
import com.alvevex.ytvip.databinding.ViewFloorMajorPckBindingImpl;
import com.alvevex.ytvip.databinding.ViewFloorMathsBindingImpl;
import com.alvevex.ytvip.databinding.ViewFloorPolExamBindingImpl;
import com.alvevex.ytvip.databinding.ViewFloorPolExamZzBindingImpl;
import com.alvevex.ytvip.databinding.ViewFloorSentenceBindingImpl;
import com.alvevex.ytvip.databinding.ViewFloorYcylBindingImpl;
import com.alvevex.ytvip.databinding.ViewFloorYcylNewBindingImpl;
import com.alvevex.ytvip.databinding.ViewStudyLivingCalendarBindingImpl;
import com.alvevex.ytvip.databinding.WidgetAiSearchWelcomeBindingImpl;
import com.alvevex.ytvip.databinding.WidgetAiWelcomeBindingImpl;
import com.alvevex.ytvip.databinding.WidgetBookShortPopBindingImpl;
import com.alvevex.ytvip.databinding.WidgetBottomInfoLayoutBindingImpl;
import com.alvevex.ytvip.databinding.WidgetCheckInCalendarBindingImpl;
import com.alvevex.ytvip.databinding.WidgetCheckInEvaluationBindingImpl;
import com.alvevex.ytvip.databinding.WidgetCheckInRecordBindingImpl;
import com.alvevex.ytvip.databinding.WidgetCourseDetailMatchBindingImpl;
import com.alvevex.ytvip.databinding.WidgetCourseInfoLayoutBindingImpl;
import com.alvevex.ytvip.databinding.WidgetDefaultHeaderImagsBindingImpl;
import com.alvevex.ytvip.databinding.WidgetDetailSubOrderBindingImpl;
import com.alvevex.ytvip.databinding.WidgetDictionaryPlayVoiceBindingImpl;
import com.alvevex.ytvip.databinding.WidgetExperienceCourseViewBindingImpl;
import com.alvevex.ytvip.databinding.WidgetFaqBindingImpl;
import com.alvevex.ytvip.databinding.WidgetFaqTopBindingImpl;
import com.alvevex.ytvip.databinding.WidgetFormItemBindingImpl;
import com.alvevex.ytvip.databinding.WidgetFreeVipReceiveBindingImpl;
import com.alvevex.ytvip.databinding.WidgetGtcScoreLayoutBindingImpl;

/**
 * Maps layout ids to their generated binding classes for the data binding library. Ids and tag
 * strings must stay in step with the layouts: each case pairs one id with the tag of the form
 * "layout/<name>_0". Renaming a layout without updating both the tag check and the class here
 * makes binding throw at runtime.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This class itself never reads this version number. It is kept with the class as a fixed
   * constant, so change it only together with the generated bindings that share the same schema.
   */
  private static final int LAYOUT_SCHEMA_VERSION = 7;

  /**
   * Creates the binding for layout ids 701-750 after checking the view's tag
   * against the expected layout name; returns null for ids outside this range.
   */
  private final ViewDataBinding createBindingFromLayoutTag(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case owns one layout id and checks one exact tag string. The id picks which binding
    // class to build, and the tag proves the view was inflated from that layout. For example, id
    // 701 with tag "layout/view_course_detail_footer_joint_0" builds the joint footer binding. The
    // same id with any other tag throws instead of binding the wrong fields.
    switch(layoutId) {
                case 701: {
                    // equals is called on the constant, not on the tag. A null tag therefore fails
                    // the match and reaches the throw with "Received: null", never a
                    // NullPointerException.
                    if ("layout/view_course_detail_footer_joint_0".equals(tag)) {
                        return new ViewCourseDetailFooterJointBindingImpl(component, view);
                    }
                    // The message quotes the received tag so a mismatch between id and tag can be
                    // traced. Such a mismatch can come from a stale view or a layout inflated
                    // under another configuration.
                    throw new IllegalArgumentException("The tag for view_course_detail_footer_joint is invalid. Received: " + tag);
                }
                case 702: {
                    // Same pattern as the case above: tag match builds the binding, and any other
                    // tag, null included, throws.
                    if ("layout/view_course_detail_footer_normal_0".equals(tag)) {
                        return new ViewCourseDetailFooterNormalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_course_detail_footer_normal is invalid. Received: " + tag);
                }
                case 703: {
                    if ("layout/view_course_detail_footer_seckill_0".equals(tag)) {
                        return new ViewCourseDetailFooterSeckillBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_course_detail_footer_seckill is invalid. Received: " + tag);
                }
                case 704: {
                    if ("layout/view_course_detail_footer_snake_seckill_countdown_0".equals(tag)) {
                        return new ViewCourseDetailFooterSnakeSeckillCountdownBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_course_detail_footer_snake_seckill_countdown is invalid. Received: " + tag);
                }
                case 705: {
                    if ("layout/view_course_detail_footer_snake_seckill_order_0".equals(tag)) {
                        return new ViewCourseDetailFooterSnakeSeckillOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_course_detail_footer_snake_seckill_order is invalid. Received: " + tag);
                }
                case 706: {
                    if ("layout/view_course_detail_footer_with_match_0".equals(tag)) {
                        return new ViewCourseDetailFooterWithMatchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_course_detail_footer_with_match is invalid. Received: " + tag);
                }
                case 707: {
                    if ("layout/view_course_detail_header_snake_group_countdown_0".equals(tag)) {
                        return new ViewCourseDetailHeaderSnakeGroupCountdownBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_course_detail_header_snake_group_countdown is invalid. Received: " + tag);
                }
                case 708: {
                    if ("layout/view_course_detail_header_snake_seckill_countdown_0".equals(tag)) {
                        return new ViewCourseDetailHeaderSnakeSeckillCountdownBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_course_detail_header_snake_seckill_countdown is invalid. Received: " + tag);
                }
                case 709: {
                    if ("layout/view_course_detail_header_snake_seckill_order_0".equals(tag)) {
                        return new ViewCourseDetailHeaderSnakeSeckillOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_course_detail_header_snake_seckill_order is invalid. Received: " + tag);
                }
                case 710: {
                    // Ids stay contiguous from 701 to 750, so adding a layout inside this range
                    // means renumbering every later case to match.
                    if ("layout/view_course_main_direction_0".equals(tag)) {
                        return new ViewCourseMainDirectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_course_main_direction is invalid. Received: " + tag);
                }
                case 711: {
                    if ("layout/view_course_main_direction_setting_0".equals(tag)) {
                        return new ViewCourseMainDirectionSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_course_main_direction_setting is invalid. Received: " + tag);
                }
                case 712: {
                    if ("layout/view_course_main_lead_banner_0".equals(tag)) {
                        return new ViewCourseMainLeadBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_course_main_lead_banner is invalid. Received: " + tag);
                }
                case 713: {
                    if ("layout/view_course_main_menu_0".equals(tag)) {
                        return new ViewCourseMainMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_course_main_menu is invalid. Received: " + tag);
                }
                case 714: {
                    if ("layout/view_course_main_placement_test_0".equals(tag)) {
                        return new ViewCourseMainPlacementTestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_course_main_placement_test is invalid. Received: " + tag);
                }
                case 715: {
                    if ("layout/view_course_player_toolbar_land_0".equals(tag)) {
                        return new ViewCoursePlayerToolbarLandBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_course_player_toolbar_land is invalid. Received: " + tag);
                }
                case 716: {
                    if ("layout/view_course_service_0".equals(tag)) {
                        return new ViewCourseServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_course_service is invalid. Received: " + tag);
                }
                case 717: {
                    if ("layout/view_current_calendar_0".equals(tag)) {
                        return new ViewCurrentCalendarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_current_calendar is invalid. Received: " + tag);
                }
                case 718: {
                    if ("layout/view_floor_check_in_0".equals(tag)) {
                        return new ViewFloorCheckInBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_floor_check_in is invalid. Received: " + tag);
                }
                case 719: {
                    if ("layout/view_floor_clock_in_new_0".equals(tag)) {
                        return new ViewFloorClockInNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_floor_clock_in_new is invalid. Received: " + tag);
                }
                case 720: {
                    if ("layout/view_floor_en_search_0".equals(tag)) {
                        return new ViewFloorEnSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_floor_en_search is invalid. Received: " + tag);
                }
                case 721: {
                    if ("layout/view_floor_english_0".equals(tag)) {
                        return new ViewFloorEnglishBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_floor_english is invalid. Received: " + tag);
                }
                case 722: {
                    if ("layout/view_floor_english_new_0".equals(tag)) {
                        return new ViewFloorEnglishNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_floor_english_new is invalid. Received: " + tag);
                }
                case 723: {
                    if ("layout/view_floor_english_parent_0".equals(tag)) {
                        return new ViewFloorEnglishParentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_floor_english_parent is invalid. Received: " + tag);
                }
                case 724: {
                    // The tag must match in full, including the "layout/" prefix and the "_0"
                    // suffix. A tag that only shares the layout name, or has another suffix, is
                    // rejected.
                    if ("layout/view_floor_h5_0".equals(tag)) {
                        return new ViewFloorH5BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_floor_h5 is invalid. Received: " + tag);
                }
                case 725: {
                    if ("layout/view_floor_major_pck_0".equals(tag)) {
                        return new ViewFloorMajorPckBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_floor_major_pck is invalid. Received: " + tag);
                }
                case 726: {
                    if ("layout/view_floor_maths_0".equals(tag)) {
                        return new ViewFloorMathsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_floor_maths is invalid. Received: " + tag);
                }
                case 727: {
                    if ("layout/view_floor_pol_exam_0".equals(tag)) {
                        return new ViewFloorPolExamBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_floor_pol_exam is invalid. Received: " + tag);
                }
                case 728: {
                    if ("layout/view_floor_pol_exam_zz_0".equals(tag)) {
                        return new ViewFloorPolExamZzBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_floor_pol_exam_zz is invalid. Received: " + tag);
                }
                case 729: {
                    if ("layout/view_floor_sentence_0".equals(tag)) {
                        return new ViewFloorSentenceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_floor_sentence is invalid. Received: " + tag);
                }
                case 730: {
                    if ("layout/view_floor_ycyl_0".equals(tag)) {
                        return new ViewFloorYcylBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_floor_ycyl is invalid. Received: " + tag);
                }
                case 731: {
                    if ("layout/view_floor_ycyl_new_0".equals(tag)) {
                        return new ViewFloorYcylNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_floor_ycyl_new is invalid. Received: " + tag);
                }
                case 732: {
                    if ("layout/view_study_living_calendar_0".equals(tag)) {
                        return new ViewStudyLivingCalendarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_study_living_calendar is invalid. Received: " + tag);
                }
                case 733: {
                    // Cases for the widget_ layouts follow the same rules as the view_ layouts
                    // above. Only the layout name and the binding class change.
                    if ("layout/widget_ai_search_welcome_0".equals(tag)) {
                        return new WidgetAiSearchWelcomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_ai_search_welcome is invalid. Received: " + tag);
                }
                case 734: {
                    if ("layout/widget_ai_welcome_0".equals(tag)) {
                        return new WidgetAiWelcomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_ai_welcome is invalid. Received: " + tag);
                }
                case 735: {
                    if ("layout/widget_book_short_pop_0".equals(tag)) {
                        return new WidgetBookShortPopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_book_short_pop is invalid. Received: " + tag);
                }
                case 736: {
                    if ("layout/widget_bottom_info_layout_0".equals(tag)) {
                        return new WidgetBottomInfoLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_bottom_info_layout is invalid. Received: " + tag);
                }
                case 737: {
                    if ("layout/widget_check_in_calendar_0".equals(tag)) {
                        return new WidgetCheckInCalendarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_check_in_calendar is invalid. Received: " + tag);
                }
                case 738: {
                    if ("layout/widget_check_in_evaluation_0".equals(tag)) {
                        return new WidgetCheckInEvaluationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_check_in_evaluation is invalid. Received: " + tag);
                }
                case 739: {
                    if ("layout/widget_check_in_record_0".equals(tag)) {
                        return new WidgetCheckInRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_check_in_record is invalid. Received: " + tag);
                }
                case 740: {
                    if ("layout/widget_course_detail_match_0".equals(tag)) {
                        return new WidgetCourseDetailMatchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_course_detail_match is invalid. Received: " + tag);
                }
                case 741: {
                    if ("layout/widget_course_info_layout_0".equals(tag)) {
                        return new WidgetCourseInfoLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_course_info_layout is invalid. Received: " + tag);
                }
                case 742: {
                    if ("layout/widget_default_header_imags_0".equals(tag)) {
                        return new WidgetDefaultHeaderImagsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_default_header_imags is invalid. Received: " + tag);
                }
                case 743: {
                    if ("layout/widget_detail_sub_order_0".equals(tag)) {
                        return new WidgetDetailSubOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_detail_sub_order is invalid. Received: " + tag);
                }
                case 744: {
                    if ("layout/widget_dictionary_play_voice_0".equals(tag)) {
                        return new WidgetDictionaryPlayVoiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_dictionary_play_voice is invalid. Received: " + tag);
                }
                case 745: {
                    if ("layout/widget_experience_course_view_0".equals(tag)) {
                        return new WidgetExperienceCourseViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_experience_course_view is invalid. Received: " + tag);
                }
                case 746: {
                    if ("layout/widget_faq_0".equals(tag)) {
                        return new WidgetFaqBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_faq is invalid. Received: " + tag);
                }
                case 747: {
                    if ("layout/widget_faq_top_0".equals(tag)) {
                        return new WidgetFaqTopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_faq_top is invalid. Received: " + tag);
                }
                case 748: {
                    if ("layout/widget_form_item_0".equals(tag)) {
                        return new WidgetFormItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_form_item is invalid. Received: " + tag);
                }
                case 749: {
                    if ("layout/widget_free_vip_receive_0".equals(tag)) {
                        // Only this case wraps the single root view in an array. This binding is
                        // built from a list of root views, so the layout may have more than one
                        // root, for example a merge layout. The single-view constructor used by
                        // the other cases would not fit its constructor.
                        return new WidgetFreeVipReceiveBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for widget_free_vip_receive is invalid. Received: " + tag);
                }
                case 750: {
                    // Last id handled here. Id 751 and beyond fall through to the null return.
                    if ("layout/widget_gtc_score_layout_0".equals(tag)) {
                        return new WidgetGtcScoreLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_gtc_score_layout is invalid. Received: " + tag);
                }
    }
    // Any id outside 701-750 ends up here and returns null, never an exception. A caller that
    // chains lookup ranges can treat null as "not mine" and try the next range. Only a known id
    // with a wrong tag throws.
    return null;
  }

}

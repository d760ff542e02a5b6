package com.alvevex.ytvip;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvevex.ytvip.databinding.PopupEnCommonDialogBindingImpl;
import com.alvevex.ytvip.databinding.PopupEvaluateCountdownTipBindingImpl;
import com.alvevex.ytvip.databinding.PopupExerciseFavorBindingImpl;
import com.alvevex.ytvip.databinding.PopupExerciseListBindingImpl;
import com.alvevex.ytvip.databinding.PopupExerciseSettingBindingImpl;
import com.alvevex.ytvip.databinding.PopupForceUpdateBindingImpl;
import com.alvevex.ytvip.databinding.PopupFreeSubscribeSuccessBindingImpl;
import com.alvevex.ytvip.databinding.PopupLeadPlanIntroBindingImpl;
import com.alvevex.ytvip.databinding.PopupLeadRemindBindingImpl;
import com.alvevex.ytvip.databinding.PopupLeadRewardBindingImpl;
import com.alvevex.ytvip.databinding.PopupMainPageAdsBindingImpl;
import com.alvevex.ytvip.databinding.PopupModifyTaskWarningBindingImpl;
import com.alvevex.ytvip.databinding.PopupNewTaskRuleBindingImpl;
import com.alvevex.ytvip.databinding.PopupPassExamCostTimeBindingImpl;
import com.alvevex.ytvip.databinding.PopupPassExamDailySignInBindingImpl;
import com.alvevex.ytvip.databinding.PopupPlaylistBindingImpl;
import com.alvevex.ytvip.databinding.PopupPlaylistEnreadBindingImpl;
import com.alvevex.ytvip.databinding.PopupPostLoadBindingImpl;
import com.alvevex.ytvip.databinding.PopupReceiveCouponBindingImpl;
import com.alvevex.ytvip.databinding.PopupResetWordBindingImpl;
import com.alvevex.ytvip.databinding.PopupResetWordPlanBindingImpl;
import com.alvevex.ytvip.databinding.PopupRetryMistakeBindingImpl;
import com.alvevex.ytvip.databinding.PopupSelectCoreCourseBindingImpl;
import com.alvevex.ytvip.databinding.PopupShareEntoolMrcjBindingImpl;
import com.alvevex.ytvip.databinding.PopupSharePictorialExerciseBindingImpl;
import com.alvevex.ytvip.databinding.PopupSpecialTestConfigBindingImpl;
import com.alvevex.ytvip.databinding.PopupSrtErrReportBindingImpl;
import com.alvevex.ytvip.databinding.PopupTipsBindingImpl;
import com.alvevex.ytvip.databinding.PopupTipsScoreBindingImpl;
import com.alvevex.ytvip.databinding.PopupWebBindingImpl;
import com.alvevex.ytvip.databinding.PopupWordMaskBindingImpl;
import com.alvevex.ytvip.databinding.PopupYcylReciteBindingImpl;
import com.alvevex.ytvip.databinding.SearchEnWordHistoryBindingImpl;
import com.alvevex.ytvip.databinding.SearchEnWordResultBindingImpl;
import com.alvevex.ytvip.databinding.SrudyTabItemViewBindingImpl;
import com.alvevex.ytvip.databinding.ViewAddWechatBindingImpl;
import com.alvevex.ytvip.databinding.ViewAliCleanPlayerBottomBarBindingImpl;
import com.alvevex.ytvip.databinding.ViewAliCleanPlayerToolbarBindingImpl;
import com.alvevex.ytvip.databinding.ViewAudioPlayerBindingImpl;
import com.alvevex.ytvip.databinding.ViewAudioPlayerFloatBindingImpl;
import com.alvevex.ytvip.databinding.ViewBandingComprehensiveScoreBindingImpl;
import com.alvevex.ytvip.databinding.ViewBandingStudyStatusBindingImpl;
import com.alvevex.ytvip.databinding.ViewBandingTargetSchoolBindingImpl;
import com.alvevex.ytvip.databinding.ViewBandingTestResultBindingImpl;
import com.alvevex.ytvip.databinding.ViewComprehensiveScoreBindingImpl;
import com.alvevex.ytvip.databinding.ViewCourseBottomBindingImpl;
import com.alvevex.ytvip.databinding.ViewCourseDetailFooterCouponBindingImpl;
import com.alvevex.ytvip.databinding.ViewCourseDetailFooterCustomizeBindingImpl;
import com.alvevex.ytvip.databinding.ViewCourseDetailFooterFissionBindingImpl;
import com.alvevex.ytvip.databinding.ViewCourseDetailFooterGroupBindingImpl;

/**
 * Maps a layout id plus the tag on a layout's root view to the concrete binding class for that
 * layout. This class covers the ids 651 to 700 in the method below. Each id accepts exactly one
 * tag string, and that tag must match the layout name the id belongs to.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int VERSION = 6;

  // Layout ids 651..700; returns null for ids outside this range.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case needs two things to agree: the numeric id picks the case, and the root view's tag
    // must equal that layout's "layout/<name>_0" string. If the id matches but the tag does not,
    // the case throws instead of falling through to the next case. So a view from another layout
    // never gets bound with the wrong Impl class.
    switch(internalId) {
      // The ids run one after another, and each id is tied to one layout name through the tag
      // below. Changing an id, tag or class in one case without the other two breaks only that
      // layout's binding.
      case  651: {
        // equals is called on the literal, so a null tag gives false rather than a
        // NullPointerException. A view with no tag therefore reaches the throw below, and the
        // message reads "Received: null". Only the "_0" form is accepted here, so a tag ending in
        // any other suffix for the same name is rejected as well.
        if ("layout/popup_en_common_dialog_0".equals(tag)) {
          // A new binding object is built on every call with the given component and view. Nothing
          // is cached in this class, so two calls with the same view give two separate objects.
          return new PopupEnCommonDialogBindingImpl(component, view);
        }
        // The message names the expected layout and echoes the tag actually found, so a mismatch
        // can be traced to the view that carried it. The exception escapes to the caller; this
        // method does not catch it.
        throw new IllegalArgumentException("The tag for popup_en_common_dialog is invalid. Received: " + tag);
      }
      case  652: {
        if ("layout/popup_evaluate_countdown_tip_0".equals(tag)) {
          return new PopupEvaluateCountdownTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_evaluate_countdown_tip is invalid. Received: " + tag);
      }
      case  653: {
        if ("layout/popup_exercise_favor_0".equals(tag)) {
          return new PopupExerciseFavorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_exercise_favor is invalid. Received: " + tag);
      }
      case  654: {
        if ("layout/popup_exercise_list_0".equals(tag)) {
          return new PopupExerciseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_exercise_list is invalid. Received: " + tag);
      }
      case  655: {
        if ("layout/popup_exercise_setting_0".equals(tag)) {
          return new PopupExerciseSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_exercise_setting is invalid. Received: " + tag);
      }
      case  656: {
        if ("layout/popup_force_update_0".equals(tag)) {
          return new PopupForceUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_force_update is invalid. Received: " + tag);
      }
      case  657: {
        if ("layout/popup_free_subscribe_success_0".equals(tag)) {
          return new PopupFreeSubscribeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_free_subscribe_success is invalid. Received: " + tag);
      }
      case  658: {
        if ("layout/popup_lead_plan_intro_0".equals(tag)) {
          return new PopupLeadPlanIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_lead_plan_intro is invalid. Received: " + tag);
      }
      case  659: {
        if ("layout/popup_lead_remind_0".equals(tag)) {
          return new PopupLeadRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_lead_remind is invalid. Received: " + tag);
      }
      case  660: {
        if ("layout/popup_lead_reward_0".equals(tag)) {
          return new PopupLeadRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_lead_reward is invalid. Received: " + tag);
      }
      case  661: {
        if ("layout/popup_main_page_ads_0".equals(tag)) {
          return new PopupMainPageAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_main_page_ads is invalid. Received: " + tag);
      }
      case  662: {
        if ("layout/popup_modify_task_warning_0".equals(tag)) {
          return new PopupModifyTaskWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_modify_task_warning is invalid. Received: " + tag);
      }
      case  663: {
        if ("layout/popup_new_task_rule_0".equals(tag)) {
          return new PopupNewTaskRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_new_task_rule is invalid. Received: " + tag);
      }
      case  664: {
        if ("layout/popup_pass_exam_cost_time_0".equals(tag)) {
          return new PopupPassExamCostTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_pass_exam_cost_time is invalid. Received: " + tag);
      }
      case  665: {
        if ("layout/popup_pass_exam_daily_sign_in_0".equals(tag)) {
          return new PopupPassExamDailySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_pass_exam_daily_sign_in is invalid. Received: " + tag);
      }
      case  666: {
        if ("layout/popup_playlist_0".equals(tag)) {
          return new PopupPlaylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_playlist is invalid. Received: " + tag);
      }
      case  667: {
        if ("layout/popup_playlist_enread_0".equals(tag)) {
          return new PopupPlaylistEnreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_playlist_enread is invalid. Received: " + tag);
      }
      case  668: {
        if ("layout/popup_post_load_0".equals(tag)) {
          return new PopupPostLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_post_load is invalid. Received: " + tag);
      }
      case  669: {
        if ("layout/popup_receive_coupon_0".equals(tag)) {
          return new PopupReceiveCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_receive_coupon is invalid. Received: " + tag);
      }
      case  670: {
        if ("layout/popup_reset_word_0".equals(tag)) {
          return new PopupResetWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_reset_word is invalid. Received: " + tag);
      }
      case  671: {
        if ("layout/popup_reset_word_plan_0".equals(tag)) {
          return new PopupResetWordPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_reset_word_plan is invalid. Received: " + tag);
      }
      case  672: {
        if ("layout/popup_retry_mistake_0".equals(tag)) {
          return new PopupRetryMistakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_retry_mistake is invalid. Received: " + tag);
      }
      case  673: {
        if ("layout/popup_select_core_course_0".equals(tag)) {
          return new PopupSelectCoreCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_core_course is invalid. Received: " + tag);
      }
      case  674: {
        if ("layout/popup_share_entool_mrcj_0".equals(tag)) {
          return new PopupShareEntoolMrcjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_share_entool_mrcj is invalid. Received: " + tag);
      }
      case  675: {
        if ("layout/popup_share_pictorial_exercise_0".equals(tag)) {
          return new PopupSharePictorialExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_share_pictorial_exercise is invalid. Received: " + tag);
      }
      case  676: {
        if ("layout/popup_special_test_config_0".equals(tag)) {
          return new PopupSpecialTestConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_special_test_config is invalid. Received: " + tag);
      }
      case  677: {
        if ("layout/popup_srt_err_report_0".equals(tag)) {
          return new PopupSrtErrReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_srt_err_report is invalid. Received: " + tag);
      }
      case  678: {
        if ("layout/popup_tips_0".equals(tag)) {
          return new PopupTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_tips is invalid. Received: " + tag);
      }
      case  679: {
        if ("layout/popup_tips_score_0".equals(tag)) {
          return new PopupTipsScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_tips_score is invalid. Received: " + tag);
      }
      case  680: {
        if ("layout/popup_web_0".equals(tag)) {
          return new PopupWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_web is invalid. Received: " + tag);
      }
      case  681: {
        if ("layout/popup_word_mask_0".equals(tag)) {
          return new PopupWordMaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_word_mask is invalid. Received: " + tag);
      }
      case  682: {
        if ("layout/popup_ycyl_recite_0".equals(tag)) {
          return new PopupYcylReciteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_ycyl_recite is invalid. Received: " + tag);
      }
      case  683: {
        if ("layout/search_en_word_history_0".equals(tag)) {
          return new SearchEnWordHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_en_word_history is invalid. Received: " + tag);
      }
      case  684: {
        if ("layout/search_en_word_result_0".equals(tag)) {
          return new SearchEnWordResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_en_word_result is invalid. Received: " + tag);
      }
      case  685: {
        // The tag text, the layout name in the message and the class name are all spelled "srudy".
        // The tag comparison is exact, so the three must stay in this spelling together. Changing
        // only one of them makes this case always throw.
        if ("layout/srudy_tab_item_view_0".equals(tag)) {
          return new SrudyTabItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for srudy_tab_item_view is invalid. Received: " + tag);
      }
      case  686: {
        if ("layout/view_add_wechat_0".equals(tag)) {
          return new ViewAddWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_wechat is invalid. Received: " + tag);
      }
      case  687: {
        // The tag string and the class name use different word forms for the same layout; the tag
        // must match the layout name exactly, while the class name has no effect on the
        // comparison.
        if ("layout/view_ali_clean_player_bottom_bar_0".equals(tag)) {
          return new ViewAliCleanPlayerBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ali_clean_player_bottom_bar is invalid. Received: " + tag);
      }
      case  688: {
        if ("layout/view_ali_clean_player_toolbar_0".equals(tag)) {
          return new ViewAliCleanPlayerToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ali_clean_player_toolbar is invalid. Received: " + tag);
      }
      case  689: {
        if ("layout/view_audio_player_0".equals(tag)) {
          return new ViewAudioPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_audio_player is invalid. Received: " + tag);
      }
      case  690: {
        if ("layout/view_audio_player_float_0".equals(tag)) {
          return new ViewAudioPlayerFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_audio_player_float is invalid. Received: " + tag);
      }
      case  691: {
        if ("layout/view_banding_comprehensive_score_0".equals(tag)) {
          return new ViewBandingComprehensiveScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_banding_comprehensive_score is invalid. Received: " + tag);
      }
      case  692: {
        if ("layout/view_banding_study_status_0".equals(tag)) {
          return new ViewBandingStudyStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_banding_study_status is invalid. Received: " + tag);
      }
      case  693: {
        if ("layout/view_banding_target_school_0".equals(tag)) {
          return new ViewBandingTargetSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_banding_target_school is invalid. Received: " + tag);
      }
      case  694: {
        if ("layout/view_banding_test_result_0".equals(tag)) {
          return new ViewBandingTestResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_banding_test_result is invalid. Received: " + tag);
      }
      case  695: {
        if ("layout/view_comprehensive_score_0".equals(tag)) {
          return new ViewComprehensiveScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_comprehensive_score is invalid. Received: " + tag);
      }
      case  696: {
        if ("layout/view_course_bottom_0".equals(tag)) {
          return new ViewCourseBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_course_bottom is invalid. Received: " + tag);
      }
      case  697: {
        if ("layout/view_course_detail_footer_coupon_0".equals(tag)) {
          return new ViewCourseDetailFooterCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_course_detail_footer_coupon is invalid. Received: " + tag);
      }
      case  698: {
        if ("layout/view_course_detail_footer_customize_0".equals(tag)) {
          return new ViewCourseDetailFooterCustomizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_course_detail_footer_customize is invalid. Received: " + tag);
      }
      case  699: {
        if ("layout/view_course_detail_footer_fission_0".equals(tag)) {
          return new ViewCourseDetailFooterFissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_course_detail_footer_fission is invalid. Received: " + tag);
      }
      case  700: {
        // This is the last id handled here; 700 is the upper end of this method's block.
        if ("layout/view_course_detail_footer_group_0".equals(tag)) {
          return new ViewCourseDetailFooterGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_course_detail_footer_group is invalid. Received: " + tag);
      }
    }
    // This is reached only when no case matched, which means the id lies outside 651 to 700. It is
    // never reached for an id in range, because each of those cases either returns a binding or
    // throws. A null result therefore means "not my id" and never "bad tag". The caller decides
    // where an id outside this block is handled.
    return null;
  }

}

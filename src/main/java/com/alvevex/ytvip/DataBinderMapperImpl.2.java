package com.alvevex.ytvip;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvevex.ytvip.databinding.ActivityDownloadList25BindingImpl;
import com.alvevex.ytvip.databinding.ActivityEnChapterListBindingImpl;
import com.alvevex.ytvip.databinding.ActivityEnReadWalkmanBindingImpl;
import com.alvevex.ytvip.databinding.ActivityEntranceAssessmentLayoutBindingImpl;
import com.alvevex.ytvip.databinding.ActivityEntryTestDetailBindingImpl;
import com.alvevex.ytvip.databinding.ActivityExerciseList25BindingImpl;
import com.alvevex.ytvip.databinding.ActivityExerciseStageListBindingImpl;
import com.alvevex.ytvip.databinding.ActivityExerciseStageListMoreBindingImpl;
import com.alvevex.ytvip.databinding.ActivityExpVideoBindingImpl;
import com.alvevex.ytvip.databinding.ActivityExperienceListBindingImpl;
import com.alvevex.ytvip.databinding.ActivityExperienceListNewBindingImpl;
import com.alvevex.ytvip.databinding.ActivityFormulateStudyTaskBindingImpl;
import com.alvevex.ytvip.databinding.ActivityFreeVipBindingImpl;
import com.alvevex.ytvip.databinding.ActivityFxGiftBindingImpl;
import com.alvevex.ytvip.databinding.ActivityGiftBranchBindingImpl;
import com.alvevex.ytvip.databinding.ActivityGotGiftNoLoginBindingImpl;
import com.alvevex.ytvip.databinding.ActivityGotGiftWithCodeBindingImpl;
import com.alvevex.ytvip.databinding.ActivityHandoutsCourseBindingImpl;
import com.alvevex.ytvip.databinding.ActivityHandoutsSearchBindingImpl;
import com.alvevex.ytvip.databinding.ActivityHomeNewTaskBindingImpl;
import com.alvevex.ytvip.databinding.ActivityImproveScoreBindingImpl;
import com.alvevex.ytvip.databinding.ActivityLeadDetailBindingImpl;
import com.alvevex.ytvip.databinding.ActivityLeadListBindingImpl;
import com.alvevex.ytvip.databinding.ActivityLeadRichTextBindingImpl;
import com.alvevex.ytvip.databinding.ActivityLeadShareBindingImpl;
import com.alvevex.ytvip.databinding.ActivityLearningTaskBatchHandleBindingImpl;
import com.alvevex.ytvip.databinding.ActivityMakeStudyPlanNormalBindingImpl;
import com.alvevex.ytvip.databinding.ActivityManagerMyMajorNewBindingImpl;
import com.alvevex.ytvip.databinding.ActivityMaterialDetailBindingImpl;
import com.alvevex.ytvip.databinding.ActivityMaterialListBindingImpl;
import com.alvevex.ytvip.databinding.ActivityMathVideoBindingImpl;
import com.alvevex.ytvip.databinding.ActivityMathVideoOutlineBindingImpl;
import com.alvevex.ytvip.databinding.ActivityMessageCenterBindingImpl;
import com.alvevex.ytvip.databinding.ActivityMessageFeedBackDetailBindingImpl;
import com.alvevex.ytvip.databinding.ActivityMy1v1RecordBindingImpl;
import com.alvevex.ytvip.databinding.ActivityMyActivitiesBindingImpl;
import com.alvevex.ytvip.databinding.ActivityMyInviterBindingImpl;
import com.alvevex.ytvip.databinding.ActivityNewGotGiftBindingImpl;
import com.alvevex.ytvip.databinding.ActivityNewUserRightBindingImpl;
import com.alvevex.ytvip.databinding.ActivityOneToOneBindingImpl;
import com.alvevex.ytvip.databinding.ActivityOrderConfirmLayoutBindingImpl;
import com.alvevex.ytvip.databinding.ActivityParaphraseBindingImpl;
import com.alvevex.ytvip.databinding.ActivityPastExamBindingImpl;
import com.alvevex.ytvip.databinding.ActivityPayForMeBindingImpl;
import com.alvevex.ytvip.databinding.ActivityPostAddressBindingImpl;
import com.alvevex.ytvip.databinding.ActivityQuestionListBindingImpl;
import com.alvevex.ytvip.databinding.ActivityRankListBindingImpl;
import com.alvevex.ytvip.databinding.ActivityRealExamDetailBindingImpl;
import com.alvevex.ytvip.databinding.ActivityRealExamWordPointBindingImpl;
import com.alvevex.ytvip.databinding.ActivityReciteV2BindingImpl;

/**
 * Maps layout ids to generated binding classes, checking each root view's tag so that a view only
 * gets the binding made for its own layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This constant is not read anywhere in the code shown here.
   */
  private static final int SECOND_VIEW_TYPE = 2;

  // Creates the binding for layout ids 51 to 100 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case pairs one id with one tag string and one binding class; changing any of the three
    // alone breaks the match and the tag check throws at bind time.
    switch(layoutId) {
      // Ids in this range run in the same alphabetical order as the layout names, from
      // activity_download_list_25 at 51 to activity_recite_v2 at 100. A new layout inserted by
      // name would shift every id after it, so all later cases would need renumbering together.
      case 51: {
        // The constant is the receiver of equals, so a null tag gives false and reaches the throw
        // below rather than a NullPointerException; the message then reads "Received: null".
        if ("layout/activity_download_list_25_0".equals(tag)) {
          return new ActivityDownloadList25BindingImpl(component, view);
        }
        // A view whose tag does not match the layout named by the id is rejected outright, so a
        // binding class is never built over a view inflated from a different layout.
        throw new IllegalArgumentException("The tag for activity_download_list_25 is invalid. Received: " + tag);
      }
      case 52: {
        // Tags follow the pattern "layout/" plus the layout name plus "_0", so
        // activity_en_chapter_list expects "layout/activity_en_chapter_list_0".
        if ("layout/activity_en_chapter_list_0".equals(tag)) {
          return new ActivityEnChapterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_en_chapter_list is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_en_read_walkman_0".equals(tag)) {
          return new ActivityEnReadWalkmanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_en_read_walkman is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_entrance_assessment_layout_0".equals(tag)) {
          return new ActivityEntranceAssessmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_entrance_assessment_layout is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_entry_test_detail_0".equals(tag)) {
          return new ActivityEntryTestDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_entry_test_detail is invalid. Received: " + tag);
      }
      case 56: {
        // The "_25" in this name is part of the layout name, not the trailing "_0" of the tag, so
        // both must appear in the string.
        if ("layout/activity_exercise_list_25_0".equals(tag)) {
          return new ActivityExerciseList25BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercise_list_25 is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_exercise_stage_list_0".equals(tag)) {
          return new ActivityExerciseStageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercise_stage_list is invalid. Received: " + tag);
      }
      case 58: {
        // Same as case 57 plus "_more". Comparing the whole string keeps each id tied to its own
        // binding.
        if ("layout/activity_exercise_stage_list_more_0".equals(tag)) {
          return new ActivityExerciseStageListMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercise_stage_list_more is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_exp_video_0".equals(tag)) {
          return new ActivityExpVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exp_video is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_experience_list_0".equals(tag)) {
          return new ActivityExperienceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_experience_list is invalid. Received: " + tag);
      }
      case 61: {
        // This tag differs from case 60 only by "_new". Exact equality keeps the two layouts
        // apart, and a prefix match would not.
        if ("layout/activity_experience_list_new_0".equals(tag)) {
          return new ActivityExperienceListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_experience_list_new is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_formulate_study_task_0".equals(tag)) {
          return new ActivityFormulateStudyTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_formulate_study_task is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_free_vip_0".equals(tag)) {
          return new ActivityFreeVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_vip is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_fx_gift_0".equals(tag)) {
          return new ActivityFxGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fx_gift is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_gift_branch_0".equals(tag)) {
          return new ActivityGiftBranchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_branch is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_got_gift_no_login_0".equals(tag)) {
          return new ActivityGotGiftNoLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_got_gift_no_login is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_got_gift_with_code_0".equals(tag)) {
          return new ActivityGotGiftWithCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_got_gift_with_code is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_handouts_course_0".equals(tag)) {
          return new ActivityHandoutsCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_handouts_course is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_handouts_search_0".equals(tag)) {
          return new ActivityHandoutsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_handouts_search is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_home_new_task_0".equals(tag)) {
          return new ActivityHomeNewTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_new_task is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_improve_score_0".equals(tag)) {
          return new ActivityImproveScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_improve_score is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_lead_detail_0".equals(tag)) {
          return new ActivityLeadDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lead_detail is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_lead_list_0".equals(tag)) {
          return new ActivityLeadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lead_list is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_lead_rich_text_0".equals(tag)) {
          return new ActivityLeadRichTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lead_rich_text is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_lead_share_0".equals(tag)) {
          return new ActivityLeadShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lead_share is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_learning_task_batch_handle_0".equals(tag)) {
          return new ActivityLearningTaskBatchHandleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learning_task_batch_handle is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_make_study_plan_normal_0".equals(tag)) {
          return new ActivityMakeStudyPlanNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_study_plan_normal is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_manager_my_major_new_0".equals(tag)) {
          return new ActivityManagerMyMajorNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_my_major_new is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_material_detail_0".equals(tag)) {
          return new ActivityMaterialDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_material_detail is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_material_list_0".equals(tag)) {
          return new ActivityMaterialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_material_list is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_math_video_0".equals(tag)) {
          return new ActivityMathVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_math_video is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_math_video_outline_0".equals(tag)) {
          return new ActivityMathVideoOutlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_math_video_outline is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_message_feed_back_detail_0".equals(tag)) {
          return new ActivityMessageFeedBackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_feed_back_detail is invalid. Received: " + tag);
      }
      case 85: {
        // The "1v1" in this tag is copied from the layout name as written and must be kept exactly
        // as is for the match to succeed.
        if ("layout/activity_my1v1_record_0".equals(tag)) {
          return new ActivityMy1v1RecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my1v1_record is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_my_activities_0".equals(tag)) {
          return new ActivityMyActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_activities is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_my_inviter_0".equals(tag)) {
          return new ActivityMyInviterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_inviter is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_new_got_gift_0".equals(tag)) {
          return new ActivityNewGotGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_got_gift is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/activity_new_user_right_0".equals(tag)) {
          return new ActivityNewUserRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_user_right is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/activity_one_to_one_0".equals(tag)) {
          return new ActivityOneToOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_to_one is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/activity_order_confirm_layout_0".equals(tag)) {
          return new ActivityOrderConfirmLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirm_layout is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/activity_paraphrase_0".equals(tag)) {
          return new ActivityParaphraseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paraphrase is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/activity_past_exam_0".equals(tag)) {
          return new ActivityPastExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_past_exam is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/activity_pay_for_me_0".equals(tag)) {
          return new ActivityPayForMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_for_me is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/activity_post_address_0".equals(tag)) {
          return new ActivityPostAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_address is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/activity_question_list_0".equals(tag)) {
          return new ActivityQuestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_list is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/activity_rank_list_0".equals(tag)) {
          return new ActivityRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank_list is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/activity_real_exam_detail_0".equals(tag)) {
          return new ActivityRealExamDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_exam_detail is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/activity_real_exam_word_point_0".equals(tag)) {
          return new ActivityRealExamWordPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_exam_word_point is invalid. Received: " + tag);
      }
      case 100: {
        // This is the last id handled here. Raising the upper bound means adding a case with its
        // own tag and binding class.
        if ("layout/activity_recite_v2_0".equals(tag)) {
          return new ActivityReciteV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recite_v2 is invalid. Received: " + tag);
      }
    }
    // Any layout id outside 51 to 100 falls out of the switch and returns null instead of
    // throwing, so callers must treat null as "not handled here" and try another range or give up.
    return null;
  }

}

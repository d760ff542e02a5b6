package com.alvevex.ytvip;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvevex.ytvip.databinding.ItemCourseDetailHeaderSkuBindingImpl;
import com.alvevex.ytvip.databinding.ItemCourseDetailMatchListBindingImpl;
import com.alvevex.ytvip.databinding.ItemCourseDetailPieceGroupBindingImpl;
import com.alvevex.ytvip.databinding.ItemCourseMainOutlineListBindingImpl;
import com.alvevex.ytvip.databinding.ItemCourseMainOutlineTaskListBindingImpl;
import com.alvevex.ytvip.databinding.ItemCourseMainTaskDataBindingImpl;
import com.alvevex.ytvip.databinding.ItemCourseMainTaskDataDaixueBindingImpl;
import com.alvevex.ytvip.databinding.ItemCourseModifyTaskEffectiveBindingImpl;
import com.alvevex.ytvip.databinding.ItemCourseModifyTaskModeBindingImpl;
import com.alvevex.ytvip.databinding.ItemCourseModifyTaskRuleBindingImpl;
import com.alvevex.ytvip.databinding.ItemCourseModifyTaskRuleSubBindingImpl;
import com.alvevex.ytvip.databinding.ItemCourseModifyTaskUnitBindingImpl;
import com.alvevex.ytvip.databinding.ItemCourseNoLoginBindingImpl;
import com.alvevex.ytvip.databinding.ItemCourseOutline25Lvl0BindingImpl;
import com.alvevex.ytvip.databinding.ItemCourseOutline25Lvl1BindingImpl;
import com.alvevex.ytvip.databinding.ItemCourseOutline25Lvl2BindingImpl;
import com.alvevex.ytvip.databinding.ItemCourseOutline25Lvl3BindingImpl;
import com.alvevex.ytvip.databinding.ItemCourseOutlineAuditionBindingImpl;
import com.alvevex.ytvip.databinding.ItemCourseOutlineHeaderBindingImpl;
import com.alvevex.ytvip.databinding.ItemCourseOutlineListBindingImpl;
import com.alvevex.ytvip.databinding.ItemCourseOutlineLvl0BindingImpl;
import com.alvevex.ytvip.databinding.ItemCourseOutlineLvl1BindingImpl;
import com.alvevex.ytvip.databinding.ItemCourseOutlineLvl2BindingImpl;
import com.alvevex.ytvip.databinding.ItemCourseSectionPopupBindingImpl;
import com.alvevex.ytvip.databinding.ItemDetailSubOrderBindingImpl;
import com.alvevex.ytvip.databinding.ItemDictionaryPopExplainBindingImpl;
import com.alvevex.ytvip.databinding.ItemDictionaryPopExplainDetailBindingImpl;
import com.alvevex.ytvip.databinding.ItemEmptyLayout4BindingImpl;
import com.alvevex.ytvip.databinding.ItemEmptyLayoutActionBindingImpl;
import com.alvevex.ytvip.databinding.ItemEmptyLayoutBindingImpl;
import com.alvevex.ytvip.databinding.ItemEntranceAssessmentChatLeftBindingImpl;
import com.alvevex.ytvip.databinding.ItemEntranceAssessmentChatRightBindingImpl;
import com.alvevex.ytvip.databinding.ItemEntranceAssessmentHeadBindingImpl;
import com.alvevex.ytvip.databinding.ItemEntranceAssessmentStepBindingImpl;
import com.alvevex.ytvip.databinding.ItemEntryTestQuestionLvl1BindingImpl;
import com.alvevex.ytvip.databinding.ItemEntryTestSummaryBindingImpl;
import com.alvevex.ytvip.databinding.ItemExerciseList25BindingImpl;
import com.alvevex.ytvip.databinding.ItemExercisePopDescBindingImpl;
import com.alvevex.ytvip.databinding.ItemExerciseStageBindingImpl;
import com.alvevex.ytvip.databinding.ItemExerciseStageFilterSubjectBindingImpl;
import com.alvevex.ytvip.databinding.ItemExerciseStageHeaderBindingImpl;
import com.alvevex.ytvip.databinding.ItemExerciseStageMoreBindingImpl;
import com.alvevex.ytvip.databinding.ItemExerciseStageTestTabBindingImpl;
import com.alvevex.ytvip.databinding.ItemExerciseStatusBindingImpl;
import com.alvevex.ytvip.databinding.ItemExpVideoBindingImpl;
import com.alvevex.ytvip.databinding.ItemExpVideoTeacherBindingImpl;
import com.alvevex.ytvip.databinding.ItemExperienceContentBindingImpl;
import com.alvevex.ytvip.databinding.ItemExperienceContentHomeBindingImpl;
import com.alvevex.ytvip.databinding.ItemFloor1BindingImpl;
import com.alvevex.ytvip.databinding.ItemFloor2BindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * LAYOUT_COUNT is 13 while this helper alone handles 50 ids, so the constant does not count the
   * cases in this switch. Nothing shown here reads it.
   */
  private static final int LAYOUT_COUNT = 13;

  // Creates the binding for layout ids 301..350 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Each case serves exactly one internal id in the range 301..350. The caller must already have
    // turned the layout resource into that id. Ids outside this range fall through the switch
    // without a match.
    switch(internalId) {
      // Each case follows the same two steps. First it confirms the root view's tag names the
      // expected layout, and only then does it build the binding. The tag check guards against
      // inflating a binding class over a view hierarchy from a different layout, whose views would
      // not match the fields the binding expects.
      case 301: {
        // The string literal is the receiver of equals, so a null tag never throws
        // NullPointerException here. A null tag simply fails the match and reaches the
        // IllegalArgumentException below.
        if ("layout/item_course_detail_header_sku_0".equals(tag)) {
          // A fresh binding is constructed on every successful call; nothing is cached or reused
          // between calls. The component and view are passed through unchanged to the binding's
          // constructor.
          return new ItemCourseDetailHeaderSkuBindingImpl(bindingComponent, view);
        }
        // Any tag other than the exact string fails the check, whether it is null, empty, or names
        // another layout. That failure is reported as an error and never returns null, so the
        // caller can tell a mismatched view apart from an unknown id. The received tag goes into
        // the message so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for item_course_detail_header_sku is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/item_course_detail_match_list_0".equals(tag)) {
          return new ItemCourseDetailMatchListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_detail_match_list is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/item_course_detail_piece_group_0".equals(tag)) {
          return new ItemCourseDetailPieceGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_detail_piece_group is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/item_course_main_outline_list_0".equals(tag)) {
          return new ItemCourseMainOutlineListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_main_outline_list is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/item_course_main_outline_task_list_0".equals(tag)) {
          return new ItemCourseMainOutlineTaskListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_main_outline_task_list is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/item_course_main_task_data_0".equals(tag)) {
          return new ItemCourseMainTaskDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_main_task_data is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/item_course_main_task_data_daixue_0".equals(tag)) {
          return new ItemCourseMainTaskDataDaixueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_main_task_data_daixue is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/item_course_modify_task_effective_0".equals(tag)) {
          return new ItemCourseModifyTaskEffectiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_modify_task_effective is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/item_course_modify_task_mode_0".equals(tag)) {
          return new ItemCourseModifyTaskModeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_modify_task_mode is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/item_course_modify_task_rule_0".equals(tag)) {
          return new ItemCourseModifyTaskRuleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_modify_task_rule is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/item_course_modify_task_rule_sub_0".equals(tag)) {
          return new ItemCourseModifyTaskRuleSubBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_modify_task_rule_sub is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/item_course_modify_task_unit_0".equals(tag)) {
          return new ItemCourseModifyTaskUnitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_modify_task_unit is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/item_course_no_login_0".equals(tag)) {
          return new ItemCourseNoLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_no_login is invalid. Received: " + tag);
      }
      case 314: {
        // Layout names that contain digits, such as item_course_outline25_lvl0, are matched as the
        // whole name. The digits belong to the name and are followed by the same "_0" suffix as
        // every other tag.
        if ("layout/item_course_outline25_lvl0_0".equals(tag)) {
          return new ItemCourseOutline25Lvl0BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_outline25_lvl0 is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/item_course_outline25_lvl1_0".equals(tag)) {
          return new ItemCourseOutline25Lvl1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_outline25_lvl1 is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/item_course_outline25_lvl2_0".equals(tag)) {
          return new ItemCourseOutline25Lvl2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_outline25_lvl2 is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/item_course_outline25_lvl3_0".equals(tag)) {
          return new ItemCourseOutline25Lvl3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_outline25_lvl3 is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/item_course_outline_audition_0".equals(tag)) {
          return new ItemCourseOutlineAuditionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_outline_audition is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/item_course_outline_header_0".equals(tag)) {
          return new ItemCourseOutlineHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_outline_header is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/item_course_outline_list_0".equals(tag)) {
          return new ItemCourseOutlineListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_outline_list is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/item_course_outline_lvl0_0".equals(tag)) {
          return new ItemCourseOutlineLvl0BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_outline_lvl0 is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/item_course_outline_lvl1_0".equals(tag)) {
          return new ItemCourseOutlineLvl1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_outline_lvl1 is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/item_course_outline_lvl2_0".equals(tag)) {
          return new ItemCourseOutlineLvl2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_outline_lvl2 is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/item_course_section_popup_0".equals(tag)) {
          return new ItemCourseSectionPopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_section_popup is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/item_detail_sub_order_0".equals(tag)) {
          return new ItemDetailSubOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_sub_order is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/item_dictionary_pop_explain_0".equals(tag)) {
          return new ItemDictionaryPopExplainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dictionary_pop_explain is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/item_dictionary_pop_explain_detail_0".equals(tag)) {
          return new ItemDictionaryPopExplainDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dictionary_pop_explain_detail is invalid. Received: " + tag);
      }
      // The case order follows the layout names, not their numeric suffix. Here item_empty_layout
      // (328) comes before item_empty_layout_4 (329), which comes before item_empty_layout_action
      // (330). Adding a layout in the middle of this block means renumbering every later id so the
      // ids stay consecutive.
      case 328: {
        // Every expected tag has the form "layout/" + layout name + "_0". For example, case 328
        // expects "layout/item_empty_layout_0" and case 349 expects "layout/item_floor_1_0".
        // Comparing only the "layout/<name>" prefix would reject every valid view.
        if ("layout/item_empty_layout_0".equals(tag)) {
          return new ItemEmptyLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_layout is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/item_empty_layout_4_0".equals(tag)) {
          return new ItemEmptyLayout4BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_layout_4 is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/item_empty_layout_action_0".equals(tag)) {
          return new ItemEmptyLayoutActionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_layout_action is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/item_entrance_assessment_chat_left_0".equals(tag)) {
          return new ItemEntranceAssessmentChatLeftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_assessment_chat_left is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/item_entrance_assessment_chat_right_0".equals(tag)) {
          return new ItemEntranceAssessmentChatRightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_assessment_chat_right is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/item_entrance_assessment_head_0".equals(tag)) {
          return new ItemEntranceAssessmentHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_assessment_head is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/item_entrance_assessment_step_0".equals(tag)) {
          return new ItemEntranceAssessmentStepBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_assessment_step is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/item_entry_test_question_lvl1_0".equals(tag)) {
          return new ItemEntryTestQuestionLvl1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_entry_test_question_lvl1 is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/item_entry_test_summary_0".equals(tag)) {
          return new ItemEntryTestSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_entry_test_summary is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/item_exercise_list_25_0".equals(tag)) {
          return new ItemExerciseList25BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise_list_25 is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/item_exercise_pop_desc_0".equals(tag)) {
          return new ItemExercisePopDescBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise_pop_desc is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/item_exercise_stage_0".equals(tag)) {
          return new ItemExerciseStageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise_stage is invalid. Received: " + tag);
      }
      case 340: {
        // Related layouts such as item_exercise_stage and item_exercise_stage_filter_subject have
        // separate ids and separate binding classes. A view tagged for one is never accepted by
        // the other's case, because the whole tag string must match.
        if ("layout/item_exercise_stage_filter_subject_0".equals(tag)) {
          return new ItemExerciseStageFilterSubjectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise_stage_filter_subject is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/item_exercise_stage_header_0".equals(tag)) {
          return new ItemExerciseStageHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise_stage_header is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/item_exercise_stage_more_0".equals(tag)) {
          return new ItemExerciseStageMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise_stage_more is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/item_exercise_stage_test_tab_0".equals(tag)) {
          return new ItemExerciseStageTestTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise_stage_test_tab is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/item_exercise_status_0".equals(tag)) {
          return new ItemExerciseStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise_status is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/item_exp_video_0".equals(tag)) {
          return new ItemExpVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exp_video is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/item_exp_video_teacher_0".equals(tag)) {
          return new ItemExpVideoTeacherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exp_video_teacher is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/item_experience_content_0".equals(tag)) {
          return new ItemExperienceContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_experience_content is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/item_experience_content_home_0".equals(tag)) {
          return new ItemExperienceContentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_experience_content_home is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/item_floor_1_0".equals(tag)) {
          return new ItemFloor1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_1 is invalid. Received: " + tag);
      }
      // Case 350 is the top of the range this helper covers. It covers 50 ids in all, from 301
      // through 350.
      case 350: {
        if ("layout/item_floor_2_0".equals(tag)) {
          return new ItemFloor2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_2 is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not in 301..350, so the null comes from this helper and the
    // exception paths above are not involved. A caller that tries several helpers in turn can
    // treat null as "not mine" and move on. Returning null for an id inside the range would hide a
    // layout whose case was left out.
    return null;
  }

}

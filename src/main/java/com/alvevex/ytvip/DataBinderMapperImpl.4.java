package com.alvevex.ytvip;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvevex.ytvip.databinding.LayoutRealExamDetailTopContentBindingImpl;
import com.alvevex.ytvip.databinding.LayoutRecycleviewBindingImpl;
import com.alvevex.ytvip.databinding.LayoutRefreshRecycleviewBindingImpl;
import com.alvevex.ytvip.databinding.LayoutTabItemCollectionCoreCourseBindingImpl;
import com.alvevex.ytvip.databinding.LayoutTabItemCourseMainOutlineBindingImpl;
import com.alvevex.ytvip.databinding.LayoutTabItemCourseMainSubjectBindingImpl;
import com.alvevex.ytvip.databinding.LayoutTabItemExerciseListBindingImpl;
import com.alvevex.ytvip.databinding.LayoutTabItemPostAddressBindingImpl;
import com.alvevex.ytvip.databinding.LayoutWidgetExperienceClassBindingImpl;
import com.alvevex.ytvip.databinding.LayoutWordPharaseBindingImpl;
import com.alvevex.ytvip.databinding.MergeComprehensiveBasicBindingImpl;
import com.alvevex.ytvip.databinding.MergeComprehensiveQuizResulBindingImpl;
import com.alvevex.ytvip.databinding.MergeComprehensiveResultBindingImpl;
import com.alvevex.ytvip.databinding.MergeComprehensiveTargetBindingImpl;
import com.alvevex.ytvip.databinding.PopAddwechatBindingImpl;
import com.alvevex.ytvip.databinding.PopAdmissionNoviceTaskBindingImpl;
import com.alvevex.ytvip.databinding.PopBanbanTipsBindingImpl;
import com.alvevex.ytvip.databinding.PopBottomAdmissionInformationBindingImpl;
import com.alvevex.ytvip.databinding.PopBottomSelectBindingImpl;
import com.alvevex.ytvip.databinding.PopCalendarDateSelectBindingImpl;
import com.alvevex.ytvip.databinding.PopCheckInRankRulesBindingImpl;
import com.alvevex.ytvip.databinding.PopCheckInRankShareBindingImpl;
import com.alvevex.ytvip.databinding.PopCheckInShareBindingImpl;
import com.alvevex.ytvip.databinding.PopClockRewardBindingImpl;
import com.alvevex.ytvip.databinding.PopConfirmAddressTipsBindingImpl;
import com.alvevex.ytvip.databinding.PopConfirmSubjectBindingImpl;
import com.alvevex.ytvip.databinding.PopCourseDispatchBindingImpl;
import com.alvevex.ytvip.databinding.PopCourseSectionListBindingImpl;
import com.alvevex.ytvip.databinding.PopCourseTaskMadeBindingImpl;
import com.alvevex.ytvip.databinding.PopEntryTestAnalysisBindingImpl;
import com.alvevex.ytvip.databinding.PopEntryTestExitTipsBindingImpl;
import com.alvevex.ytvip.databinding.PopEvaluateBindingImpl;
import com.alvevex.ytvip.databinding.PopEvaluateBindingLandImpl;
import com.alvevex.ytvip.databinding.PopExperienceGotCourseBindingImpl;
import com.alvevex.ytvip.databinding.PopGetBookBindingImpl;
import com.alvevex.ytvip.databinding.PopHomeSplashBindingImpl;
import com.alvevex.ytvip.databinding.PopInformalCourseMenuBindingImpl;
import com.alvevex.ytvip.databinding.PopInputAssociateBindingImpl;
import com.alvevex.ytvip.databinding.PopKnowledgePointDetailBindingImpl;
import com.alvevex.ytvip.databinding.PopMajorSelectBindingImpl;
import com.alvevex.ytvip.databinding.PopMoveTaskDateBindingImpl;
import com.alvevex.ytvip.databinding.PopMultipleChoiceBindingImpl;
import com.alvevex.ytvip.databinding.PopNewGiftSubjectBindingImpl;
import com.alvevex.ytvip.databinding.PopOneToOneTipBindingImpl;
import com.alvevex.ytvip.databinding.PopPassExamMajorSelectBindingImpl;
import com.alvevex.ytvip.databinding.PopPassExamRetainBindingImpl;
import com.alvevex.ytvip.databinding.PopPassExamSchoolSelectBindingImpl;
import com.alvevex.ytvip.databinding.PopPostAddressAddBindingImpl;
import com.alvevex.ytvip.databinding.PopPostAddressExchangeBindingImpl;
import com.alvevex.ytvip.databinding.PopRealExamWritingBindingImpl;
import com.alvevex.ytvip.databinding.PopRecommendMajorBindingImpl;

/**
 * Maps a layout id plus the tag stored on its root view to the generated binding class for that
 * layout. Each layout id accepts only the exact tag string listed in its case, so a view inflated
 * from another layout or resource folder is rejected instead of being bound to the wrong fields.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int BINDING_CHUNK = 4;

  /**
   * Handles layout ids 551 through 600. Any other id falls out of the switch and returns null, so
   * callers must treat null as "not handled here" rather than as a failed inflation. A known id
   * with a wrong or missing tag never returns null; it throws instead.
   */
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The case ids run without gaps from 551 to 600, one id per layout. An id that repeats an
    // existing case will not compile, and an id outside this range never reaches any case here.
    switch(layoutId) {
        case  551: {
          // The string literal is the receiver of equals, so a null tag simply fails the match and
          // reaches the throw below with "Received: null", instead of raising a
          // NullPointerException.
          if ("layout/layout_real_exam_detail_top_content_0".equals(tag)) {
            // The component argument is passed through unchanged to every binding constructor. It
            // may be whatever the caller supplied, including null, because nothing here checks it.
            return new LayoutRealExamDetailTopContentBindingImpl(component, view);
          }
          // Every case ends in a throw, so control never falls through into the next case. A new
          // case added to this switch must keep that shape.
          throw new IllegalArgumentException("The tag for layout_real_exam_detail_top_content is invalid. Received: " + tag);
        }
        case  552: {
          if ("layout/layout_recycleview_0".equals(tag)) {
            return new LayoutRecycleviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycleview is invalid. Received: " + tag);
        }
        case  553: {
          if ("layout/layout_refresh_recycleview_0".equals(tag)) {
            return new LayoutRefreshRecycleviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_refresh_recycleview is invalid. Received: " + tag);
        }
        case  554: {
          if ("layout/layout_tab_item_collection_core_course_0".equals(tag)) {
            return new LayoutTabItemCollectionCoreCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab_item_collection_core_course is invalid. Received: " + tag);
        }
        case  555: {
          if ("layout/layout_tab_item_course_main_outline_0".equals(tag)) {
            return new LayoutTabItemCourseMainOutlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab_item_course_main_outline is invalid. Received: " + tag);
        }
        case  556: {
          if ("layout/layout_tab_item_course_main_subject_0".equals(tag)) {
            return new LayoutTabItemCourseMainSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab_item_course_main_subject is invalid. Received: " + tag);
        }
        case  557: {
          if ("layout/layout_tab_item_exercise_list_0".equals(tag)) {
            return new LayoutTabItemExerciseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab_item_exercise_list is invalid. Received: " + tag);
        }
        case  558: {
          if ("layout/layout_tab_item_post_address_0".equals(tag)) {
            return new LayoutTabItemPostAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab_item_post_address is invalid. Received: " + tag);
        }
        case  559: {
          if ("layout/layout_widget_experience_class_0".equals(tag)) {
            return new LayoutWidgetExperienceClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_widget_experience_class is invalid. Received: " + tag);
        }
        case  560: {
          if ("layout/layout_word_pharase_0".equals(tag)) {
            return new LayoutWordPharaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_word_pharase is invalid. Received: " + tag);
        }
        case  561: {
          // Each accepted tag has the form "layout/" plus the layout name plus "_0". A layout
          // renamed in resources must have its tag, its case and its binding class changed
          // together, or this case will throw.
          if ("layout/merge_comprehensive_basic_0".equals(tag)) {
            // Merge layouts are built from a View array instead of a single view, because a merge
            // root can produce several top-level views. Only the one view passed in is wrapped
            // here, so the array always has length 1 on this path.
            return new MergeComprehensiveBasicBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merge_comprehensive_basic is invalid. Received: " + tag);
        }
        case  562: {
          if ("layout/merge_comprehensive_quiz_resul_0".equals(tag)) {
            return new MergeComprehensiveQuizResulBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merge_comprehensive_quiz_resul is invalid. Received: " + tag);
        }
        case  563: {
          if ("layout/merge_comprehensive_result_0".equals(tag)) {
            // Same single-element View array as the other merge layouts. The binding constructor
            // receives the array, not the bare view.
            return new MergeComprehensiveResultBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merge_comprehensive_result is invalid. Received: " + tag);
        }
        case  564: {
          if ("layout/merge_comprehensive_target_0".equals(tag)) {
            // Last of the four merge layouts, ids 561 to 564. Every case outside that range passes
            // the view directly.
            return new MergeComprehensiveTargetBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merge_comprehensive_target is invalid. Received: " + tag);
        }
        case  565: {
          if ("layout/pop_addwechat_0".equals(tag)) {
            return new PopAddwechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_addwechat is invalid. Received: " + tag);
        }
        case  566: {
          if ("layout/pop_admission_novice_task_0".equals(tag)) {
            return new PopAdmissionNoviceTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_admission_novice_task is invalid. Received: " + tag);
        }
        case  567: {
          if ("layout/pop_banban_tips_0".equals(tag)) {
            return new PopBanbanTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_banban_tips is invalid. Received: " + tag);
        }
        case  568: {
          if ("layout/pop_bottom_admission_information_0".equals(tag)) {
            return new PopBottomAdmissionInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_bottom_admission_information is invalid. Received: " + tag);
        }
        case  569: {
          if ("layout/pop_bottom_select_0".equals(tag)) {
            return new PopBottomSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_bottom_select is invalid. Received: " + tag);
        }
        case  570: {
          if ("layout/pop_calendar_date_select_0".equals(tag)) {
            return new PopCalendarDateSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_calendar_date_select is invalid. Received: " + tag);
        }
        case  571: {
          if ("layout/pop_check_in_rank_rules_0".equals(tag)) {
            return new PopCheckInRankRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_check_in_rank_rules is invalid. Received: " + tag);
        }
        case  572: {
          if ("layout/pop_check_in_rank_share_0".equals(tag)) {
            return new PopCheckInRankShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_check_in_rank_share is invalid. Received: " + tag);
        }
        case  573: {
          if ("layout/pop_check_in_share_0".equals(tag)) {
            return new PopCheckInShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_check_in_share is invalid. Received: " + tag);
        }
        case  574: {
          if ("layout/pop_clock_reward_0".equals(tag)) {
            return new PopClockRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_clock_reward is invalid. Received: " + tag);
        }
        case  575: {
          if ("layout/pop_confirm_address_tips_0".equals(tag)) {
            return new PopConfirmAddressTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_confirm_address_tips is invalid. Received: " + tag);
        }
        case  576: {
          if ("layout/pop_confirm_subject_0".equals(tag)) {
            return new PopConfirmSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_confirm_subject is invalid. Received: " + tag);
        }
        case  577: {
          if ("layout/pop_course_dispatch_0".equals(tag)) {
            return new PopCourseDispatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_course_dispatch is invalid. Received: " + tag);
        }
        case  578: {
          if ("layout/pop_course_section_list_0".equals(tag)) {
            return new PopCourseSectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_course_section_list is invalid. Received: " + tag);
        }
        case  579: {
          if ("layout/pop_course_task_made_0".equals(tag)) {
            return new PopCourseTaskMadeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_course_task_made is invalid. Received: " + tag);
        }
        case  580: {
          if ("layout/pop_entry_test_analysis_0".equals(tag)) {
            return new PopEntryTestAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_entry_test_analysis is invalid. Received: " + tag);
        }
        case  581: {
          if ("layout/pop_entry_test_exit_tips_0".equals(tag)) {
            return new PopEntryTestExitTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_entry_test_exit_tips is invalid. Received: " + tag);
        }
        case  582: {
          // This is the only layout with two accepted tags. The landscape tag builds
          // PopEvaluateBindingLandImpl and the default tag builds PopEvaluateBindingImpl. Both
          // classes are bound from the same layout id, so which one is created depends only on the
          // tag on the inflated root.
          if ("layout-land/pop_evaluate_0".equals(tag)) {
            return new PopEvaluateBindingLandImpl(component, view);
          }
          // The two tags differ in their folder prefix, so at most one test can match and the
          // order of the checks does not change the result. A tag that matches neither variant is
          // rejected below.
          if ("layout/pop_evaluate_0".equals(tag)) {
            return new PopEvaluateBindingImpl(component, view);
          }
          // The message names only the base layout, even though two tags are accepted here.
          throw new IllegalArgumentException("The tag for pop_evaluate is invalid. Received: " + tag);
        }
        case  583: {
          if ("layout/pop_experience_got_course_0".equals(tag)) {
            return new PopExperienceGotCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_experience_got_course is invalid. Received: " + tag);
        }
        case  584: {
          if ("layout/pop_get_book_0".equals(tag)) {
            return new PopGetBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_get_book is invalid. Received: " + tag);
        }
        case  585: {
          if ("layout/pop_home_splash_0".equals(tag)) {
            return new PopHomeSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_home_splash is invalid. Received: " + tag);
        }
        case  586: {
          if ("layout/pop_informal_course_menu_0".equals(tag)) {
            return new PopInformalCourseMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_informal_course_menu is invalid. Received: " + tag);
        }
        case  587: {
          if ("layout/pop_input_associate_0".equals(tag)) {
            return new PopInputAssociateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_input_associate is invalid. Received: " + tag);
        }
        case  588: {
          if ("layout/pop_knowledge_point_detail_0".equals(tag)) {
            return new PopKnowledgePointDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_knowledge_point_detail is invalid. Received: " + tag);
        }
        case  589: {
          if ("layout/pop_major_select_0".equals(tag)) {
            return new PopMajorSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_major_select is invalid. Received: " + tag);
        }
        case  590: {
          if ("layout/pop_move_task_date_0".equals(tag)) {
            return new PopMoveTaskDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_move_task_date is invalid. Received: " + tag);
        }
        case  591: {
          if ("layout/pop_multiple_choice_0".equals(tag)) {
            return new PopMultipleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_multiple_choice is invalid. Received: " + tag);
        }
        case  592: {
          if ("layout/pop_new_gift_subject_0".equals(tag)) {
            return new PopNewGiftSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_new_gift_subject is invalid. Received: " + tag);
        }
        case  593: {
          if ("layout/pop_one_to_one_tip_0".equals(tag)) {
            return new PopOneToOneTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_one_to_one_tip is invalid. Received: " + tag);
        }
        case  594: {
          if ("layout/pop_pass_exam_major_select_0".equals(tag)) {
            return new PopPassExamMajorSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_pass_exam_major_select is invalid. Received: " + tag);
        }
        case  595: {
          if ("layout/pop_pass_exam_retain_0".equals(tag)) {
            return new PopPassExamRetainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_pass_exam_retain is invalid. Received: " + tag);
        }
        case  596: {
          if ("layout/pop_pass_exam_school_select_0".equals(tag)) {
            return new PopPassExamSchoolSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_pass_exam_school_select is invalid. Received: " + tag);
        }
        case  597: {
          if ("layout/pop_post_address_add_0".equals(tag)) {
            return new PopPostAddressAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_post_address_add is invalid. Received: " + tag);
        }
        case  598: {
          if ("layout/pop_post_address_exchange_0".equals(tag)) {
            return new PopPostAddressExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_post_address_exchange is invalid. Received: " + tag);
        }
        case  599: {
          if ("layout/pop_real_exam_writing_0".equals(tag)) {
            return new PopRealExamWritingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_real_exam_writing is invalid. Received: " + tag);
        }
        case  600: {
          if ("layout/pop_recommend_major_0".equals(tag)) {
            return new PopRecommendMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_recommend_major is invalid. Received: " + tag);
        }
    }
    // This point is reached only when layoutId matched no case. Every matched case either returns
    // a binding or throws.
    return null;
  }

}

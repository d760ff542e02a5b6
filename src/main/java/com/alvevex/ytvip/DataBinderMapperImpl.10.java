package com.alvevex.ytvip;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvevex.ytvip.databinding.FragmentExerciseStateBindingImpl;
import com.alvevex.ytvip.databinding.FragmentExerciseStateRootBindingImpl;
import com.alvevex.ytvip.databinding.FragmentExerciseWebBindingImpl;
import com.alvevex.ytvip.databinding.FragmentExperienceSubBindingImpl;
import com.alvevex.ytvip.databinding.FragmentExperienceSubNewBindingImpl;
import com.alvevex.ytvip.databinding.FragmentHandoutsBindingImpl;
import com.alvevex.ytvip.databinding.FragmentHandoutsCourseDetailBindingImpl;
import com.alvevex.ytvip.databinding.FragmentHandoutsDetailBindingImpl;
import com.alvevex.ytvip.databinding.FragmentHomeNewBindingImpl;
import com.alvevex.ytvip.databinding.FragmentHomeSubjectBindingImpl;
import com.alvevex.ytvip.databinding.FragmentHomeWebBindingImpl;
import com.alvevex.ytvip.databinding.FragmentImproveScoreBindingImpl;
import com.alvevex.ytvip.databinding.FragmentLeadListBindingImpl;
import com.alvevex.ytvip.databinding.FragmentMajorSelectBindingImpl;
import com.alvevex.ytvip.databinding.FragmentMaterialListBindingImpl;
import com.alvevex.ytvip.databinding.FragmentMessageCenterBindingImpl;
import com.alvevex.ytvip.databinding.FragmentMine1BindingImpl;
import com.alvevex.ytvip.databinding.FragmentMyActivityBindingImpl;
import com.alvevex.ytvip.databinding.FragmentMybookListBindingImpl;
import com.alvevex.ytvip.databinding.FragmentMybookListSendBindingImpl;
import com.alvevex.ytvip.databinding.FragmentOneToOneBindingImpl;
import com.alvevex.ytvip.databinding.FragmentPassExamPaperBindingImpl;
import com.alvevex.ytvip.databinding.FragmentPassExamPointBindingImpl;
import com.alvevex.ytvip.databinding.FragmentPastExamKnowledgeBindingImpl;
import com.alvevex.ytvip.databinding.FragmentPastExamKnowledgeSubBindingImpl;
import com.alvevex.ytvip.databinding.FragmentPastExamPaperBindingImpl;
import com.alvevex.ytvip.databinding.FragmentPieceGroupParentBindingImpl;
import com.alvevex.ytvip.databinding.FragmentPlayerOutlinBindingImpl;
import com.alvevex.ytvip.databinding.FragmentPostAddressBindingImpl;
import com.alvevex.ytvip.databinding.FragmentPostAddressBookBindingImpl;
import com.alvevex.ytvip.databinding.FragmentPreviewWordsListBindingImpl;
import com.alvevex.ytvip.databinding.FragmentQuestionListBindingImpl;
import com.alvevex.ytvip.databinding.FragmentRankListBindingImpl;
import com.alvevex.ytvip.databinding.FragmentRealExamBindingImpl;
import com.alvevex.ytvip.databinding.FragmentRealExamManagerBindingImpl;
import com.alvevex.ytvip.databinding.FragmentReferenceSampleBindingImpl;
import com.alvevex.ytvip.databinding.FragmentSchoolSelectBindingImpl;
import com.alvevex.ytvip.databinding.FragmentSearchCommonBindingImpl;
import com.alvevex.ytvip.databinding.FragmentSearchCourseBindingImpl;
import com.alvevex.ytvip.databinding.FragmentSearchLivingBindingImpl;
import com.alvevex.ytvip.databinding.FragmentSeriesLiveChildBindingImpl;
import com.alvevex.ytvip.databinding.FragmentShiningPointsBindingImpl;
import com.alvevex.ytvip.databinding.FragmentSmallWindowBindingImpl;
import com.alvevex.ytvip.databinding.FragmentStudyBindingImpl;
import com.alvevex.ytvip.databinding.FragmentStudyChildNewBindingImpl;
import com.alvevex.ytvip.databinding.FragmentStudyEvaluateBindingImpl;
import com.alvevex.ytvip.databinding.FragmentStudyLoginBindingImpl;
import com.alvevex.ytvip.databinding.FragmentStudyPassExamBindingImpl;
import com.alvevex.ytvip.databinding.FragmentStudyPassExamExerBindingImpl;
import com.alvevex.ytvip.databinding.FragmentStudyPassExamKnowledgeBindingImpl;

/**
 * The shown cases pair consecutive ids with layout names in alphabetical order, from
 * fragment_exercise_state at 151 to fragment_study_pass_exam_knowledge at 200. Each case builds
 * only the binding class named after its layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_RANGE = 10;

  // Creates the binding for layout ids 151..200 after checking the view's layout tag.
  private final ViewDataBinding createBinding4(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // No case has a break. None is needed, because every case either returns a new binding or
    // throws, so control never falls into the next case. A new case must also end in a return or a
    // throw to keep that true.
    switch(internalId) {
      // This is the lowest id this method handles. Anything below 151 returns null at the end of
      // the method.
      case 151: {
        // The string literal is the receiver of equals, so a null tag is not dereferenced. A null
        // tag simply fails the match and reaches the throw below, whose message then ends in
        // "Received: null". The whole tag must match exactly, including the "layout/" prefix and
        // the "_0" suffix. A tag with another prefix or suffix for the same layout name is
        // rejected.
        if ("layout/fragment_exercise_state_0".equals(tag)) {
          return new FragmentExerciseStateBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix or the "_0" suffix, while the
        // check compares the full tag. Read the failing tag value from the "Received:" part rather
        // than from the name.
        throw new IllegalArgumentException("The tag for fragment_exercise_state is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_exercise_state_root_0".equals(tag)) {
          return new FragmentExerciseStateRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercise_state_root is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_exercise_web_0".equals(tag)) {
          return new FragmentExerciseWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercise_web is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/fragment_experience_sub_0".equals(tag)) {
          return new FragmentExperienceSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_experience_sub is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/fragment_experience_sub_new_0".equals(tag)) {
          return new FragmentExperienceSubNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_experience_sub_new is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/fragment_handouts_0".equals(tag)) {
          return new FragmentHandoutsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_handouts is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/fragment_handouts_course_detail_0".equals(tag)) {
          return new FragmentHandoutsCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_handouts_course_detail is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/fragment_handouts_detail_0".equals(tag)) {
          return new FragmentHandoutsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_handouts_detail is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/fragment_home_new_0".equals(tag)) {
          return new FragmentHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/fragment_home_subject_0".equals(tag)) {
          return new FragmentHomeSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_subject is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fragment_home_web_0".equals(tag)) {
          return new FragmentHomeWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_web is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fragment_improve_score_0".equals(tag)) {
          return new FragmentImproveScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_improve_score is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fragment_lead_list_0".equals(tag)) {
          return new FragmentLeadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lead_list is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fragment_major_select_0".equals(tag)) {
          return new FragmentMajorSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_major_select is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/fragment_material_list_0".equals(tag)) {
          return new FragmentMaterialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_material_list is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/fragment_message_center_0".equals(tag)) {
          return new FragmentMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_center is invalid. Received: " + tag);
      }
      // Here "1" belongs to the layout name fragment_mine1, and "_0" is the separate suffix that
      // every tag in this method carries. The full tag is "layout/fragment_mine1_0", so dropping
      // either part makes the check fail.
      case 167: {
        if ("layout/fragment_mine1_0".equals(tag)) {
          return new FragmentMine1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine1 is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/fragment_my_activity_0".equals(tag)) {
          return new FragmentMyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_activity is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/fragment_mybook_list_0".equals(tag)) {
          return new FragmentMybookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mybook_list is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/fragment_mybook_list_send_0".equals(tag)) {
          return new FragmentMybookListSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mybook_list_send is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/fragment_one_to_one_0".equals(tag)) {
          return new FragmentOneToOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_to_one is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/fragment_pass_exam_paper_0".equals(tag)) {
          return new FragmentPassExamPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pass_exam_paper is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/fragment_pass_exam_point_0".equals(tag)) {
          return new FragmentPassExamPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pass_exam_point is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/fragment_past_exam_knowledge_0".equals(tag)) {
          return new FragmentPastExamKnowledgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_exam_knowledge is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/fragment_past_exam_knowledge_sub_0".equals(tag)) {
          return new FragmentPastExamKnowledgeSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_exam_knowledge_sub is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/fragment_past_exam_paper_0".equals(tag)) {
          return new FragmentPastExamPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_exam_paper is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/fragment_piece_group_parent_0".equals(tag)) {
          return new FragmentPieceGroupParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_piece_group_parent is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/fragment_player_outlin_0".equals(tag)) {
          return new FragmentPlayerOutlinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_outlin is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/fragment_post_address_0".equals(tag)) {
          return new FragmentPostAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_address is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/fragment_post_address_book_0".equals(tag)) {
          return new FragmentPostAddressBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_address_book is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fragment_preview_words_list_0".equals(tag)) {
          return new FragmentPreviewWordsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_words_list is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fragment_question_list_0".equals(tag)) {
          return new FragmentQuestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_list is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fragment_rank_list_0".equals(tag)) {
          return new FragmentRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_list is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/fragment_real_exam_0".equals(tag)) {
          return new FragmentRealExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_exam is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/fragment_real_exam_manager_0".equals(tag)) {
          return new FragmentRealExamManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_exam_manager is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/fragment_reference_sample_0".equals(tag)) {
          return new FragmentReferenceSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reference_sample is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/fragment_school_select_0".equals(tag)) {
          return new FragmentSchoolSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_select is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/fragment_search_common_0".equals(tag)) {
          return new FragmentSearchCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_common is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/fragment_search_course_0".equals(tag)) {
          return new FragmentSearchCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_course is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/fragment_search_living_0".equals(tag)) {
          return new FragmentSearchLivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_living is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/fragment_series_live_child_0".equals(tag)) {
          return new FragmentSeriesLiveChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_series_live_child is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/fragment_shining_points_0".equals(tag)) {
          return new FragmentShiningPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shining_points is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/fragment_small_window_0".equals(tag)) {
          return new FragmentSmallWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_small_window is invalid. Received: " + tag);
      }
      // Several later tags share the prefix "layout/fragment_study". Only the exact string
      // "layout/fragment_study_0" is accepted here, so tags such as
      // "layout/fragment_study_login_0" never match this case. The comparison is whole-string
      // equality, not a prefix test.
      case 194: {
        if ("layout/fragment_study_0".equals(tag)) {
          return new FragmentStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/fragment_study_child_new_0".equals(tag)) {
          return new FragmentStudyChildNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study_child_new is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/fragment_study_evaluate_0".equals(tag)) {
          return new FragmentStudyEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study_evaluate is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/fragment_study_login_0".equals(tag)) {
          return new FragmentStudyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study_login is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/fragment_study_pass_exam_0".equals(tag)) {
          return new FragmentStudyPassExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study_pass_exam is invalid. Received: " + tag);
      }
      // Cases 198 to 200 share the stem fragment_study_pass_exam. Each one accepts only its own
      // full tag, so a view inflated from the base layout but given id 199 throws instead of
      // binding.
      case 199: {
        if ("layout/fragment_study_pass_exam_exer_0".equals(tag)) {
          return new FragmentStudyPassExamExerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study_pass_exam_exer is invalid. Received: " + tag);
      }
      // This is the highest id this method handles. Anything above 200 returns null at the end of
      // the method.
      case 200: {
        if ("layout/fragment_study_pass_exam_knowledge_0".equals(tag)) {
          return new FragmentStudyPassExamKnowledgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study_pass_exam_knowledge is invalid. Received: " + tag);
      }
    }
    // Ids outside 151..200 fall through the switch and return null here, with no exception. A null
    // result means "not handled by this group". An IllegalArgumentException means the id matched
    // but the view's tag did not. Callers must treat these two outcomes differently.
    return null;
  }

}

package com.alvevex.ytvip;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvevex.ytvip.databinding.FragmentStudyPassExamKnowledgeCourseBindingImpl;
import com.alvevex.ytvip.databinding.FragmentStudyPassExamKnowledgeSubjectBindingImpl;
import com.alvevex.ytvip.databinding.FragmentStudyPassExamTaskBindingImpl;
import com.alvevex.ytvip.databinding.FragmentStudyPassExamTaskSubBindingImpl;
import com.alvevex.ytvip.databinding.FragmentStudyPassExamTimelineBindingImpl;
import com.alvevex.ytvip.databinding.FragmentStudyTargetBindingImpl;
import com.alvevex.ytvip.databinding.FragmentStudyTaskBindingImpl;
import com.alvevex.ytvip.databinding.FragmentTaskAndCourseBindingImpl;
import com.alvevex.ytvip.databinding.FragmentUnknownOrSimpleWordsBindingImpl;
import com.alvevex.ytvip.databinding.FragmentVideoAiSliceBindingImpl;
import com.alvevex.ytvip.databinding.FragmentVideoAnalysisBindingImpl;
import com.alvevex.ytvip.databinding.FragmentWalkmanBindingImpl;
import com.alvevex.ytvip.databinding.FragmentWordPaBindingImpl;
import com.alvevex.ytvip.databinding.FragmentWordPrePaBindingImpl;
import com.alvevex.ytvip.databinding.FragmentWordSumBindingImpl;
import com.alvevex.ytvip.databinding.FragmentWordsListBindingImpl;
import com.alvevex.ytvip.databinding.FragmentWritingFrameworkBindingImpl;
import com.alvevex.ytvip.databinding.FragmentWritingFrameworkContentBindingImpl;
import com.alvevex.ytvip.databinding.FragmentZiliaoBindingImpl;
import com.alvevex.ytvip.databinding.HeaderEntryTestDetailBindingImpl;
import com.alvevex.ytvip.databinding.HomeBottomTimeViewBindingImpl;
import com.alvevex.ytvip.databinding.IncludeActHandoutsActionbarBindingImpl;
import com.alvevex.ytvip.databinding.IncludeActionBarBindingImpl;
import com.alvevex.ytvip.databinding.IncludeCollectionFilter2BindingImpl;
import com.alvevex.ytvip.databinding.IncludeCollectionFilterBindingImpl;
import com.alvevex.ytvip.databinding.IncludeCourseConfirmItemBindingImpl;
import com.alvevex.ytvip.databinding.IncludeCourseDetailAdsBindingImpl;
import com.alvevex.ytvip.databinding.IncludeCourseDetailFooterSnakeBindingImpl;
import com.alvevex.ytvip.databinding.IncludeCourseDetailHeaderBindingImpl;
import com.alvevex.ytvip.databinding.IncludeCourseDetailHeaderCouponBindingImpl;
import com.alvevex.ytvip.databinding.IncludeCourseDetailPieceGroupListBindingImpl;
import com.alvevex.ytvip.databinding.IncludeCourseDetailTitleBarBindingImpl;
import com.alvevex.ytvip.databinding.IncludeCourseMainComponentExchangeBindingImpl;
import com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItem2BindingImpl;
import com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItemBindingImpl;
import com.alvevex.ytvip.databinding.IncludeCourseMainHeaderBindingImpl;
import com.alvevex.ytvip.databinding.IncludeCourseMainTitleBarBindingImpl;
import com.alvevex.ytvip.databinding.IncludeCourseModifyTaskTitleBarBindingImpl;
import com.alvevex.ytvip.databinding.IncludeFloorEnglishItemBindingImpl;
import com.alvevex.ytvip.databinding.IncludeFloorEnglishItemNewBindingImpl;
import com.alvevex.ytvip.databinding.IncludeFraHomeHeaderBindingImpl;
import com.alvevex.ytvip.databinding.IncludeHandoutsFileNodeBindingImpl;
import com.alvevex.ytvip.databinding.IncludeHandoutsFolderNodeBindingImpl;
import com.alvevex.ytvip.databinding.IncludeHeaderRank1BindingImpl;
import com.alvevex.ytvip.databinding.IncludeHeaderRank2BindingImpl;
import com.alvevex.ytvip.databinding.IncludeHeaderRank3BindingImpl;
import com.alvevex.ytvip.databinding.IncludeHomeMajorViewpagerBindingImpl;
import com.alvevex.ytvip.databinding.IncludeItemExpCourseBindingImpl;
import com.alvevex.ytvip.databinding.IncludeItemFloorTitlesBindingImpl;
import com.alvevex.ytvip.databinding.IncludeLeadShareBarcodeBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CACHE_SIZE = 11;

  // Creates the binding for layout ids 201 to 250 after checking the view's tag.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutResId, Object tag) {
    // Each case ties one integer to one tag string and one binding class. Editing any of the three
    // without the other two makes a view either throw here or get a binding for a different
    // layout. The layout names run alphabetically from 201 to 250, so a new entry placed in the
    // middle would shift every later number.
    switch(layoutResId) {
        // The tag must match exactly, including the "layout/" prefix and the "_0" suffix. A tag
        // with another suffix or prefix, even for the same layout name, falls through to the
        // exception.
        case   201: {
          // equals is called on the literal, so a null tag gives false here instead of a
          // NullPointerException. The exception then reports "Received: null".
          if ("layout/fragment_study_pass_exam_knowledge_course_0".equals(tag)) {
            return new FragmentStudyPassExamKnowledgeCourseBindingImpl(component, view);
          }
          // A known id with a wrong tag is treated as a caller error and throws. Only an unknown
          // id returns null, so a bad tag and an unknown layout never look alike to the caller.
          throw new IllegalArgumentException("The tag for fragment_study_pass_exam_knowledge_course is invalid. Received: " + tag);
        }
        case   202: {
          if ("layout/fragment_study_pass_exam_knowledge_subject_0".equals(tag)) {
            return new FragmentStudyPassExamKnowledgeSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_pass_exam_knowledge_subject is invalid. Received: " + tag);
        }
        case   203: {
          if ("layout/fragment_study_pass_exam_task_0".equals(tag)) {
            return new FragmentStudyPassExamTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_pass_exam_task is invalid. Received: " + tag);
        }
        case   204: {
          if ("layout/fragment_study_pass_exam_task_sub_0".equals(tag)) {
            return new FragmentStudyPassExamTaskSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_pass_exam_task_sub is invalid. Received: " + tag);
        }
        case   205: {
          if ("layout/fragment_study_pass_exam_timeline_0".equals(tag)) {
            return new FragmentStudyPassExamTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_pass_exam_timeline is invalid. Received: " + tag);
        }
        case   206: {
          if ("layout/fragment_study_target_0".equals(tag)) {
            return new FragmentStudyTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_target is invalid. Received: " + tag);
        }
        case   207: {
          if ("layout/fragment_study_task_0".equals(tag)) {
            return new FragmentStudyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_task is invalid. Received: " + tag);
        }
        case   208: {
          if ("layout/fragment_task_and_course_0".equals(tag)) {
            return new FragmentTaskAndCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_and_course is invalid. Received: " + tag);
        }
        case   209: {
          if ("layout/fragment_unknown_or_simple_words_0".equals(tag)) {
            return new FragmentUnknownOrSimpleWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unknown_or_simple_words is invalid. Received: " + tag);
        }
        // The names "ai" and "pa" in this and nearby cases are used as written. The binding class
        // names follow the same spelling.
        case   210: {
          if ("layout/fragment_video_ai_slice_0".equals(tag)) {
            return new FragmentVideoAiSliceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_ai_slice is invalid. Received: " + tag);
        }
        case   211: {
          if ("layout/fragment_video_analysis_0".equals(tag)) {
            return new FragmentVideoAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_analysis is invalid. Received: " + tag);
        }
        case   212: {
          if ("layout/fragment_walkman_0".equals(tag)) {
            return new FragmentWalkmanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walkman is invalid. Received: " + tag);
        }
        case   213: {
          if ("layout/fragment_word_pa_0".equals(tag)) {
            return new FragmentWordPaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word_pa is invalid. Received: " + tag);
        }
        case   214: {
          if ("layout/fragment_word_pre_pa_0".equals(tag)) {
            return new FragmentWordPrePaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word_pre_pa is invalid. Received: " + tag);
        }
        case   215: {
          if ("layout/fragment_word_sum_0".equals(tag)) {
            return new FragmentWordSumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word_sum is invalid. Received: " + tag);
        }
        case   216: {
          if ("layout/fragment_words_list_0".equals(tag)) {
            return new FragmentWordsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_words_list is invalid. Received: " + tag);
        }
        case   217: {
          if ("layout/fragment_writing_framework_0".equals(tag)) {
            return new FragmentWritingFrameworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_writing_framework is invalid. Received: " + tag);
        }
        case   218: {
          if ("layout/fragment_writing_framework_content_0".equals(tag)) {
            return new FragmentWritingFrameworkContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_writing_framework_content is invalid. Received: " + tag);
        }
        // The tag and the class name follow the layout name as written, including "ziliao".
        case   219: {
          if ("layout/fragment_ziliao_0".equals(tag)) {
            return new FragmentZiliaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ziliao is invalid. Received: " + tag);
        }
        case   220: {
          if ("layout/header_entry_test_detail_0".equals(tag)) {
            return new HeaderEntryTestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_entry_test_detail is invalid. Received: " + tag);
        }
        case   221: {
          if ("layout/home_bottom_time_view_0".equals(tag)) {
            return new HomeBottomTimeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_bottom_time_view is invalid. Received: " + tag);
        }
        case   222: {
          if ("layout/include_act_handouts_actionbar_0".equals(tag)) {
            return new IncludeActHandoutsActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_act_handouts_actionbar is invalid. Received: " + tag);
        }
        case   223: {
          if ("layout/include_action_bar_0".equals(tag)) {
            return new IncludeActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_action_bar is invalid. Received: " + tag);
        }
        case   224: {
          if ("layout/include_collection_filter_0".equals(tag)) {
            return new IncludeCollectionFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_collection_filter is invalid. Received: " + tag);
        }
        // The "_2" before the "_0" suffix is part of the layout name, so the full tag is
        // "include_collection_filter_2_0". Case 224 without the "_2" is a different layout with
        // its own binding class.
        case   225: {
          if ("layout/include_collection_filter_2_0".equals(tag)) {
            return new IncludeCollectionFilter2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_collection_filter_2 is invalid. Received: " + tag);
        }
        case   226: {
          if ("layout/include_course_confirm_item_0".equals(tag)) {
            return new IncludeCourseConfirmItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_course_confirm_item is invalid. Received: " + tag);
        }
        case   227: {
          if ("layout/include_course_detail_ads_0".equals(tag)) {
            return new IncludeCourseDetailAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_course_detail_ads is invalid. Received: " + tag);
        }
        case   228: {
          if ("layout/include_course_detail_footer_snake_0".equals(tag)) {
            return new IncludeCourseDetailFooterSnakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_course_detail_footer_snake is invalid. Received: " + tag);
        }
        case   229: {
          if ("layout/include_course_detail_header_0".equals(tag)) {
            return new IncludeCourseDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_course_detail_header is invalid. Received: " + tag);
        }
        case   230: {
          if ("layout/include_course_detail_header_coupon_0".equals(tag)) {
            return new IncludeCourseDetailHeaderCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_course_detail_header_coupon is invalid. Received: " + tag);
        }
        case   231: {
          if ("layout/include_course_detail_piece_group_list_0".equals(tag)) {
            return new IncludeCourseDetailPieceGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_course_detail_piece_group_list is invalid. Received: " + tag);
        }
        case   232: {
          if ("layout/include_course_detail_title_bar_0".equals(tag)) {
            return new IncludeCourseDetailTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_course_detail_title_bar is invalid. Received: " + tag);
        }
        case   233: {
          if ("layout/include_course_main_component_exchange_0".equals(tag)) {
            return new IncludeCourseMainComponentExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_course_main_component_exchange is invalid. Received: " + tag);
        }
        case   234: {
          if ("layout/include_course_main_component_task_data_item_0".equals(tag)) {
            return new IncludeCourseMainComponentTaskDataItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_course_main_component_task_data_item is invalid. Received: " + tag);
        }
        // The "2" here is part of the layout name, giving "..._item2_0". It must not be confused
        // with case 234, which has the same name without the "2".
        case   235: {
          if ("layout/include_course_main_component_task_data_item2_0".equals(tag)) {
            return new IncludeCourseMainComponentTaskDataItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_course_main_component_task_data_item2 is invalid. Received: " + tag);
        }
        case   236: {
          if ("layout/include_course_main_header_0".equals(tag)) {
            return new IncludeCourseMainHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_course_main_header is invalid. Received: " + tag);
        }
        case   237: {
          if ("layout/include_course_main_title_bar_0".equals(tag)) {
            return new IncludeCourseMainTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_course_main_title_bar is invalid. Received: " + tag);
        }
        case   238: {
          if ("layout/include_course_modify_task_title_bar_0".equals(tag)) {
            return new IncludeCourseModifyTaskTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_course_modify_task_title_bar is invalid. Received: " + tag);
        }
        case   239: {
          if ("layout/include_floor_english_item_0".equals(tag)) {
            return new IncludeFloorEnglishItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_floor_english_item is invalid. Received: " + tag);
        }
        case   240: {
          if ("layout/include_floor_english_item_new_0".equals(tag)) {
            return new IncludeFloorEnglishItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_floor_english_item_new is invalid. Received: " + tag);
        }
        case   241: {
          if ("layout/include_fra_home_header_0".equals(tag)) {
            return new IncludeFraHomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_fra_home_header is invalid. Received: " + tag);
        }
        case   242: {
          if ("layout/include_handouts_file_node_0".equals(tag)) {
            return new IncludeHandoutsFileNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_handouts_file_node is invalid. Received: " + tag);
        }
        case   243: {
          if ("layout/include_handouts_folder_node_0".equals(tag)) {
            return new IncludeHandoutsFolderNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_handouts_folder_node is invalid. Received: " + tag);
        }
        // Cases 244 to 246 differ only in the rank digit before "_0". Each digit selects its own
        // binding class, so their tags must not be swapped.
        case   244: {
          if ("layout/include_header_rank_1_0".equals(tag)) {
            return new IncludeHeaderRank1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_header_rank_1 is invalid. Received: " + tag);
        }
        case   245: {
          if ("layout/include_header_rank_2_0".equals(tag)) {
            return new IncludeHeaderRank2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_header_rank_2 is invalid. Received: " + tag);
        }
        case   246: {
          if ("layout/include_header_rank_3_0".equals(tag)) {
            return new IncludeHeaderRank3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_header_rank_3 is invalid. Received: " + tag);
        }
        case   247: {
          if ("layout/include_home_major_viewpager_0".equals(tag)) {
            return new IncludeHomeMajorViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_home_major_viewpager is invalid. Received: " + tag);
        }
        case   248: {
          if ("layout/include_item_exp_course_0".equals(tag)) {
            return new IncludeItemExpCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_exp_course is invalid. Received: " + tag);
        }
        case   249: {
          if ("layout/include_item_floor_titles_0".equals(tag)) {
            return new IncludeItemFloorTitlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_floor_titles is invalid. Received: " + tag);
        }
        // This is the highest id handled here, and case 201 is the lowest. Any id outside 201 to
        // 250 skips the switch entirely.
        case   250: {
          if ("layout/include_lead_share_barcode_0".equals(tag)) {
            return new IncludeLeadShareBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_lead_share_barcode is invalid. Received: " + tag);
        }
    }
    // Any id that matches no case ends up here, and null means no binding was created for it. The
    // tag is not examined and nothing is thrown on this path, so callers must check for null.
    return null;
  }

}

package com.alvevex.ytvip;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps internal layout ids to generated binding classes; each id must stay paired with exactly one
 * layout tag, or the wrong binding class gets built for an inflated view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Declared but not read anywhere in this class, so changing it has no effect on the lookup in
   * createLayoutBinding6.
   */
  private static final int LAYOUT_COUNT3 = 15;

  // Builds the binding for internal layout ids 401..450 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding6(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case checks the root view's tag against one exact string before building a binding, so
    // a view inflated from another layout, or one with no tag at all, never reaches a binding
    // constructor.
    switch(internalId) {
    case  401:{
      // The tag carries a trailing "_0" after the layout name; equals is called on the literal, so
      // a null tag fails the check and falls through to the exception instead of throwing a
      // NullPointerException.
      if ("layout/item_knowledge_graph_lvl3_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemKnowledgeGraphLvl3BindingImpl(component, view);
      }
      // A mismatched tag throws rather than returning null, so a caller can tell a wrong view for
      // a known id apart from an id outside this range.
      throw new IllegalArgumentException("The tag for item_knowledge_graph_lvl3 is invalid. Received: " + tag);
    }
    case  402:{
      if ("layout/item_knowledge_graph_lvl4_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemKnowledgeGraphLvl4BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_knowledge_graph_lvl4 is invalid. Received: " + tag);
    }
    case  403:{
      if ("layout/item_lead_gift_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemLeadGiftBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_lead_gift is invalid. Received: " + tag);
    }
    case  404:{
      // This layout name already ends in "_0", so its tag ends in "_0_0"; dropping either suffix
      // would make every view of this layout fail the check.
      if ("layout/item_lead_list_0_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemLeadList0BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_lead_list_0 is invalid. Received: " + tag);
    }
    case  405:{
      if ("layout/item_lead_list_1_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemLeadList1BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_lead_list_1 is invalid. Received: " + tag);
    }
    case  406:{
      if ("layout/item_lead_list_2_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemLeadList2BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_lead_list_2 is invalid. Received: " + tag);
    }
    case  407:{
      if ("layout/item_lead_list_3_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemLeadList3BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_lead_list_3 is invalid. Received: " + tag);
    }
    case  408:{
      if ("layout/item_lead_list_4_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemLeadList4BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_lead_list_4 is invalid. Received: " + tag);
    }
    case  409:{
      if ("layout/item_lead_list_5_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemLeadList5BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_lead_list_5 is invalid. Received: " + tag);
    }
    case  410:{
      if ("layout/item_lead_list_title_0".equals(tag)) {
        // Unlike its neighbours, this constructor takes the root wrapped in a one-element View
        // array instead of a single View; keep the array form if this case is edited.
        return new com.alvevex.ytvip.databinding.ItemLeadListTitleBindingImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for item_lead_list_title is invalid. Received: " + tag);
    }
    case  411:{
      if ("layout/item_lead_share_banner_cert_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemLeadShareBannerCertBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_lead_share_banner_cert is invalid. Received: " + tag);
    }
    case  412:{
      if ("layout/item_lead_share_banner_punch_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemLeadShareBannerPunchBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_lead_share_banner_punch is invalid. Received: " + tag);
    }
    case  413:{
      if ("layout/item_lead_share_banner_share_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemLeadShareBannerShareBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_lead_share_banner_share is invalid. Received: " + tag);
    }
    case  414:{
      if ("layout/item_lead_share_task_lvl0_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemLeadShareTaskLvl0BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_lead_share_task_lvl0 is invalid. Received: " + tag);
    }
    case  415:{
      if ("layout/item_lead_share_task_lvl1_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemLeadShareTaskLvl1BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_lead_share_task_lvl1 is invalid. Received: " + tag);
    }
    case  416:{
      if ("layout/item_lead_task_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemLeadTaskBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_lead_task is invalid. Received: " + tag);
    }
    case  417:{
      if ("layout/item_lead_task_detail_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemLeadTaskDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_lead_task_detail is invalid. Received: " + tag);
    }
    case  418:{
      if ("layout/item_lead_task_pass_exam_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemLeadTaskPassExamBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_lead_task_pass_exam is invalid. Received: " + tag);
    }
    case  419:{
      if ("layout/item_lead_task_tag_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemLeadTaskTagBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_lead_task_tag is invalid. Received: " + tag);
    }
    case  420:{
      if ("layout/item_live_notice_permission_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemLiveNoticePermissionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_live_notice_permission is invalid. Received: " + tag);
    }
    case  421:{
      if ("layout/item_major_assistant_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemMajorAssistantBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_major_assistant is invalid. Received: " + tag);
    }
    case  422:{
      if ("layout/item_major_select_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemMajorSelectBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_major_select is invalid. Received: " + tag);
    }
    case  423:{
      if ("layout/item_manager_school_content_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemManagerSchoolContentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_manager_school_content is invalid. Received: " + tag);
    }
    case  424:{
      if ("layout/item_manager_school_content_new_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemManagerSchoolContentNewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_manager_school_content_new is invalid. Received: " + tag);
    }
    case  425:{
      if ("layout/item_marker_task_data_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemMarkerTaskDataBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_marker_task_data is invalid. Received: " + tag);
    }
    case  426:{
      if ("layout/item_math_question_select_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemMathQuestionSelectBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_math_question_select is invalid. Received: " + tag);
    }
    case  427:{
      if ("layout/item_math_question_select_outline_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemMathQuestionSelectOutlineBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_math_question_select_outline is invalid. Received: " + tag);
    }
    case  428:{
      if ("layout/item_middle_new_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemMiddleNewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_middle_new is invalid. Received: " + tag);
    }
    case  429:{
      if ("layout/item_middle_new_informal_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemMiddleNewInformalBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_middle_new_informal is invalid. Received: " + tag);
    }
    case  430:{
      if ("layout/item_mission_calendar_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemMissionCalendarBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_mission_calendar is invalid. Received: " + tag);
    }
    case  431:{
      if ("layout/item_modify_task_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemModifyTaskBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_modify_task is invalid. Received: " + tag);
    }
    case  432:{
      if ("layout/item_modify_task_multiple_choice_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemModifyTaskMultipleChoiceBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_modify_task_multiple_choice is invalid. Received: " + tag);
    }
    case  433:{
      if ("layout/item_modify_task_subject_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemModifyTaskSubjectBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_modify_task_subject is invalid. Received: " + tag);
    }
    case  434:{
      if ("layout/item_more_menu_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemMoreMenuBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_more_menu is invalid. Received: " + tag);
    }
    case  435:{
      if ("layout/item_multi_select_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemMultiSelectBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_multi_select is invalid. Received: " + tag);
    }
    case  436:{
      if ("layout/item_multi_select_h30_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemMultiSelectH30BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_multi_select_h30 is invalid. Received: " + tag);
    }
    case  437:{
      if ("layout/item_my_one_to_one_records_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemMyOneToOneRecordsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_my_one_to_one_records is invalid. Received: " + tag);
    }
    case  438:{
      if ("layout/item_mybook_send_child_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemMybookSendChildBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_mybook_send_child is invalid. Received: " + tag);
    }
    case  439:{
      if ("layout/item_mzcj_words_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemMzcjWordsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_mzcj_words is invalid. Received: " + tag);
    }
    case  440:{
      if ("layout/item_new_user_right_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemNewUserRightBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_new_user_right is invalid. Received: " + tag);
    }
    case  441:{
      if ("layout/item_normal_rcv_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemNormalRcvBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_normal_rcv is invalid. Received: " + tag);
    }
    case  442:{
      if ("layout/item_one_to_one_course_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemOneToOneCourseBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_one_to_one_course is invalid. Received: " + tag);
    }
    case  443:{
      if ("layout/item_outline_one_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemOutlineOneBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_outline_one is invalid. Received: " + tag);
    }
    case  444:{
      if ("layout/item_outline_one_download_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemOutlineOneDownloadBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_outline_one_download is invalid. Received: " + tag);
    }
    case  445:{
      if ("layout/item_outline_one_white_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemOutlineOneWhiteBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_outline_one_white is invalid. Received: " + tag);
    }
    case  446:{
      if ("layout/item_outline_task_one_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemOutlineTaskOneBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_outline_task_one is invalid. Received: " + tag);
    }
    case  447:{
      if ("layout/item_outline_three_article_package_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemOutlineThreeArticlePackageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_outline_three_article_package is invalid. Received: " + tag);
    }
    case  448:{
      if ("layout/item_outline_three_course_package_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemOutlineThreeCoursePackageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_outline_three_course_package is invalid. Received: " + tag);
    }
    case  449:{
      if ("layout/item_outline_three_course_package_only_study_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemOutlineThreeCoursePackageOnlyStudyBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_outline_three_course_package_only_study is invalid. Received: " + tag);
    }
    case  450:{
      if ("layout/item_outline_three_practice_word_package_0".equals(tag)) {
        return new com.alvevex.ytvip.databinding.ItemOutlineThreePracticeWordPackageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_outline_three_practice_word_package is invalid. Received: " + tag);
    }
    }
    // Any id outside 401..450 skips every case and yields null, so callers must handle null for
    // ids this range does not cover.
    return null;
  }

}

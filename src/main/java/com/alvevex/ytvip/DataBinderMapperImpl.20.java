package com.alvevex.ytvip;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Holds a nested lookup that maps layout tags to their layout resource ids.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The name only restates the value. Change the two together, or the name will describe a
   * different number.
   */
  private static final int FORTY_FOURTH_VIEW_TYPE = 44;

  /**
   * This constant is named after its value in the same way as the one above. Keep the name and the
   * number in step if either changes.
   */
  private static final int FIRST_VIEW_TYPE = 1;

  /**
   * This nested holder keeps the tag-to-id table apart from the outer mapper's own members. Its
   * static map is created when the holder class is first initialised.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map is keyed by layout tag strings such as "layout/act_walkman_0", and each value is the
     * matching R.layout id. The initial capacity of 785 is rounded up by HashMap to 1024 buckets.
     * With the default load factor of 0.75, the first resize happens only after 768 entries, so
     * the roughly five hundred puts below never trigger a rehash. The map is a plain HashMap with
     * no synchronisation, and it stays mutable after it is filled. Any writes after startup must
     * not race with readers on other threads.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(785);

    /**
     * This method fills the table with one entry per layout, under the key form "layout/" + layout
     * name + "_0". It writes only into the static map, so calling it again re-puts the same pairs
     * and leaves the contents unchanged. If two lines ever used the same key, the later put would
     * silently replace the earlier id, so every key in this list must be unique. HashMap.get
     * returns null for any tag that has no line here. Code that looks up a tag must handle null
     * rather than assume every layout is present.
     */
    private static void populate() {
      // Entries are listed in alphabetical order by layout name. HashMap does not depend on that
      // order, but keeping it makes duplicates and gaps easy to spot when a layout is added or
      // removed.
      layoutIds.put("layout/act_clock_calendar_0", com.alvevex.ytvip.R.layout.act_clock_calendar);
      layoutIds.put("layout/act_clock_change_0", com.alvevex.ytvip.R.layout.act_clock_change);
      layoutIds.put("layout/act_clock_main_0", com.alvevex.ytvip.R.layout.act_clock_main);
      layoutIds.put("layout/act_clock_not_login_0", com.alvevex.ytvip.R.layout.act_clock_not_login);
      layoutIds.put("layout/act_clock_reward_0", com.alvevex.ytvip.R.layout.act_clock_reward);
      layoutIds.put("layout/act_clock_welcome_0", com.alvevex.ytvip.R.layout.act_clock_welcome);
      layoutIds.put("layout/act_course_custom_task_0", com.alvevex.ytvip.R.layout.act_course_custom_task);
      layoutIds.put("layout/act_daily_achievements_0", com.alvevex.ytvip.R.layout.act_daily_achievements);
      layoutIds.put("layout/act_handouts_0", com.alvevex.ytvip.R.layout.act_handouts);
      layoutIds.put("layout/act_homework_list_0", com.alvevex.ytvip.R.layout.act_homework_list);
      layoutIds.put("layout/act_log_off_0", com.alvevex.ytvip.R.layout.act_log_off);
      layoutIds.put("layout/act_mission_calendar_0", com.alvevex.ytvip.R.layout.act_mission_calendar);
      layoutIds.put("layout/act_mission_share_0", com.alvevex.ytvip.R.layout.act_mission_share);
      layoutIds.put("layout/act_modify_task_layout_0", com.alvevex.ytvip.R.layout.act_modify_task_layout);
      layoutIds.put("layout/act_my_major_0", com.alvevex.ytvip.R.layout.act_my_major);
      layoutIds.put("layout/act_my_post_address_detail_layout_0", com.alvevex.ytvip.R.layout.act_my_post_address_detail_layout);
      layoutIds.put("layout/act_my_post_address_layout_0", com.alvevex.ytvip.R.layout.act_my_post_address_layout);
      layoutIds.put("layout/act_preview_words_list_0", com.alvevex.ytvip.R.layout.act_preview_words_list);
      layoutIds.put("layout/act_question_detail_0", com.alvevex.ytvip.R.layout.act_question_detail);
      layoutIds.put("layout/act_search_en_word_0", com.alvevex.ytvip.R.layout.act_search_en_word);
      layoutIds.put("layout/act_setting_msg_0", com.alvevex.ytvip.R.layout.act_setting_msg);
      layoutIds.put("layout/act_sign_up_clock_0", com.alvevex.ytvip.R.layout.act_sign_up_clock);
      layoutIds.put("layout/act_subject_manage_0", com.alvevex.ytvip.R.layout.act_subject_manage);
      layoutIds.put("layout/act_target_school_score_view_0", com.alvevex.ytvip.R.layout.act_target_school_score_view);
      layoutIds.put("layout/act_unknown_and_simple_words_0", com.alvevex.ytvip.R.layout.act_unknown_and_simple_words);
      layoutIds.put("layout/act_walkman_0", com.alvevex.ytvip.R.layout.act_walkman);
      layoutIds.put("layout/act_words_list_0", com.alvevex.ytvip.R.layout.act_words_list);
      layoutIds.put("layout/activity_ai_chat_0", com.alvevex.ytvip.R.layout.activity_ai_chat);
      layoutIds.put("layout/activity_ali_clean_player_0", com.alvevex.ytvip.R.layout.activity_ali_clean_player);
      layoutIds.put("layout/activity_another_gift_abtest2_0", com.alvevex.ytvip.R.layout.activity_another_gift_abtest2);
      layoutIds.put("layout/activity_another_got_gift_0", com.alvevex.ytvip.R.layout.activity_another_got_gift);
      layoutIds.put("layout/activity_banding_comprehensive_result_0", com.alvevex.ytvip.R.layout.activity_banding_comprehensive_result);
      layoutIds.put("layout/activity_change_word_book_0", com.alvevex.ytvip.R.layout.activity_change_word_book);
      layoutIds.put("layout/activity_check_in_calendar_0", com.alvevex.ytvip.R.layout.activity_check_in_calendar);
      layoutIds.put("layout/activity_check_in_rank_0", com.alvevex.ytvip.R.layout.activity_check_in_rank);
      layoutIds.put("layout/activity_clip_image_0", com.alvevex.ytvip.R.layout.activity_clip_image);
      layoutIds.put("layout/activity_collection_pro_0", com.alvevex.ytvip.R.layout.activity_collection_pro);
      layoutIds.put("layout/activity_comprehensive_result_0", com.alvevex.ytvip.R.layout.activity_comprehensive_result);
      layoutIds.put("layout/activity_confirm_address_with_pkg_0", com.alvevex.ytvip.R.layout.activity_confirm_address_with_pkg);
      layoutIds.put("layout/activity_course_confirm_comment_0", com.alvevex.ytvip.R.layout.activity_course_confirm_comment);
      layoutIds.put("layout/activity_course_confirm_detail_0", com.alvevex.ytvip.R.layout.activity_course_confirm_detail);
      layoutIds.put("layout/activity_course_detail_0", com.alvevex.ytvip.R.layout.activity_course_detail);
      layoutIds.put("layout/activity_course_faq_list_0", com.alvevex.ytvip.R.layout.activity_course_faq_list);
      layoutIds.put("layout/activity_course_main_0", com.alvevex.ytvip.R.layout.activity_course_main);
      layoutIds.put("layout/activity_course_main_task_preview_0", com.alvevex.ytvip.R.layout.activity_course_main_task_preview);
      layoutIds.put("layout/activity_course_section_collection_0", com.alvevex.ytvip.R.layout.activity_course_section_collection);
      layoutIds.put("layout/activity_course_ziliao_detail_0", com.alvevex.ytvip.R.layout.activity_course_ziliao_detail);
      layoutIds.put("layout/activity_daixue_0", com.alvevex.ytvip.R.layout.activity_daixue);
      layoutIds.put("layout/activity_deposit_detail_vm_0", com.alvevex.ytvip.R.layout.activity_deposit_detail_vm);
      layoutIds.put("layout/activity_deposit_pay_result_0", com.alvevex.ytvip.R.layout.activity_deposit_pay_result);
      // The "_25" is part of the layout's own name, and the "_0" suffix is still appended after
      // it. The key is "activity_download_list_25" followed by "_0".
      layoutIds.put("layout/activity_download_list_25_0", com.alvevex.ytvip.R.layout.activity_download_list_25);
      layoutIds.put("layout/activity_en_chapter_list_0", com.alvevex.ytvip.R.layout.activity_en_chapter_list);
      layoutIds.put("layout/activity_en_read_walkman_0", com.alvevex.ytvip.R.layout.activity_en_read_walkman);
      layoutIds.put("layout/activity_entrance_assessment_layout_0", com.alvevex.ytvip.R.layout.activity_entrance_assessment_layout);
      layoutIds.put("layout/activity_entry_test_detail_0", com.alvevex.ytvip.R.layout.activity_entry_test_detail);
      layoutIds.put("layout/activity_exercise_list_25_0", com.alvevex.ytvip.R.layout.activity_exercise_list_25);
      layoutIds.put("layout/activity_exercise_stage_list_0", com.alvevex.ytvip.R.layout.activity_exercise_stage_list);
      layoutIds.put("layout/activity_exercise_stage_list_more_0", com.alvevex.ytvip.R.layout.activity_exercise_stage_list_more);
      layoutIds.put("layout/activity_exp_video_0", com.alvevex.ytvip.R.layout.activity_exp_video);
      layoutIds.put("layout/activity_experience_list_0", com.alvevex.ytvip.R.layout.activity_experience_list);
      layoutIds.put("layout/activity_experience_list_new_0", com.alvevex.ytvip.R.layout.activity_experience_list_new);
      layoutIds.put("layout/activity_formulate_study_task_0", com.alvevex.ytvip.R.layout.activity_formulate_study_task);
      layoutIds.put("layout/activity_free_vip_0", com.alvevex.ytvip.R.layout.activity_free_vip);
      layoutIds.put("layout/activity_fx_gift_0", com.alvevex.ytvip.R.layout.activity_fx_gift);
      layoutIds.put("layout/activity_gift_branch_0", com.alvevex.ytvip.R.layout.activity_gift_branch);
      layoutIds.put("layout/activity_got_gift_no_login_0", com.alvevex.ytvip.R.layout.activity_got_gift_no_login);
      layoutIds.put("layout/activity_got_gift_with_code_0", com.alvevex.ytvip.R.layout.activity_got_gift_with_code);
      layoutIds.put("layout/activity_handouts_course_0", com.alvevex.ytvip.R.layout.activity_handouts_course);
      layoutIds.put("layout/activity_handouts_search_0", com.alvevex.ytvip.R.layout.activity_handouts_search);
      layoutIds.put("layout/activity_home_new_task_0", com.alvevex.ytvip.R.layout.activity_home_new_task);
      layoutIds.put("layout/activity_improve_score_0", com.alvevex.ytvip.R.layout.activity_improve_score);
      layoutIds.put("layout/activity_lead_detail_0", com.alvevex.ytvip.R.layout.activity_lead_detail);
      layoutIds.put("layout/activity_lead_list_0", com.alvevex.ytvip.R.layout.activity_lead_list);
      layoutIds.put("layout/activity_lead_rich_text_0", com.alvevex.ytvip.R.layout.activity_lead_rich_text);
      layoutIds.put("layout/activity_lead_share_0", com.alvevex.ytvip.R.layout.activity_lead_share);
      layoutIds.put("layout/activity_learning_task_batch_handle_0", com.alvevex.ytvip.R.layout.activity_learning_task_batch_handle);
      layoutIds.put("layout/activity_make_study_plan_normal_0", com.alvevex.ytvip.R.layout.activity_make_study_plan_normal);
      layoutIds.put("layout/activity_manager_my_major_new_0", com.alvevex.ytvip.R.layout.activity_manager_my_major_new);
      layoutIds.put("layout/activity_material_detail_0", com.alvevex.ytvip.R.layout.activity_material_detail);
      layoutIds.put("layout/activity_material_list_0", com.alvevex.ytvip.R.layout.activity_material_list);
      layoutIds.put("layout/activity_math_video_0", com.alvevex.ytvip.R.layout.activity_math_video);
      layoutIds.put("layout/activity_math_video_outline_0", com.alvevex.ytvip.R.layout.activity_math_video_outline);
      layoutIds.put("layout/activity_message_center_0", com.alvevex.ytvip.R.layout.activity_message_center);
      layoutIds.put("layout/activity_message_feed_back_detail_0", com.alvevex.ytvip.R.layout.activity_message_feed_back_detail);
      layoutIds.put("layout/activity_my1v1_record_0", com.alvevex.ytvip.R.layout.activity_my1v1_record);
      layoutIds.put("layout/activity_my_activities_0", com.alvevex.ytvip.R.layout.activity_my_activities);
      layoutIds.put("layout/activity_my_inviter_0", com.alvevex.ytvip.R.layout.activity_my_inviter);
      layoutIds.put("layout/activity_new_got_gift_0", com.alvevex.ytvip.R.layout.activity_new_got_gift);
      layoutIds.put("layout/activity_new_user_right_0", com.alvevex.ytvip.R.layout.activity_new_user_right);
      layoutIds.put("layout/activity_one_to_one_0", com.alvevex.ytvip.R.layout.activity_one_to_one);
      layoutIds.put("layout/activity_order_confirm_layout_0", com.alvevex.ytvip.R.layout.activity_order_confirm_layout);
      layoutIds.put("layout/activity_paraphrase_0", com.alvevex.ytvip.R.layout.activity_paraphrase);
      layoutIds.put("layout/activity_past_exam_0", com.alvevex.ytvip.R.layout.activity_past_exam);
      layoutIds.put("layout/activity_pay_for_me_0", com.alvevex.ytvip.R.layout.activity_pay_for_me);
      layoutIds.put("layout/activity_post_address_0", com.alvevex.ytvip.R.layout.activity_post_address);
      layoutIds.put("layout/activity_question_list_0", com.alvevex.ytvip.R.layout.activity_question_list);
      layoutIds.put("layout/activity_rank_list_0", com.alvevex.ytvip.R.layout.activity_rank_list);
      layoutIds.put("layout/activity_real_exam_detail_0", com.alvevex.ytvip.R.layout.activity_real_exam_detail);
      layoutIds.put("layout/activity_real_exam_word_point_0", com.alvevex.ytvip.R.layout.activity_real_exam_word_point);
      layoutIds.put("layout/activity_recite_v2_0", com.alvevex.ytvip.R.layout.activity_recite_v2);
      layoutIds.put("layout/activity_recite_ycyl_result_0", com.alvevex.ytvip.R.layout.activity_recite_ycyl_result);
      layoutIds.put("layout/activity_score_result_0", com.alvevex.ytvip.R.layout.activity_score_result);
      layoutIds.put("layout/activity_sec_kill_0", com.alvevex.ytvip.R.layout.activity_sec_kill);
      layoutIds.put("layout/activity_senior_detail_0", com.alvevex.ytvip.R.layout.activity_senior_detail);
      layoutIds.put("layout/activity_senior_ziliao_0", com.alvevex.ytvip.R.layout.activity_senior_ziliao);
      layoutIds.put("layout/activity_senior_ziliao_list_0", com.alvevex.ytvip.R.layout.activity_senior_ziliao_list);
      layoutIds.put("layout/activity_series_live_detail_new_0", com.alvevex.ytvip.R.layout.activity_series_live_detail_new);
      layoutIds.put("layout/activity_study_pass_exam_exer_0", com.alvevex.ytvip.R.layout.activity_study_pass_exam_exer);
      layoutIds.put("layout/activity_study_pass_exam_exer_detail_paper_0", com.alvevex.ytvip.R.layout.activity_study_pass_exam_exer_detail_paper);
      layoutIds.put("layout/activity_subject_add_0", com.alvevex.ytvip.R.layout.activity_subject_add);
      layoutIds.put("layout/activity_target_form_0", com.alvevex.ytvip.R.layout.activity_target_form);
      layoutIds.put("layout/activity_task_target_evaluate_0", com.alvevex.ytvip.R.layout.activity_task_target_evaluate);
      layoutIds.put("layout/activity_test_spell_word_0", com.alvevex.ytvip.R.layout.activity_test_spell_word);
      layoutIds.put("layout/activity_test_word_0", com.alvevex.ytvip.R.layout.activity_test_word);
      layoutIds.put("layout/activity_test_word_detail_0", com.alvevex.ytvip.R.layout.activity_test_word_detail);
      layoutIds.put("layout/activity_test_word_result_0", com.alvevex.ytvip.R.layout.activity_test_word_result);
      layoutIds.put("layout/activity_video_0", com.alvevex.ytvip.R.layout.activity_video);
      layoutIds.put("layout/activity_video_course_pkg_0", com.alvevex.ytvip.R.layout.activity_video_course_pkg);
      layoutIds.put("layout/activity_walkman_0", com.alvevex.ytvip.R.layout.activity_walkman);
      layoutIds.put("layout/activity_word_analysis_0", com.alvevex.ytvip.R.layout.activity_word_analysis);
      layoutIds.put("layout/activity_word_paraphrase_0", com.alvevex.ytvip.R.layout.activity_word_paraphrase);
      layoutIds.put("layout/activity_work_answer_0", com.alvevex.ytvip.R.layout.activity_work_answer);
      layoutIds.put("layout/activity_writing_framework_0", com.alvevex.ytvip.R.layout.activity_writing_framework);
      layoutIds.put("layout/activity_writing_framework_collect_list_0", com.alvevex.ytvip.R.layout.activity_writing_framework_collect_list);
      layoutIds.put("layout/activity_writing_real_exam_0", com.alvevex.ytvip.R.layout.activity_writing_real_exam);
      layoutIds.put("layout/activity_writing_template_0", com.alvevex.ytvip.R.layout.activity_writing_template);
      layoutIds.put("layout/activity_ycyl_post_address_0", com.alvevex.ytvip.R.layout.activity_ycyl_post_address);
      layoutIds.put("layout/activity_ziliao_0", com.alvevex.ytvip.R.layout.activity_ziliao);
      // The list moves from activity layouts to dialog, popup, floor and fragment layouts here.
      // Every one of them uses the same "layout/<name>_0" key form.
      layoutIds.put("layout/dialog_learning_duration_layout_0", com.alvevex.ytvip.R.layout.dialog_learning_duration_layout);
      layoutIds.put("layout/entrance_pop_layout_0", com.alvevex.ytvip.R.layout.entrance_pop_layout);
      layoutIds.put("layout/floor_7_widget_0", com.alvevex.ytvip.R.layout.floor_7_widget);
      layoutIds.put("layout/floor_math_day_0", com.alvevex.ytvip.R.layout.floor_math_day);
      layoutIds.put("layout/floor_math_month_0", com.alvevex.ytvip.R.layout.floor_math_month);
      layoutIds.put("layout/floor_math_week_0", com.alvevex.ytvip.R.layout.floor_math_week);
      layoutIds.put("layout/fra_exercise_0", com.alvevex.ytvip.R.layout.fra_exercise);
      layoutIds.put("layout/fragment_collection_0", com.alvevex.ytvip.R.layout.fragment_collection);
      layoutIds.put("layout/fragment_collection_english_0", com.alvevex.ytvip.R.layout.fragment_collection_english);
      layoutIds.put("layout/fragment_collection_list_0", com.alvevex.ytvip.R.layout.fragment_collection_list);
      layoutIds.put("layout/fragment_collection_list_words_0", com.alvevex.ytvip.R.layout.fragment_collection_list_words);
      layoutIds.put("layout/fragment_collection_subject_0", com.alvevex.ytvip.R.layout.fragment_collection_subject);
      layoutIds.put("layout/fragment_course_detail_match_list_0", com.alvevex.ytvip.R.layout.fragment_course_detail_match_list);
      layoutIds.put("layout/fragment_course_intro_0", com.alvevex.ytvip.R.layout.fragment_course_intro);
      layoutIds.put("layout/fragment_course_main_lead_0", com.alvevex.ytvip.R.layout.fragment_course_main_lead);
      layoutIds.put("layout/fragment_course_main_outline_0", com.alvevex.ytvip.R.layout.fragment_course_main_outline);
      layoutIds.put("layout/fragment_course_main_outline_group_0", com.alvevex.ytvip.R.layout.fragment_course_main_outline_group);
      layoutIds.put("layout/fragment_course_main_task_0", com.alvevex.ytvip.R.layout.fragment_course_main_task);
      layoutIds.put("layout/fragment_course_main_task_data_0", com.alvevex.ytvip.R.layout.fragment_course_main_task_data);
      layoutIds.put("layout/fragment_course_outline_0", com.alvevex.ytvip.R.layout.fragment_course_outline);
      layoutIds.put("layout/fragment_course_section_collection_0", com.alvevex.ytvip.R.layout.fragment_course_section_collection);
      layoutIds.put("layout/fragment_enread_walkman_0", com.alvevex.ytvip.R.layout.fragment_enread_walkman);
      layoutIds.put("layout/fragment_exercise_state_0", com.alvevex.ytvip.R.layout.fragment_exercise_state);
      layoutIds.put("layout/fragment_exercise_state_root_0", com.alvevex.ytvip.R.layout.fragment_exercise_state_root);
      layoutIds.put("layout/fragment_exercise_web_0", com.alvevex.ytvip.R.layout.fragment_exercise_web);
      layoutIds.put("layout/fragment_experience_sub_0", com.alvevex.ytvip.R.layout.fragment_experience_sub);
      layoutIds.put("layout/fragment_experience_sub_new_0", com.alvevex.ytvip.R.layout.fragment_experience_sub_new);
      layoutIds.put("layout/fragment_handouts_0", com.alvevex.ytvip.R.layout.fragment_handouts);
      layoutIds.put("layout/fragment_handouts_course_detail_0", com.alvevex.ytvip.R.layout.fragment_handouts_course_detail);
      layoutIds.put("layout/fragment_handouts_detail_0", com.alvevex.ytvip.R.layout.fragment_handouts_detail);
      layoutIds.put("layout/fragment_home_new_0", com.alvevex.ytvip.R.layout.fragment_home_new);
      layoutIds.put("layout/fragment_home_subject_0", com.alvevex.ytvip.R.layout.fragment_home_subject);
      layoutIds.put("layout/fragment_home_web_0", com.alvevex.ytvip.R.layout.fragment_home_web);
      layoutIds.put("layout/fragment_improve_score_0", com.alvevex.ytvip.R.layout.fragment_improve_score);
      layoutIds.put("layout/fragment_lead_list_0", com.alvevex.ytvip.R.layout.fragment_lead_list);
      layoutIds.put("layout/fragment_major_select_0", com.alvevex.ytvip.R.layout.fragment_major_select);
      layoutIds.put("layout/fragment_material_list_0", com.alvevex.ytvip.R.layout.fragment_material_list);
      layoutIds.put("layout/fragment_message_center_0", com.alvevex.ytvip.R.layout.fragment_message_center);
      layoutIds.put("layout/fragment_mine1_0", com.alvevex.ytvip.R.layout.fragment_mine1);
      layoutIds.put("layout/fragment_my_activity_0", com.alvevex.ytvip.R.layout.fragment_my_activity);
      layoutIds.put("layout/fragment_mybook_list_0", com.alvevex.ytvip.R.layout.fragment_mybook_list);
      layoutIds.put("layout/fragment_mybook_list_send_0", com.alvevex.ytvip.R.layout.fragment_mybook_list_send);
      layoutIds.put("layout/fragment_one_to_one_0", com.alvevex.ytvip.R.layout.fragment_one_to_one);
      layoutIds.put("layout/fragment_pass_exam_paper_0", com.alvevex.ytvip.R.layout.fragment_pass_exam_paper);
      layoutIds.put("layout/fragment_pass_exam_point_0", com.alvevex.ytvip.R.layout.fragment_pass_exam_point);
      layoutIds.put("layout/fragment_past_exam_knowledge_0", com.alvevex.ytvip.R.layout.fragment_past_exam_knowledge);
      layoutIds.put("layout/fragment_past_exam_knowledge_sub_0", com.alvevex.ytvip.R.layout.fragment_past_exam_knowledge_sub);
      layoutIds.put("layout/fragment_past_exam_paper_0", com.alvevex.ytvip.R.layout.fragment_past_exam_paper);
      layoutIds.put("layout/fragment_piece_group_parent_0", com.alvevex.ytvip.R.layout.fragment_piece_group_parent);
      layoutIds.put("layout/fragment_player_outlin_0", com.alvevex.ytvip.R.layout.fragment_player_outlin);
      layoutIds.put("layout/fragment_post_address_0", com.alvevex.ytvip.R.layout.fragment_post_address);
      layoutIds.put("layout/fragment_post_address_book_0", com.alvevex.ytvip.R.layout.fragment_post_address_book);
      layoutIds.put("layout/fragment_preview_words_list_0", com.alvevex.ytvip.R.layout.fragment_preview_words_list);
      layoutIds.put("layout/fragment_question_list_0", com.alvevex.ytvip.R.layout.fragment_question_list);
      layoutIds.put("layout/fragment_rank_list_0", com.alvevex.ytvip.R.layout.fragment_rank_list);
      layoutIds.put("layout/fragment_real_exam_0", com.alvevex.ytvip.R.layout.fragment_real_exam);
      layoutIds.put("layout/fragment_real_exam_manager_0", com.alvevex.ytvip.R.layout.fragment_real_exam_manager);
      layoutIds.put("layout/fragment_reference_sample_0", com.alvevex.ytvip.R.layout.fragment_reference_sample);
      layoutIds.put("layout/fragment_school_select_0", com.alvevex.ytvip.R.layout.fragment_school_select);
      layoutIds.put("layout/fragment_search_common_0", com.alvevex.ytvip.R.layout.fragment_search_common);
      layoutIds.put("layout/fragment_search_course_0", com.alvevex.ytvip.R.layout.fragment_search_course);
      layoutIds.put("layout/fragment_search_living_0", com.alvevex.ytvip.R.layout.fragment_search_living);
      layoutIds.put("layout/fragment_series_live_child_0", com.alvevex.ytvip.R.layout.fragment_series_live_child);
      layoutIds.put("layout/fragment_shining_points_0", com.alvevex.ytvip.R.layout.fragment_shining_points);
      layoutIds.put("layout/fragment_small_window_0", com.alvevex.ytvip.R.layout.fragment_small_window);
      layoutIds.put("layout/fragment_study_0", com.alvevex.ytvip.R.layout.fragment_study);
      layoutIds.put("layout/fragment_study_child_new_0", com.alvevex.ytvip.R.layout.fragment_study_child_new);
      layoutIds.put("layout/fragment_study_evaluate_0", com.alvevex.ytvip.R.layout.fragment_study_evaluate);
      layoutIds.put("layout/fragment_study_login_0", com.alvevex.ytvip.R.layout.fragment_study_login);
      layoutIds.put("layout/fragment_study_pass_exam_0", com.alvevex.ytvip.R.layout.fragment_study_pass_exam);
      layoutIds.put("layout/fragment_study_pass_exam_exer_0", com.alvevex.ytvip.R.layout.fragment_study_pass_exam_exer);
      layoutIds.put("layout/fragment_study_pass_exam_knowledge_0", com.alvevex.ytvip.R.layout.fragment_study_pass_exam_knowledge);
      layoutIds.put("layout/fragment_study_pass_exam_knowledge_course_0", com.alvevex.ytvip.R.layout.fragment_study_pass_exam_knowledge_course);
      layoutIds.put("layout/fragment_study_pass_exam_knowledge_subject_0", com.alvevex.ytvip.R.layout.fragment_study_pass_exam_knowledge_subject);
      layoutIds.put("layout/fragment_study_pass_exam_task_0", com.alvevex.ytvip.R.layout.fragment_study_pass_exam_task);
      layoutIds.put("layout/fragment_study_pass_exam_task_sub_0", com.alvevex.ytvip.R.layout.fragment_study_pass_exam_task_sub);
      layoutIds.put("layout/fragment_study_pass_exam_timeline_0", com.alvevex.ytvip.R.layout.fragment_study_pass_exam_timeline);
      layoutIds.put("layout/fragment_study_target_0", com.alvevex.ytvip.R.layout.fragment_study_target);
      layoutIds.put("layout/fragment_study_task_0", com.alvevex.ytvip.R.layout.fragment_study_task);
      layoutIds.put("layout/fragment_task_and_course_0", com.alvevex.ytvip.R.layout.fragment_task_and_course);
      layoutIds.put("layout/fragment_unknown_or_simple_words_0", com.alvevex.ytvip.R.layout.fragment_unknown_or_simple_words);
      layoutIds.put("layout/fragment_video_ai_slice_0", com.alvevex.ytvip.R.layout.fragment_video_ai_slice);
      layoutIds.put("layout/fragment_video_analysis_0", com.alvevex.ytvip.R.layout.fragment_video_analysis);
      layoutIds.put("layout/fragment_walkman_0", com.alvevex.ytvip.R.layout.fragment_walkman);
      layoutIds.put("layout/fragment_word_pa_0", com.alvevex.ytvip.R.layout.fragment_word_pa);
      layoutIds.put("layout/fragment_word_pre_pa_0", com.alvevex.ytvip.R.layout.fragment_word_pre_pa);
      layoutIds.put("layout/fragment_word_sum_0", com.alvevex.ytvip.R.layout.fragment_word_sum);
      layoutIds.put("layout/fragment_words_list_0", com.alvevex.ytvip.R.layout.fragment_words_list);
      layoutIds.put("layout/fragment_writing_framework_0", com.alvevex.ytvip.R.layout.fragment_writing_framework);
      layoutIds.put("layout/fragment_writing_framework_content_0", com.alvevex.ytvip.R.layout.fragment_writing_framework_content);
      layoutIds.put("layout/fragment_ziliao_0", com.alvevex.ytvip.R.layout.fragment_ziliao);
      // Header, include and view layouts follow. Their keys are built in exactly the same way as
      // those for activities and fragments.
      layoutIds.put("layout/header_entry_test_detail_0", com.alvevex.ytvip.R.layout.header_entry_test_detail);
      layoutIds.put("layout/home_bottom_time_view_0", com.alvevex.ytvip.R.layout.home_bottom_time_view);
      layoutIds.put("layout/include_act_handouts_actionbar_0", com.alvevex.ytvip.R.layout.include_act_handouts_actionbar);
      layoutIds.put("layout/include_action_bar_0", com.alvevex.ytvip.R.layout.include_action_bar);
      layoutIds.put("layout/include_collection_filter_0", com.alvevex.ytvip.R.layout.include_collection_filter);
      layoutIds.put("layout/include_collection_filter_2_0", com.alvevex.ytvip.R.layout.include_collection_filter_2);
      layoutIds.put("layout/include_course_confirm_item_0", com.alvevex.ytvip.R.layout.include_course_confirm_item);
      layoutIds.put("layout/include_course_detail_ads_0", com.alvevex.ytvip.R.layout.include_course_detail_ads);
      layoutIds.put("layout/include_course_detail_footer_snake_0", com.alvevex.ytvip.R.layout.include_course_detail_footer_snake);
      layoutIds.put("layout/include_course_detail_header_0", com.alvevex.ytvip.R.layout.include_course_detail_header);
      layoutIds.put("layout/include_course_detail_header_coupon_0", com.alvevex.ytvip.R.layout.include_course_detail_header_coupon);
      layoutIds.put("layout/include_course_detail_piece_group_list_0", com.alvevex.ytvip.R.layout.include_course_detail_piece_group_list);
      layoutIds.put("layout/include_course_detail_title_bar_0", com.alvevex.ytvip.R.layout.include_course_detail_title_bar);
      layoutIds.put("layout/include_course_main_component_exchange_0", com.alvevex.ytvip.R.layout.include_course_main_component_exchange);
      layoutIds.put("layout/include_course_main_component_task_data_item_0", com.alvevex.ytvip.R.layout.include_course_main_component_task_data_item);
      layoutIds.put("layout/include_course_main_component_task_data_item2_0", com.alvevex.ytvip.R.layout.include_course_main_component_task_data_item2);
      layoutIds.put("layout/include_course_main_header_0", com.alvevex.ytvip.R.layout.include_course_main_header);
      layoutIds.put("layout/include_course_main_title_bar_0", com.alvevex.ytvip.R.layout.include_course_main_title_bar);
      layoutIds.put("layout/include_course_modify_task_title_bar_0", com.alvevex.ytvip.R.layout.include_course_modify_task_title_bar);
      layoutIds.put("layout/include_floor_english_item_0", com.alvevex.ytvip.R.layout.include_floor_english_item);
      layoutIds.put("layout/include_floor_english_item_new_0", com.alvevex.ytvip.R.layout.include_floor_english_item_new);
      layoutIds.put("layout/include_fra_home_header_0", com.alvevex.ytvip.R.layout.include_fra_home_header);
      layoutIds.put("layout/include_handouts_file_node_0", com.alvevex.ytvip.R.layout.include_handouts_file_node);
      layoutIds.put("layout/include_handouts_folder_node_0", com.alvevex.ytvip.R.layout.include_handouts_folder_node);
      // The three numbered rank headers are separate layouts, each with its own key and its own
      // R.layout id. For example, "layout/include_header_rank_2_0" maps to include_header_rank_2.
      layoutIds.put("layout/include_header_rank_1_0", com.alvevex.ytvip.R.layout.include_header_rank_1);
      layoutIds.put("layout/include_header_rank_2_0", com.alvevex.ytvip.R.layout.include_header_rank_2);
      layoutIds.put("layout/include_header_rank_3_0", com.alvevex.ytvip.R.layout.include_header_rank_3);
      layoutIds.put("layout/include_home_major_viewpager_0", com.alvevex.ytvip.R.layout.include_home_major_viewpager);
      layoutIds.put("layout/include_item_exp_course_0", com.alvevex.ytvip.R.layout.include_item_exp_course);
      layoutIds.put("layout/include_item_floor_titles_0", com.alvevex.ytvip.R.layout.include_item_floor_titles);
      layoutIds.put("layout/include_lead_share_barcode_0", com.alvevex.ytvip.R.layout.include_lead_share_barcode);
      layoutIds.put("layout/include_noresult_contact_0", com.alvevex.ytvip.R.layout.include_noresult_contact);
      layoutIds.put("layout/include_question_subscribe_0", com.alvevex.ytvip.R.layout.include_question_subscribe);
      layoutIds.put("layout/include_search_bar_0", com.alvevex.ytvip.R.layout.include_search_bar);
      layoutIds.put("layout/include_search_bar_home_course_0", com.alvevex.ytvip.R.layout.include_search_bar_home_course);
      layoutIds.put("layout/include_share_bottom_0", com.alvevex.ytvip.R.layout.include_share_bottom);
      layoutIds.put("layout/include_social_banner_0", com.alvevex.ytvip.R.layout.include_social_banner);
      // The item layouts begin here and make up most of the table.
      layoutIds.put("layout/item_ai_feedback_selector_0", com.alvevex.ytvip.R.layout.item_ai_feedback_selector);
      layoutIds.put("layout/item_ai_search_suggest_question_0", com.alvevex.ytvip.R.layout.item_ai_search_suggest_question);
      layoutIds.put("layout/item_ai_text_msg_thinking_0", com.alvevex.ytvip.R.layout.item_ai_text_msg_thinking);
      layoutIds.put("layout/item_article_part_0", com.alvevex.ytvip.R.layout.item_article_part);
      layoutIds.put("layout/item_banding_0", com.alvevex.ytvip.R.layout.item_banding);
      layoutIds.put("layout/item_banding_title_desc_0", com.alvevex.ytvip.R.layout.item_banding_title_desc);
      layoutIds.put("layout/item_banner_course_home_menu_0", com.alvevex.ytvip.R.layout.item_banner_course_home_menu);
      layoutIds.put("layout/item_banner_course_home_menu_informal_0", com.alvevex.ytvip.R.layout.item_banner_course_home_menu_informal);
      layoutIds.put("layout/item_category_select_0", com.alvevex.ytvip.R.layout.item_category_select);
      layoutIds.put("layout/item_change_clock_book_0", com.alvevex.ytvip.R.layout.item_change_clock_book);
      layoutIds.put("layout/item_change_word_book_0", com.alvevex.ytvip.R.layout.item_change_word_book);
      layoutIds.put("layout/item_chapter_button_0", com.alvevex.ytvip.R.layout.item_chapter_button);
      layoutIds.put("layout/item_check_in_rank_0", com.alvevex.ytvip.R.layout.item_check_in_rank);
      layoutIds.put("layout/item_check_in_record_detail_0", com.alvevex.ytvip.R.layout.item_check_in_record_detail);
      layoutIds.put("layout/item_check_in_record_summary_0", com.alvevex.ytvip.R.layout.item_check_in_record_summary);
      layoutIds.put("layout/item_clock_main_progress_0", com.alvevex.ytvip.R.layout.item_clock_main_progress);
      layoutIds.put("layout/item_clock_reword_0", com.alvevex.ytvip.R.layout.item_clock_reword);
      layoutIds.put("layout/item_clock_reword_new_0", com.alvevex.ytvip.R.layout.item_clock_reword_new);
      layoutIds.put("layout/item_collection_filter_0", com.alvevex.ytvip.R.layout.item_collection_filter);
      layoutIds.put("layout/item_collection_filter_center_0", com.alvevex.ytvip.R.layout.item_collection_filter_center);
      // Nested list levels each have their own layout. The "_d" and "_white" variants are separate
      // resources with separate keys, not aliases of the base level.
      layoutIds.put("layout/item_collection_lvl0_0", com.alvevex.ytvip.R.layout.item_collection_lvl0);
      layoutIds.put("layout/item_collection_lvl0_d_0", com.alvevex.ytvip.R.layout.item_collection_lvl0_d);
      layoutIds.put("layout/item_collection_lvl1_0", com.alvevex.ytvip.R.layout.item_collection_lvl1);
      layoutIds.put("layout/item_collection_lvl1_d_0", com.alvevex.ytvip.R.layout.item_collection_lvl1_d);
      layoutIds.put("layout/item_collection_lvl2_0", com.alvevex.ytvip.R.layout.item_collection_lvl2);
      layoutIds.put("layout/item_collection_lvl2_d_0", com.alvevex.ytvip.R.layout.item_collection_lvl2_d);
      layoutIds.put("layout/item_collection_lvl2_white_0", com.alvevex.ytvip.R.layout.item_collection_lvl2_white);
      layoutIds.put("layout/item_collection_lvl3_0", com.alvevex.ytvip.R.layout.item_collection_lvl3);
      layoutIds.put("layout/item_collection_lvl3_d_0", com.alvevex.ytvip.R.layout.item_collection_lvl3_d);
      layoutIds.put("layout/item_collection_words_0", com.alvevex.ytvip.R.layout.item_collection_words);
      layoutIds.put("layout/item_collection_wrong_0", com.alvevex.ytvip.R.layout.item_collection_wrong);
      layoutIds.put("layout/item_comment_rating_0", com.alvevex.ytvip.R.layout.item_comment_rating);
      layoutIds.put("layout/item_comment_rating_star_0", com.alvevex.ytvip.R.layout.item_comment_rating_star);
      layoutIds.put("layout/item_comment_tag_tv_0", com.alvevex.ytvip.R.layout.item_comment_tag_tv);
      layoutIds.put("layout/item_common_selector_0", com.alvevex.ytvip.R.layout.item_common_selector);
      layoutIds.put("layout/item_comprehensive_desc_0", com.alvevex.ytvip.R.layout.item_comprehensive_desc);
      layoutIds.put("layout/item_comprehensive_evaluation_0", com.alvevex.ytvip.R.layout.item_comprehensive_evaluation);
      layoutIds.put("layout/item_comprehensive_evaluation_tab_0", com.alvevex.ytvip.R.layout.item_comprehensive_evaluation_tab);
      layoutIds.put("layout/item_confirm_subject_0", com.alvevex.ytvip.R.layout.item_confirm_subject);
      layoutIds.put("layout/item_confirm_subject_child_0", com.alvevex.ytvip.R.layout.item_confirm_subject_child);
      layoutIds.put("layout/item_course_detail_banner_image_0", com.alvevex.ytvip.R.layout.item_course_detail_banner_image);
      layoutIds.put("layout/item_course_detail_banner_video_0", com.alvevex.ytvip.R.layout.item_course_detail_banner_video);
      layoutIds.put("layout/item_course_detail_header_coupon_multi_0", com.alvevex.ytvip.R.layout.item_course_detail_header_coupon_multi);
      layoutIds.put("layout/item_course_detail_header_coupon_single_0", com.alvevex.ytvip.R.layout.item_course_detail_header_coupon_single);
      layoutIds.put("layout/item_course_detail_header_sku_0", com.alvevex.ytvip.R.layout.item_course_detail_header_sku);
      layoutIds.put("layout/item_course_detail_match_list_0", com.alvevex.ytvip.R.layout.item_course_detail_match_list);
      layoutIds.put("layout/item_course_detail_piece_group_0", com.alvevex.ytvip.R.layout.item_course_detail_piece_group);
      layoutIds.put("layout/item_course_main_outline_list_0", com.alvevex.ytvip.R.layout.item_course_main_outline_list);
      layoutIds.put("layout/item_course_main_outline_task_list_0", com.alvevex.ytvip.R.layout.item_course_main_outline_task_list);
      layoutIds.put("layout/item_course_main_task_data_0", com.alvevex.ytvip.R.layout.item_course_main_task_data);
      layoutIds.put("layout/item_course_main_task_data_daixue_0", com.alvevex.ytvip.R.layout.item_course_main_task_data_daixue);
      layoutIds.put("layout/item_course_modify_task_effective_0", com.alvevex.ytvip.R.layout.item_course_modify_task_effective);
      layoutIds.put("layout/item_course_modify_task_mode_0", com.alvevex.ytvip.R.layout.item_course_modify_task_mode);
      layoutIds.put("layout/item_course_modify_task_rule_0", com.alvevex.ytvip.R.layout.item_course_modify_task_rule);
      layoutIds.put("layout/item_course_modify_task_rule_sub_0", com.alvevex.ytvip.R.layout.item_course_modify_task_rule_sub);
      layoutIds.put("layout/item_course_modify_task_unit_0", com.alvevex.ytvip.R.layout.item_course_modify_task_unit);
      layoutIds.put("layout/item_course_no_login_0", com.alvevex.ytvip.R.layout.item_course_no_login);
      // The "outline25" layouts are distinct from the plain "outline" layouts further down. Both
      // families must stay in the table, because their keys differ only in that segment.
      layoutIds.put("layout/item_course_outline25_lvl0_0", com.alvevex.ytvip.R.layout.item_course_outline25_lvl0);
      layoutIds.put("layout/item_course_outline25_lvl1_0", com.alvevex.ytvip.R.layout.item_course_outline25_lvl1);
      layoutIds.put("layout/item_course_outline25_lvl2_0", com.alvevex.ytvip.R.layout.item_course_outline25_lvl2);
      layoutIds.put("layout/item_course_outline25_lvl3_0", com.alvevex.ytvip.R.layout.item_course_outline25_lvl3);
      layoutIds.put("layout/item_course_outline_audition_0", com.alvevex.ytvip.R.layout.item_course_outline_audition);
      layoutIds.put("layout/item_course_outline_header_0", com.alvevex.ytvip.R.layout.item_course_outline_header);
      layoutIds.put("layout/item_course_outline_list_0", com.alvevex.ytvip.R.layout.item_course_outline_list);
      layoutIds.put("layout/item_course_outline_lvl0_0", com.alvevex.ytvip.R.layout.item_course_outline_lvl0);
      layoutIds.put("layout/item_course_outline_lvl1_0", com.alvevex.ytvip.R.layout.item_course_outline_lvl1);
      layoutIds.put("layout/item_course_outline_lvl2_0", com.alvevex.ytvip.R.layout.item_course_outline_lvl2);
      layoutIds.put("layout/item_course_section_popup_0", com.alvevex.ytvip.R.layout.item_course_section_popup);
      layoutIds.put("layout/item_detail_sub_order_0", com.alvevex.ytvip.R.layout.item_detail_sub_order);
      layoutIds.put("layout/item_dictionary_pop_explain_0", com.alvevex.ytvip.R.layout.item_dictionary_pop_explain);
      layoutIds.put("layout/item_dictionary_pop_explain_detail_0", com.alvevex.ytvip.R.layout.item_dictionary_pop_explain_detail);
      layoutIds.put("layout/item_empty_layout_0", com.alvevex.ytvip.R.layout.item_empty_layout);
      layoutIds.put("layout/item_empty_layout_4_0", com.alvevex.ytvip.R.layout.item_empty_layout_4);
      layoutIds.put("layout/item_empty_layout_action_0", com.alvevex.ytvip.R.layout.item_empty_layout_action);
      layoutIds.put("layout/item_entrance_assessment_chat_left_0", com.alvevex.ytvip.R.layout.item_entrance_assessment_chat_left);
      layoutIds.put("layout/item_entrance_assessment_chat_right_0", com.alvevex.ytvip.R.layout.item_entrance_assessment_chat_right);
      layoutIds.put("layout/item_entrance_assessment_head_0", com.alvevex.ytvip.R.layout.item_entrance_assessment_head);
      layoutIds.put("layout/item_entrance_assessment_step_0", com.alvevex.ytvip.R.layout.item_entrance_assessment_step);
      layoutIds.put("layout/item_entry_test_question_lvl1_0", com.alvevex.ytvip.R.layout.item_entry_test_question_lvl1);
      layoutIds.put("layout/item_entry_test_summary_0", com.alvevex.ytvip.R.layout.item_entry_test_summary);
      layoutIds.put("layout/item_exercise_list_25_0", com.alvevex.ytvip.R.layout.item_exercise_list_25);
      layoutIds.put("layout/item_exercise_pop_desc_0", com.alvevex.ytvip.R.layout.item_exercise_pop_desc);
      layoutIds.put("layout/item_exercise_stage_0", com.alvevex.ytvip.R.layout.item_exercise_stage);
      layoutIds.put("layout/item_exercise_stage_filter_subject_0", com.alvevex.ytvip.R.layout.item_exercise_stage_filter_subject);
      layoutIds.put("layout/item_exercise_stage_header_0", com.alvevex.ytvip.R.layout.item_exercise_stage_header);
      layoutIds.put("layout/item_exercise_stage_more_0", com.alvevex.ytvip.R.layout.item_exercise_stage_more);
      layoutIds.put("layout/item_exercise_stage_test_tab_0", com.alvevex.ytvip.R.layout.item_exercise_stage_test_tab);
      layoutIds.put("layout/item_exercise_status_0", com.alvevex.ytvip.R.layout.item_exercise_status);
      layoutIds.put("layout/item_exp_video_0", com.alvevex.ytvip.R.layout.item_exp_video);
      layoutIds.put("layout/item_exp_video_teacher_0", com.alvevex.ytvip.R.layout.item_exp_video_teacher);
      layoutIds.put("layout/item_experience_content_0", com.alvevex.ytvip.R.layout.item_experience_content);
      layoutIds.put("layout/item_experience_content_home_0", com.alvevex.ytvip.R.layout.item_experience_content_home);
      // The numbered floor items each map to their own resource. Removing one of these layouts
      // means deleting its line here too, otherwise the reference to R.layout no longer compiles.
      layoutIds.put("layout/item_floor_1_0", com.alvevex.ytvip.R.layout.item_floor_1);
      layoutIds.put("layout/item_floor_2_0", com.alvevex.ytvip.R.layout.item_floor_2);
      layoutIds.put("layout/item_floor_3_0", com.alvevex.ytvip.R.layout.item_floor_3);
      layoutIds.put("layout/item_floor_4_0", com.alvevex.ytvip.R.layout.item_floor_4);
      layoutIds.put("layout/item_floor_5_0", com.alvevex.ytvip.R.layout.item_floor_5);
      layoutIds.put("layout/item_floor_6_0", com.alvevex.ytvip.R.layout.item_floor_6);
      layoutIds.put("layout/item_floor_7_0", com.alvevex.ytvip.R.layout.item_floor_7);
      layoutIds.put("layout/item_floor_check_in_0", com.alvevex.ytvip.R.layout.item_floor_check_in);
      layoutIds.put("layout/item_floor_clock_in_new_0", com.alvevex.ytvip.R.layout.item_floor_clock_in_new);
      layoutIds.put("layout/item_floor_en_search_0", com.alvevex.ytvip.R.layout.item_floor_en_search);
      layoutIds.put("layout/item_floor_en_word_0", com.alvevex.ytvip.R.layout.item_floor_en_word);
      layoutIds.put("layout/item_floor_english_0", com.alvevex.ytvip.R.layout.item_floor_english);
      layoutIds.put("layout/item_floor_h5_0", com.alvevex.ytvip.R.layout.item_floor_h5);
      layoutIds.put("layout/item_floor_major_package_0", com.alvevex.ytvip.R.layout.item_floor_major_package);
      layoutIds.put("layout/item_floor_math_day_0", com.alvevex.ytvip.R.layout.item_floor_math_day);
      layoutIds.put("layout/item_floor_math_month_0", com.alvevex.ytvip.R.layout.item_floor_math_month);
      layoutIds.put("layout/item_floor_math_week_0", com.alvevex.ytvip.R.layout.item_floor_math_week);
      layoutIds.put("layout/item_floor_maths_0", com.alvevex.ytvip.R.layout.item_floor_maths);
      layoutIds.put("layout/item_floor_maths_course_0", com.alvevex.ytvip.R.layout.item_floor_maths_course);
      layoutIds.put("layout/item_floor_maths_course_list_0", com.alvevex.ytvip.R.layout.item_floor_maths_course_list);
      layoutIds.put("layout/item_floor_pol_exam_0", com.alvevex.ytvip.R.layout.item_floor_pol_exam);
      layoutIds.put("layout/item_floor_pol_exam_course_section_0", com.alvevex.ytvip.R.layout.item_floor_pol_exam_course_section);
      layoutIds.put("layout/item_floor_pol_exam_section_0", com.alvevex.ytvip.R.layout.item_floor_pol_exam_section);
      layoutIds.put("layout/item_floor_sentence_0", com.alvevex.ytvip.R.layout.item_floor_sentence);
      layoutIds.put("layout/item_floor_ycyl_0", com.alvevex.ytvip.R.layout.item_floor_ycyl);
      layoutIds.put("layout/item_floor_zz_btn_0", com.alvevex.ytvip.R.layout.item_floor_zz_btn);
      layoutIds.put("layout/item_floor_zz_new_0", com.alvevex.ytvip.R.layout.item_floor_zz_new);
      layoutIds.put("layout/item_form_0", com.alvevex.ytvip.R.layout.item_form);
      layoutIds.put("layout/item_gct_score_0", com.alvevex.ytvip.R.layout.item_gct_score);
      layoutIds.put("layout/item_give_up_reason_0", com.alvevex.ytvip.R.layout.item_give_up_reason);
      layoutIds.put("layout/item_handouts_file_0", com.alvevex.ytvip.R.layout.item_handouts_file);
      layoutIds.put("layout/item_handouts_file_node_0", com.alvevex.ytvip.R.layout.item_handouts_file_node);
      layoutIds.put("layout/item_handouts_file_node_blue_0", com.alvevex.ytvip.R.layout.item_handouts_file_node_blue);
      layoutIds.put("layout/item_handouts_file_node_expandable_0", com.alvevex.ytvip.R.layout.item_handouts_file_node_expandable);
      layoutIds.put("layout/item_handouts_folder_0", com.alvevex.ytvip.R.layout.item_handouts_folder);
      layoutIds.put("layout/item_handouts_folder_node_expandable_0", com.alvevex.ytvip.R.layout.item_handouts_folder_node_expandable);
      layoutIds.put("layout/item_has_learn_words_0", com.alvevex.ytvip.R.layout.item_has_learn_words);
      layoutIds.put("layout/item_home_major_anchor_0", com.alvevex.ytvip.R.layout.item_home_major_anchor);
      layoutIds.put("layout/item_home_major_banner_0", com.alvevex.ytvip.R.layout.item_home_major_banner);
      layoutIds.put("layout/item_home_major_cubes_0", com.alvevex.ytvip.R.layout.item_home_major_cubes);
      layoutIds.put("layout/item_home_major_experience_0", com.alvevex.ytvip.R.layout.item_home_major_experience);
      layoutIds.put("layout/item_home_major_live_0", com.alvevex.ytvip.R.layout.item_home_major_live);
      layoutIds.put("layout/item_home_major_menu_0", com.alvevex.ytvip.R.layout.item_home_major_menu);
      layoutIds.put("layout/item_home_major_recommend_0", com.alvevex.ytvip.R.layout.item_home_major_recommend);
      layoutIds.put("layout/item_home_major_scroll_ad_0", com.alvevex.ytvip.R.layout.item_home_major_scroll_ad);
      layoutIds.put("layout/item_home_major_seckill_0", com.alvevex.ytvip.R.layout.item_home_major_seckill);
      layoutIds.put("layout/item_homework_list_0", com.alvevex.ytvip.R.layout.item_homework_list);
      layoutIds.put("layout/item_input_associate_0", com.alvevex.ytvip.R.layout.item_input_associate);
      layoutIds.put("layout/item_knowledge_graph_content_0", com.alvevex.ytvip.R.layout.item_knowledge_graph_content);
      layoutIds.put("layout/item_knowledge_graph_lvl0_0", com.alvevex.ytvip.R.layout.item_knowledge_graph_lvl0);
      layoutIds.put("layout/item_knowledge_graph_lvl1_0", com.alvevex.ytvip.R.layout.item_knowledge_graph_lvl1);
      layoutIds.put("layout/item_knowledge_graph_lvl2_0", com.alvevex.ytvip.R.layout.item_knowledge_graph_lvl2);
      layoutIds.put("layout/item_knowledge_graph_lvl3_0", com.alvevex.ytvip.R.layout.item_knowledge_graph_lvl3);
      layoutIds.put("layout/item_knowledge_graph_lvl4_0", com.alvevex.ytvip.R.layout.item_knowledge_graph_lvl4);
      layoutIds.put("layout/item_lead_gift_0", com.alvevex.ytvip.R.layout.item_lead_gift);
      // Worked example of the suffix rule. The layout item_lead_list_0 already ends in "_0", and
      // appending the suffix gives the key "layout/item_lead_list_0_0". Never strip a trailing
      // "_0" from the layout name when building a key, or the lookup will miss.
      layoutIds.put("layout/item_lead_list_0_0", com.alvevex.ytvip.R.layout.item_lead_list_0);
      // The same rule applies here, so item_lead_list_1 becomes "layout/item_lead_list_1_0", and
      // so on through item_lead_list_5.
      layoutIds.put("layout/item_lead_list_1_0", com.alvevex.ytvip.R.layout.item_lead_list_1);
      layoutIds.put("layout/item_lead_list_2_0", com.alvevex.ytvip.R.layout.item_lead_list_2);
      layoutIds.put("layout/item_lead_list_3_0", com.alvevex.ytvip.R.layout.item_lead_list_3);
      layoutIds.put("layout/item_lead_list_4_0", com.alvevex.ytvip.R.layout.item_lead_list_4);
      layoutIds.put("layout/item_lead_list_5_0", com.alvevex.ytvip.R.layout.item_lead_list_5);
      layoutIds.put("layout/item_lead_list_title_0", com.alvevex.ytvip.R.layout.item_lead_list_title);
      layoutIds.put("layout/item_lead_share_banner_cert_0", com.alvevex.ytvip.R.layout.item_lead_share_banner_cert);
      layoutIds.put("layout/item_lead_share_banner_punch_0", com.alvevex.ytvip.R.layout.item_lead_share_banner_punch);
      layoutIds.put("layout/item_lead_share_banner_share_0", com.alvevex.ytvip.R.layout.item_lead_share_banner_share);
      layoutIds.put("layout/item_lead_share_task_lvl0_0", com.alvevex.ytvip.R.layout.item_lead_share_task_lvl0);
      layoutIds.put("layout/item_lead_share_task_lvl1_0", com.alvevex.ytvip.R.layout.item_lead_share_task_lvl1);
      layoutIds.put("layout/item_lead_task_0", com.alvevex.ytvip.R.layout.item_lead_task);
      layoutIds.put("layout/item_lead_task_detail_0", com.alvevex.ytvip.R.layout.item_lead_task_detail);
      layoutIds.put("layout/item_lead_task_pass_exam_0", com.alvevex.ytvip.R.layout.item_lead_task_pass_exam);
      layoutIds.put("layout/item_lead_task_tag_0", com.alvevex.ytvip.R.layout.item_lead_task_tag);
      layoutIds.put("layout/item_live_notice_permission_0", com.alvevex.ytvip.R.layout.item_live_notice_permission);
      layoutIds.put("layout/item_major_assistant_0", com.alvevex.ytvip.R.layout.item_major_assistant);
      layoutIds.put("layout/item_major_select_0", com.alvevex.ytvip.R.layout.item_major_select);
      layoutIds.put("layout/item_manager_school_content_0", com.alvevex.ytvip.R.layout.item_manager_school_content);
      layoutIds.put("layout/item_manager_school_content_new_0", com.alvevex.ytvip.R.layout.item_manager_school_content_new);
      layoutIds.put("layout/item_marker_task_data_0", com.alvevex.ytvip.R.layout.item_marker_task_data);
      layoutIds.put("layout/item_math_question_select_0", com.alvevex.ytvip.R.layout.item_math_question_select);
      layoutIds.put("layout/item_math_question_select_outline_0", com.alvevex.ytvip.R.layout.item_math_question_select_outline);
      layoutIds.put("layout/item_middle_new_0", com.alvevex.ytvip.R.layout.item_middle_new);
      layoutIds.put("layout/item_middle_new_informal_0", com.alvevex.ytvip.R.layout.item_middle_new_informal);
      layoutIds.put("layout/item_mission_calendar_0", com.alvevex.ytvip.R.layout.item_mission_calendar);
      layoutIds.put("layout/item_modify_task_0", com.alvevex.ytvip.R.layout.item_modify_task);
      layoutIds.put("layout/item_modify_task_multiple_choice_0", com.alvevex.ytvip.R.layout.item_modify_task_multiple_choice);
      layoutIds.put("layout/item_modify_task_subject_0", com.alvevex.ytvip.R.layout.item_modify_task_subject);
      layoutIds.put("layout/item_more_menu_0", com.alvevex.ytvip.R.layout.item_more_menu);
      layoutIds.put("layout/item_multi_select_0", com.alvevex.ytvip.R.layout.item_multi_select);
      layoutIds.put("layout/item_multi_select_h30_0", com.alvevex.ytvip.R.layout.item_multi_select_h30);
      layoutIds.put("layout/item_my_one_to_one_records_0", com.alvevex.ytvip.R.layout.item_my_one_to_one_records);
      layoutIds.put("layout/item_mybook_send_child_0", com.alvevex.ytvip.R.layout.item_mybook_send_child);
      layoutIds.put("layout/item_mzcj_words_0", com.alvevex.ytvip.R.layout.item_mzcj_words);
      layoutIds.put("layout/item_new_user_right_0", com.alvevex.ytvip.R.layout.item_new_user_right);
      layoutIds.put("layout/item_normal_rcv_0", com.alvevex.ytvip.R.layout.item_normal_rcv);
      layoutIds.put("layout/item_one_to_one_course_0", com.alvevex.ytvip.R.layout.item_one_to_one_course);
      layoutIds.put("layout/item_outline_one_0", com.alvevex.ytvip.R.layout.item_outline_one);
      layoutIds.put("layout/item_outline_one_download_0", com.alvevex.ytvip.R.layout.item_outline_one_download);
      layoutIds.put("layout/item_outline_one_white_0", com.alvevex.ytvip.R.layout.item_outline_one_white);
      layoutIds.put("layout/item_outline_task_one_0", com.alvevex.ytvip.R.layout.item_outline_task_one);
      layoutIds.put("layout/item_outline_three_article_package_0", com.alvevex.ytvip.R.layout.item_outline_three_article_package);
      layoutIds.put("layout/item_outline_three_course_package_0", com.alvevex.ytvip.R.layout.item_outline_three_course_package);
      layoutIds.put("layout/item_outline_three_course_package_only_study_0", com.alvevex.ytvip.R.layout.item_outline_three_course_package_only_study);
      layoutIds.put("layout/item_outline_three_practice_word_package_0", com.alvevex.ytvip.R.layout.item_outline_three_practice_word_package);
      layoutIds.put("layout/item_outline_three_practice_word_package_old_0", com.alvevex.ytvip.R.layout.item_outline_three_practice_word_package_old);
      layoutIds.put("layout/item_outline_three_practice_word_package_pop_0", com.alvevex.ytvip.R.layout.item_outline_three_practice_word_package_pop);
      layoutIds.put("layout/item_outline_three_special_test_analysis_white_0", com.alvevex.ytvip.R.layout.item_outline_three_special_test_analysis_white);
      layoutIds.put("layout/item_outline_three_special_test_white_0", com.alvevex.ytvip.R.layout.item_outline_three_special_test_white);
      layoutIds.put("layout/item_outline_three_task_small_kitchen_0", com.alvevex.ytvip.R.layout.item_outline_three_task_small_kitchen);
      layoutIds.put("layout/item_outline_three_word_ycyl_0", com.alvevex.ytvip.R.layout.item_outline_three_word_ycyl);
      layoutIds.put("layout/item_outline_tow_unit_white_0", com.alvevex.ytvip.R.layout.item_outline_tow_unit_white);
      layoutIds.put("layout/item_pass_exam_exer_0", com.alvevex.ytvip.R.layout.item_pass_exam_exer);
      layoutIds.put("layout/item_pass_exam_exer_mode_0", com.alvevex.ytvip.R.layout.item_pass_exam_exer_mode);
      layoutIds.put("layout/item_pass_exam_school_0", com.alvevex.ytvip.R.layout.item_pass_exam_school);
      layoutIds.put("layout/item_pass_exam_school_type_0", com.alvevex.ytvip.R.layout.item_pass_exam_school_type);
      layoutIds.put("layout/item_pass_exam_week_0", com.alvevex.ytvip.R.layout.item_pass_exam_week);
      layoutIds.put("layout/item_pass_exam_week_subject_0", com.alvevex.ytvip.R.layout.item_pass_exam_week_subject);
      layoutIds.put("layout/item_past_exam_paper_0", com.alvevex.ytvip.R.layout.item_past_exam_paper);
      layoutIds.put("layout/item_playlist_0", com.alvevex.ytvip.R.layout.item_playlist);
      layoutIds.put("layout/item_playlist_enread_0", com.alvevex.ytvip.R.layout.item_playlist_enread);
      layoutIds.put("layout/item_post_address_book_0", com.alvevex.ytvip.R.layout.item_post_address_book);
      layoutIds.put("layout/item_post_address_book_has_send_0", com.alvevex.ytvip.R.layout.item_post_address_book_has_send);
      layoutIds.put("layout/item_post_address_exchange_0", com.alvevex.ytvip.R.layout.item_post_address_exchange);
      layoutIds.put("layout/item_post_progress_detail_0", com.alvevex.ytvip.R.layout.item_post_progress_detail);
      layoutIds.put("layout/item_preset_message_0", com.alvevex.ytvip.R.layout.item_preset_message);
      layoutIds.put("layout/item_preview_words_0", com.alvevex.ytvip.R.layout.item_preview_words);
      layoutIds.put("layout/item_question_detail_addition_0", com.alvevex.ytvip.R.layout.item_question_detail_addition);
      layoutIds.put("layout/item_question_detail_answer_0", com.alvevex.ytvip.R.layout.item_question_detail_answer);
      layoutIds.put("layout/item_question_detail_conversation_ai_0", com.alvevex.ytvip.R.layout.item_question_detail_conversation_ai);
      layoutIds.put("layout/item_question_detail_expand_placeholder_0", com.alvevex.ytvip.R.layout.item_question_detail_expand_placeholder);
      layoutIds.put("layout/item_question_detail_origin_0", com.alvevex.ytvip.R.layout.item_question_detail_origin);
      layoutIds.put("layout/item_question_list_0", com.alvevex.ytvip.R.layout.item_question_list);
      layoutIds.put("layout/item_question_single_0", com.alvevex.ytvip.R.layout.item_question_single);
      layoutIds.put("layout/item_question_single_review_0", com.alvevex.ytvip.R.layout.item_question_single_review);
      layoutIds.put("layout/item_question_sub_0", com.alvevex.ytvip.R.layout.item_question_sub);
      layoutIds.put("layout/item_question_sub_review_0", com.alvevex.ytvip.R.layout.item_question_sub_review);
      layoutIds.put("layout/item_question_title_0", com.alvevex.ytvip.R.layout.item_question_title);
      layoutIds.put("layout/item_rank_list_0", com.alvevex.ytvip.R.layout.item_rank_list);
      layoutIds.put("layout/item_rank_list_header_0", com.alvevex.ytvip.R.layout.item_rank_list_header);
      layoutIds.put("layout/item_rank_list_recite_0", com.alvevex.ytvip.R.layout.item_rank_list_recite);
      layoutIds.put("layout/item_real_exam_point_db_0", com.alvevex.ytvip.R.layout.item_real_exam_point_db);
      layoutIds.put("layout/item_school_select_0", com.alvevex.ytvip.R.layout.item_school_select);
      layoutIds.put("layout/item_search_words_0", com.alvevex.ytvip.R.layout.item_search_words);
      layoutIds.put("layout/item_seckill_top_coupon_0", com.alvevex.ytvip.R.layout.item_seckill_top_coupon);
      layoutIds.put("layout/item_select_sku_txt_0", com.alvevex.ytvip.R.layout.item_select_sku_txt);
      layoutIds.put("layout/item_select_unit_0", com.alvevex.ytvip.R.layout.item_select_unit);
      layoutIds.put("layout/item_sentence_desc_0", com.alvevex.ytvip.R.layout.item_sentence_desc);
      layoutIds.put("layout/item_sentence_part_0", com.alvevex.ytvip.R.layout.item_sentence_part);
      layoutIds.put("layout/item_sentence_sentence_0", com.alvevex.ytvip.R.layout.item_sentence_sentence);
      layoutIds.put("layout/item_sentence_title_0", com.alvevex.ytvip.R.layout.item_sentence_title);
      layoutIds.put("layout/item_special_test_paper_0", com.alvevex.ytvip.R.layout.item_special_test_paper);
      layoutIds.put("layout/item_splash_video_select_0", com.alvevex.ytvip.R.layout.item_splash_video_select);
      layoutIds.put("layout/item_square_sort_0", com.alvevex.ytvip.R.layout.item_square_sort);
      // This is the last entry. A new layout that needs a lookup must add its own line in this
      // same key form, or get will return null for its tag.
      layoutIds.put("layout/item_study_live_0", com.alvevex.ytvip.R.layout.item_study_live);
    }
  }

}

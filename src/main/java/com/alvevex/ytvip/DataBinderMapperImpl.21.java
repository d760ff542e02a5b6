package com.alvevex.ytvip;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Data binding mapper for this module: it turns the layout tag strings found in inflated views
 * into layout resource ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_INDEX_44 = 44;

  /**
   * Position constants like this one are local to this class and separate from the R.layout ids.
   * Two layouts must never share a value, because each value has to pick out exactly one layout.
   */
  private static final int LAYOUT_ITEMSTUDYLIVEINFO = 1;

  /**
   * This is the next value after the one above. A layout added between them would mean renumbering
   * every constant that follows.
   */
  private static final int LAYOUT_ITEMSTUDYPASSEXAMKNOWLEDGE = 2;

  /**
   * A nested static holder, so the JVM builds the map only when the class is first touched and
   * does so once, with class-initialisation locking. Callers never see a half-filled map from this
   * initialisation.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity 785 is a starting size, not a limit. HashMap rounds it up to 1024 buckets, and
     * with the default load factor of 0.75 it resizes only after 768 entries. More keys than that
     * still work, at the cost of one rehash. Lookups on this map are read-only after it is filled.
     * A key that is absent returns null, not 0, so callers must null-check before unboxing to int.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(785);

    // Maps the layout tag keys of this range to their layout ids.
    private static void fillLayoutKeys() {
      // Each key is a configuration folder, a slash, the layout file name and the suffix "_0". For
      // example, "layout/item_study_live_info_0" is the tag of the root view of
      // layout/item_study_live_info.xml. A renamed layout file needs its key renamed here as well,
      // or the lookup for that tag returns null.
      sKeys.put("layout/item_study_live_info_0", com.alvevex.ytvip.R.layout.item_study_live_info);
      sKeys.put("layout/item_study_pass_exam_knowledge_0", com.alvevex.ytvip.R.layout.item_study_pass_exam_knowledge);
      sKeys.put("layout/item_study_target_subject_0", com.alvevex.ytvip.R.layout.item_study_target_subject);
      sKeys.put("layout/item_subj_material_0", com.alvevex.ytvip.R.layout.item_subj_material);
      sKeys.put("layout/item_subject_exam_0", com.alvevex.ytvip.R.layout.item_subject_exam);
      sKeys.put("layout/item_subject_filter_item_0", com.alvevex.ytvip.R.layout.item_subject_filter_item);
      sKeys.put("layout/item_subject_report_0", com.alvevex.ytvip.R.layout.item_subject_report);
      sKeys.put("layout/item_system_message_multi_0", com.alvevex.ytvip.R.layout.item_system_message_multi);
      sKeys.put("layout/item_task_filter_child_0", com.alvevex.ytvip.R.layout.item_task_filter_child);
      sKeys.put("layout/item_teacher_introduce_0", com.alvevex.ytvip.R.layout.item_teacher_introduce);
      sKeys.put("layout/item_test_detail_0", com.alvevex.ytvip.R.layout.item_test_detail);
      sKeys.put("layout/item_test_english_choice_0", com.alvevex.ytvip.R.layout.item_test_english_choice);
      sKeys.put("layout/item_test_result_word_0", com.alvevex.ytvip.R.layout.item_test_result_word);
      sKeys.put("layout/item_test_word_0", com.alvevex.ytvip.R.layout.item_test_word);
      sKeys.put("layout/item_theme_tree_not_compatible_0", com.alvevex.ytvip.R.layout.item_theme_tree_not_compatible);
      sKeys.put("layout/item_unknown_or_simple_words_0", com.alvevex.ytvip.R.layout.item_unknown_or_simple_words);
      sKeys.put("layout/item_video_ai_slice_chapter_0", com.alvevex.ytvip.R.layout.item_video_ai_slice_chapter);
      sKeys.put("layout/item_walkman_common_config_0", com.alvevex.ytvip.R.layout.item_walkman_common_config);
      sKeys.put("layout/item_walkman_mode_config_0", com.alvevex.ytvip.R.layout.item_walkman_mode_config);
      sKeys.put("layout/item_walkman_title_0", com.alvevex.ytvip.R.layout.item_walkman_title);
      sKeys.put("layout/item_walkman_voice_config_0", com.alvevex.ytvip.R.layout.item_walkman_voice_config);
      sKeys.put("layout/item_walkman_word_0", com.alvevex.ytvip.R.layout.item_walkman_word);
      sKeys.put("layout/item_week_0", com.alvevex.ytvip.R.layout.item_week);
      sKeys.put("layout/item_week_clock_main_0", com.alvevex.ytvip.R.layout.item_week_clock_main);
      sKeys.put("layout/item_word_en_title_0", com.alvevex.ytvip.R.layout.item_word_en_title);
      sKeys.put("layout/item_word_example_0", com.alvevex.ytvip.R.layout.item_word_example);
      sKeys.put("layout/item_word_expand_0", com.alvevex.ytvip.R.layout.item_word_expand);
      sKeys.put("layout/item_word_fix_collection_0", com.alvevex.ytvip.R.layout.item_word_fix_collection);
      sKeys.put("layout/item_word_help_memory_0", com.alvevex.ytvip.R.layout.item_word_help_memory);
      sKeys.put("layout/item_word_line_divider_0", com.alvevex.ytvip.R.layout.item_word_line_divider);
      sKeys.put("layout/item_word_phrase_0", com.alvevex.ytvip.R.layout.item_word_phrase);
      sKeys.put("layout/item_words_0", com.alvevex.ytvip.R.layout.item_words);
      sKeys.put("layout/item_words_demo_0", com.alvevex.ytvip.R.layout.item_words_demo);
      sKeys.put("layout/item_words_desc_0", com.alvevex.ytvip.R.layout.item_words_desc);
      sKeys.put("layout/item_words_desc_spell_0", com.alvevex.ytvip.R.layout.item_words_desc_spell);
      sKeys.put("layout/item_words_desc_v2_0", com.alvevex.ytvip.R.layout.item_words_desc_v2);
      sKeys.put("layout/item_words_paraphrase_0", com.alvevex.ytvip.R.layout.item_words_paraphrase);
      sKeys.put("layout/item_work_header_0", com.alvevex.ytvip.R.layout.item_work_header);
      sKeys.put("layout/item_write_template_0", com.alvevex.ytvip.R.layout.item_write_template);
      sKeys.put("layout/item_write_template_category_0", com.alvevex.ytvip.R.layout.item_write_template_category);
      sKeys.put("layout/item_write_template_sub_category_0", com.alvevex.ytvip.R.layout.item_write_template_sub_category);
      sKeys.put("layout/item_ycyl_player_ad_info_0", com.alvevex.ytvip.R.layout.item_ycyl_player_ad_info);
      // The keys do not all start with "item_". Every layout prefix in this range (item_, layout_,
      // merge_, pop_, popup_, search_, view_, widget_, word_, zz_) follows the same
      // "folder/name_0" pattern.
      sKeys.put("layout/layout_another_got_gift_main_0", com.alvevex.ytvip.R.layout.layout_another_got_gift_main);
      sKeys.put("layout/layout_another_got_gift_main_new_0", com.alvevex.ytvip.R.layout.layout_another_got_gift_main_new);
      sKeys.put("layout/layout_course_detail_bottom_price_0", com.alvevex.ytvip.R.layout.layout_course_detail_bottom_price);
      sKeys.put("layout/layout_current_book_0", com.alvevex.ytvip.R.layout.layout_current_book);
      sKeys.put("layout/layout_got_gift_main_0", com.alvevex.ytvip.R.layout.layout_got_gift_main);
      sKeys.put("layout/layout_major_display_0", com.alvevex.ytvip.R.layout.layout_major_display);
      sKeys.put("layout/layout_one_to_one_top_content_0", com.alvevex.ytvip.R.layout.layout_one_to_one_top_content);
      sKeys.put("layout/layout_pop_give_up_gift_0", com.alvevex.ytvip.R.layout.layout_pop_give_up_gift);
      sKeys.put("layout/layout_real_exam_detail_top_content_0", com.alvevex.ytvip.R.layout.layout_real_exam_detail_top_content);
      sKeys.put("layout/layout_recycleview_0", com.alvevex.ytvip.R.layout.layout_recycleview);
      sKeys.put("layout/layout_refresh_recycleview_0", com.alvevex.ytvip.R.layout.layout_refresh_recycleview);
      sKeys.put("layout/layout_tab_item_collection_core_course_0", com.alvevex.ytvip.R.layout.layout_tab_item_collection_core_course);
      sKeys.put("layout/layout_tab_item_course_main_outline_0", com.alvevex.ytvip.R.layout.layout_tab_item_course_main_outline);
      sKeys.put("layout/layout_tab_item_course_main_subject_0", com.alvevex.ytvip.R.layout.layout_tab_item_course_main_subject);
      sKeys.put("layout/layout_tab_item_exercise_list_0", com.alvevex.ytvip.R.layout.layout_tab_item_exercise_list);
      sKeys.put("layout/layout_tab_item_post_address_0", com.alvevex.ytvip.R.layout.layout_tab_item_post_address);
      sKeys.put("layout/layout_widget_experience_class_0", com.alvevex.ytvip.R.layout.layout_widget_experience_class);
      sKeys.put("layout/layout_word_pharase_0", com.alvevex.ytvip.R.layout.layout_word_pharase);
      // The merge_ layouts are listed the same way as the others. Their key still names the layout
      // file, whatever root element the file uses.
      sKeys.put("layout/merge_comprehensive_basic_0", com.alvevex.ytvip.R.layout.merge_comprehensive_basic);
      sKeys.put("layout/merge_comprehensive_quiz_resul_0", com.alvevex.ytvip.R.layout.merge_comprehensive_quiz_resul);
      sKeys.put("layout/merge_comprehensive_result_0", com.alvevex.ytvip.R.layout.merge_comprehensive_result);
      sKeys.put("layout/merge_comprehensive_target_0", com.alvevex.ytvip.R.layout.merge_comprehensive_target);
      sKeys.put("layout/pop_addwechat_0", com.alvevex.ytvip.R.layout.pop_addwechat);
      sKeys.put("layout/pop_admission_novice_task_0", com.alvevex.ytvip.R.layout.pop_admission_novice_task);
      sKeys.put("layout/pop_banban_tips_0", com.alvevex.ytvip.R.layout.pop_banban_tips);
      sKeys.put("layout/pop_bottom_admission_information_0", com.alvevex.ytvip.R.layout.pop_bottom_admission_information);
      sKeys.put("layout/pop_bottom_select_0", com.alvevex.ytvip.R.layout.pop_bottom_select);
      sKeys.put("layout/pop_calendar_date_select_0", com.alvevex.ytvip.R.layout.pop_calendar_date_select);
      sKeys.put("layout/pop_check_in_rank_rules_0", com.alvevex.ytvip.R.layout.pop_check_in_rank_rules);
      sKeys.put("layout/pop_check_in_rank_share_0", com.alvevex.ytvip.R.layout.pop_check_in_rank_share);
      sKeys.put("layout/pop_check_in_share_0", com.alvevex.ytvip.R.layout.pop_check_in_share);
      sKeys.put("layout/pop_clock_reward_0", com.alvevex.ytvip.R.layout.pop_clock_reward);
      sKeys.put("layout/pop_confirm_address_tips_0", com.alvevex.ytvip.R.layout.pop_confirm_address_tips);
      sKeys.put("layout/pop_confirm_subject_0", com.alvevex.ytvip.R.layout.pop_confirm_subject);
      sKeys.put("layout/pop_course_dispatch_0", com.alvevex.ytvip.R.layout.pop_course_dispatch);
      sKeys.put("layout/pop_course_section_list_0", com.alvevex.ytvip.R.layout.pop_course_section_list);
      sKeys.put("layout/pop_course_task_made_0", com.alvevex.ytvip.R.layout.pop_course_task_made);
      sKeys.put("layout/pop_entry_test_analysis_0", com.alvevex.ytvip.R.layout.pop_entry_test_analysis);
      sKeys.put("layout/pop_entry_test_exit_tips_0", com.alvevex.ytvip.R.layout.pop_entry_test_exit_tips);
      // One layout can have several keys. This landscape-folder key and the plain "layout/" key on
      // the next line both resolve to R.layout.pop_evaluate, so a view tag from either
      // configuration finds the same id.
      sKeys.put("layout-land/pop_evaluate_0", com.alvevex.ytvip.R.layout.pop_evaluate);
      // If either of these two keys is removed, lookups fail only for the configuration whose tag
      // is missing. The other configuration keeps working, so the gap may show up on one screen
      // orientation only.
      sKeys.put("layout/pop_evaluate_0", com.alvevex.ytvip.R.layout.pop_evaluate);
      sKeys.put("layout/pop_experience_got_course_0", com.alvevex.ytvip.R.layout.pop_experience_got_course);
      sKeys.put("layout/pop_get_book_0", com.alvevex.ytvip.R.layout.pop_get_book);
      sKeys.put("layout/pop_home_splash_0", com.alvevex.ytvip.R.layout.pop_home_splash);
      sKeys.put("layout/pop_informal_course_menu_0", com.alvevex.ytvip.R.layout.pop_informal_course_menu);
      sKeys.put("layout/pop_input_associate_0", com.alvevex.ytvip.R.layout.pop_input_associate);
      sKeys.put("layout/pop_knowledge_point_detail_0", com.alvevex.ytvip.R.layout.pop_knowledge_point_detail);
      sKeys.put("layout/pop_major_select_0", com.alvevex.ytvip.R.layout.pop_major_select);
      sKeys.put("layout/pop_move_task_date_0", com.alvevex.ytvip.R.layout.pop_move_task_date);
      sKeys.put("layout/pop_multiple_choice_0", com.alvevex.ytvip.R.layout.pop_multiple_choice);
      sKeys.put("layout/pop_new_gift_subject_0", com.alvevex.ytvip.R.layout.pop_new_gift_subject);
      sKeys.put("layout/pop_one_to_one_tip_0", com.alvevex.ytvip.R.layout.pop_one_to_one_tip);
      sKeys.put("layout/pop_pass_exam_major_select_0", com.alvevex.ytvip.R.layout.pop_pass_exam_major_select);
      sKeys.put("layout/pop_pass_exam_retain_0", com.alvevex.ytvip.R.layout.pop_pass_exam_retain);
      sKeys.put("layout/pop_pass_exam_school_select_0", com.alvevex.ytvip.R.layout.pop_pass_exam_school_select);
      sKeys.put("layout/pop_post_address_add_0", com.alvevex.ytvip.R.layout.pop_post_address_add);
      sKeys.put("layout/pop_post_address_exchange_0", com.alvevex.ytvip.R.layout.pop_post_address_exchange);
      sKeys.put("layout/pop_real_exam_writing_0", com.alvevex.ytvip.R.layout.pop_real_exam_writing);
      sKeys.put("layout/pop_recommend_major_0", com.alvevex.ytvip.R.layout.pop_recommend_major);
      sKeys.put("layout/pop_recommend_school_0", com.alvevex.ytvip.R.layout.pop_recommend_school);
      sKeys.put("layout/pop_school_select_0", com.alvevex.ytvip.R.layout.pop_school_select);
      sKeys.put("layout/pop_select_province_0", com.alvevex.ytvip.R.layout.pop_select_province);
      sKeys.put("layout/pop_select_subject_0", com.alvevex.ytvip.R.layout.pop_select_subject);
      sKeys.put("layout/pop_select_unit_0", com.alvevex.ytvip.R.layout.pop_select_unit);
      sKeys.put("layout/pop_subject_filter_0", com.alvevex.ytvip.R.layout.pop_subject_filter);
      sKeys.put("layout/pop_tab_ads_0", com.alvevex.ytvip.R.layout.pop_tab_ads);
      sKeys.put("layout/pop_target_school_score_bottom_0", com.alvevex.ytvip.R.layout.pop_target_school_score_bottom);
      sKeys.put("layout/pop_target_school_score_tab_0", com.alvevex.ytvip.R.layout.pop_target_school_score_tab);
      sKeys.put("layout/pop_target_school_score_top_0", com.alvevex.ytvip.R.layout.pop_target_school_score_top);
      sKeys.put("layout/pop_task_adjust_date_0", com.alvevex.ytvip.R.layout.pop_task_adjust_date);
      sKeys.put("layout/pop_task_filters_0", com.alvevex.ytvip.R.layout.pop_task_filters);
      sKeys.put("layout/pop_template_real_exam_writing_0", com.alvevex.ytvip.R.layout.pop_template_real_exam_writing);
      sKeys.put("layout/pop_video_ai_slice_0", com.alvevex.ytvip.R.layout.pop_video_ai_slice);
      sKeys.put("layout/pop_walkman_player_setting_0", com.alvevex.ytvip.R.layout.pop_walkman_player_setting);
      sKeys.put("layout/pop_week_or_month_task_view_0", com.alvevex.ytvip.R.layout.pop_week_or_month_task_view);
      sKeys.put("layout/popup_add_wechat_0", com.alvevex.ytvip.R.layout.popup_add_wechat);
      sKeys.put("layout/popup_banding_0", com.alvevex.ytvip.R.layout.popup_banding);
      sKeys.put("layout/popup_banding_school_tips_0", com.alvevex.ytvip.R.layout.popup_banding_school_tips);
      sKeys.put("layout/popup_book_short_0", com.alvevex.ytvip.R.layout.popup_book_short);
      sKeys.put("layout/popup_bottom_dictionary_0", com.alvevex.ytvip.R.layout.popup_bottom_dictionary);
      sKeys.put("layout/popup_bottom_handout_download_0", com.alvevex.ytvip.R.layout.popup_bottom_handout_download);
      sKeys.put("layout/popup_bottom_joint_buy_0", com.alvevex.ytvip.R.layout.popup_bottom_joint_buy);
      sKeys.put("layout/popup_bottom_select_0", com.alvevex.ytvip.R.layout.popup_bottom_select);
      sKeys.put("layout/popup_bottom_select_3_0", com.alvevex.ytvip.R.layout.popup_bottom_select_3);
      sKeys.put("layout/popup_bottom_select_ai_0", com.alvevex.ytvip.R.layout.popup_bottom_select_ai);
      sKeys.put("layout/popup_bottom_select_date_0", com.alvevex.ytvip.R.layout.popup_bottom_select_date);
      sKeys.put("layout/popup_bottom_sentence_0", com.alvevex.ytvip.R.layout.popup_bottom_sentence);
      sKeys.put("layout/popup_bottom_sku_0", com.alvevex.ytvip.R.layout.popup_bottom_sku);
      sKeys.put("layout/popup_bottom_vacabulary_pakage_0", com.alvevex.ytvip.R.layout.popup_bottom_vacabulary_pakage);
      sKeys.put("layout/popup_bottom_word_error_0", com.alvevex.ytvip.R.layout.popup_bottom_word_error);
      sKeys.put("layout/popup_bottom_word_setting_0", com.alvevex.ytvip.R.layout.popup_bottom_word_setting);
      sKeys.put("layout/popup_bottom_year_subject_select_0", com.alvevex.ytvip.R.layout.popup_bottom_year_subject_select);
      sKeys.put("layout/popup_bulletin_0", com.alvevex.ytvip.R.layout.popup_bulletin);
      sKeys.put("layout/popup_cancel_collect_0", com.alvevex.ytvip.R.layout.popup_cancel_collect);
      sKeys.put("layout/popup_collection_filter_0", com.alvevex.ytvip.R.layout.popup_collection_filter);
      sKeys.put("layout/popup_collection_filter_multi_0", com.alvevex.ytvip.R.layout.popup_collection_filter_multi);
      sKeys.put("layout/popup_comment_lead_0", com.alvevex.ytvip.R.layout.popup_comment_lead);
      sKeys.put("layout/popup_comment_word_error_0", com.alvevex.ytvip.R.layout.popup_comment_word_error);
      sKeys.put("layout/popup_common_input_0", com.alvevex.ytvip.R.layout.popup_common_input);
      sKeys.put("layout/popup_common_input_full_screen_0", com.alvevex.ytvip.R.layout.popup_common_input_full_screen);
      sKeys.put("layout/popup_common_msg_0", com.alvevex.ytvip.R.layout.popup_common_msg);
      sKeys.put("layout/popup_common_selector_0", com.alvevex.ytvip.R.layout.popup_common_selector);
      sKeys.put("layout/popup_complete_info_0", com.alvevex.ytvip.R.layout.popup_complete_info);
      sKeys.put("layout/popup_course_confirm_objection_0", com.alvevex.ytvip.R.layout.popup_course_confirm_objection);
      sKeys.put("layout/popup_course_detail_back_0", com.alvevex.ytvip.R.layout.popup_course_detail_back);
      sKeys.put("layout/popup_course_detail_quit_small_coupon_0", com.alvevex.ytvip.R.layout.popup_course_detail_quit_small_coupon);
      sKeys.put("layout/popup_course_recall_0", com.alvevex.ytvip.R.layout.popup_course_recall);
      sKeys.put("layout/popup_course_report_0", com.alvevex.ytvip.R.layout.popup_course_report);
      sKeys.put("layout/popup_detail_quit_big_coupon_0", com.alvevex.ytvip.R.layout.popup_detail_quit_big_coupon);
      sKeys.put("layout/popup_en_common_dialog_0", com.alvevex.ytvip.R.layout.popup_en_common_dialog);
      sKeys.put("layout/popup_evaluate_countdown_tip_0", com.alvevex.ytvip.R.layout.popup_evaluate_countdown_tip);
      sKeys.put("layout/popup_exercise_favor_0", com.alvevex.ytvip.R.layout.popup_exercise_favor);
      sKeys.put("layout/popup_exercise_list_0", com.alvevex.ytvip.R.layout.popup_exercise_list);
      sKeys.put("layout/popup_exercise_setting_0", com.alvevex.ytvip.R.layout.popup_exercise_setting);
      sKeys.put("layout/popup_force_update_0", com.alvevex.ytvip.R.layout.popup_force_update);
      sKeys.put("layout/popup_free_subscribe_success_0", com.alvevex.ytvip.R.layout.popup_free_subscribe_success);
      sKeys.put("layout/popup_lead_plan_intro_0", com.alvevex.ytvip.R.layout.popup_lead_plan_intro);
      sKeys.put("layout/popup_lead_remind_0", com.alvevex.ytvip.R.layout.popup_lead_remind);
      sKeys.put("layout/popup_lead_reward_0", com.alvevex.ytvip.R.layout.popup_lead_reward);
      sKeys.put("layout/popup_main_page_ads_0", com.alvevex.ytvip.R.layout.popup_main_page_ads);
      sKeys.put("layout/popup_modify_task_warning_0", com.alvevex.ytvip.R.layout.popup_modify_task_warning);
      sKeys.put("layout/popup_new_task_rule_0", com.alvevex.ytvip.R.layout.popup_new_task_rule);
      sKeys.put("layout/popup_pass_exam_cost_time_0", com.alvevex.ytvip.R.layout.popup_pass_exam_cost_time);
      sKeys.put("layout/popup_pass_exam_daily_sign_in_0", com.alvevex.ytvip.R.layout.popup_pass_exam_daily_sign_in);
      sKeys.put("layout/popup_playlist_0", com.alvevex.ytvip.R.layout.popup_playlist);
      sKeys.put("layout/popup_playlist_enread_0", com.alvevex.ytvip.R.layout.popup_playlist_enread);
      sKeys.put("layout/popup_post_load_0", com.alvevex.ytvip.R.layout.popup_post_load);
      sKeys.put("layout/popup_receive_coupon_0", com.alvevex.ytvip.R.layout.popup_receive_coupon);
      sKeys.put("layout/popup_reset_word_0", com.alvevex.ytvip.R.layout.popup_reset_word);
      sKeys.put("layout/popup_reset_word_plan_0", com.alvevex.ytvip.R.layout.popup_reset_word_plan);
      sKeys.put("layout/popup_retry_mistake_0", com.alvevex.ytvip.R.layout.popup_retry_mistake);
      sKeys.put("layout/popup_select_core_course_0", com.alvevex.ytvip.R.layout.popup_select_core_course);
      sKeys.put("layout/popup_share_entool_mrcj_0", com.alvevex.ytvip.R.layout.popup_share_entool_mrcj);
      sKeys.put("layout/popup_share_pictorial_exercise_0", com.alvevex.ytvip.R.layout.popup_share_pictorial_exercise);
      sKeys.put("layout/popup_special_test_config_0", com.alvevex.ytvip.R.layout.popup_special_test_config);
      sKeys.put("layout/popup_srt_err_report_0", com.alvevex.ytvip.R.layout.popup_srt_err_report);
      sKeys.put("layout/popup_tips_0", com.alvevex.ytvip.R.layout.popup_tips);
      sKeys.put("layout/popup_tips_score_0", com.alvevex.ytvip.R.layout.popup_tips_score);
      sKeys.put("layout/popup_web_0", com.alvevex.ytvip.R.layout.popup_web);
      sKeys.put("layout/popup_word_mask_0", com.alvevex.ytvip.R.layout.popup_word_mask);
      sKeys.put("layout/popup_ycyl_recite_0", com.alvevex.ytvip.R.layout.popup_ycyl_recite);
      sKeys.put("layout/search_en_word_history_0", com.alvevex.ytvip.R.layout.search_en_word_history);
      sKeys.put("layout/search_en_word_result_0", com.alvevex.ytvip.R.layout.search_en_word_result);
      sKeys.put("layout/srudy_tab_item_view_0", com.alvevex.ytvip.R.layout.srudy_tab_item_view);
      sKeys.put("layout/view_add_wechat_0", com.alvevex.ytvip.R.layout.view_add_wechat);
      sKeys.put("layout/view_ali_clean_player_bottom_bar_0", com.alvevex.ytvip.R.layout.view_ali_clean_player_bottom_bar);
      sKeys.put("layout/view_ali_clean_player_toolbar_0", com.alvevex.ytvip.R.layout.view_ali_clean_player_toolbar);
      sKeys.put("layout/view_audio_player_0", com.alvevex.ytvip.R.layout.view_audio_player);
      sKeys.put("layout/view_audio_player_float_0", com.alvevex.ytvip.R.layout.view_audio_player_float);
      sKeys.put("layout/view_banding_comprehensive_score_0", com.alvevex.ytvip.R.layout.view_banding_comprehensive_score);
      sKeys.put("layout/view_banding_study_status_0", com.alvevex.ytvip.R.layout.view_banding_study_status);
      sKeys.put("layout/view_banding_target_school_0", com.alvevex.ytvip.R.layout.view_banding_target_school);
      sKeys.put("layout/view_banding_test_result_0", com.alvevex.ytvip.R.layout.view_banding_test_result);
      sKeys.put("layout/view_comprehensive_score_0", com.alvevex.ytvip.R.layout.view_comprehensive_score);
      sKeys.put("layout/view_course_bottom_0", com.alvevex.ytvip.R.layout.view_course_bottom);
      sKeys.put("layout/view_course_detail_footer_coupon_0", com.alvevex.ytvip.R.layout.view_course_detail_footer_coupon);
      sKeys.put("layout/view_course_detail_footer_customize_0", com.alvevex.ytvip.R.layout.view_course_detail_footer_customize);
      sKeys.put("layout/view_course_detail_footer_fission_0", com.alvevex.ytvip.R.layout.view_course_detail_footer_fission);
      sKeys.put("layout/view_course_detail_footer_group_0", com.alvevex.ytvip.R.layout.view_course_detail_footer_group);
      sKeys.put("layout/view_course_detail_footer_joint_0", com.alvevex.ytvip.R.layout.view_course_detail_footer_joint);
      sKeys.put("layout/view_course_detail_footer_normal_0", com.alvevex.ytvip.R.layout.view_course_detail_footer_normal);
      sKeys.put("layout/view_course_detail_footer_seckill_0", com.alvevex.ytvip.R.layout.view_course_detail_footer_seckill);
      sKeys.put("layout/view_course_detail_footer_snake_seckill_countdown_0", com.alvevex.ytvip.R.layout.view_course_detail_footer_snake_seckill_countdown);
      sKeys.put("layout/view_course_detail_footer_snake_seckill_order_0", com.alvevex.ytvip.R.layout.view_course_detail_footer_snake_seckill_order);
      sKeys.put("layout/view_course_detail_footer_with_match_0", com.alvevex.ytvip.R.layout.view_course_detail_footer_with_match);
      sKeys.put("layout/view_course_detail_header_snake_group_countdown_0", com.alvevex.ytvip.R.layout.view_course_detail_header_snake_group_countdown);
      sKeys.put("layout/view_course_detail_header_snake_seckill_countdown_0", com.alvevex.ytvip.R.layout.view_course_detail_header_snake_seckill_countdown);
      sKeys.put("layout/view_course_detail_header_snake_seckill_order_0", com.alvevex.ytvip.R.layout.view_course_detail_header_snake_seckill_order);
      sKeys.put("layout/view_course_main_direction_0", com.alvevex.ytvip.R.layout.view_course_main_direction);
      sKeys.put("layout/view_course_main_direction_setting_0", com.alvevex.ytvip.R.layout.view_course_main_direction_setting);
      sKeys.put("layout/view_course_main_lead_banner_0", com.alvevex.ytvip.R.layout.view_course_main_lead_banner);
      sKeys.put("layout/view_course_main_menu_0", com.alvevex.ytvip.R.layout.view_course_main_menu);
      sKeys.put("layout/view_course_main_placement_test_0", com.alvevex.ytvip.R.layout.view_course_main_placement_test);
      sKeys.put("layout/view_course_player_toolbar_land_0", com.alvevex.ytvip.R.layout.view_course_player_toolbar_land);
      sKeys.put("layout/view_course_service_0", com.alvevex.ytvip.R.layout.view_course_service);
      sKeys.put("layout/view_current_calendar_0", com.alvevex.ytvip.R.layout.view_current_calendar);
      sKeys.put("layout/view_floor_check_in_0", com.alvevex.ytvip.R.layout.view_floor_check_in);
      sKeys.put("layout/view_floor_clock_in_new_0", com.alvevex.ytvip.R.layout.view_floor_clock_in_new);
      sKeys.put("layout/view_floor_en_search_0", com.alvevex.ytvip.R.layout.view_floor_en_search);
      sKeys.put("layout/view_floor_english_0", com.alvevex.ytvip.R.layout.view_floor_english);
      sKeys.put("layout/view_floor_english_new_0", com.alvevex.ytvip.R.layout.view_floor_english_new);
      sKeys.put("layout/view_floor_english_parent_0", com.alvevex.ytvip.R.layout.view_floor_english_parent);
      sKeys.put("layout/view_floor_h5_0", com.alvevex.ytvip.R.layout.view_floor_h5);
      sKeys.put("layout/view_floor_major_pck_0", com.alvevex.ytvip.R.layout.view_floor_major_pck);
      sKeys.put("layout/view_floor_maths_0", com.alvevex.ytvip.R.layout.view_floor_maths);
      sKeys.put("layout/view_floor_pol_exam_0", com.alvevex.ytvip.R.layout.view_floor_pol_exam);
      sKeys.put("layout/view_floor_pol_exam_zz_0", com.alvevex.ytvip.R.layout.view_floor_pol_exam_zz);
      sKeys.put("layout/view_floor_sentence_0", com.alvevex.ytvip.R.layout.view_floor_sentence);
      sKeys.put("layout/view_floor_ycyl_0", com.alvevex.ytvip.R.layout.view_floor_ycyl);
      sKeys.put("layout/view_floor_ycyl_new_0", com.alvevex.ytvip.R.layout.view_floor_ycyl_new);
      sKeys.put("layout/view_study_living_calendar_0", com.alvevex.ytvip.R.layout.view_study_living_calendar);
      sKeys.put("layout/widget_ai_search_welcome_0", com.alvevex.ytvip.R.layout.widget_ai_search_welcome);
      sKeys.put("layout/widget_ai_welcome_0", com.alvevex.ytvip.R.layout.widget_ai_welcome);
      sKeys.put("layout/widget_book_short_pop_0", com.alvevex.ytvip.R.layout.widget_book_short_pop);
      sKeys.put("layout/widget_bottom_info_layout_0", com.alvevex.ytvip.R.layout.widget_bottom_info_layout);
      sKeys.put("layout/widget_check_in_calendar_0", com.alvevex.ytvip.R.layout.widget_check_in_calendar);
      sKeys.put("layout/widget_check_in_evaluation_0", com.alvevex.ytvip.R.layout.widget_check_in_evaluation);
      sKeys.put("layout/widget_check_in_record_0", com.alvevex.ytvip.R.layout.widget_check_in_record);
      sKeys.put("layout/widget_course_detail_match_0", com.alvevex.ytvip.R.layout.widget_course_detail_match);
      sKeys.put("layout/widget_course_info_layout_0", com.alvevex.ytvip.R.layout.widget_course_info_layout);
      sKeys.put("layout/widget_default_header_imags_0", com.alvevex.ytvip.R.layout.widget_default_header_imags);
      sKeys.put("layout/widget_detail_sub_order_0", com.alvevex.ytvip.R.layout.widget_detail_sub_order);
      sKeys.put("layout/widget_dictionary_play_voice_0", com.alvevex.ytvip.R.layout.widget_dictionary_play_voice);
      sKeys.put("layout/widget_experience_course_view_0", com.alvevex.ytvip.R.layout.widget_experience_course_view);
      sKeys.put("layout/widget_faq_0", com.alvevex.ytvip.R.layout.widget_faq);
      sKeys.put("layout/widget_faq_top_0", com.alvevex.ytvip.R.layout.widget_faq_top);
      sKeys.put("layout/widget_form_item_0", com.alvevex.ytvip.R.layout.widget_form_item);
      sKeys.put("layout/widget_free_vip_receive_0", com.alvevex.ytvip.R.layout.widget_free_vip_receive);
      sKeys.put("layout/widget_gtc_score_layout_0", com.alvevex.ytvip.R.layout.widget_gtc_score_layout);
      sKeys.put("layout/widget_gtc_score_layout_collapsed_0", com.alvevex.ytvip.R.layout.widget_gtc_score_layout_collapsed);
      sKeys.put("layout/widget_home_anchor_view_0", com.alvevex.ytvip.R.layout.widget_home_anchor_view);
      sKeys.put("layout/widget_home_help_0", com.alvevex.ytvip.R.layout.widget_home_help);
      sKeys.put("layout/widget_home_living_0", com.alvevex.ytvip.R.layout.widget_home_living);
      sKeys.put("layout/widget_home_major_living_0", com.alvevex.ytvip.R.layout.widget_home_major_living);
      sKeys.put("layout/widget_home_major_menu_view_0", com.alvevex.ytvip.R.layout.widget_home_major_menu_view);
      sKeys.put("layout/widget_home_major_middle_cubes_0", com.alvevex.ytvip.R.layout.widget_home_major_middle_cubes);
      sKeys.put("layout/widget_home_major_scroll_ad_0", com.alvevex.ytvip.R.layout.widget_home_major_scroll_ad);
      sKeys.put("layout/widget_home_opencourse_0", com.alvevex.ytvip.R.layout.widget_home_opencourse);
      sKeys.put("layout/widget_home_recommend_0", com.alvevex.ytvip.R.layout.widget_home_recommend);
      sKeys.put("layout/widget_home_recommend_new_0", com.alvevex.ytvip.R.layout.widget_home_recommend_new);
      sKeys.put("layout/widget_home_seckill_0", com.alvevex.ytvip.R.layout.widget_home_seckill);
      sKeys.put("layout/widget_home_seckill_new_0", com.alvevex.ytvip.R.layout.widget_home_seckill_new);
      sKeys.put("layout/widget_home_select_school_0", com.alvevex.ytvip.R.layout.widget_home_select_school);
      sKeys.put("layout/widget_home_together_banner_0", com.alvevex.ytvip.R.layout.widget_home_together_banner);
      sKeys.put("layout/widget_home_traning_0", com.alvevex.ytvip.R.layout.widget_home_traning);
      sKeys.put("layout/widget_manager_major_and_school_0", com.alvevex.ytvip.R.layout.widget_manager_major_and_school);
      sKeys.put("layout/widget_manager_major_and_school_new_0", com.alvevex.ytvip.R.layout.widget_manager_major_and_school_new);
      sKeys.put("layout/widget_new_user_floor_0", com.alvevex.ytvip.R.layout.widget_new_user_floor);
      sKeys.put("layout/widget_noresult_checkin_0", com.alvevex.ytvip.R.layout.widget_noresult_checkin);
      sKeys.put("layout/widget_payment_info_layout_0", com.alvevex.ytvip.R.layout.widget_payment_info_layout);
      sKeys.put("layout/widget_player_layout_0", com.alvevex.ytvip.R.layout.widget_player_layout);
      sKeys.put("layout/widget_price_info_layout_0", com.alvevex.ytvip.R.layout.widget_price_info_layout);
      sKeys.put("layout/widget_real_exam_shine_point_0", com.alvevex.ytvip.R.layout.widget_real_exam_shine_point);
      sKeys.put("layout/widget_school_senior_0", com.alvevex.ytvip.R.layout.widget_school_senior);
      sKeys.put("layout/widget_scroll_ads_0", com.alvevex.ytvip.R.layout.widget_scroll_ads);
      sKeys.put("layout/widget_senior_info_0", com.alvevex.ytvip.R.layout.widget_senior_info);
      sKeys.put("layout/widget_senior_ziliao_0", com.alvevex.ytvip.R.layout.widget_senior_ziliao);
      sKeys.put("layout/widget_study_course_statistics_0", com.alvevex.ytvip.R.layout.widget_study_course_statistics);
      sKeys.put("layout/widget_study_pass_exam_cards_0", com.alvevex.ytvip.R.layout.widget_study_pass_exam_cards);
      sKeys.put("layout/widget_study_target_item_0", com.alvevex.ytvip.R.layout.widget_study_target_item);
      sKeys.put("layout/widget_week_test_0", com.alvevex.ytvip.R.layout.widget_week_test);
      sKeys.put("layout/word_en_widget_parent_0", com.alvevex.ytvip.R.layout.word_en_widget_parent);
      // The put calls run in the order written, but HashMap keeps no order. Only the key-to-id
      // pairs matter. Reordering these lines changes nothing, while a repeated key would silently
      // keep the later value.
      sKeys.put("layout/zz_tab_item_view_0", com.alvevex.ytvip.R.layout.zz_tab_item_view);
    }
  }
}

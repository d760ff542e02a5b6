package com.alvevex.ytvip;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper for the app's layouts. Lookups are keyed by the layout resource IDs
 * generated in R.layout, so every entry here tracks the current resource set.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int CONSTANT_44 = 44;

  private static final int CONSTANT_18 = 18;

  // Maps layout resource IDs to the mapper's internal layout indices.
  private static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(784);

  /**
   * Adds the lookup entries numbered 501 through 784, one per layout, with each value one higher
   * than the one before. The layouts appear in name order, so the numbers follow that order too.
   * SparseIntArray.put replaces the value of a key that is already present. If two lines used the
   * same layout, the later number would win and the earlier index would have no layout. Each value
   * must be unique, or two layouts would resolve to the same index. A layout missing from the
   * table reads as 0 through SparseIntArray.get(key), which no entry here uses. Inserting keys out
   * of order costs extra shifting inside SparseIntArray, but the result is the same, because the
   * array keeps its keys sorted whatever the insertion order.
   */
  private static void fillLayoutIds() {
    // The first value is 501. It continues a numbering that has to line up with the indices 1
    // through 500. If a layout is added or removed, every later number moves by one, and anything
    // that switches on these indices has to move with it.
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_study_live_info, 501);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_study_pass_exam_knowledge, 502);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_study_target_subject, 503);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_subj_material, 504);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_subject_exam, 505);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_subject_filter_item, 506);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_subject_report, 507);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_system_message_multi, 508);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_task_filter_child, 509);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_teacher_introduce, 510);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_test_detail, 511);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_test_english_choice, 512);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_test_result_word, 513);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_test_word, 514);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_theme_tree_not_compatible, 515);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_unknown_or_simple_words, 516);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_video_ai_slice_chapter, 517);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_walkman_common_config, 518);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_walkman_mode_config, 519);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_walkman_title, 520);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_walkman_voice_config, 521);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_walkman_word, 522);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_week, 523);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_week_clock_main, 524);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_word_en_title, 525);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_word_example, 526);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_word_expand, 527);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_word_fix_collection, 528);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_word_help_memory, 529);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_word_line_divider, 530);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_word_phrase, 531);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_words, 532);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_words_demo, 533);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_words_desc, 534);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_words_desc_spell, 535);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_words_desc_v2, 536);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_words_paraphrase, 537);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_work_header, 538);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_write_template, 539);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_write_template_category, 540);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_write_template_sub_category, 541);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.item_ycyl_player_ad_info, 542);
    // The prefixes change from item_ to layout_ here, but the numbering still runs on without a
    // gap, so prefix groups don't reset the count.
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.layout_another_got_gift_main, 543);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.layout_another_got_gift_main_new, 544);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.layout_course_detail_bottom_price, 545);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.layout_current_book, 546);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.layout_got_gift_main, 547);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.layout_major_display, 548);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.layout_one_to_one_top_content, 549);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.layout_pop_give_up_gift, 550);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.layout_real_exam_detail_top_content, 551);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.layout_recycleview, 552);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.layout_refresh_recycleview, 553);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.layout_tab_item_collection_core_course, 554);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.layout_tab_item_course_main_outline, 555);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.layout_tab_item_course_main_subject, 556);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.layout_tab_item_exercise_list, 557);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.layout_tab_item_post_address, 558);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.layout_widget_experience_class, 559);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.layout_word_pharase, 560);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.merge_comprehensive_basic, 561);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.merge_comprehensive_quiz_resul, 562);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.merge_comprehensive_result, 563);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.merge_comprehensive_target, 564);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_addwechat, 565);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_admission_novice_task, 566);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_banban_tips, 567);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_bottom_admission_information, 568);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_bottom_select, 569);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_calendar_date_select, 570);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_check_in_rank_rules, 571);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_check_in_rank_share, 572);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_check_in_share, 573);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_clock_reward, 574);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_confirm_address_tips, 575);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_confirm_subject, 576);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_course_dispatch, 577);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_course_section_list, 578);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_course_task_made, 579);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_entry_test_analysis, 580);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_entry_test_exit_tips, 581);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_evaluate, 582);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_experience_got_course, 583);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_get_book, 584);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_home_splash, 585);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_informal_course_menu, 586);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_input_associate, 587);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_knowledge_point_detail, 588);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_major_select, 589);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_move_task_date, 590);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_multiple_choice, 591);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_new_gift_subject, 592);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_one_to_one_tip, 593);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_pass_exam_major_select, 594);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_pass_exam_retain, 595);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_pass_exam_school_select, 596);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_post_address_add, 597);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_post_address_exchange, 598);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_real_exam_writing, 599);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_recommend_major, 600);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_recommend_school, 601);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_school_select, 602);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_select_province, 603);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_select_subject, 604);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_select_unit, 605);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_subject_filter, 606);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_tab_ads, 607);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_target_school_score_bottom, 608);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_target_school_score_tab, 609);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_target_school_score_top, 610);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_task_adjust_date, 611);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_task_filters, 612);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_template_real_exam_writing, 613);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_video_ai_slice, 614);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_walkman_player_setting, 615);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.pop_week_or_month_task_view, 616);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_add_wechat, 617);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_banding, 618);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_banding_school_tips, 619);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_book_short, 620);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_bottom_dictionary, 621);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_bottom_handout_download, 622);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_bottom_joint_buy, 623);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_bottom_select, 624);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_bottom_select_3, 625);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_bottom_select_ai, 626);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_bottom_select_date, 627);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_bottom_sentence, 628);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_bottom_sku, 629);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_bottom_vacabulary_pakage, 630);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_bottom_word_error, 631);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_bottom_word_setting, 632);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_bottom_year_subject_select, 633);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_bulletin, 634);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_cancel_collect, 635);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_collection_filter, 636);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_collection_filter_multi, 637);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_comment_lead, 638);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_comment_word_error, 639);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_common_input, 640);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_common_input_full_screen, 641);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_common_msg, 642);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_common_selector, 643);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_complete_info, 644);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_course_confirm_objection, 645);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_course_detail_back, 646);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_course_detail_quit_small_coupon, 647);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_course_recall, 648);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_course_report, 649);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_detail_quit_big_coupon, 650);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_en_common_dialog, 651);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_evaluate_countdown_tip, 652);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_exercise_favor, 653);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_exercise_list, 654);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_exercise_setting, 655);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_force_update, 656);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_free_subscribe_success, 657);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_lead_plan_intro, 658);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_lead_remind, 659);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_lead_reward, 660);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_main_page_ads, 661);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_modify_task_warning, 662);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_new_task_rule, 663);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_pass_exam_cost_time, 664);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_pass_exam_daily_sign_in, 665);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_playlist, 666);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_playlist_enread, 667);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_post_load, 668);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_receive_coupon, 669);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_reset_word, 670);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_reset_word_plan, 671);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_retry_mistake, 672);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_select_core_course, 673);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_share_entool_mrcj, 674);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_share_pictorial_exercise, 675);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_special_test_config, 676);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_srt_err_report, 677);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_tips, 678);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_tips_score, 679);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_web, 680);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_word_mask, 681);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.popup_ycyl_recite, 682);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.search_en_word_history, 683);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.search_en_word_result, 684);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.srudy_tab_item_view, 685);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_add_wechat, 686);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_ali_clean_player_bottom_bar, 687);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_ali_clean_player_toolbar, 688);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_audio_player, 689);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_audio_player_float, 690);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_banding_comprehensive_score, 691);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_banding_study_status, 692);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_banding_target_school, 693);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_banding_test_result, 694);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_comprehensive_score, 695);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_course_bottom, 696);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_course_detail_footer_coupon, 697);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_course_detail_footer_customize, 698);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_course_detail_footer_fission, 699);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_course_detail_footer_group, 700);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_course_detail_footer_joint, 701);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_course_detail_footer_normal, 702);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_course_detail_footer_seckill, 703);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_course_detail_footer_snake_seckill_countdown, 704);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_course_detail_footer_snake_seckill_order, 705);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_course_detail_footer_with_match, 706);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_course_detail_header_snake_group_countdown, 707);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_course_detail_header_snake_seckill_countdown, 708);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_course_detail_header_snake_seckill_order, 709);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_course_main_direction, 710);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_course_main_direction_setting, 711);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_course_main_lead_banner, 712);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_course_main_menu, 713);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_course_main_placement_test, 714);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_course_player_toolbar_land, 715);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_course_service, 716);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_current_calendar, 717);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_floor_check_in, 718);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_floor_clock_in_new, 719);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_floor_en_search, 720);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_floor_english, 721);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_floor_english_new, 722);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_floor_english_parent, 723);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_floor_h5, 724);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_floor_major_pck, 725);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_floor_maths, 726);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_floor_pol_exam, 727);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_floor_pol_exam_zz, 728);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_floor_sentence, 729);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_floor_ycyl, 730);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_floor_ycyl_new, 731);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.view_study_living_calendar, 732);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_ai_search_welcome, 733);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_ai_welcome, 734);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_book_short_pop, 735);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_bottom_info_layout, 736);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_check_in_calendar, 737);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_check_in_evaluation, 738);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_check_in_record, 739);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_course_detail_match, 740);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_course_info_layout, 741);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_default_header_imags, 742);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_detail_sub_order, 743);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_dictionary_play_voice, 744);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_experience_course_view, 745);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_faq, 746);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_faq_top, 747);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_form_item, 748);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_free_vip_receive, 749);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_gtc_score_layout, 750);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_gtc_score_layout_collapsed, 751);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_home_anchor_view, 752);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_home_help, 753);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_home_living, 754);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_home_major_living, 755);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_home_major_menu_view, 756);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_home_major_middle_cubes, 757);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_home_major_scroll_ad, 758);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_home_opencourse, 759);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_home_recommend, 760);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_home_recommend_new, 761);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_home_seckill, 762);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_home_seckill_new, 763);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_home_select_school, 764);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_home_together_banner, 765);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_home_traning, 766);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_manager_major_and_school, 767);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_manager_major_and_school_new, 768);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_new_user_floor, 769);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_noresult_checkin, 770);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_payment_info_layout, 771);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_player_layout, 772);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_price_info_layout, 773);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_real_exam_shine_point, 774);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_school_senior, 775);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_scroll_ads, 776);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_senior_info, 777);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_senior_ziliao, 778);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_study_course_statistics, 779);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_study_pass_exam_cards, 780);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_study_target_item, 781);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.widget_week_test, 782);
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.word_en_widget_parent, 783);
    // The last value is 784, which equals the initial capacity given to LAYOUT_ID_LOOKUP. Going
    // past it still works, because SparseIntArray grows its arrays as needed. The capacity only
    // avoids reallocations while the table is being filled.
    LAYOUT_ID_LOOKUP.put(com.alvevex.ytvip.R.layout.zz_tab_item_view, 784);
  }
}

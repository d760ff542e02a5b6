package com.alvevex.ytvip;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.databinding.ActClockCalendarBindingImpl;
import com.alvevex.ytvip.databinding.ActClockChangeBindingImpl;
import com.alvevex.ytvip.databinding.ActClockMainBindingImpl;
import com.alvevex.ytvip.databinding.ActClockNotLoginBindingImpl;
import com.alvevex.ytvip.databinding.ActClockRewardBindingImpl;
import com.alvevex.ytvip.databinding.ActClockWelcomeBindingImpl;
import com.alvevex.ytvip.databinding.ActCourseCustomTaskBindingImpl;
import com.alvevex.ytvip.databinding.ActDailyAchievementsBindingImpl;
import com.alvevex.ytvip.databinding.ActHandoutsBindingImpl;
import com.alvevex.ytvip.databinding.ActHomeworkListBindingImpl;
import com.alvevex.ytvip.databinding.ActLogOffBindingImpl;
import com.alvevex.ytvip.databinding.ActMissionCalendarBindingImpl;
import com.alvevex.ytvip.databinding.ActMissionShareBindingImpl;
import com.alvevex.ytvip.databinding.ActModifyTaskLayoutBindingImpl;
import com.alvevex.ytvip.databinding.ActMyMajorBindingImpl;
import com.alvevex.ytvip.databinding.ActMyPostAddressDetailLayoutBindingImpl;
import com.alvevex.ytvip.databinding.ActMyPostAddressLayoutBindingImpl;
import com.alvevex.ytvip.databinding.ActPreviewWordsListBindingImpl;
import com.alvevex.ytvip.databinding.ActQuestionDetailBindingImpl;
import com.alvevex.ytvip.databinding.ActSearchEnWordBindingImpl;
import com.alvevex.ytvip.databinding.ActSettingMsgBindingImpl;
import com.alvevex.ytvip.databinding.ActSignUpClockBindingImpl;
import com.alvevex.ytvip.databinding.ActSubjectManageBindingImpl;
import com.alvevex.ytvip.databinding.ActTargetSchoolScoreViewBindingImpl;
import com.alvevex.ytvip.databinding.ActUnknownAndSimpleWordsBindingImpl;
import com.alvevex.ytvip.databinding.ActWalkmanBindingImpl;
import com.alvevex.ytvip.databinding.ActWordsListBindingImpl;
import com.alvevex.ytvip.databinding.ActivityAiChatBindingImpl;
import com.alvevex.ytvip.databinding.ActivityAliCleanPlayerBindingImpl;
import com.alvevex.ytvip.databinding.ActivityAnotherGiftAbtest2BindingImpl;
import com.alvevex.ytvip.databinding.ActivityAnotherGotGiftBindingImpl;
import com.alvevex.ytvip.databinding.ActivityBandingComprehensiveResultBindingImpl;
import com.alvevex.ytvip.databinding.ActivityChangeWordBookBindingImpl;
import com.alvevex.ytvip.databinding.ActivityCheckInCalendarBindingImpl;
import com.alvevex.ytvip.databinding.ActivityCheckInRankBindingImpl;
import com.alvevex.ytvip.databinding.ActivityClipImageBindingImpl;
import com.alvevex.ytvip.databinding.ActivityCollectionProBindingImpl;
import com.alvevex.ytvip.databinding.ActivityComprehensiveResultBindingImpl;
import com.alvevex.ytvip.databinding.ActivityConfirmAddressWithPkgBindingImpl;
import com.alvevex.ytvip.databinding.ActivityCourseConfirmCommentBindingImpl;
import com.alvevex.ytvip.databinding.ActivityCourseConfirmDetailBindingImpl;
import com.alvevex.ytvip.databinding.ActivityCourseDetailBindingImpl;
import com.alvevex.ytvip.databinding.ActivityCourseFaqListBindingImpl;
import com.alvevex.ytvip.databinding.ActivityCourseMainBindingImpl;
import com.alvevex.ytvip.databinding.ActivityCourseMainTaskPreviewBindingImpl;
import com.alvevex.ytvip.databinding.ActivityCourseSectionCollectionBindingImpl;
import com.alvevex.ytvip.databinding.ActivityCourseZiliaoDetailBindingImpl;
import com.alvevex.ytvip.databinding.ActivityDaixueBindingImpl;
import com.alvevex.ytvip.databinding.ActivityDepositDetailVmBindingImpl;
import com.alvevex.ytvip.databinding.ActivityDepositPayResultBindingImpl;

/**
 * Maps a layout id to its generated binding class; each case builds a binding only when the view's
 * tag names the matching layout, so a wrong id/tag pairing fails loudly instead of binding the
 * wrong views.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTCLOCKCALENDAR = 1;

  private static final int LAYOUT_ACTMYPOSTADDRESSLAYOUT = 17;

  private static final int LAYOUT_ACTPREVIEWWORDSLIST = 18;

  private static final int LAYOUT_ACTSEARCHENWORD = 20;

  private static final int LAYOUT_ACTSETTINGMSG = 21;

  private static final int LAYOUT_ACTSIGNUPCLOCK = 22;

  private static final int LAYOUT_ACTSUBJECTMANAGE = 23;

  private static final int LAYOUT_ACTTARGETSCHOOLSCOREVIEW = 24;

  private static final int LAYOUT_ACTUNKNOWNANDSIMPLEWORDS = 25;

  private static final int LAYOUT_ACTWALKMAN = 26;

  private static final int LAYOUT_72 = 72;

  private static final int LAYOUT_73 = 73;

  private static final int LAYOUT_74 = 74;

  private static final int LAYOUT_75 = 75;

  private static final int LAYOUT_76 = 76;

  private static final int LAYOUT_77 = 77;

  private static final int LAYOUT_78 = 78;

  private static final int LAYOUT_124 = 124;

  private static final int LAYOUT_125 = 125;

  private static final int LAYOUT_126 = 126;

  private static final int LAYOUT_127 = 127;

  private static final int LAYOUT_128 = 128;

  private static final int LAYOUT_129 = 129;

  private static final int LAYOUT_130 = 130;

  private static final int LAYOUT_176 = 176;

  private static final int LAYOUT_177 = 177;

  private static final int LAYOUT_178 = 178;

  private static final int LAYOUT_179 = 179;

  private static final int LAYOUT_180 = 180;

  private static final int LAYOUT_181 = 181;

  private static final int LAYOUT_182 = 182;

  private static final int LAYOUT_228 = 228;

  private static final int LAYOUT_229 = 229;

  private static final int LAYOUT_230 = 230;

  private static final int LAYOUT_231 = 231;

  private static final int LAYOUT_232 = 232;

  private static final int LAYOUT_233 = 233;

  private static final int LAYOUT_234 = 234;

  private static final int LAYOUT_279 = 279;

  private static final int LAYOUT_280 = 280;

  private static final int LAYOUT_281 = 281;

  private static final int LAYOUT_282 = 282;

  private static final int LAYOUT_283 = 283;

  private static final int LAYOUT_284 = 284;

  private static final int LAYOUT_285 = 285;

  private static final int LAYOUT_286 = 286;

  private static final int LAYOUT_331 = 331;

  private static final int LAYOUT_332 = 332;

  private static final int LAYOUT_333 = 333;

  private static final int LAYOUT_334 = 334;

  private static final int LAYOUT_335 = 335;

  private static final int LAYOUT_336 = 336;

  private static final int LAYOUT_337 = 337;

  private static final int LAYOUT_338 = 338;

  private static final int LAYOUT_383 = 383;

  private static final int LAYOUT_384 = 384;

  private static final int LAYOUT_385 = 385;

  private static final int LAYOUT_386 = 386;

  private static final int LAYOUT_387 = 387;

  private static final int LAYOUT_388 = 388;

  private static final int LAYOUT_389 = 389;

  private static final int LAYOUT_390 = 390;

  private static final int LAYOUT_435 = 435;

  private static final int LAYOUT_436 = 436;

  private static final int LAYOUT_437 = 437;

  private static final int LAYOUT_438 = 438;

  private static final int LAYOUT_439 = 439;

  private static final int LAYOUT_440 = 440;

  private static final int LAYOUT_441 = 441;

  private static final int LAYOUT_442 = 442;

  private static final int LAYOUT_487 = 487;

  private static final int LAYOUT_488 = 488;

  private static final int LAYOUT_489 = 489;

  private static final int LAYOUT_490 = 490;

  private static final int LAYOUT_491 = 491;

  private static final int LAYOUT_492 = 492;

  private static final int LAYOUT_493 = 493;

  private static final int LAYOUT_494 = 494;

  private static final int LAYOUT_539 = 539;

  private static final int LAYOUT_540 = 540;

  private static final int LAYOUT_541 = 541;

  private static final int LAYOUT_542 = 542;

  private static final int LAYOUT_543 = 543;

  private static final int LAYOUT_544 = 544;

  private static final int LAYOUT_545 = 545;

  private static final int LAYOUT_546 = 546;

  private static final int LAYOUT_591 = 591;

  private static final int LAYOUT_592 = 592;

  private static final int LAYOUT_593 = 593;

  private static final int LAYOUT_594 = 594;

  private static final int LAYOUT_595 = 595;

  private static final int LAYOUT_596 = 596;

  private static final int LAYOUT_597 = 597;

  private static final int LAYOUT_598 = 598;

  private static final int LAYOUT_643 = 643;

  private static final int LAYOUT_644 = 644;

  private static final int LAYOUT_645 = 645;

  private static final int LAYOUT_646 = 646;

  private static final int LAYOUT_647 = 647;

  private static final int LAYOUT_648 = 648;

  private static final int LAYOUT_649 = 649;

  private static final int LAYOUT_650 = 650;

  private static final int LAYOUT_695 = 695;

  private static final int LAYOUT_696 = 696;

  private static final int LAYOUT_697 = 697;

  private static final int LAYOUT_698 = 698;

  private static final int LAYOUT_699 = 699;

  private static final int LAYOUT_700 = 700;

  private static final int LAYOUT_701 = 701;

  private static final int LAYOUT_702 = 702;

  private static final int LAYOUT_747 = 747;

  private static final int LAYOUT_748 = 748;

  private static final int LAYOUT_749 = 749;

  private static final int LAYOUT_750 = 750;

  private static final int LAYOUT_751 = 751;

  private static final int LAYOUT_752 = 752;

  private static final int LAYOUT_753 = 753;

  private static final int LAYOUT_754 = 754;

  /**
   * Initial capacity 784 sizes the table up front so filling it in the static block does not force
   * repeated growth; the table only maps ids, it does not limit which cases createLayoutBinding
   * handles.
   */
  private static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(784);

  // Fills the layout id lookup table.
  static {
    // Both fill steps run once, at class load, before any lookup can read the table; reordering
    // them matters only if they write the same key, since a later put overwrites an earlier one.
    populateLayoutIds();
    fillLayoutIds();
  }

  /**
   * Returns null for any id without a case here, including every id above 50 and the LAYOUT_72 to
   * LAYOUT_754 constants, so callers must treat null as "not handled by this switch" rather than
   * as an error.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view, int artFullLayoutId, Object tag) {
    // Case labels mix named constants and bare numbers; a named constant and a literal with the
    // same value would not compile as duplicate labels, so each number must appear only once.
    switch(artFullLayoutId) {
      // The tag must be exactly "layout/act_clock_calendar_0"; the constant is on the left of
      // equals, so a null tag falls through to the exception instead of throwing a
      // NullPointerException.
      case LAYOUT_ACTCLOCKCALENDAR: {
        if ("layout/act_clock_calendar_0".equals(tag)) {
          return new ActClockCalendarBindingImpl(bindingComponent, view);
        }
        // Reached when the id matches but the tag does not, for example a view inflated from a
        // different layout; the message includes the received tag, which may print as "null".
        throw new IllegalArgumentException("The tag for act_clock_calendar is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/act_clock_change_0".equals(tag)) {
          return new ActClockChangeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_clock_change is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/act_clock_main_0".equals(tag)) {
          return new ActClockMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_clock_main is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/act_clock_not_login_0".equals(tag)) {
          return new ActClockNotLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_clock_not_login is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/act_clock_reward_0".equals(tag)) {
          return new ActClockRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_clock_reward is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/act_clock_welcome_0".equals(tag)) {
          return new ActClockWelcomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_clock_welcome is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/act_course_custom_task_0".equals(tag)) {
          return new ActCourseCustomTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_course_custom_task is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/act_daily_achievements_0".equals(tag)) {
          return new ActDailyAchievementsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_daily_achievements is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/act_handouts_0".equals(tag)) {
          return new ActHandoutsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_handouts is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/act_homework_list_0".equals(tag)) {
          return new ActHomeworkListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_homework_list is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/act_log_off_0".equals(tag)) {
          return new ActLogOffBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_log_off is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/act_mission_calendar_0".equals(tag)) {
          return new ActMissionCalendarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_mission_calendar is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/act_mission_share_0".equals(tag)) {
          return new ActMissionShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_mission_share is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/act_modify_task_layout_0".equals(tag)) {
          return new ActModifyTaskLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_modify_task_layout is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/act_my_major_0".equals(tag)) {
          return new ActMyMajorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_my_major is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/act_my_post_address_detail_layout_0".equals(tag)) {
          return new ActMyPostAddressDetailLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_my_post_address_detail_layout is invalid. Received: " + tag);
      }
      // Label value 17 comes from LAYOUT_ACTMYPOSTADDRESSLAYOUT; changing that constant moves this
      // case and would collide with any other case already at the new value.
      case LAYOUT_ACTMYPOSTADDRESSLAYOUT: {
        if ("layout/act_my_post_address_layout_0".equals(tag)) {
          return new ActMyPostAddressLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_my_post_address_layout is invalid. Received: " + tag);
      }
      // Value 18 via LAYOUT_ACTPREVIEWWORDSLIST; case 19 below is a plain literal, so the ids stay
      // contiguous from 1 to 50 only while these constants keep their current values.
      case LAYOUT_ACTPREVIEWWORDSLIST: {
        if ("layout/act_preview_words_list_0".equals(tag)) {
          return new ActPreviewWordsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_preview_words_list is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/act_question_detail_0".equals(tag)) {
          return new ActQuestionDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_question_detail is invalid. Received: " + tag);
      }
      // Cases 20 to 26 all go through named constants; keep each constant equal to its position in
      // the 1 to 50 sequence or a gap and a duplicate can appear.
      case LAYOUT_ACTSEARCHENWORD: {
        if ("layout/act_search_en_word_0".equals(tag)) {
          return new ActSearchEnWordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_search_en_word is invalid. Received: " + tag);
      }
      case LAYOUT_ACTSETTINGMSG: {
        if ("layout/act_setting_msg_0".equals(tag)) {
          return new ActSettingMsgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_setting_msg is invalid. Received: " + tag);
      }
      case LAYOUT_ACTSIGNUPCLOCK: {
        if ("layout/act_sign_up_clock_0".equals(tag)) {
          return new ActSignUpClockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_sign_up_clock is invalid. Received: " + tag);
      }
      case LAYOUT_ACTSUBJECTMANAGE: {
        if ("layout/act_subject_manage_0".equals(tag)) {
          return new ActSubjectManageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_subject_manage is invalid. Received: " + tag);
      }
      case LAYOUT_ACTTARGETSCHOOLSCOREVIEW: {
        if ("layout/act_target_school_score_view_0".equals(tag)) {
          return new ActTargetSchoolScoreViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_target_school_score_view is invalid. Received: " + tag);
      }
      case LAYOUT_ACTUNKNOWNANDSIMPLEWORDS: {
        if ("layout/act_unknown_and_simple_words_0".equals(tag)) {
          return new ActUnknownAndSimpleWordsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_unknown_and_simple_words is invalid. Received: " + tag);
      }
      case LAYOUT_ACTWALKMAN: {
        if ("layout/act_walkman_0".equals(tag)) {
          return new ActWalkmanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_walkman is invalid. Received: " + tag);
      }
      // From here to 50 the labels are literals again; each binding class below is constructed
      // only after its tag check passes.
      case 27: {
        if ("layout/act_words_list_0".equals(tag)) {
          return new ActWordsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_words_list is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_ai_chat_0".equals(tag)) {
          return new ActivityAiChatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_chat is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_ali_clean_player_0".equals(tag)) {
          return new ActivityAliCleanPlayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ali_clean_player is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_another_gift_abtest2_0".equals(tag)) {
          return new ActivityAnotherGiftAbtest2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_another_gift_abtest2 is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_another_got_gift_0".equals(tag)) {
          return new ActivityAnotherGotGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_another_got_gift is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_banding_comprehensive_result_0".equals(tag)) {
          return new ActivityBandingComprehensiveResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_banding_comprehensive_result is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_change_word_book_0".equals(tag)) {
          return new ActivityChangeWordBookBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_word_book is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_check_in_calendar_0".equals(tag)) {
          return new ActivityCheckInCalendarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_in_calendar is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_check_in_rank_0".equals(tag)) {
          return new ActivityCheckInRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_in_rank is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_clip_image_0".equals(tag)) {
          return new ActivityClipImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_clip_image is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_collection_pro_0".equals(tag)) {
          return new ActivityCollectionProBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_pro is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_comprehensive_result_0".equals(tag)) {
          return new ActivityComprehensiveResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_comprehensive_result is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_confirm_address_with_pkg_0".equals(tag)) {
          return new ActivityConfirmAddressWithPkgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_address_with_pkg is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_course_confirm_comment_0".equals(tag)) {
          return new ActivityCourseConfirmCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_confirm_comment is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_course_confirm_detail_0".equals(tag)) {
          return new ActivityCourseConfirmDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_confirm_detail is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_course_detail_0".equals(tag)) {
          return new ActivityCourseDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_course_faq_list_0".equals(tag)) {
          return new ActivityCourseFaqListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_faq_list is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_course_main_0".equals(tag)) {
          return new ActivityCourseMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_main is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_course_main_task_preview_0".equals(tag)) {
          return new ActivityCourseMainTaskPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_main_task_preview is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_course_section_collection_0".equals(tag)) {
          return new ActivityCourseSectionCollectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_section_collection is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_course_ziliao_detail_0".equals(tag)) {
          return new ActivityCourseZiliaoDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_ziliao_detail is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_daixue_0".equals(tag)) {
          return new ActivityDaixueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_daixue is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_deposit_detail_vm_0".equals(tag)) {
          return new ActivityDepositDetailVmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_deposit_detail_vm is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/activity_deposit_pay_result_0".equals(tag)) {
          return new ActivityDepositPayResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_deposit_pay_result is invalid. Received: " + tag);
      }
    }
    // Ends the switch for unknown ids; no exception is thrown here, unlike the tag mismatch inside
    // a known case.
    return null;
  }
}

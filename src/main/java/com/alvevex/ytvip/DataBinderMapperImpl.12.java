package com.alvevex.ytvip;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvevex.ytvip.databinding.IncludeNoresultContactBindingImpl;
import com.alvevex.ytvip.databinding.IncludeQuestionSubscribeBindingImpl;
import com.alvevex.ytvip.databinding.IncludeSearchBarBindingImpl;
import com.alvevex.ytvip.databinding.IncludeSearchBarHomeCourseBindingImpl;
import com.alvevex.ytvip.databinding.IncludeShareBottomBindingImpl;
import com.alvevex.ytvip.databinding.IncludeSocialBannerBindingImpl;
import com.alvevex.ytvip.databinding.ItemAiFeedbackSelectorBindingImpl;
import com.alvevex.ytvip.databinding.ItemAiSearchSuggestQuestionBindingImpl;
import com.alvevex.ytvip.databinding.ItemAiTextMsgThinkingBindingImpl;
import com.alvevex.ytvip.databinding.ItemArticlePartBindingImpl;
import com.alvevex.ytvip.databinding.ItemBandingBindingImpl;
import com.alvevex.ytvip.databinding.ItemBandingTitleDescBindingImpl;
import com.alvevex.ytvip.databinding.ItemBannerCourseHomeMenuBindingImpl;
import com.alvevex.ytvip.databinding.ItemBannerCourseHomeMenuInformalBindingImpl;
import com.alvevex.ytvip.databinding.ItemCategorySelectBindingImpl;
import com.alvevex.ytvip.databinding.ItemChangeClockBookBindingImpl;
import com.alvevex.ytvip.databinding.ItemChangeWordBookBindingImpl;
import com.alvevex.ytvip.databinding.ItemChapterButtonBindingImpl;
import com.alvevex.ytvip.databinding.ItemCheckInRankBindingImpl;
import com.alvevex.ytvip.databinding.ItemCheckInRecordDetailBindingImpl;
import com.alvevex.ytvip.databinding.ItemCheckInRecordSummaryBindingImpl;
import com.alvevex.ytvip.databinding.ItemClockMainProgressBindingImpl;
import com.alvevex.ytvip.databinding.ItemClockRewordBindingImpl;
import com.alvevex.ytvip.databinding.ItemClockRewordNewBindingImpl;
import com.alvevex.ytvip.databinding.ItemCollectionFilterBindingImpl;
import com.alvevex.ytvip.databinding.ItemCollectionFilterCenterBindingImpl;
import com.alvevex.ytvip.databinding.ItemCollectionLvl0BindingImpl;
import com.alvevex.ytvip.databinding.ItemCollectionLvl0DBindingImpl;
import com.alvevex.ytvip.databinding.ItemCollectionLvl1BindingImpl;
import com.alvevex.ytvip.databinding.ItemCollectionLvl1DBindingImpl;
import com.alvevex.ytvip.databinding.ItemCollectionLvl2BindingImpl;
import com.alvevex.ytvip.databinding.ItemCollectionLvl2DBindingImpl;
import com.alvevex.ytvip.databinding.ItemCollectionLvl2WhiteBindingImpl;
import com.alvevex.ytvip.databinding.ItemCollectionLvl3BindingImpl;
import com.alvevex.ytvip.databinding.ItemCollectionLvl3DBindingImpl;
import com.alvevex.ytvip.databinding.ItemCollectionWordsBindingImpl;
import com.alvevex.ytvip.databinding.ItemCollectionWrongBindingImpl;
import com.alvevex.ytvip.databinding.ItemCommentRatingBindingImpl;
import com.alvevex.ytvip.databinding.ItemCommentRatingStarBindingImpl;
import com.alvevex.ytvip.databinding.ItemCommentTagTvBindingImpl;
import com.alvevex.ytvip.databinding.ItemCommonSelectorBindingImpl;
import com.alvevex.ytvip.databinding.ItemComprehensiveDescBindingImpl;
import com.alvevex.ytvip.databinding.ItemComprehensiveEvaluationBindingImpl;
import com.alvevex.ytvip.databinding.ItemComprehensiveEvaluationTabBindingImpl;
import com.alvevex.ytvip.databinding.ItemConfirmSubjectBindingImpl;
import com.alvevex.ytvip.databinding.ItemConfirmSubjectChildBindingImpl;
import com.alvevex.ytvip.databinding.ItemCourseDetailBannerImageBindingImpl;
import com.alvevex.ytvip.databinding.ItemCourseDetailBannerVideoBindingImpl;
import com.alvevex.ytvip.databinding.ItemCourseDetailHeaderCouponMultiBindingImpl;
import com.alvevex.ytvip.databinding.ItemCourseDetailHeaderCouponSingleBindingImpl;

/**
 * Data binder mapper: maps layout IDs to their generated binding implementations,
 * validating the layout tag for each one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int groupTwelfth = 12;

  /**
   * Creates the binding for layout IDs 251 to 300; returns null for any other ID.
   */
  private final ViewDataBinding createBindingForLayoutTag(DataBindingComponent component,
      android.view.View view, int localizedLayoutId, Object tag) {
    // The switch is keyed on localizedLayoutId, not on a resource ID, so each case number must
    // stay paired with the layout named in its tag check. Renumbering a case without moving its
    // tag string makes every inflation of that layout throw.
    switch(localizedLayoutId) {
      case 251:
        // The comparison is written as constant.equals(tag), so a null tag simply fails the match
        // and reaches the throw below instead of raising a NullPointerException. Only the exact
        // string with the "layout/" prefix and the "_0" suffix is accepted. A tag with a different
        // suffix for the same layout name is rejected like any other wrong tag.
        if ("layout/include_noresult_contact_0".equals(tag)) {
          return new IncludeNoresultContactBindingImpl(component, view);
        }
        // A view whose tag names a different layout, or carries no tag at all, ends here rather
        // than falling through to another case. The tag is concatenated into the message, so a
        // null tag shows up as the text "null". Throwing keeps a binding class from being built
        // over a view hierarchy it was not made for.
        throw new IllegalArgumentException("The tag for include_noresult_contact is invalid. Received: " + tag);
      case 252:
        if ("layout/include_question_subscribe_0".equals(tag)) {
          return new IncludeQuestionSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_question_subscribe is invalid. Received: " + tag);
      case 253:
        if ("layout/include_search_bar_0".equals(tag)) {
          return new IncludeSearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_search_bar is invalid. Received: " + tag);
      case 254:
        if ("layout/include_search_bar_home_course_0".equals(tag)) {
          return new IncludeSearchBarHomeCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_search_bar_home_course is invalid. Received: " + tag);
      // Each case below follows the same pattern: one tag string, one binding constructor, one
      // exception. A new layout added to this range needs all three, with the layout name spelled
      // the same in the tag and in the message.
      case 255:
        if ("layout/include_share_bottom_0".equals(tag)) {
          return new IncludeShareBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_share_bottom is invalid. Received: " + tag);
      case 256:
        if ("layout/include_social_banner_0".equals(tag)) {
          return new IncludeSocialBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_social_banner is invalid. Received: " + tag);
      case 257:
        if ("layout/item_ai_feedback_selector_0".equals(tag)) {
          return new ItemAiFeedbackSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_feedback_selector is invalid. Received: " + tag);
      case 258:
        if ("layout/item_ai_search_suggest_question_0".equals(tag)) {
          return new ItemAiSearchSuggestQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_search_suggest_question is invalid. Received: " + tag);
      case 259:
        if ("layout/item_ai_text_msg_thinking_0".equals(tag)) {
          return new ItemAiTextMsgThinkingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_text_msg_thinking is invalid. Received: " + tag);
      case 260:
        if ("layout/item_article_part_0".equals(tag)) {
          return new ItemArticlePartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_part is invalid. Received: " + tag);
      // item_banding and item_banding_title_desc are separate layouts with separate tags. A view
      // tagged for one is refused by the other's case even though their names share a prefix.
      case 261:
        if ("layout/item_banding_0".equals(tag)) {
          return new ItemBandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banding is invalid. Received: " + tag);
      case 262:
        if ("layout/item_banding_title_desc_0".equals(tag)) {
          return new ItemBandingTitleDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banding_title_desc is invalid. Received: " + tag);
      case 263:
        if ("layout/item_banner_course_home_menu_0".equals(tag)) {
          return new ItemBannerCourseHomeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_course_home_menu is invalid. Received: " + tag);
      // The informal menu layout has its own ID and binding class. Its tag is not matched by a
      // prefix test against item_banner_course_home_menu, because equals requires the whole
      // string.
      case 264:
        if ("layout/item_banner_course_home_menu_informal_0".equals(tag)) {
          return new ItemBannerCourseHomeMenuInformalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_course_home_menu_informal is invalid. Received: " + tag);
      case 265:
        if ("layout/item_category_select_0".equals(tag)) {
          return new ItemCategorySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_select is invalid. Received: " + tag);
      case 266:
        if ("layout/item_change_clock_book_0".equals(tag)) {
          return new ItemChangeClockBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_clock_book is invalid. Received: " + tag);
      case 267:
        if ("layout/item_change_word_book_0".equals(tag)) {
          return new ItemChangeWordBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_word_book is invalid. Received: " + tag);
      case 268:
        if ("layout/item_chapter_button_0".equals(tag)) {
          return new ItemChapterButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_button is invalid. Received: " + tag);
      case 269:
        if ("layout/item_check_in_rank_0".equals(tag)) {
          return new ItemCheckInRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_in_rank is invalid. Received: " + tag);
      case 270:
        if ("layout/item_check_in_record_detail_0".equals(tag)) {
          return new ItemCheckInRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_in_record_detail is invalid. Received: " + tag);
      case 271:
        if ("layout/item_check_in_record_summary_0".equals(tag)) {
          return new ItemCheckInRecordSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_in_record_summary is invalid. Received: " + tag);
      case 272:
        if ("layout/item_clock_main_progress_0".equals(tag)) {
          return new ItemClockMainProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clock_main_progress is invalid. Received: " + tag);
      // item_clock_reword and item_clock_reword_new are distinct entries. Swapping their case
      // numbers would not fail here, only wherever the IDs are assigned, so the pairing must be
      // kept by hand.
      case 273:
        if ("layout/item_clock_reword_0".equals(tag)) {
          return new ItemClockRewordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clock_reword is invalid. Received: " + tag);
      case 274:
        if ("layout/item_clock_reword_new_0".equals(tag)) {
          return new ItemClockRewordNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clock_reword_new is invalid. Received: " + tag);
      case 275:
        if ("layout/item_collection_filter_0".equals(tag)) {
          return new ItemCollectionFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_filter is invalid. Received: " + tag);
      case 276:
        if ("layout/item_collection_filter_center_0".equals(tag)) {
          return new ItemCollectionFilterCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_filter_center is invalid. Received: " + tag);
      // The collection levels 0 to 3 each come in a plain and a "_d" form, and level 2 also has a
      // "_white" form. Every form has its own ID and binding class, and none is chosen as a
      // fallback for another.
      case 277:
        if ("layout/item_collection_lvl0_0".equals(tag)) {
          return new ItemCollectionLvl0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_lvl0 is invalid. Received: " + tag);
      case 278:
        if ("layout/item_collection_lvl0_d_0".equals(tag)) {
          return new ItemCollectionLvl0DBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_lvl0_d is invalid. Received: " + tag);
      case 279:
        if ("layout/item_collection_lvl1_0".equals(tag)) {
          return new ItemCollectionLvl1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_lvl1 is invalid. Received: " + tag);
      case 280:
        if ("layout/item_collection_lvl1_d_0".equals(tag)) {
          return new ItemCollectionLvl1DBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_lvl1_d is invalid. Received: " + tag);
      case 281:
        if ("layout/item_collection_lvl2_0".equals(tag)) {
          return new ItemCollectionLvl2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_lvl2 is invalid. Received: " + tag);
      case 282:
        if ("layout/item_collection_lvl2_d_0".equals(tag)) {
          return new ItemCollectionLvl2DBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_lvl2_d is invalid. Received: " + tag);
      // The "_white" form sits between lvl2_d and lvl3, so the IDs after it are offset by one
      // compared with a strict plain/"_d" alternation.
      case 283:
        if ("layout/item_collection_lvl2_white_0".equals(tag)) {
          return new ItemCollectionLvl2WhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_lvl2_white is invalid. Received: " + tag);
      case 284:
        if ("layout/item_collection_lvl3_0".equals(tag)) {
          return new ItemCollectionLvl3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_lvl3 is invalid. Received: " + tag);
      case 285:
        if ("layout/item_collection_lvl3_d_0".equals(tag)) {
          return new ItemCollectionLvl3DBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_lvl3_d is invalid. Received: " + tag);
      case 286:
        if ("layout/item_collection_words_0".equals(tag)) {
          return new ItemCollectionWordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_words is invalid. Received: " + tag);
      case 287:
        if ("layout/item_collection_wrong_0".equals(tag)) {
          return new ItemCollectionWrongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_wrong is invalid. Received: " + tag);
      case 288:
        if ("layout/item_comment_rating_0".equals(tag)) {
          return new ItemCommentRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_rating is invalid. Received: " + tag);
      case 289:
        if ("layout/item_comment_rating_star_0".equals(tag)) {
          return new ItemCommentRatingStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_rating_star is invalid. Received: " + tag);
      case 290:
        if ("layout/item_comment_tag_tv_0".equals(tag)) {
          return new ItemCommentTagTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_tag_tv is invalid. Received: " + tag);
      case 291:
        if ("layout/item_common_selector_0".equals(tag)) {
          return new ItemCommonSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_selector is invalid. Received: " + tag);
      case 292:
        if ("layout/item_comprehensive_desc_0".equals(tag)) {
          return new ItemComprehensiveDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comprehensive_desc is invalid. Received: " + tag);
      case 293:
        if ("layout/item_comprehensive_evaluation_0".equals(tag)) {
          return new ItemComprehensiveEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comprehensive_evaluation is invalid. Received: " + tag);
      case 294:
        if ("layout/item_comprehensive_evaluation_tab_0".equals(tag)) {
          return new ItemComprehensiveEvaluationTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comprehensive_evaluation_tab is invalid. Received: " + tag);
      case 295:
        if ("layout/item_confirm_subject_0".equals(tag)) {
          return new ItemConfirmSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_subject is invalid. Received: " + tag);
      // The image and video banner items are told apart only by their tags. A view inflated from
      // one layout cannot be bound with the other class.
      case 296:
        if ("layout/item_confirm_subject_child_0".equals(tag)) {
          return new ItemConfirmSubjectChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_subject_child is invalid. Received: " + tag);
      case 297:
        if ("layout/item_course_detail_banner_image_0".equals(tag)) {
          return new ItemCourseDetailBannerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_detail_banner_image is invalid. Received: " + tag);
      case 298:
        if ("layout/item_course_detail_banner_video_0".equals(tag)) {
          return new ItemCourseDetailBannerVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_detail_banner_video is invalid. Received: " + tag);
      // The multi and single coupon headers close this range at 299 and 300. Any ID above 300 is
      // outside this method and goes to the null return below.
      case 299:
        if ("layout/item_course_detail_header_coupon_multi_0".equals(tag)) {
          return new ItemCourseDetailHeaderCouponMultiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_detail_header_coupon_multi is invalid. Received: " + tag);
      case 300:
        if ("layout/item_course_detail_header_coupon_single_0".equals(tag)) {
          return new ItemCourseDetailHeaderCouponSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_detail_header_coupon_single is invalid. Received: " + tag);
    }
    // The null return applies only to IDs with no case here, that is anything outside 251 to 300.
    // A known ID with a wrong tag never gets here, because every case either returns or throws.
    // Callers can therefore treat null as "not handled in this range" and a thrown exception as a
    // tag mismatch.
    return null;
  }

  }

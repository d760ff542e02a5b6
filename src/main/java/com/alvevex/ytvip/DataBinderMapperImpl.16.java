package com.alvevex.ytvip;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvevex.ytvip.databinding.ItemOutlineThreePracticeWordPackageOldBindingImpl;
import com.alvevex.ytvip.databinding.ItemOutlineThreePracticeWordPackagePopBindingImpl;
import com.alvevex.ytvip.databinding.ItemOutlineThreeSpecialTestAnalysisWhiteBindingImpl;
import com.alvevex.ytvip.databinding.ItemOutlineThreeSpecialTestWhiteBindingImpl;
import com.alvevex.ytvip.databinding.ItemOutlineThreeTaskSmallKitchenBindingImpl;
import com.alvevex.ytvip.databinding.ItemOutlineThreeWordYcylBindingImpl;
import com.alvevex.ytvip.databinding.ItemOutlineTowUnitWhiteBindingImpl;
import com.alvevex.ytvip.databinding.ItemPassExamExerBindingImpl;
import com.alvevex.ytvip.databinding.ItemPassExamExerModeBindingImpl;
import com.alvevex.ytvip.databinding.ItemPassExamSchoolBindingImpl;
import com.alvevex.ytvip.databinding.ItemPassExamSchoolTypeBindingImpl;
import com.alvevex.ytvip.databinding.ItemPassExamWeekBindingImpl;
import com.alvevex.ytvip.databinding.ItemPassExamWeekSubjectBindingImpl;
import com.alvevex.ytvip.databinding.ItemPastExamPaperBindingImpl;
import com.alvevex.ytvip.databinding.ItemPlaylistBindingImpl;
import com.alvevex.ytvip.databinding.ItemPlaylistEnreadBindingImpl;
import com.alvevex.ytvip.databinding.ItemPostAddressBookBindingImpl;
import com.alvevex.ytvip.databinding.ItemPostAddressBookHasSendBindingImpl;
import com.alvevex.ytvip.databinding.ItemPostAddressExchangeBindingImpl;
import com.alvevex.ytvip.databinding.ItemPostProgressDetailBindingImpl;
import com.alvevex.ytvip.databinding.ItemPresetMessageBindingImpl;
import com.alvevex.ytvip.databinding.ItemPreviewWordsBindingImpl;
import com.alvevex.ytvip.databinding.ItemQuestionDetailAdditionBindingImpl;
import com.alvevex.ytvip.databinding.ItemQuestionDetailAnswerBindingImpl;
import com.alvevex.ytvip.databinding.ItemQuestionDetailConversationAiBindingImpl;
import com.alvevex.ytvip.databinding.ItemQuestionDetailExpandPlaceholderBindingImpl;
import com.alvevex.ytvip.databinding.ItemQuestionDetailOriginBindingImpl;
import com.alvevex.ytvip.databinding.ItemQuestionListBindingImpl;
import com.alvevex.ytvip.databinding.ItemQuestionSingleBindingImpl;
import com.alvevex.ytvip.databinding.ItemQuestionSingleReviewBindingImpl;
import com.alvevex.ytvip.databinding.ItemQuestionSubBindingImpl;
import com.alvevex.ytvip.databinding.ItemQuestionSubReviewBindingImpl;
import com.alvevex.ytvip.databinding.ItemQuestionTitleBindingImpl;
import com.alvevex.ytvip.databinding.ItemRankListBindingImpl;
import com.alvevex.ytvip.databinding.ItemRankListHeaderBindingImpl;
import com.alvevex.ytvip.databinding.ItemRankListReciteBindingImpl;
import com.alvevex.ytvip.databinding.ItemRealExamPointDbBindingImpl;
import com.alvevex.ytvip.databinding.ItemSchoolSelectBindingImpl;
import com.alvevex.ytvip.databinding.ItemSearchWordsBindingImpl;
import com.alvevex.ytvip.databinding.ItemSeckillTopCouponBindingImpl;
import com.alvevex.ytvip.databinding.ItemSelectSkuTxtBindingImpl;
import com.alvevex.ytvip.databinding.ItemSelectUnitBindingImpl;
import com.alvevex.ytvip.databinding.ItemSentenceDescBindingImpl;
import com.alvevex.ytvip.databinding.ItemSentencePartBindingImpl;
import com.alvevex.ytvip.databinding.ItemSentenceSentenceBindingImpl;
import com.alvevex.ytvip.databinding.ItemSentenceTitleBindingImpl;
import com.alvevex.ytvip.databinding.ItemSpecialTestPaperBindingImpl;
import com.alvevex.ytvip.databinding.ItemSplashVideoSelectBindingImpl;
import com.alvevex.ytvip.databinding.ItemSquareSortBindingImpl;
import com.alvevex.ytvip.databinding.ItemStudyLiveBindingImpl;

/**
 * Maps a root view, identified by its internal layout id and its tag, to the generated binding
 * class for that layout. It gives one of three outcomes: a new binding, an
 * IllegalArgumentException when the tag disagrees with the id, or null when the id is not one this
 * mapper covers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int CHUNK_INDEX = 16;

  // Creates the binding for layout ids 451 to 500 once the root view's tag matches the layout.
  private final ViewDataBinding createBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case pairs one internal id with exactly one tag string and one binding class. Moving a
    // layout to another id means changing the case label, the tag literal, the constructor and the
    // message together. A partial edit either binds the wrong class to a view or throws for every
    // view of that layout. Ids must stay unique across cases, since Java rejects a duplicate case
    // label at compile time.
    switch(internalId) {
      // Case 451 is the first id of this method's range. Shifting the range start means updating
      // the range named in the method comment as well, so callers choosing between methods by id
      // still land on the right one.
      case 451: {
        // The constant string is the receiver of equals, so a null tag compares false instead of
        // throwing NullPointerException. A view with no tag at all therefore reaches the
        // IllegalArgumentException below, with "Received: null" in its message. The comparison is
        // exact and case-sensitive: a tag that differs only by its trailing number, for example
        // one ending in "_1" instead of "_0", is rejected here too.
        if ("layout/item_outline_three_practice_word_package_old_0".equals(tag)) {
          // A new binding object is built on every successful call, and no cached instance is
          // reused. The component and view are handed straight to the constructor without being
          // checked in this method.
          return new ItemOutlineThreePracticeWordPackageOldBindingImpl(component, view);
        }
        // A matching id with a non-matching tag throws instead of returning null. Returning null
        // would look the same as an unknown id and hide a view that was inflated from one layout
        // but bound under another's id. The message carries the received tag so the mismatched
        // view can be found. Each case below follows the same pattern, and the layout name in each
        // message must stay in step with the string its case compares against.
        throw new IllegalArgumentException("The tag for item_outline_three_practice_word_package_old is invalid. Received: " + tag);
      }
      case 452: {
        if ("layout/item_outline_three_practice_word_package_pop_0".equals(tag)) {
          return new ItemOutlineThreePracticeWordPackagePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outline_three_practice_word_package_pop is invalid. Received: " + tag);
      }
      case 453: {
        if ("layout/item_outline_three_special_test_analysis_white_0".equals(tag)) {
          return new ItemOutlineThreeSpecialTestAnalysisWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outline_three_special_test_analysis_white is invalid. Received: " + tag);
      }
      case 454: {
        if ("layout/item_outline_three_special_test_white_0".equals(tag)) {
          return new ItemOutlineThreeSpecialTestWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outline_three_special_test_white is invalid. Received: " + tag);
      }
      case 455: {
        if ("layout/item_outline_three_task_small_kitchen_0".equals(tag)) {
          return new ItemOutlineThreeTaskSmallKitchenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outline_three_task_small_kitchen is invalid. Received: " + tag);
      }
      case 456: {
        if ("layout/item_outline_three_word_ycyl_0".equals(tag)) {
          return new ItemOutlineThreeWordYcylBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outline_three_word_ycyl is invalid. Received: " + tag);
      }
      case 457: {
        if ("layout/item_outline_tow_unit_white_0".equals(tag)) {
          return new ItemOutlineTowUnitWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outline_tow_unit_white is invalid. Received: " + tag);
      }
      case 458: {
        if ("layout/item_pass_exam_exer_0".equals(tag)) {
          return new ItemPassExamExerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pass_exam_exer is invalid. Received: " + tag);
      }
      case 459: {
        if ("layout/item_pass_exam_exer_mode_0".equals(tag)) {
          return new ItemPassExamExerModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pass_exam_exer_mode is invalid. Received: " + tag);
      }
      case 460: {
        if ("layout/item_pass_exam_school_0".equals(tag)) {
          return new ItemPassExamSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pass_exam_school is invalid. Received: " + tag);
      }
      case 461: {
        if ("layout/item_pass_exam_school_type_0".equals(tag)) {
          return new ItemPassExamSchoolTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pass_exam_school_type is invalid. Received: " + tag);
      }
      case 462: {
        if ("layout/item_pass_exam_week_0".equals(tag)) {
          return new ItemPassExamWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pass_exam_week is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/item_pass_exam_week_subject_0".equals(tag)) {
          return new ItemPassExamWeekSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pass_exam_week_subject is invalid. Received: " + tag);
      }
      case 464: {
        if ("layout/item_past_exam_paper_0".equals(tag)) {
          return new ItemPastExamPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_past_exam_paper is invalid. Received: " + tag);
      }
      case 465: {
        if ("layout/item_playlist_0".equals(tag)) {
          return new ItemPlaylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_playlist is invalid. Received: " + tag);
      }
      case 466: {
        if ("layout/item_playlist_enread_0".equals(tag)) {
          return new ItemPlaylistEnreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_playlist_enread is invalid. Received: " + tag);
      }
      case 467: {
        if ("layout/item_post_address_book_0".equals(tag)) {
          return new ItemPostAddressBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_address_book is invalid. Received: " + tag);
      }
      case 468: {
        if ("layout/item_post_address_book_has_send_0".equals(tag)) {
          return new ItemPostAddressBookHasSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_address_book_has_send is invalid. Received: " + tag);
      }
      case 469: {
        if ("layout/item_post_address_exchange_0".equals(tag)) {
          return new ItemPostAddressExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_address_exchange is invalid. Received: " + tag);
      }
      case 470: {
        if ("layout/item_post_progress_detail_0".equals(tag)) {
          return new ItemPostProgressDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_progress_detail is invalid. Received: " + tag);
      }
      case 471: {
        if ("layout/item_preset_message_0".equals(tag)) {
          return new ItemPresetMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preset_message is invalid. Received: " + tag);
      }
      case 472: {
        if ("layout/item_preview_words_0".equals(tag)) {
          return new ItemPreviewWordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview_words is invalid. Received: " + tag);
      }
      case 473: {
        if ("layout/item_question_detail_addition_0".equals(tag)) {
          return new ItemQuestionDetailAdditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_detail_addition is invalid. Received: " + tag);
      }
      case 474: {
        if ("layout/item_question_detail_answer_0".equals(tag)) {
          return new ItemQuestionDetailAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_detail_answer is invalid. Received: " + tag);
      }
      case 475: {
        if ("layout/item_question_detail_conversation_ai_0".equals(tag)) {
          return new ItemQuestionDetailConversationAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_detail_conversation_ai is invalid. Received: " + tag);
      }
      case 476: {
        if ("layout/item_question_detail_expand_placeholder_0".equals(tag)) {
          return new ItemQuestionDetailExpandPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_detail_expand_placeholder is invalid. Received: " + tag);
      }
      case 477: {
        if ("layout/item_question_detail_origin_0".equals(tag)) {
          return new ItemQuestionDetailOriginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_detail_origin is invalid. Received: " + tag);
      }
      case 478: {
        if ("layout/item_question_list_0".equals(tag)) {
          return new ItemQuestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_list is invalid. Received: " + tag);
      }
      case 479: {
        if ("layout/item_question_single_0".equals(tag)) {
          return new ItemQuestionSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_single is invalid. Received: " + tag);
      }
      case 480: {
        if ("layout/item_question_single_review_0".equals(tag)) {
          return new ItemQuestionSingleReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_single_review is invalid. Received: " + tag);
      }
      case 481: {
        if ("layout/item_question_sub_0".equals(tag)) {
          return new ItemQuestionSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_sub is invalid. Received: " + tag);
      }
      case 482: {
        if ("layout/item_question_sub_review_0".equals(tag)) {
          return new ItemQuestionSubReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_sub_review is invalid. Received: " + tag);
      }
      case 483: {
        if ("layout/item_question_title_0".equals(tag)) {
          return new ItemQuestionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_title is invalid. Received: " + tag);
      }
      case 484: {
        if ("layout/item_rank_list_0".equals(tag)) {
          return new ItemRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_list is invalid. Received: " + tag);
      }
      case 485: {
        if ("layout/item_rank_list_header_0".equals(tag)) {
          return new ItemRankListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_list_header is invalid. Received: " + tag);
      }
      case 486: {
        if ("layout/item_rank_list_recite_0".equals(tag)) {
          return new ItemRankListReciteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_list_recite is invalid. Received: " + tag);
      }
      case 487: {
        if ("layout/item_real_exam_point_db_0".equals(tag)) {
          return new ItemRealExamPointDbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_real_exam_point_db is invalid. Received: " + tag);
      }
      case 488: {
        if ("layout/item_school_select_0".equals(tag)) {
          return new ItemSchoolSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_select is invalid. Received: " + tag);
      }
      case 489: {
        if ("layout/item_search_words_0".equals(tag)) {
          return new ItemSearchWordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_words is invalid. Received: " + tag);
      }
      case 490: {
        if ("layout/item_seckill_top_coupon_0".equals(tag)) {
          return new ItemSeckillTopCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seckill_top_coupon is invalid. Received: " + tag);
      }
      case 491: {
        if ("layout/item_select_sku_txt_0".equals(tag)) {
          return new ItemSelectSkuTxtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_sku_txt is invalid. Received: " + tag);
      }
      case 492: {
        if ("layout/item_select_unit_0".equals(tag)) {
          return new ItemSelectUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_unit is invalid. Received: " + tag);
      }
      case 493: {
        if ("layout/item_sentence_desc_0".equals(tag)) {
          return new ItemSentenceDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sentence_desc is invalid. Received: " + tag);
      }
      case 494: {
        if ("layout/item_sentence_part_0".equals(tag)) {
          return new ItemSentencePartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sentence_part is invalid. Received: " + tag);
      }
      case 495: {
        if ("layout/item_sentence_sentence_0".equals(tag)) {
          return new ItemSentenceSentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sentence_sentence is invalid. Received: " + tag);
      }
      case 496: {
        if ("layout/item_sentence_title_0".equals(tag)) {
          return new ItemSentenceTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sentence_title is invalid. Received: " + tag);
      }
      case 497: {
        if ("layout/item_special_test_paper_0".equals(tag)) {
          return new ItemSpecialTestPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_test_paper is invalid. Received: " + tag);
      }
      case 498: {
        if ("layout/item_splash_video_select_0".equals(tag)) {
          return new ItemSplashVideoSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_splash_video_select is invalid. Received: " + tag);
      }
      case 499: {
        if ("layout/item_square_sort_0".equals(tag)) {
          return new ItemSquareSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_sort is invalid. Received: " + tag);
      }
      // Case 500 is the last id of this method's range. An id one past it, 501, returns null from
      // here.
      case 500: {
        if ("layout/item_study_live_0".equals(tag)) {
          return new ItemStudyLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_live is invalid. Received: " + tag);
      }
    }
    // An id outside 451 to 500 falls through the switch and returns null rather than throwing. A
    // caller can therefore tell "this method does not handle the id" apart from "the id is handled
    // but the view does not match it". Anything that dispatches here by id range should expect
    // null and try another lookup or treat it as absent, not as a failed binding.
    return null;
  }

}

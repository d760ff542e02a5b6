package com.alvevex.ytvip;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvevex.ytvip.databinding.PopRecommendSchoolBindingImpl;
import com.alvevex.ytvip.databinding.PopSchoolSelectBindingImpl;
import com.alvevex.ytvip.databinding.PopSelectProvinceBindingImpl;
import com.alvevex.ytvip.databinding.PopSelectSubjectBindingImpl;
import com.alvevex.ytvip.databinding.PopSelectUnitBindingImpl;
import com.alvevex.ytvip.databinding.PopSubjectFilterBindingImpl;
import com.alvevex.ytvip.databinding.PopTabAdsBindingImpl;
import com.alvevex.ytvip.databinding.PopTargetSchoolScoreBottomBindingImpl;
import com.alvevex.ytvip.databinding.PopTargetSchoolScoreTabBindingImpl;
import com.alvevex.ytvip.databinding.PopTargetSchoolScoreTopBindingImpl;
import com.alvevex.ytvip.databinding.PopTaskAdjustDateBindingImpl;
import com.alvevex.ytvip.databinding.PopTaskFiltersBindingImpl;
import com.alvevex.ytvip.databinding.PopTemplateRealExamWritingBindingImpl;
import com.alvevex.ytvip.databinding.PopVideoAiSliceBindingImpl;
import com.alvevex.ytvip.databinding.PopWalkmanPlayerSettingBindingImpl;
import com.alvevex.ytvip.databinding.PopWeekOrMonthTaskViewBindingImpl;
import com.alvevex.ytvip.databinding.PopupAddWechatBindingImpl;
import com.alvevex.ytvip.databinding.PopupBandingBindingImpl;
import com.alvevex.ytvip.databinding.PopupBandingSchoolTipsBindingImpl;
import com.alvevex.ytvip.databinding.PopupBookShortBindingImpl;
import com.alvevex.ytvip.databinding.PopupBottomDictionaryBindingImpl;
import com.alvevex.ytvip.databinding.PopupBottomHandoutDownloadBindingImpl;
import com.alvevex.ytvip.databinding.PopupBottomJointBuyBindingImpl;
import com.alvevex.ytvip.databinding.PopupBottomSelect3BindingImpl;
import com.alvevex.ytvip.databinding.PopupBottomSelectAiBindingImpl;
import com.alvevex.ytvip.databinding.PopupBottomSelectBindingImpl;
import com.alvevex.ytvip.databinding.PopupBottomSelectDateBindingImpl;
import com.alvevex.ytvip.databinding.PopupBottomSentenceBindingImpl;
import com.alvevex.ytvip.databinding.PopupBottomSkuBindingImpl;
import com.alvevex.ytvip.databinding.PopupBottomVacabularyPakageBindingImpl;
import com.alvevex.ytvip.databinding.PopupBottomWordErrorBindingImpl;
import com.alvevex.ytvip.databinding.PopupBottomWordSettingBindingImpl;
import com.alvevex.ytvip.databinding.PopupBottomYearSubjectSelectBindingImpl;
import com.alvevex.ytvip.databinding.PopupBulletinBindingImpl;
import com.alvevex.ytvip.databinding.PopupCancelCollectBindingImpl;
import com.alvevex.ytvip.databinding.PopupCollectionFilterBindingImpl;
import com.alvevex.ytvip.databinding.PopupCollectionFilterMultiBindingImpl;
import com.alvevex.ytvip.databinding.PopupCommentLeadBindingImpl;
import com.alvevex.ytvip.databinding.PopupCommentWordErrorBindingImpl;
import com.alvevex.ytvip.databinding.PopupCommonInputBindingImpl;
import com.alvevex.ytvip.databinding.PopupCommonInputFullScreenBindingImpl;
import com.alvevex.ytvip.databinding.PopupCommonMsgBindingImpl;
import com.alvevex.ytvip.databinding.PopupCommonSelectorBindingImpl;
import com.alvevex.ytvip.databinding.PopupCompleteInfoBindingImpl;
import com.alvevex.ytvip.databinding.PopupCourseConfirmObjectionBindingImpl;
import com.alvevex.ytvip.databinding.PopupCourseDetailBackBindingImpl;
import com.alvevex.ytvip.databinding.PopupCourseDetailQuitSmallCouponBindingImpl;
import com.alvevex.ytvip.databinding.PopupCourseRecallBindingImpl;
import com.alvevex.ytvip.databinding.PopupCourseReportBindingImpl;
import com.alvevex.ytvip.databinding.PopupDetailQuitBigCouponBindingImpl;

/**
 * Maps a numeric layout id to the generated data-binding class for one layout. Each id from 601 to
 * 650 belongs to exactly one layout. The id and the root view's tag must agree before a binding is
 * built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ID_BASE = 5;

  /**
   * Builds the binding for one inflated layout root. A known id whose tag does not match throws.
   * An id outside 601..650 returns null, so callers must handle null.
   */
  final private ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The case ids run without gaps in the same order as the layout names, and each case body is
    // independent. Adding a layout means giving it an unused id and a matching tag check; reusing
    // an id would not compile, because switch labels must be distinct.
    switch(localizedLayoutId) {
      // Every case follows the same pattern: compare the tag string, build the binding if it
      // matches, otherwise throw.
      case  601: {
        // The tag is compared with equals called on the string literal. A null tag gives false and
        // ends in the exception below instead of a NullPointerException. The expected tag is
        // "layout/" plus the layout name plus "_0", which is the tag data binding puts on a
        // layout's root view.
        if ("layout/pop_recommend_school_0".equals(tag)) {
          return new PopRecommendSchoolBindingImpl(component, view);
        }
        // A known id with a different tag means the view was not inflated from this layout's bound
        // form. Failing here is better than returning a binding that would look up views that are
        // not there. The message includes the received tag, which may be null.
        throw new IllegalArgumentException("The tag for pop_recommend_school is invalid. Received: " + tag);
      }
      case  602: {
        if ("layout/pop_school_select_0".equals(tag)) {
          return new PopSchoolSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_school_select is invalid. Received: " + tag);
      }
      case  603: {
        if ("layout/pop_select_province_0".equals(tag)) {
          return new PopSelectProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_province is invalid. Received: " + tag);
      }
      case  604: {
        if ("layout/pop_select_subject_0".equals(tag)) {
          return new PopSelectSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_subject is invalid. Received: " + tag);
      }
      case  605: {
        if ("layout/pop_select_unit_0".equals(tag)) {
          return new PopSelectUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_unit is invalid. Received: " + tag);
      }
      case  606: {
        if ("layout/pop_subject_filter_0".equals(tag)) {
          return new PopSubjectFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_subject_filter is invalid. Received: " + tag);
      }
      case  607: {
        if ("layout/pop_tab_ads_0".equals(tag)) {
          return new PopTabAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_tab_ads is invalid. Received: " + tag);
      }
      case  608: {
        if ("layout/pop_target_school_score_bottom_0".equals(tag)) {
          return new PopTargetSchoolScoreBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_target_school_score_bottom is invalid. Received: " + tag);
      }
      case  609: {
        if ("layout/pop_target_school_score_tab_0".equals(tag)) {
          return new PopTargetSchoolScoreTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_target_school_score_tab is invalid. Received: " + tag);
      }
      case  610: {
        if ("layout/pop_target_school_score_top_0".equals(tag)) {
          return new PopTargetSchoolScoreTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_target_school_score_top is invalid. Received: " + tag);
      }
      case  611: {
        if ("layout/pop_task_adjust_date_0".equals(tag)) {
          return new PopTaskAdjustDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_task_adjust_date is invalid. Received: " + tag);
      }
      case  612: {
        if ("layout/pop_task_filters_0".equals(tag)) {
          return new PopTaskFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_task_filters is invalid. Received: " + tag);
      }
      case  613: {
        if ("layout/pop_template_real_exam_writing_0".equals(tag)) {
          return new PopTemplateRealExamWritingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_template_real_exam_writing is invalid. Received: " + tag);
      }
      case  614: {
        if ("layout/pop_video_ai_slice_0".equals(tag)) {
          return new PopVideoAiSliceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_video_ai_slice is invalid. Received: " + tag);
      }
      case  615: {
        if ("layout/pop_walkman_player_setting_0".equals(tag)) {
          return new PopWalkmanPlayerSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_walkman_player_setting is invalid. Received: " + tag);
      }
      case  616: {
        if ("layout/pop_week_or_month_task_view_0".equals(tag)) {
          return new PopWeekOrMonthTaskViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_week_or_month_task_view is invalid. Received: " + tag);
      }
      case  617: {
        if ("layout/popup_add_wechat_0".equals(tag)) {
          return new PopupAddWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_add_wechat is invalid. Received: " + tag);
      }
      case  618: {
        if ("layout/popup_banding_0".equals(tag)) {
          return new PopupBandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_banding is invalid. Received: " + tag);
      }
      case  619: {
        if ("layout/popup_banding_school_tips_0".equals(tag)) {
          return new PopupBandingSchoolTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_banding_school_tips is invalid. Received: " + tag);
      }
      case  620: {
        if ("layout/popup_book_short_0".equals(tag)) {
          return new PopupBookShortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_book_short is invalid. Received: " + tag);
      }
      case  621: {
        if ("layout/popup_bottom_dictionary_0".equals(tag)) {
          return new PopupBottomDictionaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_bottom_dictionary is invalid. Received: " + tag);
      }
      case  622: {
        if ("layout/popup_bottom_handout_download_0".equals(tag)) {
          return new PopupBottomHandoutDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_bottom_handout_download is invalid. Received: " + tag);
      }
      case  623: {
        if ("layout/popup_bottom_joint_buy_0".equals(tag)) {
          return new PopupBottomJointBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_bottom_joint_buy is invalid. Received: " + tag);
      }
      case  624: {
        // popup_bottom_select gets 624, ahead of its variants at 625..627. The ids follow the
        // layout names, not the class names, where PopupBottomSelect3 would sort first.
        if ("layout/popup_bottom_select_0".equals(tag)) {
          return new PopupBottomSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_bottom_select is invalid. Received: " + tag);
      }
      case  625: {
        // The name itself ends in "_3", so the full tag ends in "_3_0". Only the final "_0" is the
        // suffix, and it must not be trimmed as if it were a duplicate.
        if ("layout/popup_bottom_select_3_0".equals(tag)) {
          return new PopupBottomSelect3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_bottom_select_3 is invalid. Received: " + tag);
      }
      case  626: {
        if ("layout/popup_bottom_select_ai_0".equals(tag)) {
          return new PopupBottomSelectAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_bottom_select_ai is invalid. Received: " + tag);
      }
      case  627: {
        if ("layout/popup_bottom_select_date_0".equals(tag)) {
          return new PopupBottomSelectDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_bottom_select_date is invalid. Received: " + tag);
      }
      case  628: {
        if ("layout/popup_bottom_sentence_0".equals(tag)) {
          return new PopupBottomSentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_bottom_sentence is invalid. Received: " + tag);
      }
      case  629: {
        if ("layout/popup_bottom_sku_0".equals(tag)) {
          return new PopupBottomSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_bottom_sku is invalid. Received: " + tag);
      }
      case  630: {
        // The tag has to match the layout name exactly as spelled, including "vacabulary_pakage".
        // Correcting the spelling in only one place, the layout or this string, makes this case
        // always throw.
        if ("layout/popup_bottom_vacabulary_pakage_0".equals(tag)) {
          return new PopupBottomVacabularyPakageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_bottom_vacabulary_pakage is invalid. Received: " + tag);
      }
      case  631: {
        if ("layout/popup_bottom_word_error_0".equals(tag)) {
          return new PopupBottomWordErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_bottom_word_error is invalid. Received: " + tag);
      }
      case  632: {
        if ("layout/popup_bottom_word_setting_0".equals(tag)) {
          return new PopupBottomWordSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_bottom_word_setting is invalid. Received: " + tag);
      }
      case  633: {
        if ("layout/popup_bottom_year_subject_select_0".equals(tag)) {
          return new PopupBottomYearSubjectSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_bottom_year_subject_select is invalid. Received: " + tag);
      }
      case  634: {
        if ("layout/popup_bulletin_0".equals(tag)) {
          return new PopupBulletinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_bulletin is invalid. Received: " + tag);
      }
      case  635: {
        if ("layout/popup_cancel_collect_0".equals(tag)) {
          return new PopupCancelCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_cancel_collect is invalid. Received: " + tag);
      }
      case  636: {
        if ("layout/popup_collection_filter_0".equals(tag)) {
          return new PopupCollectionFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_collection_filter is invalid. Received: " + tag);
      }
      case  637: {
        // This tag differs from the one in case 636 only by "_multi". Exact equality keeps the two
        // layouts apart, so a prefix or contains check would confuse them.
        if ("layout/popup_collection_filter_multi_0".equals(tag)) {
          return new PopupCollectionFilterMultiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_collection_filter_multi is invalid. Received: " + tag);
      }
      case  638: {
        if ("layout/popup_comment_lead_0".equals(tag)) {
          return new PopupCommentLeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_comment_lead is invalid. Received: " + tag);
      }
      case  639: {
        if ("layout/popup_comment_word_error_0".equals(tag)) {
          return new PopupCommentWordErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_comment_word_error is invalid. Received: " + tag);
      }
      case  640: {
        if ("layout/popup_common_input_0".equals(tag)) {
          return new PopupCommonInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_common_input is invalid. Received: " + tag);
      }
      case  641: {
        // As with case 636 and 637, this tag extends the popup_common_input tag from case 640.
        // Only an exact match tells the two apart.
        if ("layout/popup_common_input_full_screen_0".equals(tag)) {
          return new PopupCommonInputFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_common_input_full_screen is invalid. Received: " + tag);
      }
      case  642: {
        if ("layout/popup_common_msg_0".equals(tag)) {
          return new PopupCommonMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_common_msg is invalid. Received: " + tag);
      }
      case  643: {
        if ("layout/popup_common_selector_0".equals(tag)) {
          return new PopupCommonSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_common_selector is invalid. Received: " + tag);
      }
      case  644: {
        if ("layout/popup_complete_info_0".equals(tag)) {
          return new PopupCompleteInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_complete_info is invalid. Received: " + tag);
      }
      case  645: {
        if ("layout/popup_course_confirm_objection_0".equals(tag)) {
          return new PopupCourseConfirmObjectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_course_confirm_objection is invalid. Received: " + tag);
      }
      case  646: {
        if ("layout/popup_course_detail_back_0".equals(tag)) {
          return new PopupCourseDetailBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_course_detail_back is invalid. Received: " + tag);
      }
      case  647: {
        if ("layout/popup_course_detail_quit_small_coupon_0".equals(tag)) {
          return new PopupCourseDetailQuitSmallCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_course_detail_quit_small_coupon is invalid. Received: " + tag);
      }
      case  648: {
        if ("layout/popup_course_recall_0".equals(tag)) {
          return new PopupCourseRecallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_course_recall is invalid. Received: " + tag);
      }
      case  649: {
        if ("layout/popup_course_report_0".equals(tag)) {
          return new PopupCourseReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_course_report is invalid. Received: " + tag);
      }
      case  650: {
        if ("layout/popup_detail_quit_big_coupon_0".equals(tag)) {
          return new PopupDetailQuitBigCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_detail_quit_big_coupon is invalid. Received: " + tag);
      }
    }
    // Reached only when the id matches no case, which tells the caller this mapper has no binding
    // for that layout. An id in range with a wrong tag never gets here, because it already threw.
    return null;
  }

}

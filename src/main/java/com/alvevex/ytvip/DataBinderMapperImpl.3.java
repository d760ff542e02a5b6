package com.alvevex.ytvip;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvevex.ytvip.databinding.ItemStudyLiveInfoBindingImpl;
import com.alvevex.ytvip.databinding.ItemStudyPassExamKnowledgeBindingImpl;
import com.alvevex.ytvip.databinding.ItemStudyTargetSubjectBindingImpl;
import com.alvevex.ytvip.databinding.ItemSubjMaterialBindingImpl;
import com.alvevex.ytvip.databinding.ItemSubjectExamBindingImpl;
import com.alvevex.ytvip.databinding.ItemSubjectFilterItemBindingImpl;
import com.alvevex.ytvip.databinding.ItemSubjectReportBindingImpl;
import com.alvevex.ytvip.databinding.ItemSystemMessageMultiBindingImpl;
import com.alvevex.ytvip.databinding.ItemTaskFilterChildBindingImpl;
import com.alvevex.ytvip.databinding.ItemTeacherIntroduceBindingImpl;
import com.alvevex.ytvip.databinding.ItemTestDetailBindingImpl;
import com.alvevex.ytvip.databinding.ItemTestEnglishChoiceBindingImpl;
import com.alvevex.ytvip.databinding.ItemTestResultWordBindingImpl;
import com.alvevex.ytvip.databinding.ItemTestWordBindingImpl;
import com.alvevex.ytvip.databinding.ItemThemeTreeNotCompatibleBindingImpl;
import com.alvevex.ytvip.databinding.ItemUnknownOrSimpleWordsBindingImpl;
import com.alvevex.ytvip.databinding.ItemVideoAiSliceChapterBindingImpl;
import com.alvevex.ytvip.databinding.ItemWalkmanCommonConfigBindingImpl;
import com.alvevex.ytvip.databinding.ItemWalkmanModeConfigBindingImpl;
import com.alvevex.ytvip.databinding.ItemWalkmanTitleBindingImpl;
import com.alvevex.ytvip.databinding.ItemWalkmanVoiceConfigBindingImpl;
import com.alvevex.ytvip.databinding.ItemWalkmanWordBindingImpl;
import com.alvevex.ytvip.databinding.ItemWeekBindingImpl;
import com.alvevex.ytvip.databinding.ItemWeekClockMainBindingImpl;
import com.alvevex.ytvip.databinding.ItemWordEnTitleBindingImpl;
import com.alvevex.ytvip.databinding.ItemWordExampleBindingImpl;
import com.alvevex.ytvip.databinding.ItemWordExpandBindingImpl;
import com.alvevex.ytvip.databinding.ItemWordFixCollectionBindingImpl;
import com.alvevex.ytvip.databinding.ItemWordHelpMemoryBindingImpl;
import com.alvevex.ytvip.databinding.ItemWordLineDividerBindingImpl;
import com.alvevex.ytvip.databinding.ItemWordPhraseBindingImpl;
import com.alvevex.ytvip.databinding.ItemWordsBindingImpl;
import com.alvevex.ytvip.databinding.ItemWordsDemoBindingImpl;
import com.alvevex.ytvip.databinding.ItemWordsDescBindingImpl;
import com.alvevex.ytvip.databinding.ItemWordsDescSpellBindingImpl;
import com.alvevex.ytvip.databinding.ItemWordsDescV2BindingImpl;
import com.alvevex.ytvip.databinding.ItemWordsParaphraseBindingImpl;
import com.alvevex.ytvip.databinding.ItemWorkHeaderBindingImpl;
import com.alvevex.ytvip.databinding.ItemWriteTemplateBindingImpl;
import com.alvevex.ytvip.databinding.ItemWriteTemplateCategoryBindingImpl;
import com.alvevex.ytvip.databinding.ItemWriteTemplateSubCategoryBindingImpl;
import com.alvevex.ytvip.databinding.ItemYcylPlayerAdInfoBindingImpl;
import com.alvevex.ytvip.databinding.LayoutAnotherGotGiftMainBindingImpl;
import com.alvevex.ytvip.databinding.LayoutAnotherGotGiftMainNewBindingImpl;
import com.alvevex.ytvip.databinding.LayoutCourseDetailBottomPriceBindingImpl;
import com.alvevex.ytvip.databinding.LayoutCurrentBookBindingImpl;
import com.alvevex.ytvip.databinding.LayoutGotGiftMainBindingImpl;
import com.alvevex.ytvip.databinding.LayoutMajorDisplayBindingImpl;
import com.alvevex.ytvip.databinding.LayoutOneToOneTopContentBindingImpl;
import com.alvevex.ytvip.databinding.LayoutPopGiveUpGiftBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int BINDING_GROUP_INDEX = 3;

  private static final int LAYOUT_ITEMSTUDYLIVEINFO = 501;

  private static final int LAYOUT_ITEMSTUDYPASSEXAMKNOWLEDGE = 502;

  private static final int LAYOUT_ITEMSTUDYTARGETSUBJECT = 503;

  private static final int LAYOUT_ITEMSUBJMATERIAL = 504;

  private static final int LAYOUT_ITEMSUBJECTEXAM = 505;

  private static final int LAYOUT_ITEMSUBJECTFILTERITEM = 506;

  private static final int LAYOUT_ITEMSUBJECTREPORT = 507;

  private static final int LAYOUT_ITEMSYSTEMMESSAGEMULTI = 508;

  private static final int LAYOUT_ITEMTASKFILTERCHILD = 509;

  private static final int LAYOUT_ITEMTEACHERINTRODUCE = 510;

  private static final int LAYOUT_ITEMTESTDETAIL = 511;

  private static final int LAYOUT_ITEMTESTENGLISHCHOICE = 512;

  private static final int LAYOUT_ITEMTESTRESULTWORD = 513;

  private static final int LAYOUT_ITEMTESTWORD = 514;

  private static final int LAYOUT_ITEMTHEMETREENOTCOMPATIBLE = 515;

  private static final int LAYOUT_ITEMUNKNOWNORSIMPLEWORDS = 516;

  private static final int LAYOUT_ITEMVIDEOAISLICECHAPTER = 517;

  private static final int LAYOUT_ITEMWALKMANCOMMONCONFIG = 518;

  private static final int LAYOUT_ITEMWALKMANMODECONFIG = 519;

  private static final int LAYOUT_ITEMWALKMANTITLE = 520;

  private static final int LAYOUT_ITEMWALKMANVOICECONFIG = 521;

  private static final int LAYOUT_ITEMWALKMANWORD = 522;

  private static final int LAYOUT_ITEMWEEK = 523;

  private static final int LAYOUT_ITEMWEEKCLOCKMAIN = 524;

  private static final int LAYOUT_ITEMWORDENTITLE = 525;

  private static final int LAYOUT_ITEMWORDEXAMPLE = 526;

  private static final int LAYOUT_ITEMWORDEXPAND = 527;

  private static final int LAYOUT_ITEMWORDFIXCOLLECTION = 528;

  private static final int LAYOUT_ITEMWORDHELPMEMORY = 529;

  private static final int LAYOUT_ITEMWORDLINEDIVIDER = 530;

  private static final int LAYOUT_ITEMWORDPHRASE = 531;

  private static final int LAYOUT_ITEMWORDS = 532;

  private static final int LAYOUT_ITEMWORDSDEMO = 533;

  private static final int LAYOUT_ITEMWORDSDESC = 534;

  private static final int LAYOUT_ITEMWORDSDESCSPELL = 535;

  private static final int LAYOUT_ITEMWORDSDESCV2 = 536;

  private static final int LAYOUT_ITEMWORDSPARAPHRASE = 537;

  private static final int LAYOUT_ITEMWORKHEADER = 538;

  private static final int LAYOUT_ITEMWRITETEMPLATE = 539;

  private static final int LAYOUT_ITEMWRITETEMPLATECATEGORY = 540;

  private static final int LAYOUT_ITEMWRITETEMPLATESUBCATEGORY = 541;

  private static final int LAYOUT_ITEMYCYLPLAYERADINFO = 542;

  private static final int LAYOUT_LAYOUTANOTHERGOTGIFTMAIN = 543;

  private static final int LAYOUT_LAYOUTANOTHERGOTGIFTMAINNEW = 544;

  private static final int LAYOUT_LAYOUTCOURSEDETAILBOTTOMPRICE = 545;

  private static final int LAYOUT_LAYOUTCURRENTBOOK = 546;

  private static final int LAYOUT_LAYOUTGOTGIFTMAIN = 547;

  private static final int LAYOUT_LAYOUTMAJORDISPLAY = 548;

  private static final int LAYOUT_LAYOUTONETOONETOPCONTENT = 549;

  private static final int LAYOUT_LAYOUTPOPGIVEUPGIFT = 550;

  // Maps layout ids 501 through 550 to their binding implementations after checking the view tag.
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
      // The ids are contiguous, from 501 for item_study_live_info to 550 for
      // layout_pop_give_up_gift, and each constant is used by exactly one case below. A new layout
      // needs a new constant, an import, its own case and its own expected tag string. If two
      // constants ever shared a value, the switch would not compile, so duplicates show up at
      // build time. The order of the cases has no effect on which one is picked.
      switch(layoutId) {
        case LAYOUT_ITEMSTUDYLIVEINFO: {
          // The literal is the receiver of equals, so a null tag does not throw a
          // NullPointerException here. It fails the comparison and reaches the
          // IllegalArgumentException below, whose message then ends in "null". The tag must match
          // the whole string, including the "layout/" prefix and the "_0" suffix. A tag such as
          // "layout/item_study_live_info" with the suffix left off is rejected just like a tag
          // from a different layout.
          if ("layout/item_study_live_info_0".equals(tag)) {
            return new ItemStudyLiveInfoBindingImpl(bindingComponent, view);
          }
          // This case never falls through to the final return null. A known id paired with the
          // wrong tag is reported as an error, which keeps it separate from an unknown id, where
          // the caller gets null. Callers that treat null as "not mine" will still see this
          // exception and must not swallow it as a miss.
          throw new IllegalArgumentException("The tag for item_study_live_info is invalid. Received: " + tag);
        }
        // The same pattern repeats in every case from here on. The tag is compared first, the
        // binding is built only on a match, and any mismatch throws with the layout name and the
        // tag that was received.
        case  LAYOUT_ITEMSTUDYPASSEXAMKNOWLEDGE: {
          if ("layout/item_study_pass_exam_knowledge_0".equals(tag)) {
            return new ItemStudyPassExamKnowledgeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_study_pass_exam_knowledge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYTARGETSUBJECT: {
          if ("layout/item_study_target_subject_0".equals(tag)) {
            return new ItemStudyTargetSubjectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_study_target_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJMATERIAL: {
          if ("layout/item_subj_material_0".equals(tag)) {
            return new ItemSubjMaterialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_subj_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTEXAM: {
          if ("layout/item_subject_exam_0".equals(tag)) {
            return new ItemSubjectExamBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTFILTERITEM: {
          if ("layout/item_subject_filter_item_0".equals(tag)) {
            return new ItemSubjectFilterItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTREPORT: {
          if ("layout/item_subject_report_0".equals(tag)) {
            return new ItemSubjectReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMMESSAGEMULTI: {
          if ("layout/item_system_message_multi_0".equals(tag)) {
            return new ItemSystemMessageMultiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_system_message_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKFILTERCHILD: {
          if ("layout/item_task_filter_child_0".equals(tag)) {
            return new ItemTaskFilterChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_filter_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHERINTRODUCE: {
          if ("layout/item_teacher_introduce_0".equals(tag)) {
            return new ItemTeacherIntroduceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTESTDETAIL: {
          if ("layout/item_test_detail_0".equals(tag)) {
            return new ItemTestDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_test_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTESTENGLISHCHOICE: {
          if ("layout/item_test_english_choice_0".equals(tag)) {
            return new ItemTestEnglishChoiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_test_english_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTESTRESULTWORD: {
          if ("layout/item_test_result_word_0".equals(tag)) {
            return new ItemTestResultWordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_test_result_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTESTWORD: {
          if ("layout/item_test_word_0".equals(tag)) {
            return new ItemTestWordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_test_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEMETREENOTCOMPATIBLE: {
          if ("layout/item_theme_tree_not_compatible_0".equals(tag)) {
            return new ItemThemeTreeNotCompatibleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_theme_tree_not_compatible is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNKNOWNORSIMPLEWORDS: {
          if ("layout/item_unknown_or_simple_words_0".equals(tag)) {
            return new ItemUnknownOrSimpleWordsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_unknown_or_simple_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOAISLICECHAPTER: {
          if ("layout/item_video_ai_slice_chapter_0".equals(tag)) {
            return new ItemVideoAiSliceChapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_video_ai_slice_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALKMANCOMMONCONFIG: {
          if ("layout/item_walkman_common_config_0".equals(tag)) {
            return new ItemWalkmanCommonConfigBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_walkman_common_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALKMANMODECONFIG: {
          if ("layout/item_walkman_mode_config_0".equals(tag)) {
            return new ItemWalkmanModeConfigBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_walkman_mode_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALKMANTITLE: {
          if ("layout/item_walkman_title_0".equals(tag)) {
            return new ItemWalkmanTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_walkman_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALKMANVOICECONFIG: {
          if ("layout/item_walkman_voice_config_0".equals(tag)) {
            return new ItemWalkmanVoiceConfigBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_walkman_voice_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALKMANWORD: {
          if ("layout/item_walkman_word_0".equals(tag)) {
            return new ItemWalkmanWordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_walkman_word is invalid. Received: " + tag);
        }
        // item_week and item_week_clock_main differ only by a suffix. Each is matched against its
        // full tag, so the shorter name can never accept the longer layout's tag, and the reverse
        // is also true.
        case  LAYOUT_ITEMWEEK: {
          if ("layout/item_week_0".equals(tag)) {
            return new ItemWeekBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_week is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEEKCLOCKMAIN: {
          if ("layout/item_week_clock_main_0".equals(tag)) {
            return new ItemWeekClockMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_week_clock_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDENTITLE: {
          if ("layout/item_word_en_title_0".equals(tag)) {
            return new ItemWordEnTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_word_en_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDEXAMPLE: {
          if ("layout/item_word_example_0".equals(tag)) {
            return new ItemWordExampleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_word_example is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDEXPAND: {
          if ("layout/item_word_expand_0".equals(tag)) {
            return new ItemWordExpandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_word_expand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDFIXCOLLECTION: {
          if ("layout/item_word_fix_collection_0".equals(tag)) {
            return new ItemWordFixCollectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_word_fix_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDHELPMEMORY: {
          if ("layout/item_word_help_memory_0".equals(tag)) {
            return new ItemWordHelpMemoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_word_help_memory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDLINEDIVIDER: {
          if ("layout/item_word_line_divider_0".equals(tag)) {
            return new ItemWordLineDividerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_word_line_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDPHRASE: {
          if ("layout/item_word_phrase_0".equals(tag)) {
            return new ItemWordPhraseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_word_phrase is invalid. Received: " + tag);
        }
        // item_words, item_words_demo, item_words_desc, item_words_desc_spell, item_words_desc_v2
        // and item_words_paraphrase share a prefix. Exact equality keeps each id tied to its own
        // tag. Switching to prefix or contains matching would let item_words accept the tags of
        // the other five.
        case  LAYOUT_ITEMWORDS: {
          if ("layout/item_words_0".equals(tag)) {
            return new ItemWordsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDSDEMO: {
          if ("layout/item_words_demo_0".equals(tag)) {
            return new ItemWordsDemoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_words_demo is invalid. Received: " + tag);
        }
        // item_words_desc, item_words_desc_spell and item_words_desc_v2 are three separate layouts
        // with separate binding classes. A view inflated from one of them and passed in under
        // another's id is rejected, not bound with the wrong class.
        case  LAYOUT_ITEMWORDSDESC: {
          if ("layout/item_words_desc_0".equals(tag)) {
            return new ItemWordsDescBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_words_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDSDESCSPELL: {
          if ("layout/item_words_desc_spell_0".equals(tag)) {
            return new ItemWordsDescSpellBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_words_desc_spell is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDSDESCV2: {
          if ("layout/item_words_desc_v2_0".equals(tag)) {
            return new ItemWordsDescV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_words_desc_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDSPARAPHRASE: {
          if ("layout/item_words_paraphrase_0".equals(tag)) {
            return new ItemWordsParaphraseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_words_paraphrase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKHEADER: {
          if ("layout/item_work_header_0".equals(tag)) {
            return new ItemWorkHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_work_header is invalid. Received: " + tag);
        }
        // item_write_template, its _category form and its _sub_category form each have their own
        // id and tag. The tag check is what stops one from being built from a view of another when
        // the ids are mixed up.
        case  LAYOUT_ITEMWRITETEMPLATE: {
          if ("layout/item_write_template_0".equals(tag)) {
            return new ItemWriteTemplateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_write_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWRITETEMPLATECATEGORY: {
          if ("layout/item_write_template_category_0".equals(tag)) {
            return new ItemWriteTemplateCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_write_template_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWRITETEMPLATESUBCATEGORY: {
          if ("layout/item_write_template_sub_category_0".equals(tag)) {
            return new ItemWriteTemplateSubCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_write_template_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYCYLPLAYERADINFO: {
          if ("layout/item_ycyl_player_ad_info_0".equals(tag)) {
            return new ItemYcylPlayerAdInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ycyl_player_ad_info is invalid. Received: " + tag);
        }
        // layout_another_got_gift_main and layout_another_got_gift_main_new are distinct layouts,
        // and layout_got_gift_main at 547 is a third. Each needs its own exact tag, and none of
        // them accepts the others' tags.
        case  LAYOUT_LAYOUTANOTHERGOTGIFTMAIN: {
          if ("layout/layout_another_got_gift_main_0".equals(tag)) {
            return new LayoutAnotherGotGiftMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_another_got_gift_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTANOTHERGOTGIFTMAINNEW: {
          if ("layout/layout_another_got_gift_main_new_0".equals(tag)) {
            return new LayoutAnotherGotGiftMainNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_another_got_gift_main_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOURSEDETAILBOTTOMPRICE: {
          if ("layout/layout_course_detail_bottom_price_0".equals(tag)) {
            return new LayoutCourseDetailBottomPriceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_course_detail_bottom_price is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCURRENTBOOK: {
          if ("layout/layout_current_book_0".equals(tag)) {
            return new LayoutCurrentBookBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_current_book is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGOTGIFTMAIN: {
          if ("layout/layout_got_gift_main_0".equals(tag)) {
            return new LayoutGotGiftMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_got_gift_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAJORDISPLAY: {
          if ("layout/layout_major_display_0".equals(tag)) {
            return new LayoutMajorDisplayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_major_display is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTONETOONETOPCONTENT: {
          if ("layout/layout_one_to_one_top_content_0".equals(tag)) {
            return new LayoutOneToOneTopContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_one_to_one_top_content is invalid. Received: " + tag);
        }
        // This is the highest id handled here. Any id above 550 or below 501 matches no case and
        // returns null.
        case  LAYOUT_LAYOUTPOPGIVEUPGIFT: {
          if ("layout/layout_pop_give_up_gift_0".equals(tag)) {
            return new LayoutPopGiveUpGiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_pop_give_up_gift is invalid. Received: " + tag);
        }
      }
      // Null means the layout id is not one of the fifty handled above, and no tag check is done
      // in that case. It is not an error signal. A wrong tag for a handled id never reaches this
      // line, because every case returns or throws.
      return null;
  }
}

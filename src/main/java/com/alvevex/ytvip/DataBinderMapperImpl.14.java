package com.alvevex.ytvip;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvevex.ytvip.databinding.ItemFloor3BindingImpl;
import com.alvevex.ytvip.databinding.ItemFloor4BindingImpl;
import com.alvevex.ytvip.databinding.ItemFloor5BindingImpl;
import com.alvevex.ytvip.databinding.ItemFloor6BindingImpl;
import com.alvevex.ytvip.databinding.ItemFloor7BindingImpl;
import com.alvevex.ytvip.databinding.ItemFloorCheckInBindingImpl;
import com.alvevex.ytvip.databinding.ItemFloorClockInNewBindingImpl;
import com.alvevex.ytvip.databinding.ItemFloorEnSearchBindingImpl;
import com.alvevex.ytvip.databinding.ItemFloorEnWordBindingImpl;
import com.alvevex.ytvip.databinding.ItemFloorEnglishBindingImpl;
import com.alvevex.ytvip.databinding.ItemFloorH5BindingImpl;
import com.alvevex.ytvip.databinding.ItemFloorMajorPackageBindingImpl;
import com.alvevex.ytvip.databinding.ItemFloorMathDayBindingImpl;
import com.alvevex.ytvip.databinding.ItemFloorMathMonthBindingImpl;
import com.alvevex.ytvip.databinding.ItemFloorMathWeekBindingImpl;
import com.alvevex.ytvip.databinding.ItemFloorMathsBindingImpl;
import com.alvevex.ytvip.databinding.ItemFloorMathsCourseBindingImpl;
import com.alvevex.ytvip.databinding.ItemFloorMathsCourseListBindingImpl;
import com.alvevex.ytvip.databinding.ItemFloorPolExamBindingImpl;
import com.alvevex.ytvip.databinding.ItemFloorPolExamCourseSectionBindingImpl;
import com.alvevex.ytvip.databinding.ItemFloorPolExamSectionBindingImpl;
import com.alvevex.ytvip.databinding.ItemFloorSentenceBindingImpl;
import com.alvevex.ytvip.databinding.ItemFloorYcylBindingImpl;
import com.alvevex.ytvip.databinding.ItemFloorZzBtnBindingImpl;
import com.alvevex.ytvip.databinding.ItemFloorZzNewBindingImpl;
import com.alvevex.ytvip.databinding.ItemFormBindingImpl;
import com.alvevex.ytvip.databinding.ItemGctScoreBindingImpl;
import com.alvevex.ytvip.databinding.ItemGiveUpReasonBindingImpl;
import com.alvevex.ytvip.databinding.ItemHandoutsFileBindingImpl;
import com.alvevex.ytvip.databinding.ItemHandoutsFileNodeBindingImpl;
import com.alvevex.ytvip.databinding.ItemHandoutsFileNodeBlueBindingImpl;
import com.alvevex.ytvip.databinding.ItemHandoutsFileNodeExpandableBindingImpl;
import com.alvevex.ytvip.databinding.ItemHandoutsFolderBindingImpl;
import com.alvevex.ytvip.databinding.ItemHandoutsFolderNodeExpandableBindingImpl;
import com.alvevex.ytvip.databinding.ItemHasLearnWordsBindingImpl;
import com.alvevex.ytvip.databinding.ItemHomeMajorAnchorBindingImpl;
import com.alvevex.ytvip.databinding.ItemHomeMajorBannerBindingImpl;
import com.alvevex.ytvip.databinding.ItemHomeMajorCubesBindingImpl;
import com.alvevex.ytvip.databinding.ItemHomeMajorExperienceBindingImpl;
import com.alvevex.ytvip.databinding.ItemHomeMajorLiveBindingImpl;
import com.alvevex.ytvip.databinding.ItemHomeMajorMenuBindingImpl;
import com.alvevex.ytvip.databinding.ItemHomeMajorRecommendBindingImpl;
import com.alvevex.ytvip.databinding.ItemHomeMajorScrollAdBindingImpl;
import com.alvevex.ytvip.databinding.ItemHomeMajorSeckillBindingImpl;
import com.alvevex.ytvip.databinding.ItemHomeworkListBindingImpl;
import com.alvevex.ytvip.databinding.ItemInputAssociateBindingImpl;
import com.alvevex.ytvip.databinding.ItemKnowledgeGraphContentBindingImpl;
import com.alvevex.ytvip.databinding.ItemKnowledgeGraphLvl0BindingImpl;
import com.alvevex.ytvip.databinding.ItemKnowledgeGraphLvl1BindingImpl;
import com.alvevex.ytvip.databinding.ItemKnowledgeGraphLvl2BindingImpl;

/**
 * Maps internal layout ids to their generated binding classes; each id is checked against the tag
 * the root view was inflated with, so a view from one layout is never bound with another layout's
 * class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Not read by createLayoutBinding5; kept as a class constant alongside the id-range dispatch
   * methods.
   */
  private static final int LAYOUT_COUNT2 = 14;

  // Builds the binding for internal layout ids 351..400 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 351 to 400 are handled here; any other id falls through to the null return, so the
    // caller must route each id to the method that owns its range.
    switch(internalId) {
      // Each id's tag must be the layout path plus the "_0" suffix; renaming a layout file means
      // changing the tag string, the binding class and the error message together.
      case  351:
        // Calling equals on the literal keeps a null tag from throwing NullPointerException; a
        // null tag fails the match and ends in IllegalArgumentException instead.
        if ("layout/item_floor_3_0".equals(tag)) {
          return new ItemFloor3BindingImpl(component, view);
        }
        // A wrong tag means the view was not inflated from item_floor_3, and building the binding
        // anyway would bind the wrong child views, so this fails fast and prints the tag it got.
        throw new IllegalArgumentException("The tag for item_floor_3 is invalid. Received: " + tag);
      case  352:
        if ("layout/item_floor_4_0".equals(tag)) {
          return new ItemFloor4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_4 is invalid. Received: " + tag);
      case  353:
        if ("layout/item_floor_5_0".equals(tag)) {
          return new ItemFloor5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_5 is invalid. Received: " + tag);
      case  354:
        if ("layout/item_floor_6_0".equals(tag)) {
          return new ItemFloor6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_6 is invalid. Received: " + tag);
      case  355:
        if ("layout/item_floor_7_0".equals(tag)) {
          return new ItemFloor7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_7 is invalid. Received: " + tag);
      case  356:
        if ("layout/item_floor_check_in_0".equals(tag)) {
          return new ItemFloorCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_check_in is invalid. Received: " + tag);
      case  357:
        if ("layout/item_floor_clock_in_new_0".equals(tag)) {
          return new ItemFloorClockInNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_clock_in_new is invalid. Received: " + tag);
      case  358:
        if ("layout/item_floor_en_search_0".equals(tag)) {
          return new ItemFloorEnSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_en_search is invalid. Received: " + tag);
      case  359:
        if ("layout/item_floor_en_word_0".equals(tag)) {
          return new ItemFloorEnWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_en_word is invalid. Received: " + tag);
      // Ids run one per layout in name order, so 360 is item_floor_english, right after
      // item_floor_en_word at 359; adding a layout in the middle shifts every later id and case.
      case  360:
        if ("layout/item_floor_english_0".equals(tag)) {
          return new ItemFloorEnglishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_english is invalid. Received: " + tag);
      case  361:
        if ("layout/item_floor_h5_0".equals(tag)) {
          return new ItemFloorH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_h5 is invalid. Received: " + tag);
      case  362:
        if ("layout/item_floor_major_package_0".equals(tag)) {
          return new ItemFloorMajorPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_major_package is invalid. Received: " + tag);
      case  363:
        if ("layout/item_floor_math_day_0".equals(tag)) {
          return new ItemFloorMathDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_math_day is invalid. Received: " + tag);
      case  364:
        if ("layout/item_floor_math_month_0".equals(tag)) {
          return new ItemFloorMathMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_math_month is invalid. Received: " + tag);
      case  365:
        if ("layout/item_floor_math_week_0".equals(tag)) {
          return new ItemFloorMathWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_math_week is invalid. Received: " + tag);
      case  366:
        if ("layout/item_floor_maths_0".equals(tag)) {
          return new ItemFloorMathsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_maths is invalid. Received: " + tag);
      case  367:
        if ("layout/item_floor_maths_course_0".equals(tag)) {
          return new ItemFloorMathsCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_maths_course is invalid. Received: " + tag);
      case  368:
        if ("layout/item_floor_maths_course_list_0".equals(tag)) {
          return new ItemFloorMathsCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_maths_course_list is invalid. Received: " + tag);
      case  369:
        if ("layout/item_floor_pol_exam_0".equals(tag)) {
          return new ItemFloorPolExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_pol_exam is invalid. Received: " + tag);
      case  370:
        if ("layout/item_floor_pol_exam_course_section_0".equals(tag)) {
          return new ItemFloorPolExamCourseSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_pol_exam_course_section is invalid. Received: " + tag);
      case  371:
        if ("layout/item_floor_pol_exam_section_0".equals(tag)) {
          return new ItemFloorPolExamSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_pol_exam_section is invalid. Received: " + tag);
      case  372:
        if ("layout/item_floor_sentence_0".equals(tag)) {
          return new ItemFloorSentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_sentence is invalid. Received: " + tag);
      case  373:
        if ("layout/item_floor_ycyl_0".equals(tag)) {
          return new ItemFloorYcylBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_ycyl is invalid. Received: " + tag);
      case  374:
        if ("layout/item_floor_zz_btn_0".equals(tag)) {
          return new ItemFloorZzBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_zz_btn is invalid. Received: " + tag);
      case  375:
        if ("layout/item_floor_zz_new_0".equals(tag)) {
          return new ItemFloorZzNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_zz_new is invalid. Received: " + tag);
      // From 376 on the ids leave the item_floor_ layouts but stay in the same alphabetical
      // sequence; item_form follows item_floor_zz_new at 375.
      case  376:
        if ("layout/item_form_0".equals(tag)) {
          return new ItemFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form is invalid. Received: " + tag);
      case  377:
        if ("layout/item_gct_score_0".equals(tag)) {
          return new ItemGctScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gct_score is invalid. Received: " + tag);
      case  378:
        if ("layout/item_give_up_reason_0".equals(tag)) {
          return new ItemGiveUpReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_give_up_reason is invalid. Received: " + tag);
      case  379:
        if ("layout/item_handouts_file_0".equals(tag)) {
          return new ItemHandoutsFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_handouts_file is invalid. Received: " + tag);
      case  380:
        if ("layout/item_handouts_file_node_0".equals(tag)) {
          return new ItemHandoutsFileNodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_handouts_file_node is invalid. Received: " + tag);
      case  381:
        if ("layout/item_handouts_file_node_blue_0".equals(tag)) {
          return new ItemHandoutsFileNodeBlueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_handouts_file_node_blue is invalid. Received: " + tag);
      case  382:
        if ("layout/item_handouts_file_node_expandable_0".equals(tag)) {
          return new ItemHandoutsFileNodeExpandableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_handouts_file_node_expandable is invalid. Received: " + tag);
      case  383:
        if ("layout/item_handouts_folder_0".equals(tag)) {
          return new ItemHandoutsFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_handouts_folder is invalid. Received: " + tag);
      case  384:
        if ("layout/item_handouts_folder_node_expandable_0".equals(tag)) {
          return new ItemHandoutsFolderNodeExpandableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_handouts_folder_node_expandable is invalid. Received: " + tag);
      case  385:
        if ("layout/item_has_learn_words_0".equals(tag)) {
          return new ItemHasLearnWordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_has_learn_words is invalid. Received: " + tag);
      case  386:
        if ("layout/item_home_major_anchor_0".equals(tag)) {
          return new ItemHomeMajorAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_major_anchor is invalid. Received: " + tag);
      case  387:
        if ("layout/item_home_major_banner_0".equals(tag)) {
          return new ItemHomeMajorBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_major_banner is invalid. Received: " + tag);
      case  388:
        if ("layout/item_home_major_cubes_0".equals(tag)) {
          return new ItemHomeMajorCubesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_major_cubes is invalid. Received: " + tag);
      case  389:
        if ("layout/item_home_major_experience_0".equals(tag)) {
          return new ItemHomeMajorExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_major_experience is invalid. Received: " + tag);
      case  390:
        if ("layout/item_home_major_live_0".equals(tag)) {
          return new ItemHomeMajorLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_major_live is invalid. Received: " + tag);
      case  391:
        if ("layout/item_home_major_menu_0".equals(tag)) {
          return new ItemHomeMajorMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_major_menu is invalid. Received: " + tag);
      case  392:
        if ("layout/item_home_major_recommend_0".equals(tag)) {
          return new ItemHomeMajorRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_major_recommend is invalid. Received: " + tag);
      case  393:
        if ("layout/item_home_major_scroll_ad_0".equals(tag)) {
          return new ItemHomeMajorScrollAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_major_scroll_ad is invalid. Received: " + tag);
      case  394:
        if ("layout/item_home_major_seckill_0".equals(tag)) {
          return new ItemHomeMajorSeckillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_major_seckill is invalid. Received: " + tag);
      case  395:
        if ("layout/item_homework_list_0".equals(tag)) {
          return new ItemHomeworkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homework_list is invalid. Received: " + tag);
      case  396:
        if ("layout/item_input_associate_0".equals(tag)) {
          return new ItemInputAssociateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_input_associate is invalid. Received: " + tag);
      case  397:
        if ("layout/item_knowledge_graph_content_0".equals(tag)) {
          return new ItemKnowledgeGraphContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_graph_content is invalid. Received: " + tag);
      // The lvl0, lvl1 and lvl2 layouts get separate ids and binding classes even though their
      // names differ only by a digit, so each tag must match its own layout exactly.
      case  398:
        if ("layout/item_knowledge_graph_lvl0_0".equals(tag)) {
          return new ItemKnowledgeGraphLvl0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_graph_lvl0 is invalid. Received: " + tag);
      case  399:
        if ("layout/item_knowledge_graph_lvl1_0".equals(tag)) {
          return new ItemKnowledgeGraphLvl1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_graph_lvl1 is invalid. Received: " + tag);
      // 400 is the last id in this range; the next layout in order goes to the method that handles
      // ids from 401.
      case  400:
        if ("layout/item_knowledge_graph_lvl2_0".equals(tag)) {
          return new ItemKnowledgeGraphLvl2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_graph_lvl2 is invalid. Received: " + tag);
    }
    // Reached only for an id outside 351 to 400; a matched id always returns a binding or throws,
    // so null here tells the caller that this range does not own the id.
    return null;
  }

}

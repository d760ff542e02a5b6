package com.alvevex.ytvip;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvevex.ytvip.databinding.WidgetGtcScoreLayoutCollapsedBindingImpl;
import com.alvevex.ytvip.databinding.WidgetHomeAnchorViewBindingImpl;
import com.alvevex.ytvip.databinding.WidgetHomeHelpBindingImpl;
import com.alvevex.ytvip.databinding.WidgetHomeLivingBindingImpl;
import com.alvevex.ytvip.databinding.WidgetHomeMajorLivingBindingImpl;
import com.alvevex.ytvip.databinding.WidgetHomeMajorMenuViewBindingImpl;
import com.alvevex.ytvip.databinding.WidgetHomeMajorMiddleCubesBindingImpl;
import com.alvevex.ytvip.databinding.WidgetHomeMajorScrollAdBindingImpl;
import com.alvevex.ytvip.databinding.WidgetHomeOpencourseBindingImpl;
import com.alvevex.ytvip.databinding.WidgetHomeRecommendBindingImpl;
import com.alvevex.ytvip.databinding.WidgetHomeRecommendNewBindingImpl;
import com.alvevex.ytvip.databinding.WidgetHomeSeckillBindingImpl;
import com.alvevex.ytvip.databinding.WidgetHomeSeckillNewBindingImpl;
import com.alvevex.ytvip.databinding.WidgetHomeSelectSchoolBindingImpl;
import com.alvevex.ytvip.databinding.WidgetHomeTogetherBannerBindingImpl;
import com.alvevex.ytvip.databinding.WidgetHomeTraningBindingImpl;
import com.alvevex.ytvip.databinding.WidgetManagerMajorAndSchoolBindingImpl;
import com.alvevex.ytvip.databinding.WidgetManagerMajorAndSchoolNewBindingImpl;
import com.alvevex.ytvip.databinding.WidgetNewUserFloorBindingImpl;
import com.alvevex.ytvip.databinding.WidgetNoresultCheckinBindingImpl;
import com.alvevex.ytvip.databinding.WidgetPaymentInfoLayoutBindingImpl;
import com.alvevex.ytvip.databinding.WidgetPlayerLayoutBindingImpl;
import com.alvevex.ytvip.databinding.WidgetPriceInfoLayoutBindingImpl;
import com.alvevex.ytvip.databinding.WidgetRealExamShinePointBindingImpl;
import com.alvevex.ytvip.databinding.WidgetSchoolSeniorBindingImpl;
import com.alvevex.ytvip.databinding.WidgetScrollAdsBindingImpl;
import com.alvevex.ytvip.databinding.WidgetSeniorInfoBindingImpl;
import com.alvevex.ytvip.databinding.WidgetSeniorZiliaoBindingImpl;
import com.alvevex.ytvip.databinding.WidgetStudyCourseStatisticsBindingImpl;
import com.alvevex.ytvip.databinding.WidgetStudyPassExamCardsBindingImpl;
import com.alvevex.ytvip.databinding.WidgetStudyTargetItemBindingImpl;
import com.alvevex.ytvip.databinding.WidgetWeekTestBindingImpl;
import com.alvevex.ytvip.databinding.WordEnWidgetParentBindingImpl;
import com.alvevex.ytvip.databinding.ZzTabItemViewBindingImpl;

/**
 * Resolves a layout id and the root view's tag into a generated binding. This file shows only the
 * branch for ids 751 to 784, one id per layout, with each id compared against a fixed tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Declared but never read in the code shown. The "Eighth" naming implies the switch over layout
   * ids is divided into groups, and this method covers the range 751 to 784.
   */
  private static final int groupEighth = 8;

  // Maps layout ids 751 to 784 to their binding implementations after checking the root tag.
  private final ViewDataBinding createBinding2(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Every case either returns a binding or throws. So a known id whose tag doesn't match can
    // never fall through to another case or to the null return below.
    switch(layoutId) {
      case  751: {
        // The tag is stored on the layout's root view. The "_0" suffix shows it was built from the
        // single default layout file, with no variants for other configurations. Calling equals on
        // the literal keeps a null tag from throwing here, so a null tag reaches the
        // IllegalArgumentException instead of a NullPointerException.
        if ("layout/widget_gtc_score_layout_collapsed_0".equals(tag)) {
          return new WidgetGtcScoreLayoutCollapsedBindingImpl(bindingComponent, view);
        }
        // A tag that doesn't match means the view was inflated from a different layout than the id
        // claims, or its root tag was changed. The message names the expected layout and includes
        // the actual tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for widget_gtc_score_layout_collapsed is invalid. Received: " + tag);
      }
      case  752: {
        if ("layout/widget_home_anchor_view_0".equals(tag)) {
          return new WidgetHomeAnchorViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_anchor_view is invalid. Received: " + tag);
      }
      case  753: {
        if ("layout/widget_home_help_0".equals(tag)) {
          return new WidgetHomeHelpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_help is invalid. Received: " + tag);
      }
      case  754: {
        if ("layout/widget_home_living_0".equals(tag)) {
          return new WidgetHomeLivingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_living is invalid. Received: " + tag);
      }
      case  755: {
        if ("layout/widget_home_major_living_0".equals(tag)) {
          return new WidgetHomeMajorLivingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_major_living is invalid. Received: " + tag);
      }
      case  756: {
        if ("layout/widget_home_major_menu_view_0".equals(tag)) {
          return new WidgetHomeMajorMenuViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_major_menu_view is invalid. Received: " + tag);
      }
      case  757: {
        if ("layout/widget_home_major_middle_cubes_0".equals(tag)) {
          return new WidgetHomeMajorMiddleCubesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_major_middle_cubes is invalid. Received: " + tag);
      }
      case  758: {
        if ("layout/widget_home_major_scroll_ad_0".equals(tag)) {
          return new WidgetHomeMajorScrollAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_major_scroll_ad is invalid. Received: " + tag);
      }
      case  759: {
        if ("layout/widget_home_opencourse_0".equals(tag)) {
          return new WidgetHomeOpencourseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_opencourse is invalid. Received: " + tag);
      }
      // Ids 760 and 761 (and likewise 762/763 and 767/768) belong to separate "_new" layouts with
      // their own binding classes. Both forms are still reachable, so removing one case breaks
      // only the screens that inflate that layout.
      case  760: {
        if ("layout/widget_home_recommend_0".equals(tag)) {
          return new WidgetHomeRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_recommend is invalid. Received: " + tag);
      }
      case  761: {
        if ("layout/widget_home_recommend_new_0".equals(tag)) {
          return new WidgetHomeRecommendNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_recommend_new is invalid. Received: " + tag);
      }
      case  762: {
        if ("layout/widget_home_seckill_0".equals(tag)) {
          return new WidgetHomeSeckillBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_seckill is invalid. Received: " + tag);
      }
      case  763: {
        if ("layout/widget_home_seckill_new_0".equals(tag)) {
          return new WidgetHomeSeckillNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_seckill_new is invalid. Received: " + tag);
      }
      case  764: {
        if ("layout/widget_home_select_school_0".equals(tag)) {
          return new WidgetHomeSelectSchoolBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_select_school is invalid. Received: " + tag);
      }
      case  765: {
        if ("layout/widget_home_together_banner_0".equals(tag)) {
          return new WidgetHomeTogetherBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_together_banner is invalid. Received: " + tag);
      }
      case  766: {
        // The tag string, layout name and class name must keep exactly the same spelling
        // (including "traning") as the generated layout resource. Correcting it in just one place
        // would make every inflation of this layout fail the check.
        if ("layout/widget_home_traning_0".equals(tag)) {
          return new WidgetHomeTraningBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_traning is invalid. Received: " + tag);
      }
      case  767: {
        if ("layout/widget_manager_major_and_school_0".equals(tag)) {
          return new WidgetManagerMajorAndSchoolBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_manager_major_and_school is invalid. Received: " + tag);
      }
      case  768: {
        if ("layout/widget_manager_major_and_school_new_0".equals(tag)) {
          return new WidgetManagerMajorAndSchoolNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_manager_major_and_school_new is invalid. Received: " + tag);
      }
      case  769: {
        if ("layout/widget_new_user_floor_0".equals(tag)) {
          return new WidgetNewUserFloorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_new_user_floor is invalid. Received: " + tag);
      }
      case  770: {
        if ("layout/widget_noresult_checkin_0".equals(tag)) {
          return new WidgetNoresultCheckinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_noresult_checkin is invalid. Received: " + tag);
      }
      case  771: {
        if ("layout/widget_payment_info_layout_0".equals(tag)) {
          return new WidgetPaymentInfoLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_payment_info_layout is invalid. Received: " + tag);
      }
      case  772: {
        if ("layout/widget_player_layout_0".equals(tag)) {
          return new WidgetPlayerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_player_layout is invalid. Received: " + tag);
      }
      case  773: {
        if ("layout/widget_price_info_layout_0".equals(tag)) {
          return new WidgetPriceInfoLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_price_info_layout is invalid. Received: " + tag);
      }
      case  774: {
        if ("layout/widget_real_exam_shine_point_0".equals(tag)) {
          return new WidgetRealExamShinePointBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_real_exam_shine_point is invalid. Received: " + tag);
      }
      case  775: {
        if ("layout/widget_school_senior_0".equals(tag)) {
          return new WidgetSchoolSeniorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_school_senior is invalid. Received: " + tag);
      }
      case  776: {
        if ("layout/widget_scroll_ads_0".equals(tag)) {
          return new WidgetScrollAdsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_scroll_ads is invalid. Received: " + tag);
      }
      case  777: {
        if ("layout/widget_senior_info_0".equals(tag)) {
          return new WidgetSeniorInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_senior_info is invalid. Received: " + tag);
      }
      case  778: {
        if ("layout/widget_senior_ziliao_0".equals(tag)) {
          return new WidgetSeniorZiliaoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_senior_ziliao is invalid. Received: " + tag);
      }
      case  779: {
        if ("layout/widget_study_course_statistics_0".equals(tag)) {
          return new WidgetStudyCourseStatisticsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_study_course_statistics is invalid. Received: " + tag);
      }
      case  780: {
        if ("layout/widget_study_pass_exam_cards_0".equals(tag)) {
          return new WidgetStudyPassExamCardsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_study_pass_exam_cards is invalid. Received: " + tag);
      }
      case  781: {
        if ("layout/widget_study_target_item_0".equals(tag)) {
          return new WidgetStudyTargetItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_study_target_item is invalid. Received: " + tag);
      }
      case  782: {
        if ("layout/widget_week_test_0".equals(tag)) {
          return new WidgetWeekTestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_week_test is invalid. Received: " + tag);
      }
      case  783: {
        // This layout doesn't follow the "widget_" prefix, but it is dispatched in the same way.
        // Cases are ordered by id, not by name.
        if ("layout/word_en_widget_parent_0".equals(tag)) {
          return new WordEnWidgetParentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for word_en_widget_parent is invalid. Received: " + tag);
      }
      case  784: {
        // Id 784 is the highest id handled in this branch. Any id above 784 is not matched here.
        if ("layout/zz_tab_item_view_0".equals(tag)) {
          return new ZzTabItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zz_tab_item_view is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 751 to 784. A null result means this branch doesn't handle the
    // id; it doesn't mean the tag was wrong, since wrong tags always throw above.
    return null;
  }

}

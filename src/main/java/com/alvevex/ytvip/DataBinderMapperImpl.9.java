package com.alvevex.ytvip;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvevex.ytvip.databinding.ActivityReciteYcylResultBindingImpl;
import com.alvevex.ytvip.databinding.ActivityScoreResultBindingImpl;
import com.alvevex.ytvip.databinding.ActivitySecKillBindingImpl;
import com.alvevex.ytvip.databinding.ActivitySeniorDetailBindingImpl;
import com.alvevex.ytvip.databinding.ActivitySeniorZiliaoBindingImpl;
import com.alvevex.ytvip.databinding.ActivitySeniorZiliaoListBindingImpl;
import com.alvevex.ytvip.databinding.ActivitySeriesLiveDetailNewBindingImpl;
import com.alvevex.ytvip.databinding.ActivityStudyPassExamExerBindingImpl;
import com.alvevex.ytvip.databinding.ActivityStudyPassExamExerDetailPaperBindingImpl;
import com.alvevex.ytvip.databinding.ActivitySubjectAddBindingImpl;
import com.alvevex.ytvip.databinding.ActivityTargetFormBindingImpl;
import com.alvevex.ytvip.databinding.ActivityTaskTargetEvaluateBindingImpl;
import com.alvevex.ytvip.databinding.ActivityTestSpellWordBindingImpl;
import com.alvevex.ytvip.databinding.ActivityTestWordBindingImpl;
import com.alvevex.ytvip.databinding.ActivityTestWordDetailBindingImpl;
import com.alvevex.ytvip.databinding.ActivityTestWordResultBindingImpl;
import com.alvevex.ytvip.databinding.ActivityVideoBindingImpl;
import com.alvevex.ytvip.databinding.ActivityVideoCoursePkgBindingImpl;
import com.alvevex.ytvip.databinding.ActivityWalkmanBindingImpl;
import com.alvevex.ytvip.databinding.ActivityWordAnalysisBindingImpl;
import com.alvevex.ytvip.databinding.ActivityWordParaphraseBindingImpl;
import com.alvevex.ytvip.databinding.ActivityWorkAnswerBindingImpl;
import com.alvevex.ytvip.databinding.ActivityWritingFrameworkBindingImpl;
import com.alvevex.ytvip.databinding.ActivityWritingFrameworkCollectListBindingImpl;
import com.alvevex.ytvip.databinding.ActivityWritingRealExamBindingImpl;
import com.alvevex.ytvip.databinding.ActivityWritingTemplateBindingImpl;
import com.alvevex.ytvip.databinding.ActivityYcylPostAddressBindingImpl;
import com.alvevex.ytvip.databinding.ActivityZiliaoBindingImpl;
import com.alvevex.ytvip.databinding.DialogLearningDurationLayoutBindingImpl;
import com.alvevex.ytvip.databinding.EntrancePopLayoutBindingImpl;
import com.alvevex.ytvip.databinding.Floor7WidgetBindingImpl;
import com.alvevex.ytvip.databinding.FloorMathDayBindingImpl;
import com.alvevex.ytvip.databinding.FloorMathMonthBindingImpl;
import com.alvevex.ytvip.databinding.FloorMathWeekBindingImpl;
import com.alvevex.ytvip.databinding.FraExerciseBindingImpl;
import com.alvevex.ytvip.databinding.FragmentCollectionBindingImpl;
import com.alvevex.ytvip.databinding.FragmentCollectionEnglishBindingImpl;
import com.alvevex.ytvip.databinding.FragmentCollectionListBindingImpl;
import com.alvevex.ytvip.databinding.FragmentCollectionListWordsBindingImpl;
import com.alvevex.ytvip.databinding.FragmentCollectionSubjectBindingImpl;
import com.alvevex.ytvip.databinding.FragmentCourseDetailMatchListBindingImpl;
import com.alvevex.ytvip.databinding.FragmentCourseIntroBindingImpl;
import com.alvevex.ytvip.databinding.FragmentCourseMainLeadBindingImpl;
import com.alvevex.ytvip.databinding.FragmentCourseMainOutlineBindingImpl;
import com.alvevex.ytvip.databinding.FragmentCourseMainOutlineGroupBindingImpl;
import com.alvevex.ytvip.databinding.FragmentCourseMainTaskBindingImpl;
import com.alvevex.ytvip.databinding.FragmentCourseMainTaskDataBindingImpl;
import com.alvevex.ytvip.databinding.FragmentCourseOutlineBindingImpl;
import com.alvevex.ytvip.databinding.FragmentCourseSectionCollectionBindingImpl;
import com.alvevex.ytvip.databinding.FragmentEnreadWalkmanBindingImpl;

/**
 * Maps internal layout ids to their generated binding classes. The id selects the case, and the
 * view tag is checked before any binding is built, so a view inflated from a different layout is
 * rejected rather than bound to the wrong fields.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int SECTION_INDEX = 9;

    /**
     * Each constant is an internal id used only as a switch key in createBinding3, one per binding
     * class imported above. The values run without gaps from 101 to 150, fifty layouts in all.
     * They must stay distinct: the switch uses them as compile-time constant case labels, and Java
     * rejects a switch with two equal labels, so a clash fails the build instead of sending one
     * layout to another's binding. A new layout needs a new constant, a new case and a new import,
     * all three together.
     */
    private static final int LAYOUT_ACTIVITYRECITEYCYLRESULT = 101;
    private static final int LAYOUT_ACTIVITYSCORERESULT = 102;
    private static final int LAYOUT_ACTIVITYSECKILL = 103;
    private static final int LAYOUT_ACTIVITYSENIORDETAIL = 104;
    private static final int LAYOUT_ACTIVITYSENIORZILIAO = 105;
    private static final int LAYOUT_ACTIVITYSENIORZILIAOLIST = 106;
    private static final int LAYOUT_ACTIVITYSERIESLIVEDETAILNEW = 107;
    private static final int LAYOUT_ACTIVITYSTUDYPASSEXAMEXER = 108;
    private static final int LAYOUT_ACTIVITYSTUDYPASSEXAMEXERDETAILPAPER = 109;
    private static final int LAYOUT_ACTIVITYSUBJECTADD = 110;
    private static final int LAYOUT_ACTIVITYTARGETFORM = 111;
    private static final int LAYOUT_ACTIVITYTASKTARGETEVALUATE = 112;
    private static final int LAYOUT_ACTIVITYTESTSPELLWORD = 113;
    private static final int LAYOUT_ACTIVITYTESTWORD = 114;
    private static final int LAYOUT_ACTIVITYTESTWORDDETAIL = 115;
    private static final int LAYOUT_ACTIVITYTESTWORDRESULT = 116;
    private static final int LAYOUT_ACTIVITYVIDEO = 117;
    private static final int LAYOUT_ACTIVITYVIDEOCOURSEPKG = 118;
    private static final int LAYOUT_ACTIVITYWALKMAN = 119;
    private static final int LAYOUT_ACTIVITYWORDANALYSIS = 120;
    private static final int LAYOUT_ACTIVITYWORDPARAPHRASE = 121;
    private static final int LAYOUT_ACTIVITYWORKANSWER = 122;
    private static final int LAYOUT_ACTIVITYWRITINGFRAMEWORK = 123;
    private static final int LAYOUT_ACTIVITYWRITINGFRAMEWORKCOLLECTLIST = 124;
    private static final int LAYOUT_ACTIVITYWRITINGREALEXAM = 125;
    private static final int LAYOUT_ACTIVITYWRITINGTEMPLATE = 126;
    private static final int LAYOUT_ACTIVITYYCYLPOSTADDRESS = 127;
    private static final int LAYOUT_ACTIVITYZILIAO = 128;
    private static final int LAYOUT_DIALOGLEARNINGDURATIONLAYOUT = 129;
    private static final int LAYOUT_ENTRANCEPOPLAYOUT = 130;
    private static final int LAYOUT_FLOOR7WIDGET = 131;
    private static final int LAYOUT_FLOORMATHDAY = 132;
    private static final int LAYOUT_FLOORMATHMONTH = 133;
    private static final int LAYOUT_FLOORMATHWEEK = 134;
    private static final int LAYOUT_FRAEXERCISE = 135;
    private static final int LAYOUT_FRAGMENTCOLLECTION = 136;
    private static final int LAYOUT_FRAGMENTCOLLECTIONENGLISH = 137;
    private static final int LAYOUT_FRAGMENTCOLLECTIONLIST = 138;
    private static final int LAYOUT_FRAGMENTCOLLECTIONLISTWORDS = 139;
    private static final int LAYOUT_FRAGMENTCOLLECTIONSUBJECT = 140;
    private static final int LAYOUT_FRAGMENTCOURSEDETAILMATCHLIST = 141;
    private static final int LAYOUT_FRAGMENTCOURSEINTRO = 142;
    private static final int LAYOUT_FRAGMENTCOURSEMAINLEAD = 143;
    private static final int LAYOUT_FRAGMENTCOURSEMAINOUTLINE = 144;
    private static final int LAYOUT_FRAGMENTCOURSEMAINOUTLINEGROUP = 145;
    private static final int LAYOUT_FRAGMENTCOURSEMAINTASK = 146;
    private static final int LAYOUT_FRAGMENTCOURSEMAINTASKDATA = 147;
    private static final int LAYOUT_FRAGMENTCOURSEOUTLINE = 148;
    private static final int LAYOUT_FRAGMENTCOURSESECTIONCOLLECTION = 149;
    /**
     * Highest id in this method. An id above 150 or below 101 is not handled here and falls
     * through to the null return.
     */
    private static final int LAYOUT_FRAGMENTENREADWALKMAN = 150;
    /**
     * Builds the binding object for one layout in the id range 101 through 150, after checking the
     * view's tag. The view must carry the tag string named in its case, compared exactly with
     * String.equals, so case, spelling and the trailing "_0" must all match. If the id is known
     * but the tag differs, the method throws and never hands back a binding for the wrong layout.
     * If the id is outside this range, it returns null instead, so a caller can tell "not handled
     * here" apart from "handled but the tag is bad".
     */
    private final ViewDataBinding createBinding3(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // Each case block is in braces and ends in either a return or a throw, so no case can fall
        // through into the next one. New cases must keep that shape. A case that can complete
        // normally would run on into the following label.
        switch (internalId) {
            // Every case has the same three parts: the id, the exact tag string for that layout,
            // and the binding class built from the given component and view. For example, id 101
            // accepts only "layout/activity_recite_ycyl_result_0". Any other tag, such as
            // "layout/activity_score_result_0", throws even though that string is valid for id
            // 102.
            case  LAYOUT_ACTIVITYRECITEYCYLRESULT: {
                // The literal is the receiver of equals, so a null tag gives false and goes to the
                // exception below instead of a NullPointerException. Keep this order in every
                // case. Swapping to tag.equals(...) would change the null behaviour.
                if ("layout/activity_recite_ycyl_result_0".equals(tag)) {
                    return new ActivityReciteYcylResultBindingImpl(component, view);
                }
                // The message puts the raw tag into the text through string concatenation, so a
                // null tag shows as "null". A non-string tag shows through its toString. This is
                // thrown for any tag that is not exactly the expected string, including a tag
                // meant for another layout.
                throw new IllegalArgumentException("The tag for activity_recite_ycyl_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSCORERESULT: {
                if ("layout/activity_score_result_0".equals(tag)) {
                    return new ActivityScoreResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_score_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSECKILL: {
                if ("layout/activity_sec_kill_0".equals(tag)) {
                    return new ActivitySecKillBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sec_kill is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSENIORDETAIL: {
                if ("layout/activity_senior_detail_0".equals(tag)) {
                    return new ActivitySeniorDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_senior_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSENIORZILIAO: {
                if ("layout/activity_senior_ziliao_0".equals(tag)) {
                    return new ActivitySeniorZiliaoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_senior_ziliao is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSENIORZILIAOLIST: {
                if ("layout/activity_senior_ziliao_list_0".equals(tag)) {
                    return new ActivitySeniorZiliaoListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_senior_ziliao_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSERIESLIVEDETAILNEW: {
                if ("layout/activity_series_live_detail_new_0".equals(tag)) {
                    return new ActivitySeriesLiveDetailNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_series_live_detail_new is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTUDYPASSEXAMEXER: {
                if ("layout/activity_study_pass_exam_exer_0".equals(tag)) {
                    return new ActivityStudyPassExamExerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_study_pass_exam_exer is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTUDYPASSEXAMEXERDETAILPAPER: {
                if ("layout/activity_study_pass_exam_exer_detail_paper_0".equals(tag)) {
                    return new ActivityStudyPassExamExerDetailPaperBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_study_pass_exam_exer_detail_paper is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSUBJECTADD: {
                if ("layout/activity_subject_add_0".equals(tag)) {
                    return new ActivitySubjectAddBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_subject_add is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTARGETFORM: {
                if ("layout/activity_target_form_0".equals(tag)) {
                    return new ActivityTargetFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_target_form is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTASKTARGETEVALUATE: {
                if ("layout/activity_task_target_evaluate_0".equals(tag)) {
                    return new ActivityTaskTargetEvaluateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_task_target_evaluate is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTESTSPELLWORD: {
                if ("layout/activity_test_spell_word_0".equals(tag)) {
                    return new ActivityTestSpellWordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_test_spell_word is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTESTWORD: {
                if ("layout/activity_test_word_0".equals(tag)) {
                    return new ActivityTestWordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_test_word is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTESTWORDDETAIL: {
                if ("layout/activity_test_word_detail_0".equals(tag)) {
                    return new ActivityTestWordDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_test_word_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTESTWORDRESULT: {
                if ("layout/activity_test_word_result_0".equals(tag)) {
                    return new ActivityTestWordResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_test_word_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVIDEO: {
                if ("layout/activity_video_0".equals(tag)) {
                    return new ActivityVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVIDEOCOURSEPKG: {
                if ("layout/activity_video_course_pkg_0".equals(tag)) {
                    return new ActivityVideoCoursePkgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_course_pkg is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWALKMAN: {
                if ("layout/activity_walkman_0".equals(tag)) {
                    return new ActivityWalkmanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_walkman is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWORDANALYSIS: {
                if ("layout/activity_word_analysis_0".equals(tag)) {
                    return new ActivityWordAnalysisBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_word_analysis is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWORDPARAPHRASE: {
                if ("layout/activity_word_paraphrase_0".equals(tag)) {
                    return new ActivityWordParaphraseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_word_paraphrase is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWORKANSWER: {
                if ("layout/activity_work_answer_0".equals(tag)) {
                    return new ActivityWorkAnswerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_work_answer is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWRITINGFRAMEWORK: {
                if ("layout/activity_writing_framework_0".equals(tag)) {
                    return new ActivityWritingFrameworkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_writing_framework is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWRITINGFRAMEWORKCOLLECTLIST: {
                if ("layout/activity_writing_framework_collect_list_0".equals(tag)) {
                    return new ActivityWritingFrameworkCollectListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_writing_framework_collect_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWRITINGREALEXAM: {
                if ("layout/activity_writing_real_exam_0".equals(tag)) {
                    return new ActivityWritingRealExamBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_writing_real_exam is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWRITINGTEMPLATE: {
                if ("layout/activity_writing_template_0".equals(tag)) {
                    return new ActivityWritingTemplateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_writing_template is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYYCYLPOSTADDRESS: {
                if ("layout/activity_ycyl_post_address_0".equals(tag)) {
                    return new ActivityYcylPostAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ycyl_post_address is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYZILIAO: {
                if ("layout/activity_ziliao_0".equals(tag)) {
                    return new ActivityZiliaoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ziliao is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGLEARNINGDURATIONLAYOUT: {
                if ("layout/dialog_learning_duration_layout_0".equals(tag)) {
                    return new DialogLearningDurationLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_learning_duration_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ENTRANCEPOPLAYOUT: {
                if ("layout/entrance_pop_layout_0".equals(tag)) {
                    return new EntrancePopLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for entrance_pop_layout is invalid. Received: " + tag);
            }
            // The layout name contains a digit, and the tag keeps it as its own
            // underscore-separated part, "floor_7_widget", while the class name runs it together
            // as Floor7Widget. The comparison uses the tag form, so keep the underscores when
            // editing this string.
            case  LAYOUT_FLOOR7WIDGET: {
                if ("layout/floor_7_widget_0".equals(tag)) {
                    return new Floor7WidgetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for floor_7_widget is invalid. Received: " + tag);
            }
            case  LAYOUT_FLOORMATHDAY: {
                if ("layout/floor_math_day_0".equals(tag)) {
                    return new FloorMathDayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for floor_math_day is invalid. Received: " + tag);
            }
            case  LAYOUT_FLOORMATHMONTH: {
                if ("layout/floor_math_month_0".equals(tag)) {
                    return new FloorMathMonthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for floor_math_month is invalid. Received: " + tag);
            }
            case  LAYOUT_FLOORMATHWEEK: {
                if ("layout/floor_math_week_0".equals(tag)) {
                    return new FloorMathWeekBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for floor_math_week is invalid. Received: " + tag);
            }
            // This tag starts with "fra_" rather than "fragment_". Match is exact, so the prefix
            // has to stay as written for the check to pass.
            case  LAYOUT_FRAEXERCISE: {
                if ("layout/fra_exercise_0".equals(tag)) {
                    return new FraExerciseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_exercise is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOLLECTION: {
                if ("layout/fragment_collection_0".equals(tag)) {
                    return new FragmentCollectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOLLECTIONENGLISH: {
                if ("layout/fragment_collection_english_0".equals(tag)) {
                    return new FragmentCollectionEnglishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collection_english is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOLLECTIONLIST: {
                if ("layout/fragment_collection_list_0".equals(tag)) {
                    return new FragmentCollectionListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collection_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOLLECTIONLISTWORDS: {
                if ("layout/fragment_collection_list_words_0".equals(tag)) {
                    return new FragmentCollectionListWordsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collection_list_words is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOLLECTIONSUBJECT: {
                if ("layout/fragment_collection_subject_0".equals(tag)) {
                    return new FragmentCollectionSubjectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collection_subject is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOURSEDETAILMATCHLIST: {
                if ("layout/fragment_course_detail_match_list_0".equals(tag)) {
                    return new FragmentCourseDetailMatchListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_course_detail_match_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOURSEINTRO: {
                if ("layout/fragment_course_intro_0".equals(tag)) {
                    return new FragmentCourseIntroBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_course_intro is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOURSEMAINLEAD: {
                if ("layout/fragment_course_main_lead_0".equals(tag)) {
                    return new FragmentCourseMainLeadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_course_main_lead is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOURSEMAINOUTLINE: {
                if ("layout/fragment_course_main_outline_0".equals(tag)) {
                    return new FragmentCourseMainOutlineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_course_main_outline is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOURSEMAINOUTLINEGROUP: {
                if ("layout/fragment_course_main_outline_group_0".equals(tag)) {
                    return new FragmentCourseMainOutlineGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_course_main_outline_group is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOURSEMAINTASK: {
                if ("layout/fragment_course_main_task_0".equals(tag)) {
                    return new FragmentCourseMainTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_course_main_task is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOURSEMAINTASKDATA: {
                if ("layout/fragment_course_main_task_data_0".equals(tag)) {
                    return new FragmentCourseMainTaskDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_course_main_task_data is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOURSEOUTLINE: {
                if ("layout/fragment_course_outline_0".equals(tag)) {
                    return new FragmentCourseOutlineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_course_outline is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOURSESECTIONCOLLECTION: {
                if ("layout/fragment_course_section_collection_0".equals(tag)) {
                    return new FragmentCourseSectionCollectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_course_section_collection is invalid. Received: " + tag);
            }
            // Last case in the switch. Adding a layout after it means adding its constant as 151
            // or another unused value, since reusing 150 or any earlier id is a compile error.
            case  LAYOUT_FRAGMENTENREADWALKMAN: {
                if ("layout/fragment_enread_walkman_0".equals(tag)) {
                    return new FragmentEnreadWalkmanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_enread_walkman is invalid. Received: " + tag);
            }
        }
        // Reached only when internalId matches none of the fifty cases above. Every matched case
        // either returns a binding or throws, so null here always means the id belongs to no
        // layout in this method. Callers must treat null as "try elsewhere" and not as a failed
        // build.
        return null;
    }

}

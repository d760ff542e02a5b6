/*
 * Builds web addresses for exam pages and opens them in the in-app web view. Each nested group
 * covers one paper kind (stage test, chapter test, class practice) in two forms: a plain form
 * keyed by delivery outline and course section, and a task form keyed by plan and task ids. Every
 * entry point calls buildParams for the shared keys, adds its own keys, and hands the map to
 * openExamPageWithHistory, either directly or through openExamRoute. That method turns the map
 * into query parameters on a fixed base address, records a study history entry when a course
 * section is present, and then launches the page.
 */
package com.alvevex.ytvip.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.bean.database.StudyHistory25Bean;
import com.alvevex.ytvip.ui.course.activity.ExerciseListActivity;
import com.alvevex.ytvip.ui.course.activity.player.record.StudyProgress25Helper;
import com.alvevex.ytvip.ui.main.activity.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ExamRouter25 {

    /**
     * The three strings are the paper_type values that buildParams puts on every route.
     */
    private interface SCENE {
        String STAGE_TEST = "stage_test";
        String CHAPTER_TEST = "chapter_test";
        String CLASS_TEST = "class_test";
        int SCENE_TYPE_3 = 3;
        int SCENE_TYPE_4 = 4;
        int SCENE_TYPE_5 = 5;
        int SCENE_TYPE_6 = 6;
    }

    /**
     * Query parameter keys. openExamPageWithHistory also reads course_section, my_delivery_id and
     * delivery_outline_id back out of the map for the history entry, so renaming a key changes
     * both the address and what gets recorded.
     */
    private interface PARAMS {
        String MY_DELIVERY_ID = "my_delivery_id";
        String DELIVERY_OUTLINE_ID = "delivery_outline_id";
        String COURSE_SECTION = "course_section";
        String PAPER_UUID = "paper_uuid";
        String PAPER_TYPE = "paper_type";
        String ANSWER_ID = "answer_id";
        String SUBJECT_ID = "subject_id";
        String ENTRANCE = "entrance";
        String ONCE_AGAIN = "once_again";
        String PLAN_ID = "plan_id";
        String TASK_ID = "task_id";
        String REPORT_UUID = "report_uuid";
    }

    /**
     * Page paths set on the base address. Every class practice route (start, again and review)
     * shares PRACTICE_IN_CLASS and is told apart only by once_again and answer_id.
     */
    private interface PATH {

        String PRACTICE_IN_CLASS = "/answer-module/practice-in-class/land";
        String EXAM_COVER = "answer-module/chapter-test/exam-cover";
        String EXAM_REPORT = "answer-module/chapter-test/exam-report";
        String SELF_RATE = "answer-module/self-rate";
        String COURSE_UPGRADE = "answer-module/chapter-test/course-upgrade";
        String PRACTICE_DESC = "answer-module/chapter-test/practice-desc";

    }

    /**
     * 阶段模考
     */
    public static class JIE_DUAN_MO_KAO {
        /**
         * Opens the report page for a stage test. Because course_section is passed through, a
         * non-empty courseSection also records a history entry carrying currentReportUuid and tag.
         */
        public static void review(Context context, String myDeliveryId, String deliveryOutlineId,
                                  String paperUuid, String courseSection, String answerId, String tag, String currentReportUuid) {
            HashMap<String, String> params = buildParams(SCENE.STAGE_TEST, myDeliveryId, paperUuid);
            params.put(PARAMS.ANSWER_ID, answerId);
            params.put(PARAMS.DELIVERY_OUTLINE_ID, deliveryOutlineId);
            params.put(PARAMS.COURSE_SECTION, courseSection);
            openExamPageWithHistory(context, PATH.EXAM_REPORT, params, tag, currentReportUuid);
        }

        /**
         * Opens the self-rating page. The entrance argument is put after buildParams, so it
         * replaces the "1" that buildParams sets when the exercise list is on top, even when
         * entrance is null.
         */
        public static void score(Context context, String myDeliveryId, String deliveryOutlineId,
                                 String paperUuid, String courseSection, String answerId, String tag, String currentReportUuid
                , String subjectId, String reportUuid, String entrance) {
            HashMap<String, String> params = buildParams(SCENE.STAGE_TEST, myDeliveryId, paperUuid);
            params.put(PARAMS.ANSWER_ID, answerId);
            params.put(PARAMS.SUBJECT_ID, subjectId);
            params.put(PARAMS.REPORT_UUID, reportUuid);
            params.put(PARAMS.DELIVERY_OUTLINE_ID, deliveryOutlineId);
            params.put(PARAMS.COURSE_SECTION, courseSection);
            params.put(PARAMS.ENTRANCE, entrance);
            openExamPageWithHistory(context, PATH.SELF_RATE, params, tag, currentReportUuid);
        }

        /**
         * Opens the cover page; no answer_id is sent here, unlike review and score.
         */
        public static void start(Context context, String myDeliveryId, String deliveryOutlineId,
                                 String paperUuid, String courseSection, String tag, String currentReportUuid) {
            HashMap<String, String> params = buildParams(SCENE.STAGE_TEST, myDeliveryId, paperUuid);
            params.put(PARAMS.DELIVERY_OUTLINE_ID, deliveryOutlineId);
            params.put(PARAMS.COURSE_SECTION, courseSection);
            openExamPageWithHistory(context, PATH.EXAM_COVER, params, tag, currentReportUuid);
        }
    }

    /**
     * 阶段模考 - 任务
     */
    public static class JIE_DUAN_MO_KAO_TASK {
        /**
         * Task form of the report page: plan and task ids take the place of outline and section.
         * openExamRoute passes an empty report uuid, and since course_section is never put, no
         * history entry is recorded.
         */
        public static void review(Context context, String myDeliveryId, String planId,
                                  String taskId, String paperUuid, String answerId, String tag) {
            HashMap<String, String> params = buildParams(SCENE.STAGE_TEST, myDeliveryId, paperUuid);
            params.put(PARAMS.ANSWER_ID, answerId);
            params.put(PARAMS.PLAN_ID, planId);
            params.put(PARAMS.TASK_ID, taskId);
            openExamRoute(context, PATH.EXAM_REPORT, params, tag);
        }

        /**
         * Self-rating for a task. As in the plain form, the entrance argument overrides any value
         * buildParams set.
         */
        public static void score(Context context, String myDeliveryId, String planId,
                                 String taskId, String paperUuid, String answerId, String tag, String reportUuid, String entrance) {
            HashMap<String, String> params = buildParams(SCENE.STAGE_TEST, myDeliveryId, paperUuid);
            params.put(PARAMS.ANSWER_ID, answerId);
            params.put(PARAMS.PLAN_ID, planId);
            params.put(PARAMS.TASK_ID, taskId);
            params.put(PARAMS.REPORT_UUID, reportUuid);
            params.put(PARAMS.ENTRANCE, entrance);
            openExamRoute(context, PATH.SELF_RATE, params, tag);
        }

        /**
         * Task cover page with only plan and task ids added to the shared keys.
         */
        public static void start(Context context, String myDeliveryId, String planId,
                                 String taskId, String paperUuid, String tag) {
            HashMap<String, String> params = buildParams(SCENE.STAGE_TEST, myDeliveryId, paperUuid);
            params.put(PARAMS.PLAN_ID, planId);
            params.put(PARAMS.TASK_ID, taskId);
            openExamRoute(context, PATH.EXAM_COVER, params, tag);
        }
    }

    /**
     * 章节测试
     */
    public static class ZHANG_JIE_CE_SHI {

        /**
         * Same keys as the stage test report, but with the chapter_test paper type.
         */
        public static void review(Context context, String myDeliveryId, String deliveryOutlineId,
                                  String paperUuid, String courseSection, String answerId, String tag, String currentReportUuid) {
            HashMap<String, String> params = buildParams(SCENE.CHAPTER_TEST, myDeliveryId, paperUuid);
            params.put(PARAMS.DELIVERY_OUTLINE_ID, deliveryOutlineId);
            params.put(PARAMS.COURSE_SECTION, courseSection);
            params.put(PARAMS.ANSWER_ID, answerId);
            openExamPageWithHistory(context, PATH.EXAM_REPORT, params, tag, currentReportUuid);
        }

        /**
         * Report entry reached by subject instead of outline and section. It adds mode=1 and has
         * no course_section, so it records no history even though it goes through
         * openExamPageWithHistory.
         */
        public static void reviewEntry(Context context, String myDeliveryId,
                                       String subjectId, String paperUuid, String answerId, String tag, String currentReportUuid) {
            HashMap<String, String> params = buildParams(SCENE.CHAPTER_TEST, myDeliveryId, paperUuid);
            params.put(PARAMS.ANSWER_ID, answerId);
            params.put(PARAMS.SUBJECT_ID, subjectId);
            params.put("mode", "1");
            openExamPageWithHistory(context, PATH.EXAM_REPORT, params, tag, currentReportUuid);
        }

        /**
         * Chapter self-rating; it matches the stage form except for paper_type.
         */
        public static void score(Context context, String myDeliveryId, String deliveryOutlineId,
                                 String paperUuid, String courseSection, String answerId, String tag,
                                 String currentReportUuid, String subjectId, String reportUuid, String entrance) {
            HashMap<String, String> params = buildParams(SCENE.CHAPTER_TEST, myDeliveryId, paperUuid);
            params.put(PARAMS.ANSWER_ID, answerId);
            params.put(PARAMS.SUBJECT_ID, subjectId);
            params.put(PARAMS.REPORT_UUID, reportUuid);
            params.put(PARAMS.DELIVERY_OUTLINE_ID, deliveryOutlineId);
            params.put(PARAMS.COURSE_SECTION, courseSection);
            params.put(PARAMS.ENTRANCE, entrance);
            openExamPageWithHistory(context, PATH.SELF_RATE, params, tag, currentReportUuid);
        }

        /**
         * Chapter cover page; it records history whenever courseSection is non-empty.
         */
        public static void start(Context context, String myDeliveryId, String deliveryOutlineId,
                                 String paperUuid, String courseSection, String tag, String currentReportUuid) {
            HashMap<String, String> params = buildParams(SCENE.CHAPTER_TEST, myDeliveryId, paperUuid);
            params.put(PARAMS.DELIVERY_OUTLINE_ID, deliveryOutlineId);
            params.put(PARAMS.COURSE_SECTION, courseSection);
            openExamPageWithHistory(context, PATH.EXAM_COVER, params, tag, currentReportUuid);
        }
    }

    /**
     * 章节测试 - 任务
     */
    public static class ZHANG_JIE_CE_SHI_TASK {
        /**
         * Task report for a chapter test; it records no history because course_section is absent.
         */
        public static void review(Context context, String myDeliveryId, String planId,
                                  String taskId, String paperUuid, String answerId, String tag) {
            HashMap<String, String> params = buildParams(SCENE.CHAPTER_TEST, myDeliveryId, paperUuid);
            params.put(PARAMS.PLAN_ID, planId);
            params.put(PARAMS.TASK_ID, taskId);
            params.put(PARAMS.ANSWER_ID, answerId);
            openExamRoute(context, PATH.EXAM_REPORT, params, tag);
        }

        /**
         * The argument order differs from JIE_DUAN_MO_KAO_TASK.score: paperUuid comes before
         * taskId here, so callers that switch between the two must swap them.
         */
        public static void score(Context context, String myDeliveryId, String planId,
                                 String paperUuid, String taskId, String answerId, String tag, String reportUuid, String entrance) {
            HashMap<String, String> params = buildParams(SCENE.CHAPTER_TEST, myDeliveryId, paperUuid);
            params.put(PARAMS.PLAN_ID, planId);
            params.put(PARAMS.TASK_ID, taskId);
            params.put(PARAMS.ANSWER_ID, answerId);
            params.put(PARAMS.REPORT_UUID, reportUuid);
            params.put(PARAMS.ENTRANCE, entrance);
            openExamRoute(context, PATH.SELF_RATE, params, tag);
        }

        /**
         * Chapter task cover page with plan and task ids only.
         */
        public static void start(Context context, String myDeliveryId, String planId, String taskId,
                                 String paperUuid, String tag) {
            HashMap<String, String> params = buildParams(SCENE.CHAPTER_TEST, myDeliveryId, paperUuid);
            params.put(PARAMS.PLAN_ID, planId);
            params.put(PARAMS.TASK_ID, taskId);
            openExamRoute(context, PATH.EXAM_COVER, params, tag);
        }
    }

    /**
     * 随堂联系
     */
    public static class SUI_TANG_LIAN_XI {

        /**
         * Retakes a class practice on the same page as start and review; once_again=1 is what
         * tells it apart.
         */
        public static void onceAgain(Context context, String myDeliveryId, String deliveryOutlineId,
                                     String paperUuid, String courseSection, String tag, String currentReportUuid) {
            HashMap<String, String> params = buildParams(SCENE.CLASS_TEST, myDeliveryId, paperUuid);
            params.put(PARAMS.COURSE_SECTION, courseSection);
            params.put(PARAMS.DELIVERY_OUTLINE_ID, deliveryOutlineId);
            // Only the presence of this key separates a retake from start, and its value is always
            // the string "1".
            params.put(PARAMS.ONCE_AGAIN, "1");
            openExamPageWithHistory(context, PATH.PRACTICE_IN_CLASS, params, tag, currentReportUuid);
        }

        /**
         * Review is the start route plus answer_id.
         */
        public static void review(Context context, String myDeliveryId, String deliveryOutlineId,
                                  String paperUuid, String courseSection, String answerId, String tag, String currentReportUuid) {
            HashMap<String, String> params = buildParams(SCENE.CLASS_TEST, myDeliveryId, paperUuid);
            params.put(PARAMS.COURSE_SECTION, courseSection);
            params.put(PARAMS.DELIVERY_OUTLINE_ID, deliveryOutlineId);
            params.put(PARAMS.ANSWER_ID, answerId);
            openExamPageWithHistory(context, PATH.PRACTICE_IN_CLASS, params, tag, currentReportUuid);
        }

        public static void start(Context context, String myDeliveryId, String deliveryOutlineId,
                                 String paperUuid, String courseSection, String tag, String currentReportUuid) {
            HashMap<String, String> params = buildParams(SCENE.CLASS_TEST, myDeliveryId, paperUuid);
            params.put(PARAMS.COURSE_SECTION, courseSection);
            params.put(PARAMS.DELIVERY_OUTLINE_ID, deliveryOutlineId);
            openExamPageWithHistory(context, PATH.PRACTICE_IN_CLASS, params, tag, currentReportUuid);
        }
    }

    /**
     * 随堂联系任务
     */
    public static class SUI_TANG_LIAN_XI_TASK {
        /**
         * Task retake. Like every task route, it never records history.
         */
        public static void onceAgain(Context context, String myDeliveryId, String planId,
                                     String taskId, String paperUuid, String tag) {
            HashMap<String, String> params = buildParams(SCENE.CLASS_TEST, myDeliveryId, paperUuid);
            params.put(PARAMS.PLAN_ID, planId);
            params.put(PARAMS.TASK_ID, taskId);
            params.put(PARAMS.ONCE_AGAIN, "1");
            openExamRoute(context, PATH.PRACTICE_IN_CLASS, params, tag);
        }

        /**
         * Task review: plan and task ids plus answer_id on the practice page.
         */
        public static void review(Context context, String myDeliveryId, String planId,
                                  String taskId, String paperUuid, String answerId, String tag) {
            HashMap<String, String> params = buildParams(SCENE.CLASS_TEST, myDeliveryId, paperUuid);
            params.put(PARAMS.PLAN_ID, planId);
            params.put(PARAMS.TASK_ID, taskId);
            params.put(PARAMS.ANSWER_ID, answerId);
            openExamRoute(context, PATH.PRACTICE_IN_CLASS, params, tag);
        }

        public static void start(Context context, String myDeliveryId, String planId,
                                 String taskId, String paperUuid, String tag) {
            HashMap<String, String> params = buildParams(SCENE.CLASS_TEST, myDeliveryId, paperUuid);
            params.put(PARAMS.PLAN_ID, planId);
            params.put(PARAMS.TASK_ID, taskId);
            openExamRoute(context, PATH.PRACTICE_IN_CLASS, params, tag);
        }
    }

    /**
     * Creates the map that every route starts from: paper_type and my_delivery_id always,
     * paper_uuid only when it is non-empty. Callers add to the returned map, and a later put with
     * the same key replaces the earlier value.
     */
    private static HashMap<String, String> buildParams(String paperType, String myDeliveryId,
                                                       String paperUuid) {
        HashMap<String, String> params = new HashMap<>();
        params.put(PARAMS.PAPER_TYPE, paperType);
        params.put(PARAMS.MY_DELIVERY_ID, myDeliveryId);
        // An empty or null uuid is left out rather than sent as an empty query value.
        if (!TextUtils.isEmpty(paperUuid)) {
            params.put(PARAMS.PAPER_UUID, paperUuid);
        }
        // Marks routes opened while the exercise list is the top activity with entrance=1. The
        // score methods overwrite this with their own entrance argument.
        if (ActivityUtils.getTopActivity() instanceof ExerciseListActivity) {
            params.put(PARAMS.ENTRANCE, "1");
        }

        return params;
    }

    /**
     * Routes without history context pass an empty report uuid. Whether history is written still
     * depends only on course_section, which the task callers never set.
     */
    private static void openExamRoute(Context context, String path, HashMap<String, String> params,
                                      String tag) {
        openExamPageWithHistory(context, path, params, tag, "");
    }

    /**
     * Builds the final address and starts the page. The history write happens before the launch,
     * and only when the map holds a non-empty course_section. Example: start with courseSection
     * "s1" records one entry of type "test" with the outline, report uuid, tag, current time and
     * user uuid, then opens the cover page.
     */
    private static void openExamPageWithHistory(Context context, String path,
                                                HashMap<String, String> params, String tag, String currentReportUuid) {
        Uri.Builder builder = Uri.parse("https://m.exam-portal.example/").buildUpon();
        builder.path(path);
        // HashMap keeps no fixed order, so the order of query parameters in the address can change
        // between runs; nothing should depend on their position.
        for (Map.Entry<String, String> stringStringEntry : params.entrySet()) {
            builder.appendQueryParameter(stringStringEntry.getKey(),
                    stringStringEntry.getValue());
        }
        // The entry's values are read back from the map, so a key that was never put becomes null
        // in the history entry.
        if (!TextUtils.isEmpty(params.get(PARAMS.COURSE_SECTION))) {
            StudyProgress25Helper.getInstance().addHistory(new StudyHistory25Bean(
                    params.get(PARAMS.COURSE_SECTION),
                    params.get(PARAMS.MY_DELIVERY_ID),
                    params.get(PARAMS.DELIVERY_OUTLINE_ID),
                    currentReportUuid,
                    "",
                    "",
                    "",
                    System.currentTimeMillis(),
                    "test",
                    tag,
                    "",
                    false,
                    AppCache.getInstance().getUuid()));
        }
        WebViewActivity.goWebViewActivity(context, builder.build().toString(), "");
    }
}
